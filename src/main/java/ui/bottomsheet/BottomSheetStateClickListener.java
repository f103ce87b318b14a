package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Accessibility action that moves the sheet to a fixed state, such as a BottomSheetBehavior state
 * constant passed in.
 */
public final class BottomSheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateClickListener(BottomSheetBehavior behavior, int i) {
        this.behavior = behavior;
        state = i;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        behavior.setState(state);
        return true;
    }
}
