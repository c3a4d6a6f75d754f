/*
 * Binds the reserve-order detail screen's views to a ReserveOrderDetailFragmentVM, to the
 * ReserveOrderDetailFragment, and to three plain values: a loading flag, a refresh-button
 * experiment setting and a bottom-sheet state. Setters and LiveData observers do no view work;
 * they only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, reads the order, the current and selected terminals, the loading state, the error
 * event and the reservation config, derives visibilities and texts, and writes only to views whose
 * inputs changed. Clicks from fourteen views all arrive at one listener method, which dispatches
 * by source id to the fragment or the view model.
 */
package com.dorridex.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.enums.OrderStatus;
import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.dorridex.bikerapp.common.view.RefreshOrderView;
import com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.common.widget.view.TooltipView;
import com.dorridex.bikerapp.data.model.request.ConfigData;
import com.dorridex.bikerapp.data.model.response.ConfigFeatureData;
import com.dorridex.bikerapp.data.model.response.ExperimentType;
import com.dorridex.bikerapp.data.model.response.OfferMeta;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.data.model.response.ReservationConfig;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.dorridex.bikerapp.presentation.BikerBaseFragment;
import com.dorridex.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragment;
import com.dorridex.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragmentVM;
import com.valdetia.bikerapp.R;
import com.valdetia.mapmodule.views.ValdeTiaMapView;
import com.valdetia.support.util.SingleLiveEvent;

import java.util.List;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * mDirtyFlags bits follow one scheme. Bits 0x1 to 0x20 mark changes in observed LiveData slots 0
 * to 5, bits 0x40 to 0x400 mark the five bound variables, and 0x800 asks for a full refresh. Every
 * higher bit is a branch marker set on the local copy inside executeBindings. It records which
 * side of a condition was taken, so later steps read only the values that side needs.
 */
public class FragmentReserveOrderDetailBindingImpl extends FragmentReserveOrderDetailBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, with the slot each one gets in the
     * bindings array. mapBindings finds the other views by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 26 to 31 line up with the casts in the private constructor; slot 27, for example,
        // is cast to ValdeTiaMapView.
        sViewsWithIds.put(com.valdetia.biker.R.id.container, 26);
        sViewsWithIds.put(R.id.mapView, 27);
        sViewsWithIds.put(R.id.nestedScroll, 28);
        sViewsWithIds.put(R.id.scrollContent, 29);
        sViewsWithIds.put(R.id.topLimit, 30);
        sViewsWithIds.put(R.id.iv, 31);
    }
    // views
    @NonNull
    private final FloatingActionButton myLocationButton;
    /**
     * This view and the ones that follow are bound here but have no field in the base binding
     * class. They are taken from slots 10, 11, 13 and 15 to 22 so that executeBindings can set
     * their visibility and listeners.
     */
    @NonNull
    private final ExtendedFloatingActionButton continueButton;
    @NonNull
    private final ExtendedFloatingActionButton orderDetailButton;
    @NonNull
    private final ShimmerFrameLayout loadingShimmer;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final OrderDateView orderDateView;
    @NonNull
    private final LinearLayout expandedLayout;
    @NonNull
    private final ExtendedFloatingActionButton supportButton;
    @NonNull
    private final ExtendedFloatingActionButton secondaryContinueButton;
    @NonNull
    private final ConstraintLayout bottomLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback124;
    /**
     * Each callback field wraps this class as the listener together with a fixed source id. The
     * numeric suffix does not equal the id (mCallback112 carries id 1), so the constructor is the
     * place to check which id a field holds.
     */
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback119;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback115;

    /**
     * mapBindings walks the inflated root once and fills a 32-slot array. A view found by tag or
     * by the sViewsWithIds table lands in its numbered slot.
     */
    public FragmentReserveOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of LiveData observer slots. It must cover every
     * localFieldId used with updateLiveDataRegistration and onFieldChange (0 to 5). The casts
     * place array slots into the base class's public view fields.
     */
    private FragmentReserveOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (HoldButton) bindings[25]
            , (FloatingActionButton) bindings[2]
            , (MaterialButton) bindings[23]
            , (FloatingActionButton) bindings[12]
            , (ChipGroup) bindings[9]
            , (CoordinatorLayout) bindings[26]
            , (AppCompatImageView) bindings[31]
            , (FrameLayout) bindings[14]
            , (ValdeTiaMapView) bindings[27]
            , (DownScrollDisabledNestedScrollView) bindings[28]
            , (FrameLayout) bindings[0]
            , (MaterialTextView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (RefreshOrderView) bindings[6]
            , (ExtendedFloatingActionButton) bindings[1]
            , (LinearLayout) bindings[29]
            , (ConstraintLayout) bindings[3]
            , (TooltipView) bindings[24]
            , (Barrier) bindings[30]
            , (AppCompatImageView) bindings[4]
            , (MaterialTextView) bindings[7]
            );
        // Tags used to locate views during mapBindings are cleared on every bound view, so the
        // views no longer carry layout tags after binding.
        this.actionBtn.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGuide.setTag(null);
        this.btnSupport.setTag(null);
        this.chipBadges.setTag(null);
        this.loadingErrorHolder.setTag(null);
        this.myLocationButton = (FloatingActionButton) bindings[10];
        this.myLocationButton.setTag(null);
        this.continueButton = (ExtendedFloatingActionButton) bindings[11];
        this.continueButton.setTag(null);
        this.orderDetailButton = (ExtendedFloatingActionButton) bindings[13];
        this.orderDetailButton.setTag(null);
        this.loadingShimmer = (ShimmerFrameLayout) bindings[15];
        this.loadingShimmer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[16];
        this.contentLayout.setTag(null);
        this.dividerView = (View) bindings[17];
        this.dividerView.setTag(null);
        this.orderDateView = (OrderDateView) bindings[18];
        this.orderDateView.setTag(null);
        this.expandedLayout = (LinearLayout) bindings[19];
        this.expandedLayout.setTag(null);
        this.supportButton = (ExtendedFloatingActionButton) bindings[20];
        this.supportButton.setTag(null);
        this.secondaryContinueButton = (ExtendedFloatingActionButton) bindings[21];
        this.secondaryContinueButton.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[22];
        this.bottomLayout.setTag(null);
        this.orderFlowParent.setTag(null);
        this.paymentInfo.setTag(null);
        this.refresh.setTag(null);
        this.refreshView.setTag(null);
        this.reserveShortcut.setTag(null);
        this.scrollHeader.setTag(null);
        this.tooltip.setTag(null);
        this.trigger.setTag(null);
        this.tvOrderId.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 13);
        mCallback112 = new OnClickListener(this, 1);
        mCallback113 = new OnClickListener(this, 2);
        mCallback125 = new OnClickListener(this, 14);
        mCallback118 = new OnClickListener(this, 7);
        mCallback122 = new OnClickListener(this, 11);
        mCallback123 = new OnClickListener(this, 12);
        mCallback119 = new OnClickListener(this, 8);
        mCallback116 = new OnClickListener(this, 5);
        mCallback120 = new OnClickListener(this, 9);
        mCallback117 = new OnClickListener(this, 6);
        mCallback121 = new OnClickListener(this, 10);
        mCallback114 = new OnClickListener(this, 3);
        mCallback115 = new OnClickListener(this, 4);
        // Runs last in the constructor, so the first executeBindings pass finds 0x800 set and
        // evaluates every block and every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than OR-ed in. Any bits already pending, including
                // the all-ones value set at construction, are covered by 0x800 anyway.
                mDirtyFlags = 0x800L;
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
        if (134 == variableId) {
            setVm((ReserveOrderDetailFragmentVM) variable);
        }
        else if (65 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (132 == variableId) {
            setView((ReserveOrderDetailFragment) variable);
        }
        else if (107 == variableId) {
            setRefreshButton((ExperimentType.RefreshButton) variable);
        }
        else if (10 == variableId) {
            setBottomSheetState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReserveOrderDetailFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Sets 0x80. The only block with 0x80 in its mask is the one that drives the action
        // button's hold-loading state.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ReserveOrderDetailFragment View) {
        // Sets 0x100. No view reads mView during binding; only the click handlers read it, so this
        // bit changes no view.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setRefreshButton(@Nullable ExperimentType.RefreshButton RefreshButton) {
        // Sets 0x200, which feeds the two refresh-view visibilities.
        this.mRefreshButton = RefreshButton;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetState(int BottomSheetState) {
        // Sets 0x400, which feeds the expanded/collapsed layout, the trigger icon, the order date
        // and the divider.
        this.mBottomSheetState = BottomSheetState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTerminal((LiveData<Terminal>) object, fieldId);
            case 1 :
                return onChangeVmOrderDetailErrorEvent((SingleLiveEvent<com.dorridex.bikerapp.data.exception.Error>) object, fieldId);
            case 2 :
                return onChangeVmPrefsConfig((MutableLiveData<ConfigData>) object, fieldId);
            case 3 :
                return onChangeVmIsLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCurrentTerminal((LiveData<Terminal>) object, fieldId);
            case 5 :
                return onChangeVmOrder((LiveData<OrderDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1<<slot, here slot 0 giving 0x1, and does so only when fieldId is 0,
     * meaning the LiveData's whole value changed.
     */
    private boolean onChangeVmSelectedTerminal(LiveData<Terminal> VmSelectedTerminal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It feeds the order-detail error button.
     */
    private boolean onChangeVmOrderDetailErrorEvent(SingleLiveEvent<com.dorridex.bikerapp.data.exception.Error> VmOrderDetailErrorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It feeds the reserve shortcut through the reservation config.
     */
    private boolean onChangeVmPrefsConfig(MutableLiveData<ConfigData> VmPrefsConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It feeds the shimmer and the refresh loading views.
     */
    private boolean onChangeVmIsLoading(LiveData<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. Shares the terminal-comparison block with slot 0.
     */
    private boolean onChangeVmCurrentTerminal(LiveData<Terminal> VmCurrentTerminal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It feeds every order-derived text and visibility.
     */
    private boolean onChangeVmOrder(LiveData<OrderDetail> VmOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that one pass sees consistent values even if
        // a setter runs at the same time.
        ReserveOrderDetailFragmentVM vm = mVm;
        boolean isLoading = mIsLoading;
        ExperimentType.RefreshButton refreshButton = mRefreshButton;
        int bottomSheetState = mBottomSheetState;
        LiveData<Terminal> vmSelectedTerminal = null;
        LiveData<Terminal> vmCurrentTerminal = null;
        Terminal selectedTerminalValue = null;
        Terminal currentTerminalValue = null;
        boolean terminalsEqual = false;
        int bottomViewsVisibility = 0;
        int secondaryContinueVisibility = 0;
        int errorButtonVisibility = 0;
        int reserveShortcutVisibility = 0;
        boolean vmLoading = false;
        int shimmerVisibility = 0;
        LiveData<OrderDetail> vmOrder = null;
        OrderDetail orderValue = null;
        String itemsText = null;
        List<OfferMeta> multiOfferBadges = null;
        boolean needsLoadingAssistant = false;
        String orderDetailsDescription = null;
        boolean isReserved = false;
        int guideVisibility = 0;
        String orderIdText = null;
        String actionBtnText = null;
        boolean orderMissing = false;
        int loadingErrorHolderVisibility = 0;
        int contentVisibility = 0;
        int orderFlowRefreshVisibility = 0;
        int orderFlowRefreshViewVisibility = 0;
        boolean bottomSheetExpanded = false;
        int expandedLayoutVisibility = 0;
        int orderDateVisibility = 0;
        Drawable triggerDrawable = null;
        boolean loadingAssistantClicked = false;
        boolean cancelableForDriver = false;
        boolean isReturn = false;
        int tooltipVisibility = 0;
        int cancelVisibility = 0;
        int continueVisibility = 0;
        boolean showDivider = false;
        int dividerVisibility = 0;

        // 0x87f is the vm bit, the six LiveData bits and the full-refresh bit. None of the
        // view-model reads below happen unless one of these changed.
        if ((dirtyFlags & 0x87fL) != 0) {

            // Terminal group: vm, selected terminal, current terminal or full refresh.
            if ((dirtyFlags & 0x851L) != 0) {
                if (vm != null) {
                    // read vm.selectedTerminal
                    vmSelectedTerminal = vm.getSelectedTerminal();
                    // read vm.currentTerminal
                    vmCurrentTerminal = vm.getCurrentTerminal();
                }
                // Re-registering on every pass keeps the observers in step with the current vm. A
                // null LiveData, such as when vm is null, simply leaves that slot unobserved.
                updateLiveDataRegistration(0, vmSelectedTerminal);
                updateLiveDataRegistration(4, vmCurrentTerminal);

                if (vmSelectedTerminal != null) {
                    // read vm.selectedTerminal.getValue()
                    selectedTerminalValue = vmSelectedTerminal.getValue();
                }
                if (vmCurrentTerminal != null) {
                    // read vm.currentTerminal.getValue()
                    currentTerminalValue = vmCurrentTerminal.getValue();
                }
                // With no current terminal, terminalsEqual stays false even if the selected
                // terminal is also null.
                if (currentTerminalValue != null) {
                    // read vm.currentTerminal.getValue().equals(vm.selectedTerminal.getValue())
                    terminalsEqual = currentTerminalValue.equals(selectedTerminalValue);
                }
                if ((dirtyFlags & 0x851L) != 0) {
                    if (terminalsEqual) {
                            // These marker bits record the outcome of the comparison for later
                            // checks in the same pass.
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 134217728L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 67108864L;
                    }
                }
                // When the current terminal equals the selected one, the action button, location
                // button and bottom layout show (VISIBLE) and the secondary continue button
                // becomes INVISIBLE. When they differ, the first three are GONE and the secondary
                // button shows.
                bottomViewsVisibility = terminalsEqual ? View.VISIBLE : View.GONE;
                secondaryContinueVisibility = terminalsEqual ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x842L) != 0) {

                LiveData<com.dorridex.bikerapp.data.exception.Error> vmOrderDetailErrorEvent = null;
                if (vm != null) {
                    // read vm.getOrderDetailErrorEvent()
                    vmOrderDetailErrorEvent = vm.getOrderDetailErrorEvent();
                }
                updateLiveDataRegistration(1, vmOrderDetailErrorEvent);

                // read vm.orderDetailErrorEvent.getValue() != null
                boolean hasOrderDetailError = (vmOrderDetailErrorEvent != null ? vmOrderDetailErrorEvent.getValue() : null) != null;
                // A SingleLiveEvent is read as a plain value here. Any non-null error shows the
                // order-detail button, and a null value or null LiveData hides it.
                if ((dirtyFlags & 0x842L) != 0) {
                    if (hasOrderDetailError) {
                            dirtyFlags |= 8388608L;
                    }
                    else {
                            dirtyFlags |= 4194304L;
                    }
                }
                errorButtonVisibility = hasOrderDetailError ? View.VISIBLE : View.GONE;
            }
            // Reads vm.prefs.config.features.reservation. A null at any step leaves
            // reservationEnabled false, so the reserve shortcut is GONE.
            if ((dirtyFlags & 0x844L) != 0) {

                AppPreferences prefs = null;
                if (vm != null) {
                    // read vm.prefs
                    prefs = vm.getPrefs();
                }
                LiveData<ConfigData> prefsConfig = null;
                if (prefs != null) {
                    // read vm.prefs.getConfig()
                    prefsConfig = prefs.getConfig();
                }
                updateLiveDataRegistration(2, prefsConfig);

                ConfigData configData = null;
                if (prefsConfig != null) {
                    configData = prefsConfig.getValue();
                }
                ConfigFeatureData features = null;
                if (configData != null) {
                    features = configData.getFeatures();
                }
                ReservationConfig reservationConfig = null;
                if (features != null) {
                    reservationConfig = features.getReservation();
                }
                boolean reservationEnabled = reservationConfig != null ? reservationConfig.getEnable() : false;
                if ((dirtyFlags & 0x844L) != 0) {
                    if (reservationEnabled) {
                            dirtyFlags |= 2251799813685248L;
                    }
                    else {
                            dirtyFlags |= 1125899906842624L;
                    }
                }
                reserveShortcutVisibility = reservationEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x848L) != 0) {

                LiveData<Boolean> vmIsLoading = null;
                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(3, vmIsLoading);

                // read safeUnbox(vm.isLoading().getValue())
                vmLoading = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                // safeUnbox turns a null LiveData value into false, so loading is off until the
                // view model posts true.
                if ((dirtyFlags & 0x848L) != 0) {
                    if (vmLoading) {
                            dirtyFlags |= 536870912L;
                    }
                    else {
                            dirtyFlags |= 268435456L;
                    }
                }
                shimmerVisibility = vmLoading ? View.VISIBLE : View.GONE;
            }
            // This mask includes the terminal bits as well as the order bit, because
            // continueVisibility depends on both whether the order exists and whether the
            // terminals match.
            if ((dirtyFlags & 0x871L) != 0) {

                if (vm != null) {
                    // read vm.getOrder()
                    vmOrder = vm.getOrder();
                }
                updateLiveDataRegistration(5, vmOrder);

                if (vmOrder != null) {
                    // read vm.order.getValue()
                    orderValue = vmOrder.getValue();
                }

                // The order-only group. These texts and flags need only the order, the vm or a
                // full refresh.
                if ((dirtyFlags & 0x860L) != 0) {
                    OrderStatus status = null;
                    long orderId = 0L;
                    // With a null order, every derived value keeps its default: null texts and
                    // badges, no loading assistant, a null status and an id of 0.
                    if (orderValue != null) {
                        itemsText = orderValue.itemsText(getRoot().getContext());
                        multiOfferBadges = orderValue.getMultiOfferBadges();
                        status = orderValue.getStatus();
                        needsLoadingAssistant = orderValue.getNeedsLoadingAssistant();
                        orderDetailsDescription = orderValue.getOrderDetailsDescription();
                        orderId = orderValue.getId();
                    }
                    if ((dirtyFlags & 0x860L) != 0) {
                        if (needsLoadingAssistant) {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 35184372088832L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 17592186044416L;
                        }
                    }
                    // read orderInfo.status == RESERVED
                    isReserved = status == OrderStatus.RESERVED;
                    // The guide button shows only when the order needs a loading assistant. The
                    // same flag gates the tooltip further down.
                    guideVisibility = needsLoadingAssistant ? View.VISIBLE : View.GONE;
                    // For example, order id 4821 gives "#4821". A missing order gives "#0", but
                    // the content is hidden in that case.
                    orderIdText = "#" + orderId;
                    if ((dirtyFlags & 0x860L) != 0) {
                        if (isReserved) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 34359738368L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 17179869184L;
                        }
                    }
                    // A RESERVED order shows the start_request label; any other status, including
                    // null, shows reserve_request.
                    actionBtnText = actionBtn.getResources().getString(isReserved ? R.string.start_request : R.string.reserve_request);
                }
                // read vm.order.getValue() == null
                orderMissing = orderValue == null;
                if ((dirtyFlags & 0x860L) != 0) {
                    if (orderMissing) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 549755813888L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 274877906944L;
                    }
                }
                if ((dirtyFlags & 0x871L) != 0) {
                    if (orderMissing) {
                            // This marker means the order is present. It triggers the second-stage
                            // terminal re-read below.
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the content and header in the layout while the
                // loading-error holder covers them.
                if ((dirtyFlags & 0x860L) != 0) {
                    loadingErrorHolderVisibility = orderMissing ? View.VISIBLE : View.GONE;
                    contentVisibility = orderMissing ? View.INVISIBLE : View.VISIBLE;
                }
            }
        }
        // Both refresh visibilities come from the experiment object. If it is null they stay 0,
        // which equals View.VISIBLE.
        if ((dirtyFlags & 0xa00L) != 0 && refreshButton != null) {
            orderFlowRefreshVisibility = refreshButton.getOrderFlowRefreshVisibility();
            orderFlowRefreshViewVisibility = refreshButton.getOrderFlowRefreshViewVisibility();
        }
        // The bottom-sheet group also runs on vm and order changes, because the divider combines
        // sheet state with order fields.
        if ((dirtyFlags & 0xc60L) != 0) {
            // bottom sheet state 3 is the expanded state
            bottomSheetExpanded = bottomSheetState == 3;
            if ((dirtyFlags & 0xc60L) != 0) {
                if (bottomSheetExpanded) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0) {
                if (bottomSheetExpanded) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 562949953421312L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 281474976710656L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0) {
                // Expanded shows the expanded layout, hides the order date and uses the downward
                // trigger icon. Collapsed does the reverse and uses the upward icon.
                expandedLayoutVisibility = bottomSheetExpanded ? View.VISIBLE : View.GONE;
                triggerDrawable = AppCompatResources.getDrawable(trigger.getContext(),
                        bottomSheetExpanded ? R.drawable.ic_bottom_sheet_trigger_down : R.drawable.ic_bottom_sheet_trigger_up);
                orderDateVisibility = bottomSheetExpanded ? View.GONE : View.VISIBLE;
            }
        }
        // The second stage handles values needed only on certain branches: order present, loading
        // assistant needed, sheet expanded, or order reserved.
        if ((dirtyFlags & 0x60082000000L) != 0) {
            // The terminals are read again when the order is present. If only the order changed,
            // the terminal block above did not run and terminalsEqual would still be false.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (vm != null) {
                    vmSelectedTerminal = vm.getSelectedTerminal();
                    vmCurrentTerminal = vm.getCurrentTerminal();
                }
                updateLiveDataRegistration(0, vmSelectedTerminal);
                updateLiveDataRegistration(4, vmCurrentTerminal);
                // When the LiveData could not be fetched again, it falls back to whatever values
                // the first block already read.
                Terminal selectedTerminal = vmSelectedTerminal != null ? vmSelectedTerminal.getValue() : selectedTerminalValue;
                Terminal currentTerminal = vmCurrentTerminal != null ? vmCurrentTerminal.getValue() : currentTerminalValue;
                if (currentTerminal != null) {
                    terminalsEqual = currentTerminal.equals(selectedTerminal);
                }
                if ((dirtyFlags & 0x851L) != 0) {
                    if (terminalsEqual) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 134217728L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 67108864L;
                    }
                }
            }
            // The clicked flag is read from the vm only when the order needs a loading assistant.
            // Otherwise it stays false.
            if ((dirtyFlags & 0x20000000000L) != 0 && vm != null) {
                loadingAssistantClicked = vm.getNeedsLoadingAssistantClicked();
            }
            // The order is fetched again when either the reserved marker or the expanded marker is
            // set, because each of them reads one more field from it.
            if ((dirtyFlags & 0x82000000L) != 0) {
                LiveData<OrderDetail> orderData = vm != null ? vm.getOrder() : vmOrder;
                updateLiveDataRegistration(5, orderData);
                if (orderData != null) {
                    orderValue = orderData.getValue();
                }
                // cancelableForDriver is read only for a reserved order.
                if ((dirtyFlags & 0x2000000L) != 0 && orderValue != null) {
                    // read vm.order.getValue().getCancelableForDriver()
                    cancelableForDriver = orderValue.getCancelableForDriver();
                }
                // isReturn is read only while the sheet is expanded. Its two markers choose
                // between the return case and the waiting-time check.
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (orderValue != null) {
                        // read vm.order.getValue().isReturn()
                        isReturn = orderValue.isReturn();
                    }
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        if (isReturn) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
        }
        // Combines pairs of flags. The cancel button needs a RESERVED status and a cancelable
        // order, and the tooltip needs the assistant flag and the vm's clicked flag.
        if ((dirtyFlags & 0x860L) != 0) {
            if (!isReserved) {
                cancelableForDriver = false;
            }
            if (!needsLoadingAssistant) {
                loadingAssistantClicked = false;
            }
            if ((dirtyFlags & 0x860L) != 0) {
                dirtyFlags |= cancelableForDriver ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x860L) != 0) {
                dirtyFlags |= loadingAssistantClicked ? 9007199254740992L : 4503599627370496L;
            }
            tooltipVisibility = loadingAssistantClicked ? View.VISIBLE : View.GONE;
            cancelVisibility = cancelableForDriver ? View.VISIBLE : View.GONE;
        }
        // A missing order forces terminalsEqual to true, so the continue button is GONE. It shows
        // only for a present order whose current terminal differs from the selected one.
        if ((dirtyFlags & 0x871L) != 0) {
            if (orderMissing) {
                terminalsEqual = true;
            }
            if ((dirtyFlags & 0x871L) != 0) {
                dirtyFlags |= terminalsEqual ? 131072L : 65536L;
            }
            continueVisibility = terminalsEqual ? View.GONE : View.VISIBLE;
        }
        // Reached only for an expanded sheet with a non-return order. A non-null order with
        // waitingTime 5 turns the divider on; waitingTime 0 or a null order leaves it off.
        if ((dirtyFlags & 0x40000L) != 0 && (orderValue != null ? orderValue.getWaitingTime() : 0) > 0) {
            showDivider = true;
        }
        // When the sheet is expanded, a return order always shows the divider. When it is
        // collapsed, showDivider is reset to false.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (isReturn) {
                showDivider = true;
            }
        }
        else {
            showDivider = false;
        }
        // Collapsing the sheet always hides the divider, whatever the order's return or
        // waiting-time values are.
        if ((dirtyFlags & 0xc60L) != 0) {
            if (!bottomSheetExpanded) {
                showDivider = false;
            }
            if ((dirtyFlags & 0xc60L) != 0) {
                dirtyFlags |= showDivider ? 137438953472L : 68719476736L;
            }
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x880L) != 0) {
            // This is driven by the bound isLoading variable, not by the view model's isLoading
            // LiveData.
            BindingAdapterUtilsKt.setHoldButtonLoading(this.actionBtn, isLoading);
        }
        // Listeners and the fixed tooltip text are set only on a full refresh, such as the first
        // pass after construction. Ordinary updates leave them alone.
        if ((dirtyFlags & 0x800L) != 0) {
            this.actionBtn.setOnClickListener(mCallback125);
            this.btnCancel.setOnClickListener(mCallback113);
            this.btnGuide.setOnClickListener(mCallback124);
            this.btnSupport.setOnClickListener(mCallback119);
            this.loadingErrorHolder.setOnClickListener(mCallback121);
            this.myLocationButton.setOnClickListener(mCallback117);
            this.continueButton.setOnClickListener(mCallback118);
            this.orderDetailButton.setOnClickListener(mCallback120);
            this.supportButton.setOnClickListener(mCallback122);
            this.secondaryContinueButton.setOnClickListener(mCallback123);
            this.refresh.setOnClickListener(mCallback115);
            this.refreshView.setOnClickListener(mCallback116);
            this.reserveShortcut.setOnClickListener(mCallback112);
            this.scrollHeader.setOnClickListener(mCallback114);
            this.tooltip.setText(this.tooltip.getResources().getString(R.string.reserved_loading_assistant_text));
        }
        if ((dirtyFlags & 0x860L) != 0) {
            // All order-derived values are written together under the order mask, including the
            // cancel and tooltip visibilities computed from the combined flags.
            TextViewBindingAdapter.setText(this.actionBtn, actionBtnText);
            this.btnCancel.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.btnGuide, itemsText);
            this.btnGuide.setVisibility(guideVisibility);
            BindingAdapterUtilsKt.addChipItems(this.chipBadges, multiOfferBadges);
            this.loadingErrorHolder.setVisibility(loadingErrorHolderVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            // The order date view receives the order even when it is null, with the two fixed
            // flags false and true.
            OrderDateView.setDriverCreditBinding(this.orderDateView, orderValue, false, true);
            BindingAdapterUtils.setHtmlText(this.paymentInfo, orderDetailsDescription, false);
            this.scrollHeader.setVisibility(contentVisibility);
            this.tooltip.setVisibility(tooltipVisibility);
            TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
        }
        if ((dirtyFlags & 0x851L) != 0) {
            // The action button, location button and bottom layout share one visibility. The
            // secondary continue button always takes the opposite state.
            this.actionBtn.setVisibility(bottomViewsVisibility);
            this.myLocationButton.setVisibility(bottomViewsVisibility);
            this.secondaryContinueButton.setVisibility(secondaryContinueVisibility);
            this.bottomLayout.setVisibility(bottomViewsVisibility);
        }
        if ((dirtyFlags & 0x871L) != 0) {
            // Written under the wider 0x871 mask so that a change in either the terminals or the
            // order updates it.
            this.continueButton.setVisibility(continueVisibility);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // Shows the order-detail button while an error event value is present.
            this.orderDetailButton.setVisibility(errorButtonVisibility);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            // A single loading value drives three views: the shimmer, the rotation of the refresh
            // icon and the refresh view's loading state.
            this.loadingShimmer.setVisibility(shimmerVisibility);
            BindingAdapterUtils.setAnimatedRotation(this.refresh, vmLoading);
            RefreshOrderView.setViewLoading(this.refreshView, vmLoading);
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            // Updated whenever the sheet state, the vm or the order changes, since all three feed
            // showDivider.
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Applies only to sheet-state changes or a full refresh.
            this.orderDateView.setVisibility(orderDateVisibility);
            this.expandedLayout.setVisibility(expandedLayoutVisibility);
            BindingAdapterUtils.setImageDrawable(this.trigger, triggerDrawable);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Only the experiment setting or a full refresh updates these two visibilities.
            this.refresh.setVisibility(orderFlowRefreshVisibility);
            this.refreshView.setVisibility(orderFlowRefreshViewVisibility);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            // Shown only when the reservation feature is enabled in config.
            this.reserveShortcut.setVisibility(reserveShortcutVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 1, from the reserve shortcut, returns to the reserve list.
            case 1: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.backToReserveList();
                }
                break;
            }
            // Id 2, from the cancel button, starts the cancel flow in the fragment.
            case 2: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onCancelOrderClick();
                }
                break;
            }
            // Id 3, from the scroll header, toggles the bottom sheet through the fragment.
            case 3: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onTriggerClicked();
                }
                break;
            }
            // Id 4, from the refresh icon, reloads the order detail.
            case 4: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.getOrderDetail();
                }
                break;
            }
            // Id 5, from the refresh view, reloads the order detail.
            case 5: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.getOrderDetail();
                }
                break;
            }
            // Id 6, from the location button, is handled by the fragment.
            case 6: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMyLocationButtonClick();
                }
                break;
            }
            // Id 7, from the continue button, goes to the view model instead of the fragment.
            case 7: {
                // localize variables for thread safety
                // vm
                ReserveOrderDetailFragmentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.continueRide();
                }
                break;
            }
            // Id 8, from btnSupport, passes the clicked view on to the fragment.
            case 8: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onSupportClick(callbackArg_0);
                }
                break;
            }
            // Id 9, from the order-detail error button, reloads the order detail, which gives a
            // retry after an error.
            case 9: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.getOrderDetail();
                }
                break;
            }
            // Id 10, from the loading-error holder, calls noAction through the base fragment type.
            // Taps on the holder are consumed without reloading.
            case 10: {
                // localize variables for thread safety
                // view
                BikerBaseFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.noAction();
                }
                break;
            }
            // Id 11, from the second support button, uses the same handler as id 8.
            case 11: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onSupportClick(callbackArg_0);
                }
                break;
            }
            // Id 12, from the secondary continue button, calls the same view-model method as id 7.
            case 12: {
                // localize variables for thread safety
                // vm
                ReserveOrderDetailFragmentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.continueRide();
                }
                break;
            }
            // Id 13, from the guide button, opens the terminal items list.
            case 13: {
                // localize variables for thread safety
                // view
                ReserveOrderDetailFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTerminalItems();
                }
                break;
            }
            // Id 14, from the action button, asks the view model to start the order.
            case 14: {
                // localize variables for thread safety
                // vm
                ReserveOrderDetailFragmentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.startOrder();
                }
                break;
            }
        }
    }
}
