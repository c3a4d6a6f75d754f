/*
 * Declares the abstract binding for a shift-calendar day cell: it exposes the date and name text
 * views and the parent LinearLayout, and holds a bindable Day. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind for R.layout.item_shift_calendar, filling in the default
 * binding component when none is given; ItemShiftCalendarBindingImpl writes the day's values into
 * the views.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.Day;
import com.valdetia.bikerapp.R;

public abstract class ItemShiftCalendarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView dayDate;
    @NonNull
    public final MaterialTextView dayName;
    @NonNull
    public final LinearLayout parent;
    /**
     * The day shown by this cell. A null day leaves both text views empty once bound.
     */
    @Bindable
    protected Day mDay;

    /**
     * The views arrive in this order from the subclass; parent is also the layout root.
     */
    protected ItemShiftCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView dayDate, MaterialTextView dayName, LinearLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayDate = dayDate;
        this.dayName = dayName;
        this.parent = parent;
    }

    @NonNull
    public static ItemShiftCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShiftCalendarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShiftCalendarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShiftCalendarBinding>inflateInternal(inflater, R.layout.item_shift_calendar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemShiftCalendarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShiftCalendarBinding>inflateInternal(inflater, R.layout.item_shift_calendar, null, false, component);
    }

    public static ItemShiftCalendarBinding bind(@NonNull View view) {
        // Binds an existing view inflated from item_shift_calendar instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShiftCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShiftCalendarBinding)bind(component, view, R.layout.item_shift_calendar);
    }

    @Nullable
    public Day getDay() {
        return mDay;
    }

    /**
     * In ItemShiftCalendarBindingImpl this stores the day, marks it dirty and schedules a rebind.
     */
    public abstract void setDay(@Nullable Day day);
}
