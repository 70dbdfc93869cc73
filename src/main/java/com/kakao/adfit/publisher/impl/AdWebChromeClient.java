package com.kakao.adfit.publisher.impl;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Shows JavaScript alerts as a native dialog that cannot be cancelled. It reports them handled
 * only when a WebView is given and the dialog shows.
 */
final class AdWebChromeClient extends WebChromeClient {

    @Override
    public final boolean onJsAlert(final WebView webView, final String title, final String message, final JsResult result) {
        boolean handled = false;
        if (webView != null) {
            try {
                // The dialog's OK button confirms the JsResult. If showing the dialog fails, the
                // alert is left to the WebView.
                new AlertDialog.Builder(webView.getContext()).setTitle(title).setMessage(message).
                        setPositiveButton(android.R.string.ok, new JsResultClickListener(result)).setCancelable(false).create().show();
                handled = true;
            } catch (final Exception ex) {
            }
        }
        return handled;
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int newProgress) {
        if (newProgress == 100) {
            Logger.log(AdWebView.logTag, "Contents has been loaded");
        }
    }

    @Override
    public final void onShowCustomView(final View view, final CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        // Detaches a focused VideoView from the custom view and starts it directly.
        if (view instanceof FrameLayout) {
            final View focusedChild = ((FrameLayout) view).getFocusedChild();
            if (focusedChild instanceof VideoView) {
                final VideoView videoView = (VideoView) focusedChild;
                ((FrameLayout) view).removeView(videoView);
                videoView.start();
            }
        }
    }
}
