package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.InterpolatingDrawable;

/**
 * Drives the sheet's shape interpolation from the animator's current value.
 */
public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, otherwise this cast throws ClassCastException.
        float value = (float) animation.getAnimatedValue();
        InterpolatingDrawable drawable = behavior.materialShapeDrawable;
        if (drawable != null) {
            // Redraw only when the interpolation actually changes
            InterpolatingDrawable.DrawableState state = drawable.drawableState;
            if (state.interpolation != value) {
                state.interpolation = value;
                // Flags the path so the next draw rebuilds it for the new interpolation.
                drawable.pathDirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
