/*
 * Resets a VibrationView's display: it clears the wave path and sample count, sets max and average
 * to currentLevel/10, and sets both texts to "0.0".
 */
package kr.teltevex.vibration;

final class ViewRefresher implements Runnable {
	private VibrationView view;

	ViewRefresher(VibrationView view) {
		this.view = view;
	}

	public final void run() {
		WavePathBuilder.reset(view.wavePath);
		view.maxLevel = view.averageLevel = view.currentLevel / 10f;
		view.meanText = view.maxText = "0.0";
		VibrationView.resetSampleCount(view);
	}
}
