package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.GlideUrl;
import app.model.ModelCache;
import app.model.ModelLoader;
import app.model.ModelLoaderFactory;
import app.model.MultiModelLoaderFactory;
import app.options.Option;
import app.options.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Loads every GlideUrl through HttpUrlFetcher, reusing one GlideUrl instance per equal URL when a
 * ModelCache is given.
 */
public final class CachingUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Per-load timeout read from Options, 2500 unless set; the key string is the one Glide's own
     * HTTP URL loader uses.
     */
    public static final Option<Integer> TIMEOUT = Option.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public CachingUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(@NonNull GlideUrl url) {
        return true;
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        ModelCache<GlideUrl, GlideUrl> cache = this.modelCache;
        GlideUrl result = url;
        if (cache != null) {
            // The lookup key is handed back to the shared KEY_QUEUE right after the get, so the
            // put below takes a fresh key rather than reusing this one.
            ModelCache.ModelKey key = ModelCache.ModelKey.get(url);
            GlideUrl cached = (GlideUrl) cache.cache.get(key);
            ArrayDeque queue = ModelCache.ModelKey.KEY_QUEUE;
            synchronized (queue) {
                queue.offer(key);
            }
            // On a miss the incoming URL becomes the cached instance, so later equal URLs all
            // resolve to this first object.
            if (cached == null) {
                cache.cache.put(ModelCache.ModelKey.get(url), url);
                result = url;
            } else {
                result = cached;
            }
        }
        return new ModelLoader.LoadData<>(result, new HttpUrlFetcher(result, ((Integer) options.get(TIMEOUT)).intValue()));
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache per Factory, shared by every loader it builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

        @NonNull
        @Override
        public final ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new CachingUrlLoader(this.modelCache);
        }
    }
}
