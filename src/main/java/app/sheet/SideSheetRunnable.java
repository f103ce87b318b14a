package app.sheet;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Runnable that moves the side sheet to a state if its view is still present. */
public final class SideSheetRunnable implements Runnable {

  public final int state;
  public final SideSheetBehavior<?> sheet;

  public SideSheetRunnable(SideSheetBehavior<?> sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @SuppressLint("WrongConstant")
  @Override
  public void run() {
    // If n no longer yields a view by the time this runs, the state change is skipped.
    View child = sheet.n.get();
    if (child != null) {
      sheet.t(state, child, false);
    }
  }
}
