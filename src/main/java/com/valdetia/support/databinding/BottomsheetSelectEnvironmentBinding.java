/*
 * Typed view holder for the select-environment bottom sheet layout, built on ViewDataBinding.
 * Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.bottomsheet_select_environment, and the short overloads fill
 * in DataBindingUtil.getDefaultComponent. The final fields expose the layout's views, while the
 * two bindable variables, the RemoteServicesUrl constant and the SelectEnvironmentBottomSheet
 * view, are set through abstract setters that a concrete subclass implements.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.bottomsheet.env.SelectEnvironmentBottomSheet;
import com.valdetia.support.util.RemoteServicesUrl;

public abstract class BottomsheetSelectEnvironmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline boxGuideline2;
    @NonNull
    public final TextView boxTextview;
    @NonNull
    public final Button btnProd;
    @NonNull
    public final Button btnQa;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final TextInputEditText edtUrl;
    @NonNull
    public final LinearLayout footer;
    /**
     * Bindable variable, null until set; in the shown subclass it is written only by setConstant.
     */
    @Bindable
    protected RemoteServicesUrl mConstant;
    /**
     * Target of the three button actions in the concrete binding; while it is null, clicks do
     * nothing.
     */
    @Bindable
    protected SelectEnvironmentBottomSheet mView;
    @NonNull
    public final TextInputLayout urlTextInputLayout;

    /**
     * Takes views that have already been located, in a fixed order; i is forwarded untouched to
     * the ViewDataBinding constructor, and the shown subclass passes 0.
     */
    public BottomsheetSelectEnvironmentBinding(Object obj, View view, int i, Guideline guideline, TextView textView, Button button, Button button2, MaterialButton materialButton, TextInputEditText textInputEditText, LinearLayout linearLayout, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.boxGuideline2 = guideline;
        this.boxTextview = textView;
        this.btnProd = button;
        this.btnQa = button2;
        this.btnSubmit = materialButton;
        this.edtUrl = textInputEditText;
        this.footer = linearLayout;
        this.urlTextInputLayout = textInputLayout;
    }

    /**
     * obj is the binding component to use; the cast assumes the view was inflated from the bottom
     * sheet layout.
     */
    @Deprecated
    public static BottomsheetSelectEnvironmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BottomsheetSelectEnvironmentBinding) ViewDataBinding.bind(obj, view, LayoutIds.bottomsheet_select_environment);
    }

    /**
     * Inflates with no parent, because the two-argument overload passes null and false.
     */
    @NonNull
    public static BottomsheetSelectEnvironmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RemoteServicesUrl getConstant() {
        return this.mConstant;
    }

    @Nullable
    public SelectEnvironmentBottomSheet getView() {
        return this.mView;
    }

    /**
     * The shown implementation stores the value, marks dirty bit 1, notifies BR.constant and
     * requests a rebind.
     */
    public abstract void setConstant(@Nullable RemoteServicesUrl remoteServicesUrl);

    public abstract void setView(@Nullable SelectEnvironmentBottomSheet selectEnvironmentBottomSheet);

    /**
     * Uses the default component and lets the deprecated overload do the work.
     */
    public static BottomsheetSelectEnvironmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent null and attach false, so the root comes back detached.
     */
    @Deprecated
    @NonNull
    public static BottomsheetSelectEnvironmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BottomsheetSelectEnvironmentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bottomsheet_select_environment, null, false, obj);
    }

    /**
     * z decides whether the inflated root is attached to viewGroup, as with
     * LayoutInflater.inflate.
     */
    @Deprecated
    @NonNull
    public static BottomsheetSelectEnvironmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BottomsheetSelectEnvironmentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bottomsheet_select_environment, viewGroup, z, obj);
    }

    /**
     * Same as the four-argument form, using the default component.
     */
    @NonNull
    public static BottomsheetSelectEnvironmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
