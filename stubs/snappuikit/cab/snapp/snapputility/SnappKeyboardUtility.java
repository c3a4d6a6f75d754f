// Stand-in for cab.snapp.snapputility.SnappKeyboardUtility (Snapp utility, not on the registry): shows the soft keyboard for a view.
package cab.snapp.snapputility;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SnappKeyboardUtility {
    private SnappKeyboardUtility() {
    }

    /** Focuses the view and asks the input method to show the keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
