package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.activity.m_2;
import androidx.annotation.NonNull;

import app.decoder.VideoDecoder;
import app.fetcher.ThumbFetcher;
import app.model.ModelLoader;
import app.model.ModelLoaderFactory;
import app.model.MultiModelLoaderFactory;
import app.options.Options;
import app.signature.ObjectKey;

import java.io.InputStream;

/**
 * Serves MediaStore video thumbnails only for small requests that ask for the default frame.
 */
public final class VideoThumbnailLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context ctx) {
            context = ctx;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new VideoThumbnailLoader(context);
        }
    }

    public VideoThumbnailLoader(Context context) {
        // The application context is kept so the loader never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Uri uri) {
        Uri uri2 = uri;
        // Only URIs with a "video" path segment are claimed here; the rest go to
        // ThumbnailUriLoader.
        return m_2.q(uri2) && uri2.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        Uri uri2 = uri;
        // Original-size (Integer.MIN_VALUE) or anything above 512x384 falls through to null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = (Long) options.get(VideoDecoder.TARGET_FRAME);
            // A frame of -1 asks for the default thumbnail frame
            if (frame != null && frame.longValue() == -1L) {
                Context mContext = context;
                return new ModelLoader.LoadData<>(new ObjectKey(uri2), ThumbFetcher.build(mContext, uri2, new ThumbFetcher.VideoThumbnailQuery(mContext.getContentResolver())));
            }
        }
        return null;
    }
}
