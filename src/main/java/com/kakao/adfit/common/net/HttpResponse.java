/*
 * Holds a response's status code and body stream, and can save the body to a file and reread it
 * from there. Below API level 9 the constructor rebuilds header names so each dash-separated part
 * starts upper-case before wrapping them unmodifiable.
 */
package com.kakao.adfit.common.net;

import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HttpResponse {

    private InputStream body;
    private final int statusCode;

    HttpResponse(int statusCode, InputStream body, Map headers, Map requestHeaders) {
        this.statusCode = statusCode;
        this.body = body;
        Collections.unmodifiableMap(requestHeaders);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            HashMap capitalized = new HashMap(headers.size());
            StringBuilder builder;
            String name;
            int length;
            char c;
            for (Iterator iterator = headers.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                name = (String) entry.getKey();
                length = name.length();
                builder = new StringBuilder(length);
                // capitalize the first letter of each dash-separated part of the header name
                for (int i = 0; i < length; i++) {
                    c = name.charAt(i);
                    // For content-type, i=0 and i=8 (after the dash) become upper-case, giving
                    // Content-Type; other letters keep their case.
                    if (i == 0 || name.charAt(i - 1) == '-') {
                        c = Character.toUpperCase(c);
                    }
                    builder.append(c);
                }

                capitalized.put(builder.toString(), entry.getValue());
            }
            Collections.unmodifiableMap(capitalized);

        } else {
            Collections.unmodifiableMap(headers);

        }
    }

    public final InputStream getBody() {
        return body;
    }

    final void saveBodyTo(File file)
            throws IOException {
        // The file is created or truncated; out is closed in finally, and if copying throws, body
        // keeps the partly read original.
        FileOutputStream out = new FileOutputStream(file);
        try {
            // A 2500-byte body is copied as writes of 1024, 1024 and 452 until read returns -1.
            byte[] buffer = new byte[1024];
            int count;
            while ((count = body.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            out.close();
        }
        // body now reads the saved file from its start, so getBody gives the full content again.
        body = new FileInputStream(file);
    }

    public final int getStatusCode() {
        return statusCode;
    }

}
