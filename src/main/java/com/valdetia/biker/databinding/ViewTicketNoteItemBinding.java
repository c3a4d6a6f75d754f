/*
 * Declares the typed holder for one ticket note row. It exposes public final fields for the author
 * image and the date, note and subject texts, plus a note and an isFooter flag that a concrete
 * subclass binds into them. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the view_ticket_note_item layout. When no component is given, DataBindingUtil's
 * default component is filled in.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public abstract class ViewTicketNoteItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAuthor;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNote;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubject;

    /**
     * Primitive flag, so it reads false until setIsFooter stores a value.
     */
    @Bindable
    protected boolean mIsFooter;

    /**
     * Current note, returned by getNote; null until setNote is called.
     */
    @Bindable
    protected com.valdetia.biker.model.response.TicketNote mNote;

    protected ViewTicketNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgAuthor,
        androidx.appcompat.widget.AppCompatTextView textDate,
        androidx.appcompat.widget.AppCompatTextView textNote,
        androidx.appcompat.widget.AppCompatTextView textSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAuthor = imgAuthor;
        this.textDate = textDate;
        this.textNote = textNote;
        this.textSubject = textSubject;
    }

    /**
     * Takes a primitive boolean, so setVariable must unbox its Object argument before calling it.
     */
    public abstract void setIsFooter(boolean IsFooter);

    public boolean getIsFooter() {
        return mIsFooter;
    }

    public abstract void setNote(@Nullable com.valdetia.biker.model.response.TicketNote Note);

    @Nullable
    public com.valdetia.biker.model.response.TicketNote getNote() {
        return mNote;
    }

    @NonNull
    public static ViewTicketNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTicketNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root's layout params resolve against the
        // parent without the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTicketNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTicketNoteItemBinding>inflateInternal(inflater, R.layout.view_ticket_note_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewTicketNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTicketNoteItemBinding>inflateInternal(inflater, R.layout.view_ticket_note_item, null, false, component);
    }

    public static ViewTicketNoteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTicketNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_ticket_note_item.
        return (ViewTicketNoteItemBinding)bind(component, view, R.layout.view_ticket_note_item);
    }
}
