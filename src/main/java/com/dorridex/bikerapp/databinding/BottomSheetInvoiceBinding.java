/*
 * Declares the views and bindable variables of the invoice bottom sheet layout, plus static ways
 * to create its binding. inflate builds the view tree from R.layout.bottom_sheet_invoice, and bind
 * wraps a view that is already inflated. A subclass supplies setView, setVm and the rebind logic
 * that fills the views from those variables.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet;
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceViewModel;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetInvoiceBinding extends ViewDataBinding {

    /**
     * These references are set once in the constructor from the subclass's binding slots and are
     * non-null for the life of the binding.
     */
    @NonNull
    public final LinearLayout bottomSticky;

    @NonNull
    public final ComposeView btnSubmit;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout headerRoot;

    @NonNull
    public final LinearLayout invoiceBottomsheetRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView rideHistoryItemArrow;

    /**
     * These are read through getView and getVm; only the subclass setters change them and schedule
     * a rebind.
     */
    @Bindable
    protected InvoiceBottomSheet mView;

    @Bindable
    protected InvoiceViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected BottomSheetInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSticky, ComposeView btnSubmit, LinearLayout contentLayout,
        LinearLayout headerRoot, LinearLayout invoiceBottomsheetRoot, RecyclerView recyclerView,
        AppCompatImageView rideHistoryItemArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSticky = bottomSticky;
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.headerRoot = headerRoot;
        this.invoiceBottomsheetRoot = invoiceBottomsheetRoot;
        this.recyclerView = recyclerView;
        this.rideHistoryItemArrow = rideHistoryItemArrow;
    }

    public abstract void setView(@Nullable InvoiceBottomSheet View);

    @Nullable
    public InvoiceBottomSheet getView() {
        return mView;
    }

    public abstract void setVm(@Nullable InvoiceViewModel Vm);

    @Nullable
    public InvoiceViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot false, root
     * only supplies layout params.
     */
    @NonNull
    public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false to inflateInternal, along with the given
        // component.
        return ViewDataBinding.<BottomSheetInvoiceBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoice, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetInvoiceBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoice, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view of this layout using the default component.
     */
    public static BottomSheetInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding type is built for the view; the result is then cast
        // to this class.
        return (BottomSheetInvoiceBinding)bind(component, view, R.layout.bottom_sheet_invoice);
    }
}
