/*
 * Binds the required-permissions bottom sheet to a RequiredPermissionsBottomSheetFragment, which
 * is its only variable. The constructor creates three fixed click listeners with source ids 1 to
 * 3, and the first full bind attaches them to the location, overlay and notification rows. A tap
 * goes through the shared callback class into _internalCallbackOnClick, which reads the current
 * fragment and calls the matching fragment method if one is set. Because the fragment is read at
 * tap time, setting a new fragment needs no listener change; executeBindings only attaches the
 * listeners when the full-refresh bit is set.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentBottomSheetRequiredPermissionsBindingImpl extends FragmentBottomSheetRequiredPermissionsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar, icon, title and menu list have no binding expressions and are found by id,
        // filling slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarConstraint, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.menuList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source ids route taps: 1 is the location row, 2 the overlay row and 3 the notification row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBottomSheetRequiredPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 slots covers indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetRequiredPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are not in field order: bindings[1] is the location row, bindings[3] the
        // notification row and bindings[2] the overlay row.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.RequiredPermissionItemView) bindings[1]
            , (com.valdetia.biker.view.RequiredPermissionItemView) bindings[3]
            , (com.valdetia.biker.view.RequiredPermissionItemView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.checkLocationPermissionItem.setTag(null);
        this.checkNotif.setTag(null);
        this.checkOveryLay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll schedules the first bind, so that bind
        // attaches non-null callbacks.
        mCallback3 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, the only bit executeBindings tests.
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
        // Only variable id 13, the fragment, is accepted; any other id returns false.
        if (13 == variableId) {
            setView((com.valdetia.biker.fragment.RequiredPermissionsBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.RequiredPermissionsBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the fragment, but executeBindings only acts on 0x2, so this rebind
            // leaves the listeners unchanged; they already read mView when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that a setter running during
            // binding sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The listeners are final and never change, so attaching them on a full refresh is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkLocationPermissionItem.setOnClickListener(mCallback1);
            this.checkNotif.setOnClickListener(mCallback3);
            this.checkOveryLay.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.RequiredPermissionsBottomSheetFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // If no fragment is bound, the tap is ignored rather than failing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.locationPermissionOnClick();
                }
                break;
            }
            // Source id 3, the notification row, calls notifOnClick.
            case 3: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.RequiredPermissionsBottomSheetFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.notifOnClick();
                }
                break;
            }
            // Source id 2, the overlay row, calls overlayOnClick.
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.RequiredPermissionsBottomSheetFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.overlayOnClick();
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
