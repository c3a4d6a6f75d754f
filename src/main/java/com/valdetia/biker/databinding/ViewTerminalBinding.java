/*
 * Declares the binding for the terminal row layout: typed references to its eight views, the
 * bindable inputs for one row, and static factories that inflate or bind R.layout.view_terminal.
 * Getters return the stored fields directly. Every setter is abstract, so ViewTerminalBindingImpl
 * decides how a changed input marks dirty bits and schedules a rebind.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.view.adapterCell.TerminalView;

public abstract class ViewTerminalBinding extends ViewDataBinding {
    /**
     * View references are final and non-null; the constructor fills them once from the inflated
     * layout and they are never reassigned.
     */
    @NonNull
    public final MaterialTextView rideDetailsComment;
    @NonNull
    public final AppCompatImageView rideDetailsOrigin;
    @NonNull
    public final MaterialTextView rideDetailsOriginAddress;
    @NonNull
    public final MaterialTextView rideDetailsOriginLabel;
    @NonNull
    public final MaterialTextView rideDetailsOriginTitle;
    @NonNull
    public final View rideDetailsOriginToDestination;
    @NonNull
    public final AppCompatImageView rideHistoryDetailItemArrow;
    @NonNull
    public final AppCompatImageView rideHistoryDetailItemCheck;
    /**
     * Bindable inputs are protected so the subclass setters can assign them; the getters below
     * read them without taking the lock.
     */
    @Bindable
    protected boolean mIsBold;
    @Bindable
    protected String mPosition;
    @Bindable
    protected boolean mShowComments;
    @Bindable
    protected Terminal mTerminal;
    @Bindable
    protected TerminalView.ViewModel mVm;
    protected ViewTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView rideDetailsComment, AppCompatImageView rideDetailsOrigin,
            MaterialTextView rideDetailsOriginAddress, MaterialTextView rideDetailsOriginLabel,
            MaterialTextView rideDetailsOriginTitle, View rideDetailsOriginToDestination,
            AppCompatImageView rideHistoryDetailItemArrow,
            AppCompatImageView rideHistoryDetailItemCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is stored exactly as passed; the subclass has already cast it from
        // the bindings array.
        this.rideDetailsComment = rideDetailsComment;
        this.rideDetailsOrigin = rideDetailsOrigin;
        this.rideDetailsOriginAddress = rideDetailsOriginAddress;
        this.rideDetailsOriginLabel = rideDetailsOriginLabel;
        this.rideDetailsOriginTitle = rideDetailsOriginTitle;
        this.rideDetailsOriginToDestination = rideDetailsOriginToDestination;
        this.rideHistoryDetailItemArrow = rideHistoryDetailItemArrow;
        this.rideHistoryDetailItemCheck = rideHistoryDetailItemCheck;
    }

    public static ViewTerminalBinding bind(@NonNull View root) {
        // Uses the application-wide default component, which may be null when none has been set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTerminalBinding bind(@NonNull View root, @Nullable Object component) {
        // The root must have been inflated from view_terminal for the returned binding to match
        // this type.
        return (ViewTerminalBinding) ViewDataBinding.bind(component, root, R.layout.view_terminal);
    }

    @NonNull
    public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new hierarchy to root, false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding both go through inflateInternal with the view_terminal layout id,
        // so the result is cast to this type.
        return (ViewTerminalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewTerminalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal, null, false, component);
    }

    public boolean getIsBold() {
        // Returns the stored flag directly; it changes only through setIsBold.
        return mIsBold;
    }

    /**
     * Implemented by the concrete binding, which decides whether a change triggers a rebind.
     */
    public abstract void setIsBold(boolean isBold);

    @Nullable
    public String getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable String position);

    public boolean getShowComments() {
        return mShowComments;
    }

    public abstract void setShowComments(boolean showComments);

    @Nullable
    public Terminal getTerminal() {
        return mTerminal;
    }

    /**
     * Implemented by the concrete binding; there a new terminal refreshes every terminal-driven
     * view.
     */
    public abstract void setTerminal(@Nullable Terminal terminal);

    @Nullable
    public TerminalView.ViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable TerminalView.ViewModel vm);
}
