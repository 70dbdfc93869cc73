/*
 * Derives a shake level from three-axis sensor events: each axis goes through its own
 * DifferenceFilter, the length of the change vector is summed, and once elapsed time reaches
 * state.windowMillis the per-second average is log-scaled, clamped, displayed, checked against the
 * alarm level, and the window restarted.
 */
package kr.teltevex.vibration;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.text.DecimalFormat;

import jss.javad490.larzehsanjf.R;

final class SoundLevelListener implements SensorEventListener {
	private ShakeDetector state;
	private DifferenceFilter filters[];
	private float filtered[], magnitude, sum;
	private long lastTime, windowTime, delta;

	SoundLevelListener(ShakeDetector state) {
		this.state = state;
		filters = new DifferenceFilter[] { new DifferenceFilter(),
				new DifferenceFilter(), new DifferenceFilter() };
		filtered = new float[3];
		sum = 0f;
		lastTime = System.currentTimeMillis();
		windowTime = 0L;
	}

	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
		return;
	}

	public final void onSensorChanged(SensorEvent event) {
		// 数字滤波器
		filtered[0] = filters[0].update(event.values[0]);
		filtered[1] = filters[1].update(event.values[1]);
		filtered[2] = filters[2].update(event.values[2]);
		// Length of the per-axis change vector; e.g. changes 3, 4 and 0 give 5.
		magnitude = (float) Math.sqrt(filtered[0] * filtered[0] + filtered[1]
				* filtered[1] + filtered[2] * filtered[2]);
		sum += magnitude;
		// 计算测量窗口的长度
		delta = System.currentTimeMillis() - lastTime;
		// Advancing lastTime by delta keeps every elapsed millisecond counted in exactly one
		// window.
		lastTime += delta;
		windowTime += delta;
		// 在计算产生两次测量结果之间的均值
		if (windowTime >= state.windowMillis) {
			// Sum per second: a sum of 50 over a 500 ms window gives 100.
			state.shakeLevel = (sum * 1000f) / windowTime;
			if (SmartVibration.hideMeter == true && DialogVibration.levelOneText != null) {
				int rawLevel = (int) state.shakeLevel;
				// Levels from 1000 up get digit grouping by threes, e.g. 12345 as 12,345.
				DialogVibration.levelOneText.setText(rawLevel < 1000 ? Integer.toString(rawLevel)
						: new DecimalFormat("#,###").format(rawLevel));
				// Shows the log multiplier and its parts: vibCalibrate -5 yields 25 = (30 -5), and
				// 5 yields 35 = (30 +5).
				DialogVibration.levelTwoText.setText(new StringBuilder(state.context
						.getString(R.string.vibration_db2))
						.append(Integer.toString(30 + SmartVibration.vibCalibrate))
						.append(" = (").append(Integer.toString(30))
						.append(SmartVibration.vibCalibrate >= 0 ? " +" : " ")
						.append(Integer.toString(SmartVibration.vibCalibrate))
						.append(")").toString());
			}
			// Log scale; e.g. rate 99 with vibCalibrate 0 gives log10(100)*30 = 60, then vibBase
			// is added.
			state.shakeLevel = (float) (Math.log10(1 + state.shakeLevel) * (30 + SmartVibration.vibCalibrate))
					+ SmartVibration.vibBase;
			// 限制在 0 到 129 之间
			if (state.shakeLevel > 129f) {
				state.shakeLevel = 129f;
			} else if (state.shakeLevel < 0f) {
				state.shakeLevel = 0f;
			}
			// 检查是否有可用的阈值
			if (SmartVibration.alarmVib == true && state.shakeLevel >= SmartVibration.beepLevel) {
				// 到达阈值
				state.soundPlayer.playBeep();
			}
			// The view gets the final clamped level and is redrawn through postInvalidate, which
			// may be called off the UI thread.
			state.view.setLevel(state.shakeLevel);
			state.view.postInvalidate();
			// 重置计数器
			windowTime = 0L;
			sum = 0f;
		}
	}
}
