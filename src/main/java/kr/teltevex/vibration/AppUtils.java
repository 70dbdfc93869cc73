/*
 * Static helpers shared by the app's screens: pixel heights for banners and the action bar, one
 * process-wide screen wake lock, toast-plus-vibrate feedback, country detection, launching outside
 * apps and stores, a network check and the rating dialog. getKoreaFlag combines the country and
 * network checks, and getBannerHeight picks between the smart and default banner sizes. Each
 * intent launch catches ActivityNotFoundException, so a missing handler only prints a trace.
 */
package kr.teltevex.vibration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;

import java.text.DecimalFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import jss.javad490.larzehsanjf.R;

public final class AppUtils {
    /**
     * Shared by acquireWakeLock and releaseWakeLock so the release can find the lock that acquire
     * created.
     */
    private static PowerManager.WakeLock wakeLock;

    private static final DecimalFormat groupedIntFormat = new DecimalFormat("#,###");
    private static final DecimalFormat groupedDecimalFormat = new DecimalFormat("#,##0.##");
    private static final DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    private static final DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");
    private static final DecimalFormat fourDecimalFormat = new DecimalFormat("0.0000");
    private static final DecimalFormat sixDecimalFormat = new DecimalFormat("#0.000000");

    public static final GregorianCalendar buildDate = new GregorianCalendar(2018, 1, 28);

    /**
     * Maps stype 0 to the smart banner height, and 1 or any other value to the default banner
     * height, both in pixels.
     */
    public static int getBannerHeight(int stype, Context context) {
        switch (stype) {
            case 0:
                return AppUtils.getSmartBannerHeight(context);
            case 1:
                return AppUtils.getDefaultBannerHeight(context);
        }
        return AppUtils.getDefaultBannerHeight(context);
    }

    /**
     * Converts 60 dp to pixels when either screenLayout test matches on ICE_CREAM_SANDWICH or
     * later, and 50 dp otherwise. At density 2.0 that is 120 or 100 px, and the int cast drops any
     * fraction.
     */
    private static int getDefaultBannerHeight(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        boolean isLargeTablet = (context.getResources().getConfiguration().screenLayout & 3) == 3;
        boolean isXlarge = (context.getResources().getConfiguration().screenLayout & 4) == 4;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && (isLargeTablet || isXlarge)) {
            return (int) (density * 60.0f);
        }
        return (int) (density * 50.0f);
    }

    /**
     * Returns 64 dp when exactly one of the two tablet tests matches. Otherwise it returns 48 dp
     * in landscape or 56 dp. At density 1.5, 56 dp becomes 84 px.
     */
    public static int getActionBarHeight(Context context, boolean landscape) {
        float density = context.getResources().getDisplayMetrics().density;
        boolean isLargeTablet = (context.getResources().getConfiguration().screenLayout & 3) == 3;
        boolean isXlarge = (context.getResources().getConfiguration().screenLayout & 4) == 4;
        if (!isLargeTablet && isXlarge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return (int) (density * 64.0f);
        }
        if (isLargeTablet && !isXlarge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return (int) (density * 64.0f);
        }
        if (landscape) {
            return (int) (density * 48.0f);
        }
        return (int) (density * 56.0f);
    }

    /**
     * Asks the ads library for the smart banner height in pixels. A result of 20 or less is
     * replaced with the default banner height.
     */
    public static int getSmartBannerHeight(Context context) {
        int bannerHeightInPixels = AdSize.SMART_BANNER.getHeightInPixels(context);
        if (bannerHeightInPixels <= 20) {
            return AppUtils.getDefaultBannerHeight(context);
        }
        return bannerHeightInPixels;
    }

    /**
     * Releases only a lock that exists and is still held, so calling this twice, or before any
     * acquire, does nothing.
     */
    public static void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Creates and acquires a new bright-screen lock only when none is held, so repeated calls do
     * not stack locks. A SecurityException is printed and ignored.
     */
    public static void acquireWakeLock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        try {
            if (wakeLock == null || !wakeLock.isHeld()) {
                // noinspection deprecation
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Sample Apps");
                wakeLock.acquire();
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a long toast and then vibrates for 150 ms. Any RuntimeException from either call is
     * printed rather than passed to the caller.
     */
    public static void toastAndVibrate(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150L);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prefers the mobile network's country ISO code. When that is null or empty, the default
     * locale decides: es_US gives mx, zh_HK gives tw, and any other locale gives its last two
     * characters in lowercase, so en_GB yields gb.
     */
    public static String getCountryCode(Context context) {
        String countryCode = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        String localeCode = Locale.getDefault().toString();
        if (countryCode == null || countryCode.length() <= 0) {
            if (localeCode != null) {
                if (localeCode.equals("es_US")) {
                    return "mx";
                }
                if (localeCode.equals("zh_HK")) {
                    return "tw";
                }
                String tmp = localeCode.toLowerCase();
                return tmp.substring(tmp.length() - 2, tmp.length());
            }
            return "us";
        }
        return countryCode;
    }

    /**
     * Opens a video by id. If the manufacturer string equals the name checked here, a web watch
     * URL is sent; otherwise a vnd.youtube URI is sent with the id also added as an extra.
     */
    public static void playYoutube(Context context, String videoId) {
        try {
            if (Build.MANUFACTURER.equals("Amazon")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId)));
            } else {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                myIntent.putExtra("VIDEO_ID", videoId);
                context.startActivity(myIntent);
            }
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * storeName must not be null, since equals is called on it. Two store names get their own app
     * schemes, and any other name, Google included, opens a web link.
     */
    public static void openStore(Context context, String storeName) {
        try {
            if (storeName.equals("Amazon")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?s=\"Sample Apps\"")));
            } else if (storeName.equals("Onestore")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/search/\"Sample Apps\"")));
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vibration.example")));
            }
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when the active network is connected and is Wi-Fi or mobile. Other network
     * types, a missing ConnectivityManager or a SecurityException all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            try {
                NetworkInfo netinfo = cm.getActiveNetworkInfo();
                if (netinfo != null && netinfo.isConnected()) {
                    if (netinfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        connected = true;
                    } else if (netinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        connected = true;
                    }
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }
        return connected;
    }

    /**
     * Returns 1 only when the country code is kr, the API level is at least ICE_CREAM_SANDWICH and
     * a Wi-Fi or mobile network is connected; otherwise it returns 0.
     */
    public static int getKoreaFlag(Context context) {
        int flag = 0;
        if (AppUtils.getCountryCode(context).equals("kr") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && AppUtils.isNetworkConnected(context)) {
            flag = 1;
        }
        return flag;
    }

    /**
     * Builds a cancelable rating dialog but does not show it. The OK and no-thanks handlers write
     * through one shared preferences editor, and the later button only dismisses.
     */
    public static Dialog createRateDialog(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.rate_title);
        builder.setIcon(R.drawable.icon_star);
        builder.setMessage(context.getString(R.string.rate_msg));
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.ok, new RateNowListener(context, editor));
        builder.setNegativeButton(R.string.rate_nothanks, new DisableCommentListener(editor));
        builder.setNeutralButton(R.string.rate_later, new LaterDismissListener());
        return builder.create();
    }

}
