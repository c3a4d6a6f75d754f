/*
 * Binds an order-detail screen to three variables: a loading flag, a view model whose order
 * LiveData supplies the shown fields, and a fragment that receives clicks. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind, while a value emitted by the observed
 * order LiveData sets its own bit through onFieldChange. executeBindings then takes and clears
 * those bits under the object lock, recomputes only the value groups whose bits are set, and
 * writes text and visibility to the views. Six click listeners are created once in the constructor
 * and attached only on a full invalidation. Each one funnels into _internalCallbackOnClick, which
 * forwards to whatever fragment is set at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every listener built with this object and a numeric
 * id call back into _internalCallbackOnClick with that id.
 */
public class FragmentOrderHistoryDetailBindingImpl extends FragmentOrderHistoryDetailBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 17 to 26, in the array that mapBindings fills; slots 0 to 16
     * are filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Its visibility is always the inverse of the loading indicator's, so content and spinner
     * never show together.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * The number in each callback field name differs from the id it carries, for example
     * mCallback105 is built with id 1; go by the second constructor argument when tracing a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * mapBindings walks the root and returns a 27-element array, one slot for each index 0 to 26
     * used below.
     */
    public FragmentOrderHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the vm.order LiveData; each cast takes a
        // view from its slot, so the argument order must match the parent constructor's parameter
        // order.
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
        // Clears the tag each bound view carried from the layout once the view has been captured
        // into its field.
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
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 4);
        // The id sent back on click: 1 support button, 2 arrow, 3 cost label, 4 cost, 5 currency,
        // 6 back view, matching the attachments in executeBindings.
        mCallback105 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 5);
        mCallback106 = new OnClickListener(this, 2);
        mCallback110 = new OnClickListener(this, 6);
        mCallback107 = new OnClickListener(this, 3);
        // Runs last so the first binding pass finds every view field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone passes every mask tested in
                // executeBindings (0x10, 0x12 and 0x15), so any other pending bit is redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, the LiveData or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 79 goes to setLoading, 134 to setVm and 132 to setView; any other id returns false
        // and changes nothing. Because setLoading takes a primitive, passing null for id 79 throws
        // NullPointerException on unboxing.
        if (79 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment) variable);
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
            // Bit 0x2 marks the loading group, which executeBindings checks through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own bindable property, then schedules
        // executeBindings.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x15, so a new view model re-reads its order LiveData and
            // moves the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x8; the click handler reads mView when clicked, so
            // a new fragment takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.order LiveData registered in executeBindings; there is no other
        // tracked field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrder((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrder(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.OrderDetail> Vm_order, int fieldId) {
        // Only fieldId 0 marks the order dirty; returning true makes the base class schedule a
        // rebind, while false for other ids leaves the views alone.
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
        // Snapshotting and clearing under the lock means a setter running during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vm_orderPersianDate = null;
        com.dorridex.bikerapp.data.model.ResourceString vm_orderDeliveryCategoryDisplayName = null;
        // Read once so both visibility values in the loading group come from the same flag value.
        boolean Loading = mLoading;
        java.lang.String vm_orderPriceTextGetContextRidePriceText = null;
        java.lang.String vm_orderPersianTime = null;
        long vm_orderId = 0;
        int Loading_1VmGone = 0;
        int vm_is_returnVISIBLEGONE = 0;
        int vm_is_canceledGONEVISIBLE = 0;
        int vm_is_canceledVISIBLEGONE = 0;
        boolean vm_order_is_canceled = false;
        boolean vm_order_is_return = false;
        com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM Vm = mVm;
        androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.OrderDetail> vmOrder = null;
        java.lang.String rideDetailsRideCodeTextViewAndroidStringRideHistoryDetailIdVmOrderId = null;
        int vmOrderWaitingTime0VmByteViewGONEVmByteViewVISIBLE = 0;
        com.dorridex.bikerapp.data.model.response.OrderDetail vmOrder1 = null;
        java.lang.String badgeStopTimeTextViewAndroidStringWaitingTimeVmOrderWaitingTime = null;
        int vm_order_waiting_time = 0;
        int Loading_1VisibleVmGone = 0;

        // Mask 0x12 is the loading bit or the full-refresh bit. Example: loading true gives the
        // indicator VISIBLE and the scroll view GONE; false gives the reverse.
        if ((dirtyFlags & 0x12L) != 0) {

            if((dirtyFlags & 0x12L) != 0) {
                if(Loading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read loading ? View.GONE : View.VISIBLE
                Loading_1VmGone = ((Loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                Loading_1VisibleVmGone = ((Loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x15 covers a LiveData change, a new view model or a full refresh. With no view
        // model or no order value, every local keeps its default: null strings, false flags, id 0
        // and waiting time 0.
        if ((dirtyFlags & 0x15L) != 0) {

                if (Vm != null) {
                    // read vm.order
                    vmOrder = Vm.getOrder();
                }
            // Called each pass so field 0 follows the current LiveData; passing null drops
            // observation of the previous one.
            updateLiveDataRegistration(0, vmOrder);

                if(vmOrder != null) {
                    // read vm.order.getValue()
                    vmOrder1 = vmOrder.getValue();
                }
                // Fields are read only when the LiveData holds a value, so the defaults above are
                // what a missing order produces.
                if (vmOrder1 != null) {
                    // read vm.order.persianDate
                    vm_orderPersianDate = vmOrder1.getPersianDate();
                    // read vm.order.id
                    vm_orderId = vmOrder1.getId();
                    // read vm.order.is_canceled
                    vm_order_is_canceled = vmOrder1.isCanceled();
                    // read vm.order.is_return
                    vm_order_is_return = vmOrder1.isReturn();
                    // read vm.order.waitingTime
                    vm_order_waiting_time = vmOrder1.getWaitingTime();
                    // read vm.order.priceText
                    vm_orderPriceTextGetContextRidePriceText = vmOrder1.getPriceText(getRoot().getContext());
                    // read vm.order.deliveryCategoryDisplayName
                    vm_orderDeliveryCategoryDisplayName = vmOrder1.getDeliveryCategoryDisplayName();
                    // read vm.order.persianTime
                    vm_orderPersianTime = vmOrder1.getPersianTime();
                }

            if((dirtyFlags & 0x15L) != 0) {
                if(vm_order_is_canceled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(vm_order_is_return) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read @string/ride_history_detail_id
                rideDetailsRideCodeTextViewAndroidStringRideHistoryDetailIdVmOrderId = rideDetailsRideCodeTextView.getResources().getString(R.string.ride_history_detail_id, vm_orderId);
                // read vm.order.is_canceled ? View.GONE : View.VISIBLE
                vm_is_canceledGONEVISIBLE = ((vm_order_is_canceled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.order.is_canceled ? View.VISIBLE : View.GONE
                vm_is_canceledVISIBLEGONE = ((vm_order_is_canceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.order.is_return ? View.VISIBLE : View.GONE
                vm_is_returnVISIBLEGONE = ((vm_order_is_return) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // Boxed so the count can be passed as a format argument; this runs even at 0,
                    // for example waiting time 0 still yields formatted text while the view is
                    // hidden below.
                    java.lang.Object vmOrderWaitingTimeJavaLangObject = vm_order_waiting_time;
                    // read @string/waiting_time
                    badgeStopTimeTextViewAndroidStringWaitingTimeVmOrderWaitingTime = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, vmOrderWaitingTimeJavaLangObject);

            if((dirtyFlags & 0x15L) != 0) {
                if(vm_order_waiting_time > 0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read vm.order.waitingTime > 0 ? View.VISIBLE: View.GONE
                    vmOrderWaitingTime0VmByteViewGONEVmByteViewVISIBLE = ((vm_order_waiting_time > 0) ? (android.view.View.VISIBLE):(android.view.View.GONE));
        }

        // Example: a canceled order shows the canceled label and hides the second-destination
        // container; otherwise the reverse. A return order shows the return-to-source badge.
        if ((dirtyFlags & 0x15L) != 0) {
            this.badgeReturnToSourceAddressTextView.setVisibility(vm_is_returnVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeStopTimeTextView, badgeStopTimeTextViewAndroidStringWaitingTimeVmOrderWaitingTime);
            this.badgeStopTimeTextView.setVisibility(vmOrderWaitingTime0VmByteViewGONEVmByteViewVISIBLE);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setResourceString(this.driverTypeBadgeTextView, vm_orderDeliveryCategoryDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsDateTextView, vm_orderPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsRideCodeTextView, rideDetailsRideCodeTextViewAndroidStringRideHistoryDetailIdVmOrderId);
            // The price text is built from the root view's context, so it needs no context from
            // the fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsRideCost, vm_orderPriceTextGetContextRidePriceText);
            this.rideDetailsRideWasCanceledLabel.setVisibility(vm_is_canceledVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsTimeTextView, vm_orderPersianTime);
            this.rideHistoryItemSecondDestinationContainer.setVisibility(vm_is_canceledGONEVISIBLE);
        }
        // Applies the two loading visibilities computed above when the loading bit or full refresh
        // is set.
        if ((dirtyFlags & 0x12L) != 0) {
            this.indicatorLoading.setVisibility(Loading_1VisibleVmGone);
            this.mboundView1.setVisibility(Loading_1VmGone);
        }
        // Listeners depend on no variable, so they are attached only on a full refresh: at
        // construction and on each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rideDetailsRideCost.setOnClickListener(mCallback108);
            this.rideDetailsRideCostLabel.setOnClickListener(mCallback107);
            this.rideDetailsSupportButton.setOnClickListener(mCallback105);
            this.rideHistoryItemArrow.setOnClickListener(mCallback106);
            this.rideHistoryItemCurrency.setOnClickListener(mCallback109);
            this.viewDetailBack.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id picks the fragment method; when no fragment is set, the click does nothing.
        switch(sourceId) {
            // Id 1 is the support button and calls callSupport.
            case 1: {
                // localize variables for thread safety
                // View
                com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;

                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.callSupport();
                }
                break;
            }
            // Ids 2 to 6 (arrow, cost label, cost, currency, back view) all call showIncomeDetail.
            case 2: {
                // Event of type Listener invoked with handler View
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull_1 = false;
                // View
                com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View_1 = mView;

                ViewJavaLangObjectNull_1 = (View_1) != (null);
                if (ViewJavaLangObjectNull_1) {

                    View_1.showIncomeDetail();
                }
                break;
            }
            case 3: {
                // Event of type Listener invoked with handler View
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull_2 = false;
                // View
                com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View_2 = mView;

                ViewJavaLangObjectNull_2 = (View_2) != (null);
                if (ViewJavaLangObjectNull_2) {

                    View_2.showIncomeDetail();
                }
                break;
            }
            case 4: {
                // Event of type Listener invoked with handler View
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull_3 = false;
                // View
                com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View_3 = mView;

                ViewJavaLangObjectNull_3 = (View_3) != (null);
                if (ViewJavaLangObjectNull_3) {

                    View_3.showIncomeDetail();
                }
                break;
            }
            case 5: {
                // Event of type Listener invoked with handler View
                // localize variables for thread safety
                // View
                com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View_4 = mView;
                // View != null
                boolean ViewJavaLangObjectNull_5 = false;

                ViewJavaLangObjectNull_5 = (View_4) != (null);
                if (ViewJavaLangObjectNull_5) {

                    View_4.showIncomeDetail();
                }
                break;
            }
            case 6: {
                // Event of type Listener invoked with handler View
                // localize variables for thread safety
                // View
                com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment View_5 = mView;
                // View != null
                boolean ViewJavaLangObjectNull_6 = false;

                ViewJavaLangObjectNull_6 = (View_5) != (null);
                if (ViewJavaLangObjectNull_6) {

                    View_5.showIncomeDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
