/*
 * Outputs each sample's absolute change from the previous sample, 0 on the first call: inputs 2
 * then 5 yield 0, then 3.
 */
package kr.teltevex.vibration;

final class DifferenceFilter {
	float[] history;
	float output;
	int index;
	boolean first;

	DifferenceFilter() {
		history = new float[4];
		index = 0;
		first = true;
	}

	float update(float input) {
		if (first) {
			output = 0;
			first = false;
		} else {
			output = Math.abs(history[index] - input);
		}
		index++;
		if (index > history.length - 1)
			index = 0;
		history[index] = input;
		return output;
	}
}
