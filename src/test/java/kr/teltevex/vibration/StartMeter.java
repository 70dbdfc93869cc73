/*
 * Starts SmartVibration under Robolectric and checks that it comes up as it would on a device.
 * System properties set the locale, the shake strength, the network state and the screenshot path.
 * Everything the activity might read at start is set up first: qualifiers, default locale,
 * permissions, network country, an optional local ad server and an accelerometer. Then the test
 * checks the first dialog and the stored preferences, feeds shake events, waits for a Korean
 * banner, reads the meter's text and draws the window to a PNG.
 */
package kr.teltevex.vibration;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import standin.AdServer;

/**
 * Starts the app under Robolectric as Android would: launches SmartVibration, shakes the stand-in
 * accelerometer with the given strength, prints what the meter shows and saves a screenshot.
 * In Korea (-Dlocale=ko-rKR) it starts the AdFit ad server stand-in and points the SDK at it,
 * unless -Dstandin=false keeps -Dadfit.server.url. -Doffline=true starts it with no network.
 * The README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMeter {
    @Test
    public void start() throws Exception {
        // Routes Robolectric's log output to the console only when -Dlog=true is given.
        if (Boolean.getBoolean("log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        String locale = System.getProperty("locale", "en-rUS");
        float strength = Float.parseFloat(System.getProperty("strength", "2"));
        // The country is the last two letters of the qualifier, lowercased. For example, "ko-rKR"
        // gives "kr" and the default "en-rUS" gives "us".
        String country = locale.substring(locale.length() - 2).toLowerCase(Locale.ROOT);
        // The leading "+" adds the locale to the current qualifiers rather than replacing them.
        RuntimeEnvironment.setQualifiers("+" + locale);
        // The language is the first two letters, so "ko-rKR" becomes Locale("ko", "KR").
        Locale.setDefault(new Locale(locale.substring(0, 2), country.toUpperCase(Locale.ROOT)));
        Context app = RuntimeEnvironment.getApplication();
        // Android grants the manifest's normal permissions at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
        if (Boolean.getBoolean("offline")) {
            // A null active network makes the device look offline to anything that asks
            // ConnectivityManager.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        AdServer server = null;
        // The server starts only for Korea, and any value of -Dstandin other than "false",
        // including none, starts it.
        if (country.equals("kr") && !"false".equals(System.getProperty("standin"))) {
            // Port 0 lets the system pick a free port, and url() reports the port actually bound.
            server = new AdServer(0);
            System.setProperty("adfit.server.url", server.url());
            System.out.println("AdFit server stand-in: " + server.url());
        }
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity is built, so it is already present when the
        // activity starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

        ActivityController<SmartVibration> controller = Robolectric.buildActivity(SmartVibration.class).setup();
        SmartVibration activity = controller.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage());
        assertEquals("Notification", shadowOf(dialog).getTitle().toString());
        Map<String, ?> stored = PreferenceManager.getDefaultSharedPreferences(app).getAll();
        System.out.println("Stored profile: " + stored);
        // Preference keys the activity must have written during setup.
        assertTrue(stored.keySet().containsAll(Arrays.asList("devicewidth", "vibcalibrate", "vibration0", "issensor30")));

        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Sends 60 events whose sign alternates. With strength 2, x swings between 2 and -2, y
        // between 8.8 and 10.8, and z between about 0.67 and -0.67.
        for (int i = 0; i < 60; i++) {
            float s = (i % 2 == 0 ? strength : -strength);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{s, 9.8f - s / 2, s / 3}).build());
            // The sleep spreads the events over about 0.6 seconds of wall time.
            Thread.sleep(10);
        }
        if (country.equals("kr")) {
            // The ad page loads in the web view prepared behind the banner until it has finished.
            Field webViews = com.kakao.adfit.publisher.AdView.class.getDeclaredField("webViews");
            // The field is private, so reflection must open it before it can be read.
            webViews.setAccessible(true);
            WebView ad = null;
            // Polls up to 50 times at 100 ms, about 5 seconds in all. It stops once a page has
            // data or when the activity has no adFitView.
            for (int i = 0; i < 50 && ad == null && activity.adFitView != null; i++) {
                Thread.sleep(100);
                // Idling the main looper runs posted tasks, so the ad request and the page load
                // can move forward between polls.
                shadowOf(Looper.getMainLooper()).idle();
                WebView[] pages = (WebView[]) webViews.get(activity.adFitView);
                for (int p = 0; pages != null && p < pages.length; p++) {
                    // When several pages hold data, the last one in the array is kept.
                    if (pages[p] != null && shadowOf(pages[p]).getLastLoadDataWithBaseURL() != null) {
                        ad = pages[p];
                    }
                }
            }
            if (ad != null) {
                // Finishing the page is the WebView host's part.
                shadowOf(ad).getWebViewClient().onPageFinished(ad, shadowOf(ad).getLastLoadDataWithBaseURL().baseUrl);
                System.out.println("AdFit banner: " + shadowOf(ad).getLastLoadDataWithBaseURL().data);
            } else {
                System.out.println("No AdFit ad shown");
            }
            if (server != null) {
                System.out.println("Ad server requests: " + server.requests);
            }
        }
        // Runs the UI work queued by the sensor events before the meter's text is read.
        shadowOf(Looper.getMainLooper()).idle();

        VibrationView meter = activity.vibrationView;
        Field levelText = VibrationView.class.getDeclaredField("levelText");
        levelText.setAccessible(true);
        System.out.println("Level: " + levelText.get(meter) + "  MAX : " + meter.maxText + "  MEAN : " + meter.meanText);
        // The level text must parse as a number above zero. Text that is not numeric throws
        // NumberFormatException and fails the test.
        assertTrue(Float.parseFloat((String) levelText.get(meter)) > 0f);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already be measured
        // for this to work.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String shot = System.getProperty("shot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot);
        // An empty or missing file has length 0 and fails the test.
        assertTrue(new File(shot).length() > 0);
        // Takes the activity through its closing lifecycle before the ad server is stopped.
        controller.pause().stop().destroy();
        if (server != null) {
            server.stop();
        }
    }
}
