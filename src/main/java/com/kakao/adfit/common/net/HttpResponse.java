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

    HttpResponse(int i, InputStream inputstream, Map irmap, Map omap) {
        statusCode = i;
        body = inputstream;
        // The unmodifiable views built in this constructor are discarded; header maps are not
        // kept.
        Collections.unmodifiableMap(omap);
        // Below SDK 9 header names are rebuilt with each dash-separated part capitalized, e.g.
        // "content-type" becomes "Content-Type".
        if (Build.VERSION.SDK_INT < 9) {
            HashMap hashmap = new HashMap(irmap.size());
            StringBuilder stringbuilder;
            String s;
            int k;
            char c;
            for (Iterator iterator = irmap.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                s = (String) entry.getKey();
                // An empty key gives an empty name; a null key would throw here.
                k = s.length();
                stringbuilder = new StringBuilder(k);
                // capitalize the first letter of each dash-separated part of the header name
                for (int l = 0; l < k; l++) {
                    c = s.charAt(l);
                    if (l == 0 || s.charAt(l - 1) == '-') {
                        c = Character.toUpperCase(c);
                    }
                    stringbuilder.append(c);
                }

                hashmap.put(stringbuilder.toString(), entry.getValue());
            }
            Collections.unmodifiableMap(hashmap);

        } else {
            Collections.unmodifiableMap(irmap);

        }
    }

    public final InputStream getBody() {
        return body;
    }

    /**
     * Consumes the current body, then replaces it with a stream over the saved file, so getBody()
     * reads from disk afterwards. The old stream is not closed.
     */
    final void saveBodyTo(File file)
            throws IOException {
        FileOutputStream fileoutputstream = new FileOutputStream(file);
        try {
            byte abyte0[] = new byte[1024];
            InputStream inputstream = body;
            int i;
            while ((i = inputstream.read(abyte0)) != -1) {
                fileoutputstream.write(abyte0, 0, i);
            }
        } finally {
            // The output file is closed even when reading fails, but the body is then left
            // unchanged.
            fileoutputstream.close();
        }
        body = new FileInputStream(file);
    }

    public final int getStatusCode() {
        return statusCode;
    }

}
