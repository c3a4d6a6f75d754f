/*
 * Keeps the order screen's views in step with three variables. Each setter stores its value, sets
 * one dirty bit (0x1 loading, 0x2 vm, 0x4 pageTitle) and schedules a rebind. executeBindings later
 * takes the collected bits and updates only the dependent views: loading sets mboundView3's
 * visibility, pageTitle sets mboundView1's text, and the view model becomes mboundView2's click
 * target through the nested listener.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it takes slot 4, after the bound
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.main_toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    private OnClickListenerImpl mVmExitActivityViewAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from the root hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so each view gets its initial value.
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
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.OrderActivityVM) variable);
        }
        else if (4 == variableId) {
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
        // The lock pairs with the snapshot in executeBindings, so this bit is not lost if a bind
        // pass runs at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.OrderActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter that runs during this pass keeps
        // its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.valdetia.biker.viewmodel.activity.OrderActivityVM vm = mVm;
        java.lang.String pageTitle = mPageTitle;
        int loadingViewVisibleViewGone = 0;
        OnClickListenerImpl vmExitActivityViewAndroidViewViewOnClickListener = null;

        // For example, setLoading(true) sets 0x1, so this pass makes mboundView3 VISIBLE and
        // leaves the title and listener untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVisibleViewGone = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null view model yields a null listener, which removes any click listener from
                // mboundView2.
                if (vm != null) {
                    // read vm::exit
                    vmExitActivityViewAndroidViewViewOnClickListener = (((mVmExitActivityViewAndroidViewViewOnClickListener == null) ? (mVmExitActivityViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmExitActivityViewAndroidViewViewOnClickListener).setValue(vm));
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(loadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(vmExitActivityViewAndroidViewViewOnClickListener);
        }
        // The title is updated when pageTitle changed or on a full rebind, and is passed to
        // setText as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, pageTitle);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.OrderActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.OrderActivityVM value) {
            this.value = value;
            // Null yields no listener rather than one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls exit on the view model set last, passing the clicked view.
            this.value.exit(arg0);
        }
    }
}
