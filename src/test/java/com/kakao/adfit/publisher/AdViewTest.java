/*
 * Robolectric tests that run the SmartVibration activity and its AdView banner against an AdServer
 * whose URL reaches the SDK through the adfit.server.url property. Each test launches the
 * activity, waits for the server to record requests and pumps the main looper so work handed over
 * by the refresh thread runs, then checks requests, view state and listener calls. Real time
 * passes, so the interval and timeout tests take tens of seconds.
 */
package com.kakao.adfit.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;

import com.kakao.adfit.common.inappbrowser.activity.IABActivity;
import com.kakao.adfit.publisher.impl.AdErrorCode;
import com.kakao.adfit.publisher.impl.AdWebView;
import com.kakao.adfit.publisher.impl.animation.FlipAnimation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jss.javad490.larzehsanjf.R;
import kr.teltevex.vibration.SmartVibration;
import standin.AdServer;

/** The AdFit banner's jobs, in SmartVibration as the app shows it in Korea, against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Failure codes in arrival order, filled only when launch is asked to record them.
     */
    private final List<AdErrorCode> failures = new ArrayList<>();
    private String serverUrl;
    private AdServer server;
    private ActivityController<SmartVibration> controller;

    @Before
    public void setUp() throws Exception {
        server = new AdServer(0);
        serverUrl = System.getProperty("adfit.server.url");
        // Set before any activity exists, since Logger.getServerUrl reads the property each time
        // an address is needed.
        System.setProperty("adfit.server.url", server.url());
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kr");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Tests that never launched have no controller; the others end with the activity
            // destroyed.
            controller.pause().stop().destroy();
        }
        server.stop();
        System.setProperty("adfit.server.url", serverUrl);
    }

    private AdView launch(boolean permitted) {
        return launch(permitted, false);
    }

    /** Starts the app as Android would; the test's failure listener replaces the app's before the first ad. */
    private AdView launch(boolean permitted, boolean recordFailures) {
        if (permitted) {
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        }
        // Stops after create so a test listener can replace the app's before the remaining
        // lifecycle steps run.
        controller = Robolectric.buildActivity(SmartVibration.class).create();
        AdView view = controller.get().findViewById(R.id.adfit);
        if (recordFailures) {
            view.setOnAdFailedListener((code, message) -> failures.add(code));
        }
        // visible shows the activity's window as Android does after resume; idle then runs the
        // main-thread tasks the lifecycle posted.
        controller.start().postCreate(null).resume().visible();
        idle();
        return view;
    }

    private AdView launchRecordingFailures() {
        return launch(true, true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the server to have count requests on the path. */
    private void awaitHits(String path, int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (server.hits(path).size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Asserts the exact count, so a surplus request fails the test as well as a late one.
        assertEquals(path, count, server.hits(path).size());
        idle();
    }

    /** Lets the main thread act on what the refresh thread hands it until done holds. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // At most 150 rounds of 20 ms, about 3 seconds, each followed by a looper drain so posts
        // from the refresh thread are handled.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean pageLoading(AdView view) {
        // The incoming page sits at previousIndex and counts as loading once loadDataWithBaseURL
        // has been called on it.
        AdWebView page = view.webViews == null ? null : view.webViews[view.previousIndex];
        return page != null && shadowOf(page).getLastLoadDataWithBaseURL() != null;
    }

    /** Finishing the page is the WebView host's part; a device's WebView takes clicks. */
    private static AdWebView finishPage(AdView view) {
        AdWebView page = view.webViews[view.previousIndex];
        page.setClickable(true);
        // Called by hand because Robolectric's WebView neither renders nor finishes pages.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://display.adserver.example/");
        idle();
        return page;
    }

    private AdView showFirstAd() throws InterruptedException {
        AdView view = launchRecordingFailures();
        awaitHits("/sdk/banner", 1, 5000);
        awaitMain(() -> pageLoading(view));
        finishPage(view);
        return view;
    }

    private static MotionEvent tap(float x, float y) {
        // An ACTION_UP at (x, y) with zero times and meta state; the tests hand it straight to
        // onSingleTapUp.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
    }

    @Test
    public void adIsRequestedLoadedAndSwappedInThenRefreshedThroughTheFlip() throws Exception {
        AdView view = launch(true);
        boolean[] loaded = {false};
        view.setOnAdLoadedListener(() -> loaded[0] = true);
        awaitHits("/sdk/banner", 1, 5000);
        awaitMain(() -> pageLoading(view));
        // The first request carries the app's ad unit id, the SDK version and b=F.
        assertEquals("DAN-vibration-banner", server.requests.get(0).get("id"));
        assertEquals("2.4.3", server.requests.get(0).get("X-SDK-Version"));
        assertEquals("F", server.requests.get(0).get("b"));
        AdWebView page = view.webViews[view.previousIndex];
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Ad 1 for DAN-vibration-banner"));
        // Until onPageFinished the container stays GONE.
        assertEquals(View.GONE, view.adContainer.getVisibility());

        finishPage(view);
        assertTrue(loaded[0]);
        assertSame(page, view.getCurrentWebView());
        assertSame(view.adContainer, page.getParent());
        assertEquals(View.VISIBLE, view.adContainer.getVisibility());
        // The first ad appears without a hide animation; the next one flips.
        assertNull(view.getAnimationHide());

        view.refresh();
        idle();
        awaitHits("/sdk/banner", 2, 5000);
        // The forced refresh arrives without waiting for the interval and sends rt=0.
        assertEquals("0", server.hits("/sdk/banner").get(1).get("rt"));
        awaitMain(() -> pageLoading(view));
        AdWebView second = finishPage(view);
        assertTrue(view.getAnimationHide() instanceof FlipAnimation);
        // 600 ms of looper time lets the flip end, after which the second page is current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertSame(second, view.getCurrentWebView());
    }

    @Test
    public void refreshFollowsTheIntervalAndStopsWhilePausedOrHidden() throws Exception {
        AdView view = launch(true);
        awaitHits("/sdk/banner", 1, 5000);
        view.setRequestInterval(5);
        // A 5-second interval is stored as 10.
        assertEquals(10, view.getRequestInterval());
        view.refresh();
        idle();
        awaitHits("/sdk/banner", 2, 3000);
        long start = System.currentTimeMillis();
        awaitHits("/sdk/banner", 3, 13000);
        // Request 3 waits the interval; checking 9 s rather than 10 leaves room for timer slack,
        // and it sends rt=10.
        assertTrue(System.currentTimeMillis() - start >= 9000);
        assertEquals("10", server.hits("/sdk/banner").get(2).get("rt"));

        view.pause();
        // A refresh forced while paused sends nothing until resume, and then goes out at once.
        view.refresh();
        idle();
        Thread.sleep(500);
        assertEquals(3, server.hits("/sdk/banner").size());
        view.resume();
        awaitHits("/sdk/banner", 4, 3000);

        view.setVisibility(View.GONE);
        // Hiding the view holds requests back the same way until it is visible again.
        view.refresh();
        idle();
        Thread.sleep(500);
        assertEquals(4, server.hits("/sdk/banner").size());
        view.setVisibility(View.VISIBLE);
        awaitHits("/sdk/banner", 5, 3000);

        // With the cache on, a refresh inside the interval reuses the stored ad; finally turns it
        // off for later tests.
        view.setAdCache(true);
        try {
            view.refresh();
            idle();
            Thread.sleep(500);
            assertEquals(5, server.hits("/sdk/banner").size());
            assertTrue(view.hasAd());
        } finally {
            view.setAdCache(false);
        }
        view.destroy();
        assertNull(view.refresher);
    }

    @Test
    public void viewableImpressionIsRequestedOnce() throws Exception {
        AdView view = showFirstAd();
        awaitHits("/vimp", 1, 3000);
        // Laying the page out again must not send a second viewable impression.
        view.getCurrentWebView().layout(0, 0, 319, 50);
        idle();
        Thread.sleep(300);
        assertEquals(1, server.hits("/vimp").size());
    }

    @Test
    public void noViewableImpressionForASlotLargerThanTheView() throws Exception {
        // A 320x100 slot is taller than the banner, so no viewable impression is sent.
        server.slotSize = "320x100";
        showFirstAd();
        Thread.sleep(500);
        assertEquals(0, server.hits("/vimp").size());
    }

    @Test
    public void tapSendsTheClickOnceOpensLinksInTheBrowserAndTheAppTearsTheBannerDown() throws Exception {
        AdView view = showFirstAd();
        AdWebView page = view.getCurrentWebView();
        // The click path carries ad=1 and the tap point as oxy=10x20, and the ad is marked opened;
        // a second tap while opened sends no click.
        page.getTouchListener().onSingleTapUp(tap(10, 20));
        awaitHits("/click", 1, 3000);
        assertEquals("/click?ad=1&oxy=10x20", server.hits("/click").get(0).get("path"));
        assertTrue(view.getAdViewState().isOpened());
        page.getTouchListener().onSingleTapUp(tap(11, 21));
        Thread.sleep(300);
        assertEquals(1, server.hits("/click").size());

        // A link from the page is taken over and opened in IABActivity, with b=F and r=N appended.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.url() + "?to=landing"));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(IABActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(server.url() + "?to=landing&b=F&r=N", browser.getStringExtra("inAppBrowserUrl"));

        // After a second of looper time the app has torn the banner down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(view.webViews);
    }

    @Test
    public void closingTheBrowserOfAnOpenedAdResumesAndReportsClosed() throws Exception {
        AdView view = showFirstAd();
        boolean[] closed = {false};
        view.setOnAdClosedListener(() -> closed[0] = true);
        view.getCurrentWebView().getTouchListener().onSingleTapUp(tap(10, 20));
        awaitHits("/click", 1, 3000);
        Intent intent = new Intent(app, IABActivity.class).putExtra("inAppBrowserUrl", server.url() + "?to=landing");
        // The browser's onDestroy broadcasts ACTION_CLOSED through MessageOwner; idle delivers it,
        // which fires the closed listener.
        Robolectric.buildActivity(IABActivity.class, intent).setup().pause().stop().destroy();
        idle();
        assertTrue(closed[0]);
        assertEquals(AdView.ViewState.DEFAULT, view.getAdViewState());

        // Back in DEFAULT, a new tap sends a new click with its own point.
        view.getCurrentWebView().getTouchListener().onSingleTapUp(tap(30, 40));
        awaitHits("/click", 2, 3000);
        assertEquals("/click?ad=1&oxy=30x40", server.hits("/click").get(1).get("path"));
    }

    @Test
    public void failuresReachOnAdFailedWithTheirCode() throws Exception {
        // The answers noad, none, error and ads are served in turn; the expected codes show that
        // none maps to NOAD too, error to HTTPFAILED, and ads loads a page.
        server.answer = "noad";
        AdView view = launchRecordingFailures();
        awaitHits("/sdk/banner", 1, 5000);
        awaitMain(() -> failures.size() == 1);
        String[] answers = {"none", "error", "ads"};
        for (int i = 0; i < answers.length; i++) {
            server.answer = answers[i];
            view.refresh();
            idle();
            awaitHits("/sdk/banner", i + 2, 5000);
            int failed = i + 2;
            // Each round ends on one more failure or on a page starting to load, the latter for
            // ads.
            awaitMain(() -> failures.size() == failed || pageLoading(view));
        }
        assertTrue(pageLoading(view));
        finishPage(view);
        // A unit size change after the ad is shown reports FAILTODRAW and ends refreshing, as the
        // null refresher shows.
        view.setAdUnitSize("640x100");
        idle();
        assertEquals(List.of(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, AdErrorCode.AD_DOWNLOAD_ERROR_NOAD,
                AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW), failures);
        assertNull(view.refresher);
    }

    @Test
    public void withoutPermissionsItWarnsAndTheAppFallsBackToAdMob() {
        launch(false);
        // Without the two permissions a dialog with this title appears, the app swaps the AdFit
        // layout for its other ad view, and the server hears nothing.
        assertEquals("AdFit Android SDK", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.layout_adam).getVisibility());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.adview).getVisibility());
        assertEquals(0, server.requests.size());
    }

    /** What Android does to the activity's window when it stops and starts again. */
    private void showWindow(boolean shown) {
        // Changing the decor view's visibility is how the window is hidden and shown here.
        controller.get().getWindow().getDecorView().setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        idle();
    }

    @Test
    public void aHiddenWindowPausesThePageAndTheRefreshUntilItShows() throws Exception {
        AdView view = showFirstAd();
        AdWebView page = view.getCurrentWebView();
        showWindow(false);
        // A hidden window pauses the WebView and holds even a forced refresh until it shows again.
        assertTrue(shadowOf(page).wasOnPauseCalled());
        view.refresh();
        idle();
        Thread.sleep(500);
        assertEquals(1, server.hits("/sdk/banner").size());
        showWindow(true);
        awaitHits("/sdk/banner", 2, 3000);
    }

    @Test
    public void aPageNotFinishedIn30SecondsFailsAlsoAfterAnEarlierLoadOrARedirect() throws Exception {
        AdView view = launchRecordingFailures();
        awaitHits("/sdk/banner", 1, 5000);
        awaitMain(() -> pageLoading(view));
        AdWebView page = finishPage(view);
        // Two starts after an earlier finish, as a redirect gives; the 30-second timer counts from
        // them, not from the finish.
        for (int i = 0; i < 2; i++) {
            shadowOf(page).getWebViewClient().onPageStarted(page, "http://display.adserver.example/", null);
        }
        // After 29 s no failure may exist; within 3 s more FAILTODRAW must arrive.
        Thread.sleep(29000);
        idle();
        assertTrue(failures.isEmpty());
        for (int i = 0; i < 30 && failures.isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(List.of(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW), failures);
    }

    @Test
    public void javaScriptAlertShowsADialogWhoseOkConfirms() throws Exception {
        AdView view = showFirstAd();
        AdWebView page = view.getCurrentWebView();
        boolean[] confirmed = {false};
        // The receiver records the result, which the dialog's OK sets to true through confirm.
        JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
        // Returning true means the client handles the alert itself, here with the dialog checked
        // below.
        assertTrue(shadowOf(page).getWebChromeClient().onJsAlert(page, "Ad", "Hello", result));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hello", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(confirmed[0]);
    }
}
