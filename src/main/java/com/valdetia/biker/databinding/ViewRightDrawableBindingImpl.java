/*
 * Concrete binding for the drawable-and-title layout. It maps the RelativeLayout root, image and
 * title into the superclass fields and stores the loading flag and model. Neither setter marks a
 * dirty bit, and the bind pass only clears the flags, so after construction nothing in the views
 * is driven by bound data.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.RightDrawableView;
import com.valdetia.biker.view.customWidget.CustomTextView;

public class ViewRightDrawableBindingImpl extends ViewRightDrawableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are slot indexes for mapBindings. Slot 0 is reserved for the root, so the image
        // and title take 1 and 2.
        sViewsWithIds.put(R.id.iv_drawable, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ViewRightDrawableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root container plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRightDrawableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes in as the container field, so container and the binding root are the same
        // view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so one pass is scheduled even though no view depends
        // on bound data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted here. The loading cast unboxes, so a null value throws a
        // NullPointerException.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((RightDrawableView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Assigns the field only. No bit is marked and no rebind is requested.
        this.mLoading = Loading;
    }
    @Override
    public void setVm(@Nullable RightDrawableView.ViewModel Vm) {
        // Like the loading setter, this only keeps the reference.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags is this pass's only effect, and afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loading
        0x2L: vm
        0x4L: invalidate all
    */
}
