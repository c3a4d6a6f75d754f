/*
 * Binds the ride details screen layout to an order response and an order history fragment. It
 * fills text views and shows or hides badges and labels from the order's fields. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose inputs changed: the order
 * bit 0x4 drives every text and visibility update, while the full-invalidate bit 0x8 also attaches
 * the six click listeners. Each listener reports back through _internalCallbackOnClick with its
 * own id, which reads the fragment at click time and calls into it.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

/**
 * Implements the callback listener interface so each of the six click listeners can hand its id
 * back to this object instead of holding its own reference to the fragment.
 */
public class ViewRideDetailsBindingImpl extends ViewRideDetailsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are registered here with their slot in
        // the bindings array, indices 15 through 24, so mapBindings can find them by id rather
        // than by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rideDetailsDivider1, 15);
        sViewsWithIds.put(R.id.rideDetailsDivider2, 16);
        sViewsWithIds.put(R.id.barrier1, 17);
        sViewsWithIds.put(R.id.ll_terminal_container, 18);
        sViewsWithIds.put(R.id.orderOptionsScroll, 19);
        sViewsWithIds.put(R.id.badgeTrafficIcon, 20);
        sViewsWithIds.put(R.id.badgePollutionIcon, 21);
        sViewsWithIds.put(R.id.appBar, 22);
        sViewsWithIds.put(R.id.rideDetailsToolbarLayout, 23);
        sViewsWithIds.put(R.id.rideDetailsToolbar, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Click listeners are created once in the constructor and attached in executeBindings; each
     * one wraps this binding and a fixed id from 1 to 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns a 25-slot array, indices 0 to
        // 24, holding every tagged or id-registered view for the private constructor to cast and
        // pass to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields: nothing here is observed for changes,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that each view is
        // held in a field.
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.driverTypeBadgeTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Marks the root view as belonging to this binding, so a later lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.valdetia.biker.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.valdetia.biker.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass sees every view and listener field already
        // assigned; it sets the 0x8 bit, which makes that pass fill all views and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone stands for everything, since executeBindings
                // tests both its order mask 0xc and its listener mask 0x8 against it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones value the field starts with, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps layout variable ids to typed setters: 15 is vm, 13 is view and 35 is order; a value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.OrderHistoryDetailFragment) variable);
        }
        else if (35 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else {
            // An id this layout does not declare is left alone, and false tells the caller that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM Vm) {
        // Only stores the view model; it sets no dirty bit and requests no rebind, and
        // executeBindings does not read mVm.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.OrderHistoryDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed, but executeBindings tests no mask containing
            // it: the click handlers read mView at click time, so a new fragment takes effect
            // without rebinding.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of the view variable before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 marks the order as changed; it falls inside the 0xc mask that refreshes
            // every order-driven view.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStringId = null;
        java.lang.String canceledLabelWaitingTimeResrces0 = null;
        boolean orderCanceled = false;
        java.lang.String orderPriceText = null;
        // Read once into a local so every value below comes from the same order, even if setOrder
        // runs meanwhile.
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        java.lang.String orderShamsiTime = null;
        java.lang.String orderShamsiDate = null;
        boolean canceledLabelWaitingTimeGreaterThan0 = false;
        java.lang.String orderDeliveryCategoryDisplayName = null;
        boolean orderIsReturn = false;
        int orderWaitingTime = 0;
        java.lang.String rideCodeRideDetailsRideCodeTextViewAndroidStringRideDetailsRideCodeRideCode = null;
        int canceledLabelVisibility = 0;
        int secondDestinationVisibility = 0;
        int stopContainerVisibility = 0;
        int returnToSourceAddressVisibility = 0;

        // 0xc covers the order bit 0x4 and the full-invalidate bit 0x8, so either one recomputes
        // all order values.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null order every local keeps its default: texts null, flags false and
                // waiting time 0. The return and stop badges and the canceled label are then
                // hidden, and the second destination stays visible.
                if (order != null) {
                    // read order.priceText
                    orderPriceText = order.getPriceText();
                    // read order.waitingTime
                    orderWaitingTime = order.getWaitingTime();
                    // read order.canceled
                    orderCanceled = order.isCanceled();
                    // read order.stringId
                    orderStringId = order.getStringId();
                    // read order.shamsiTime
                    orderShamsiTime = order.getShamsiTime();
                    // read order.shamsiDate
                    orderShamsiDate = order.getShamsiDate();
                    // read order.isReturn
                    orderIsReturn = order.isReturn();
                    // read order.deliveryCategoryDisplayName
                    orderDeliveryCategoryDisplayName = order.getDeliveryCategoryDisplayName();
                }

                // These extra bits go only into the local copy and record which side of each
                // condition this pass took; they are not written back to mDirtyFlags.
                if (orderCanceled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                if (orderIsReturn) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read ((order.waitingTime) > (0))
                canceledLabelWaitingTimeGreaterThan0 = ((orderWaitingTime) > (0));
                // Example: a waiting time of 5 makes the stop time badge visible, while 0 or any
                // negative value hides it with GONE so it takes no space.
                if (canceledLabelWaitingTimeGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read badge_stop_time_text_view.getResources().getString(R.string.waiting_time, order.waitingTime)
                canceledLabelWaitingTimeResrces0 = this.badgeStopTimeTextView.getResources().getString(R.string.waiting_time, orderWaitingTime);
                // read order.canceled ? View.GONE : View.VISIBLE
                secondDestinationVisibility = ((orderCanceled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read order.canceled ? View.VISIBLE : View.GONE
                canceledLabelVisibility = ((orderCanceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ride_details_ride_code_text_view.getResources().getString(R.string.ride_history_detail_id, order.stringId)
                rideCodeRideDetailsRideCodeTextViewAndroidStringRideDetailsRideCodeRideCode = this.rideDetailsRideCodeTextView.getResources().getString(R.string.ride_history_detail_id, orderStringId);
                // read order.isReturn ? View.VISIBLE : View.GONE
                returnToSourceAddressVisibility = ((orderIsReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((order.waitingTime) > (0)) ? View.VISIBLE : View.GONE
                stopContainerVisibility = ((canceledLabelWaitingTimeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the computed values only when the order changed or everything was invalidated.
        // The stop time text is formatted through the waiting_time string resource with the
        // waiting time as its argument, and the ride code through ride_history_detail_id with the
        // string id.
        if ((dirtyFlags & 0xcL) != 0) {
            this.badgeReturnToSourceAddressTextView.setVisibility(returnToSourceAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeStopTimeTextView, canceledLabelWaitingTimeResrces0);
            this.badgeStopTimeTextView.setVisibility(stopContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverTypeBadgeTextView, orderDeliveryCategoryDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsDateTextView, orderShamsiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsRideCodeTextView, rideCodeRideDetailsRideCodeTextViewAndroidStringRideDetailsRideCodeRideCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsRideCost, orderPriceText);
            // The canceled label and the second destination container follow the same flag in
            // opposite ways: a canceled order shows the label and hides the container.
            this.rideDetailsRideWasCanceledLabel.setVisibility(canceledLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsTimeTextView, orderShamsiTime);
            this.rideHistoryItemSecondDestinationContainer.setVisibility(secondDestinationVisibility);
        }
        // Listeners are attached only on a full invalidate because they never change after
        // construction; order or fragment updates leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rideDetailsRideCost.setOnClickListener(mCallback4);
            this.rideDetailsRideCostLabel.setOnClickListener(mCallback3);
            this.rideDetailsSupportButton.setOnClickListener(mCallback1);
            this.rideHistoryItemArrow.setOnClickListener(mCallback2);
            this.rideHistoryItemCurrency.setOnClickListener(mCallback5);
            this.viewDetailBack.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id each listener was built with: 1 comes from the support button's
        // listener, and ids 2 through 6 all lead to showIncomeDetail.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.OrderHistoryDetailFragment view = mView;



                // The fragment is read into a local once, so the null check and the call use the
                // same reference even if setView runs on another thread; a click before any
                // fragment is set does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from mCallback1, which is attached to the support button.
                    view.callSupport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.OrderHistoryDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from mCallback2, which is attached to the arrow view.
                    view.showIncomeDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.OrderHistoryDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from mCallback3, which is attached to the cost label.
                    view.showIncomeDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.OrderHistoryDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from mCallback4, which is attached to the cost text.
                    view.showIncomeDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.OrderHistoryDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from mCallback5, which is attached to the currency view.
                    view.showIncomeDetail();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.OrderHistoryDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from mCallback6, which is attached to the viewDetailBack view.
                    view.showIncomeDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
