/*
 * Base view model that holds a reference to its screen object and acts on it by checking its
 * runtime type: fragment, activity, dialog, popup or bottom sheet. The constructors chain so that
 * both callback flags default to true before the parent constructor injects dependencies. Its
 * helpers show snackbars, close the screen, and hide or show the soft keyboard by casting the held
 * object.
 */
package com.valdetia.biker.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.dialog.BaseDialog;
import com.valdetia.biker.fragment.BaseBottomSheetDialogFragment;
import com.valdetia.biker.fragment.BaseFragment;
import com.valdetia.biker.popup.BasePopup;
import com.valdetia.biker.util.SnackbarUtils;

public class BaseViewModel<V> extends BaseViewModelPure {

    /**
     * The screen this model drives. The helpers test its runtime type with instanceof instead of
     * relying on V, so any type they do not list gets no effect.
     */
    public V view;

    public final boolean isDebug = false;

    public BaseViewModel(V view) {
        this(view, true);
    }

    /**
     * Leaves bus callbacks enabled. Only the three-argument form can turn them off.
     */
    public BaseViewModel(V view, boolean apiCallbacksEnabled) {
        this(view, apiCallbacksEnabled, true);
    }
    public BaseViewModel(V view, boolean apiCallbacksEnabled, boolean busCallbacksEnabled) {
        super(apiCallbacksEnabled, busCallbacksEnabled);
        this.view = view;
    }

    /**
     * Resolves the resource through the screen's getString. Only BaseFragment and BaseActivity are
     * handled, and for any other view type nothing is shown.
     */
    protected void showSnack(@StringRes int message, int length) {
        if (view instanceof BaseFragment) {
            final BaseFragment fragment = (BaseFragment) view;
            SnackbarUtils.showMessage(fragment.getString(message), fragment.getView(), length);
        } else if (view instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) view;
            SnackbarUtils.showMessage(activity.getString(message), activity.binding.getRoot(), length);
        }
    }

    /**
     * Unlike the resource overload, this one accepts any Fragment, not only BaseFragment. For an
     * activity, the snackbar is anchored to the root of its binding.
     */
    protected void showSnack(String message, int length) {
        if (view instanceof Fragment) {
            final Fragment fragment = (Fragment) view;
            SnackbarUtils.showMessage(message, fragment.getView(), length);
        } else if (view instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) view;
            SnackbarUtils.showMessage(message, activity.binding.getRoot(), length);
        }

    }

    // navigation

    public void exit(View view) {
        // The parameter shadows the field, hence this.view. Activities get a back press, while
        // dialogs, popups and bottom sheets are dismissed. The bottom sheet uses
        // dismissAllowingStateLoss so it does not throw after its state has been saved. Any other
        // type is left open.
        if (this.view instanceof Activity) {
            ((Activity)this.view).onBackPressed();
        } else if (this.view instanceof BaseDialog) {
            ((BaseDialog) this.view).dismiss();
        } else if (this.view instanceof BasePopup) {
            ((BasePopup) this.view).dismiss();
        } else if (this.view instanceof BaseBottomSheetDialogFragment) {
            ((BaseBottomSheetDialogFragment) this.view).dismissAllowingStateLoss();
        }
    }

    // debug

    public void debugToast(View view) {
    }

    public void noAction(View view) {
    }

    /**
     * Casts the held view to BaseActivity, so this is only valid when the model belongs to an
     * activity. Otherwise the cast throws ClassCastException.
     */
    public void hideKeyboard(EditText view) {
        InputMethodManager imm =
                (InputMethodManager) ((BaseActivity)this.view).getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboardWithDelay(EditText editText) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one. The keyboard request runs 1000 ms later.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        InputMethodManager imm =
                                (InputMethodManager) ((BaseActivity)view).getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 1000);
    }
}
