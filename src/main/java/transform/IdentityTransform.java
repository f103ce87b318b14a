/*
 * A Glide transformation that returns every resource unchanged, shared through the raw INSTANCE.
 */
package transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransform<T> implements Transformation<T> {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Nothing is written to the digest, so this transformation adds no bytes to the disk cache
     * key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
