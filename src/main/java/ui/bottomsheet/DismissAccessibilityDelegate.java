package ui.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import accessibility.NodeInfoWrapper;
import delegate.AccessibilityDelegateWrapper;

public final class DismissAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final BottomSheetDialog dialog;

    public DismissAccessibilityDelegate(BottomSheetDialog dialog2) {
        dialog = dialog2;
    }

    @Override
    public void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.info;
        // The wrapped delegate fills the node first, so the dismiss settings below take
        // precedence.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        if (dialog.cancelable) {
            // AccessibilityNodeInfo.ACTION_DISMISS
            info.addAction(1048576);
            nodeInfo.setDismissable(true);
            return;
        }
        // A non-cancelable dialog is explicitly marked not dismissable.
        nodeInfo.setDismissable(false);
    }

    @Override
    public boolean performAction(View host, int action, Bundle args) {
        if (action == 1048576) {
            BottomSheetDialog current = dialog;
            // If the dialog is not cancelable, the action falls through to default handling
            // instead of closing it.
            if (current.cancelable) {
                current.cancel();
                return true;
            }
        }
        return super.performAction(host, action, args);
    }
}
