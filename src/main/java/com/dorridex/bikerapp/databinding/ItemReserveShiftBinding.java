/*
 * Declares the abstract binding for the reservable-shift item layout. Public final fields expose
 * that layout's views, and two bindable fields hold the slot being shown and a
 * ReservableShiftCell. Each static factory ends in ViewDataBinding.inflateInternal or bind for
 * R.layout.item_reserve_shift; the overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent. The concrete class supplies the setters and pushes slot
 * data into the views.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.shift.ReservableSlot;
import com.dorridex.bikerapp.presentation.shift.ReservableShiftCell;
import com.valdetia.bikerapp.R;

public abstract class ItemReserveShiftBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton acceptReserveShift;
    @NonNull
    public final MaterialTextView attendanceTime;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final AppCompatImageView endCalendarIcon;
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final MaterialTextView shiftDescription;
    @NonNull
    public final MaterialTextView shiftTitle;
    @NonNull
    public final MaterialTextView slotTime;
    @NonNull
    public final AppCompatImageView startCalendarIcon;
    @NonNull
    public final MaterialTextView time;
    @NonNull
    public final View viewTimelineDot;
    /**
     * In ItemReserveShiftBindingImpl, setView only stores this reference, and executeBindings
     * never reads it.
     */
    @Bindable
    protected ReservableShiftCell mView;
    /**
     * The slot drives every text, the button state and the card alpha in
     * ItemReserveShiftBindingImpl; null is allowed and is bound as an unavailable slot.
     */
    @Bindable
    protected ReservableSlot mSlot;

    /**
     * The subclass passes the views in exactly this parameter order, casting each one from its
     * slot in the mapped bindings array. _localFieldCount is the number of observable fields the
     * binding tracks.
     */
    protected ItemReserveShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton acceptReserveShift, MaterialTextView attendanceTime, View divider1,
        View divider2, View divider3, AppCompatImageView endCalendarIcon, Guideline guideEnd,
        Guideline guideStart, MaterialTextView shiftDescription, MaterialTextView shiftTitle,
        MaterialTextView slotTime, AppCompatImageView startCalendarIcon, MaterialTextView time,
        View viewTimelineDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptReserveShift = acceptReserveShift;
        this.attendanceTime = attendanceTime;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.endCalendarIcon = endCalendarIcon;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.shiftDescription = shiftDescription;
        this.shiftTitle = shiftTitle;
        this.slotTime = slotTime;
        this.startCalendarIcon = startCalendarIcon;
        this.time = time;
        this.viewTimelineDot = viewTimelineDot;
    }

    @NonNull
    public static ItemReserveShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent ViewGroup, so LayoutInflater does not apply the root's layout_
        // attributes against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReserveShiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root is
        // used only to build the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReserveShiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the one below take the binding component as a plain Object, which
        // inflateInternal accepts as is.
        return ViewDataBinding.<ItemReserveShiftBinding>inflateInternal(inflater, R.layout.item_reserve_shift, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemReserveShiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemReserveShiftBinding>inflateInternal(inflater, R.layout.item_reserve_shift, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_reserve_shift instead of inflating a new
     * one.
     */
    public static ItemReserveShiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReserveShiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.item_reserve_shift so the library builds the binding class for this
        // layout and casts it.
        return (ItemReserveShiftBinding)bind(component, view, R.layout.item_reserve_shift);
    }

    @Nullable
    public ReservableShiftCell getView() {
        return mView;
    }

    public abstract void setView(@Nullable ReservableShiftCell view);

    @Nullable
    public ReservableSlot getSlot() {
        return mSlot;
    }

    public abstract void setSlot(@Nullable ReservableSlot slot);
}
