package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import m0.e0_2;
import m0.x_2;

import n0.k_2;

public final class SwipeDismissFilter implements k_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissFilter(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean a(View view) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (swipeDismissBehavior.s(view)) {
            WeakHashMap<View, e0_2> viewMetadata = x_2.a;
            boolean isRtl = x_2.e.d(view) == 1;
            int swipeDirection = swipeDismissBehavior.d;
            // Negative offset when direction 0 and isRtl, or direction 1 and not; for example,
            // width 300 with direction 1 and isRtl false gives -300.
            boolean dismissToLeft = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
            int width = view.getWidth();
            if (dismissToLeft) {
                width = -width;
            }
            x_2.i(width, view);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }
}
