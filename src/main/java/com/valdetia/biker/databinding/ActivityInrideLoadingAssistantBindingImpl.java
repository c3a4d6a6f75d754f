/*
 * Concrete binding for the in-ride loading screen. Setters store a value, set a dirty bit and call
 * requestRebind. executeBindings then copies and clears the bits under a lock and updates only the
 * views whose bits are set. A back-button click goes through a numbered listener to
 * _internalCallbackOnClick, which finishes the stored activity. Bit 0x20 marks a full refresh and
 * is part of every mask.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ActivityInrideLoadingAssistantBindingImpl extends ActivityInrideLoadingAssistantBinding  implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id into slots 5 to 8; slots 0 to 4 come
        // from layout tags.
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;

    public ActivityInrideLoadingAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInrideLoadingAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, no observable objects are watched. In the bindings array,
        // slot 1 is the back button and slot 2 the header text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.btnBack.setTag(null);
        this.indicatorLoading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentInfo.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Since 0x20 lies inside the 0x21, 0x22 and 0x24
                // masks, the next pass reapplies visibility, both texts and the click listener.
                mDirtyFlags = 0x20L;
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
        // These ids match the notifyPropertyChanged values in the setters, and unknown ids return
        // false. The loading branch unboxes, so it needs a non-null Boolean.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (119 == variableId) {
            setPaymentInfo((String) variable);
        }
        else if (47 == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.InRideLoadingAssistantActivityVM) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.activity.InRideLoadingAssistantActivity) variable);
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
    public void setPaymentInfo(@Nullable String PaymentInfo) {
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitle(@Nullable String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.InRideLoadingAssistantActivityVM Vm) {
        // Stores the value without a dirty bit or a notification, since no binding reads the view
        // model.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.activity.InRideLoadingAssistantActivity View) {
        this.mView = View;
        synchronized(this) {
            // No rebind step tests 0x10; the click handler reads mView when the click happens, so
            // a new activity is used from the next click on.
            mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the following pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view updated in this pass sees the same
        // values.
        boolean loading = mLoading;
        java.lang.String paymentInfo = mPaymentInfo;
        java.lang.String headerTitle = mHeaderTitle;

        int loadingViewGone = 0;
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (loading) {
                        // These bits record which branch of the visibility choice applies. They
                        // are set on the local copy only and never reach mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            loadingViewGone = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnBack.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.indicatorLoading.setVisibility(loadingViewGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.valdetia.biker.util.AppDataBindingUtils.setHtmlText(this.paymentInfo, paymentInfo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.biker.activity.InRideLoadingAssistantActivity view = mView;



        // A null activity means the click is ignored. mView was read once into a local, so a
        // concurrent setView cannot change it between the check and the call.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): paymentInfo
        flag 2 (0x4L): headerTitle
        flag 4 (0x10L): view
        flag 5 (0x20L): null
        flag 6 (0x40L): loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
