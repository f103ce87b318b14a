package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;

/** Holds the values set for {@link Option}s; unset options fall back to their default value. */
public final class Options implements Key {

  public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

  /**
   * Returns the value stored for {@code option}, or the option's default value if none is stored.
   *
   * @param option Identifies the data to retrieve.
   */
  @Nullable
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  public <T> T get(@NonNull Option<T> option) {
    // The containsKey check lets an explicitly stored null be returned instead of the option's
    // default.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "EqualsHashCode"})
  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each stored pair is written through its option's own updater, in the map's order. Options
    // built with of() add nothing to the digest.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);

      @SuppressWarnings("unchecked")
      Option.CacheKeyUpdater<Object> cacheKeyUpdater = (Option.CacheKeyUpdater<Object>) key.cacheKeyUpdater;
      // The key bytes are computed once per Option and reused. Two threads racing here only write
      // equal bytes.
      if (key.cachedKeyBytes == null) {
        key.cachedKeyBytes = key.key.getBytes(CHARSET);
      }
      cacheKeyUpdater.update(key.cachedKeyBytes, value, messageDigest);
    }
  }
}
