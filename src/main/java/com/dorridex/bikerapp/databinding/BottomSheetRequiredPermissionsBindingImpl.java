/*
 * Binds a layout of four PermissionItemView rows to a RequiredPermissionsBottomSheet held in the
 * "view" variable, so a tap on a row calls that sheet's matching handler. The constructor maps the
 * inflated views into slots and creates one click callback per row, with source ids 1 to 4. It
 * then calls invalidateAll, which marks the setup flag so that the next executeBindings attaches
 * those callbacks. Clicks go through _internalCallbackOnClick, which reads mView at tap time, so
 * setView changes which sheet handles taps without any view being rebound.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetRequiredPermissionsBindingImpl extends BottomSheetRequiredPermissionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each given a slot in the bindings
     * array (5 to 8), after the tagged root and the four rows in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarConstraint, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.menuList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public BottomSheetRequiredPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root (0), the four permission rows (1 to 4) and the four id-mapped
        // views (5 to 8); the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetRequiredPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[3]
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[1]
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[4]
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clearing the tags of the bound views removes the markers used to find them, once each
        // view is stored in its field.
        this.checkBatteryOptimizer.setTag(null);
        this.checkLocationPermissionItem.setTag(null);
        this.checkNotif.setTag(null);
        this.checkOveryLay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks are created, because the rebind it schedules is what
        // attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with only the setup bit 0x2; executeBindings reacts only to
                // that bit, so this is what reattaches the four click listeners.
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
        // 132 is the id of the "view" binding variable
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed, but executeBindings does nothing for it, so the
            // rebind requested here updates no view; the new sheet takes effect because each tap
            // reads mView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables to watch, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view
                com.dorridex.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.locationPermissionOnClick()
                // view
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // A tap before setView, or after setView(null), is ignored instead of throwing.
                if (viewJavaLangObjectNull) {

                    view.locationPermissionOnClick();
                }
                break;
            }
            case 2: {
                // view
                com.dorridex.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.overlayOnClick()
                // view
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.overlayOnClick();
                }
                break;
            }
            case 3: {
                // view
                com.dorridex.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.batteryOptimizerOnClick()
                // view
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.batteryOptimizerOnClick();
                }
                break;
            }
            case 4: {
                // view
                com.dorridex.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.notificationOnClick()
                // view
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.notificationOnClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during this pass sets
            // fresh bits that schedule the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each row with its callback: battery optimizer 3, location 1, notification 4,
            // overlay 2.
            this.checkBatteryOptimizer.setOnClickListener(mCallback28);
                this.checkLocationPermissionItem.setOnClickListener(mCallback26);
                this.checkNotif.setOnClickListener(mCallback29);
                this.checkOveryLay.setOnClickListener(mCallback27);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
