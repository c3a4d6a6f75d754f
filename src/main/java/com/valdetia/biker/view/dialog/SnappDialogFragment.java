/*
 * SimpleDialogBuilder creates the fragment by class name, copies its own fields into the fragment
 * with configureFragment, and then shows it with a normal commit (show) or a state-loss-tolerant
 * one (showAllowingStateLoss, also used by build). Once the view is created, build() forwards only
 * the non-empty texts, plus the custom view, theme, stacking flag and image choices, into the base
 * Builder. onShow queues the tone with SnappMediaPlayerManager when one was set, and onDismiss
 * removes it and resets state before calling the caller's dismiss listener.
 */
package com.valdetia.biker.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valdetia.biker.media.SnappMediaPlayer;
import com.valdetia.biker.media.SnappMediaPlayerManager;
import com.valdetia.biker.util.DLogger;

/**
 * Plain text dialog with an optional header image and tone. Its fields are filled directly by
 * SimpleDialogBuilder.configureFragment, not read from the arguments bundle.
 */
public class SnappDialogFragment extends BaseSnappDialogFragment {

    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence neutralText;
    private int priority;
    private String customTag = DialogConstants.DEFAULT_TAG;
    private SnappMediaPlayer.Builder mediaBuilder;
    private DialogInterface.OnDismissListener dismissListener;
    private View customView;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnShowListener showListener;
    /**
     * Package-visible so SimpleDialogBuilder can fill them; build() does not read them directly.
     */
    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;
    View.OnClickListener neutralListener;
    private int imageRes;
    private String imageUrl;
    private Drawable imageDrawable;
    private String theme;
    private boolean showStackedButtons;

    private CharSequence getMessage() {
        return message;
    }

    private CharSequence getNegativeText() {
        return negativeText;
    }

    private CharSequence getNeutralText() {
        return neutralText;
    }

    private CharSequence getPositiveText() {
        return positiveText;
    }

    /**
     * Sets the tag back to DEFAULT_TAG, dismisses even after state was saved, and removes the tone
     * if one was configured.
     */
    final void resetAndDismiss() {
        setCustomTag(DialogConstants.DEFAULT_TAG);
        dismissAllowingStateLoss();

        if (mediaBuilder != null) {
            DLogger.d("playNext", "Ola dialog reset : remove tone...");
            SnappMediaPlayerManager.getInstance().removeTone();
        }
    }

    /**
     * The builder creates SnappDialogFragment instances by reflection from this class.
     */
    public static SimpleDialogBuilder createBuilder(final Context context, final FragmentManager fragmentManager) {
        return new SimpleDialogBuilder(context, fragmentManager, SnappDialogFragment.class);
    }

    private CharSequence getTitle() {
        return title;
    }

    @Override
    protected Builder build(BaseSnappDialogFragment.Builder builder) {

        // Empty titles and messages are not forwarded, so the Builder keeps them null and create()
        // hides their views.
        final CharSequence title = getTitle();
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        final CharSequence message = getMessage();
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        final CharSequence positiveTxt = getPositiveText();
        if (!TextUtils.isEmpty(positiveTxt)) {
            // A button is added only when its label is non-empty, and it is wired to a
            // PositiveButtonListener built around this fragment rather than to positiveListener
            // directly; the negative and neutral buttons follow the same pattern.
            builder.setPositiveButton(positiveTxt, new PositiveButtonListener(this));
        }
        final CharSequence negativeTxt = getNegativeText();
        if (!TextUtils.isEmpty(negativeTxt)) {
            builder.setNegativeButton(negativeTxt, new NegativeButtonListener(this));
        }
        final CharSequence neutralTxt = getNeutralText();
        if (!TextUtils.isEmpty(neutralTxt)) {
            builder.setNeutralButton(neutralTxt, new NeutralButtonListener(this));
        }

        builder.setView(customView);
        builder.setTheme(this.theme);
        builder.showStackButtons(this.showStackedButtons);
        // A drawable wins over an image resource; create() shows a valid URL over both.
        if (imageRes != 0) builder.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageRes));
        if (imageDrawable != null) builder.setImageDrawable(imageDrawable);
        // Always forwarded, including null; create() uses it only if it is a non-empty, valid URL.
        builder.setImageUrl(imageUrl);

        return builder;
    }

    @Override
    protected String getCustomTag() {
        return customTag;
    }

    @Override
    protected int getPriority() {
        return priority;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        DLogger.d("revamp_dialog_media", " OlaDialogFragment: onCancel...");
        if (null != cancelListener) cancelListener.onCancel(dialog);
    }

    /**
     * Runs in this order: remove the tone, set the tag back to DEFAULT_TAG, drop the positive and
     * negative listener references, clear SnappDialogManager's instance if getNewInstance returns
     * one, and finally call the caller's dismiss listener.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        DLogger.d("revamp_dialog_media", "OlaDialogFragment : onDismiss...");

        if (mediaBuilder != null) {
            DLogger.d("playNext", "OlaDialog : remove tone...");
            SnappMediaPlayerManager.getInstance().removeTone();
        }

        setCustomTag(DialogConstants.DEFAULT_TAG);
        if (positiveListener != null) {
            positiveListener = null;
        }
        if (negativeListener != null) {
            negativeListener = null;
        }

        if (SnappDialogManager.getNewInstance() != null) {
            SnappDialogManager.clearInstance();
        }

        if (null != dismissListener) dismissListener.onDismiss(dialog);
    }

    /**
     * Queues the tone that setMedia tagged "DIALOG_TONE" with priority 150, then calls the
     * caller's show listener.
     */
    @Override
    public void onShow(final DialogInterface dialog) {
        super.onShow(dialog);

        DLogger.d("revamp_dialog_media", "OlaDialogFragment : onShow...");

        if (mediaBuilder != null) {
            SnappMediaPlayerManager.getInstance().addTone(mediaBuilder);
        }

        if (null != showListener) {
            showListener.onShow(dialog);
        }
    }

    @Override
    protected void setCustomTag(String customTag) {

        this.customTag = customTag;
    }

    /**
     * Adds image, theme and custom-view settings to the shared builder fields and owns the create,
     * configure and show sequence.
     */
    public static class SimpleDialogBuilder extends BaseSnappBuilder<SimpleDialogBuilder> {
        private int imageRes;
        private String imageUrl;
        private Drawable imageDrawable;
        private String theme;
        private View customView;

        SimpleDialogBuilder(final Context context, final FragmentManager fragmentManager, final Class<? extends SnappDialogFragment>
                fragmentClass) {
            super(context, fragmentManager, fragmentClass);
        }

        /**
         * Fragment.instantiate needs the class to have a public no-argument constructor, and the
         * cast requires a SnappDialogFragment subclass. cancelableOto is written under
         * "cancelable_oto" into the bundle passed to instantiate.
         */
        private SnappDialogFragment createFragment() {

            final Bundle args = new Bundle();
            final SnappDialogFragment fragment = (SnappDialogFragment) Fragment.instantiate(context, fragmentClass.getName(), args);
            args.putBoolean("cancelable_oto", cancelableOto);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        @Override
        public BaseSnappDialogFragment build() {
            return showAllowingStateLoss();
        }

        public SimpleDialogBuilder setImageDrawable(Drawable imageDrawable) {
            this.imageDrawable = imageDrawable;
            return this;
        }

        public SimpleDialogBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public SimpleDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SimpleDialogBuilder setTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public SimpleDialogBuilder setView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * Uses DialogFragment.show, which commits normally and throws IllegalStateException if the
         * FragmentManager has already saved its state.
         */
        public SnappDialogFragment show() {
            final SnappDialogFragment fragment = createFragment();
            configureFragment(fragment);
            fragment.show(fragmentManager, tag);
            return fragment;
        }

        public SnappDialogFragment showAllowingStateLoss() {
            final SnappDialogFragment fragment = createFragment();
            configureFragment(fragment);
            fragment.showAllowingStateLoss(fragmentManager, tag);
            return fragment;
        }

        /**
         * Must run before the fragment is shown, because build() in onCreateView reads these
         * fields. They are assigned directly and are not stored in the argument bundle.
         */
        private void configureFragment(final SnappDialogFragment fragment) {

            fragment.title = title;
            fragment.message = message;
            fragment.positiveText = positiveText;
            fragment.negativeText = negativeText;
            fragment.neutralText = neutralText;
            fragment.priority = priority;
            fragment.mediaBuilder = this.mediaBuilder;
            fragment.customTag = this.tag;
            fragment.dismissListener = dismissListener;
            fragment.customView = customView;
            fragment.cancelListener = cancelListener;
            fragment.showListener = showListener;
            fragment.positiveListener = this.positiveListener;
            fragment.negativeListener = this.negativeListener;
            fragment.neutralListener = this.neutralListener;
            fragment.imageUrl = this.imageUrl;
            fragment.imageDrawable = this.imageDrawable;
            fragment.theme = this.theme;
            fragment.imageRes = this.imageRes;
            fragment.showStackedButtons = this.showStackedButtons;
        }

        @Override
        protected SimpleDialogBuilder self() {
            return this;
        }
    }
}
