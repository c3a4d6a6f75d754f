/*
 * Binds the offer loading assistant screen. The header text comes from the view model's selected
 * offer, the payment info text and accept button come from the fragment's own offer, and a loading
 * indicator follows a boolean. Each setter and the observed LiveData set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose inputs changed. Clicks reach the fragment through ClickCallback objects and
 * _internalCallbackOnClick, which picks the method by source id.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.binding.callback.ClickCallback;
import com.valdetia.bikerapp.presentation.BikerBaseFragment;

public class FragmentOfferLoadingAssistantBindingImpl extends FragmentOfferLoadingAssistantBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and fill slots 6 to 9 of the bindings array; slots 0
        // to 5 hold the root and the views that get values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.header, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public FragmentOfferLoadingAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 10 views, one per slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfferLoadingAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData slot 0 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.valdetia.boxuikit.widget.button.AcceptButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[6]
            );
        this.acceptOfferButton.setTag(null);
        this.btnBack.setTag(null);
        this.indicatorLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.paymentInfo.setTag(null);
        // Associates the root view with this binding after the per-view tags above are cleared.
        setRootTag(root);
        // listeners
        mCallback134 = new ClickCallback(this, 3);
        mCallback132 = new ClickCallback(this, 1);
        mCallback133 = new ClickCallback(this, 2);
        // Starts with a full-rebind flag, so the first pass attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask tested in executeBindings
                // (0x12, 0x15, 0x18, 0x10), so any pending bits are already covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x10 after invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes numeric variable ids to the typed setters; an unknown id changes nothing and
        // returns false.
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.offer.OfferVM) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.offerLoadingAssistant.OfferLoadingAssistantFragment) variable);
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
            // The field is written before the bit is set, so the pass scheduled by requestRebind
            // reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.offer.OfferVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read vm.getSelectedOffer() again and move the slot 0
            // observation to that LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.offerLoadingAssistant.OfferLoadingAssistantFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 refreshes only the views fed from the fragment: the accept button's offer
            // and the payment info text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.selectedOffer LiveData registered in executeBindings; no other
        // slot exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedOffer((androidx.lifecycle.LiveData<com.valdetia.bikerapp.common.util.offer.Offer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedOffer(androidx.lifecycle.LiveData<com.valdetia.bikerapp.common.util.offer.Offer> VmSelectedOffer, int fieldId) {
        // Sets bit 0x1 so the next pass recomputes the header text; returning true tells the base
        // class the binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while views are
            // updating sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String vmSelectedOfferLoadingAssistantHeaderTextAndroidContentContext = null;
        int loadingViewVisibility = 0;
        com.valdetia.bikerapp.presentation.offer.OfferVM vm = mVm;
        com.valdetia.bikerapp.presentation.offerLoadingAssistant.OfferLoadingAssistantFragment view = mView;
        java.lang.String vmSelectedOfferOrderLoadingAssistantPaymentInfoTextAndroidContentContext = null;
        androidx.lifecycle.LiveData<com.valdetia.bikerapp.common.util.offer.Offer> vmSelectedOffer = null;
        com.valdetia.bikerapp.data.model.response.OrderDetail vmSelectedOfferOrder = null;
        com.valdetia.bikerapp.data.model.response.OrderDetail viewOfferOrder = null;
        com.valdetia.bikerapp.common.util.offer.Offer vmSelectedOfferValue = null;
        com.valdetia.bikerapp.common.util.offer.Offer vmSelectedOfferValue1 = null;

        // Example: after the first pass, setLoading(true) leaves dirtyFlags at 0x2, so only the
        // loading blocks match and the indicator becomes VISIBLE while the text, offer and
        // listener blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(loading) {
                        // Bits 0x40 and 0x20 record the branch taken; nothing later in this method
                        // reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !loading
            // read loading
            // read !loading ? View.VISIBLE : View.GONE
            loadingViewVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Every step of this chain is null-guarded, so a missing vm, LiveData value or
                // order leaves the header text null; slot 0 is registered again against whatever
                // LiveData is current, or null.
                if (vm != null) {
                    // read vm.selectedOffer
                    vmSelectedOffer = vm.getSelectedOffer();
                }
                updateLiveDataRegistration(0, vmSelectedOffer);


                if (vmSelectedOffer != null) {
                    // read vm.selectedOffer.getValue()
                    vmSelectedOfferValue = vmSelectedOffer.getValue();
                }


                if (vmSelectedOfferValue != null) {
                    // read vm.selectedOffer.getValue().getOrder()
                    vmSelectedOfferOrder = vmSelectedOfferValue.getOrder();
                }


                if (vmSelectedOfferOrder != null) {
                    // read vm.selectedOffer.getValue().getOrder().loadingAssistantHeaderText(getRoot().getContext())
                    vmSelectedOfferLoadingAssistantHeaderTextAndroidContentContext = vmSelectedOfferOrder.loadingAssistantHeaderText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // view.getOffer() is a separate source from vm.selectedOffer; these values refresh
                // only on bit 0x8 or 0x10, not when the LiveData changes.
                if (view != null) {
                    // read view.getOffer()
                    vmSelectedOfferValue1 = view.getOffer();
                }


                if (vmSelectedOfferValue1 != null) {
                    // read view.getOffer().getOrder()
                    viewOfferOrder = vmSelectedOfferValue1.getOrder();
                }


                if (viewOfferOrder != null) {
                    // read view.getOffer().getOrder().loadingAssistantPaymentInfoText(getRoot().getContext())
                    vmSelectedOfferOrderLoadingAssistantPaymentInfoTextAndroidContentContext = viewOfferOrder.loadingAssistantPaymentInfoText(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind, since the callback objects are fixed
            // at construction.
            this.acceptOfferButton.setOnClickListener(mCallback133);
            this.btnBack.setOnClickListener(mCallback134);
            this.paymentInfo.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindOffer(this.acceptOfferButton, vmSelectedOfferValue1, "m10");
            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindText(this.paymentInfo, vmSelectedOfferOrderLoadingAssistantPaymentInfoTextAndroidContentContext);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With loading false the indicator is GONE, so it takes no space in the layout.
            this.indicatorLoading.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on bit 0x1, 0x4 or 0x10, so either a LiveData change or a new vm updates the
            // header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSelectedOfferLoadingAssistantHeaderTextAndroidContentContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.bikerapp.presentation.offerLoadingAssistant.OfferLoadingAssistantFragment view = mView;



        // view is read once into a local, so the null check and the call use the same fragment;
        // with no fragment set, a click does nothing. Source 1 is paymentInfo, 2 is the accept
        // button and 3 is btnBack.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onPaymentInfoClick();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onAcceptClick();
                }
                break;
            }
            case 3: {
                // view != null
                boolean view3JavaLangObjectNull = (view) != (null);
                // view
                BikerBaseFragment view3 = view;
                // The back click calls goBack through the BikerBaseFragment type, which the
                // fragment extends.
                if (view3JavaLangObjectNull) {




                    view3.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedOffer
        flag 1 (0x2L): loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): !loading
        flag 6 (0x40L): loading
    flag mapping end*/
}
