package appbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Listener that clears the {@link BottomAppBar}'s animator reference
 * {@code V} once the animation ends.
 */
public final class BottomAppBarFabListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public BottomAppBarFabListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bar = this.bar;
        bar.V = null;
    }
}
