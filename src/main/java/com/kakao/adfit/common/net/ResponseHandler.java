/*
 * Base callback for responses; handle does nothing unless a subclass overrides it.
 */
package com.kakao.adfit.common.net;

public class ResponseHandler {
    public void handle(HttpResponse response) {
    }

    public ResponseHandler() {
    }
}
