/*
 * Base DialogFragment that makes the dialog window and assembles its content view. onCreateDialog
 * creates a plain Dialog that can turn on and keep on the screen and show over the lock screen,
 * and sends its show, dismiss and cancel callbacks to this fragment. onCreateView hands a fresh
 * Builder to the subclass's build(), which fills it from the subclass's own fields, and
 * Builder.create() then inflates dialog_base and decides which title, image, message, custom view,
 * list and button views are visible. Subclasses also supply a priority and a mutable custom tag.
 */
package com.valdetia.biker.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valdetia.biker.R;
import com.valdetia.biker.util.AppImageLoaderGlide;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.DLogger;
import com.valdetia.biker.view.customWidget.CustomTextView;

public abstract class BaseSnappDialogFragment extends DialogFragment implements DialogInterface.OnShowListener {

    /**
     * Called from every onCreateView with an empty Builder; the subclass must set its content on
     * it and return it for create().
     */
    protected abstract BaseSnappDialogFragment.Builder build(BaseSnappDialogFragment.Builder builder);

    protected abstract int getPriority();

    protected abstract String getCustomTag();

    protected abstract void setCustomTag(String tag);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The Activity is the dialog's context, so the fragment must be attached when this runs.
        final Dialog dialog = new Dialog(getActivity());
        DLogger.d("revamp_dialog_media", "BaseSnappDialogFragment : onCreateDialog...");
        // Routing all three callbacks here lets subclasses handle them by overriding onShow,
        // onDismiss and onCancel and calling super.
        dialog.setOnShowListener(this);
        dialog.setOnDismissListener(this);
        dialog.setOnCancelListener(this);

        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Lets the dialog wake the device, show above the keyguard and keep the screen on
            // while it is visible; skipped if the Dialog has no window.
            dialogWindow.addFlags(
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            );
        }

        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The Builder gets the Activity as context, so getText and color lookups use the
        // Activity's resources and theme.
        final Builder builder = build(new Builder(getActivity(), inflater, container));

        return builder.create();
    }

    /**
     * Empty hook; subclasses override it and call super.
     */
    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDestroyView() {

        // For a retained fragment, clearing the dismiss message stops the Dialog from firing its
        // dismiss callback while the view is destroyed, so the dialog survives view recreation.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    /**
     * Commits with commitAllowingStateLoss, so it does not throw when called after the host saved
     * its state; the added fragment can then be lost if that state is restored.
     */
    void showAllowingStateLoss(final FragmentManager manager, final String tag) {

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Holds the content for one dialog view; all setters only store values, and create() applies
     * them to a newly inflated layout.
     */
    protected static class Builder {
        private final Context context;
        private final ViewGroup parent;
        private final LayoutInflater inflater;
        private CharSequence title = null;
        private Drawable imageDrawable;
        private CharSequence message;

        private CharSequence negativeText;

        private View.OnClickListener negativeListener;

        private CharSequence neutralText;

        private View.OnClickListener neutralListener;

        private CharSequence positiveText;

        private View.OnClickListener positiveListener;

        private View customView;

        private ListAdapter listAdapter;

        private boolean showStackButtons;

        private String theme;

        private String imageUrl;

        /**
         * A value of 0 means the layout's own text color is kept, because setupText skips a color
         * of 0; the same holds for the other two colors.
         */
        private int positiveTextColor;

        private int negativeTextColor;

        private int neutralTextColor;

        /**
         * Set only by the setItems overloads; -1 means no row is scrolled to.
         */
        private int checkedItem;

        private AdapterView.OnItemClickListener itemClickListener;

        private int choiceMode;

        private int[] checkedItems;


        public Builder(final Context context, final LayoutInflater inflater, final ViewGroup parent) {
            this.context = context;
            this.parent = parent;
            this.inflater = inflater;
        }

        /**
         * Buttons go into the vertical stack when any label is longer than 20 characters or
         * stacking is forced; for example, "OK" and "Cancel" stay in the default row, while a
         * 25-character label moves all three buttons to the stack.
         */
        private boolean shouldStackButtons() {
            return isLongText(positiveText)
                    || isLongText(negativeText)
                    || isLongText(neutralText)
                    || showStackButtons;
        }

        public View create() {
            // Inflated against the parent for layout params but not attached; the root of
            // dialog_base must be a LinearLayout or this cast throws.
            LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_base, parent, false);
            LinearLayout dialogTitleLayout = root.findViewById(R.id.dl_title_layout);
            ImageView dl_image = root.findViewById(R.id.dl_image);
            CustomTextView dl_title = root.findViewById(R.id.dl_title);
            final CustomTextView dl_message = root.findViewById(R.id.dl_message);
            final FrameLayout dl_custom = root.findViewById(R.id.dl_custom);
            final CustomTextView dl_positive = root.findViewById(R.id.dl_button_positive);
            final CustomTextView dl_negative = root.findViewById(R.id.dl_button_negative);
            final CustomTextView dl_neutral = root.findViewById(R.id.dl_button_neutral);
            final CustomTextView dl_positive_stacked = root.findViewById(R.id.dl_button_positive_stacked);
            final CustomTextView dl_negative_stacked = root.findViewById(R.id.dl_button_negative_stacked);
            final CustomTextView dl_neutral_stacked = root.findViewById(R.id.dl_button_neutral_stacked);
            final View dl_buttons_default = root.findViewById(R.id.dl_buttons_default);
            final View dl_buttons_stacked = root.findViewById(R.id.dl_buttons_stacked);
            final ListView listView = root.findViewById(R.id.dl_list);

            // A null title or message hides its view; an empty but non-null text leaves the view
            // visible with no text.
            setupText(dl_title, title, 0);
            setupText(dl_message, message, 0);
            // A valid URL takes priority and loads into the image view through
            // AppImageLoaderGlide; otherwise a drawable is shown if set.
            if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                dl_image.setVisibility(View.VISIBLE);
                AppImageLoaderGlide.loadImage(dl_image, imageUrl);
            } else if (imageDrawable != null) {
                dl_image.setVisibility(View.VISIBLE);
                dl_image.setImageDrawable(imageDrawable);
            } else {
                dl_image.setVisibility(View.GONE);
                dialogTitleLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
                dl_title.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                final int padding = CommonUtility.dpToPx(18);
                final int paddingBottom = CommonUtility.dpToPx(14);
                dl_message.setPadding(padding, 0, padding, padding);
                dialogTitleLayout.setPadding(padding, padding, padding, paddingBottom);
                if (TextUtils.isEmpty(title)) {
                    dialogTitleLayout.setVisibility(View.GONE);
                }
            }
            if (null != customView) dl_custom.addView(customView);
            // The list is filled only after setItems; checkedItem scrolls to one row, and
            // checkedItems applies the choice mode and then checks each listed position.
            if (null != listAdapter) {
                listView.setAdapter(listAdapter);
                listView.setOnItemClickListener(itemClickListener);
                if (this.checkedItem != -1) listView.setSelection(checkedItem);
                if (checkedItems != null) {
                    listView.setChoiceMode(choiceMode);
                    for (int position : checkedItems) {
                        listView.setItemChecked(position, true);
                    }
                }
            }
            // Only one of the two button rows is made visible. Each button is hidden when its text
            // is null, and a click listener is attached only when it is non-null.
            if (shouldStackButtons()) {

                setupButton(dl_positive_stacked, positiveText, positiveListener, positiveTextColor);

                setupButton(dl_negative_stacked, negativeText, negativeListener, negativeTextColor);
                setupButton(dl_neutral_stacked, neutralText, neutralListener, neutralTextColor);
                dl_buttons_default.setVisibility(View.GONE);
                dl_buttons_stacked.setVisibility(View.VISIBLE);
            } else {
                setupButton(dl_positive, positiveText, positiveListener, positiveTextColor);
                setupButton(dl_negative, negativeText, negativeListener, negativeTextColor);
                setupButton(dl_neutral, neutralText, neutralListener, neutralTextColor);
                dl_buttons_default.setVisibility(View.VISIBLE);
                dl_buttons_stacked.setVisibility(View.GONE);
            }

            // Hides only the default row when all three labels are empty; the stacked row's
            // visibility was already settled above.
            if (TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(neutralText)) {
                dl_buttons_default.setVisibility(View.GONE);
            }

            return root;
        }

        public LayoutInflater getLayoutInflater() {
            return this.inflater;
        }

        public Builder negativeTextColor(int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        /**
         * Resolves the color resource through the Builder's context and stores the resulting color
         * value; the other two ...Resource methods work the same way.
         */
        public Builder negativeTextColorResource(@ColorRes int negativeTextColor) {
            return negativeTextColor(ContextCompat.getColor(context, negativeTextColor));
        }

        public Builder neutralTextColor(int neutralTextColor) {
            this.neutralTextColor = neutralTextColor;
            return this;
        }

        public Builder neutralTextColorResource(@ColorRes int neutralTextColor) {
            return neutralTextColor(ContextCompat.getColor(context, neutralTextColor));
        }

        public Builder positiveTextColor(int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder positiveTextColorResource(@ColorRes int positiveTextColor) {
            return positiveTextColor(ContextCompat.getColor(context, positiveTextColor));
        }

        public Builder setImageDrawable(Drawable imageDrawable) {
            this.imageDrawable = imageDrawable;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Multi-check form: stores the positions to mark as checked together with the ListView
         * choice mode, and sets checkedItem to -1 so create() does not scroll.
         */
        public Builder setItems(final ListAdapter listAdapter, final int[] checkedItems,
                                final int choiceMode, AdapterView.OnItemClickListener itemClickListener) {
            this.listAdapter = listAdapter;
            this.checkedItems = checkedItems;
            this.itemClickListener = itemClickListener;
            this.choiceMode = choiceMode;
            this.checkedItem = -1;
            return this;
        }

        /**
         * The int overloads resolve string resources through context.getText, so styled text is
         * kept.
         */
        public Builder setMessage(final int resId) {
            this.message = context.getText(resId);
            return this;
        }

        public Builder setNegativeButton(final int textId, final View.OnClickListener listener) {
            this.negativeText = context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(final int textId, final View.OnClickListener listener) {
            this.neutralText = context.getText(textId);
            this.neutralListener = listener;
            return this;
        }

        public Builder setPositiveButton(final int textId, final View.OnClickListener listener) {
            this.positiveText = context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public Builder setTitle(final int resId) {
            this.title = context.getText(resId);
            return this;
        }

        public Builder setView(final View customView) {
            this.customView = customView;
            return this;
        }

        public Builder showStackButtons(boolean showStackButtons) {
            this.showStackButtons = showStackButtons;
            return this;
        }

        public Builder setMessage(final CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(final CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Null is never long; the limit is strict, so a label of exactly 20 characters does not
         * cause stacking and one of 21 does.
         */
        private boolean isLongText(final CharSequence cs) {
            final int maxCharacters = 20;
            return cs != null && cs.length() > maxCharacters;
        }

        public Builder setNegativeButton(final CharSequence txt, final View.OnClickListener listener) {
            this.negativeText = txt;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(final CharSequence txt, final View.OnClickListener listener) {
            this.neutralText = txt;
            this.neutralListener = listener;
            return this;
        }

        public Builder setPositiveButton(final CharSequence txt, final View.OnClickListener listener) {
            this.positiveText = txt;
            this.positiveListener = listener;
            return this;
        }

        private void setupButton(final CustomTextView tv, final CharSequence txt, final View.OnClickListener listener, final int textColor) {
            setupText(tv, txt, textColor);
            if (listener != null) {
                tv.setOnClickListener(listener);
            }
        }

        /**
         * The color is applied only with non-null text; a null text hides the view and its color
         * is ignored.
         */
        private void setupText(final CustomTextView tv, final CharSequence txt, final int textColor) {
            if (null != txt) {
                tv.setText(txt);
                if (textColor != 0) {
                    tv.setTextColor(textColor);
                }
            } else {
                tv.setVisibility(View.GONE);
            }
        }

        /**
         * Single-row form: create() scrolls to checkedItem, and the choice mode is set to
         * CHOICE_MODE_NONE.
         */
        public Builder setItems(final ListAdapter listAdapter, final int checkedItem, AdapterView.OnItemClickListener itemClickListener) {
            this.listAdapter = listAdapter;
            this.itemClickListener = itemClickListener;
            this.checkedItem = checkedItem;
            this.choiceMode = ListView.CHOICE_MODE_NONE;
            return this;
        }
    }
}
