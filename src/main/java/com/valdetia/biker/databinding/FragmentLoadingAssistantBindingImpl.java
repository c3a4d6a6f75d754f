/*
 * Shows a loading indicator from a flag and fills the header, accept button and payment info from
 * the offer's order. Taps on the back button and on the payment info go to the
 * LoadingAssistantFragment. Setters record bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and touches only the views they
 * select. Click listeners are attached once, on the full invalidation the constructor triggers,
 * and the fragment is looked up only when a tap arrives.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.LoadingAssistantFragment;
import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.view.AcceptButton;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentLoadingAssistantBindingImpl extends FragmentLoadingAssistantBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have IDs but no expressions take slots 6 to 9; the root and the tagged views
        // take slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.header, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The header text view is bound but has no public field in the base class, so this class holds
     * it.
     */
    @NonNull
    private final MaterialTextView headerTextView;
    @Nullable
    private final View.OnClickListener htmlClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    public FragmentLoadingAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, five tagged views and four ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AcceptButton) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (AVLoadingIndicatorView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (View) bindings[7]
            , (WebView) bindings[6]
            );
        // mapBindings found these views by their tags; each tag is cleared once the view is held.
        this.acceptOfferButton.setTag(null);
        this.btnBack.setTag(null);
        this.indicatorLoading.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTextView = (MaterialTextView) bindings[5];
        this.headerTextView.setTag(null);
        this.paymentInfo.setTag(null);
        setRootTag(root);
        // listeners
        htmlClickListener = new OnClickListener(this, 1);
        // Source ID 1 is the payment-info tap and 2 is the back button; these IDs match the cases
        // in _internalCallbackOnClick.
        backClickListener = new OnClickListener(this, 2);
        // mDirtyFlags is all ones from its initializer, which runs before this body; invalidateAll
        // then narrows it to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone is enough, because every mask in executeBindings includes it. The
                // other bits are 0x1 loading, 0x2 offer and 0x8 fragment.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs are 8 loading, 27 offer, 15 vm and 13 fragment; any other ID returns false.
        // A null for 8 throws on unboxing.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (27 == variableId) {
            setOffer((Offer) variable);
        }
        else if (15 == variableId) {
            setVm((LoadingAssistantFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((LoadingAssistantFragment) variable);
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
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable LoadingAssistantFragment.ViewModel Vm) {
        // Only stores the model: no bit, no notification and no rebind.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable LoadingAssistantFragment View) {
        // executeBindings does not test bit 0x8; the click callback reads the fragment when a tap
        // arrives.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Source ID 1 calls onHtmlClick and 2 calls backClick. A null fragment or any other ID does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        LoadingAssistantFragment view = mView;



        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onHtmlClick();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.backClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass
        // schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String offerOrderLoadingAssistantAcceptButtonText = null;
        String offerOrderLoadingAssistantPaymentInfoText = null;
        // loading
        boolean loading = mLoading;
        int loadingViewGONEViewVISIBLE = 0;
        String offerOrderLoadingAssistantHeaderText = null;
        // offer
        Offer offer = mOffer;
        // offer != null
        boolean offerJavaLangObjectNull = false;
        // offer.order
        OrderDetailResponse offerOrder = null;
        // offer.order != null
        boolean offerOrderJavaLangObjectNull = false;

        // Mask 0x11 means loading changed or a full pass. Example: setLoading(true) alone leaves
        // 0x1, so the indicator becomes VISIBLE and the offer block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // loading ? View.VISIBLE : View.GONE
            loadingViewGONEViewVISIBLE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }

        // The order is read only when the offer is non-null, and its three texts only when the
        // order is non-null. Either null leaves all three texts null, which clears the header and
        // passes null to both AppDataBindingUtils setters.
        if ((dirtyFlags & 0x12L) != 0) {



                // offer != null
                offerJavaLangObjectNull = (offer) != (null);
            if (offerJavaLangObjectNull) {




                    // offer.order
                    offerOrder = offer.getOrder();


                // offer.order != null
                offerOrderJavaLangObjectNull = (offerOrder) != (null);
            }
            if (offerOrderJavaLangObjectNull) {




                    // offer.order.loadingAssistantAcceptButtonText()
                    offerOrderLoadingAssistantAcceptButtonText = offerOrder.loadingAssistantAcceptButtonText();
                    // offer.order.loadingAssistantPaymentInfoText()
                    offerOrderLoadingAssistantPaymentInfoText = offerOrder.loadingAssistantPaymentInfoText();
                    // offer.order.loadingAssistantHeaderText()
                    offerOrderLoadingAssistantHeaderText = offerOrder.loadingAssistantHeaderText();
            }
        }
        // Only on a full invalidation, so the two click listeners are attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBack.setOnClickListener(backClickListener);
            this.paymentInfo.setOnClickListener(htmlClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            AppDataBindingUtils.setButtonText(this.acceptOfferButton, offerOrderLoadingAssistantAcceptButtonText);
            TextViewBindingAdapter.setText(this.headerTextView, offerOrderLoadingAssistantHeaderText);
            AppDataBindingUtils.setHtmlText(this.paymentInfo, offerOrderLoadingAssistantPaymentInfoText);
        }
        // Loading true shows the indicator and false removes it from layout with GONE.
        if ((dirtyFlags & 0x11L) != 0) {

            this.indicatorLoading.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
