/*
 * Implements the save-desired-destination bottom sheet binding. A click listener created with
 * source id 1 sends save-button clicks to _internalCallbackOnClick, which calls onSaveBtnClick on
 * whatever bottom sheet is set at click time. Dirty bits are 0x2 for the view, 0x4 for the loading
 * flag and 0x8 for invalidateAll. executeBindings updates the button's loading state on bit 0x4 or
 * 0x8 and attaches the click listener only on 0x8. The view model is stored but drives no view.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointBottomSheet;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

import com.valdetia.biker.generated.callback.OnClickListener;

public class SaveFenvoLioBottomSheetBindingImpl extends SaveFenvoLioBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the views that have ids but no expressions. Slot 1, the save button,
        // and slot 0, the root, are found by their tags.
        sViewsWithIds.put(R.id.save_desire_destination_title, 2);
        sViewsWithIds.put(R.id.input_layout_desire_name, 3);
        sViewsWithIds.put(R.id.saveFenvoLioTextInputEditText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback189;

    public SaveFenvoLioBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SaveFenvoLioBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SnappButton) bindings[1]
            , (SnappTextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.btnSaveDesireDestinationName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The field is read into a local once. If no bottom sheet has been set, the click does
        // nothing.
        DesireDestinationSavePointBottomSheet view = mView;
        if (view != null) {
            view.onSaveBtnClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0xc and 0x8 masks, so a full refresh sets the loading
                // state and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Maps each generic variable id to its typed setter and returns false for any other id.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointVM) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointBottomSheet) variable);
        }
        else if (65 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointVM Vm) {
        // Only stores the value. No dirty bit is set and no rebind is requested, because
        // executeBindings reads no view-model value.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings. The new view reaches the button
            // only through the click callback reading mView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, so the next pass re-applies the button's loading
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingUnboxed = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag shows the button
            // as not loading.
            isLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.btnSaveDesireDestinationName, isLoadingUnboxed);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation attaches the listener, so ordinary variable changes do not
            // replace it.
            this.btnSaveDesireDestinationName.setOnClickListener(mCallback189);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
