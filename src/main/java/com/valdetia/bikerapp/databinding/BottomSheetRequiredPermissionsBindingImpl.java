/*
 * Implements the required-permissions binding. It locates the layout's views, wires the three
 * permission items to click callbacks and routes each click to the bound sheet. A dirty-flag word
 * records what changed: setView and invalidateAll mark bits and request a rebind, and
 * executeBindings later consumes those bits. Each ClickCallback carries a source id, and
 * _internalCallbackOnClick switches on that id to pick the sheet method, reading the sheet at
 * click time.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class BottomSheetRequiredPermissionsBindingImpl extends BottomSheetRequiredPermissionsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expressions to slots 4 to 7 of the bindings array; slots
     * 0 to 3 hold the root and the three permission items.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarConstraint, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.menuList, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener callbackOverlay;
    @Nullable
    private final android.view.View.OnClickListener callbackNotif;
    @Nullable
    private final android.view.View.OnClickListener callbackLocation;
    // state
    private long mDirtyFlags = -1L;

    public BottomSheetRequiredPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots in the bindings array filled from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetRequiredPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (com.valdetia.bikerapp.common.view.PermissionItemView) bindings[1]
                , (com.valdetia.bikerapp.common.view.PermissionItemView) bindings[3]
                , (com.valdetia.bikerapp.common.view.PermissionItemView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
        );
        // Clears the tags by which these views were found in the tree.
        this.checkLocationPermissionItem.setTag(null);
        this.checkNotif.setTag(null);
        this.checkOveryLay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callbackOverlay = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 2);
        callbackNotif = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 3);
        callbackLocation = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is dropped; executeBindings acts only on
            // 0x2 in any case.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the id of the view variable; any other id sets nothing and returns false.
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings ignores; the listeners read mView when
            // clicked, so a new sheet takes effect without rewiring them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.requestLocationPermission();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openAppSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.requestNotificationPermission();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (bit 0x2), which comes from the
        // constructor and from any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkLocationPermissionItem.setOnClickListener(this.callbackLocation);
            this.checkNotif.setOnClickListener(this.callbackNotif);
            this.checkOveryLay.setOnClickListener(this.callbackOverlay);
        }
    }
}
