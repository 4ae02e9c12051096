/*
 * Loader with three behaviours chosen by kind. Kind 0 delegates to another loader and wraps a
 * non-null result with the given resources. Kind 1 decodes a Uri to a drawable and converts it
 * through a bitmap pool. Any other kind decodes an input stream with a StreamDecoder, borrowing a
 * StreamWrapper from a shared pool and giving it back afterwards. The meaning of delegate and
 * resources changes with kind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class DrawableDecoder implements Loader {
    public final int kind;
    public final Object delegate;
    public final Object resources;

    public DrawableDecoder(Resources resources, Loader delegate) {
        this.kind = 0;
        this.resources = resources;
        this.delegate = delegate;
    }

    public DrawableDecoder(int kind, Object delegate, Object resources) {
        this.kind = kind;
        this.delegate = delegate;
        this.resources = resources;
    }

    @Override
    public final DecodedResource buildLoadData(Object source, int width, int height, DecodeOptions options) throws IOException {
        DecodedResource result;
        Resources res;
        StreamWrapper pooled;
        ArrayDeque pool;
        boolean ownsStream;
        BufferedSource buffered;
        switch (this.kind) {
            case 0: {
                DecodedResource decoded = ((Loader) this.delegate).buildLoadData(source, width, height, options);
                result = null;
                res = (Resources) this.resources;
                // A null delegate result means the source was not decoded, and null is passed on.
                if (decoded != null) {
                    result = new BitmapResource(res, decoded);
                }
                return result;
            }

            case 1: {
                Uri uri = (Uri) source;
                DecodedResource decoded = ((UriDrawableDecoder) this.delegate).decode(uri, options);
                BitmapResource converted;
                if (decoded == null) {
                    converted = null;
                } else {
                    Drawable drawable = (Drawable) ((ResourceHolder) decoded).get();
                    // In this kind, resources serves as the bitmap pool, and conversion uses the
                    // requested width and height.
                    converted = DrawableConverter.convert((BitmapPool) this.resources, drawable, width, height);
                }
                return converted;
            }
        }

        InputStream stream = (InputStream) source;
        // A stream that is already buffered is reused and not released here. Any other stream is
        // wrapped, and only that new wrapper is released after decoding.
        if (stream instanceof BufferedSource) {
            buffered = (BufferedSource) stream;
            ownsStream = false;
        } else {
            buffered = new BufferedSource(stream, (BufferPool) this.resources);
            ownsStream = true;
        }
        pool = StreamWrapper.POOL;
        // The pool is static and shared, so poll and offer run under its lock. An empty pool
        // yields null, and a fresh wrapper is created.
        synchronized (pool) {
            pooled = (StreamWrapper) pool.poll();
        }
        StreamWrapper wrapper = pooled;
        if (pooled == null) {
            wrapper = new StreamWrapper();
        }
        wrapper.source = buffered;
        StreamAdapter adapter = new StreamAdapter(wrapper);
        BillingListener listener = new BillingListener(22, buffered, wrapper);
        BitmapResource decodedResult;
        try {
            StreamDecoder decoder = (StreamDecoder) this.delegate;
            decodedResult = decoder.decode(new ImageSource(adapter, decoder.config, decoder.registry), width, height, options, listener);
        } catch (Throwable error) {
            // Clearing error and source before pooling keeps a reused wrapper from holding the old
            // stream. The same cleanup runs after success below, and here the error is rethrown
            // after it.
            wrapper.error = null;
            wrapper.source = null;
            pool = StreamWrapper.POOL;
            synchronized (pool) {
                pool.offer(wrapper);
            }
            if (ownsStream) {
                buffered.release();
            }
            throw error;
        }
        wrapper.error = null;
        wrapper.source = null;
        pool = StreamWrapper.POOL;
        synchronized (pool) {
            pool.offer(wrapper);
        }
        if (ownsStream) {
            buffered.release();
        }
        return decodedResult;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0: {
                return ((Loader) this.delegate).handles(source, options);
            }
            case 1: {
                source = ((Uri) source).getScheme();
                // Only Uris whose scheme is android.resource are handled; a null scheme gives
                // false.
                return "android.resource".equals(source);
            }

        }
        InputStream stream = (InputStream) source;
        // The stream kind accepts every input stream.
        return true;
    }
}
