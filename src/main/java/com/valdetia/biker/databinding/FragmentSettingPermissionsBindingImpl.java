/*
 * Binds the permission settings screen to a PermissionSettingFragment. The constructor pulls the
 * layout's views out of the inflated tree, wraps four click ids in callback listeners and marks
 * everything dirty. The first executeBindings pass attaches those listeners. Each click then goes
 * through _internalCallbackOnClick, which reads the current fragment from mView at click time.
 * setView only stores the fragment and requests a rebind, so replacing or clearing it changes
 * which object handles clicks without reattaching listeners. mDirtyFlags is the state shared
 * between the setters and executeBindings, and it is guarded by synchronizing on this.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

@SuppressWarnings("unchecked")
public class FragmentSettingPermissionsBindingImpl extends FragmentSettingPermissionsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and put at the slot given
        // here. Slots 5 to 7 follow the tagged views at 0 to 4, and the private constructor reads
        // them at those same positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.settingsToolbar, 6);
        sViewsWithIds.put(R.id.menuList, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSettingPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must cover every slot used, 0 through 7, because mapBindings returns the
        // views in an array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.valdetia.biker.view.RequiredPermissionItemView) bindings[2]
            , (com.valdetia.biker.view.RequiredPermissionItemView) bindings[4]
            , (com.valdetia.biker.view.RequiredPermissionItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tags removes the layout markers that mapped these views to their slots, so
        // the views carry no leftover tag.
        this.checkLocationPermissionItem.setTag(null);
        this.checkNotif.setTag(null);
        this.checkOveryLay.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        // Leaves the listener bit pending so the first executeBindings attaches all four
        // listeners; without it the views would have no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only the listener bit 0x2 stays
                // pending, which is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the view bit 0x1, which executeBindings clears
            // without using.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id that setView also passes to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (13 == variableId) {
            setView((com.valdetia.biker.fragment.PermissionSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.PermissionSettingFragment View) {
        // The field is written before the flag, so a later click or rebind sees the new fragment;
        // a null value makes every click do nothing.
        this.mView = View;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings clears without touching views, because the
            // listeners look up mView when clicked rather than capturing it.
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches listeners; e.g. flags of 0x1 after setView give
        // 0x1 & 0x2 = 0, so nothing is set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkLocationPermissionItem.setOnClickListener(mCallback2);
            // mCallback4 (id 4) goes to checkNotif and mCallback3 (id 3) to checkOveryLay, so ids
            // do not follow the order of these lines.
            this.checkNotif.setOnClickListener(mCallback4);
            this.checkOveryLay.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built; ids outside 1 to 4 match no case
        // and do nothing. The clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.PermissionSettingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 1 belongs to mboundView1, the text view at slot 1.
                    view.openPermissionGuideUrl();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.PermissionSettingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.locationPermissionOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.PermissionSettingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.overlayOnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.PermissionSettingFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.notifOnClick();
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
