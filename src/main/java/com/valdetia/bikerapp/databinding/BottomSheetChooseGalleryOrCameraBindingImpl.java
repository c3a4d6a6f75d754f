/*
 * Drives the choose-gallery-or-camera sheet, which has no data-driven view state and only handles
 * clicks. Its three click callbacks are attached to two LinearLayouts and a button on the first
 * binding pass. Each tap goes through _internalCallbackOnClick to the host sheet stored by
 * setView. The host is read at tap time, so nothing is redrawn when it changes.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class BottomSheetChooseGalleryOrCameraBindingImpl extends BottomSheetChooseGalleryOrCameraBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a setView call and 0x2 a full rebind; -1 sets all bits, so a pass is pending from
     * construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Source 3 is btnSubmit, source 1 is mboundView1 and source 2 is mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public BottomSheetChooseGalleryOrCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetChooseGalleryOrCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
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
        mCallback153 = new ClickCallback(this, 3);
        mCallback151 = new ClickCallback(this, 1);
        mCallback152 = new ClickCallback(this, 2);
        // The callbacks are built first, so the full rebind scheduled here can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit schedules a pass that changes no view;
            // the new host is picked up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdetia.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet view = mView;
        // While no host is set, every tap does nothing.
        switch(sourceId) {
            // Source 1 (mboundView1) passes false to chooseSource and source 2 (mboundView2)
            // passes true.
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.chooseSource(false);
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.chooseSource(true);
                }
                break;
            }
            // Source 3, btnSubmit, closes the sheet; dismissAllowingStateLoss does not throw if
            // the state was already saved.
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind; the listeners are fixed objects, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback153);
            this.mboundView1.setOnClickListener(mCallback151);
            this.mboundView2.setOnClickListener(mCallback152);
        }
    }
}
