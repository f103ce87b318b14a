package ui.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles clicks on the area outside the sheet. It cancels only when the dialog is cancelable and
 * currently showing.
 */
public final class OutsideTouchListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public OutsideTouchListener(BottomSheetDialog dialog2) {
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        BottomSheetDialog current = dialog;
        if (current.cancelable && current.isShowing()) {
            // Read windowCloseOnTouchOutside once and cache it on the dialog
            if (!dialog.canceledOnTouchOutsideSet) {
                TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                // Defaults to true when the theme does not set the attribute.
                dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                a.recycle();
                dialog.canceledOnTouchOutsideSet = true;
            }
            if (dialog.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
