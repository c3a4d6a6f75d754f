/*
 * Concrete binding for the gallery-or-camera sheet that wires three clickable views to the
 * fragment stored in mView. The constructor finds four views, creates one OnClickListener per
 * clickable view with ids 1 to 3, and marks everything dirty, so the first executeBindings
 * installs those listeners. Each click goes to _internalCallbackOnClick, which reads mView at
 * click time, so a later setView changes the target without reattaching anything. The ViewModel is
 * stored, but no binding here reads it.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.fragment.ChooseGalleryOrCameraBottomSheetFragment;
import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentBottomSheetChooseGalleryOrCameraBindingImpl extends FragmentBottomSheetChooseGalleryOrCameraBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x2 = view changed, 0x4 = everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentBottomSheetChooseGalleryOrCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the views' binding tags; no includes or id-only
        // views are declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetChooseGalleryOrCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false. Slot 3 is the submit button.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            );
        // The tags used to locate the views are cleared once the views are captured.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: the all-ones start value becomes 0x4,
                // the only bit executeBindings acts on.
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
        // Ids 15 and 13 are this layout's vm and view variables; any other id returns false so a
        // caller can tell the variable does not belong here.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.ChooseGalleryOrCameraBottomSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.ChooseGalleryOrCameraBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valdetia.biker.fragment.ChooseGalleryOrCameraBottomSheetFragment.ViewModel Vm) {
        // Only stores the reference; no binding reads mVm, so no rebind is requested.
        this.mVm = Vm;
    }
    public void setView(@Nullable com.valdetia.biker.fragment.ChooseGalleryOrCameraBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x2 and schedules a rebind, but executeBindings acts only on 0x4; the click
            // handlers pick up the new fragment by reading mView when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        // Listeners are attached only on full invalidation, as from the constructor; a setView
        // alone (0x2) leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                ChooseGalleryOrCameraBottomSheetFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                // With no fragment set, clicks are silently ignored.
                if (viewJavaLangObjectNull) {
                    view.onGallerySelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChooseGalleryOrCameraBottomSheetFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                ChooseGalleryOrCameraBottomSheetFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCameraSelected();
                }
                break;
            }
        }
    }
}
