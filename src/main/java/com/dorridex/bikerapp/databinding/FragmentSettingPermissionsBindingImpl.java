/*
 * Connects the permissions settings layout to a PermissionsSettingFragment: five views get click
 * listeners, and an integer source id routes each click to one fragment method. The constructor
 * maps the layout's views into a nine-slot array, passes the named ones to the base class, creates
 * the listeners and marks the binding dirty. executeBindings attaches the listeners whenever bit
 * 0x2 is set, which happens on construction and on each invalidateAll. mDirtyFlags is the shared
 * state, guarded by synchronizing on this. The fragment is read only when a click fires, so
 * setView may come before or after binding.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentSettingPermissionsBindingImpl extends FragmentSettingPermissionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by tag, and the number is the array
        // slot each one fills. They take slots 6 to 8, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.settingsToolbar, 7);
        sViewsWithIds.put(R.id.menuList, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentSettingPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 to 5 for tagged views and 6 to 8 for the ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[4]
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[2]
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[5]
            , (com.dorridex.bikerapp.common.view.PermissionItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.checkBatteryOptimizer.setTag(null);
        this.checkLocationPermissionItem.setTag(null);
        this.checkNotif.setTag(null);
        this.checkOveryLay.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.valdetia.biker.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is dropped. Nothing is
                // lost, because executeBindings here only tests 0x2.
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
        // 132 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows nothing was set.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1, but executeBindings here only tests 0x2, so a new fragment changes no
            // views. The listeners pick it up through mView when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that the variable with id 132 changed.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; an id with no matching case
        // is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // A click that fires before setView, or after setView(null), falls through without
                // calling anything.
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.locationPermissionOnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.openPermissionGuideUrl();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.notificationOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.overlayOnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.batteryOptimizerOnClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so flags set while this pass runs are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full invalidation bit re-attaches the listeners. For example, flags are 0x2
        // after construction and this block runs; after a later setView alone they are 0x1 and it
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkBatteryOptimizer.setOnClickListener(mCallback91);
            this.checkLocationPermissionItem.setOnClickListener(mCallback89);
            this.checkNotif.setOnClickListener(mCallback92);
            this.checkOveryLay.setOnClickListener(mCallback90);
            this.mboundView1.setOnClickListener(mCallback88);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
