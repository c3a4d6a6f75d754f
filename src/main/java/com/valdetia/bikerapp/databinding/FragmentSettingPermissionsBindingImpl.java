/*
 * Wires the four tappable views of the permissions settings layout to the fragment held in mView.
 * The constructor maps the layout into eight slots and creates one ClickCallback per tappable
 * view, with this object as listener and ids 1 to 4. It then queues a full rebind, and
 * executeBindings attaches all four listeners in one pass. _internalCallbackOnClick picks a
 * fragment method by source id and reads mView at that moment, so setView only needs to store the
 * fragment. Dirty bits are set and cleared under the object's lock.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.binding.callback.ClickCallback;

public class FragmentSettingPermissionsBindingImpl extends FragmentSettingPermissionsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold views looked up by id only; slots 0 to 4 are the root, the guide text
        // and the three permission rows.
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.settingsToolbar, 6);
        sViewsWithIds.put(R.id.menuList, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView permissionsGuideText;
    @Nullable
    private final android.view.View.OnClickListener mNotificationCallback;
    @Nullable
    private final android.view.View.OnClickListener mLocationCallback;
    @Nullable
    private final android.view.View.OnClickListener mOverlayCallback;
    @Nullable
    private final android.view.View.OnClickListener mGuideCallback;

    public FragmentSettingPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows sit in slots location 2, overlay 3, notification 4, while the base constructor
        // takes them as location, notification, overlay, so a swapped index here would bind a
        // field to the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.valdetia.bikerapp.common.view.PermissionItemView) bindings[2]
            , (com.valdetia.bikerapp.common.view.PermissionItemView) bindings[4]
            , (com.valdetia.bikerapp.common.view.PermissionItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.checkLocationPermissionItem.setTag(null);
        this.checkNotif.setTag(null);
        this.checkOveryLay.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.permissionsGuideText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.permissionsGuideText.setTag(null);
        setRootTag(root);
        // listeners
        mNotificationCallback = new ClickCallback(this, 4);
        mLocationCallback = new ClickCallback(this, 2);
        mOverlayCallback = new ClickCallback(this, 3);
        mGuideCallback = new ClickCallback(this, 1);
        // Until the queued rebind runs, none of the four views carries these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2 alone, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x1, which leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 105 is handled; any other id returns false, and a value that is not a
        // PermissionsSettingFragment fails on the cast.
        boolean variableSet = true;
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.setting.PermissionsSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.setting.PermissionsSettingFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings acts only on 0x2, so a new fragment
            // changes no view; taps pick it up from mView when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on checkNotif goes through the callback built with id 4 and ends in
        // openNotificationSettings; an id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.setting.PermissionsSettingFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView is read once into a local, so the null check and the call use the same
                // reference; a null fragment makes the tap do nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openPermissionsGuide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.setting.PermissionsSettingFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // Same guard as the other cases: with no fragment set, a tap on the location row
                // is ignored.
                if (viewJavaLangObjectNull) {



                    view.requestLocationPermission();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.setting.PermissionsSettingFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openOverlaySettings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.setting.PermissionsSettingFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openNotificationSettings();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared together under the lock, an invalidateAll
            // during this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are attached on a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkLocationPermissionItem.setOnClickListener(mLocationCallback);
            this.checkNotif.setOnClickListener(mNotificationCallback);
            this.checkOveryLay.setOnClickListener(mOverlayCallback);
            this.permissionsGuideText.setOnClickListener(mGuideCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
