/*
 * Implements the loading assistant binding and routes back-button clicks to the hosting fragment.
 * The setters for loading, payment info, header title and the fragment each store the value, set
 * their own dirty bit, notify observers and schedule a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose bit, or the full-refresh bit
 * 0x40, is set. The back button gets its click listener only on a full refresh. Each click reads
 * the current fragment reference at that moment, so a later setView takes effect without a rebind.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentLoadingAssistantBindingImpl extends FragmentLoadingAssistantBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 5 to 8. Slots 1 to 4 go to the bound views btnBack,
        // tvHeader, indicatorLoading and paymentInfo, which are found through their binding tags.
        // Slot 0 is the root, for 9 slots in all.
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
    private final android.view.View.OnClickListener mCallback186;

    public FragmentLoadingAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order; for example, footer is slot 8 and header is slot
        // 6, so keep each cast paired with the slot its view was mapped to.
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
        // Resets the tags that mapBindings used to find the expression-bound views.
        this.btnBack.setTag(null);
        this.indicatorLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentInfo.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every update test in executeBindings includes
                // it, so the first pass sets all four bound views and attaches the click listener.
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
        boolean variableSet = true;
        // The boolean casts unbox, so passing null for the loading or in-ride id throws; an
        // unknown id returns false without touching any field.
        if (79 == variableId) {
            setLoading((boolean) variable);
        }
        else if (100 == variableId) {
            setPaymentInfo((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.loadingAssistant.LoadingAssistantFragmentVM) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment) variable);
        }
        else if (58 == variableId) {
            setIsInRide((boolean) variable);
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
            // Bit 0x1 marks loading as changed; the setters and executeBindings share mDirtyFlags,
            // which is why the write is locked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setPaymentInfo(@Nullable java.lang.String PaymentInfo) {
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setHeaderTitle(@Nullable java.lang.String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.loadingAssistant.LoadingAssistantFragmentVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is recorded and observers are notified, but no view expression tests it:
            // the click handler reads mView directly when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsInRide(boolean IsInRide) {
        this.mIsInRide = IsInRide;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int loadingAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        java.lang.String paymentInfo = mPaymentInfo;
        java.lang.String headerTitle = mHeaderTitle;

        // Taken when loading changed (0x1) or on a full refresh (0x40); for example, flags 0x41
        // with loading true yield VISIBLE, and with loading false yield GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                        loadingAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(loading))?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.indicatorLoading.setVisibility(loadingAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit attaches the listener; the listener object never changes, so
        // later passes need not attach it again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnBack.setOnClickListener(mCallback186);
        }
        // 0x42 is the payment info bit plus full refresh; BindingAdapterUtils.setHtmlText renders
        // the string into the text view, with false as its third argument.
        if ((dirtyFlags & 0x42L) != 0) {
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setHtmlText(this.paymentInfo, paymentInfo, false);
        }
        // 0x44 is the header title bit plus full refresh, so a header change alone refreshes only
        // tvHeader.
        if ((dirtyFlags & 0x44L) != 0) {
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
        com.dorridex.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment view = mView;



        // With no fragment set, a click is ignored; otherwise navigateUp runs on whichever
        // fragment is held at click time.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.navigateUp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): paymentInfo
        flag 2 (0x4L): headerTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): view
        flag 5 (0x20L): isInRide
        flag 6 (0x40L): null
        flag 7 (0x80L): loading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
