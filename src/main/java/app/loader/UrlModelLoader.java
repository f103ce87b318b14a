/*
 * Lets Glide load java.net.URL models by wrapping each URL in a GlideUrl and delegating to
 * whatever GlideUrl-to-InputStream loader the registry supplies. Factory builds the loader when
 * Glide asks for one.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> glideUrlLoader;

    /**
     * Asks the MultiModelLoaderFactory for the registered GlideUrl loader, so networking stays
     * with that loader; teardown has nothing to release.
     */
    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public final boolean handles(@NonNull URL url) {
        // Accepts every URL; whether it can actually be fetched is left to the delegate.
        return true;
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        return this.glideUrlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }
}
