package appbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Animator listener for the menu transition in {@link BottomAppBar}.
 * When the animation ends without being cancelled, a pending menu value
 * (if any) is applied after clearing the menu, and the menu view is then
 * updated for the target slot.
 */
public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int slot;
    public final boolean animate;
    public boolean cancelled;

    public BottomAppBarMenuListener(BottomAppBar bar, ActionMenuView view, int slot, boolean animate) {
        this.bar = bar;
        this.menuView = view;
        this.slot = slot;
        this.animate = animate;
    }

    /**
     * Android calls onAnimationEnd even after a cancel; this flag lets that end call skip the menu
     * update.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bar = this.bar;
            int pendingMenu = bar.h0;
            boolean menuReplaced = true;
            // 0 means no pending menu. It is reset before use, so each pending value is applied
            // once.
            if (pendingMenu != 0) {
                bar.h0 = 0;
                bar.getMenu().clear();
                bar.k(pendingMenu);
            } else {
                menuReplaced = false;
            }
            int slot = this.slot;
            boolean animate = this.animate;
            // The last argument is true only when a pending menu was applied above.
            bar.B(this.menuView, slot, animate, menuReplaced);
        }
    }
}
