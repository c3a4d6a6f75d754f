/*
 * Concrete binding for the support screen: it resolves the layout's views once, keeps a bit mask
 * of which bindable values changed, and on each rebind applies only what those bits cover.
 * setIsCrmEnabled and setView set a dirty bit and request a rebind; executeBindings takes the mask
 * under the lock, zeroes it, then updates the first item's visibility and the click listeners.
 * Clicks on the two support items and the submit button go through OnClickListener objects with
 * source ids 1 to 3, which _internalCallbackOnClick maps to fragment methods.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.SupportFragment;
import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.view.profile.SupportItemView;
import com.valdetia.biker.viewmodel.fragment.SupportFragmentVM;

public class FragmentSupportBindingImpl extends FragmentSupportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds sends views found by resource id to slots 4 to 6 of the bindings array;
        // slots 0 to 3 hold the root, the two support items and the submit button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nested_scroll, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final SupportItemView mboundView1;
    @NonNull
    private final SupportItemView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;

    public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills seven slots, one per view this binding knows, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (MaterialButton) bindings[3]
            , (NestedScrollView) bindings[6]
            , (Toolbar) bindings[5]
            );
        // Tags are cleared once the views are resolved, and setRootTag marks root so that a later
        // lookup of the binding for this view finds this instance.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SupportItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SupportItemView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Must come after the listeners are built: the first executeBindings sees the everything
        // bit and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ors, because 0x8 alone is enough: both masks tested in
                // executeBindings, 0xc and 0x8, contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false so callers can tell the variable is not part of this
        // layout. For id 46 the Boolean is unboxed, so a null value throws NullPointerException.
        if (15 == variableId) {
            setVm((SupportFragmentVM) variable);
        }
        else if (13 == variableId) {
            setView((SupportFragment) variable);
        }
        else if (46 == variableId) {
            setIsCrmEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCrmEnabled(boolean IsCrmEnabled) {
        this.mIsCrmEnabled = IsCrmEnabled;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which gates the first item's visibility in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable SupportFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is outside both masks executeBindings tests; the click cases read mView when
            // a click happens, so a new fragment takes effect without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SupportFragmentVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the same lock means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCrmEnabled = mIsCrmEnabled;
        int isCrmEnabledViewVISIBLEViewGONE = 0;
        // Example: after setIsCrmEnabled(false) the mask is 0x4; 0x4 & 0xc is nonzero, so the
        // value becomes View.GONE and the first item is hidden, while 0x4 & 0x8 is zero, so the
        // listeners stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isCrmEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                isCrmEnabledViewVISIBLEViewGONE = ((isCrmEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // The three listeners are final, so attaching them on a full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(isCrmEnabledViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SupportFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                // With no fragment set, a click on the first item does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onTicketingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SupportFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onFAQClick();
                }
                break;
            }
            // Source id 3 belongs to the listener attached to the submit button.
            case 3: {
                // localize variables for thread safety
                SupportFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.callSupport();
                }
                break;
            }
        }
    }
    // dirty flags: 0x2L view, 0x4L isCrmEnabled, 0x8L everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
