package com.kakao.adfit.common.log;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's error report: once started, each reported Throwable is logged with the client id and
 * the extras set for it.
 */
public final class Logger {
    private static final Logger instance = new Logger();
    private Context context;
    private String clientId;
    private boolean started = false;
    private final Map extras = new HashMap();

    public static Logger getInstance() {
        return instance;
    }

    /**
     * The context may be null; report then logs an empty package name.
     */
    public synchronized void init(Context context, String clientId) {
        this.context = context;
        this.clientId = clientId;
    }

    public synchronized void start() {
        started = true;
    }

    /**
     * Merged into the current extras; a key set twice keeps the later value.
     */
    public synchronized void setExtras(Map extras) {
        this.extras.putAll(extras);
    }

    /** The extras go with this report only. */
    public synchronized void report(Throwable t) {
        if (started) {
            Log.e("AdFit", "Error report (" + (context == null ? "" : context.getPackageName()) + ", " + clientId + ") " + extras, t);
        }
        // Cleared whether or not the report was logged.
        extras.clear();
    }
}
