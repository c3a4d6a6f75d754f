/*
 * Carries out the barcode sheet's bindings. It formats the reference code into RideCostLabel
 * through a string resource and wires btnSubmit to a listener that dismisses the sheet. Setters OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Clicks come back through
 * _internalCallbackOnClick, which reads mView at click time, so setView may be called after
 * binding.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class BottomSheetBarcodeBindingImpl extends BottomSheetBarcodeBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 and 2 go to RideCostLabel and btnSubmit, which are not
        // listed here. These three ids take slots 3 to 5, giving the 6 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_barcode, 3);
        sViewsWithIds.put(R.id.rideReferenceCode, 4);
        sViewsWithIds.put(R.id.bottomSticky, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public BottomSheetBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: none of this layout's inputs is LiveData or an observable
        // object.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags of the expression-bound views once they have been mapped into the array.
        this.RideCostLabel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, and both masks in executeBindings include it, so the first pass sets
        // the label text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 106 and 132 are the ids that setReferenceCode and setView pass to notifyPropertyChanged.
        // Any unmatched id returns false so the caller knows nothing was applied.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeViewModel) variable);
        }
        else if (106 == variableId) {
            setReferenceCode((java.lang.String) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeViewModel Vm) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReferenceCode(@Nullable java.lang.String ReferenceCode) {
        this.mReferenceCode = ReferenceCode;
        synchronized(this) {
            // Bit 0x2 marks referenceCode as changed. Observers are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 marks view, but no mask in executeBindings tests it, because clicks read
            // mView directly. The rebind it requests updates nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referenceCode = mReferenceCode;
        java.lang.String referenceCodeRideCostLabelResourcesGetStringBarcodeNumberReferenceCode = null;

        // 0xa is referenceCode (0x2) plus invalidateAll (0x8). For example, after setReferenceCode
        // alone dirtyFlags is 0x2 and 0x2 & 0xa is nonzero, so the text is recomputed. After
        // setView alone (0x4) the test fails and the label is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
                // The code is passed as the format argument of R.string.barcode_number, using the
                // label's own resources.
                referenceCodeRideCostLabelResourcesGetStringBarcodeNumberReferenceCode = RideCostLabel.getResources().getString(R.string.barcode_number, referenceCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.RideCostLabel, referenceCodeRideCostLabelResourcesGetStringBarcodeNumberReferenceCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on invalidateAll. The listener object is created once in the constructor and is
            // never replaced.
            this.btnSubmit.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet view = mView;



        // mView is read once into a local, so the null check and the call see the same sheet. With
        // no sheet set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            // The submit button only closes the sheet. Neither referenceCode nor vm is passed
            // along.
            view.dismissAllowingStateLoss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): referenceCode
        flag 2 (0x4L): view
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
