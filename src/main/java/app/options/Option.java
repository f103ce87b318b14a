package app.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * Container to represent the {@code key, value} pair stored in {@link Options}. Equality and
 * hashing only use the key.
 *
 * <p>Note - The generic type is there mainly used to signal at compile time the type of the value
 * that is associated with this option, it does not offer any sort of type safety guarantees.
 *
 * @param <T> Represents the type of the data associated with this {@link Option}.
 */
public final class Option<T> {

  public final T defaultValue;
  public final String key;
  public final CacheKeyUpdater<T> cacheKeyUpdater;
  // Lazily filled by Options with the key's bytes.
  public volatile byte[] cachedKeyBytes;

  /**
   * The option gets the shared no-op updater, so its value never changes a disk cache key.
   */
  @NonNull
  public static <T> Option<T> of(T obj, @NonNull String name) {
    return new Option<>(name, obj, Option.<T>emptyUpdater());
  }

  public Option(@NonNull String name, T defaultValue, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
    // TextUtils.isEmpty is true for both null and "", so both are rejected.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = name;
    this.defaultValue = defaultValue;
    this.cacheKeyUpdater = cacheKeyUpdater;
  }

  @Override
  public boolean equals(Object o) {
    // Only the key counts: two options with the same key but different defaults or updaters are
    // equal and share one slot in Options.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * One shared no-op instance serves every T. The unchecked cast never fails in use because update
   * ignores its arguments.
   */
  @SuppressWarnings("unchecked")
  private static <T> CacheKeyUpdater<T> emptyUpdater() {
    return (CacheKeyUpdater<T>) EMPTY_UPDATER;
  }

  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes, @Nullable Object value, @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  /** Callback used to write the value of an {@link Option} into a {@link MessageDigest}. */
  public interface CacheKeyUpdater<T> {
    /**
     * Called to update the digest with the data associated with {@code keyBytes}.
     *
     * @param keyBytes the key of the {@link Option}.
     * @param value the values associated to the {@link Option}
     * @param messageDigest The digest to update.
     */
    void update(
        @NonNull byte[] keyBytes, @Nullable T value, @NonNull MessageDigest messageDigest);
  }
}
