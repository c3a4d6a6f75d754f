/*
 * Collects the settings for a dialog in a fluent builder: texts, button labels and click
 * listeners, show/cancel/dismiss listeners, tag, priority, cancelability and an optional tone.
 * Each setter stores one value and returns self(), so a chain such as
 * setTitle(...).setPositiveButton(...) keeps the concrete subclass type and can end in that
 * subclass's own setters. A subclass implements build() to turn the stored fields into a
 * BaseSnappDialogFragment. The fields are package-private so that subclasses in this package, such
 * as SimpleDialogBuilder, can copy them straight into the fragment.
 */
package com.valdetia.biker.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valdetia.biker.media.SnappMediaPlayer;

/**
 * T is the concrete builder type itself, and self() returns it so the shared setters can keep
 * chaining on the subclass.
 */
public abstract class BaseSnappBuilder<T extends BaseSnappBuilder<T>> {
    final Context context;
    final FragmentManager fragmentManager;
    final Class<? extends BaseSnappDialogFragment> fragmentClass;
    DialogInterface.OnDismissListener dismissListener;
    DialogInterface.OnCancelListener cancelListener;
    DialogInterface.OnShowListener showListener;
    View.OnClickListener negativeListener;
    View.OnClickListener neutralListener;
    CharSequence title;
    /**
     * Used as the fragment tag when the dialog is shown and copied into the fragment's customTag;
     * DEFAULT_TAG unless setTag is called.
     */
    String tag = DialogConstants.DEFAULT_TAG;
    CharSequence message;
    /**
     * Default priority, passed unchanged to the fragment's getPriority().
     */
    int priority = 10;
    CharSequence negativeText;
    boolean cancelable = true;
    /**
     * Not settable here; SimpleDialogBuilder writes it into the argument bundle under
     * "cancelable_oto".
     */
    boolean cancelableOto = true;
    CharSequence neutralText;
    CharSequence positiveText;
    View.OnClickListener positiveListener;
    boolean showStackedButtons;
    SnappMediaPlayer.Builder mediaBuilder;

    public BaseSnappBuilder(final Context context, final FragmentManager fragmentManager, final Class<? extends
            BaseSnappDialogFragment> fragmentClass) {

        this.fragmentManager = fragmentManager;
        // Only the application context is kept, so the builder does not hold on to an Activity; a
        // null context throws a NullPointerException here.
        this.context = context.getApplicationContext();
        this.fragmentClass = fragmentClass;
    }

    /**
     * Must return this, typed as T; every setter returns this value.
     */
    protected abstract T self();

    /**
     * Subclasses decide whether building also shows the dialog; SimpleDialogBuilder's version
     * does.
     */
    protected abstract BaseSnappDialogFragment build();

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    /**
     * Changes the caller's media builder in place: any tag or priority set on it earlier is
     * replaced by "DIALOG_TONE" and 150. A null argument throws before anything is stored.
     */
    public T setMedia(SnappMediaPlayer.Builder mediaBuilder) {

        mediaBuilder.setTag("DIALOG_TONE");
        mediaBuilder.setPriority(150);
        this.mediaBuilder = mediaBuilder;
        return self();
    }

    public T setMessage(final CharSequence message) {
        this.message = message;
        return self();
    }

    public T setNegativeButton(final CharSequence text, final View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return self();
    }

    public T setNeutralButton(final CharSequence text, final View.OnClickListener listener) {
        this.neutralText = text;
        this.neutralListener = listener;
        return self();
    }

    public T setOnCancelListener(final DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return self();
    }

    public T setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return self();
    }

    public T setOnShowListener(final DialogInterface.OnShowListener listener) {
        this.showListener = listener;
        return self();
    }

    public T setPositiveButton(final CharSequence text, final View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return self();
    }

    public T setPriority(int priority) {
        this.priority = priority;
        return self();
    }

    public T setShowStackedButtons(boolean showStackedButtons) {
        this.showStackedButtons = showStackedButtons;
        return self();
    }

    public T setTag(final String tag) {
        this.tag = tag;
        return self();
    }

    public T setTitle(final CharSequence title) {
        this.title = title;
        return self();
    }

    public int getPriority() {
        return this.priority;
    }

    public String getTag() {
        return this.tag;
    }

}
