/*
 * Drives SmartVibration and its side screens end to end under Robolectric. setUp grants the
 * permissions and fetches the default preferences and the sensor manager. launch adds an
 * accelerometer only if none exists yet, then builds and sets up a new activity, so each launch
 * reads the preferences the test wrote just before it. shake feeds the shadow accelerometer in
 * real time, while press and tap deliver clicks and then drain the main looper. field, pool and
 * dialogTitled reach private state and the dialogs shown so far, and the tests check preferences,
 * static SmartVibration fields, started intents, toasts and played sounds.
 */
package kr.teltevex.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import jss.javad490.larzehsanjf.R;

/** Each job of the app, through SmartVibration as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class SmartVibrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    private SensorManager sensors;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    private SmartVibration launch() {
        // This check stops a second sensor being added when a test launches more than once. The
        // test for a missing accelerometer builds the activity itself, so it never adds one.
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        return Robolectric.buildActivity(SmartVibration.class).setup().get();
    }

    /** Alternating samples over real time, since the meter's window is measured with the clock. */
    private void shake(float strength) throws InterruptedException {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Forty samples alternate between +strength and -strength on x, with 9.8 kept on y and 10
        // ms between them. That gives about 400 ms of changes of 2·strength each, so several of
        // the meter's windows close.
        for (int i = 0; i < 40; i++) {
            float s = i % 2 == 0 ? strength : -strength;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{s, 9.8f, 0f}).build());
            Thread.sleep(10);
        }
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the target's exact class, not at its superclasses, so the
        // field must be declared there.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static SoundPool pool(SmartVibration activity) throws Exception {
        // The activity's private SoundPlayer is reached so that the shadow of its pool can report
        // which sounds were played.
        return ((SoundPlayer) field(activity, "soundPlayer")).pool;
    }

    private static AlertDialog dialogTitled(String title) {
        // This scans every dialog shown since the last ShadowDialog.reset and returns the first
        // AlertDialog with that title, or null. That is why tests reset between launches, so an
        // older dialog cannot match.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** Dialog buttons hand their click to the main looper. */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Without idling, the button's handler would still be queued, and the preferences or
        // intents it sets would not be visible yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the view's centre, given to the activity's window. */
    private static void tap(SmartVibration activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the view's window position plus half its size. For example, a view at (0,
        // 500) that is 320 by 50 gives (160, 525).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // Sending down and up to the decor view goes through normal touch dispatch, so any view
        // that intercepts touches sees the tap, which performClick would skip.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchProfilesTheDeviceAndLaterLaunchesReadItBack() {
        ShadowBuild.setModel("SM-T670");
        SmartVibration first = launch();
        // On the first launch for SM-T670, the table's width, calibration and offset are stored as
        // strings, issensor30 becomes true and the screen turns landscape.
        assertEquals("409.5", prefs.getString("devicewidth", null));
        assertEquals("5", prefs.getString("vibcalibrate", null));
        assertEquals("-12", prefs.getString("vibration0", null));
        assertTrue(prefs.getBoolean("issensor30", false));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, first.getRequestedOrientation());

        // Stored values win on later launches: width 100 is kept, the offset "-12.5" becomes a
        // vibBase of -12, and issensor30 false gives portrait.
        prefs.edit().putString("devicewidth", "100").putBoolean("issensor30", false)
                .putString("vibration0", "-12.5").commit();
        SmartVibration later = launch();
        assertEquals("100", prefs.getString("devicewidth", null));
        assertEquals(-12, SmartVibration.vibBase);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, later.getRequestedOrientation());
    }

    @Test
    public void shakingShowsLevelMaxAndMean() throws Exception {
        SmartVibration activity = launch();
        shake(2f);
        VibrationView meter = activity.vibrationView;
        // levelText is private, so it is read by reflection; max must be at least the current
        // level. A writeIndex above 0 shows that samples reached the wave path.
        float level = Float.parseFloat((String) field(meter, "levelText"));
        assertTrue(level > 0f);
        assertTrue(Float.parseFloat(meter.maxText) >= level);
        assertTrue(Float.parseFloat(meter.meanText) > 0f);
        assertTrue(meter.wavePath.writeIndex > 0);
    }

    @Test
    public void alarmMenuTogglesAndBeepsAtTheChosenLevel() throws Exception {
        // The beep level and kind are set before launch so that the alarm reads them. With kind 2,
        // beep3 is the sound expected once menu item 2 turns alarm_vib on and the icon switches to
        // its on state.
        prefs.edit().putString("beeplevel_vib", "10").putString("beepkind_vib", "2").commit();
        SmartVibration activity = launch();
        shadowOf(activity).clickMenuItem(2);
        assertTrue(prefs.getBoolean("alarm_vib", false));
        assertEquals(R.drawable.action_sound0_on,
                shadowOf(shadowOf(activity).getOptionsMenu().getItem(1).getIcon()).getCreatedFromResId());
        shake(3f);
        assertTrue(shadowOf(pool(activity)).wasResourcePlayed(R.raw.beep3));

        shadowOf(activity).clickMenuItem(2);
        assertFalse(prefs.getBoolean("alarm_vib", true));
        // The play record is cleared so that the check after the second shake sees only new plays.
        shadowOf(pool(activity)).clearPlayed();
        shake(3f);
        assertFalse(shadowOf(pool(activity)).wasResourcePlayed(R.raw.beep3));
    }

    @Test
    public void screenMenuTogglesBrightnessAndBackgroundWithATick() throws Exception {
        SmartVibration activity = launch();
        shadowOf(activity).clickMenuItem(1);
        // Menu item 1 dims the window to brightness 0.01, sets the frame color and plays tick3.
        // The second click sets -1, which hands brightness back to the system, and sets the
        // whitelight color.
        assertEquals(0.01f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(activity.getResources().getColor(R.color.frame_color),
                ((ColorDrawable) activity.vibrationView.getBackground()).getColor());
        assertTrue(shadowOf(pool(activity)).wasResourcePlayed(R.raw.tick3));
        shadowOf(activity).clickMenuItem(1);
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(activity.getResources().getColor(R.color.whitelight_color),
                ((ColorDrawable) activity.vibrationView.getBackground()).getColor());
    }

    @Test
    public void longPressResetsMaxAndMeanAfterADelay() throws Exception {
        SmartVibration activity = launch();
        shake(2f);
        VibrationView meter = activity.vibrationView;
        assertFalse(meter.maxText.equals("0.0"));
        meter.performLongClick();
        // After the long press, 1.1 s of looper time is not enough and 1.3 s in total is, so the
        // reset runs after a delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(meter.maxText.equals("0.0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("0.0", meter.maxText);
        assertEquals("0.0", meter.meanText);
    }

    @Test
    public void drawerItemsStartTheirScreens() {
        SmartVibration activity = launch();
        // The country is set after launch, yet item 7's subject still reads it, so it is looked up
        // at click time. Items 0, 1, 3 and 4 are checked by their data URI here, and item 2 is
        // checked further down.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kr");
        String[] expected = {"vnd.youtube:vibrationdemo", "https://vibration.example/", null,
                "https://vibration.example/pro", "https://vibration.example"};
        for (int i = 0; i < 8; i++) {
            activity.drawerList.performItemClick(null, i, i);
            Intent started = nextStarted();
            if (i < expected.length && expected[i] != null) {
                assertEquals(expected[i], started.getDataString());
            }
        }
        // Clearing the queue makes each nextStarted below return the intent from the click just
        // before it.
        shadowOf(app).clearNextStartedActivities();
        activity.drawerList.performItemClick(null, 2, 2);
        assertEquals(DialogVibration.class.getName(), nextStarted().getComponent().getClassName());
        activity.drawerList.performItemClick(null, 5, 5);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Item 5 wraps a share intent in a chooser, so the promo text sits in the inner intent's
        // EXTRA_TEXT.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Measure vibration with your phone: https://"));
        activity.drawerList.performItemClick(null, 6, 6);
        assertEquals(PrefActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.drawerList.performItemClick(null, 7, 7);
        assertEquals("[Vibration Meter 1.0] " + android.os.Build.MODEL + ", kr",
                nextStarted().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void calibrationDialogStepsShowsTheRawValueAndSaves() throws Exception {
        launch();
        // The meter is launched first, and DialogVibration then sets hideMeter. From 29, two
        // clicks on plus give 30, not 31, so plus stops at 30.
        SmartVibration.vibCalibrate = 29;
        DialogVibration dialog = Robolectric.buildActivity(DialogVibration.class).setup().get();
        assertTrue(SmartVibration.hideMeter);
        dialog.findViewById(R.id.calibrate_plus).performClick();
        dialog.findViewById(R.id.calibrate_plus).performClick();
        assertEquals("30", dialog.calibrateText.getText().toString());
        shake(2f);
        assertFalse(((TextView) dialog.findViewById(R.id.amplitude_level1)).getText().toString().isEmpty());
        // The gain line shows the calibration plus 30, here 60 from 30 and 30.
        assertEquals("Gain 60 = (30 +30)", ((TextView) dialog.findViewById(R.id.amplitude_level2)).getText().toString());
        dialog.findViewById(R.id.ok_button).performClick();
        assertEquals("30", prefs.getString("vibcalibrate", null));
        assertTrue(dialog.isFinishing());

        // Minus then cancel closes the dialog and keeps the 30 saved before.
        DialogVibration cancelled = Robolectric.buildActivity(DialogVibration.class).setup().get();
        cancelled.findViewById(R.id.calibrate_minus).performClick();
        cancelled.findViewById(R.id.cancel_button).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals("30", prefs.getString("vibcalibrate", null));
    }

    @Test
    public void calibrationClampsAndRejectsBadInput() {
        // Each pair is the typed text and the value saved: 45 is clamped to 30, -20 to -15, and
        // empty or non-numeric text saves 0. The dialog finishes in every case, and the last bad
        // input leaves the numbers-only toast.
        String[][] cases = {{"45", "30"}, {"-20", "-15"}, {"", "0"}, {"abc", "0"}};
        for (String[] c : cases) {
            DialogVibration dialog = Robolectric.buildActivity(DialogVibration.class).setup().get();
            dialog.calibrateText.setText(c[0]);
            dialog.findViewById(R.id.ok_button).performClick();
            assertEquals(c[1], prefs.getString("vibcalibrate", null));
            assertTrue(dialog.isFinishing());
        }
        assertEquals("input ONLY Number!!", ShadowToast.getTextOfLatestToast());
        SmartVibration.vibCalibrate = -15;
        DialogVibration dialog = Robolectric.buildActivity(DialogVibration.class).setup().get();
        // Starting from -15, minus leaves -15, so it stops at the lower bound.
        dialog.findViewById(R.id.calibrate_minus).performClick();
        assertEquals("-15", dialog.calibrateText.getText().toString());
    }

    @Test
    public void baselineDialogSavesTheChosenOffset() {
        DialogVibration dialog = Robolectric.buildActivity(DialogVibration.class).setup().get();
        dialog.findViewById(R.id.baseline_button).performClick();
        AlertDialog choice = dialogTitled(dialog.getString(R.string.pref_baseline));
        // The radio group is the second child of the first child of the dialog's view, and it
        // holds 17 offsets. Checking id 5 and pressing OK saves -15 to the preferences and to
        // vibBase.
        RadioGroup group = (RadioGroup) ((ViewGroup) ((ViewGroup) shadowOf(choice).getView()).getChildAt(0)).getChildAt(1);
        assertEquals(17, group.getChildCount());
        group.check(5);
        press(choice, DialogInterface.BUTTON_POSITIVE);
        assertEquals("-15", prefs.getString("vibration0", null));
        assertEquals(-15, SmartVibration.vibBase);
    }

    @Test
    public void settingsScreenHoldsTheAlarmPreferencesAndItsArrowCloses() {
        PrefActivity settings = Robolectric.buildActivity(PrefActivity.class).setup().get();
        assertNotNull(settings.findPreference("beeplevel_vib"));
        assertNotNull(settings.findPreference("beepkind_vib"));
        CustomToolbar toolbar = findToolbar(settings.getWindow().getDecorView());
        // Every ImageButton in the toolbar is clicked, which includes the navigation arrow, and
        // the screen must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }

    private static CustomToolbar findToolbar(View view) {
        // Searches the view tree depth first and returns the first CustomToolbar found, or null if
        // there is none.
        if (view instanceof CustomToolbar) {
            return (CustomToolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CustomToolbar found = findToolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void ratingPromptOkOpensTheStoreAndNeverComesBack() {
        // A stored count of 4 becomes 5 on this launch, which brings up the prompt. OK opens the
        // store and saves smartcomment as false, so the prompt does not come back.
        prefs.edit().putInt("smartcount", 4).commit();
        launch();
        AlertDialog rate = dialogTitled(app.getString(R.string.rate_title));
        press(rate, DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://vibration.example", nextStarted().getDataString());
        assertFalse(prefs.getBoolean("smartcomment", true));
    }

    @Test
    public void ratingPromptShowsOnlyAtItsCountsWhileOnlineAndNotDeclined() {
        // Counts of 4, 5, 8, 16 and 20 before launch become 5, 6, 9, 17 and 21. The prompt shows
        // at 5, 9 and 17 but not at 6 or 21. At 9 it is still held back by smartcomment false or
        // by having no active network.
        int[] before = {4, 5, 8, 16, 20};
        boolean[] shown = {true, false, true, true, false};
        for (int i = 0; i < before.length; i++) {
            ShadowDialog.reset();
            prefs.edit().putInt("smartcount", before[i]).commit();
            launch();
            assertEquals("count " + (before[i] + 1), shown[i], dialogTitled(app.getString(R.string.rate_title)) != null);
        }
        ShadowDialog.reset();
        prefs.edit().putInt("smartcount", 8).putBoolean("smartcomment", false).commit();
        launch();
        assertNull(dialogTitled(app.getString(R.string.rate_title)));
        ShadowDialog.reset();
        prefs.edit().putInt("smartcount", 8).putBoolean("smartcomment", true).commit();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertNull(dialogTitled(app.getString(R.string.rate_title)));
    }

    @Test
    public void ratingPromptNoThanksTurnsItOffAndLaterKeepsIt() {
        prefs.edit().putInt("smartcount", 4).commit();
        launch();
        // The neutral button leaves smartcomment true, so the prompt can return at a later count.
        // The negative button sets it to false.
        press(dialogTitled(app.getString(R.string.rate_title)), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(prefs.getBoolean("smartcomment", true));
        ShadowDialog.reset();
        prefs.edit().putInt("smartcount", 8).commit();
        launch();
        press(dialogTitled(app.getString(R.string.rate_title)), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean("smartcomment", true));
    }

    @Test
    public void expiryNoticeOkGoesToTheStoreAndLaterContinues() {
        SmartVibration activity = launch();
        // A launch shows the expiry notice titled Notification. OK opens the store, while the
        // negative button starts nothing and leaves the activity running.
        AlertDialog notice = dialogTitled("Notification");
        assertEquals(app.getString(R.string.expire_error), shadowOf(notice).getMessage().toString());
        press(notice, DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://vibration.example", nextStarted().getDataString());

        ShadowDialog.reset();
        launch();
        press(dialogTitled("Notification"), DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void admobBannerClickTearsTheBannersDown() {
        SmartVibration activity = launch();
        // Outside Korea the adview banner shows and the AdFit layout is gone. The notice is
        // dismissed first so that the tap reaches the banner. adView is still set right after the
        // tap and null after one second of looper time.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_adam).getVisibility());
        press(dialogTitled("Notification"), DialogInterface.BUTTON_NEGATIVE);
        tap(activity, activity.adView);
        assertNotNull(activity.adView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(activity.adView);
    }

    @Test
    public void inKoreaTheAdFitBannerShowsAndItsFailureFallsBackToAdMob() {
        // With the country set to kr the AdFit layout shows. A NOAD failure hides it and brings
        // back the adview banner.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kr");
        SmartVibration activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_adam).getVisibility());
        assertNotNull(activity.adFitView);
        activity.adFitView.adFailed(com.kakao.adfit.publisher.impl.AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, "no ad");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_adam).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adview).getVisibility());
    }

    @Test
    public void offlinePlaceholderShowsThePromoThenOpensTheStore() {
        // With no active network, the first tap on the bottom area adds one child as tall as the
        // area, clears adEnabled and starts nothing. The second tap empties the area and opens the
        // store.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SmartVibration activity = launch();
        LinearLayout bottom = activity.findViewById(R.id.st_bottom);
        int children = bottom.getChildCount();
        press(dialogTitled("Notification"), DialogInterface.BUTTON_NEGATIVE);
        tap(activity, bottom);
        assertEquals(children + 1, bottom.getChildCount());
        assertEquals(bottom.getHeight(), bottom.getChildAt(children).getHeight());
        assertFalse(activity.adEnabled);
        assertNull(nextStarted());
        tap(activity, bottom);
        assertEquals(0, bottom.getChildCount());
        assertEquals("https://vibration.example", nextStarted().getDataString());
    }

    @Test
    public void withoutAnAccelerometerItToastsAndVibrates() {
        // The activity is built directly instead of through launch, so no accelerometer exists. It
        // then toasts the sensor error and vibrates for 150 ms.
        Robolectric.buildActivity(SmartVibration.class).setup();
        assertEquals(app.getString(R.string.accel_sensor_error), ShadowToast.getTextOfLatestToast());
        assertEquals(150L, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
