/*
 * Binds an order's income figures and a boolean order-flow flag to the views of an income detail
 * bottom sheet, and routes two clicks back to a fragment. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes those
 * bits and clears them, then refreshes only the views whose masks match. Order fields drive
 * amounts, labels, colors and most visibilities. The flag picks the title and icon and, together
 * with the order's credit income, decides whether the price row is shown. The click listeners are
 * attached once, on a full rebind, and read the fragment only when a click arrives.
 */
package com.valdetia.biker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

/**
 * Implements the click Listener interface so that both listeners built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class FragmentBottomSheetIncomeDetailBindingImpl extends FragmentBottomSheetIncomeDetailBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put at fixed slots
        // 24 to 28. The other 24 slots are filled from the views' tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 24);
        sViewsWithIds.put(R.id.income_detail_price_lable, 25);
        sViewsWithIds.put(R.id.income_detail_commission_lable, 26);
        sViewsWithIds.put(R.id.income_detail_pure_credit_income_label, 27);
        sViewsWithIds.put(R.id.bottomSticky, 28);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout incentiveLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView incentiveValue;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView cancelLabel;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView cancelValue;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView priceLabel;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    private final LinearLayout deliveryFareLayout;
    @NonNull
    private final LinearLayout earnFromBoxLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentBottomSheetIncomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 covers slots 0 through 28, the highest index used in sViewsWithIds and
        // in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetIncomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are watched, so onFieldChange has
        // nothing to react to. Each cast fixes one base-class view field to its slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            );
        // The base-class view fields were already assigned in the super call, so their mapping
        // tags can be cleared here.
        this.btnSubmit.setTag(null);
        this.incomeDetailCashPriceCurrency.setTag(null);
        this.incomeDetailCashPriceLable.setTag(null);
        this.incomeDetailCashPriceValue.setTag(null);
        this.incomeDetailCommissionValue.setTag(null);
        this.incomeDetailPriceCurrency.setTag(null);
        this.incomeDetailPriceValue.setTag(null);
        this.incomeDetailPureCashIncomeLabel.setTag(null);
        this.incomeDetailPureCashIncomeValue.setTag(null);
        this.incomeDetailPureCreditIncomeValue.setTag(null);
        this.incomeDetailPureIncomeCash.setTag(null);
        this.incomeDetailPureIncomeCredit.setTag(null);
        // Slot 0 is the layout root.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.incentiveLayout = (LinearLayout) bindings[10];
        this.incentiveLayout.setTag(null);
        this.incentiveValue = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.incentiveValue.setTag(null);
        this.cancelLabel = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.cancelLabel.setTag(null);
        this.cancelValue = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.cancelValue.setTag(null);
        this.priceLabel = (com.google.android.material.textview.MaterialTextView) bindings[18];
        this.priceLabel.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        this.deliveryFareLayout = (LinearLayout) bindings[3];
        this.deliveryFareLayout.setTag(null);
        this.earnFromBoxLayout = (LinearLayout) bindings[7];
        this.earnFromBoxLayout.setTag(null);
        this.rideHistoryItemArrow.setTag(null);
        this.rideHistoryItemCurrency.setTag(null);
        this.rideHistoryItemPrice.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and listener field is assigned, so the first
        // executeBindings pass finds them all ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (36 == variableId) {
            // The Boolean is unboxed to call a boolean setter, so a null value here throws
            // NullPointerException.
            setComeFromOrderFlow((Boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.IncomeDetailSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.IncomeDetailSheetFragment) variable);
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
    public void setComeFromOrderFlow(boolean ComeFromOrderFlow) {
        this.mComeFromOrderFlow = ComeFromOrderFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are handled together in one pass with all their bits.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.IncomeDetailSheetFragment.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.IncomeDetailSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A setter that runs during this
        // pass then leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every branch below works from the same values even
        // if a setter runs mid-pass.
        final boolean comeFromOrderFlow = mComeFromOrderFlow;
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        java.lang.String comeFromOrderFlowIncomeDetailTitleString = null;
        android.graphics.drawable.Drawable titleIconDrawable = null;
        // These defaults are what the views get when order is null: amounts 0, strings null and
        // flags false. That gives GONE for the delivery-fare, earn-from-box, incentive,
        // pure-income and price rows, and VISIBLE for the views tied to the canceled state.
        long orderOrderCommission = 0;
        java.lang.String orderOrderDeliveryFarePaymentTypeTextString = null;
        int orderCustomerDeliveryFare = 0;
        java.lang.String orderOrderBikerIncentiveString = null;
        java.lang.String orderOrderEarnFromBoxString = null;
        int orderOrderIsCanceledViewGONEViewVISIBLE = 0;
        int earnFromBoxVisibility = 0;
        int deliveryFareVisibility = 0;
        int incentiveVisibility = 0;
        int orderOrderCachePaymentTypeViewGONEViewVISIBLE = 0;
        long orderOrderBikerCreditIncome = 0;
        boolean bikerCreditIncomeGreaterThanLongValueOf0L = false;
        java.lang.String labelPureCash = null;
        android.graphics.drawable.Drawable labelBackground = null;
        int bikerCreditIncomeVisibilityTypeCreditTextColor = 0;
        int labelTextColor = 0;
        int pureValueTextColor = 0;
        int pureIncomeCashVisibility = 0;
        boolean showPrice = false;
        int rideHistoryItemPriceVisibility = 0;

        // Only the flag feeds the title text and icon, so both are resolved from resources only
        // when bit 0x1 or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {
            if (comeFromOrderFlow) {
                    // These bits go into the local copy only. mDirtyFlags was already cleared, so
                    // they never schedule another pass.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200000L;
            }
                    // read comeFromOrderFlow ? R.string.do_not_be_tired : R.string.income_detail
                    comeFromOrderFlowIncomeDetailTitleString = titleText.getResources().getString(comeFromOrderFlow ? R.string.do_not_be_tired : R.string.income_detail);
                    // read comeFromOrderFlow ? R.drawable.icn_hand_shake_32 : R.drawable.icn_p_cash_32
                    titleIconDrawable = getDrawableFromResource(rideHistoryItemArrow, comeFromOrderFlow ? R.drawable.icn_hand_shake_32 : R.drawable.icn_p_cash_32);
        }
        // Entered when the flag, the order or a full rebind changed. The credit income read below
        // is needed both for the order views and for the flag-dependent price row.
        if ((dirtyFlags & 0x19L) != 0) {
            // Order-only reads. They are skipped when only the flag changed, since none of these
            // values depends on it.
            if ((dirtyFlags & 0x18L) != 0) {
                long orderEarnFromBox = 0;
                boolean orderCanceled = false;
                long orderOrderBikerIncentiveInt = 0;
                boolean orderOrderCachePaymentType = false;
                // A null order leaves the locals at their zero defaults instead of throwing.
                if (order != null) {
                        // read order.getCommission()
                        orderOrderCommission = order.getCommission();
                        // read order.getEarnFromBox()
                        orderEarnFromBox = order.getEarnFromBox();
                        // read order.getDeliveryFarePaymentTypeText()
                        orderOrderDeliveryFarePaymentTypeTextString = order.getDeliveryFarePaymentTypeText();
                        // read order.getCustomerDeliveryFare()
                        orderCustomerDeliveryFare = order.getCustomerDeliveryFare();
                        // read order.isCanceled()
                        orderCanceled = order.isCanceled();
                        // read order.getFormattedBikerIncentive()
                        orderOrderBikerIncentiveString = order.getFormattedBikerIncentive();
                        // read order.getFormattedEarnFromBox()
                        orderOrderEarnFromBoxString = order.getFormattedEarnFromBox();
                        // read order.getBikerIncentive()
                        orderOrderBikerIncentiveInt = order.getBikerIncentive();
                        // read order.isCachePaymentType()
                        orderOrderCachePaymentType = order.isCachePaymentType();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(orderCanceled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(orderOrderCachePaymentType) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read (order.getEarnFromBox() > 0L)
                boolean orderOrderEarnFromBoxGreaterThanLongValueOf0L = (orderEarnFromBox) > (0L);
                // read (order.getCustomerDeliveryFare() > 0)
                boolean orderOrderCustomerDeliveryFareGreaterThan0 = (orderCustomerDeliveryFare) > (0);
                // read order.isCanceled() ? View.GONE : View.VISIBLE
                orderOrderIsCanceledViewGONEViewVISIBLE = ((orderCanceled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (order.getBikerIncentive() > 0L)
                boolean orderOrderBikerIncentiveGreaterThanLongValueOf0L = (orderOrderBikerIncentiveInt) > (0L);
                // read order.isCachePaymentType() ? View.VISIBLE : View.GONE
                orderOrderCachePaymentTypeViewGONEViewVISIBLE = ((orderOrderCachePaymentType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x18L) != 0) {
                    if(orderOrderEarnFromBoxGreaterThanLongValueOf0L) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(orderOrderCustomerDeliveryFareGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(orderOrderBikerIncentiveGreaterThanLongValueOf0L) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Each of these three rows is VISIBLE only for a strictly positive amount. For
                // example, an earn-from-box of 0 or -50 gives GONE, which hides earnFromBoxLayout
                // and frees its space.
                earnFromBoxVisibility = ((orderOrderEarnFromBoxGreaterThanLongValueOf0L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                deliveryFareVisibility = ((orderOrderCustomerDeliveryFareGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                incentiveVisibility = ((orderOrderBikerIncentiveGreaterThanLongValueOf0L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Read outside the 0x18 block so that a flag-only change still has the current
                // credit income for the price-row decision.
                if (order != null) {
                        // read order.bikerCreditIncome()
                        orderOrderBikerCreditIncome = order.bikerCreditIncome();
                }
                // read order.bikerCreditIncome() > 0L
                bikerCreditIncomeGreaterThanLongValueOf0L = (orderOrderBikerCreditIncome) > (0L);
            // Bit 0x100 records a positive credit income, and it is what later enables the
            // showPrice computation.
            if ((dirtyFlags & 0x19L) != 0) {
                if(bikerCreditIncomeGreaterThanLongValueOf0L) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(bikerCreditIncomeGreaterThanLongValueOf0L) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            // A positive credit income picks the credit_pay label, greenDark value colors, a green
            // badge and white label text. Zero or negative picks debit with gray07 throughout. For
            // example, 1500 gets the green style and -300 the gray one.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read bikerCreditIncomeGreaterThanLongValueOf0L ? R.string.credit_pay : R.string.debit
                    labelPureCash = incomeDetailPureCashIncomeLabel.getResources().getString(bikerCreditIncomeGreaterThanLongValueOf0L ? R.string.credit_pay : R.string.debit);
                    // read bikerCreditIncomeGreaterThanLongValueOf0L ? @color/greenDark : @color/gray07
                    labelTextColor = getColorFromResource(priceLabel, bikerCreditIncomeGreaterThanLongValueOf0L ? R.color.greenDark : R.color.gray07);
                    // read bikerCreditIncomeGreaterThanLongValueOf0L ? @drawable/bg_label_badge_title_green : @drawable/bg_label_badge_title
                    labelBackground = getDrawableFromResource(incomeDetailPureCashIncomeLabel, bikerCreditIncomeGreaterThanLongValueOf0L ? R.drawable.bg_label_badge_title_green : R.drawable.bg_label_badge_title);
                    // read bikerCreditIncomeGreaterThanLongValueOf0L ? @color/greenDark : @color/gray07
                    pureValueTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(incomeDetailPureCashIncomeValue, bikerCreditIncomeGreaterThanLongValueOf0L ? R.color.greenDark : R.color.gray07);
                    // read bikerCreditIncomeGreaterThanLongValueOf0L ? @color/white : @color/gray07
                    bikerCreditIncomeVisibilityTypeCreditTextColor = getColorFromResource(incomeDetailPureCashIncomeLabel, bikerCreditIncomeGreaterThanLongValueOf0L ? R.color.white : R.color.gray07);
            }
            // This visibility tests != 0 rather than > 0. A negative credit income such as -300
            // therefore still shows the pure-income row, with the debit styling chosen above.
            if((dirtyFlags & 0x18L) != 0) {
                // read order.bikerCreditIncome() != 0L
                boolean bikerCreditIncomeNotZero = (orderOrderBikerCreditIncome) != (0L);
                if((dirtyFlags & 0x18L) != 0) {
                    if(bikerCreditIncomeNotZero) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read bikerCreditIncomeNotZero ? View.VISIBLE : View.GONE
                    pureIncomeCashVisibility = ((bikerCreditIncomeNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the credit income was positive in this pass; otherwise showPrice keeps
        // its false default.
        if ((dirtyFlags & 0x100L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if(comeFromOrderFlow) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // With a credit income of 1200, showPrice is true outside the order flow and false
            // inside it.
            showPrice = !comeFromOrderFlow;
        }
        // Mask 0x19 matches a flag change, an order change or a full rebind, since the result
        // depends on both inputs.
        if ((dirtyFlags & 0x19L) != 0) {
            // the price row is shown only for a positive credit income outside the order flow
            if (!bikerCreditIncomeGreaterThanLongValueOf0L) {
                showPrice = false;
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(showPrice) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // For example, flag false with credit 1200 gives VISIBLE, while credit 0 gives
                // GONE whatever the flag is.
                rideHistoryItemPriceVisibility = ((showPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners never change, so they are attached only on a full rebind: source id 1 on
        // the price row and 2 on the submit button.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback2);
            this.rideHistoryItemPrice.setOnClickListener(mCallback1);
        }
        // A canceled order gives GONE to each view that takes the canceled-based visibility. That
        // covers both currency labels, the earn-from-box value, the incentive value, both cancel
        // views, the price label and rideHistoryItemCurrency.
        if ((dirtyFlags & 0x18L) != 0) {
            this.incomeDetailCashPriceCurrency.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeDetailCashPriceLable, orderOrderDeliveryFarePaymentTypeTextString);
            // The delivery fare and the commission go through the same amount formatter as the
            // credit income below.
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmountAbs(this.incomeDetailCashPriceValue, orderCustomerDeliveryFare);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmountAbs(this.incomeDetailCommissionValue, orderOrderCommission);
            this.incomeDetailPriceCurrency.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeDetailPriceValue, orderOrderEarnFromBoxString);
            this.incomeDetailPriceValue.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.incomeDetailPureCashIncomeLabel, labelBackground);
            this.incomeDetailPureCashIncomeLabel.setTextColor(bikerCreditIncomeVisibilityTypeCreditTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeDetailPureCashIncomeLabel, labelPureCash);
            // The credit income is passed to the formatter with its sign. The green or gray color
            // chosen above is what tells positive from negative.
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmountAbs(this.incomeDetailPureCashIncomeValue, orderOrderBikerCreditIncome);
            this.incomeDetailPureCashIncomeValue.setTextColor(pureValueTextColor);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmountAbs(this.incomeDetailPureCreditIncomeValue, orderCustomerDeliveryFare);
            this.incomeDetailPureIncomeCash.setVisibility(pureIncomeCashVisibility);
            // Shown only when the order reports a cache payment type, independent of the credit
            // income.
            this.incomeDetailPureIncomeCredit.setVisibility(orderOrderCachePaymentTypeViewGONEViewVISIBLE);
            this.incentiveLayout.setVisibility(incentiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incentiveValue, orderOrderBikerIncentiveString);
            this.incentiveValue.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
            this.cancelLabel.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
            this.cancelValue.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
            this.priceLabel.setTextColor(labelTextColor);
            this.priceLabel.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
            this.deliveryFareLayout.setVisibility(deliveryFareVisibility);
            this.earnFromBoxLayout.setVisibility(earnFromBoxVisibility);
            this.rideHistoryItemCurrency.setVisibility(orderOrderIsCanceledViewGONEViewVISIBLE);
        }
        // The price row is kept in its own group because its visibility also changes with the
        // flag, unlike the order-only views above.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rideHistoryItemPrice.setVisibility(rideHistoryItemPriceVisibility);
        }
        // The title text and icon depend only on the flag, so an order change leaves them
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.rideHistoryItemArrow, titleIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, comeFromOrderFlowIncomeDetailTitleString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;

        // sourceId is the id each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {

                // A click before setView, or after setView(null), is ignored rather than throwing.
                viewJavaLangObjectNull = (mView) != (null);
                if (viewJavaLangObjectNull) {


                    mView.openFAQ();
                }
                break;
            }
            case 2: {

                viewJavaLangObjectNull = (mView) != (null);
                if (viewJavaLangObjectNull) {


                    // The submit button has the same null guard, so it does nothing without a
                    // fragment.
                    mView.submit();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 comeFromOrderFlow, 0x4 view, 0x8 order, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
