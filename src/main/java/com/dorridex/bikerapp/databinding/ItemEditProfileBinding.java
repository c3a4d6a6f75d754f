/*
 * Declares the view fields and the bindable slot variable for one row of the edit-profile list,
 * plus static factories that inflate or bind the item_edit_profile layout through ViewDataBinding.
 * The factories without a component delegate to the deprecated ones with DataBindingUtil's default
 * component. A subclass receives the chevron, the title text and the root layout in the
 * constructor and implements setSlot; getSlot returns the last slot stored.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.EditProfileSlot;

public abstract class ItemEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView chevron;

    @NonNull
    public final MaterialTextView editProfileName;

    /**
     * The row's top-level layout, kept as a field alongside the view that ViewDataBinding already
     * holds as its root.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The row's data; a subclass reads its title when binding, and it may be null.
     */
    @Bindable
    protected EditProfileSlot mSlot;

    protected ItemEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView chevron, MaterialTextView editProfileName,
            ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.editProfileName = editProfileName;
        this.root = root;
    }

    public abstract void setSlot(@Nullable EditProfileSlot slot);

    @Nullable
    public EditProfileSlot getSlot() {
        return mSlot;
    }

    @NonNull
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the list's parent with attachToRoot false to get correctly sized rows that are not
        // yet attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEditProfileBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.item_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters from a parent.
        return ViewDataBinding.<ItemEditProfileBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.item_edit_profile, null, false, component);
    }

    public static ItemEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an item_edit_profile layout.
        return (ItemEditProfileBinding)bind(component, view, com.valdetia.bikerapp.R.layout.item_edit_profile);
    }
}
