/*
 * Binds the about-us layout. setAppInfo stores the string, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later writes the string into the version label. The terms button's
 * click listener is attached only on a full rebind. A click on the button reaches
 * _internalCallbackOnClick through the single callback object, which opens the terms and
 * conditions through Utilities. The vm and view setters only store their values, and the binding
 * never reads them.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.util.Utilities;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0 to 2 hold the root, the terms button and the
        // version label.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.aboutUsToolbar, 4);
        sViewsWithIds.put(R.id.aboutUsLogoImageView, 5);
        sViewsWithIds.put(R.id.aboutUsContextTextView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callback
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        // Clears the binding tags left on the mapped views once they have been located.
        this.aboutUsTermsAndConditionsButton.setTag(null);
        this.aboutUsVersionLabelTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Starts a first pass with only the full-rebind bit, so both the listener and the label
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. Id 94 is the only one that leads to a widget update.
        if (94 == variableId) {
            setAppInfo((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.AboutUsFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.AboutUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfo(@Nullable java.lang.String AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Unlike setAppInfo, vm and view are only stored: no dirty bit, notification or rebind
     * follows.
     */
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.AboutUsFragment.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.AboutUsFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setAppInfo call during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appInfo = mAppInfo;

        // mCallback8 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.aboutUsTermsAndConditionsButton.setOnClickListener(mCallback8);
        }
        // Mask 0x9 means appInfo changed or a full rebind is pending. The label receives appInfo
        // as stored, including null if it was never set.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUsVersionLabelTextView, appInfo);
        }
    }
    /**
     * Ignores sourceId and the clicked view; every click of the single callback opens the terms
     * and conditions.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Utilities.openTermsAndConditions();
    }
    // dirty flags: 0x1 appInfo, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
