/*
 * Concrete binding for the barcode bottom sheet: it formats the reference code into the ride cost
 * label and wires the submit button to dismiss the sheet. setReferenceCode and setView store a
 * value and set a bit in mDirtyFlags. executeBindings snapshots and clears those bits, then
 * recomputes the label only when the reference code bit or the full-refresh bit is set. No
 * LiveData is observed, so onFieldChange never reports a change.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet;

public class BottomSheetBarcodeBindingImpl extends BottomSheetBarcodeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by tag, placed in slots 3 to 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_barcode, 3);
        sViewsWithIds.put(R.id.rideReferenceCode, 4);
        sViewsWithIds.put(R.id.bottomSticky, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public BottomSheetBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, match the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is RideCostLabel and slot 2 btnSubmit, the two views that receive bindings, so
        // their tags are cleared below along with the root's; zero local fields because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.RideCostLabel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is tested alone and is also part of mask 0xa, so the first pass both sets
                // the label and attaches the submit listener.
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
        // 107 goes to setVm, while 85 and 105 match the ids notified by setReferenceCode and
        // setView; any other id returns false.
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.terminalItems.barcode.BarcodeViewModel) variable);
        }
        else if (85 == variableId) {
            setReferenceCode((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferenceCode(@Nullable java.lang.String ReferenceCode) {
        this.mReferenceCode = ReferenceCode;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, so the next pass rebuilds the label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.terminalItems.barcode.BarcodeViewModel Vm) {
        // Only stores the view model; executeBindings reads no vm expression in this layout.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        BikerBaseBottomSheet view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and zeroed under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // referenceCode
        java.lang.String referenceCode = mReferenceCode;
        // RideCostLabel.getResources().getString(R.string.barcode_number, referenceCode)
        java.lang.String RideCostLabelGetResourcesGetStringBarcodeNumberReferenceCode = null;

        // Mask 0xa = 0x2 | 0x8. Example: after setReferenceCode the flags are 0x2; 0x2 & 0xa = 0x2
        // rebuilds the label, while 0x2 & 0x8 = 0 leaves the click listener alone.
        if ((dirtyFlags & 0xaL) != 0) {


                // read RideCostLabel.getResources().getString(R.string.barcode_number, referenceCode)
                RideCostLabelGetResourcesGetStringBarcodeNumberReferenceCode = RideCostLabel.getResources().getString(R.string.barcode_number, referenceCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.RideCostLabel, RideCostLabelGetResourcesGetStringBarcodeNumberReferenceCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since mCallback39 never changes.
            this.btnSubmit.setOnClickListener(mCallback39);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): referenceCode
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
