/*
 * Binds an order's invoice amounts onto a bottom sheet layout and forwards the submit button's
 * click to the bound fragment. The constructor resolves the inflated views into a 16-slot array,
 * passes the public ones to the superclass and keeps the unnamed bound views as private fields,
 * then calls invalidateAll. Setters and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values to the views. Clicks reach _internalCallbackOnClick, which reads whatever
 * fragment setView stored at the moment of the click.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

/**
 * Implements the click listener's Listener so that the single callback object can route button
 * clicks back into this binding.
 */
public class FragmentBottomSheetInvoiceBindingImpl extends FragmentBottomSheetInvoiceBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no nested layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to their slots 13 to 15 in the
        // bindings array. Slots 0 to 12 hold the views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(R.id.income_detail_price_lable, 14);
        sViewsWithIds.put(R.id.income_detail_commission_lable, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    /**
     * Created once in the constructor with callback id 1 and reused for the life of the binding,
     * so reattaching it never changes its identity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBottomSheetInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 16 covers every index from 0 to 15 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            );
        // The layout's marker tags on bound views are cleared once each view has been resolved
        // into a field.
        this.btnSubmit.setTag(null);
        this.incomeDetailCashPriceCurrency.setTag(null);
        this.incomeDetailCashPriceLable.setTag(null);
        this.incomeDetailCashPriceValue.setTag(null);
        this.incomeDetailCommissionValue.setTag(null);
        this.incomeDetailPriceCurrency.setTag(null);
        this.incomeDetailPriceValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 exists, because the first binding pass installs that listener
        // on btnSubmit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. The order block tests mask 0xc, which
                // is 0x4 plus 0x8, so this one bit reruns both the listener setup and every
                // order-derived value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings call clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 15, 13 and 35; 13 and 35 are also the ids that setView and setOrder
        // report through notifyPropertyChanged. Any other id changes nothing and returns false.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.InvoiceBottomSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.InvoiceBottomSheetFragment) variable);
        }
        else if (35 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.InvoiceBottomSheetFragment.ViewModel Vm) {
        // Only stores the view model. No binding here reads it, so no dirty bit is raised and no
        // rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.InvoiceBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The fragment is read only when a click
            // arrives, so storing it is enough.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x4 falls inside mask 0xc, so the next pass recomputes every amount, label and
            // visibility from the new order.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs while
            // views are updating raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the order is null: every amount is 0, the label text is null
        // and the order counts as not canceled.
        java.lang.String orderDeliveryFarePaymentTypeText = null;
        int orderBikerDeliveryFareAfterCommission = 0;
        int orderCustomerDeliveryFare = 0;
        long orderEarnFromBox = 0;
        long orderCommission = 0;
        boolean orderIsCanceled = false;
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        boolean orderCustomerDeliveryFareGTZero = false;
        boolean orderEarnFromBoxGTZero = false;
        // visibility of the amount views, hidden for a canceled order
        int orderIsCanceledVisibility = 0;
        int orderCustomerDeliveryFareVisibility = 0;
        int orderEarnFromBoxVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                // For a null order all reads are skipped. The rows keyed on amounts then become
                // GONE, while the cancel-dependent views stay VISIBLE.
                if (order != null) {
                    // read order.commission
                    orderCommission = order.getCommission();
                    // read order.bikerDeliveryFareAfterCommission
                    orderBikerDeliveryFareAfterCommission = order.getBikerDeliveryFareAfterCommission();
                    // read order.earnFromBox
                    orderEarnFromBox = order.getEarnFromBox();
                    // read order.deliveryFarePaymentTypeText
                    orderDeliveryFarePaymentTypeText = order.getDeliveryFarePaymentTypeText();
                    // read order.customerDeliveryFare
                    orderCustomerDeliveryFare = order.getCustomerDeliveryFare();
                    // read order.isCanceled
                    orderIsCanceled = order.isCanceled();
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(orderIsCanceled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read order.earnFromBox > 0
                orderEarnFromBoxGTZero = (orderEarnFromBox) > (0);
                // read order.customerDeliveryFare > 0
                orderCustomerDeliveryFareGTZero = (orderCustomerDeliveryFare) > (0);
                // For example, isCanceled true gives GONE to both currency views, the price value,
                // mboundView9 and mboundView11; false makes them VISIBLE.
                orderIsCanceledVisibility = orderIsCanceled ? View.GONE : View.VISIBLE;

            if((dirtyFlags & 0xcL) != 0) {
                if(orderEarnFromBoxGTZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(orderCustomerDeliveryFareGTZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Only a strictly positive amount shows the row. With earnFromBox at 250
                // mboundView5 is VISIBLE; at 0 or below it is GONE.
                orderEarnFromBoxVisibility = orderEarnFromBoxGTZero ? View.VISIBLE : View.GONE;
                // The same rule applies to mboundView1. A customerDeliveryFare of 1500 shows it,
                // and 0 hides it.
                orderCustomerDeliveryFareVisibility = orderCustomerDeliveryFareGTZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll, since setView and setOrder never raise 0x8, so the
            // listener is attached once per full invalidation.
            this.btnSubmit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.incomeDetailCashPriceCurrency.setVisibility(orderIsCanceledVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeDetailCashPriceLable, orderDeliveryFarePaymentTypeText);
            // The raw int or long amounts go to setFormattedAmount, which does the display
            // formatting.
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.incomeDetailCashPriceValue, orderCustomerDeliveryFare);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.incomeDetailCommissionValue, orderCommission);
            this.incomeDetailPriceCurrency.setVisibility(orderIsCanceledVisibility);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.incomeDetailPriceValue, orderEarnFromBox);
            this.incomeDetailPriceValue.setVisibility(orderIsCanceledVisibility);
            this.mboundView1.setVisibility(orderCustomerDeliveryFareVisibility);
            // mboundView10 receives the after-commission fare in every pass, even 0 for a null
            // order, and has no visibility rule of its own.
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.mboundView10, orderBikerDeliveryFareAfterCommission);
            this.mboundView11.setVisibility(orderIsCanceledVisibility);
            this.mboundView5.setVisibility(orderEarnFromBoxVisibility);
            this.mboundView9.setVisibility(orderIsCanceledVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.biker.fragment.InvoiceBottomSheetFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        // A click that arrives before setView, or after a null was set, does nothing. sourceId is
        // not checked because mCallback1 is the only callback.
        if (viewJavaLangObjectNull) {
            view.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): view
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
