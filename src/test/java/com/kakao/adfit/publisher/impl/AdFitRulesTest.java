/*
 * Checks the banner rules against a local AdServer under Robolectric. load sets the server's
 * answer kind and slot size, then asks AdLoader for ads and sends the id parameter "client".
 * failure expects that load to throw AdException and returns its error code. The server is created
 * on first use and shared within a test. tearDown stops it and turns the ad cache back off,
 * because AdUtils.setAdCache sets global state that would otherwise carry into later tests.
 */
package com.kakao.adfit.publisher.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebViewClient;

import com.kakao.adfit.publisher.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.AdServer;

/** The rules the banner rests on: the ad server's answers, the request interval, the ad cache and the in-app browser's loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdFitRulesTest {
    private AdServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        AdUtils.setAdCache(false);
    }

    private List load(String answer, String slotSize) throws Exception {
        // Only one server is made per test, so every request a test sends is recorded in the same
        // list, and url() keeps pointing at the same place.
        if (server == null) {
            server = new AdServer(0);
        }
        server.answer = answer;
        server.slotSize = slotSize;
        Map params = new HashMap();
        params.put("id", "client");
        return new AdLoader(RuntimeEnvironment.getApplication()).loadAds(server.url(), params);
    }

    private AdErrorCode failure(String answer, String slotSize) throws Exception {
        try {
            load(answer, slotSize);
        } catch (AdException e) {
            return e.getErrorCode();
        }
        fail("no AdException for " + answer);
        return null;
    }

    @Test
    public void anInAppBrowserPageShowsOneLoadingDialogAtATime() {
        AdWebView page = new AdWebView(Robolectric.setupActivity(Activity.class), true);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A second page start while the first dialog is up must dismiss that dialog before it
        // shows a new one, so only the latest is showing. The page finish then hides that one too.
        client.onPageStarted(page, "http://display.adserver.example/", null);
        Dialog first = ShadowDialog.getLatestDialog();
        client.onPageStarted(page, "http://display.adserver.example/next", null);
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(page, "http://display.adserver.example/next");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void serverAnswersBecomeAdsNothingOrErrors() throws Exception {
        List ads = load("ads", "320x50");
        assertEquals(1, ads.size());
        AdData ad = (AdData) ads.get(0);
        assertEquals("320x50", ad.getAdSize());
        // The click and viewable URLs are the server's own URL with the banner path replaced, so a
        // URL ending in /sdk/banner becomes one ending in /click?ad=1 or /vimp?ad=1.
        assertEquals(server.url().replace("/sdk/banner", "/click?ad=1"), ad.getClickUrl());
        assertEquals(server.url().replace("/sdk/banner", "/vimp?ad=1"), ad.getViewableUrl());
        assertEquals("client", server.requests.get(0).get("id"));

        // The same "none" answer gives null at slot size 320x50 but a NOAD error at 320x480, so
        // how an empty answer is reported depends on the size.
        assertNull(load("none", "320x50"));
        assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, failure("none", "320x480"));
        assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, failure("noad", "320x50"));
        assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, failure("error", "320x50"));
        // Once the server is stopped the connection itself fails, and that is reported as
        // HTTPFAILED, the same code an "error" answer gives.
        server.stop();
        assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, failure("ads", "320x50"));
    }

    @Test
    public void requestIntervalIsClampedTo10Through120() {
        AdView view = new AdView(RuntimeEnvironment.getApplication());
        // 5 is raised to 10, 300 is lowered to 120, and 45 lies in range and is kept as it is.
        view.setRequestInterval(5);
        assertEquals(10, view.getRequestInterval());
        view.setRequestInterval(300);
        assertEquals(120, view.getRequestInterval());
        view.setRequestInterval(45);
        assertEquals(45, view.getRequestInterval());
    }

    @Test
    public void cachedAdIsServedOnlyWhileOnAndWithinTheInterval() throws Exception {
        AdData ad = new AdData();
        AdCache.put(ad);
        // With the cache off, get returns null even for an ad that was just put, so put alone does
        // not make ads servable.
        assertNull(AdCache.get(60));
        AdUtils.setAdCache(true);
        assertSame(ad, AdCache.get(60));
        // After about 1.1 s the ad is older than a 1 s limit, so get(1) misses. get(60) still
        // returns the same object afterwards, so a miss on age does not evict the entry.
        Thread.sleep(1100);
        assertNull(AdCache.get(1));
        assertSame(ad, AdCache.get(60));
    }
}
