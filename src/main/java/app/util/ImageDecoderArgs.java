package app.util;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import memory.SharedArrayPool;

public final class ImageDecoderArgs {
    public final ImagePool pool;
    public final SharedArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        // The created instance is discarded. Its only effect is to load and initialise
        // ExecutorFactory with this class.
        new ExecutorFactory(0);
    }

    /**
     * The parser list is kept by reference, not copied.
     */
    public ImageDecoderArgs(List<ImageHeaderParser> parsers, ImagePool bitmapPool, SharedArrayPool arrayPool, ContentResolver contentResolver) {
        this.pool = bitmapPool;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
