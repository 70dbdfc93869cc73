/*
 * Pins down the meter's arithmetic with Robolectric. DeviceProfile is built after ShadowBuild sets
 * the model name, and DifferenceFilter is fed one sample at a time. measure joins a VibrationView
 * to a ShakeDetector that listens to a shadow accelerometer, then reads the shakeLevel it
 * computed. Before each run measure writes the static SmartVibration fields vibCalibrate, vibBase
 * and alarmVib, so the level depends on that shared state and not only on the samples.
 * VibrationView's maxText and meanText are checked as the strings it formats.
 */
package kr.teltevex.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;

/** The rules the meter rests on: the device table, the level computation, max and mean. */
@RunWith(RobolectricTestRunner.class)
public class MeterRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static DeviceProfile profile(String model) {
        // The model is set before the constructor runs, because DeviceProfile takes its values
        // from the model when it is built.
        ShadowBuild.setModel(model);
        return new DeviceProfile(RuntimeEnvironment.getApplication());
    }

    @Test
    public void deviceTableGivesWidthAndCalibrationPerModel() {
        // For SM-T670 the table gives width 409.5, intensity 5 and offset -12, and Nexus 10 has
        // its own row. A model with no row gets width -1.
        DeviceProfile first = profile("SM-T670");
        assertEquals(409.5f, first.getDeviceWidth(), 0f);
        assertEquals(5, first.getIntensity());
        assertEquals(-12, first.getOffset());
        DeviceProfile nexus10 = profile("Nexus 10");
        assertEquals(216.8f, nexus10.getDeviceWidth(), 0f);
        assertEquals(8, nexus10.getIntensity());
        assertEquals(-15, nexus10.getOffset());
        // SM-G110B has intensity 4 in the table, but its offset still reads -12.
        DeviceProfile intensityOnly = profile("SM-G110B");
        assertEquals(4, intensityOnly.getIntensity());
        assertEquals(-12, intensityOnly.getOffset());
        assertEquals(-1f, profile("no such phone").getDeviceWidth(), 0f);
    }

    @Test
    public void isTabletFollowsItsListsThenWidthThenScreenSize() {
        // The named models decide by model whatever the screen. Once the qualifiers are switched
        // to xlarge, an unknown model counts as a tablet. SH-07D stays a phone even then, so its
        // model entry wins over screen size.
        assertTrue(profile("GT-P6200").isTablet());
        assertFalse(profile("SM-T810").isTablet());
        assertFalse(profile("Lenovo YT3-X90X").isTablet());
        assertTrue(profile("SM-T800").isTablet());
        assertFalse(profile("SH-07D").isTablet());
        assertFalse(profile("no such phone").isTablet());
        RuntimeEnvironment.setQualifiers("xlarge");
        assertTrue(profile("no such phone").isTablet());
        assertFalse(profile("SH-07D").isTablet());
    }

    @Test
    public void differenceFilterGivesTheChangeBetweenSamples() {
        DifferenceFilter filter = new DifferenceFilter();
        // The first sample gives 0, and each later result is the absolute change from the sample
        // before: 5 to 2 gives 3, 2 to 6 gives 4 and 6 to 6 gives 0. After 0 through 5 the last
        // sample is 5, so 9 gives 4.
        assertEquals(0f, filter.update(5f), 0f);
        assertEquals(3f, filter.update(2f), 0f);
        assertEquals(4f, filter.update(6f), 0f);
        assertEquals(0f, filter.update(6f), 0f);
        for (int i = 0; i < 6; i++) {
            filter.update(i);
        }
        assertEquals(4f, filter.update(9f), 0f);
    }

    /** Sends samples that change by step on the x axis, then closes the window after 100 ms. */
    private float measure(float step, int calibrate, int base) throws InterruptedException {
        SmartVibration.vibCalibrate = calibrate;
        SmartVibration.vibBase = base;
        SmartVibration.alarmVib = false;
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        VibrationView view = new VibrationView(app, null);
        ShakeDetector detector = new ShakeDetector(app);
        detector.setView(view);
        detector.start();
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Even samples read 0 and odd ones read step on x, so each of the ten events after the
        // first changes by step. The sleep before the eleventh event carries the run past the 100
        // ms window, so that event closes it.
        for (int i = 0; i < 11; i++) {
            if (i == 10) {
                Thread.sleep(120);
            }
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{i % 2 == 0 ? 0f : step, 0f, 0f}).build());
        }
        detector.stop();
        return detector.shakeLevel;
    }

    @Test
    public void levelIsTheLogOfTheChangeRateWithCalibrationAndBaseline() throws InterruptedException {
        long start = System.currentTimeMillis();
        float level = measure(10f, 0, 0);
        long window = System.currentTimeMillis() - start;
        // 10 changes of 10 within a window of 100 ms to the time measured here.
        assertTrue(level <= Math.log10(1 + 100 * 1000f / 100) * 30 + 0.01);
        assertTrue(level >= Math.log10(1 + 100 * 1000f / window) * 30 - 0.01);

        float calibrated = measure(10f, 30, -60);
        // With calibrate 30 and base -60 the level roughly doubles and then drops by 60, so it
        // must fall within 5 of level·2 − 60.
        assertEquals(level * 2 - 60, calibrated, 5f);
    }

    @Test
    public void levelIsClampedTo0And129() throws InterruptedException {
        // A step of 10000 pushes the result above 129, where it is capped. A step of 0.01 with
        // base -60 falls below 0 and is raised to 0.
        assertEquals(129f, measure(10000f, 30, 0), 0f);
        assertEquals(0f, measure(0.01f, 0, -60), 0f);
    }

    @Test
    public void maxOnlyGrowsAndMeanSkipsReadingsBelow3() {
        VibrationView meter = new VibrationView(app, null);
        meter.setLevel(40f);
        meter.setLevel(70f);
        meter.setLevel(2f);
        // Levels 40, 70 and 2 are shown divided by 10, and the 2 is left out of the mean: max 7.0,
        // mean (4 + 7) / 2 = 5.5. Adding 10 gives a mean of (4 + 7 + 1) / 3 = 4.0, while the max
        // stays 7.0.
        assertEquals("7.0", meter.maxText);
        assertEquals("5.5", meter.meanText);
        meter.setLevel(10f);
        assertEquals("7.0", meter.maxText);
        assertEquals("4.0", meter.meanText);
    }
}
