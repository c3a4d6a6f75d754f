/*
 * Keeps the single-offer detail views in step with six variables: the fragment, the order, an
 * offer count change, a test-order flag, a tooltip flag and a view model. Each setter stores its
 * value, sets one dirty bit under the object lock and requests a rebind. executeBindings then
 * swaps the dirty word for zero, derives texts, visibilities and the price from one snapshot of
 * the fields, and writes only to the views whose inputs changed. Eight click listeners share this
 * object as their callback target, and _internalCallbackOnClick tells them apart by source id
 * before forwarding to the fragment or view model.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

/**
 * Serves as the OnClickListener.Listener for all eight listeners it creates, so every click in
 * this layout arrives at _internalCallbackOnClick carrying the id given at construction.
 */
public class FragmentSingleOfferDetailBindingImpl extends FragmentSingleOfferDetailBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only views that
     * belong to this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids to slots 19 to 27 of the 28-slot bindings array; these views are located by id
     * instead of by a binding tag, and only the base class receives them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.mapView, 20);
        sViewsWithIds.put(R.id.nestedScroll, 21);
        sViewsWithIds.put(R.id.scrollContent, 22);
        sViewsWithIds.put(R.id.priceView, 23);
        sViewsWithIds.put(R.id.currencyTextView, 24);
        sViewsWithIds.put(R.id.badgeTrafficIcon, 25);
        sViewsWithIds.put(R.id.badgePollutionIcon, 26);
        sViewsWithIds.put(R.id.bitmapOverlay, 27);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    /**
     * destinationsFrame and destinationCountTextView are driven only by the order's terminal count
     * and are not exposed by the base class.
     */
    @NonNull
    private final android.widget.FrameLayout destinationsFrame;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView destinationCountTextView;
    /**
     * Shown when the order has a positive waiting time or is a return, and hidden otherwise.
     */
    @NonNull
    private final android.widget.HorizontalScrollView returnScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener tooltipClickListener;
    /**
     * Each listener is built once in the constructor with its own source id from 1 to 8, and it is
     * attached to its view only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener focusCameraClickListener;
    @Nullable
    private final android.view.View.OnClickListener guideClickListener;
    @Nullable
    private final android.view.View.OnClickListener denyClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstBadgeClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondBadgeClickListener;
    @Nullable
    private final android.view.View.OnClickListener callSupportClickListener;
    @Nullable
    private final android.view.View.OnClickListener multiOfferClickListener;

    /**
     * Resolves 28 view slots from the inflated root, with slots 0 to 18 found by binding tags and
     * 19 to 27 through sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentSingleOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable local fields; none are watched, which is
     * why onFieldChange ignores every change.
     */
    private FragmentSingleOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index ties a base-class view field to its slot, and indexes 19 to 27 match the
        // positions stored in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.AcceptButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.valdetia.biker.view.TooltipView) bindings[16]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it and
        // leaves the tag free.
        this.acceptOfferButton.setTag(null);
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.btnCallSupport.setTag(null);
        this.btnCancel.setTag(null);
        this.btnFocusCamera.setTag(null);
        this.btnGuide.setTag(null);
        this.driverTypeBadgeTextView.setTag(null);
        // Slots 0, 10, 11 and 13 are not passed to the base class, so this class keeps them in its
        // own fields.
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.destinationsFrame = (android.widget.FrameLayout) bindings[10];
        this.destinationsFrame.setTag(null);
        this.destinationCountTextView = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.destinationCountTextView.setTag(null);
        this.returnScrollView = (android.widget.HorizontalScrollView) bindings[13];
        this.returnScrollView.setTag(null);
        this.multiOfferBadge.setTag(null);
        this.multiOfferBox.setTag(null);
        this.multiOfferRipple.setTag(null);
        this.multiOfferText.setTag(null);
        this.priceValueTextView.setTag(null);
        this.serviceTypeBadgeTextView.setTag(null);
        this.tooltipGroup.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        tooltipClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id switched on in _internalCallbackOnClick: 1 deny, 2
        // call support, 3 multi-offer, 4 and 5 the two badges, 6 focus camera, 7 tooltip and 8
        // guide.
        focusCameraClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 6);
        guideClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 8);
        denyClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        firstBadgeClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        secondBadgeClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 5);
        callSupportClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        multiOfferClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches all
        // the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with 0x40 instead of ORing it in; every block that writes to a view
     * tests a mask containing 0x40, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including 0x1 from setVm, even though no view
     * reads the view model.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the same ids that the setters pass to notifyPropertyChanged, and an unknown id
     * returns false and changes nothing. For ids 101 and 100 the cast unboxes to boolean, so
     * passing null for either throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.SingleOfferDetailFragmentVM) variable);
        }
        else if (81 == variableId) {
            setOffersCountChange((com.valdetia.biker.model.CountChange) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.SingleOfferDetailFragment) variable);
        }
        else if (35 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else if (101 == variableId) {
            setIsTestOrder((boolean) variable);
        }
        else if (100 == variableId) {
            setForceAllocationTooltipVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask of executeBindings: the view model matters only to the deny
     * click, which reads mVm at the moment of the click.
     */
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.SingleOfferDetailFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the multi-offer badge's visibility, its count text and its animations.
     */
    public void setOffersCountChange(@Nullable com.valdetia.biker.model.CountChange OffersCountChange) {
        this.mOffersCountChange = OffersCountChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the accept button text, but seven of the click cases also read the
     * fragment at click time.
     */
    public void setView(@Nullable com.valdetia.biker.fragment.SingleOfferDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds both the order block and the accept button text, so a new order refreshes
     * nearly every badge, button and label.
     */
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x10 occurs only in the 0x5c mask, so this flag reaches nothing but the accept button
     * text.
     */
    public void setIsTestOrder(boolean IsTestOrder) {
        this.mIsTestOrder = IsTestOrder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls only the tooltip group's visibility, while the tooltip text follows the
     * order.
     */
    public void setForceAllocationTooltipVisible(boolean ForceAllocationTooltipVisible) {
        this.mForceAllocationTooltipVisible = ForceAllocationTooltipVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Returns false for every field because no observable fields are registered, so changes inside
     * the order appear only after setOrder or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each branch copies its field into a local before the null check, so one value is both
     * checked and called. A null target makes the click do nothing.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId ,  android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.valdetia.biker.viewmodel.fragment.SingleOfferDetailFragmentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {





                    vm.denyOffer();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {





                    view.tooltipClicked();
                }
                break;
            }
            // The guide action depends on the order read at click time. With no order nothing
            // happens, a force-allocated order calls forceAllocationIntro, and any other order
            // calls loadingAssistantIntro, which matches the guide label chosen in
            // executeBindings.
            case 8: {
                // localize variables for thread safety
                // order != null
                boolean orderJavaLangObjectNull = false;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;
                // order != null ? order.forceAllocated : false
                boolean orderForceAllocated = false;
                // order
                com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;



                orderJavaLangObjectNull = (order) != (null);
                viewJavaLangObjectNull = (view) != (null);
                if (orderJavaLangObjectNull) {


                    if (orderJavaLangObjectNull) {



                        orderForceAllocated = order.getForceAllocated();
                    }
                    if (orderForceAllocated) {




                        if (viewJavaLangObjectNull) {





                            view.forceAllocationIntro();
                        }
                    }
                    else {




                        if (viewJavaLangObjectNull) {





                            view.loadingAssistantIntro();
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {





                    view.firstBadgeClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {





                    view.secondBadgeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {





                    view.callSupport();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {





                    view.autoFocusCamera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {





                    view.onMultiOfferFabClick();
                }
                break;
            }
        }
    }

    /**
     * Snapshots the dirty word and zeroes it under the lock, then works only on the local copy, so
     * a setter running meanwhile is kept for the next pass. Bits above 0x40 added to the copy
     * record which branch of a condition was taken, and later blocks test them to decide what
     * still needs reading.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once, so the whole pass uses one consistent set of values.
        com.valdetia.biker.model.CountChange offersCountChange = mOffersCountChange;
        com.valdetia.biker.fragment.SingleOfferDetailFragment view = mView;
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        boolean isTestOrder = mIsTestOrder;
        boolean forceAllocationTooltipVisible = mForceAllocationTooltipVisible;

        // These defaults stand in for a missing input: a null order leaves counts at 0 and flags
        // false, so the views it drives end up GONE.
        int offersCountChangeNewCount = 0;
        boolean offersCountChangeNewCountGt1 = false;
        int offersCountChangeNewCountMinus1 = 0;
        java.lang.String offersCountChangeNewCountMinus1String = null;
        int offersCountChangeNewCountGt1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewAcceptOfferButtonText = null;
        boolean viewAcceptOfferButtonTextJavaLangObjectNull = false;
        int orderWaitingTime = 0;
        boolean orderIsDeniable = false;
        boolean orderForceAllocated = false;
        boolean orderIsReturn = false;
        java.util.ArrayList<com.valdetia.biker.model.response.Terminal> orderTerminals = null;
        long orderBikerDeliveryFarePlusIncentive = 0;
        boolean orderWaitingTimeGt0 = false;
        int orderTerminalsSize = 0;
        boolean orderTerminalsSizeGt2 = false;
        java.lang.String badgeStopTimeText = null;
        java.lang.String tooltipText = null;
        java.lang.String btnGuideText = null;
        java.lang.String destinationCountText = null;
        int orderIsDeniableViewVISIBLEViewGONE = 0;
        int orderForceAllocatedViewVISIBLEViewGONE = 0;
        int orderIsReturnViewVISIBLEViewGONE = 0;
        int orderWaitingTimeGt0ViewVISIBLEViewGONE = 0;
        int orderTerminalsSizeGt2ViewVISIBLEViewGONE = 0;
        int forceAllocationTooltipVisibleViewVISIBLEViewGONE = 0;
        boolean orderWaitingTimeGt0OrIsReturn = false;
        int orderWaitingTimeGt0OrIsReturnViewVISIBLEViewGONE = 0;
        java.lang.String acceptOfferButtonText = null;
        boolean orderNeedsLoadingAssistant = false;
        int orderNeedsLoadingAssistantViewVISIBLEViewGONE = 0;

        // Example: newCount 3 gives VISIBLE and the text "2", and newCount 1 gives INVISIBLE and
        // "0". A null count change leaves newCount at 0, which gives INVISIBLE and "-1". INVISIBLE
        // keeps the badge's space in the layout, unlike GONE.
        if ((dirtyFlags & 0x42L) != 0) {


                if (offersCountChange != null) {
                    // read offersCountChange.newCount
                    offersCountChangeNewCount = offersCountChange.getNewCount();
                }


                // read offersCountChange.newCount > 1
                offersCountChangeNewCountGt1 = (offersCountChangeNewCount) > (1);
                // read offersCountChange.newCount - 1
                offersCountChangeNewCountMinus1 = (offersCountChangeNewCount) - (1);
            if((dirtyFlags & 0x42L) != 0) {
                if(offersCountChangeNewCountGt1) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // read offersCountChange.newCount > 1 ? View.VISIBLE : View.INVISIBLE
                offersCountChangeNewCountGt1ViewVISIBLEViewINVISIBLE = ((offersCountChangeNewCountGt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ("") + (offersCountChange.newCount - 1)
                offersCountChangeNewCountMinus1String = ("") + (offersCountChangeNewCountMinus1);
        }
        // The accept text's precedence starts here. A non-null text from the fragment wins, and
        // bit 0x80000 records that it was null, so the test-order and order-based fallbacks must
        // run.
        if ((dirtyFlags & 0x5cL) != 0) {


                if (view != null) {
                    // read view.acceptOfferButtonText
                    viewAcceptOfferButtonText = view.acceptOfferButtonText;
                }


                // read view.acceptOfferButtonText != null
                viewAcceptOfferButtonTextJavaLangObjectNull = (viewAcceptOfferButtonText) != (null);
            if((dirtyFlags & 0x5cL) != 0) {
                if(viewAcceptOfferButtonTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // With a null order, every read below keeps its default: waiting time 0, all flags false,
        // terminals null and amount 0.
        if ((dirtyFlags & 0x48L) != 0) {


                if (order != null) {
                    // read order.waitingTime
                    orderWaitingTime = order.getWaitingTime();
                    // read order.isDeniable()
                    orderIsDeniable = order.isDeniable();
                    // read order.forceAllocated
                    orderForceAllocated = order.getForceAllocated();
                    // read order.isReturn()
                    orderIsReturn = order.isReturn();
                    // read order.terminals
                    orderTerminals = order.getTerminals();
                    // read order.bikerDeliveryFarePlusIncentive
                    orderBikerDeliveryFarePlusIncentive = order.getBikerDeliveryFarePlusIncentive();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(orderIsDeniable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For an order that is not force allocated, this sets 0x800000, the only bit that
            // later allows needsLoadingAssistant to be read.
            if((dirtyFlags & 0x48L) != 0) {
                if(orderForceAllocated) {
                        dirtyFlags |= 0x40000L | 0x1000000L | 0x1000000000L | 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L | 0x800000L | 0x800000000L | 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(orderForceAllocated) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(orderIsReturn) {
                        dirtyFlags |= 0x400000L | 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L | 0x20000000L;
                }
            }


                // read order.waitingTime > 0
                orderWaitingTimeGt0 = (orderWaitingTime) > (0);
                // read @string/waiting_time
                badgeStopTimeText = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, orderWaitingTime);
                // read order.isDeniable() ? View.VISIBLE : View.GONE
                orderIsDeniableViewVISIBLEViewGONE = ((orderIsDeniable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.forceAllocated ? @string/force_allocate_tooltip : @string/loading_assistant_required_tooltip
                tooltipText = tooltipGroup.getResources().getString((orderForceAllocated) ? (R.string.force_allocate_tooltip) : (R.string.loading_assistant_required_tooltip));
                // read order.forceAllocated ? View.VISIBLE : View.GONE
                orderForceAllocatedViewVISIBLEViewGONE = ((orderForceAllocated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.forceAllocated ? @string/guide : @string/terminal_items
                btnGuideText = ((orderForceAllocated) ? (btnGuide.getResources().getString(R.string.guide)) : (btnGuide.getResources().getString(R.string.terminal_items)));
                // read order.isReturn() ? View.VISIBLE : View.GONE
                orderIsReturnViewVISIBLEViewGONE = ((orderIsReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: waitingTime 5 makes the stop-time badge VISIBLE, with the waiting_time
            // string formatted with 5. A waitingTime of 0, or a null order, hides the badge.
            if((dirtyFlags & 0x48L) != 0) {
                if(orderWaitingTimeGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // A null terminal list counts as size 0.
                if (orderTerminals != null) {
                    // read order.terminals.size()
                    orderTerminalsSize = orderTerminals.size();
                }
                // read order.waitingTime > 0 ? View.VISIBLE : View.GONE
                orderWaitingTimeGt0ViewVISIBLEViewGONE = ((orderWaitingTimeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.terminals.size() > 2
                orderTerminalsSizeGt2 = (orderTerminalsSize) > (2);
            // Example: 4 terminals are more than 2, so the destinations frame shows and
            // n_destination is formatted with 3. Two terminals hide the frame, and a null list
            // formats the text with -1 while the frame stays hidden.
            if((dirtyFlags & 0x48L) != 0) {
                if(orderTerminalsSizeGt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read @string/n_destination with order.terminals.size() - 1
                destinationCountText = destinationCountTextView.getResources().getString(R.string.n_destination, (orderTerminalsSize) - (1));
                // read order.terminals.size() > 2 ? View.VISIBLE : View.GONE
                orderTerminalsSizeGt2ViewVISIBLEViewGONE = ((orderTerminalsSizeGt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The tooltip's visibility depends only on the explicit flag, never on the order.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(forceAllocationTooltipVisible) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read forceAllocationTooltipVisible ? View.VISIBLE : View.GONE
                forceAllocationTooltipVisibleViewVISIBLEViewGONE = ((forceAllocationTooltipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The return scroll row shows when either the waiting-time or the return condition holds;
        // waitingTime 0 with isReturn true still gives VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {


                // read order.waitingTime > 0 || order.isReturn()
                orderWaitingTimeGt0OrIsReturn = orderWaitingTimeGt0 || orderIsReturn;
            if((dirtyFlags & 0x48L) != 0) {
                if(orderWaitingTimeGt0OrIsReturn) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                orderWaitingTimeGt0OrIsReturnViewVISIBLEViewGONE = ((orderWaitingTimeGt0OrIsReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when the fragment supplied no accept text. Bit 0x2000000 marks that this is
        // not a test order, so the order-based wording is needed.
        if ((dirtyFlags & 0x80000L) != 0) {
                if(isTestOrder) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
        }
        // Re-reads forceAllocated so the choice between i_understood and accept_ride_button_text
        // also works in passes where only the fragment or the test flag changed and the order
        // block did not run.
        if ((dirtyFlags & 0x2000000L) != 0) {


                if (order != null) {
                    // read order.forceAllocated
                    orderForceAllocated = order.getForceAllocated();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(orderForceAllocated) {
                        dirtyFlags |= 0x40000L | 0x1000000L | 0x1000000000L | 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L | 0x800000L | 0x800000000L | 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(orderForceAllocated) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read order.forceAllocated ? @string/i_understood : @string/accept_ride_button_text
                acceptOfferButtonText = acceptOfferButton.getResources().getString((orderForceAllocated) ? (R.string.i_understood) : (R.string.accept_ride_button_text));
        }
        // Test wording overrides the order-based wording. When no fallback was needed, the value
        // is reset to null and then replaced by the fragment's text below.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read isTestOrder ? @string/test_accept_ride_button_text : previous text
                if (isTestOrder) {
                    acceptOfferButtonText = acceptOfferButton.getResources().getString(R.string.test_accept_ride_button_text);
                }
        }
        else {
                acceptOfferButtonText = null;
        }
        // Example: fragment text "Go" is used as is. With null fragment text, a test order gets
        // test_accept_ride_button_text, and a non-test force-allocated order gets i_understood.
        if ((dirtyFlags & 0x5cL) != 0) {
                // read view.acceptOfferButtonText != null ? view.acceptOfferButtonText : previous text
                if (viewAcceptOfferButtonTextJavaLangObjectNull) {
                    acceptOfferButtonText = viewAcceptOfferButtonText;
                }
        }
        else {
                acceptOfferButtonText = null;
        }
        // needsLoadingAssistant is read only for orders that are not force allocated, because a
        // force-allocated order shows the guide button regardless.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (order != null) {
                    // read order.needsLoadingAssistant
                    orderNeedsLoadingAssistant = order.isNeedsLoadingAssistant();
                }
        }
        // Example: forceAllocated true shows the guide button whatever needsLoadingAssistant
        // holds, and with both false the button is GONE.
        if ((dirtyFlags & 0x48L) != 0) {


                // read order.forceAllocated || order.needsLoadingAssistant
                if (orderForceAllocated) {
                    orderNeedsLoadingAssistant = true;
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(orderNeedsLoadingAssistant) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                orderNeedsLoadingAssistantViewVISIBLEViewGONE = ((orderNeedsLoadingAssistant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes through AppDataBindingUtils.setButtonText whenever the fragment, the order, the
        // test flag or a full rebind changed the inputs.
        if ((dirtyFlags & 0x5cL) != 0) {

            com.valdetia.biker.util.AppDataBindingUtils.setButtonText(this.acceptOfferButton, acceptOfferButtonText);
        }
        // All order-derived views are written together in one pass. The price gets the raw fare
        // plus incentive, left for setFormattedAmount to format, and it is 0 when there is no
        // order.
        if ((dirtyFlags & 0x48L) != 0) {

            this.badgeReturnToSourceAddressTextView.setVisibility(orderIsReturnViewVISIBLEViewGONE);
            this.badgeStopTimeTextView.setVisibility(orderWaitingTimeGt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeStopTimeTextView, badgeStopTimeText);
            this.btnCallSupport.setVisibility(orderForceAllocatedViewVISIBLEViewGONE);
            this.btnCancel.setVisibility(orderIsDeniableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGuide, btnGuideText);
            this.btnGuide.setVisibility(orderNeedsLoadingAssistantViewVISIBLEViewGONE);
            this.destinationsFrame.setVisibility(orderTerminalsSizeGt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationCountTextView, destinationCountText);
            this.returnScrollView.setVisibility(orderWaitingTimeGt0OrIsReturnViewVISIBLEViewGONE);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.priceValueTextView, orderBikerDeliveryFarePlusIncentive);
            com.valdetia.biker.util.AppDataBindingUtils.setText(this.tooltipGroup, tooltipText);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCallSupport.setOnClickListener(callSupportClickListener);
            this.btnCancel.setOnClickListener(denyClickListener);
            this.btnFocusCamera.setOnClickListener(focusCameraClickListener);
            this.btnGuide.setOnClickListener(guideClickListener);
            this.driverTypeBadgeTextView.setOnClickListener(secondBadgeClickListener);
            this.multiOfferBadge.setOnClickListener(multiOfferClickListener);
            this.serviceTypeBadgeTextView.setOnClickListener(firstBadgeClickListener);
            this.tooltipGroup.setOnClickListener(tooltipClickListener);
        }
        // The animation helpers receive the whole CountChange along with fixed scale and timing
        // arguments. The text's scale call passes 200 where the ripple's passes 0, and both
        // otherwise use the same values.
        if ((dirtyFlags & 0x42L) != 0) {

            this.multiOfferBadge.setVisibility(offersCountChangeNewCountGt1ViewVISIBLEViewINVISIBLE);
            com.valdetia.biker.util.AppDataBindingAnimationsKt.setAnimOfferCountRevealFromStart(this.multiOfferBox, offersCountChange, true, (long) 300L, (long) 300L);
            com.valdetia.biker.util.AppDataBindingAnimationsKt.setAnimOfferCountScale(this.multiOfferRipple, offersCountChange, (float) 1.0f, (float) 1.2f, (long) 0L, (long) 300L);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiOfferText, offersCountChangeNewCountMinus1String);
            com.valdetia.biker.util.AppDataBindingAnimationsKt.setAnimOfferCountScale(this.multiOfferText, offersCountChange, (float) 1.0f, (float) 1.2f, (long) 200L, (long) 300L);
        }
        // Reapplied when the tooltip flag changes or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tooltipGroup.setVisibility(forceAllocationTooltipVisibleViewVISIBLEViewGONE);
        }
    }

}
