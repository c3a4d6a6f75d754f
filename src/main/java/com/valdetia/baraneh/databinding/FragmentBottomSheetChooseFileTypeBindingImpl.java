/*
 * Binds the choose-file-type sheet by finding the root, two inner LinearLayouts and the submit
 * button, then wiring three click listeners that all call back into this object with a source id.
 * A dirty-bit word under the instance lock decides what executeBindings does. Only the 0x4 bit set
 * by invalidateAll causes work, which is attaching the listeners to the views. Each click then
 * lands in _internalCallbackOnClick, which picks the fragment method by source id and skips the
 * call when no fragment has been set through setView.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.bottomsheet.chooseimage.ChooseFileTypeBottomSheetFragment;

import com.valdetia.baraneh.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three click listeners route back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentBottomSheetChooseFileTypeBindingImpl extends FragmentBottomSheetChooseFileTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; the constructor takes slot 0 as the root, 1 and 2 as the
        // clickable LinearLayouts and 3 as btnSubmit.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentBottomSheetChooseFileTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetChooseFileTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Tags are cleared on each mapped view, and setRootTag then records this binding on the
        // root.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Sets the 0x4 bit, so the first executeBindings attaches the listeners created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks; assigning rather than OR-ing also drops
                // any 0x2 set earlier.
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
        // Accepts only the vm and view ids; anything else returns false with no state changed, and
        // a value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setVm((com.valdetia.baraneh.bottomsheet.chooseimage.ChooseFileTypeBottomSheetFragment.ViewModel) variable);
        }
        else if (BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.bottomsheet.chooseimage.ChooseFileTypeBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChooseFileTypeBottomSheetFragment.ViewModel Vm) {
        // Only stores the reference: no bit is set and no rebind is requested, and the click
        // handling never reads it.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable ChooseFileTypeBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x2, notifies observers of the view property, then asks for a rebind.
            // executeBindings does nothing for 0x2 alone, and the listeners read mView at click
            // time, so the new fragment takes effect on the next click either way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.view);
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
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. Example: a later setView sets 0x2,
        // executeBindings sees 0x2 & 0x4 == 0 and returns, and the listeners from the first pass
        // stay attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read once into a local, so the null check and the call see the same reference
        // even if setView runs meanwhile.
        com.valdetia.baraneh.bottomsheet.chooseimage.ChooseFileTypeBottomSheetFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Example: a tap on mboundView1 goes through mCallback4 with id 1 and calls
        // onCameraSelected, mboundView2 gives id 2 and onGallerySelected, and btnSubmit gives id 3
        // and dismissAllowingStateLoss. Any other id does nothing, and with no fragment set no
        // case acts.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onGallerySelected();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCameraSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
