/*
 * Declares the binding for the unqualification reasons bottom sheet. It exposes the close button,
 * icon, reason list and title as public fields and holds one bindable variable, the sheet's
 * ViewModel. The inflate and bind helpers without a component use DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads inflate or bind the
 * fragment_bottom_sheet_unqualification_reasons layout. The concrete binding implements setVm and
 * decides what a ViewModel change rebinds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.UnqualificationReasonsBottomSheetFragment;

public abstract class FragmentBottomSheetUnqualificationReasonsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final AppCompatImageView imgIcon;

    /**
     * The concrete binding finds this list, the icon and the title by id and sets nothing on them,
     * so their content must come from code that holds this binding.
     */
    @NonNull
    public final RecyclerView listReason;

    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Null until setVm is called; the concrete binding reads it when the close button is clicked.
     */
    @Bindable
    protected UnqualificationReasonsBottomSheetFragment.ViewModel mVm;

    /**
     * Arguments follow this declared order, which differs from the slot order: the subclass passes
     * slot 1, 2, 4 and then 3.
     */
    protected FragmentBottomSheetUnqualificationReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnClose, AppCompatImageView imgIcon, RecyclerView listReason, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgIcon = imgIcon;
        this.listReason = listReason;
        this.textTitle = textTitle;
    }

    @Nullable
    public UnqualificationReasonsBottomSheetFragment.ViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable UnqualificationReasonsBottomSheetFragment.ViewModel vm);

    @NonNull
    public static FragmentBottomSheetUnqualificationReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomSheetUnqualificationReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBottomSheetUnqualificationReasonsBinding bind(@NonNull View view) {
        // Binds a view of this layout that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetUnqualificationReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns its binding; attachToParent
        // decides whether the new root is added to parent.
        return ViewDataBinding.<FragmentBottomSheetUnqualificationReasonsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_unqualification_reasons, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetUnqualificationReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBottomSheetUnqualificationReasonsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_unqualification_reasons, null, false, component);
    }

    @Deprecated
    public static FragmentBottomSheetUnqualificationReasonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind call for this layout id to this binding type.
        return (FragmentBottomSheetUnqualificationReasonsBinding)bind(component, view, R.layout.fragment_bottom_sheet_unqualification_reasons);
    }
}
