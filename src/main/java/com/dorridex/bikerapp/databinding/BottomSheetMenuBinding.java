/*
 * Declares the views of the menu bottom sheet layout and its one bindable MenuBottomSheet
 * variable. Static factories either inflate R.layout.bottom_sheet_menu or bind a view of it that
 * already exists. A subclass implements setView and the logic that pushes the variable into the
 * views.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.bikerapp.presentation.dashboard.menu.MenuBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetMenuBinding extends ViewDataBinding {

    /**
     * These are filled once by the subclass constructor and are non-null for the life of the
     * binding.
     */
    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final ConstraintLayout toolbarConstraint;

    /**
     * Read through getView and written only by the subclass's setView.
     */
    @Bindable
    protected MenuBottomSheet mView;

    protected BottomSheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton btnClose, RecyclerView recycler, AppCompatTextView titleTextView,
        ConstraintLayout toolbarConstraint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recycler = recycler;
        this.titleTextView = titleTextView;
        this.toolbarConstraint = toolbarConstraint;
    }

    public abstract void setView(@Nullable MenuBottomSheet View);

    @Nullable
    public MenuBottomSheet getView() {
        return mView;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BottomSheetMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu, root, attachToRoot, component);
    }

    public static BottomSheetMenuBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding type is built for the view before the cast.
        return (BottomSheetMenuBinding)bind(component, view, R.layout.bottom_sheet_menu);
    }
}
