package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;

/**
 * Binding for the support_cell_plate_preview layout: the holder that the plate view is drawn into.
 */
public abstract class SupportCellPlatePreviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout plateHolder;

    public SupportCellPlatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout plateHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plateHolder = plateHolder;
    }

    @NonNull
    public static SupportCellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupportCellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SupportCellPlatePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportCellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SupportCellPlatePreviewBinding>inflateInternal(inflater, LayoutIds.support_cell_plate_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SupportCellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SupportCellPlatePreviewBinding>inflateInternal(inflater, LayoutIds.support_cell_plate_preview, null, false, component);
    }

    @Deprecated
    public static SupportCellPlatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupportCellPlatePreviewBinding)bind(component, view, LayoutIds.support_cell_plate_preview);
    }
}
