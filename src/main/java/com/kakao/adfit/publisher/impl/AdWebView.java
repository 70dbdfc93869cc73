/*
 * A WebView set up to render ad HTML. The constructor enables JavaScript and DOM storage, sets the
 * user agent, and turns off zoom, scrollbars and overscroll. Below API 16 it also switches to a
 * software layer. It then attaches a focus-on-touch listener, ContentWebViewClient,
 * AdWebChromeClient and a GestureDetector whose TapGestureListener forwards single taps to
 * touchListener. The page, error and load callbacks live in a WebViewSettings holder. The
 * pageLoaded flag, set through markPageLoaded, gates the script that clearContent injects. A
 * failure during setup is reported and leaves the view partly configured.
 */
package com.kakao.adfit.publisher.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.kakao.adfit.common.util.CommonUtils;
import com.kakao.adfit.common.util.UserAgents;
import com.kakao.adfit.common.inappbrowser.activity.IABActivity;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdWebView extends WebView {

    static final String logTag = AdWebView.class.getSimpleName();
    /**
     * Read by TapGestureListener on every single tap. When it is null, taps are reported as not
     * handled.
     */
    private TouchListener touchListener;
    private WebViewSettings callbacks;
    private GestureDetector gestureDetector;
    private final GestureDetector.SimpleOnGestureListener gestureListener;
    /**
     * False until markPageLoaded runs. clearContent injects its script only after that.
     */
    AtomicBoolean pageLoaded;
    private WebChromeClient chromeClient;
    /**
     * Assigned last in the constructor, so it stays false if setup throws earlier.
     */
    boolean inAppBrowserEnabled;

    public AdWebView(final Context context) {
        this(context, false);
    }

    /**
     * The fields are assigned before the try block, so they exist even when setup fails. callbacks
     * in particular must exist before the setErrorCallback call below.
     */
    public AdWebView(final Context context, final boolean inApp) {
        super(context, null, -1);
        pageLoaded = new AtomicBoolean(false);
        callbacks = new WebViewSettings();
        gestureListener = new TapGestureListener(this);
        chromeClient = new AdWebChromeClient();
        try {
            setFocusable(false);
            setFocusableInTouchMode(true);
            setBackgroundColor(0);
            final WebSettings settings = getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUserAgentString(UserAgents.getUserAgent(context));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
                settings.setDomStorageEnabled(true);
            }
            settings.setSupportMultipleWindows(false);
            settings.setSavePassword(false);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setLoadsImagesAutomatically(true);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            settings.setAllowFileAccess(true);
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);
            setErrorCallback(Logger.getErrorCallback());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                Logger.log(AdWebView.logTag, "Disable WebView Overscroll");
                final Class<?> viewClass = this.getClass();
                try {
                    // OVER_SCROLL_NEVER and setOverScrollMode are looked up by reflection on the
                    // runtime class. Any failure leaves the default overscroll mode.
                    final int overScrollNever = (Integer) viewClass.getField("OVER_SCROLL_NEVER").get(this);
                    final Method method = CommonUtils.getMethod(viewClass, "setOverScrollMode", int.class);
                    if (method != null) {
                        CommonUtils.invoke(this, method, overScrollNever);
                    }
                } catch (final Exception ex) {
                }
            }
            // Below API 16 it forces a software layer through reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                try {
                    Method method2 = CommonUtils.getMethod(WebView.class, "setLayerType", new Class[] { Integer.TYPE, Paint.class });
                    if (method2 != null) {
                        CommonUtils.invoke(this, method2, new Object[] { LAYER_TYPE_SOFTWARE, null });
                    }
                } catch (final Exception ex2) {
                }
            }
            this.setOnTouchListener(new FocusOnTouchListener());
            this.setWebViewClient(new ContentWebViewClient(this));
            this.setWebChromeClient(this.chromeClient);
            // Built on the tap listener created above. dispatchTouchEvent feeds it every touch
            // event.
            this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
            this.inAppBrowserEnabled = inApp;
        } catch (final Exception ex3) {
            // The exception is reported, not rethrown, so a half-configured view can still be
            // used.
            com.kakao.adfit.common.log.Logger.getInstance().report(ex3);
        }
    }

    /**
     * Only ever sets the flag to true; nothing here resets it.
     */
    static void markPageLoaded(final AdWebView webView) {
        webView.pageLoaded.getAndSet(true);
    }

    public final LoadCallback getLoadCallback() {
        return this.callbacks.loadCallback;
    }

    public final void setPageCallback(final PageCallback pageCallback) {
        this.callbacks.pageCallback = pageCallback;
    }

    public final void setTouchListener(final TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public final void setErrorCallback(final ErrorCallback errorCallback) {
        this.callbacks.errorCallback = errorCallback;
    }

    public final void setLoadCallback(final LoadCallback loadCallback) {
        this.callbacks.loadCallback = loadCallback;
    }

    /**
     * Disabling also clears the cache, including disk files (clearCache(true)), and turns off the
     * drawing cache.
     */
    public final void setCacheEnabled(final boolean enabled) {
        if (enabled) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            this.setDrawingCacheEnabled(true);
            return;
        }
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.clearCache(true);
        this.setDrawingCacheEnabled(false);
    }

    /**
     * Starts IABActivity with the URL as an extra. NEW_TASK lets the launch work from a
     * non-Activity context, and CLEAR_TOP with SINGLE_TOP reuses an existing instance on top. It
     * returns true even when the launch fails; failures are only reported.
     */
    public final boolean openInAppBrowser(final String url) {
        try {
            final Intent intent = new Intent(getContext(), IABActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("inAppBrowserUrl", url);
            PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT).send();
        } catch (final Throwable t) {
            com.kakao.adfit.common.log.Logger.getInstance().report(t);
        }
        return true;
    }

    public final ErrorCallback getErrorCallback() {
        return this.callbacks.errorCallback;
    }

    public final void loadHtml(final String data) {
        final String serverUrl = Logger.getServerUrl();
        // keep the scheme of the ad server URL for the base URL
        loadDataWithBaseURL(serverUrl.substring(0, serverUrl.indexOf(":")) + "://display.adserver.example/", data, "text/html", "utf-8", null);
    }

    public final PageCallback getPageCallback() {
        return this.callbacks.pageCallback;
    }

    public final TouchListener getTouchListener() {
        return this.touchListener;
    }

    /**
     * Content is cleared before super.destroy, since after that the WebView can no longer load the
     * blanking script. Nulling the detector makes dispatchTouchEvent skip gesture handling.
     */
    @Override
    public void destroy() {
        clearContent();
        this.chromeClient = null;
        setOnKeyListener(null);
        this.gestureDetector = null;
        super.destroy();
    }

    /**
     * The detector only watches the event, which always goes on to the WebView as well. Errors
     * from the detector are ignored.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        try {
            if (this.gestureDetector != null) {
                this.gestureDetector.onTouchEvent(motionEvent);
            }
        } catch (final Exception ex) {
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The body is blanked through a javascript: URL, but only once a page has loaded. The drawing
     * cache and child views are dropped in every case.
     */
    public final void clearContent() {
        final String string = "javascript:" + "document.body.innerHTML='';";
        if (URLUtil.isJavaScriptUrl(string)) {
            try {
                if (this.pageLoaded.get()) {
                    Logger.log(AdWebView.logTag, "[InjectJavaScript] " + "document.body.innerHTML='';");
                    super.loadUrl(string);
                }
            } catch (final Exception ex) {
                Logger.log(AdWebView.logTag, ex.toString(), ex);
            }
        }
        destroyDrawingCache();
        removeAllViews();
    }

    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        try {
            // The window's new visibility picks onResume or onPause. They are invoked by
            // reflection, and their failures are ignored.
            if (visibility == VISIBLE) {
                WebView.class.getMethod("onResume").invoke(this);
            } else {
                WebView.class.getMethod("onPause").invoke(this);
            }
        } catch (final Exception ex) {
        }
    }
}
