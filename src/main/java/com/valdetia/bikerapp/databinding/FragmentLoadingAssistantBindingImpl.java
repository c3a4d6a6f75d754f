/*
 * Implements the loading assistant binding with a dirty-bit mask. Setters record values and
 * request rebinds, and executeBindings pushes loading, payment text and header title into their
 * views. On a full refresh it also attaches a click listener to the back button. The listener is a
 * ClickCallback that calls back into _internalCallbackOnClick, which forwards to the bound
 * fragment's goBack. The bits are 0x1 loading, 0x2 payment info, 0x4 header title, 0x10 view and
 * 0x40 full refresh.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class FragmentLoadingAssistantBindingImpl extends FragmentLoadingAssistantBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without bound expressions are mapped by id, to slots 5 through 8. Slots 1
        // to 4 are read in the constructor as btnBack, tvHeader, indicatorLoading and paymentInfo,
        // and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentLoadingAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the four bound views and the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the tags on the bound views and the root, so the tags do not stay on the views
        // once the bindings are mapped.
        this.btnBack.setTag(null);
        this.indicatorLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentInfo.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every update mask, so the first pass sets each bound view
                // and attaches the back-button listener.
                mDirtyFlags = 0x40L;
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
        // Boolean ids (61 and 48) need a non-null Boolean because the cast unboxes it. String and
        // object ids accept null, and unknown ids return false.
        boolean variableSet = true;
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else if (79 == variableId) {
            setPaymentInfo((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.loadingAssistant.LoadingAssistantViewModel) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment) variable);
        }
        else if (48 == variableId) {
            setIsInRide((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderTitle(@Nullable java.lang.String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            // Bit 0x4 triggers the tvHeader update. notifyPropertyChanged(30) informs observers
            // before the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsInRide(boolean IsInRide) {
        this.mIsInRide = IsInRide;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 triggers the indicator visibility update through the 0x41 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setPaymentInfo(@Nullable java.lang.String PaymentInfo) {
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            // Bit 0x2 triggers the paymentInfo text update through the 0x42 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is not part of any update mask in executeBindings. The click handler reads
            // mView directly when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.loadingAssistant.LoadingAssistantViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the mask together means a setter running during this pass sets
            // its bit in the fresh mask and gets a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String paymentInfo = mPaymentInfo;
        java.lang.String headerTitle = mHeaderTitle;

        int loadingViewVISIBLEViewGONE = 0;
        // For example, setLoading(false) leaves the mask at 0x1, so indicatorLoading becomes GONE.
        // With true it becomes VISIBLE, and the first pass applies the default false.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, because the listener object is final and never changes
            // after construction.
            this.btnBack.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.indicatorLoading.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Runs when paymentInfo changed (0x2) or on a full refresh, and passes the value
            // through even when it is null.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setText(this.paymentInfo, paymentInfo);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Runs when headerTitle changed (0x4) or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment view = mView;



        // mView is read once into a local, so the null check and the call use the same reference.
        // With no fragment bound, a click does nothing. sourceId is not checked, since 1 is the
        // only callback id created.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.goBack();
        }
    }
}
