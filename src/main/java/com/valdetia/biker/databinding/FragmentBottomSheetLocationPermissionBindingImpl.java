/*
 * Wires the two buttons of a permission bottom sheet to the bound fragment. The constructor
 * resolves four slots, keeps the root LinearLayout privately, creates two click callbacks with ids
 * 1 and 2, and calls invalidateAll. The first binding pass, triggered by bit 0x4, attaches
 * callback 2 to btnCancel and callback 1 to closeButton. _internalCallbackOnClick then switches on
 * that id to call allow() or btnClick() on whichever fragment setView last stored.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentBottomSheetLocationPermissionBindingImpl extends FragmentBottomSheetLocationPermissionBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the description text is id-only, so it takes slot 3. Slots 0 to 2 are the root and
        // the two buttons that get listeners.
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationDescription, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback keeps its id, and _internalCallbackOnClick switches on that id to tell the two
     * buttons apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBottomSheetLocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetLocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first binding pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one executeBindings tests, so invalidation is what attaches
                // the listeners.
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
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.LocationPermissionSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.LocationPermissionSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.LocationPermissionSheetFragment.ViewModel Vm) {
        // Stores the view model without raising a bit or requesting a rebind, because nothing here
        // reads it.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.LocationPermissionSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is not tested during binding. The fragment is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so a setter racing with this pass queues a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The button named btnCancel is wired to callback 2, which calls allow().
            this.btnCancel.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with, so 2 is btnCancel and 1 is
        // closeButton. Any other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.LocationPermissionSheetFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                // A click before setView has stored a fragment is ignored.
                if (viewJavaLangObjectNull) {
                    view.allow();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.LocationPermissionSheetFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                // A null fragment makes the close click a no-op.
                if (viewJavaLangObjectNull) {
                    view.btnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
