/*
 * Hosts the vibration meter screen: onCreate reads device width, calibration and launch-count
 * preferences, falling back to a DeviceProfile on first run and saving its values, then fixes the
 * orientation, builds the navigation drawer, loads a banner and sizes the bottom strip. The static
 * fields form shared state that VibrationView reads while laying itself out, so their values must
 * be set before the view first draws. onStart re-reads the preferences, starts the ShakeDetector
 * feeding vibrationView and loads sounds; onStop stops the detector. onResume and onPause acquire
 * and release a wake lock and resume or pause the banner.
 */
package kr.teltevex.vibration;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.kakao.adfit.publisher.AdView.AnimationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jss.javad490.larzehsanjf.R;

public class SmartVibration extends AppCompatActivity {

    /**
     * Kept so onStart can update the alarm icon once the menu has been built. It stays null until
     * onCreateOptionsMenu runs.
     */
    private Menu optionsMenu;
    /**
     * Set to true only when onCreate requests landscape; it then picks the landscape bottom
     * background and the 0.71 bottom-height reduction.
     */
    boolean isLandscape = false;
    /**
     * Read directly by VibrationView.onDraw, which repeats the same orientation test as onCreate,
     * so the two tests must stay identical. Zero means no value has been stored yet and triggers
     * the DeviceProfile fallback.
     */
    static float deviceWidth = 0f;
    static boolean isSensor30 = false;
    /**
     * Written by loadAd: 1 means the adFitView layout is in use, and every other path stores 0.
     * AppUtils.getBannerHeight takes it to size the bottom strip here and the bottom padding in
     * VibrationView.
     */
    static int adType = 0;
    static boolean hideMeter = false;
    /**
     * Kept in preferences as strings and parsed with Integer.valueOf or Float.valueOf, so stored
     * text that is not numeric throws from onCreate or onStart.
     */
    static int vibCalibrate = 0, vibBase = 0, beepLevel = 0;
    static boolean alarmVib = false;
    VibrationView vibrationView;
    private ShakeDetector shakeDetector;
    private boolean isBright = true;
    private int beepKind = 0;
    /**
     * Built during field initialisation, before onCreate, with this activity; onCreate hands it to
     * shakeDetector and onDestroy releases it on a separate thread.
     */
    private SoundPlayer soundPlayer = new SoundPlayer(this);
    AdView adView = null;
    com.kakao.adfit.publisher.AdView adFitView = null;
    boolean adEnabled = true;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private LabeledValue[] drawerItems;
    DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    FrameLayout drawerContainer;
    ListView drawerList;
    /**
     * Pixel height of the st_bottom strip, taken from the banner height for adType after loadAd
     * has run.
     */
    private int bottomHeight;

    /**
     * Builds one map per drawer row in the drawerItems order and also keeps that array in the
     * drawerItems field.
     */
    private List buildDrawerItems() {
        List items = new ArrayList();
        String locale = Locale.getDefault().toString();
        String emailString = getString(R.string.send_email) + " / " + getString(R.string.send_feedback);
        // The email label is split onto two lines when the joined text exceeds 22 characters or
        // the locale is ja_JP; for example, a 26-character label gets " /\n" in place of " / ".
        if (emailString.length() > 22 || locale.equals("ja_JP"))
            emailString = getString(R.string.send_email) + " /\n" + getString(R.string.send_feedback);
        drawerItems = new LabeledValue[]{
                new LabeledValue(getString(R.string.visit_youtube), R.drawable.drawer_youtube),
                new LabeledValue(getString(R.string.visit_homepage), R.drawable.drawer_blog),
                new LabeledValue(getString(R.string.menu_calibrate), R.drawable.drawer_calibrate),
                new LabeledValue(getString(R.string.menu_getpro), R.drawable.drawer_getpro),
                new LabeledValue(getString(R.string.more_apps), R.drawable.drawer_moreapps),
                new LabeledValue(getString(R.string.menu_share), R.drawable.drawer_share),
                new LabeledValue(getString(R.string.menu_settings), R.drawable.drawer_settings),
                new LabeledValue(emailString, R.drawable.drawer_email)
        };
        // The "icon" and "item" keys must match the from-array passed to SimpleAdapter in
        // onCreate, or the rows show nothing.
        for (int i = 0; i < drawerItems.length; i++) {
            Map item = new HashMap();
            item.put("icon", drawerItems[i].value);
            item.put("item", drawerItems[i].label);
            items.add(item);
        }
        return items;
    }

    /**
     * Chooses and loads a banner; any exception is printed and swallowed, so a failed ad never
     * stops the caller.
     */
    final void loadAd(int adtype) {
        try {
            // 9 asks AppUtils.getKoreaFlag for the type and records it in the static adType before
            // branching on it.
            if (adtype == 9) {
                adtype = AppUtils.getKoreaFlag(this);
                adType = adtype;
            }
            if (adtype == 1) {
                LinearLayout adLayout = findViewById(R.id.layout_adam);
                if (adLayout != null) {
                    adLayout.setVisibility(View.VISIBLE);
                    adFitView = findViewById(R.id.adfit);
                    adFitView.setOnAdFailedListener(new AdFailedListener(this));
                    adFitView.setOnAdClickedListener(new AdClickListener(this));
                    adFitView.setAdUnitSize("320x50");
                    adFitView.setAnimationType(AnimationType.FLIP_HORIZONTAL);
                } else {
                    // Without the layout_adam container it falls back to type 0, which sets adType
                    // to 0, and reloadSettings makes the view recompute its padding for that
                    // banner.
                    loadAd(0);
                    vibrationView.reloadSettings();
                }
            } else {
                // Every type other than 1, including unknown values, ends up here and stores 0 in
                // adType.
                adType = 0;
                adView = findViewById(R.id.adview);
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdOpenedListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers let code outside the class act on a given activity; each clear or
     * disable method sets the field and returns the value it just stored.
     */
    static void loadDefaultAd(SmartVibration activity) {
        activity.loadAd(0);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one; the AdCleanupTask runs after 1000 ms.
     */
    static void postDelayedTask(SmartVibration activity) {
        new Handler().postDelayed(new AdCleanupTask(activity), 1000L);
    }

    static AdView clearAdView(SmartVibration activity) {
        activity.adView = null;
        return null;
    }

    static com.kakao.adfit.publisher.AdView clearAdFitView(SmartVibration activity) {
        activity.adFitView = null;
        return null;
    }

    static boolean disableAd(SmartVibration activity) {
        activity.adEnabled = false;
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // drawerToggle only exists once onCreate has built it, so a configuration change before
        // that is passed to super alone.
        if (drawerToggle != null)
            drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A RuntimeException from ad initialisation is printed and onCreate carries on without
            // it.
            MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        isSensor30 = prefs.getBoolean("issensor30", false);
        deviceWidth = Float.valueOf(prefs.getString("devicewidth", "0"));
        // Landscape is chosen when the width exceeds 170, or when isSensor30 is set and the width
        // exceeds 150 or is negative; for example, 160 gives landscape only with isSensor30 set.
        if (deviceWidth > 170f || (isSensor30 && (deviceWidth > 150f || deviceWidth < 0f))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLandscape = true;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        vibCalibrate = Integer.valueOf(prefs.getString("vibcalibrate", "0"));
        vibBase = (int) Float.valueOf(prefs.getString("vibration0", "0")).floatValue();
        // Zero means nothing was stored, so values come from DeviceProfile; the same orientation
        // test runs again on its width, and only a landscape result changes the request.
        if (deviceWidth == 0) {
            DeviceProfile profile = new DeviceProfile(this);
            deviceWidth = profile.getDeviceWidth();
            vibCalibrate = profile.getIntensity();
            vibBase = profile.getOffset();
            isSensor30 = profile.isTablet();
            if (deviceWidth > 170f || (isSensor30 && (deviceWidth > 150f || deviceWidth < 0f))) {
                isLandscape = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // Values are saved as strings because the reads above parse strings; the next launch
            // skips this block once the width is non-zero.
            prefsEditor.putString("devicewidth", "" + deviceWidth);
            prefsEditor.putString("vibcalibrate", Integer.toString(vibCalibrate));
            prefsEditor.putString("vibration0", Integer.toString(vibBase));
            prefsEditor.putBoolean("issensor30", isSensor30);
            prefsEditor.apply();
        }

        int smCount = prefs.getInt("smartcount", 0);
        boolean smComment = prefs.getBoolean("smartcomment", true);
        // Only a fresh start counts as a launch; recreation after a configuration change passes a
        // saved state and leaves smartcount unchanged.
        if (savedInstanceState == null) {
            smCount++;
            prefsEditor.putInt("smartcount", smCount);
            prefsEditor.apply();
        }
        // With the count starting at 5, stepping by 4 and capped at 20, the rating dialog appears
        // on launches 5, 9, 13 and 17 only, and only while online and smartcomment is true.
        if (smComment && AppUtils.isNetworkConnected(this) && smCount >= 5 && (smCount - 5) % 4 == 0 && smCount <= 20) { // display comment
            // The light theme is set only while the dialog is created and shown; the dark theme is
            // set again before setContentView inflates the layout.
            setTheme(R.style.MyTheme_Light);
            AppUtils.createRateDialog(this).show();
            setTheme(R.style.MyTheme_DARK);
        }
        setContentView(R.layout.vibration);
        vibrationView = findViewById(R.id.soundview_view);
        shakeDetector = new ShakeDetector(getApplicationContext());
        shakeDetector.setSoundPlayer(soundPlayer);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerContainer = findViewById(R.id.drawer_include);
        drawerList = findViewById(R.id.drawer_list);
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            TextView tv = findViewById(R.id.drawer_text);
            if (tv != null)
                tv.setText("ver ".concat(pInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Row maps supply the "icon" and "item" values, which fill drawer_icon and drawer_item
        // respectively.
        SimpleAdapter adapter = new SimpleAdapter(this, buildDrawerItems(), R.layout.drawer_list_item, new String[]{"icon", "item"}, new int[]{R.id.drawer_icon, R.id.drawer_item});
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
        drawerList.setDivider(new ColorDrawable(Color.LTGRAY));
        drawerList.setDividerHeight(2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        // Registering the toggle as the drawer listener keeps the action bar indicator in step
        // with the drawer opening and closing.
        drawerLayout.setDrawerListener(drawerToggle);
        // Must run before getBannerHeight, because loadAd(9) resolves and stores the adType that
        // the next line reads.
        loadAd(9);
        bottomHeight = AppUtils.getBannerHeight(adType, this);
        if (isSensor30 && !AppUtils.isNetworkConnected(this) && isLandscape) {
            // Compound assignment narrows back to int, so a height of 100 becomes 71 and fractions
            // are dropped.
            bottomHeight *= 0.71f;
        }
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        LinearLayout bottomLayout = findViewById(R.id.st_bottom);
        bottomLayout.setLayoutParams(bottomParams);
        bottomLayout.setBackgroundColor(Color.TRANSPARENT);
        // When offline, the strip shows a static picture matching the orientation and takes clicks
        // through BannerClickListener.
        if (!AppUtils.isNetworkConnected(this)) {
            bottomLayout.setBackgroundResource(isLandscape ? R.drawable.st_land_w : R.drawable.st_port_w);
            bottomLayout.setClickable(true);
            bottomLayout.setOnClickListener(new BannerClickListener(this, bottomLayout));
        } else {
            if (AppUtils.getCountryCode(this).equals("kr") && isLandscape)
                bottomLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // 365 days is 31,536,000,000 ms after AppUtils.buildDate; once past it, each onCreate
        // shows the expiry dialog.
        if (System.currentTimeMillis() > AppUtils.buildDate.getTimeInMillis() + 365 * 24 * 60 * 60 * 1000L)
            new AlertDialog.Builder(this)
                    .setTitle("Notification")
                    .setIcon(R.drawable.icon)
                    .setMessage(R.string.expire_error)
                    .setPositiveButton(R.string.ok, new ExpireOkListener(this))
                    .setNegativeButton(R.string.rate_later, new NoOpListener())
                    .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 and 2 are the cases handled in onOptionsItemSelected; the alarm item is added
        // second, which is why later code reaches it as getItem(1).
        MenuItemCompat.setShowAsAction(menu.add(0, 1, 0, R.string.menu_theme)
                .setIcon(R.drawable.action_theme), MenuItem.SHOW_AS_ACTION_IF_ROOM);
        MenuItemCompat.setShowAsAction(menu.add(0, 2, 0, R.string.menu_alarm)
                .setIcon(alarmVib ? R.drawable.action_sound0_on : R.drawable.action_sound0_off), MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Kept so that onStart and onOptionsItemSelected can change the alarm icon later.
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // adView is destroyed before super.onDestroy and adFitView after it; both fields are then
        // cleared.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
        if (adFitView != null) {
            adFitView.destroy();
            adFitView = null;
        }
        if (soundPlayer != null) {
            // The release runs on a new thread, so onDestroy returns without waiting for it.
            new Thread(new SoundReleaseTask(soundPlayer)).start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean assign = true;
        // The drawer toggle gets the first chance at the item, so the home button opens or closes
        // the drawer instead of reaching the switch.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case 1: // change backgnd
                soundPlayer.playTick();
                // Each press flips between system brightness with a light background and 0.01
                // brightness with the frame_color background.
                isBright = !isBright;
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                if (isBright) {
                    // Dropping the override restores the system brightness. The alternative 0.01
                    // is near-minimum brightness.
                    lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                    findViewById(R.id.soundview_view).setBackgroundColor(getResources().getColor(R.color.whitelight_color));
                } else {
                    lp.screenBrightness = 0.01f;
                    findViewById(R.id.soundview_view).setBackgroundColor(getResources().getColor(R.color.frame_color));
                }
                getWindow().setAttributes(lp);
                return assign;
            case 2: // toggle vibration beep
                soundPlayer.playTick();
                alarmVib = !alarmVib;
                // Null until the menu is built; index 1 is the alarm item added second in
                // onCreateOptionsMenu.
                if (optionsMenu != null)
                    optionsMenu.getItem(1).setIcon(alarmVib ? R.drawable.action_sound0_on : R.drawable.action_sound0_off);
                prefsEditor.putBoolean("alarm_vib", alarmVib);
                prefsEditor.apply();
                // falls through to the default handling
            default:
                // Case 2 falls through to here, so its return value is whatever super gives, not
                // true.
                assign = super.onOptionsItemSelected(item);
        }
        return assign;
    }

    @Override
    protected void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
        // Pairs with acquireWakeLock in onResume, so the lock is held only while the activity is
        // in the foreground.
        AppUtils.releaseWakeLock();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            if (drawerToggle != null)
                drawerToggle.syncState();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
        // Re-read on resume so that a calibration changed on another screen applies at once.
        vibCalibrate = Integer.valueOf(prefs.getString("vibcalibrate", "0"));
        AppUtils.acquireWakeLock(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Preferences are reloaded on every start, so changes made on a settings screen take
        // effect when the user returns.
        vibCalibrate = Integer.valueOf(prefs.getString("vibcalibrate", "0"));
        vibBase = (int) Float.valueOf(prefs.getString("vibration0", "0")).floatValue();
        alarmVib = prefs.getBoolean("alarm_vib", false);
        beepLevel = Integer.valueOf(prefs.getString("beeplevel_vib", "20"));
        // A stored level of 0 is not kept: the preference is rewritten to 20 and 20 is used.
        if (beepLevel == 0) {
            beepLevel = 20;
            prefsEditor.putString("beeplevel_vib", "20");
            prefsEditor.apply();
        }
        beepKind = Integer.valueOf(prefs.getString("beepkind_vib", "0"));
        if (optionsMenu != null)
            optionsMenu.getItem(1).setIcon(alarmVib ? R.drawable.action_sound0_on : R.drawable.action_sound0_off);
        // The detector gets the view before it starts; onStop stops it, so samples arrive only
        // while the activity is visible.
        shakeDetector.setView(vibrationView);
        shakeDetector.start();
        // Sounds are loaded for the beep kind just read, so a new beepkind_vib value applies from
        // the next start.
        soundPlayer.loadSounds(beepKind);
    }

    @Override
    protected void onStop() {
        super.onStop();
        shakeDetector.stop();
    }

}
