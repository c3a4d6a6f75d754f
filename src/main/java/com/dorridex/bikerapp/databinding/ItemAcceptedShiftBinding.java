/*
 * Declares the views and the single ReservedShift variable of the accepted-shift item layout, plus
 * static helpers that inflate or bind that layout and return the binding. The views come in
 * through the constructor and stay fixed. The variable is read through getShiftDTO and written
 * through setShiftDTO, which a subclass implements. Each helper without a component argument
 * passes DataBindingUtil's default component to its deprecated overload, which does the work.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift;
import com.valdetia.bikerapp.R;

/**
 * Abstract so that a concrete subclass supplies setShiftDTO and decides how the views react to a
 * shift.
 */
public abstract class ItemAcceptedShiftBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton acceptReserveShift;

    @NonNull
    public final MaterialTextView attendanceTime;

    @NonNull
    public final ChipGroup chipBadges;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final AppCompatImageView endCalendarIcon;

    @NonNull
    public final MaterialTextView endTime;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final MaterialTextView middleTime;

    @NonNull
    public final MaterialTextView shiftDescription;

    @NonNull
    public final MaterialTextView shiftTitle;

    @NonNull
    public final AppCompatImageView startCalendarIcon;

    @NonNull
    public final MaterialTextView startTime;

    @NonNull
    public final MaterialTextView time;

    @NonNull
    public final Barrier timeBottomLimit;

    @NonNull
    public final View viewTimelineDot;

    @Bindable
    protected ReservedShift mShiftDTO;

    /**
     * Each argument is stored in a final field of the same name. A subclass passes them in the
     * order listed, so reordering these parameters means changing that caller as well.
     */
    protected ItemAcceptedShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MaterialButton acceptReserveShift,
                                       MaterialTextView attendanceTime,
                                       ChipGroup chipBadges,
                                       View divider1,
                                       View divider2,
                                       View divider3,
                                       AppCompatImageView endCalendarIcon,
                                       MaterialTextView endTime,
                                       Guideline guideEnd,
                                       Guideline guideStart,
                                       MaterialTextView middleTime,
                                       MaterialTextView shiftDescription,
                                       MaterialTextView shiftTitle,
                                       AppCompatImageView startCalendarIcon,
                                       MaterialTextView startTime,
                                       MaterialTextView time,
                                       Barrier timeBottomLimit,
                                       View viewTimelineDot) {
        // The local field count tells the base class how many observable fields it tracks for
        // change events.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptReserveShift = acceptReserveShift;
        this.attendanceTime = attendanceTime;
        this.chipBadges = chipBadges;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.endCalendarIcon = endCalendarIcon;
        this.endTime = endTime;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.middleTime = middleTime;
        this.shiftDescription = shiftDescription;
        this.shiftTitle = shiftTitle;
        this.startCalendarIcon = startCalendarIcon;
        this.startTime = startTime;
        this.time = time;
        this.timeBottomLimit = timeBottomLimit;
        this.viewTimelineDot = viewTimelineDot;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * attached.
     */
    @NonNull
    public static ItemAcceptedShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAcceptedShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false builds the view tree detached from any container.
        return (ItemAcceptedShiftBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_accepted_shift,
                null,
                false,
                bindingComponent);
    }

    /**
     * Passing a parent lets the root's layout parameters be resolved against it; attachToParent
     * true also adds the root to that parent.
     */
    @NonNull
    public static ItemAcceptedShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAcceptedShiftBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        return (ItemAcceptedShiftBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_accepted_shift,
                parent,
                attachToParent,
                bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemAcceptedShiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAcceptedShiftBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The base bind returns the binding for this layout id, and the cast assumes the view
        // really was inflated from item_accepted_shift.
        return (ItemAcceptedShiftBinding) ViewDataBinding.bind(
                bindingComponent,
                view,
                R.layout.item_accepted_shift);
    }

    /**
     * Returns the last shift set, or null if none has been set yet.
     */
    @Nullable
    public ReservedShift getShiftDTO() {
        return mShiftDTO;
    }

    /**
     * Abstract here, so the effect of a new shift on the views depends on the subclass.
     */
    public abstract void setShiftDTO(@Nullable ReservedShift shiftDTO);
}
