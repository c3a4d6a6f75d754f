/*
 * Binds the invoice bottom sheet to an InvoiceViewModel and to the InvoiceBottomSheet view. The
 * view model's error and startFromOrderFlow LiveData are observed in local field slots 0 and 1. A
 * change reaches onFieldChange, which sets bit 0x1 or 0x2 and triggers a rebind. setVm and setView
 * set 0x4 and 0x8, and 0x10 marks a full refresh. executeBindings shows either the list or the
 * content layout and swaps the header text and icon. Clicks on the retry button come back through
 * _internalCallbackOnClick.
 */
package com.dorridex.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet;
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceViewModel;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetInvoiceBindingImpl extends BottomSheetInvoiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header, the sticky bar and the submit button carry ids rather than expressions, so
        // mapBindings finds them by id and puts them in slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_root, 6);
        sViewsWithIds.put(R.id.bottomSticky, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    /**
     * mboundView2 holds the header text and mboundView5 is the button whose click calls retry;
     * neither is exposed by the superclass.
     */
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final ExtendedFloatingActionButton mboundView5;
    /**
     * A single listener is built once and reused; its id 1 arrives in _internalCallbackOnClick as
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback182;

    public BottomSheetInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[7]
            , (ComposeView) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.invoiceBottomsheetRoot.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ExtendedFloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.rideHistoryItemArrow.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first rebind can attach it.
        mCallback182 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids match those passed to notifyPropertyChanged by the setters.
            if (134 == variableId) {
                setVm((com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceViewModel) variable);
            }
            else if (132 == variableId) {
                setView((com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateLiveDataRegistration in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmError((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.exception.Error>) object, fieldId);
            case 1 :
                return onChangeVmStartFromOrderFlow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.exception.Error> VmError, int fieldId) {
        // Only fieldId 0 counts as a change; anything else returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartFromOrderFlow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmStartFromOrderFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceViewModel vm = mVm;
        LiveData<com.dorridex.bikerapp.data.exception.Error> vmError = null;
        com.dorridex.bikerapp.data.exception.Error vmErrorValue = null;
        boolean hasError = false;
        LiveData<java.lang.Boolean> vmStartFromOrderFlow = null;
        java.lang.Boolean vmStartFromOrderFlowValue = null;
        boolean startFromOrderFlow = false;
        int contentLayoutVisibility = 0;
        int recyclerViewVisibility = 0;
        java.lang.String headerText = null;
        Drawable arrowDrawable = null;

        // 0x17 covers both LiveData bits, the vm bit and full refresh. The view bit 0x8 is not
        // included because none of these views depend on mView.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            vmError = vm.getError();
                        }
                    // Points slot 0 at the error LiveData of the current vm, so replacing the vm
                    // moves the observer to the new one; the value is null when vm is null.
                    updateLiveDataRegistration(0, vmError);

                        if (vmError != null) {
                            vmErrorValue = vmError.getValue();
                        }

                        // Any non-null value counts as an error. Example: if getError() holds an
                        // Error, contentLayout becomes VISIBLE and recyclerView GONE; a null value
                        // or a null vm gives the reverse.
                        hasError = vmErrorValue != null;
                    if((dirtyFlags & 0x15L) != 0) {
                        if(hasError) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // on error the content layout replaces the list
                        contentLayoutVisibility = hasError ? View.VISIBLE : View.GONE;
                        recyclerViewVisibility = hasError ? View.GONE : View.VISIBLE;
                }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        vmStartFromOrderFlow = vm.getStartFromOrderFlow();
                    }
                // Same re-registration as for the error, in slot 1.
                updateLiveDataRegistration(1, vmStartFromOrderFlow);

                    if (vmStartFromOrderFlow != null) {
                        vmStartFromOrderFlowValue = vmStartFromOrderFlow.getValue();
                    }

                    // A null vm, a null LiveData or a null value all give false.
                    startFromOrderFlow = ViewDataBinding.safeUnbox(vmStartFromOrderFlowValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(startFromOrderFlow) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Example: true gives do_not_be_tired with icn_hand_shake_32, while false or
                    // unset gives income_detail with icn_p_cash_32.
                    headerText = mboundView2.getResources().getString(startFromOrderFlow ? R.string.do_not_be_tired : R.string.income_detail);
                    arrowDrawable = AppCompatResources.getDrawable(rideHistoryItemArrow.getContext(), startFromOrderFlow ? R.drawable.icn_hand_shake_32 : R.drawable.icn_p_cash_32);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, headerText);
            BindingAdapterUtils.setImageDrawable(this.rideHistoryItemArrow, arrowDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, since the listener never changes; it looks up mView
            // when the click happens.
            this.mboundView5.setOnClickListener(mCallback182);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        InvoiceBottomSheet view = mView;

        boolean viewJavaLangObjectNull = false;

        // A click while no view is set does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
