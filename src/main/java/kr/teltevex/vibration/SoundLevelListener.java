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
		// Length of the per-axis change vector, so the result does not depend on device
		// orientation.
		magnitude = (float) Math.sqrt(filtered[0] * filtered[0] + filtered[1]
				* filtered[1] + filtered[2] * filtered[2]);
		sum += magnitude;
		// 计算测量窗口的长度
		delta = System.currentTimeMillis() - lastTime;
		// Same as setting lastTime to now, but reuses the one clock read so delta and the window
		// stay consistent.
		lastTime += delta;
		windowTime += delta;
		// 在计算产生两次测量结果之间的均值
		if (windowTime >= state.interval) {
			// Sum of magnitudes scaled to a per-second rate so windows of different length
			// compare; e.g. sum 5 over 200 ms gives 25.
			state.level = (sum * 1000f) / windowTime;
			if (SmartVibration.dialogVisible == true && DialogVibration.rawValueText != null) {
				int rawLevel = (int) state.level;
				DialogVibration.rawValueText.setText(rawLevel < 1000 ? Integer.toString(rawLevel)
						: new DecimalFormat("#,###").format(rawLevel));
				DialogVibration.formulaText.setText(new StringBuilder(state.context
						.getString(R.string.vibration_db2))
						.append(Integer.toString(30 + SmartVibration.gainAdjust))
						.append(" = (").append(Integer.toString(30))
						.append(SmartVibration.gainAdjust >= 0 ? " +" : " ")
						.append(Integer.toString(SmartVibration.gainAdjust))
						.append(")").toString());
			}
			// Log scale; e.g. rate 99 with gainAdjust 0 gives log10(100)*30 = 60, then levelOffset
			// is added.
			state.level = (float) (Math.log10(1 + state.level) * (30 + SmartVibration.gainAdjust))
					+ SmartVibration.levelOffset;
			// 限制在 0 到 129 之间
			if (state.level > 129f) {
				state.level = 129f;
			} else if (state.level < 0f) {
				state.level = 0f;
			}
			// 检查是否有可用的阈值
			if (SmartVibration.alarmEnabled == true && state.level >= SmartVibration.alarmThreshold) {
				// 到达阈值
				state.notifier.notifyThreshold();
			}
			// Runs on the sensor thread, so the view is asked to redraw with postInvalidate.
			state.levelView.setLevel(state.level);
			state.levelView.postInvalidate();
			// 重置计数器
			windowTime = 0L;
			sum = 0f;
		}
	}
}
