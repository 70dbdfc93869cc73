/*
 * Confirms the wrapped JsResult when the dialog button is clicked, which lets the page's alert()
 * call return.
 */
package com.kakao.adfit.publisher.impl;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultClickListener implements DialogInterface.OnClickListener {

    private JsResult result;

    JsResultClickListener(final JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.result.confirm();
    }
}
