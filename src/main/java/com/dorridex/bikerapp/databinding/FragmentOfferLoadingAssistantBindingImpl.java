/*
 * Binds the offer loading-assistant screen's views to three variables and sends three view clicks
 * back to the fragment. The variables are a loading flag, an OfferVM and the
 * OfferLoadingAssistantFragment. Each setter, and each change of the observed selectedOffer
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and recomputes only the values whose bits are set. The bits are 0x1 for a
 * LiveData change, 0x2 for loading, 0x4 for OfferVM, 0x8 for the fragment and 0x10 for a full
 * refresh. Flag access is synchronized on this, and each pass reads the variable fields once into
 * locals.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.presentation.offer.OfferVM;
import com.dorridex.bikerapp.presentation.offerLoadingAssistant.OfferLoadingAssistantFragment;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor all
 * call back into _internalCallbackOnClick, each with its own source id.
 */
@SuppressWarnings("unchecked")
public class FragmentOfferLoadingAssistantBindingImpl extends FragmentOfferLoadingAssistantBinding implements OnClickListener.Listener {

    /**
     * Null means this layout maps no included layouts to bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to their slot in the bindings
     * array, so mapBindings puts webview at 6, shadow_view at 7, footer at 8 and header at 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.header, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Header text view, the only view whose content follows the OfferVM's selected offer.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id set in the
     * constructor: 3 for the back button, 1 for payment info and 2 for accept.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentOfferLoadingAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, indices 0 to 9. It finds bound
        // views through their layout tags and the other views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "cast"})
    private FragmentOfferLoadingAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the selectedOffer LiveData uses as local
        // field id 0. The bindings indices passed here must follow the superclass constructor's
        // parameter order.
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
        // Clears the tag through which mapBindings located this view, so the view's tag is free
        // again.
        this.acceptOfferButton.setTag(null);
        this.btnBack.setTag(null);
        this.indicatorLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.paymentInfo.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 3);
        mCallback174 = new OnClickListener(this, 1);
        mCallback175 = new OnClickListener(this, 2);
        // Runs last so every view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask executeBindings tests
                // (0x12, 0x15, 0x18 and 0x10), so dropping the other bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit means executeBindings has not yet
        // consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this layout has no such variable. Only
        // ids 79, 134 and 132 are handled, the same ids the setters below notify.
        boolean variableSet = true;
        if (79 == variableId) {
            setLoading((boolean) variable);
        }
        else if (134 == variableId) {
            setVm((OfferVM) variable);
        }
        else if (132 == variableId) {
            setView((OfferLoadingAssistantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new value. notifyPropertyChanged(79) tells observers of this binding that the loading
        // flag changed.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable OfferVM Vm) {
        // Only the header-text group (mask 0x15) reads this. On the next pass the LiveData
        // registration moves to the new OfferVM's selectedOffer.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable OfferLoadingAssistantFragment View) {
        // The fragment drives the payment-info text and the accept-button meta (mask 0x18). The
        // click handlers also read it, at click time.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedOffer LiveData registered in executeBindings. No other slot
        // exists, since the superclass constructor was given a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedOffer((androidx.lifecycle.LiveData<com.dorridex.bikerapp.common.util.offer.Offer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedOffer(androidx.lifecycle.LiveData<com.dorridex.bikerapp.common.util.offer.Offer> VmSelectedOffer, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true makes the base class request a rebind;
        // returning false leaves the event ignored.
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
        // Takes and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSelectedOfferOrderLoadingAssistantHeaderText = null;
        Offer vmSelectedOfferGetValue = null;
        // Each variable is read once, so every use within this pass sees the same value.
        boolean loading = mLoading;
        OfferVM vm = mVm;
        Offer viewOffer = null;
        int idLoadingGone = 0;
        OrderDetail vmSelectedOfferOrder = null;
        String viewOfferOrderLoadingAssistantPaymentInfoTextViewOfferOrderLoadingAssistantPaymentInfoTextGetRootContext = null;
        LiveData<Offer> vmSelectedOffer = null;
        OrderDetail viewOfferOrder = null;
        OfferLoadingAssistantFragment view = mView;

        // 0x12 is the loading bit 0x2 plus the full-refresh bit 0x10. Example: after only
        // setLoading(true), dirtyFlags is 0x2. Since 0x2 & 0x12 = 0x2, the indicator becomes
        // VISIBLE. Both 0x2 & 0x15 and 0x2 & 0x18 are 0, so the text views are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read loading ? View.VISIBLE : View.GONE
                    idLoadingGone = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x15 is the LiveData bit 0x1, the OfferVM bit 0x4 and the full bit 0x10. Each step of
        // the chain is null-checked. A null OfferVM, LiveData, value or order leaves the header
        // text null, and the header is then cleared.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.selectedOffer
                    vmSelectedOffer = vm.getSelectedOffer();
                }
                // Called even when the LiveData is null, so a previous OfferVM's LiveData stops
                // being observed. A non-null one is observed in slot 0, and its changes arrive
                // through onChangeVmSelectedOffer.
                updateLiveDataRegistration(0, vmSelectedOffer);


                if (vmSelectedOffer != null) {
                    // read vm.selectedOffer.getValue()
                    vmSelectedOfferGetValue = vmSelectedOffer.getValue();
                }


                if (vmSelectedOfferGetValue != null) {
                    // read vm.selectedOffer.getValue().order
                    vmSelectedOfferOrder = vmSelectedOfferGetValue.getOrder();
                }


                // The header text needs a Context, which is taken from the root view.
                if (vmSelectedOfferOrder != null) {
                    // read vm.selectedOffer.getValue().order.loadingAssistantHeaderText(context)
                    vmSelectedOfferOrderLoadingAssistantHeaderText = vmSelectedOfferOrder.loadingAssistantHeaderText(getRoot().getContext());
                }
        }

        // 0x18 is the fragment bit 0x8 plus the full bit 0x10. view.getOffer() is read only here
        // and is not observed, so a changed offer on the same fragment shows only after setView or
        // invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (view != null) {
                    // read view.offer
                    viewOffer = view.getOffer();
                }


                if (viewOffer != null) {
                    // read view.offer.order
                    viewOfferOrder = viewOffer.getOrder();
                }


                if (viewOfferOrder != null) {
                    // read view.offer.order.loadingAssistantPaymentInfoText(context)
                    viewOfferOrderLoadingAssistantPaymentInfoTextViewOfferOrderLoadingAssistantPaymentInfoTextGetRootContext = viewOfferOrder.loadingAssistantPaymentInfoText(getRoot().getContext());
                }
        }

        // The listeners are fixed objects, so they are attached only on a full refresh. The
        // constructor's invalidateAll guarantees one such pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.acceptOfferButton.setOnClickListener(mCallback175);
            this.btnBack.setOnClickListener(mCallback176);
            this.paymentInfo.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both helpers may receive null for the offer or the text when the fragment, its offer
            // or its order is missing. "m10" is passed on as written.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setOfferMeta(this.acceptOfferButton, viewOffer, "m10");
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setHtmlText(this.paymentInfo, viewOfferOrderLoadingAssistantPaymentInfoTextViewOfferOrderLoadingAssistantPaymentInfoTextGetRootContext, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // GONE rather than INVISIBLE when not loading, so the indicator takes no layout space.
            this.indicatorLoading.setVisibility(idLoadingGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null text clears the header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSelectedOfferOrderLoadingAssistantHeaderText);

        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        OfferLoadingAssistantFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull_1 = false;



        // mView is read once above, so a setView from another thread cannot null it between the
        // check and the call. Clicks while no fragment is set are ignored. Case 1 (payment info)
        // calls onHtmlClick, case 2 (accept) calls acceptBtnClicked and case 3 (back) calls
        // navigateUp.
        switch(sourceId) {
            case 1: {

                viewJavaLangObjectNull_1 = (view) != (null);
                if (viewJavaLangObjectNull_1) {




                    view.onHtmlClick();
                }
                break;
            }
            case 2: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.acceptBtnClicked();
                }
                break;
            }
            case 3: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.navigateUp();
                }
                break;
            }
        }
    }
}
