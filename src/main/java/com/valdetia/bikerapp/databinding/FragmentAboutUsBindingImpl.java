/*
 * Binds the about-us layout to its data. It locates the root layout, the terms button and the
 * version label, attaches one click callback that calls the fragment's openPolicy, and writes the
 * app-info string into the version label. Setters store a value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose inputs
 * changed. The click path reads the fragment at click time, so it never needs a rebind.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 hold the root, the
        // terms button and the version label, which mapBindings finds without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.aboutUsToolbar, 4);
        sViewsWithIds.put(R.id.aboutUsLogoImageView, 5);
        sViewsWithIds.put(R.id.aboutUsContextTextView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once with source id 1; it routes clicks to _internalCallbackOnClick, which ignores
     * the id because this layout has only one click source.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, which the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, and each cast
        // must match the view type stored at that slot or it throws ClassCastException; the 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.aboutUsTermsAndConditionsButton.setTag(null);
        this.aboutUsVersionLabelTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets only 0x8 and so replaces the all-ones start value, which makes the first pass
        // attach the click listener and write the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already reaches every branch in
                // executeBindings: each mask tested there contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen; the
        // method is true while any bit remains.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.aboutus.AboutUsViewModel) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.aboutus.AboutUsFragment) variable);
        }
        else if (2 == variableId) {
            setAppInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.aboutus.AboutUsViewModel Vm) {
        // Only stores the view model: it sets no dirty bit, requests no rebind, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.aboutus.AboutUsFragment View) {
        // Bit 0x2 is set, but no mask in executeBindings tests it; the fragment is read from mView
        // only when the terms button is clicked.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setAppInfo(@Nullable java.lang.String AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            // Bit 0x4 makes the next pass rewrite the version label with the stored string.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during the pass
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appInfo = mAppInfo;
        // 0xc combines the appInfo bit 0x4 with the full-refresh bit 0x8; for example, after
        // setAppInfo alone dirtyFlags is 0x4, so 0x4 & 0x8 is 0 and the listener is left alone,
        // while 0x4 & 0xc is 0x4 and the text is written.
        long appInfoDirtyFlags = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x8L) != 0) {
            this.aboutUsTermsAndConditionsButton.setOnClickListener(mCallback1);
        }
        if (appInfoDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUsVersionLabelTextView, appInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.bikerapp.presentation.aboutus.AboutUsFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied into a local once, so a setView on another thread cannot change it
        // between the null check and the call; a click with no fragment set does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.openPolicy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): view
        flag 2 (0x4L): appInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
