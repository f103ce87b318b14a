package parcel.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import collection.SimpleArrayMap;
import customview.AbsSavedState;

/**
 * Saved state that holds one Bundle per string key on top of the parent's state.
 */
public final class ExtendableSavedState extends AbsSavedState {
  public final SimpleArrayMap<String, Bundle> states;

  // Not meant to be called; always fails.
  public ExtendableSavedState() {
    super();
    throw null;
  }

  /**
   * Reads must follow writeToParcel's order: super state, count, keys, then bundles. A count of 0
   * gives an empty map.
   */
  public ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    int size = in.readInt();
    String[] keys = new String[size];
    in.readStringArray(keys);
    Bundle[] states = new Bundle[size];
    in.readTypedArray(states, Bundle.CREATOR);

    this.states = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      // If a key appears twice, the later bundle replaces the earlier one.
      this.states.put(keys[i], states[i]);
    }
  }

  @NonNull
  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // The write order here is the exact order the Parcel constructor reads back.
    dest.writeParcelable(mSuperState, flags);

    // keyAt and valueAt use the same index, so each key stays paired with its bundle.
    int size = states.mSize;
    dest.writeInt(size);
    String[] keys = new String[size];
    Bundle[] states = new Bundle[size];
    for (int i = 0; i < size; i++) {
      keys[i] = this.states.keyAt(i);
      states[i] = this.states.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(states, 0);
  }

  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
          // A null loader is passed on to the parent state when no loader is supplied.
          return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };
}
