/*
 * Wraps an InputStream and forwards every read, skip, mark, reset and available call, as well as
 * equals, hashCode and toString, to it, while close does nothing. The wrapped stream is closed
 * only by closeDelegate, which ignores any IOException, so the wrapper can be handed to code that
 * closes it without ending the underlying stream.
 */
package com.kakao.adfit.common.net;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

final class DelegatingInputStream extends InputStream {
    /**
     * Zero-length stream shared by all no-argument instances: read returns -1 and available
     * returns 0 at once.
     */
    private static final InputStream EMPTY_STREAM = new ByteArrayInputStream(new byte[0]);
    private final InputStream delegate;

    public DelegatingInputStream(InputStream is) {
        delegate = is;
    }

    public DelegatingInputStream() {
        this(EMPTY_STREAM);
    }

    public final int available()
            throws IOException {
        return delegate.available();
    }

    // closing is deferred to closeDelegate()
    public final void close() {
    }

    public final void closeDelegate() {
        // The one-argument constructor accepts null, so this check keeps closeDelegate quiet in
        // that case.
        if (delegate != null)
            try {
                delegate.close();
            }
            catch (IOException e) {
            }
    }

    public final boolean equals(Object obj) {
        return delegate.equals(obj);
    }

    public final int hashCode() {
        return delegate.hashCode();
    }

    public final void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    public final boolean markSupported() {
        return delegate.markSupported();
    }

    public final int read()
            throws IOException {
        return delegate.read();
    }

    public final int read(byte[] buffer)
            throws IOException {
        return delegate.read(buffer);
    }

    public final int read(byte[] buffer, int offset, int length)
            throws IOException {
        return delegate.read(buffer, offset, length);
    }

    public final void reset()
            throws IOException {
        delegate.reset();
    }

    public final long skip(long count)
            throws IOException {
        return delegate.skip(count);
    }

    public final String toString() {
        return delegate.toString();
    }
}
