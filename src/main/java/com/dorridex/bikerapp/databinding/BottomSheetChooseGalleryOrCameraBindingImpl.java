/*
 * Binds no values to the gallery-or-camera sheet and only wires three click listeners that forward
 * to the bound sheet. The two inner LinearLayouts call onSelect with false and true, and the
 * submit button dismisses the sheet. Listener wiring runs on each full refresh, marked by bit 0x2.
 * setView marks bit 0x1, which executeBindings never tests, because clicks read mView when they
 * happen.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetChooseGalleryOrCameraBindingImpl extends BottomSheetChooseGalleryOrCameraBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all four mapped views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public BottomSheetChooseGalleryOrCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the two inner layouts at 1 and 2, and the submit
        // button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetChooseGalleryOrCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 2);
        mCallback202 = new OnClickListener(this, 3);
        mCallback200 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone is enough to rewire all three listeners on the next pass.
                mDirtyFlags = 0x2L;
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
        // Only the sheet variable belongs to this layout; any other id returns false.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setView marks the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A pass started only by setView (flags 0x1) skips this block, since 0x1 & 0x2 is zero,
        // and the listeners set earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback202);
            this.mboundView1.setOnClickListener(mCallback200);
            this.mboundView2.setOnClickListener(mCallback201);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The first inner layout passes false and the second passes true; with no
                    // sheet bound, the click does nothing.
                    view.onSelect(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onSelect(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Submit only dismisses the sheet, and dismissAllowingStateLoss still closes
                    // it after its state has been saved.
                    view.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
