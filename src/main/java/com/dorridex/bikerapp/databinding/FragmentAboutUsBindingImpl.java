/*
 * Implements the about-us binding by turning variable assignments into dirty bits that
 * executeBindings later applies to the views. setAppInfo and setView store the value, OR in a bit
 * (0x1 or 0x4), notify the property id and request a rebind; invalidateAll sets 0x8 for a full
 * pass. executeBindings copies and clears the flags under the object's lock. It then wires and
 * shows the terms button on a full pass and sets the version label text when appInfo or a full
 * pass is flagged. A click on the terms button comes back through _internalCallbackOnClick, which
 * calls the fragment set at that moment.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.aboutus.AboutUsFragment;
import com.dorridex.bikerapp.presentation.aboutus.AboutUsFragmentVM;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

// 134 vm
// 132 view
// 3 appInfo

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 2 are absent here: they are the root, the terms button and the version label,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.aboutUsToolbar, 4);
        sViewsWithIds.put(R.id.aboutUsLogoImageView, 5);
        sViewsWithIds.put(R.id.aboutUsContextTextView, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback199;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a seven-slot array whose indexes match sViewsWithIds and the three
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to react to; slots map as 6
        // context text, 5 logo, 1 button, 4 toolbar, 2 version label, 3 app bar.
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[6],
                (AppCompatImageView) bindings[5],
                (MaterialButton) bindings[1],
                (Toolbar) bindings[4],
                (MaterialTextView) bindings[2],
                (AppBarLayout) bindings[3]);
        this.aboutUsTermsAndConditionsButton.setTag(null);
        this.aboutUsVersionLabelTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new OnClickListener(this, 1);
        // Runs after the callback exists, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-pass bit 0x8 already drives the label text and
            // button setup, so pending 0x1 or 0x4 bits add nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, even 0x4, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 134 and 132 select appInfo, vm and view; any other id leaves everything unchanged
        // and returns false.
        if (3 == variableId) {
            setAppInfo((String) variable);
        }
        else if (134 == variableId) {
            setVm((AboutUsFragmentVM) variable);
        }
        else if (132 == variableId) {
            setView((AboutUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfo(@Nullable String AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable AboutUsFragmentVM Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setView(@Nullable AboutUsFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the update sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appInfo = mAppInfo;

        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= 0x20L;
            }
        }
        // Runs only on a full pass: the listener and visibility never change, so later variable
        // updates do not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.aboutUsTermsAndConditionsButton.setOnClickListener(mCallback199);
            this.aboutUsTermsAndConditionsButton.setVisibility(android.view.View.VISIBLE);
        }
        // Mask 0x9 is the appInfo bit 0x1 or the full-pass bit 0x8; after setAppInfo alone 0x1 &
        // 0x9 = 0x1 and the text updates, after setView alone 0x4 & 0x9 = 0 and the label is left
        // as is.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.aboutUsVersionLabelTextView, appInfo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.aboutus.AboutUsFragment view = mView;



        // mView is read once into a local, so the check and the call use the same reference even
        // if setView runs between them.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // With no fragment set, the click does nothing.
            view.openTermsAndConditions();
        }
    }
}
