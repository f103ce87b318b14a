/*
 * Accessibility command that moves a bottom sheet behavior to the state fixed at construction when
 * the action is performed.
 */
package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateCommand(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    /**
     * Returns true to report the action as handled, whatever state the sheet ends in.
     */
    @Override
    public boolean perform(View view, CommandArguments arguments) {
        behavior.setState(state);
        return true;
    }
}
