package kr.teltevex.vibration;

/** The README's start, run with its defaults: it fails when the start does not work. */
public class StartMeterTest extends StartMeter {
}
