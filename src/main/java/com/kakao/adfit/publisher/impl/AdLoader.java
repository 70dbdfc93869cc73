/*
 * Loads ads over HTTP and turns the JSON reply into a list of AdData. loadAds sets the state to
 * LOADING and calls requestAds. requestAds sends a form-encoded POST when a parameter map is given
 * and a GET otherwise, checks the HTTP status and body, then hands the stream to parseAds. The
 * last HTTP status is kept in responseCode, and every failure sets resultState to FAILED and
 * leaves as an AdException. After a successful call the state is LOADED only when the list is
 * non-empty and its first element is non-null.
 */
package com.kakao.adfit.publisher.impl;

import android.content.Context;
import android.util.Log;

import com.kakao.adfit.common.net.HttpRequest;
import com.kakao.adfit.common.net.HttpResponse;
import com.kakao.adfit.common.util.CommonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader {

    private final String logTag = AdLoader.class.getSimpleName();
    private final Context context;
    /**
     * Last HTTP status seen. It stays 0 until a request returns, and either request method sets
     * it. requestAds reads it back through getResponseCode right after the request it just made.
     */
    private int responseCode = 0;
    /**
     * Starts as FAILED. loadAds moves it to LOADING and then to LOADED or FAILED.
     */
    private int resultState = ResultCodes.FAILED;

    protected AdLoader(final Context context) {
        this.context = context;
    }

    /**
     * Never throws. Any exception is logged and becomes a null return, which requestAds reports as
     * "server doesn't response".
     */
    private HttpResponse fetchResponse(final String url) {
        final HttpRequest httpRequest = new HttpRequest(context);
        HttpResponse httpResponse = null;
        try {
            httpResponse = httpRequest.get(url).execute();
            this.responseCode = httpResponse.getStatusCode();
        } catch (final Exception e) {
            Logger.log(logTag, e.toString(), e);
            this.resultState = ResultCodes.FAILED;
            httpResponse = null;
        }
        return httpResponse;
    }

    /**
     * The body is read as UTF-8 lines joined without separators, then parsed as one JSON object. A
     * status code of 200 builds the ads, 301 throws the no-ad error, and any other code returns an
     * empty list, which loadAds turns into FAILED and null.
     */
    private static List parseAds(final InputStream inputStream) throws IOException, JSONException, AdException {
        String line;
        final List list = new ArrayList();
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        final StringBuilder stringBuilder = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }
        final JSONObject response = new JSONObject(stringBuilder.toString());
        final JSONObject status = response.getJSONObject("status");
        Log.d("json", stringBuilder.toString());
        if (status.getInt("code") == 200) {
            final JSONObject impResponse = response.getJSONObject("impResponse");
            // Zero ads throws the no-ad error only when the slot size is "320x480". For any other
            // size the code continues to the ads loop.
            if (impResponse.getInt("totalAds") == 0 && impResponse.getJSONObject("slot").getString("size").equals("320x480")) {
                throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, AdErrorCode.AD_DOWNLOAD_ERROR_NOAD.toString());
            }
            final JSONArray ads = impResponse.optJSONArray("ads");
            final JSONObject slot = impResponse.optJSONObject("slot");
            for (int i = 0; i < ads.length(); ++i) {
                final JSONObject ad = ads.getJSONObject(i);
                final AdData adData = new AdData();
                adData.setHtml(ad.optString("html"));
                adData.setClickUrl(ad.optString("turl"));
                adData.setViewableUrl(ad.optString("vimpUrl"));
                // Every ad gets the slot's size. For example, a slot of "320x50" gives each AdData
                // in this reply the size "320x50".
                adData.setAdSize(slot.optString("size"));
                list.add(adData);
            }
        } else if (status.getInt("code") == 301) {
            throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, AdErrorCode.AD_DOWNLOAD_ERROR_NOAD.toString());
        }
        return list;
    }

    /**
     * Same contract as the GET path: on any exception it logs, marks FAILED and returns null. The
     * map is form-encoded and sent with the SDK version header.
     */
    private HttpResponse postRequest(final String url, final Map map) {
        final HttpRequest httpRequest = new HttpRequest(context);
        try {
            final HttpResponse httpResponse = httpRequest.post(url).header("X-SDK-Version", "2.4.3").header("Content-Type", "application/x-www-form-urlencoded")
                    .body(CommonUtils.encodeParams(map).getBytes(), "application/x-www-form-urlencoded").execute();
            this.responseCode = httpResponse.getStatusCode();
            return httpResponse;
        } catch (final Exception e) {
            Logger.log(logTag, e.toString(), e);
            this.resultState = ResultCodes.FAILED;
            return null;
        }
    }

    /**
     * A non-null map selects POST, and null selects GET. Three checks run in order (no response,
     * HTTP status other than 200, null body), and each throws an AdException. The catch block
     * wraps everything else, so callers only ever see AdException.
     */
    private List requestAds(final String url, final Map map) throws AdException {
        HttpResponse fetchResponse;
        try {
            if (map != null) {
                fetchResponse = postRequest(url, map);
            } else {
                fetchResponse = fetchResponse(url);
            }
            if (fetchResponse == null) {
                resultState = ResultCodes.FAILED;
                final AdException adException = new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, "server doesn't response");
                Logger.log(logTag, "requestBody", adException);
                throw adException;
            }
            if (getResponseCode() != 200) {
                resultState = ResultCodes.FAILED;
                final AdException adException = new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, "server doesn't response : " + getResponseCode());
                Logger.log(logTag, "requestBody", adException);
                throw adException;
            }
            final InputStream inputStream = fetchResponse.getBody();
            if (inputStream == null) {
                resultState = ResultCodes.FAILED;
                final AdException adException = new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD);
                Logger.log(logTag, "requestBody", adException);
                throw adException;
            }
            return parseAds(inputStream);
        } catch (final Exception e) {
            resultState = ResultCodes.FAILED;
            AdException adException;
            if (e instanceof AdException) {
                adException = (AdException) e;
            } else {
                adException = new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, e.toString());
            }
            Logger.log(logTag, "requestBody", adException);
            throw adException;
        }
    }

    protected final int getResultState() {
        return this.resultState;
    }

    /**
     * Returns null rather than an empty list when no usable ad came back. For example, a JSON
     * status of 500 gives an empty list, so the state becomes FAILED and the result is null.
     * Errors from requestAds are logged and rethrown.
     */
    public final List loadAds(final String url, final Map map) throws AdException {
        List listOfAds = null;
        try {
            this.resultState = ResultCodes.LOADING;
            listOfAds = requestAds(url, map);
            if (this.resultState == ResultCodes.FAILED || listOfAds.size() <= 0 || listOfAds.get(0) == null) {
                this.resultState = ResultCodes.FAILED;
                listOfAds = null;
            } else {
                this.resultState = ResultCodes.LOADED;
            }
        } catch (final AdException e) {
            Logger.log(logTag, e.toString());
            throw e;
        }
        return listOfAds;
    }

    /**
     * Logs on every read, so each status check also writes a log line.
     */
    protected final int getResponseCode() {
        Logger.log(logTag, "Response Code : " + this.responseCode);
        return this.responseCode;
    }
}
