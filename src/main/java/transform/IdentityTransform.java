package transform;

import com.bumptech.glide.g_2;

import java.security.MessageDigest;

import app.options.Transformation;

import resource.Resource;

/**
 * Passes the resource through at any size and adds nothing to the disk cache key digest.
 */
public final class IdentityTransform<T> implements Transformation<T> {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public Resource transform(g_2 context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
