/*
 * Keeps one shared manager that tracks at most one dialog fragment, identified by a
 * case-insensitive custom tag and ranked by priority. showDialog compares the request with the
 * tracked fragment, dismisses the tracked one when the new priority is equal or higher, and builds
 * a new fragment only when nothing is displayed. Show and dismiss calls lock on the manager
 * instance.
 */
package com.valdetia.biker.view.dialog;

import androidx.fragment.app.DialogFragment;

import com.valdetia.biker.util.DLogger;

public class SnappDialogManager implements DialogHandler {

    private static final String TAG = "revamp_dialog_media";

    /**
     * Created lazily and returned on every call until clearInstance sets it back to null.
     */
    private static SnappDialogManager instance;
    /**
     * The only fragment tracked; a new build replaces it, and dismissing does not clear it.
     */
    private BaseSnappDialogFragment dialogFragment = null;


    public static SnappDialogManager getNewInstance() {
        if (instance == null) {
            instance = new SnappDialogManager();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }


    @Override
    public <T extends BaseSnappBuilder<T>> void showDialog(T mBuilder) {

        synchronized (this) {
            DLogger.d(TAG, "\n\n\n");
            DLogger.d(TAG, "show ===> : start");
            DLogger.d(TAG, "show ===> : Tag : " + mBuilder.getTag());
            if (mBuilder.getTag() == null)
                throw new NullPointerException("Tag can't be null");

            // When no fragment exists, getTag() is null and equalsIgnoreCase(null) is false, so
            // the request goes on.
            if (mBuilder.getTag().equalsIgnoreCase(getTag())) // Same tag as the current dialog: nothing to do
            {
                return;
            }
            // If Another Dialog is Showing
            if (isShowing()) {
                DLogger.d(TAG, "show : Dialog Showing...");
                // Ties favour the new request: current 2, new 2 dismisses the current one, while
                // current 3, new 2 keeps it.
                if (dialogFragment.getPriority() <= mBuilder.getPriority()) {
                    DLogger.d(TAG, "show : isHighPriority : " + (dialogFragment.getPriority() < mBuilder.getPriority())
                            + " isDifferentTag : " + (mBuilder.getTag().equalsIgnoreCase(getTag())));
                    dismissDialog(getTag());
                }
            }

            // Builds only when nothing is displayed, so a lower-priority request is dropped.
            if (dialogFragment == null || !isShowing()) {
                DLogger.d(TAG, "show :IsInstanceNull : " + (dialogFragment == null)
                        + " isNotShowing : " + (!isShowing()));
                dialogFragment = mBuilder.build();
            }


            DLogger.d(TAG, "show ===> :  end");
            DLogger.d(TAG, "\n\n\n");
        }
    }


    @Override
    public void dismissDialog(String tag) {
        synchronized (this) {
            DLogger.d(TAG, "\n\n\n");
            DLogger.d(TAG, "dismiss ===> : start");
            DLogger.d(TAG, "dismiss : Tag ---> " + tag + " Available Tag ----> " + getTag());
            if (dialogFragment != null && isShowing() && tag.equalsIgnoreCase(getTag())) {
                DLogger.d(TAG, "Dismissed ......");
                // The tag check in showDialog ignores whether a dialog is showing, so resetting
                // the tag lets the same tag be shown again.
                dialogFragment.setCustomTag("DEFAULT_TAG");
                dialogFragment.dismissAllowingStateLoss();
            }
            DLogger.d(TAG, "dismiss ===> : end");
            DLogger.d(TAG, "\n\n\n");
        }
    }

    @Override
    public void dismissDialog() {
        // Unlike the tagged version, this dismisses whatever dialog is showing.
        synchronized (this) {
            DLogger.d(TAG, "\n\n\n");
            DLogger.d(TAG, "dismiss ===> : start");

            if (dialogFragment != null && isShowing()) {
                DLogger.d(TAG, "Dismissed ......");
                dialogFragment.setCustomTag("DEFAULT_TAG");
                dialogFragment.dismissAllowingStateLoss();
            }

            DLogger.d(TAG, "dismiss ===> : end");
            DLogger.d(TAG, "\n\n\n");
        }
    }


    public String getTag() {
        if (dialogFragment != null)
            return dialogFragment.getCustomTag();
        return null;
    }


    /**
     * True only when the fragment exists, its Dialog has been created and that Dialog reports it
     * is showing.
     */
    public boolean isShowing() {
        DialogFragment fragment = dialogFragment;
        return fragment != null && fragment.getDialog() != null && dialogFragment.getDialog().isShowing();
    }


}
