package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.activity.m_2;
import androidx.annotation.NonNull;

import app.fetcher.ThumbFetcher;
import app.model.ModelLoader;
import app.model.ModelLoaderFactory;
import app.model.MultiModelLoaderFactory;
import app.options.Options;
import app.signature.ObjectKey;

import java.io.InputStream;

/**
 * Serves MediaStore image thumbnails; video URIs are left to VideoThumbnailLoader.
 */
public final class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context ctx) {
            context = ctx;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(context);
        }
    }

    public ThumbnailUriLoader(Context context) {
        // The application context is kept so the loader never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Uri uri) {
        Uri uri2 = uri;
        // The "video" path segment splits URIs between this loader and VideoThumbnailLoader, so
        // the two never claim the same URI.
        return m_2.q(uri2) && !uri2.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        Uri uri2 = uri;
        // Returning null declines the load, letting another loader serve the URI.
        ModelLoader.LoadData<InputStream> loadData = null;
        // Only known sizes small enough for a MediaStore thumbnail are served here
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            ObjectKey key = new ObjectKey(uri2);
            Context mContext = context;
            loadData = new ModelLoader.LoadData<>(key, ThumbFetcher.build(mContext, uri2, new ThumbFetcher.ImageThumbnailQuery(mContext.getContentResolver())));
        }
        return loadData;
    }
}
