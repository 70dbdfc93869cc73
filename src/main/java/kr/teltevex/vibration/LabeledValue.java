/*
 * Mutable pair of a display label and an integer value, both set by the constructor.
 */
package kr.teltevex.vibration;

public final class LabeledValue {
    public int value;
    public String label;

    public LabeledValue(String str, int val) {
        label = str;
        value = val;
    }
}
