/*
 * Binds the offer detail screen's layout to an Offer, an OfferDetailFragment that receives clicks,
 * an OfferVM and two availability flags. Setters store a variable, set its bit in mDirtyFlags and
 * schedule a rebind; LiveData changes from the view model reach onFieldChange and set their own
 * bits. executeBindings takes and clears those bits and derives visibility, text and colour values
 * only for the groups whose inputs changed. It then writes them to the views and rebinds the
 * included labels binding. Click listeners are attached once, and all of them route through
 * _internalCallbackOnClick, which reads the current fragment, offer or view model at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt;
import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.dorridex.bikerapp.data.model.response.OfferMeta;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.presentation.offer.OfferDetailFragment;
import com.dorridex.bikerapp.presentation.offer.OfferVM;
import com.valdetia.bikerapp.R;

import java.util.List;

import kotlin.Pair;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentOfferDetailBindingImpl extends FragmentOfferDetailBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the labels layout, whose binding lands in slot 16 of the 24-slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_offer_labels"},
            new int[] {16},
            new int[] {R.layout.view_offer_labels});
        // Views that have an id but no bound expression; mapBindings puts them in slots 17 to 23
        // so the superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_anchor, 17);
        sViewsWithIds.put(R.id.map_offer, 18);
        sViewsWithIds.put(R.id.guide1, 19);
        sViewsWithIds.put(R.id.view_header_elevation, 20);
        sViewsWithIds.put(R.id.list_terminal, 21);
        sViewsWithIds.put(R.id.linear_badge, 22);
        sViewsWithIds.put(R.id.topDivider, 23);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each listener carries a source id from 1 to 8 that _internalCallbackOnClick switches on; the
     * field suffix is not that id, e.g. mCallback100 carries 8 and mCallback93 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array with the bound views, the
     * included binding at 16 and the id-only views at 17 to 23, before the private constructor
     * casts them.
     */
    public FragmentOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type for the superclass fields; the 4 passed on is the
     * number of observed slots, matching localFieldId 0 to 3 in onFieldChange.
     */
    private FragmentOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.valdetia.boxuikit.widget.button.AcceptButton) bindings[1]
            , (com.dorridex.bikerapp.common.view.AvailabilityTopBar) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.dorridex.bikerapp.common.view.OrderDateView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.dorridex.bikerapp.databinding.ViewOfferLabelsBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.valdetia.mapmodule.views.ValdeTiaMapView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.dorridex.bikerapp.common.view.MultiOfferBadgeView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.dorridex.bikerapp.common.widget.view.TooltipView) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.acceptBtnOffer.setTag(null);
        this.availabilityTopBar.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGuide.setTag(null);
        this.btnSupport.setTag(null);
        this.btnTerminalsOverview.setTag(null);
        this.chipBadges.setTag(null);
        this.chipsAndDividerGroup.setTag(null);
        this.dateView.setTag(null);
        this.groupHeaderTitle.setTag(null);
        // Registers the included labels binding as observed slot 0, so its changes arrive through
        // onFieldChange at onChangeHscrollLabels.
        setContainedBinding(this.hscrollLabels);
        this.motionOffer.setTag(null);
        this.multiOfferBadge.setTag(null);
        this.textDeliveryType.setTag(null);
        this.textFare.setTag(null);
        this.textServiceType.setTag(null);
        this.tooltipOffer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 8);
        mCallback94 = new OnClickListener(this, 2);
        mCallback95 = new OnClickListener(this, 3);
        mCallback93 = new OnClickListener(this, 1);
        mCallback99 = new OnClickListener(this, 7);
        mCallback96 = new OnClickListener(this, 4);
        mCallback98 = new OnClickListener(this, 6);
        mCallback97 = new OnClickListener(this, 5);
        // Replaces the all-ones starting flags with 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        hscrollLabels.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setIsAvailabilitySwitchLoading((boolean) variable);
        }
        else if (90 == variableId) {
            setOfferCount((int) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.offer.OfferDetailFragment) variable);
        }
        else if (89 == variableId) {
            setOffer((com.dorridex.bikerapp.common.util.offer.Offer) variable);
        }
        else if (45 == variableId) {
            setIsAvailabilityTopBarExpanded((boolean) variable);
        }
        else if (133 == variableId) {
            setViewModel((com.dorridex.bikerapp.presentation.offer.OfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAvailabilitySwitchLoading(boolean IsAvailabilitySwitchLoading) {
        this.mIsAvailabilitySwitchLoading = IsAvailabilitySwitchLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setOfferCount(int OfferCount) {
        this.mOfferCount = OfferCount;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.offer.OfferDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setOffer(@Nullable com.dorridex.bikerapp.common.util.offer.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsAvailabilityTopBarExpanded(boolean IsAvailabilityTopBarExpanded) {
        this.mIsAvailabilityTopBarExpanded = IsAvailabilityTopBarExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorridex.bikerapp.presentation.offer.OfferVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hscrollLabels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHscrollLabels((com.dorridex.bikerapp.databinding.ViewOfferLabelsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOffersSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPrefsIsLoggedInAndOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLatestMultipleOffer((androidx.lifecycle.LiveData<com.dorridex.bikerapp.common.util.offer.Offer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHscrollLabels(com.dorridex.bikerapp.databinding.ViewOfferLabelsBinding HscrollLabels, int fieldId) {
        // Field id 0 is the catch-all id sent when the observed object as a whole changes; any
        // other id is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOffersSize, int fieldId) {
        // Bit 0x2 feeds masks 0x702 and 0x602, which decide the multi-offer badge's visibility and
        // count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefsIsLoggedInAndOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPrefsIsLoggedInAndOnline, int fieldId) {
        // Bit 0x4 feeds mask 0x604, which only sets the availability bar's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestMultipleOffer(androidx.lifecycle.LiveData<com.dorridex.bikerapp.common.util.offer.Offer> ViewModelLatestMultipleOffer, int fieldId) {
        // Bit 0x8 feeds mask 0x608, which retitles and recolours the multi-offer badge.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals, so the whole pass uses one value of each even if a
        // setter runs meanwhile.
        boolean isAvailabilitySwitchLoading = mIsAvailabilitySwitchLoading;
        Offer offer = mOffer;
        boolean isAvailabilityTopBarExpanded = mIsAvailabilityTopBarExpanded;
        OfferVM viewModel = mViewModel;
        int availabilityTopBarVisibility;
        OrderDetail offerOrder;
        int fareTextColor;
        OfferMeta priceMeta;
        Pair<Spannable, Boolean> orderPrice;
        String tooltipText;
        int tooltipVisibility;
        boolean offerOrderIsForceAllocated;
        boolean offerOrderIsDeniable;
        int chipsVisibility;
        OfferMeta deliveryTypeMeta;
        List<OfferMeta> singleOfferFragmentBadges;
        OfferMeta serviceTypeMeta;
        // This block covers everything that depends on the offer (0x80), the top bar state (0x100)
        // or a full invalidation (0x400).
        if ((dirtyFlags & 0x580L) != 0) {
            long offerDirty = dirtyFlags & 0x480L;
            if (offerDirty != 0) {
                // A null offer counts as not a test offer, so the availability bar is shown; only
                // a test offer hides it.
                boolean notTestOffer = !(offer != null ? offer.isTestOffer() : false);
                if (offerDirty != 0) {
                    // Bits above 0x400 are set only on this local copy and record which branch a
                    // value took; some of them gate later reads, such as 0x2000 and 0x200000 for
                    // orders that are not force-allocated.
                    dirtyFlags |= notTestOffer ? 0x40000000L : 0x20000000L;
                }
                if (!notTestOffer) {
                    availabilityTopBarVisibility = View.GONE;
                } else {
                    availabilityTopBarVisibility = View.VISIBLE;
                }
            } else {
                availabilityTopBarVisibility = 0;
            }
            if (offer != null) {
                offerOrder = offer.getOrder();
            } else {
                offerOrder = null;
            }
            // Order-derived text, colours and the badge list are recomputed only when the offer
            // changed or on full invalidation, not when only the top bar state changed.
            long orderDirty = dirtyFlags & 0x480L;
            if (orderDirty != 0) {
                boolean tooltipForceAllocated;
                boolean tooltipVisible;
                if (offerOrder != null) {
                    // The fare colour comes from the order's meta entry keyed "m1" and falls back
                    // to white.
                    fareTextColor = offerOrder.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                    priceMeta = offerOrder.getPriceMeta();
                    orderPrice = offerOrder.orderPrice(getRoot().getContext());
                    deliveryTypeMeta = offerOrder.getDeliveryTypeMeta();
                    singleOfferFragmentBadges = offerOrder.getSingleOfferFragmentBadges();
                    serviceTypeMeta = offerOrder.getServiceTypeMeta();
                    tooltipForceAllocated = offerOrder.isForceAllocated();
                    tooltipVisible = offerOrder.isTooltipVisible();
                } else {
                    orderPrice = null;
                    fareTextColor = 0;
                    priceMeta = null;
                    deliveryTypeMeta = null;
                    singleOfferFragmentBadges = null;
                    serviceTypeMeta = null;
                    tooltipForceAllocated = false;
                    tooltipVisible = false;
                }
                if (orderDirty != 0) {
                    dirtyFlags |= tooltipForceAllocated ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    dirtyFlags |= tooltipVisible ? 0x1000L : 0x800L;
                }
                // A force-allocated order gets the force allocation text; any other order gets the
                // loading assistant text, and so does a null order.
                tooltipText = tooltipOffer.getResources()
                        .getString(tooltipForceAllocated ? R.string.force_allocate_tooltip
                        : R.string.loading_assistant_required_tooltip);
                tooltipVisibility = tooltipVisible ? View.VISIBLE : View.GONE;
                boolean badgesEmpty;
                // A null badge list counts as non-empty here, so the chip group stays visible;
                // only an empty list hides it.
                if (singleOfferFragmentBadges != null) {
                    badgesEmpty = singleOfferFragmentBadges.isEmpty();
                } else {
                    badgesEmpty = false;
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    dirtyFlags |= badgesEmpty ? 0x10000L : 0x8000L;
                }
                chipsVisibility = badgesEmpty ? View.GONE : View.VISIBLE;
            } else {
                orderPrice = null;
                tooltipText = null;
                fareTextColor = 0;
                priceMeta = null;
                tooltipVisibility = 0;
                chipsVisibility = 0;
                deliveryTypeMeta = null;
                singleOfferFragmentBadges = null;
                serviceTypeMeta = null;
            }
            Boolean deniable;
            // Deniable and force-allocated are read whenever the outer block runs, because the
            // cancel and support buttons also depend on the top bar state.
            if (offerOrder != null) {
                deniable = offerOrder.isDeniable();
                offerOrderIsForceAllocated = offerOrder.isForceAllocated();
            } else {
                deniable = null;
                offerOrderIsForceAllocated = false;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (offerOrderIsForceAllocated) {
                    // A force-allocated order sets 0x4000 and 0x400000; any other order sets
                    // 0x2000 and 0x200000, which later allow needsLoadingAssistant and itemsText
                    // to be read from the order.
                    dirtyFlags = dirtyFlags | 0x4000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                // 0x100000 marks a force-allocated order and is one of the three bits that allow
                // topBarCollapsed to be computed further down.
                dirtyFlags |= offerOrderIsForceAllocated ? 0x100000L : 0x80000L;
            }
            // A null deniable value, including the one produced by a null order, unboxes to false.
            offerOrderIsDeniable = ViewDataBinding.safeUnbox(deniable);
            if ((dirtyFlags & 0x580L) != 0) {
                // 0x4000000 marks a deniable order and is another trigger for computing
                // topBarCollapsed.
                dirtyFlags |= offerOrderIsDeniable ? 0x4000000L : 0x2000000L;
            }
        } else {
            orderPrice = null;
            tooltipText = null;
            availabilityTopBarVisibility = 0;
            offerOrder = null;
            fareTextColor = 0;
            priceMeta = null;
            tooltipVisibility = 0;
            offerOrderIsDeniable = false;
            offerOrderIsForceAllocated = false;
            chipsVisibility = 0;
            deliveryTypeMeta = null;
            singleOfferFragmentBadges = null;
            serviceTypeMeta = null;
        }
        boolean viewModelPrefsIsLoggedInAndOnline;
        int offerBackgroundColor;
        int multiOfferCount;
        boolean hasMultipleOffers;
        int labelTextColor;
        int offerTextColor;
        int labelBackgroundColor;
        String multiOfferBadgeText;
        // The block is labelled so that badge text and colours read from the latest multiple offer
        // can skip the zero defaults with a break.
        multiOfferBlock: {
            if ((dirtyFlags & 0x70eL) != 0) {
                // The offer count is needed when the count LiveData, the top bar state, the view
                // model or a full invalidation changed.
                long offersSizeDirty = dirtyFlags & 0x702L;
                if (offersSizeDirty != 0) {
                    LiveData<Integer> viewModelOffersSize;
                    if (viewModel != null) {
                        viewModelOffersSize = viewModel.getOffersSize();
                    } else {
                        viewModelOffersSize = null;
                    }
                    // Points observed slot 1 at the current LiveData; with a null view model it
                    // drops the old observation.
                    updateLiveDataRegistration(1, viewModelOffersSize);
                    // A missing LiveData or value unboxes to 0. Example: a value of 3 gives
                    // hasMultipleOffers true and, after the decrement, a badge count of 2, while 0
                    // gives false and a count of -1.
                    int offersSize = ViewDataBinding.safeUnbox(viewModelOffersSize != null ? viewModelOffersSize.getValue() : null);
                    hasMultipleOffers = offersSize > 1;
                    if (offersSizeDirty != 0) {
                        dirtyFlags |= hasMultipleOffers ? 0x40000L : 0x20000L;
                    }
                    // The count itself is updated only when the size or the view model changed or
                    // on full invalidation; a change to the top bar alone leaves the badge count
                    // as it was.
                    if ((dirtyFlags & 0x602L) != 0) {
                        offersSize--;
                        multiOfferCount = ViewDataBinding.safeUnbox(Integer.valueOf(offersSize));
                    } else {
                        multiOfferCount = 0;
                    }
                } else {
                    multiOfferCount = 0;
                    hasMultipleOffers = false;
                }
                // The availability bar's checked state follows the prefs' isLoggedInAndOnline; a
                // null view model, prefs or value yields false.
                if ((dirtyFlags & 0x604L) != 0) {
                    AppPreferences viewModelPrefs;
                    if (viewModel != null) {
                        viewModelPrefs = viewModel.getPrefs();
                    } else {
                        viewModelPrefs = null;
                    }
                    LiveData<Boolean> loggedInAndOnline;
                    if (viewModelPrefs != null) {
                        loggedInAndOnline = viewModelPrefs.isLoggedInAndOnline();
                    } else {
                        loggedInAndOnline = null;
                    }
                    // Slot 2 now watches the current prefs LiveData, or nothing when the chain is
                    // null.
                    updateLiveDataRegistration(2, loggedInAndOnline);
                    viewModelPrefsIsLoggedInAndOnline = ViewDataBinding.safeUnbox(loggedInAndOnline != null ? loggedInAndOnline.getValue()
                            : null);
                } else {
                    viewModelPrefsIsLoggedInAndOnline = false;
                }
                // Badge text and colours come from the latest multiple offer's order, with meta
                // key "m4" for the label and "m5" for the offer part; the given resources are the
                // fallbacks.
                if ((dirtyFlags & 0x608L) != 0) {
                    LiveData<Offer> viewModelLatestMultipleOffer;
                    if (viewModel != null) {
                        viewModelLatestMultipleOffer = viewModel.getLatestMultipleOffer();
                    } else {
                        viewModelLatestMultipleOffer = null;
                    }
                    // Slot 3 now watches the current latest-offer LiveData, or nothing when the
                    // view model is null.
                    updateLiveDataRegistration(3, viewModelLatestMultipleOffer);
                    Offer latestMultipleOffer;
                    if (viewModelLatestMultipleOffer != null) {
                        latestMultipleOffer = viewModelLatestMultipleOffer.getValue();
                    } else {
                        latestMultipleOffer = null;
                    }
                    OrderDetail latestMultipleOfferOrder;
                    if (latestMultipleOffer != null) {
                        latestMultipleOfferOrder = latestMultipleOffer.getOrder();
                    } else {
                        latestMultipleOfferOrder = null;
                    }
                    if (latestMultipleOfferOrder != null) {
                        labelTextColor = latestMultipleOfferOrder.metaTextColor(getRoot().getContext(), "m4", R.color.white);
                        offerTextColor = latestMultipleOfferOrder.metaTextColor(getRoot().getContext(), "m5", R.color.white);
                        labelBackgroundColor = latestMultipleOfferOrder.metaBackgroundColor(getRoot().getContext(), "m4",
                                R.color.multiOfferBadgeLabelBackground);
                        multiOfferBadgeText = latestMultipleOfferOrder.metaText(getRoot().getContext(), "m4", R.string.multi_offer_badge_title);
                        offerBackgroundColor = latestMultipleOfferOrder.metaBackgroundColor(getRoot().getContext(), "m5", R.color.white);
                        break multiOfferBlock;
                    }
                }
                // This point is reached when the view model, LiveData, offer or order is null, or
                // when 0x608 is not dirty; in the latter case the defaults are never written,
                // because the badge writes are gated by 0x608.
                multiOfferBadgeText = null;
                labelBackgroundColor = 0;
                offerTextColor = 0;
                labelTextColor = 0;
                offerBackgroundColor = 0;
            } else {
                viewModelPrefsIsLoggedInAndOnline = false;
                multiOfferBadgeText = null;
                labelBackgroundColor = 0;
                offerTextColor = 0;
                labelTextColor = 0;
                hasMultipleOffers = false;
                offerBackgroundColor = 0;
                multiOfferCount = 0;
            }
        }
        boolean needsLoadingAssistant;
        // needsLoadingAssistant is read only for an order that is not force-allocated, where
        // 0x2000 was set above; otherwise it is false.
        if ((dirtyFlags & 0x2000L) != 0 && offerOrder != null) {
            needsLoadingAssistant = offerOrder.getNeedsLoadingAssistant();
        } else {
            needsLoadingAssistant = false;
        }
        String guideText;
        // The items text becomes the guide label only for orders that are not force-allocated, the
        // case for which 0x200000 was set above.
        if ((dirtyFlags & 0x200000L) != 0 && offerOrder != null) {
            guideText = offerOrder.itemsText(getRoot().getContext());
        } else {
            guideText = null;
        }
        boolean topBarCollapsed;
        // topBarCollapsed is computed only where it is used: for a deniable order (0x4000000), a
        // force-allocated order (0x100000) or more than one offer (0x40000).
        if ((dirtyFlags & 0x4140000L) != 0) {
            topBarCollapsed = !isAvailabilityTopBarExpanded;
        } else {
            topBarCollapsed = false;
        }
        long guideDirty = dirtyFlags & 0x480L;
        int guideVisibility;
        if (guideDirty != 0) {
            // A force-allocated order always shows the guide button, labelled with the plain guide
            // string instead of the items text; otherwise a false needsLoadingAssistant hides the
            // button.
            if (offerOrderIsForceAllocated) {
                needsLoadingAssistant = true;
            }
            if (offerOrderIsForceAllocated) {
                guideText = btnGuide.getResources().getString(R.string.guide);
            }
            if (guideDirty != 0) {
                dirtyFlags |= needsLoadingAssistant ? 0x1000000000L : 0x800000000L;
            }
            guideVisibility = needsLoadingAssistant ? View.VISIBLE : View.GONE;
        } else {
            guideVisibility = 0;
            guideText = null;
        }
        long multiOfferBadgeDirty = dirtyFlags & 0x702L;
        int multiOfferBadgeVisibility;
        if (multiOfferBadgeDirty != 0) {
            boolean showMultiOfferBadge;
            // The badge shows only when there is more than one offer and the top bar is collapsed;
            // for example, 2 offers with the bar expanded give GONE.
            if (hasMultipleOffers) {
                showMultiOfferBadge = topBarCollapsed;
            } else {
                showMultiOfferBadge = false;
            }
            if (multiOfferBadgeDirty != 0) {
                dirtyFlags |= showMultiOfferBadge ? 0x10000000L : 0x8000000L;
            }
            multiOfferBadgeVisibility = showMultiOfferBadge ? View.VISIBLE : View.GONE;
        } else {
            multiOfferBadgeVisibility = 0;
        }
        long buttonsDirty = dirtyFlags & 0x580L;
        int supportVisibility;
        int cancelVisibility;
        if (buttonsDirty != 0) {
            boolean showSupport;
            // Support shows for a force-allocated order while the top bar is collapsed.
            if (offerOrderIsForceAllocated) {
                showSupport = topBarCollapsed;
            } else {
                showSupport = false;
            }
            // topBarCollapsed is reused as the cancel button's flag: a non-deniable order forces
            // it to false, so cancel shows only for a deniable order with the bar collapsed.
            // Support is computed first because it needs the original value.
            if (!offerOrderIsDeniable) {
                topBarCollapsed = false;
            }
            if (buttonsDirty != 0) {
                dirtyFlags |= showSupport ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                dirtyFlags |= topBarCollapsed ? 0x1000000L : 0x800000L;
            }
            supportVisibility = showSupport ? View.VISIBLE : View.GONE;
            cancelVisibility = topBarCollapsed ? View.VISIBLE : View.GONE;
        } else {
            cancelVisibility = 0;
            supportVisibility = 0;
        }
        // Applied only when the offer changed or on full invalidation; a null order passes nulls,
        // zeros and the fallbacks computed above to the views and adapters.
        if ((dirtyFlags & 0x480L) != 0) {
            // The accept button is styled from the offer's "m2" meta entry.
            BindingAdapterUtils.setOfferMeta(this.acceptBtnOffer, offer, "m2");
            this.availabilityTopBar.setVisibility(availabilityTopBarVisibility);
            TextViewBindingAdapter.setText(this.btnGuide, guideText);
            this.btnGuide.setVisibility(guideVisibility);
            BindingAdapterUtilsKt.addChipItems(this.chipBadges, singleOfferFragmentBadges);
            this.chipsAndDividerGroup.setVisibility(chipsVisibility);
            OrderDateView.setDriverCreditBinding(this.dateView, offerOrder, false, false);
            BindingAdapterUtilsKt.setOfferMeta(this.groupHeaderTitle, priceMeta, null, false);
            // The included labels binding receives the same order; its own pass runs at the end of
            // this method.
            this.hscrollLabels.setOrder(offerOrder);
            BindingAdapterUtilsKt.setOfferMeta(this.textDeliveryType, deliveryTypeMeta, null, false);
            this.textFare.setTextColor(fareTextColor);
            BindingAdapterUtils.setHtmlText(this.textFare, orderPrice);
            BindingAdapterUtilsKt.setOfferMeta(this.textServiceType, serviceTypeMeta, null, false);
            this.tooltipOffer.setText(tooltipText);
            this.tooltipOffer.setVisibility(tooltipVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.availabilityTopBar.setChecked(viewModelPrefsIsLoggedInAndOnline);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.availabilityTopBar.setLoading(isAvailabilitySwitchLoading);
        }
        // Listeners are attached only on a full invalidation; the handlers read the current
        // variables at click time, so they never need reattaching.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnCancel.setOnClickListener(mCallback95);
            this.btnGuide.setOnClickListener(mCallback93);
            this.btnSupport.setOnClickListener(mCallback96);
            this.btnTerminalsOverview.setOnClickListener(mCallback97);
            this.multiOfferBadge.setOnClickListener(mCallback98);
            this.textDeliveryType.setOnClickListener(mCallback100);
            this.textServiceType.setOnClickListener(mCallback99);
            this.tooltipOffer.setOnClickListener(mCallback94);
        }
        // Cancel and support visibility share the offer and top bar inputs that are covered by
        // mask 0x580.
        if ((dirtyFlags & 0x580L) != 0) {
            this.btnCancel.setVisibility(cancelVisibility);
            this.btnSupport.setVisibility(supportVisibility);
        }
        // The badge's text and colours are written even when they are the null and zero defaults.
        if ((dirtyFlags & 0x608L) != 0) {
            this.multiOfferBadge.setText(multiOfferBadgeText);
            this.multiOfferBadge.setLabelBackgroundColor(labelBackgroundColor);
            this.multiOfferBadge.setLabelTextColor(labelTextColor);
            this.multiOfferBadge.setOfferBackgroundColor(offerBackgroundColor);
            this.multiOfferBadge.setOfferTextColor(offerTextColor);
        }
        if ((dirtyFlags & 0x702L) != 0) {
            this.multiOfferBadge.setVisibility(multiOfferBadgeVisibility);
        }
        // The count is written only for size, view model or full changes, the same cases in which
        // multiOfferCount was computed.
        if ((dirtyFlags & 0x602L) != 0) {
            this.multiOfferBadge.setOfferCount(multiOfferCount);
        }
        // Runs any pending pass on the included labels binding within this pass, so it picks up
        // the order set above.
        ViewDataBinding.executeBindingsOn(hscrollLabels);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the guide button; nothing happens if the offer or its order is null.
            case 1: {
                // force-allocated orders show the force allocation intro, others the loading assistant intro
                Offer offer = mOffer;
                OfferDetailFragment view = mView;
                if (offer != null) {
                    OrderDetail offerOrder = offer.getOrder();
                    if (offerOrder != null) {
                        if (offerOrder.isForceAllocated()) {
                            if (view != null) {
                                view.forceAllocationIntro();
                            }
                            break;
                        }
                        if (view != null) {
                            view.loadingAssistantIntro();
                        }
                    }
                }
                break;
            }
            // Source 2 is the offer tooltip.
            case 2: {
                OfferDetailFragment view = mView;
                if (view != null) {
                    view.onOfferTooltipClick();
                }
                break;
            }
            // Source 3 is the cancel button.
            case 3: {
                OfferDetailFragment view = mView;
                if (view != null) {
                    view.onCancelButtonClick();
                }
                break;
            }
            // Source 4 is the support button.
            case 4: {
                OfferDetailFragment view = mView;
                if (view != null) {
                    view.onSupportButtonClick();
                }
                break;
            }
            // Source 5 is the terminals overview button.
            case 5: {
                OfferDetailFragment view = mView;
                if (view != null) {
                    view.onTerminalsOverviewButtonClick();
                }
                break;
            }
            // Source 6, the multi-offer badge, is the only click that goes to the view model
            // rather than the fragment.
            case 6: {
                OfferVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.deselectOffer();
                }
                break;
            }
            // Source 7 is the service-type text in the header.
            case 7: {
                OfferDetailFragment view = mView;
                if (view != null) {
                    view.onHeaderFirstBadgeClick();
                }
                break;
            }
            // Source 8 is the delivery-type text in the header.
            case 8: {
                OfferDetailFragment view = mView;
                if (view != null) {
                    view.onHeaderSecondBadgeClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
