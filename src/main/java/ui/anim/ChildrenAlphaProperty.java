/*
 * Animatable property that fades all direct children of a ViewGroup together, keeping the last
 * value in a view tag so get can report it.
 */
package ui.anim;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  public static final ChildrenAlphaProperty instance = new ChildrenAlphaProperty();

  public ChildrenAlphaProperty() {
    super(Float.class, "childrenAlpha");
  }

  @NonNull
  @Override
  public Float get(@NonNull ViewGroup parent) {
    Float value = (Float) parent.getTag(R.id.mtrl_internal_children_alpha_tag);
    // A group that set has never touched has no tag and reports 1, fully opaque.
    return value != null ? value : 1f;
  }

  @Override
  public void set(@NonNull ViewGroup parent, @NonNull Float alpha) {
    parent.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);

    // The group's own alpha is left unchanged.
    int count = parent.getChildCount();
    for (int i = 0; i < count; i++) {
      parent.getChildAt(i).setAlpha(alpha);
    }
  }
}
