package appbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Listener that moves the FAB to the translationX the bar computes for
 * the given index, then passes a further listener to the button.
 */
public final class FabTranslationListener extends FloatingActionButton.a_2 {

    public final BottomAppBar bar;
    public final int index;

    public FabTranslationListener(BottomAppBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    /**
     * The translation is read from the bar when this runs, not when the listener is made.
     */
    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(bar.y(index));
        // The listener passed on here has an empty body.
        floatingActionButton.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
            }
        }, true);
    }
}
