/*
 * Binds the offer detail screen. It takes an offer, a fragment, a view model and two availability
 * flags, plus three LiveData values from the view model, and pushes the derived text, colors and
 * visibilities into the views of a motion layout and an included labels layout. Setters and
 * LiveData change handlers record what changed as bits in a shared dirty mask, under a lock, and
 * request a rebind. executeBindings later takes and clears that mask and updates only the views
 * whose inputs changed. Eight click listeners are created once in the constructor, and all of them
 * route into one callback method that calls the fragment or the view model by source id.
 * invalidateAll sets the bit that makes the next pass refresh every view and attach the listeners.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.common.util.ViewBindingAdapters;
import com.valdetia.bikerapp.common.util.offer.Offer;
import com.valdetia.bikerapp.common.util.AppPreferences;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.common.view.AvailabilityTopBar;
import com.valdetia.bikerapp.common.view.MultiOfferBadgeView;
import com.valdetia.bikerapp.common.widget.view.TooltipView;
import com.valdetia.bikerapp.data.model.response.OfferMeta;
import com.valdetia.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.presentation.offer.OfferDetailFragment;
import com.valdetia.bikerapp.presentation.offer.OfferVM;
import com.valdetia.boxuikit.widget.button.AcceptButton;

import java.util.List;

/**
 * Acts as its own ClickCallback listener, so each ClickCallback built with a source id calls back
 * into _internalCallbackOnClick on this instance.
 */
public class FragmentOfferDetailBindingImpl extends FragmentOfferDetailBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root motion layout, includes the view_offer_labels layout, whose binding
        // lands in slot 16 of the 24-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_offer_labels"},
            new int[] {16},
            new int[] {R.layout.view_offer_labels});
        // Views without binding expressions are found by id and placed in slots 17 to 23. Together
        // with the tagged views in slots 0 to 15 and the include at 16, they fill all 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_anchor, 17);
        sViewsWithIds.put(R.id.map_offer, 18);
        sViewsWithIds.put(R.id.guide1, 19);
        sViewsWithIds.put(R.id.view_header_elevation, 20);
        sViewsWithIds.put(R.id.list_terminal, 21);
        sViewsWithIds.put(R.id.linear_badge, 22);
        sViewsWithIds.put(R.id.topDivider, 23);
    }
    /**
     * There is one listener per clickable view. The source id passed to ClickCallback is the
     * name's suffix minus 76: mCallback77 carries id 1, up to mCallback84 with id 8.
     */
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback81;
    @Nullable
    private final View.OnClickListener mCallback84;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view to fill the 24 slots described by sIncludes and
     * sViewsWithIds, and the private constructor then casts them into the typed fields.
     */
    public FragmentOfferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots this binding tracks, matching cases
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (AcceptButton) bindings[1]
            , (AvailabilityTopBar) bindings[15]
            , (FloatingActionButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (FloatingActionButton) bindings[5]
            , (FloatingActionButton) bindings[6]
            , (ChipGroup) bindings[13]
            , (Group) bindings[14]
            , (LinearLayout) bindings[8]
            , (Guideline) bindings[19]
            , (ViewOfferLabelsBinding) bindings[16]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[21]
            , (MapView) bindings[18]
            , (MotionLayout) bindings[0]
            , (MultiOfferBadgeView) bindings[7]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[9]
            , (TooltipView) bindings[3]
            , (View) bindings[23]
            , (View) bindings[20]
            , (View) bindings[17]
            );
        // Clears the tags used to locate the bound views in slots 0 to 15, now that each view sits
        // in its own field.
        this.acceptBtnOffer.setTag(null);
        this.availabilityTopBar.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGuide.setTag(null);
        this.btnSupport.setTag(null);
        this.btnTerminalsOverview.setTag(null);
        this.chipBadges.setTag(null);
        this.chipsAndDividerGroup.setTag(null);
        this.groupHeaderTitle.setTag(null);
        setContainedBinding(this.hscrollLabels);
        this.motionOffer.setTag(null);
        this.multiOfferBadge.setTag(null);
        this.textCurrency.setTag(null);
        this.textDeliveryType.setTag(null);
        this.textFare.setTag(null);
        this.textServiceType.setTag(null);
        this.tooltipOffer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 3);
        // Source ids 1 to 8 are what _internalCallbackOnClick switches on; which view gets which
        // listener is decided in the listener block of executeBindings.
        mCallback82 = new ClickCallback(this, 6);
        mCallback83 = new ClickCallback(this, 7);
        mCallback77 = new ClickCallback(this, 1);
        mCallback80 = new ClickCallback(this, 4);
        mCallback78 = new ClickCallback(this, 2);
        mCallback81 = new ClickCallback(this, 5);
        mCallback84 = new ClickCallback(this, 8);
        // Marks everything dirty, so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it, since that bit alone makes every block in
     * executeBindings run. The included binding is invalidated too, so both refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        hscrollLabels.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included labels binding
     * still has pending bindings. The lock guards only the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hscrollLabels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the numeric id that each setter also passes to notifyPropertyChanged; unknown
     * ids return false. For ids 35, 36 and 72 the value is cast to a boxed type and unboxed, so a
     * null argument throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setIsAvailabilitySwitchLoading((Boolean) variable);
        }
        else if (72 == variableId) {
            setOfferCount((Integer) variable);
        }
        else if (105 == variableId) {
            setView((OfferDetailFragment) variable);
        }
        else if (71 == variableId) {
            setOffer((Offer) variable);
        }
        else if (36 == variableId) {
            setIsAvailabilityTopBarExpanded((Boolean) variable);
        }
        else if (106 == variableId) {
            setViewModel((OfferVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setters of this shape store the value, OR their own bit (0x10 here) under the lock, notify
     * the property id and schedule a rebind. For this one, executeBindings redraws only the
     * loading state of the availability bar (mask 0x410).
     */
    @Override
    public void setIsAvailabilitySwitchLoading(boolean IsAvailabilitySwitchLoading) {
        this.mIsAvailabilitySwitchLoading = IsAvailabilitySwitchLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOfferCount(int OfferCount) {
        this.mOfferCount = OfferCount;
    }
    /**
     * Bit 0x40 is in no mask tested in executeBindings; the fragment is read only when a click
     * arrives.
     */
    @Override
    public void setView(@Nullable OfferDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds masks 0x480 and 0x580, so a new offer redraws the offer texts, badges,
     * tooltip, guide, and cancel and support visibility.
     */
    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds masks 0x580 and 0x702, so toggling the top bar recomputes the cancel,
     * support and multi-offer badge visibilities, all of which require the bar collapsed.
     */
    @Override
    public void setIsAvailabilityTopBarExpanded(boolean IsAvailabilityTopBarExpanded) {
        this.mIsAvailabilityTopBarExpanded = IsAvailabilityTopBarExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in masks 0x602, 0x604 and 0x608, so a new view model re-registers all three
     * LiveData observers and rereads their values.
     */
    @Override
    public void setViewModel(@Nullable OfferVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes its LiveData under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hscrollLabels.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 1 to 3 match the updateLiveDataRegistration calls in executeBindings (offer items,
     * login state, latest multiple offer); slot 0 belongs to the included labels binding.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHscrollLabels((ViewOfferLabelsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOffersSize((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPrefsIsLoggedInAndOnline((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLatestMultipleOffer((LiveData<Offer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other id returns false and causes no rebind. The
     * three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeHscrollLabels(ViewOfferLabelsBinding HscrollLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersSize(LiveData<Integer> ViewModelOffersSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefsIsLoggedInAndOnline(LiveData<Boolean> ViewModelPrefsIsLoggedInAndOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestMultipleOffer(LiveData<Offer> ViewModelLatestMultipleOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a change arriving during this pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        boolean isAvailabilitySwitchLoading = mIsAvailabilitySwitchLoading;
        Offer offer = mOffer;
        boolean isAvailabilityTopBarExpanded = mIsAvailabilityTopBarExpanded;
        OfferVM viewModel = mViewModel;
        // These defaults are what views receive when a source object is null; for example, a null
        // order binds fare 0 and fareTextColor 0.
        OrderDetail order = null;
        Boolean orderDeniable = null;
        boolean orderForceAllocated = false;
        boolean orderDeniableUnboxed = false;
        int availabilityTopBarVisibility = 0;
        String guideText = null;
        OfferMeta priceMeta = null;
        long bikerDeliveryFareAndIncentive = 0;
        int fareTextColor = 0;
        OfferMeta deliveryTypeMeta = null;
        List<OfferMeta> singleOfferFragmentBadges = null;
        OfferMeta serviceTypeMeta = null;
        String tooltipText = null;
        int tooltipVisibility = 0;
        int chipsVisibility = 0;
        boolean hasMultipleOffers = false;
        int multiOfferCount = 0;
        boolean isLoggedInAndOnline = false;
        int offerBackgroundColor = 0;
        int labelTextColor = 0;
        String badgeText = null;
        int offerTextColor = 0;
        int labelBackgroundColor = 0;
        boolean needsLoadingAssistant = false;
        boolean isAvailabilityTopBarCollapsed = false;
        int guideVisibility = 0;
        int multiOfferBadgeVisibility = 0;
        int cancelVisibility = 0;
        int supportVisibility = 0;

        // Entered on a new offer, a full invalidate or a top-bar toggle, since the cancel and
        // support decisions need both the order and the collapsed state.
        if ((dirtyFlags & 0x580L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                // test offers hide the availability bar
                boolean notTestOffer = !(offer != null ? offer.isTestOffer() : false);
                // Bits above 0x400 are set only in this local copy, to record which branch a
                // condition took. Later checks such as 0x8000 and 0x4500000 read them to decide
                // whether a dependent value must be computed.
                if ((dirtyFlags & 0x480L) != 0) {
                    if (notTestOffer) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // A null offer counts as not a test offer, so the bar stays VISIBLE.
                availabilityTopBarVisibility = notTestOffer ? View.VISIBLE : View.GONE;
            }

                // The order is read even when only the top-bar flag changed, because the cancel
                // and support decisions at the end need it.
                if (offer != null) {
                    // read offer.order
                    order = offer.getOrder();
                }


                // With a null order, deniable stays null and force-allocated stays false.
                if (order != null) {
                    // read offer.order.isDeniable()
                    orderDeniable = order.isDeniable();
                    // read offer.order.isForceAllocated()
                    orderForceAllocated = order.isForceAllocated();
                }
            // 0x8000 marks the not-force-allocated case; needsLoadingAssistant is read further
            // down only then.
            if ((dirtyFlags & 0x480L) != 0) {
                if(orderForceAllocated) {
                        dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                }
            }
            // 0x400000 records a force-allocated order, one of three bits that make the collapsed
            // state worth computing.
            if ((dirtyFlags & 0x580L) != 0) {
                if(orderForceAllocated) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(offer.order.isDeniable())
                orderDeniableUnboxed = ViewDataBinding.safeUnbox(orderDeniable);
                // safeUnbox turns a null deniable into false. 0x4000000 records a deniable order,
                // another trigger for computing the collapsed state.
                if((dirtyFlags & 0x580L) != 0) {
                    if(orderDeniableUnboxed) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

            if ((dirtyFlags & 0x480L) != 0) {
                // Force-allocated orders label the guide button with R.string.guide and others
                // with R.string.terminal_items; the click handler for id 1 follows the same split.
                guideText = btnGuide.getResources().getString(orderForceAllocated ? R.string.guide : R.string.terminal_items);

                boolean tooltipForceAllocated = false;
                boolean tooltipVisible = false;
                if (order != null) {
                    priceMeta = order.getPriceMeta();
                    bikerDeliveryFareAndIncentive = order.getBikerDeliveryFareAndIncentive();
                    // The key string and fallback color are passed to the order as they stand; the
                    // resulting color is applied to both the fare and the currency text.
                    fareTextColor = order.metaTextColor(getRoot().getContext(),"m1",R.color.white);
                    deliveryTypeMeta = order.getDeliveryTypeMeta();
                    singleOfferFragmentBadges = order.getSingleOfferFragmentBadges();
                    serviceTypeMeta = order.getServiceTypeMeta();
                    // The tooltip reads force-allocation from the order again, through the same
                    // call used for orderForceAllocated.
                    tooltipForceAllocated = order.isForceAllocated();
                    tooltipVisible = order.isTooltipVisible();
                }
                if((dirtyFlags & 0x480L) != 0) {
                    if(tooltipForceAllocated) {
                            dirtyFlags |= 0x400000000L;
                    } else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x480L) != 0) {
                    if(tooltipVisible) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Force-allocated orders get the force_allocate tooltip text and all others the
                // loading_assistant_required one; visibility comes only from isTooltipVisible.
                tooltipText = tooltipOffer.getResources().getString(tooltipForceAllocated ? R.string.force_allocate_tooltip : R.string.loading_assistant_required_tooltip);
                tooltipVisibility = tooltipVisible ? View.VISIBLE : View.GONE;

                // A null badge list counts as not empty, so the chips group stays VISIBLE and
                // bindBadges receives null; only an empty list hides it.
                boolean badgesEmpty = singleOfferFragmentBadges != null ? singleOfferFragmentBadges.isEmpty() : false;
                if((dirtyFlags & 0x480L) != 0) {
                    if(badgesEmpty) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                chipsVisibility = badgesEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Mask 0x70e covers the three LiveData bits, the view model, the top-bar flag and a full
        // invalidate.
        if ((dirtyFlags & 0x70eL) != 0) {
            if ((dirtyFlags & 0x702L) != 0) {

                // read viewModel.getOfferItems()
                LiveData<Integer> viewModelOffersSize = viewModel != null ? viewModel.getOfferItems() : null;
                // Registering under slot 1 makes later value changes call
                // onChangeViewModelOffersSize and set bit 0x2.
                updateLiveDataRegistration(1, viewModelOffersSize);

                // safeUnbox maps a missing view model or value to 0. For example, 3 offers give
                // hasMultipleOffers true and a badge count of 2, 1 offer gives false and 0, and no
                // value gives false and -1.
                int offersSize = ViewDataBinding.safeUnbox(viewModelOffersSize != null ? viewModelOffersSize.getValue() : null);
                hasMultipleOffers = offersSize > 1;
                if((dirtyFlags & 0x702L) != 0) {
                    if(hasMultipleOffers) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The count is skipped when only the top-bar flag changed, since it does not
                // depend on it.
                if ((dirtyFlags & 0x602L) != 0) {
                    // the badge counts the offers besides the current one
                    multiOfferCount = ViewDataBinding.safeUnbox(offersSize - 1);
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // read viewModel.getPrefs()
                AppPreferences viewModelPrefs = viewModel != null ? viewModel.getPrefs() : null;
                // read viewModel.prefs.isLoggedInAndOnline()
                LiveData<Boolean> viewModelPrefsIsLoggedInAndOnline = viewModelPrefs != null ? viewModelPrefs.isLoggedInAndOnline() : null;
                // A null login LiveData or value leaves the availability switch unchecked.
                updateLiveDataRegistration(2, viewModelPrefsIsLoggedInAndOnline);

                isLoggedInAndOnline = ViewDataBinding.safeUnbox(viewModelPrefsIsLoggedInAndOnline != null ? viewModelPrefsIsLoggedInAndOnline.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.getLatestMultipleOffer()
                LiveData<Offer> viewModelLatestMultipleOffer = viewModel != null ? viewModel.getLatestMultipleOffer() : null;
                updateLiveDataRegistration(3, viewModelLatestMultipleOffer);

                // With no latest offer, or one without an order, all five badge values stay 0 or
                // null and are still pushed to the badge.
                Offer latestMultipleOffer = viewModelLatestMultipleOffer != null ? viewModelLatestMultipleOffer.getValue() : null;
                OrderDetail latestMultipleOfferOrder = latestMultipleOffer != null ? latestMultipleOffer.getOrder() : null;

                if (latestMultipleOfferOrder != null) {
                    // The same two keys select both the offer colors and the label colors, each
                    // with its own fallback resource.
                    offerBackgroundColor = latestMultipleOfferOrder.metaBackgroundColor(getRoot().getContext(),"m5",R.color.white);
                    labelTextColor = latestMultipleOfferOrder.metaTextColor(getRoot().getContext(),"m4",R.color.white);
                    badgeText = latestMultipleOfferOrder.metaText(getRoot().getContext(),"m4",R.string.multi_offer_badge_title);
                    offerTextColor = latestMultipleOfferOrder.metaTextColor(getRoot().getContext(),"m5",R.color.white);
                    labelBackgroundColor = latestMultipleOfferOrder.metaBackgroundColor(getRoot().getContext(),"m4",R.color.multiOfferBadgeLabelBackground);
                }
            }
        }

        // Read only on the non-force-allocated branch; a force-allocated order shows the guide
        // regardless.
        if ((dirtyFlags & 0x8000L) != 0 && order != null) {
            // read offer.order.getNeedsLoadingAssistant()
            needsLoadingAssistant = order.getNeedsLoadingAssistant();
        }
        // Computed only when a deniable order, a force-allocated order or more than one offer can
        // make it matter; otherwise the ternaries below already yield false.
        if ((dirtyFlags & 0x4500000L) != 0) {
            // read !isAvailabilityTopBarExpanded
            isAvailabilityTopBarCollapsed = !isAvailabilityTopBarExpanded;
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The guide shows for a force-allocated order or one that needs a loading assistant.
            // For example, not force-allocated with needsLoadingAssistant false gives GONE.
            boolean guideVisible = orderForceAllocated ? true : needsLoadingAssistant;
            if((dirtyFlags & 0x480L) != 0) {
                if(guideVisible) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            guideVisibility = guideVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x702L) != 0) {
            // The badge shows only with at least two offers and the bar collapsed: 2 offers with
            // expanded false give VISIBLE, and with expanded true give GONE.
            boolean multiOfferBadgeVisible = hasMultipleOffers ? isAvailabilityTopBarCollapsed : false;
            if((dirtyFlags & 0x702L) != 0) {
                if(multiOfferBadgeVisible) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            multiOfferBadgeVisibility = multiOfferBadgeVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Support needs a force-allocated order and a collapsed bar, and cancel needs a
            // deniable order and a collapsed bar; a null order hides both.
            boolean supportVisible = orderForceAllocated ? isAvailabilityTopBarCollapsed : false;
            boolean cancelVisible = orderDeniableUnboxed ? isAvailabilityTopBarCollapsed : false;
            if((dirtyFlags & 0x580L) != 0) {
                if(supportVisible) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x580L) != 0) {
                if(cancelVisible) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            cancelVisibility = cancelVisible ? View.VISIBLE : View.GONE;
            supportVisibility = supportVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1

            ViewBindingUtils.bindAcceptButton(this.acceptBtnOffer, offer, "m2");
            // These views change only with the offer or a full invalidate; a top-bar toggle alone
            // leaves them untouched.
            this.availabilityTopBar.setVisibility(availabilityTopBarVisibility);
            TextViewBindingAdapter.setText(this.btnGuide, guideText);
            this.btnGuide.setVisibility(guideVisibility);
            ViewBindingAdapters.bindBadges(this.chipBadges, singleOfferFragmentBadges);
            this.chipsAndDividerGroup.setVisibility(chipsVisibility);
            ViewBindingAdapters.bindMeta(this.groupHeaderTitle, priceMeta, null, false);
            // Hands the order to the included labels binding, whose own pass runs at the end
            // through executeBindingsOn.
            this.hscrollLabels.setOrder(order);
            this.textCurrency.setTextColor(fareTextColor);
            ViewBindingAdapters.bindMeta(this.textDeliveryType, deliveryTypeMeta, null, false);
            this.textFare.setTextColor(fareTextColor);
            ViewBindingUtils.setFare(this.textFare, bikerDeliveryFareAndIncentive);
            ViewBindingAdapters.bindMeta(this.textServiceType, serviceTypeMeta, null, false);
            this.tooltipOffer.setText(tooltipText);
            this.tooltipOffer.setVisibility(tooltipVisibility);
        }
        // The checked state follows the login and online LiveData, while the loading state (0x410)
        // follows the plain setter.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            this.availabilityTopBar.setChecked(isLoggedInAndOnline);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // api target 1

            this.availabilityTopBar.setLoading(isAvailabilitySwitchLoading);
        }
        // The listeners are final, so they are attached only on a full invalidate. Cancel gets
        // source id 3, guide 1, support 4, terminals overview 5, multi-offer badge 6, service type
        // 7, delivery type 8 and tooltip 2.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(mCallback79);
            this.btnGuide.setOnClickListener(mCallback77);
            this.btnSupport.setOnClickListener(mCallback80);
            this.btnTerminalsOverview.setOnClickListener(mCallback81);
            this.multiOfferBadge.setOnClickListener(mCallback82);
            this.textDeliveryType.setOnClickListener(mCallback84);
            this.textServiceType.setOnClickListener(mCallback83);
            this.tooltipOffer.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // api target 1

            this.btnCancel.setVisibility(cancelVisibility);
            this.btnSupport.setVisibility(supportVisibility);
        }
        // Text and colors are pushed whenever the latest offer or the view model changes, even
        // while the badge is hidden.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            this.multiOfferBadge.setText(badgeText);
            this.multiOfferBadge.setLabelBackgroundColor(labelBackgroundColor);
            this.multiOfferBadge.setLabelTextColor(labelTextColor);
            this.multiOfferBadge.setOfferBackgroundColor(offerBackgroundColor);
            this.multiOfferBadge.setOfferTextColor(offerTextColor);
        }
        if ((dirtyFlags & 0x702L) != 0) {
            // api target 1

            this.multiOfferBadge.setVisibility(multiOfferBadgeVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.multiOfferBadge.setOfferCount(multiOfferCount);
        }
        // Runs the included labels binding's pending work after setOrder, so it renders the new
        // order in this pass.
        executeBindingsOn(hscrollLabels);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the field to a local before the null check, so a concurrent setter
        // cannot swap it to null in between. A null fragment or view model makes the click do
        // nothing.
        switch(sourceId) {
            // Guide button: a force-allocated order opens the force-allocate guide and stops, any
            // other order opens the terminal items, and a null offer or order does nothing.
            case 1: {
                // localize variables for thread safety
                Offer offer = mOffer;
                OfferDetailFragment view = mView;
                if (offer != null) {
                    OrderDetail order = offer.getOrder();
                    if (order != null) {
                        if (order.isForceAllocated()) {
                            if (view != null) {

                                view.showForceAllocateGuide();
                            }
                            break;
                        }
                        if (view != null) {

                            view.showTerminalItems();
                        }
                    }
                }
                break;
            }
            case 2: {
                OfferDetailFragment view = mView;
                if (view != null) {

                    view.finishIfInactive();
                }
                break;
            }
            // Reached from btnCancel, per the listener block in executeBindings.
            case 3: {
                OfferDetailFragment view = mView;
                if (view != null) {

                    view.onAcceptClicked();
                }
                break;
            }
            case 4: {
                OfferDetailFragment view = mView;
                if (view != null) {

                    view.showForceAllocateIntro();
                }
                break;
            }
            case 5: {
                OfferDetailFragment view = mView;
                if (view != null) {

                    view.navigateToDetail();
                }
                break;
            }
            // This is the only case that calls the view model rather than the fragment; it is
            // reached from the multi-offer badge.
            case 6: {
                OfferVM viewModel = mViewModel;
                if (viewModel != null) {

                    viewModel.deselectOffer2();
                }
                break;
            }
            case 7: {
                OfferDetailFragment view = mView;
                if (view != null) {

                    view.resetSheetState();
                }
                break;
            }
            case 8: {
                OfferDetailFragment view = mView;
                if (view != null) {

                    view.refreshTerminalOverview();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
