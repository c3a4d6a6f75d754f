/*
 * Binds the order-history detail layout to three inputs: a loading flag, a view model whose order
 * is a LiveData of OrderDetail, and the fragment that handles clicks. Each setter records its
 * input as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under a lock, then updates only the views whose inputs changed. The order LiveData is
 * observed as local field 0, so each new order value marks bit 0x1 and refreshes the
 * order-dependent text and visibilities. Six click listeners are created once and attached on a
 * full invalidation, and all of them reach the fragment through _internalCallbackOnClick.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.data.model.ResourceString;
import com.valdetia.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment;
import com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM;

public class FragmentOrderHistoryDetailBindingImpl extends FragmentOrderHistoryDetailBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 17 to 26 of the bindings
        // array. Slots 0 to 16 hold the views this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rideDetailsDivider1, 17);
        sViewsWithIds.put(R.id.rideDetailsDivider2, 18);
        sViewsWithIds.put(R.id.barrier1, 19);
        sViewsWithIds.put(R.id.ll_terminal_container, 20);
        sViewsWithIds.put(R.id.orderOptionsScroll, 21);
        sViewsWithIds.put(R.id.badgeTrafficIcon, 22);
        sViewsWithIds.put(R.id.badgePollutionIcon, 23);
        sViewsWithIds.put(R.id.appBar, 24);
        sViewsWithIds.put(R.id.rideDetailsToolbarLayout, 25);
        sViewsWithIds.put(R.id.rideDetailsToolbar, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public FragmentOrderHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 27-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the view model's
        // order LiveData as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The tags used to locate these views while mapping are cleared once each view is stored
        // in its field.
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.driverTypeBadgeTextView.setTag(null);
        this.indicatorLoading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.rideDetailsDateTextView.setTag(null);
        this.rideDetailsRideCodeTextView.setTag(null);
        this.rideDetailsRideCost.setTag(null);
        this.rideDetailsRideCostLabel.setTag(null);
        this.rideDetailsRideWasCanceledLabel.setTag(null);
        this.rideDetailsSupportButton.setTag(null);
        this.rideDetailsTimeTextView.setTag(null);
        this.rideHistoryItemArrow.setTag(null);
        this.rideHistoryItemCurrency.setTag(null);
        this.rideHistoryItemSecondDestinationContainer.setTag(null);
        this.viewDetailBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new ClickCallback(this, 2);
        // Each ClickCallback carries a source id from 1 to 6 that _internalCallbackOnClick
        // switches on. Id 1 goes on the support button and ids 2 to 6 go on the views that open
        // the invoice.
        mCallback86 = new ClickCallback(this, 1);
        mCallback90 = new ClickCallback(this, 5);
        mCallback88 = new ClickCallback(this, 3);
        mCallback91 = new ClickCallback(this, 6);
        mCallback89 = new ClickCallback(this, 4);
        // This replaces the field's initial -1 with 0x10, so the first executeBindings runs every
        // section, including listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section of executeBindings tests a mask containing 0x10 (0x12, 0x15 or
                // 0x10), so this single bit forces a complete refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it comes from a setter, an order change
            // or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 61, 107 and 105 match the notifyPropertyChanged calls of the loading, vm and
        // view setters. Any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment) variable);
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
            // Bit 0x2 is picked up by the 0x12 mask, which recomputes only the loading indicator
            // and content visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls under the 0x15 mask, so a new view model causes its order LiveData to
            // be fetched and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings includes 0x8. Clicks read mView when they happen, so a
            // new fragment takes effect without any view being rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the order LiveData registered by
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrder((androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.model.response.OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrder(androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.model.response.OrderDetail> VmOrder, int fieldId) {
        // A fieldId of 0 means the LiveData emitted a new value. Setting 0x1 and returning true
        // leads to a rebind of the order-dependent views.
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
            // The bits are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are snapshotted into locals, so this pass works from one consistent set of
        // values.
        boolean loading = mLoading;
        OrderHistoryDetailFragmentVM vm = mVm;
        // These defaults apply when there is no view model or no order value yet: id 0, false
        // flags and null texts.
        int vmOrderWaitingTime = 0;
        java.lang.String vmOrderPriceText = null;
        boolean vmOrderReturn = false;
        int vmOrderReturnVisibility = 0;
        java.lang.String waitingTimeText = null;
        boolean vmOrderWaitingTimeGreaterThan0 = false;
        int vmOrderWaitingTimeVisibility = 0;
        long vmOrderId = 0;
        java.lang.String rideCodeText = null;
        LiveData<OrderDetail> vmOrder = null;
        OrderDetail vmOrderValue = null;
        boolean vmOrderCanceled = false;
        int vmOrderCanceledLabelVisibility = 0;
        int vmOrderSecondDestinationVisibility = 0;
        int loadingIndicatorVisibility = 0;
        int loadingContentVisibility = 0;
        ResourceString vmOrderDeliveryCategoryDisplayName = null;
        java.lang.String vmOrderPersianDate = null;
        java.lang.String vmOrderPersianTime = null;

        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // content is hidden while loading, the indicator is shown instead
            loadingContentVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));
            loadingIndicatorVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // With a null view model, vmOrder stays null and the registration below stops
                // observing any previous LiveData.
                if (vm != null) {
                    // read vm.order
                    vmOrder = vm.getOrder();
                }
                // The observation moves to the current view model's LiveData, so that LiveData's
                // emissions reach onFieldChange as field 0.
                updateLiveDataRegistration(0, vmOrder);

                if(vmOrder != null) {
                    // read vm.order.getValue()
                    vmOrderValue = vmOrder.getValue();
                }

                // With no order value the defaults hold. For example, canceled false shows the
                // second destination and hides the canceled label, and a waiting time of 0 hides
                // the stop-time badge.
                if (vmOrderValue != null) {
                    vmOrderId = vmOrderValue.getId();
                    vmOrderPriceText = vmOrderValue.getPriceText();
                    vmOrderReturn = vmOrderValue.isReturn();
                    vmOrderWaitingTime = vmOrderValue.getWaitingTime();
                    vmOrderCanceled = vmOrderValue.isCanceled();
                    vmOrderDeliveryCategoryDisplayName = vmOrderValue.getDeliveryCategoryDisplayName();
                    vmOrderPersianDate = vmOrderValue.getPersianDate();
                    vmOrderPersianTime = vmOrderValue.getPersianTime();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(vmOrderCanceled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(vmOrderReturn) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The ride code text comes from the ride_history_detail_id resource formatted with the
            // order id, which is 0 when no order is loaded.
            rideCodeText = rideDetailsRideCodeTextView.getResources().getString(R.string.ride_history_detail_id, vmOrderId);
            // The canceled flag drives these two visibilities in opposite ways: a canceled order
            // hides the second destination container and shows the canceled label.
            vmOrderSecondDestinationVisibility = ((vmOrderCanceled) ? (View.GONE) : (View.VISIBLE));
            vmOrderCanceledLabelVisibility = ((vmOrderCanceled) ? (View.VISIBLE) : (View.GONE));
            vmOrderReturnVisibility = ((vmOrderReturn) ? (View.VISIBLE) : (View.GONE));
            // Example: a waiting time of 5 makes the badge visible with waiting_time formatted
            // with 5. With 0 or a negative value the badge is GONE, although its text is still
            // set.
            vmOrderWaitingTimeGreaterThan0 = vmOrderWaitingTime > 0;
            waitingTimeText = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, vmOrderWaitingTime);
            if((dirtyFlags & 0x15L) != 0) {
                if(vmOrderWaitingTimeGreaterThan0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            vmOrderWaitingTimeVisibility = ((vmOrderWaitingTimeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }

        // The order-dependent views are written only when the order value, the view model or a
        // full invalidation changed.
        if ((dirtyFlags & 0x15L) != 0) {
            this.badgeReturnToSourceAddressTextView.setVisibility(vmOrderReturnVisibility);
            TextViewBindingAdapter.setText(this.badgeStopTimeTextView, waitingTimeText);
            this.badgeStopTimeTextView.setVisibility(vmOrderWaitingTimeVisibility);
            // The delivery category display name is a ResourceString handed to
            // ViewBindingUtils.setResourceText, and it is null when no order is loaded.
            ViewBindingUtils.setResourceText(this.driverTypeBadgeTextView, vmOrderDeliveryCategoryDisplayName);
            TextViewBindingAdapter.setText(this.rideDetailsDateTextView, vmOrderPersianDate);
            TextViewBindingAdapter.setText(this.rideDetailsRideCodeTextView, rideCodeText);
            TextViewBindingAdapter.setText(this.rideDetailsRideCost, vmOrderPriceText);
            this.rideDetailsRideWasCanceledLabel.setVisibility(vmOrderCanceledLabelVisibility);
            TextViewBindingAdapter.setText(this.rideDetailsTimeTextView, vmOrderPersianTime);
            this.rideHistoryItemSecondDestinationContainer.setVisibility(vmOrderSecondDestinationVisibility);
        }
        // Loading switches the indicator and the NestedScrollView content to opposite
        // visibilities.
        if ((dirtyFlags & 0x12L) != 0) {
            this.indicatorLoading.setVisibility(loadingIndicatorVisibility);
            this.mboundView1.setVisibility(loadingContentVisibility);
        }
        // The listeners are final and resolve mView when clicked, so they are attached only on a
        // full invalidation and never need replacing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rideDetailsRideCost.setOnClickListener(mCallback89);
            this.rideDetailsRideCostLabel.setOnClickListener(mCallback88);
            this.rideDetailsSupportButton.setOnClickListener(mCallback86);
            this.rideHistoryItemArrow.setOnClickListener(mCallback87);
            this.rideHistoryItemCurrency.setOnClickListener(mCallback90);
            this.viewDetailBack.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (support button) hides the keyboard. Ids 2 to 6 (arrow, cost label, cost,
        // currency, back view) all call showInvoice.
        switch(sourceId)
        {
            case 6: {
                OrderHistoryDetailFragment view = mView;
                // Each case reads mView when the click arrives; with no fragment set, the click
                // does nothing.
                boolean viewNotNull = (view) != (null);
                if ((viewNotNull)) {
                    view.showInvoice();
                }
                break;
            }
            case 1: {
                OrderHistoryDetailFragment view = mView;
                boolean viewNotNull = (view) != (null);
                if ((viewNotNull)) {
                    view.hideKeyboard();
                }
                break;
            }
            case 5: {
                OrderHistoryDetailFragment view = mView;
                boolean viewNotNull = (view) != (null);
                if ((viewNotNull)) {
                    view.showInvoice();
                }
                break;
            }
            case 4: {
                OrderHistoryDetailFragment view = mView;
                boolean viewNotNull = (view) != (null);
                if ((viewNotNull)) {
                    view.showInvoice();
                }
                break;
            }
            case 3: {
                OrderHistoryDetailFragment view = mView;
                boolean viewNotNull = (view) != (null);
                if ((viewNotNull)) {
                    view.showInvoice();
                }
                break;
            }
            case 2: {
                OrderHistoryDetailFragment view = mView;
                boolean viewNotNull = (view) != (null);
                if ((viewNotNull)) {
                    view.showInvoice();
                }
                break;
            }
        }
    }
}
