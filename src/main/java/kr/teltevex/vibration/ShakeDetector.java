/*
 * Owns the accelerometer subscription behind the vibration meter. start gets the sensor service
 * and registers SoundLevelListener on the first accelerometer at game rate, and stop unregisters
 * it. A non-null sensorManager marks the started state, so repeated start or stop calls do nothing
 * extra. The window, view, level and sound player are package-visible fields, and the listener is
 * constructed with this detector.
 */
package kr.teltevex.vibration;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

import jss.javad490.larzehsanjf.R;

public final class ShakeDetector {
    /**
     * Measuring window in milliseconds: 100 by default and 160 on the device variants checked in
     * the constructor.
     */
    int windowMillis = 100;
    SoundPlayer soundPlayer;
    VibrationView view;
    float shakeLevel;

    Context context;

    private SensorManager sensorManager = null;
    private final SensorEventListener listener = new SoundLevelListener(this);


    public ShakeDetector(Context context) {
        this.context = context;
        // Uses a longer measuring window on the two named Nexus 7 device variants.
        if ((android.os.Build.MODEL.equals("Nexus 7")) && ((android.os.Build.DEVICE.equals("grouper")) || (android.os.Build.DEVICE.equals("tilapia")))) {
            this.windowMillis = 160;
        }
    }

    public final void start() {
        if (this.sensorManager == null) {
            this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            List<Sensor> sensors = this.sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (sensors.size() > 0) {
                Sensor sensor = sensors.get(0);

                this.sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
            } else {
                // Resetting to null lets a later start retry and turns stop into a no-op. The user
                // gets a toast and a short vibration.
                this.sensorManager = null;
                AppUtils.toastAndVibrate(context, context.getString(R.string.accel_sensor_error));
            }
        }
    }

    public final void setView(VibrationView view) {
        this.view = view;
    }

    protected final void setSoundPlayer(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    public final void stop() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(listener);
            this.sensorManager = null;
        }
    }
}
