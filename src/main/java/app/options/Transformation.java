package app.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming {@link Resource}s.
 *
 * @param <T> The type of the data held by the transformed resources.
 */
public interface Transformation<T> extends Key {
  /**
   * Returns a transformed version of the given {@link Resource}.
   *
   * @param context A Context.
   * @param resource The Resource containing the object to be transformed.
   * @param outWidth The requested width of the transformed object.
   * @param outHeight The requested height of the transformed object.
   */
  @NonNull
  Resource<T> transform(
      @NonNull GlideContext context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
