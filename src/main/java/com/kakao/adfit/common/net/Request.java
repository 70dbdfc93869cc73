/*
 * Sends one HTTP call and buffers its answer: execute opens an HttpURLConnection with the client's
 * timeouts, sets the default User-Agent, then the client's headers overlaid by this request's,
 * writes any body, reads the whole response and wraps it in an HttpResponse. Run as a Runnable, it
 * discards that response, logs failures and calls RequestExecutor.finish whatever happens.
 */
package com.kakao.adfit.common.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One HTTP request over HttpURLConnection, with the timeouts and headers of its HttpRequest. As a
 * task for RequestExecutor it sends itself, drops the answer and frees its slot.
 */
public final class Request implements Runnable {
    private final HttpRequest client;
    private final String url;
    private final String method;
    private final Map headers = new HashMap();
    private byte[] body;

    Request(HttpRequest client, String url, String method) {
        this.client = client;
        this.url = url;
        this.method = method;
    }

    public final Request header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public final Request body(byte[] bytes, String type) {
        body = bytes;
        // Kept in the request map, so it overrides a Content-Type among the client's headers.
        headers.put("Content-Type", type);
        return this;
    }

    public final HttpResponse execute() throws RequestException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(client.getConnectTimeout());
            connection.setReadTimeout(client.getReadTimeout());
            connection.setRequestMethod(method);
            if (HttpRequest.defaultUserAgent() != null) {
                connection.setRequestProperty("User-Agent", HttpRequest.defaultUserAgent());
            }
            // Request headers win on clashes: client Accept: a plus request Accept: b sends b;
            // either map can also replace the User-Agent set above.
            Map all = new HashMap(client.getHeaders());
            all.putAll(headers);
            for (Iterator it = all.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            // Codes of 400 and up are read from the error stream, so a 404 returns an HttpResponse
            // with its body instead of throwing.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            DelegatingInputStream stream = in == null ? new DelegatingInputStream() : new DelegatingInputStream(in);
            byte[] buffer = new byte[4096];
            int n;
            // The body is fully buffered in 4096-byte reads, since the connection is disconnected
            // before the caller reads the returned stream.
            while ((n = stream.read(buffer)) != -1) {
                content.write(buffer, 0, n);
            }
            stream.closeDelegate();
            return new HttpResponse(code, new ByteArrayInputStream(content.toByteArray()), connection.getHeaderFields(), all);
        } catch (IOException e) {
            // Any IOException, timeouts included, becomes a RequestException naming the method and
            // URL.
            throw new RequestException(method + " " + url + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (RequestException e) {
            android.util.Log.w("AdFit", e.getMessage(), e.getCause());
        } finally {
            // In finally, so the executor is told even when execute throws.
            RequestExecutor.getInstance().finish(this);
        }
    }
}
