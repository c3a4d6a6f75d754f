/*
 * Implements the web-view binding. The page title fills a text view, the loading flag shows or
 * hides a progress bar, and clicks on an image view go to the view model's exit method. Each
 * setter stores its value, sets a bit in mDirtyFlags (0x1 loading, 0x2 view model, 0x4 title, 0x8
 * everything) and requests a rebind. executeBindings then copies and clears the mask under the
 * lock and updates only the views whose masks match. The toolbar and web view are only located
 * here and handed to the superclass.
 */
package com.valdetia.biker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar and web view ids to slots 4 and 5 of the bindings array, which the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private OnClickListenerImpl mVmExitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, 0 to 5, and slots 0 to 3 become the private view fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with every view marked for its first update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings (0x9, 0xa, 0xc), so it alone
                // refreshes all views.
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
        // Ids 8, 15 and 23 reach their setters and anything else returns false. A null for id 8
        // throws NullPointerException when unboxed.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.WebViewActivityVM) variable);
        }
        else if (23 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            // Example: a new title sets 0x4, and 0x4 & 0xc is nonzero, so only the title text is
            // rewritten on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.WebViewActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * @return true if the data was invalidated as a result of a callback.
     *         false if the data binding was not invalidated as a result of a callback.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock keeps any bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.valdetia.biker.viewmodel.activity.WebViewActivityVM vm = mVm;
        java.lang.String pageTitle = mPageTitle;
        android.view.View.OnClickListener vmExitAndroidViewViewOnClickListener = null;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if (loading) {
                    dirtyFlags |= 0x20L;
            } else {
                    dirtyFlags |= 0x10L;
            }
            // the progress bar is only shown while loading
            mboundView3Visibility = (loading) ? View.VISIBLE : View.GONE;
        }
        // A null view model leaves the listener null, so the image view's click listener is
        // removed below.
        if ((dirtyFlags & 0xaL) != 0 && vm != null) {
            if (mVmExitAndroidViewViewOnClickListener == null) {
                mVmExitAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the cached listener with its target replaced, so rebinding does not
            // allocate a new one.
            vmExitAndroidViewViewOnClickListener = mVmExitAndroidViewViewOnClickListener.setValue(vm);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pageTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.WebViewActivityVM value;
        /**
         * Returning null for a null view model tells executeBindings to install no listener;
         * otherwise onClick calls exit with the clicked view.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.WebViewActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.exit(view); 
        }
    }
}
