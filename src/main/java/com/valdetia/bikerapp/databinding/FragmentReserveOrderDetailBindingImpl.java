/*
 * Binds a reserve-order detail screen to four inputs: a view model, a fragment, a loading flag and
 * a bottom-sheet state. It also routes fourteen click listeners back to the fragment or the view
 * model. Setters and LiveData change callbacks never touch views: they only OR bits into a shared
 * dirty mask under the object's lock and request a rebind. executeBindings later takes and clears
 * that mask, reads the six observed LiveData values, derives texts and visibilities, and writes
 * only the views whose input bits are set. Extra high bits in its local copy of the mask record
 * which way each derived boolean went, and later expressions test those bits to decide whether a
 * further input is worth reading.
 */
package com.valdetia.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.OnClickListener;
import com.valdetia.bikerapp.common.enums.OrderStatus;
import com.valdetia.bikerapp.common.util.CommonBindingAdapters;
import com.valdetia.bikerapp.common.util.Prefs;
import com.valdetia.bikerapp.common.util.ViewBindingAdapters;
import com.valdetia.bikerapp.common.view.RefreshOrderView;
import com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.valdetia.bikerapp.common.widget.view.TooltipView;
import com.valdetia.bikerapp.data.model.request.ConfigData;
import com.valdetia.bikerapp.data.model.response.ConfigFeatureData;
import com.valdetia.bikerapp.data.model.response.ExperimentType;
import com.valdetia.bikerapp.data.model.response.OfferMeta;
import com.valdetia.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.data.model.response.ReservationConfig;
import com.valdetia.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragment;
import com.valdetia.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragmentVM;
import com.valdetia.module.architecture.util.SingleLiveEvent;

import java.util.List;

/**
 * Implements OnClickListener.Listener, so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id. The view model, fragment, loading flag and
 * sheet state it stores (mVm, mView, mIsLoading, mBottomSheetState) are fields held by the
 * superclass.
 */
public class FragmentReserveOrderDetailBindingImpl extends FragmentReserveOrderDetailBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings resolves only views that belong to this
     * layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to bindings slots 29–36. mapBindings
     * then places them after the tagged views in slots 0–28, filling the 37 slots the public
     * constructor asks for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 29);
        sViewsWithIds.put(R.id.mapView, 30);
        sViewsWithIds.put(R.id.nestedScroll, 31);
        sViewsWithIds.put(R.id.scrollContent, 32);
        sViewsWithIds.put(R.id.topLimit, 33);
        sViewsWithIds.put(R.id.iv, 34);
        sViewsWithIds.put(R.id.time_at_source_desc, 35);
        sViewsWithIds.put(R.id.divider, 36);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FloatingActionButton mboundView10;
    /**
     * Shown only when an order exists and the current and selected terminals differ; a tap resets
     * the selected terminal (source id 7).
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView11;
    /**
     * Shimmer placeholder, visible only while vm.isLoading() holds true.
     */
    @NonNull
    private final ShimmerFrameLayout mboundView14;
    /**
     * Retry button, visible only while the order-detail error event holds a non-null value; a tap
     * refreshes the order (source id 10).
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView15;
    /**
     * Order content block: INVISIBLE while the order is null, so it keeps its layout space, and
     * VISIBLE otherwise.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * Return-info view, visible only with the sheet expanded and the order either a return or
     * having a waiting time above zero.
     */
    @NonNull
    private final View mboundView17;
    /**
     * Collapsed-sheet layout; mboundView22 below is its expanded counterpart, and the two always
     * take opposite visibilities.
     */
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView22;
    /**
     * A tap forwards the clicked view to the fragment's onCallClicked (source id 11), the same
     * handler btnSupport uses.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView23;
    /**
     * INVISIBLE when the current and selected terminals are equal, VISIBLE otherwise; a tap resets
     * the selected terminal (source id 12).
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView24;
    /**
     * VISIBLE only when the current and selected terminals are equal, matching actionBtn and
     * mboundView10.
     */
    @NonNull
    private final ConstraintLayout mboundView25;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback100;
    /**
     * Each listener field's numeric suffix is 91 more than the source id it passes to
     * _internalCallbackOnClick. For example, mCallback94 carries 3 and so ends in expandSheet.
     */
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback93;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback97;

    /**
     * mapBindings walks the root view once and fills a 37-slot array with the views this binding
     * needs; the private constructor then takes views out of that array by slot.
     */
    public FragmentReserveOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentReserveOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes: ids 0–5 in
        // updateLiveDataRegistration, the same ids onFieldChange switches on.
        super(bindingComponent, root, 6
            , (HoldButton) bindings[28]
            , (FloatingActionButton) bindings[2]
            , (MaterialButton) bindings[26]
            , (FloatingActionButton) bindings[12]
            , (ChipGroup) bindings[9]
            , (CoordinatorLayout) bindings[29]
            , (MaterialTextView) bindings[20]
            , (MaterialTextView) bindings[19]
            , (View) bindings[36]
            , (AppCompatImageView) bindings[34]
            , (FrameLayout) bindings[13]
            , (MapView) bindings[30]
            , (DownScrollDisabledNestedScrollView) bindings[31]
            , (FrameLayout) bindings[0]
            , (MaterialTextView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (RefreshOrderView) bindings[6]
            , (ExtendedFloatingActionButton) bindings[1]
            , (LinearLayout) bindings[32]
            , (ConstraintLayout) bindings[3]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[35]
            , (TooltipView) bindings[27]
            , (Barrier) bindings[33]
            , (AppCompatImageView) bindings[4]
            , (MaterialTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so the views no longer carry
        // binding tags once they are held here.
        this.actionBtn.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGuide.setTag(null);
        this.btnSupport.setTag(null);
        this.chipBadges.setTag(null);
        this.dateAtSource.setTag(null);
        this.dateAtSourceLeft.setTag(null);
        this.loadingErrorHolder.setTag(null);
        // Views with no id in the layout are reachable only through these private fields, taken
        // from their bindings slots.
        this.mboundView10 = (FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ExtendedFloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (ShimmerFrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ExtendedFloatingActionButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ExtendedFloatingActionButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ExtendedFloatingActionButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.orderFlowParent.setTag(null);
        this.paymentInfo.setTag(null);
        this.refresh.setTag(null);
        this.refreshView.setTag(null);
        this.reserveShortcut.setTag(null);
        this.scrollHeader.setTag(null);
        this.timeAtSource.setTag(null);
        this.tooltip.setTag(null);
        this.trigger.setTag(null);
        this.tvOrderId.setTag(null);
        // Associates the root view with this binding, so a lookup that starts from the root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 9);
        // Listeners are created once, here, but are attached to their views only in the
        // full-rebind pass of executeBindings (bit 0x400).
        mCallback94 = new OnClickListener(this, 3);
        mCallback101 = new OnClickListener(this, 10);
        mCallback95 = new OnClickListener(this, 4);
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        mCallback104 = new OnClickListener(this, 13);
        mCallback99 = new OnClickListener(this, 8);
        mCallback105 = new OnClickListener(this, 14);
        mCallback102 = new OnClickListener(this, 11);
        mCallback96 = new OnClickListener(this, 5);
        mCallback103 = new OnClickListener(this, 12);
        mCallback98 = new OnClickListener(this, 7);
        mCallback97 = new OnClickListener(this, 6);
        // Runs last, after every view field and listener exists, so the first executeBindings pass
        // can touch all of them.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x400 rather than OR-ing it in; this discards the all-ones
     * starting value. Every mask that executeBindings tests contains 0x400, so this single bit
     * forces every value to be recomputed and every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; executeBindings clears the mask at its start, so this
     * turns false once a pass has begun.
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
     * Dispatches on the variable id, using the same ids the setters pass to notifyPropertyChanged.
     * Unknown ids leave everything unchanged and return false, so a caller can tell the variable
     * was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((ReserveOrderDetailFragmentVM) variable);
        }
        else if (51 == variableId) {
            // The cast to Boolean (and Integer for the sheet state) is unboxed for the setter, so
            // a null here throws NullPointerException.
            setIsLoading((Boolean) variable);
        }
        else if (105 == variableId) {
            setView((ReserveOrderDetailFragment) variable);
        }
        else if (8 == variableId) {
            setBottomSheetState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every view-model mask in executeBindings. Setting a new view model
     * therefore re-registers all six LiveData observers against its LiveData and recomputes every
     * derived value.
     */
    @Override
    public void setVm(@Nullable ReserveOrderDetailFragmentVM Vm) {
        // The field is assigned before the bit is set, so the rebind this requests reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by mask 0x480, which drives actionBtn's loading state. This flag is
     * separate from the view model's isLoading() LiveData.
     */
    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in none of the masks that executeBindings tests, so setting the fragment
     * redraws nothing; mView is read only when a click arrives.
     */
    @Override
    public void setView(@Nullable ReserveOrderDetailFragment view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds masks 0x600 (sheet layouts and trigger icon) and 0x660 (return info).
     */
    @Override
    public void setBottomSheetState(int bottomSheetState) {
        this.mBottomSheetState = bottomSheetState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so each cast matches the type
     * registered in that slot. Returning true, after a bit has been set, tells the base class to
     * request a rebind.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTerminal((LiveData<Terminal>) object, fieldId);
            case 1 :
                return onChangeVmOrderDetailErrorEvent((SingleLiveEvent<com.valdetia.bikerapp.data.exception.Error>) object, fieldId);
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
     * For an observed LiveData, fieldId 0 means its value changed; any other id is ignored and
     * returns false. Each handler sets the bit 1 << slot, so slot 0 sets 0x1 and slot 5 sets 0x20.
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
    private boolean onChangeVmOrderDetailErrorEvent(SingleLiveEvent<com.valdetia.bikerapp.data.exception.Error> VmOrderDetailErrorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrefsConfig(MutableLiveData<ConfigData> VmPrefsConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(LiveData<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTerminal(LiveData<Terminal> VmCurrentTerminal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrder(LiveData<OrderDetail> VmOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages. First it derives terminal, error, config, loading and order values, each
     * guarded by its own mask. Then it derives sheet state, tooltip, cancel and return values,
     * which depend on branch bits recorded in the first stage. Last, it writes views block by
     * block, each block under the same mask used to compute its values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and a fresh rebind, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals, so a setter running mid-pass cannot mix old and new
        // values within one pass.
        ReserveOrderDetailFragmentVM vm = mVm;
        boolean isLoadingValue = mIsLoading;
        int bottomSheetState = mBottomSheetState;
        LiveData<OrderDetail> vmOrder;
        boolean isReserved;
        int btnGuideVisibility;
        String actionText;
        String orderIdText;
        Terminal currentTerminalValue;
        String reserveDueTime;
        List<OfferMeta> multiOfferBadges;
        boolean orderIsNull;
        String reserveDueDate;
        boolean needsLoadingAssistant;
        int errorRetryVisibility;
        Terminal selectedTerminalValue;
        int reserveShortcutVisibility;
        int selectedTerminalActionVisibility;
        int shimmerVisibility;
        String orderDetailsDescription;
        int loadingErrorVisibility;
        String beautyReserveDueDate;
        int dateAtSourceLeftVisibility;
        LiveData<Terminal> vmCurrentTerminal;
        LiveData<Terminal> vmSelectedTerminal;
        OrderDetail order;
        boolean terminalsEqual;
        int orderContentVisibility;
        int currentTerminalVisibility;
        boolean orderDetailLoading;

        // 0x47f covers any LiveData bit, the view-model bit or a full rebind. When none is set,
        // the else branch below defaults every view-model-derived local, and no block that writes
        // them runs.
        if ((dirtyFlags & 0x47fL) != 0L) {
            // 0x451 is full rebind, view model, current terminal and selected terminal.
            long terminalFlags = dirtyFlags & 0x451L;
            if (terminalFlags != 0L) {
                if (vm != null) {
                    vmSelectedTerminal = vm.getSelectedTerminal();
                    vmCurrentTerminal = vm.getCurrentTerminal();
                } else {
                    vmCurrentTerminal = null;
                    vmSelectedTerminal = null;
                }
                // Points slots 0 and 4 at the current view model's LiveData, or at null to stop
                // observing, so later changes come back through onFieldChange with these slot
                // numbers.
                updateLiveDataRegistration(0, vmSelectedTerminal);
                updateLiveDataRegistration(4, vmCurrentTerminal);
                if (vmSelectedTerminal != null) {
                    selectedTerminalValue = vmSelectedTerminal.getValue();
                } else {
                    selectedTerminalValue = null;
                }
                if (vmCurrentTerminal != null) {
                    currentTerminalValue = vmCurrentTerminal.getValue();
                } else {
                    currentTerminalValue = null;
                }
                // the current terminal is the one selected on the map
                if (currentTerminalValue != null) {
                    // Equality is judged from the current terminal's equals. If the current
                    // terminal is null the result is false, even when the selected terminal is
                    // also null.
                    terminalsEqual = currentTerminalValue.equals(selectedTerminalValue);
                } else {
                    terminalsEqual = false;
                }
                // These branch bits record in the local mask which way terminalsEqual went: 0x1000
                // and 0x4000000 for equal, 0x800 and 0x2000000 otherwise.
                if (terminalFlags != 0L) {
                    if (terminalsEqual) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Example: current T1 and selected T1 give actionBtn, mboundView10 and
                // mboundView25 VISIBLE and mboundView24 INVISIBLE. Selecting T2 instead gives GONE
                // for the first three and VISIBLE for mboundView24.
                currentTerminalVisibility = terminalsEqual ? View.VISIBLE : View.GONE;
                selectedTerminalActionVisibility = terminalsEqual ? View.INVISIBLE : View.VISIBLE;
            } else {
                // A default of 0 equals View.VISIBLE. It is never applied, because the block that
                // writes these values tests the same 0x451 mask.
                currentTerminalValue = null;
                selectedTerminalValue = null;
                vmCurrentTerminal = null;
                vmSelectedTerminal = null;
                currentTerminalVisibility = 0;
                selectedTerminalActionVisibility = 0;
                terminalsEqual = false;
            }
            // 0x442 is full rebind, view model and the error event slot.
            long errorFlags = dirtyFlags & 0x442L;
            if (errorFlags != 0L) {
                SingleLiveEvent<com.valdetia.bikerapp.data.exception.Error> vmOrderDetailErrorEvent;
                if (vm != null) {
                    vmOrderDetailErrorEvent = vm.getOrderDetailErrorEvent();
                } else {
                    vmOrderDetailErrorEvent = null;
                }
                updateLiveDataRegistration(1, vmOrderDetailErrorEvent);
                // Only the presence of an error value matters here; its contents are not read. A
                // null event LiveData counts as no error.
                boolean hasError = (vmOrderDetailErrorEvent != null
                        ? (com.valdetia.bikerapp.data.exception.Error) vmOrderDetailErrorEvent.getValue()
                        : null) != null;
                if (errorFlags != 0L) {
                    if (hasError) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                errorRetryVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                errorRetryVisibility = 0;
            }
            // 0x444 is full rebind, view model and the prefs config slot. Observing the prefs'
            // config LiveData means a config change alone re-runs this block.
            long configFlags = dirtyFlags & 0x444L;
            if (configFlags != 0L) {
                Prefs prefs;
                if (vm != null) {
                    prefs = vm.getPrefs();
                } else {
                    prefs = null;
                }
                MutableLiveData<ConfigData> vmPrefsConfig;
                if (prefs != null) {
                    vmPrefsConfig = prefs.getConfig();
                } else {
                    vmPrefsConfig = null;
                }
                updateLiveDataRegistration(2, vmPrefsConfig);
                ConfigData vmPrefsConfigValue;
                if (vmPrefsConfig != null) {
                    vmPrefsConfigValue = (ConfigData) vmPrefsConfig.getValue();
                } else {
                    vmPrefsConfigValue = null;
                }
                ConfigFeatureData features;
                if (vmPrefsConfigValue != null) {
                    features = vmPrefsConfigValue.getFeatures();
                } else {
                    features = null;
                }
                ReservationConfig reservation;
                if (features != null) {
                    reservation = features.getReservation();
                } else {
                    reservation = null;
                }
                // Any null link in the chain (view model, prefs, config LiveData, its value,
                // features, reservation) gives false, which hides reserveShortcut with GONE.
                boolean reservationEnabled = reservation != null ? reservation.getEnable() : false;
                if (configFlags != 0L) {
                    if (reservationEnabled) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                reserveShortcutVisibility = reservationEnabled ? View.VISIBLE : View.GONE;
            } else {
                reserveShortcutVisibility = 0;
            }
            // 0x448 is full rebind, view model and the isLoading slot.
            long loadingFlags = dirtyFlags & 0x448L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> vmIsLoading;
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                } else {
                    vmIsLoading = null;
                }
                updateLiveDataRegistration(3, vmIsLoading);
                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // shimmer.
                orderDetailLoading = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    if (orderDetailLoading) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                shimmerVisibility = orderDetailLoading ? View.VISIBLE : View.GONE;
            } else {
                orderDetailLoading = false;
                shimmerVisibility = 0;
            }
            // 0x471 includes the terminal bits as well as the order bit, because the
            // terminal-reset visibility further down depends on whether the order is null.
            if ((dirtyFlags & 0x471L) != 0L) {
                if (vm != null) {
                    vmOrder = vm.getOrder();
                } else {
                    vmOrder = null;
                }
                updateLiveDataRegistration(5, vmOrder);
                if (vmOrder != null) {
                    order = vmOrder.getValue();
                } else {
                    order = null;
                }
                // 0x460 is full rebind, view model and order; only these change the order texts
                // and their related visibilities.
                long orderFlags = dirtyFlags & 0x460L;
                if (orderFlags != 0L) {
                    OrderStatus status;
                    long id;
                    if (order != null) {
                        multiOfferBadges = order.getMultiOfferBadges();
                        status = order.getStatus();
                        needsLoadingAssistant = order.getNeedsLoadingAssistant();
                        reserveDueDate = order.getGetReserveDueDate();
                        orderDetailsDescription = order.getOrderDetailsDescription();
                        id = order.getId();
                        reserveDueTime = order.getGetReserveDueTime();
                        beautyReserveDueDate = order.getGetBeautyReserveDueDate();
                    } else {
                        status = null;
                        multiOfferBadges = null;
                        reserveDueDate = null;
                        orderDetailsDescription = null;
                        reserveDueTime = null;
                        beautyReserveDueDate = null;
                        id = 0L;
                        needsLoadingAssistant = false;
                    }
                    // Bit 0x40000000000 marks that loading assistance is needed; only then does
                    // the later pass ask the view model whether to show the tooltip.
                    if (orderFlags != 0L) {
                        if (needsLoadingAssistant) {
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                    // A null order gives a null status and so false. btnGuide is shown only when
                    // loading assistance is needed.
                    isReserved = status == OrderStatus.RESERVED;
                    btnGuideVisibility = needsLoadingAssistant ? View.VISIBLE : View.GONE;
                    // Example: an id of 1234 gives "#1234", and a null order gives id 0 and so
                    // "#0".
                    orderIdText = "#" + id;
                    // Bit 0x1000000 marks a reserved order; only then does the later pass read
                    // cancelableForDriver.
                    if ((dirtyFlags & 0x460L) != 0L) {
                        if (isReserved) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    boolean beautyReserveDueDateEmpty;
                    // A null date counts as not empty, so dateAtSourceLeft stays VISIBLE with null
                    // text. Only an empty string hides it with GONE.
                    if (beautyReserveDueDate != null) {
                        beautyReserveDueDateEmpty = beautyReserveDueDate.isEmpty();
                    } else {
                        beautyReserveDueDateEmpty = false;
                    }
                    if ((dirtyFlags & 0x460L) != 0L) {
                        if (beautyReserveDueDateEmpty) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // Example: a RESERVED order labels the button start_request, and any other
                    // status, null included, labels it reserve_request.
                    actionText = actionBtn.getResources()
                            .getString(isReserved ? R.string.start_request : R.string.reserve_request);
                    dateAtSourceLeftVisibility = beautyReserveDueDateEmpty ? View.GONE : View.VISIBLE;
                } else {
                    orderIdText = null;
                    actionText = null;
                    multiOfferBadges = null;
                    reserveDueDate = null;
                    orderDetailsDescription = null;
                    reserveDueTime = null;
                    beautyReserveDueDate = null;
                    isReserved = false;
                    dateAtSourceLeftVisibility = 0;
                    btnGuideVisibility = 0;
                    needsLoadingAssistant = false;
                }
                // Computed outside the 0x460 guard, so the 0x471 terminal-reset logic also sees it
                // when only a terminal changed.
                orderIsNull = order == null;
                if ((dirtyFlags & 0x460L) != 0L) {
                    if (orderIsNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Bit 0x80000000000 marks an existing order, which makes the later pass re-read
                // the terminals for the reset button.
                if ((dirtyFlags & 0x471L) != 0L) {
                    if (orderIsNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x460L) != 0L) {
                    // Example: a null order shows loadingErrorHolder and makes the content and
                    // scroll header INVISIBLE. A loaded order reverses this, with the error holder
                    // GONE.
                    loadingErrorVisibility = orderIsNull ? View.VISIBLE : View.GONE;
                    orderContentVisibility = orderIsNull ? View.INVISIBLE : View.VISIBLE;
                } else {
                    orderContentVisibility = 0;
                    loadingErrorVisibility = 0;
                }
            } else {
                orderDetailsDescription = null;
                reserveDueDate = null;
                beautyReserveDueDate = null;
                actionText = null;
                vmOrder = null;
                orderIdText = null;
                reserveDueTime = null;
                isReserved = false;
                btnGuideVisibility = 0;
                loadingErrorVisibility = 0;
                orderIsNull = false;
                needsLoadingAssistant = false;
                orderContentVisibility = 0;
                dateAtSourceLeftVisibility = 0;
                multiOfferBadges = null;
                order = null;
            }
        } else {
            orderDetailsDescription = null;
            reserveDueDate = null;
            beautyReserveDueDate = null;
            actionText = null;
            multiOfferBadges = null;
            order = null;
            currentTerminalValue = null;
            selectedTerminalValue = null;
            vmCurrentTerminal = null;
            vmSelectedTerminal = null;
            vmOrder = null;
            orderIdText = null;
            reserveDueTime = null;
            isReserved = false;
            btnGuideVisibility = 0;
            loadingErrorVisibility = 0;
            orderContentVisibility = 0;
            dateAtSourceLeftVisibility = 0;
            orderIsNull = false;
            terminalsEqual = false;
            reserveShortcutVisibility = 0;
            errorRetryVisibility = 0;
            needsLoadingAssistant = false;
            orderDetailLoading = false;
            shimmerVisibility = 0;
            selectedTerminalActionVisibility = 0;
            currentTerminalVisibility = 0;
        }
        int orderFlowRefreshVisibility;
        int orderFlowRefreshViewVisibility;
        // Only a full rebind reads the refresh-button visibilities from the RefreshButton
        // singleton, so they are set once and not on later partial rebinds.
        if ((dirtyFlags & 0x400L) != 0L) {
            ExperimentType.RefreshButton refreshButton = ExperimentType.RefreshButton.INSTANCE;
            orderFlowRefreshViewVisibility = refreshButton.getOrderFlowRefreshViewVisibility();
            orderFlowRefreshVisibility = refreshButton.getOrderFlowRefreshVisibility();
        } else {
            orderFlowRefreshVisibility = 0;
            orderFlowRefreshViewVisibility = 0;
        }
        // 0x660 is full rebind, sheet state, view model and order; return info depends on both the
        // sheet and the order.
        long bottomSheetFlags = dirtyFlags & 0x660L;
        int expandedVisibility;
        Drawable triggerDrawable;
        boolean isExpanded;
        int collapsedVisibility;
        if (bottomSheetFlags != 0L) {
            // 3 is the expanded bottom sheet state
            isExpanded = bottomSheetState == 3;
            if (bottomSheetFlags != 0L) {
                if (isExpanded) {
                        // Bit 0x40000000 marks the expanded sheet; later code reads isReturn and
                        // evaluates return info only under it.
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (isExpanded) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                // Example: expanded shows mboundView22, hides mboundView18 and uses the down
                // trigger icon; any other state reverses all three and uses the up icon.
                expandedVisibility = isExpanded ? View.VISIBLE : View.GONE;
                triggerDrawable = AppCompatResources.getDrawable(trigger.getContext(),
                        isExpanded ? R.drawable.ic_bottom_sheet_trigger_down : R.drawable.ic_bottom_sheet_trigger_up);
                collapsedVisibility = isExpanded ? View.GONE : View.VISIBLE;
            } else {
                triggerDrawable = null;
                collapsedVisibility = 0;
                expandedVisibility = 0;
            }
        } else {
            triggerDrawable = null;
            collapsedVisibility = 0;
            isExpanded = false;
            expandedVisibility = 0;
        }
        boolean showTooltip;
        boolean cancelableForDriver;
        boolean isReturn;
        // Runs if any of four branch bits is set: order exists, loading assistance needed, sheet
        // expanded, or order reserved.
        if ((dirtyFlags & 0xc0041000000L) != 0L) {
            // Re-reads both terminals from the view model when an order exists and recomputes
            // terminalsEqual for the reset button. When the current terminal is null,
            // terminalsEqual keeps the value from the first stage.
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (vm != null) {
                    vmSelectedTerminal = vm.getSelectedTerminal();
                    vmCurrentTerminal = vm.getCurrentTerminal();
                }
                updateLiveDataRegistration(0, vmSelectedTerminal);
                updateLiveDataRegistration(4, vmCurrentTerminal);
                Terminal selectedTerminal = vmSelectedTerminal != null ? vmSelectedTerminal.getValue() : selectedTerminalValue;
                Terminal currentTerminal = vmCurrentTerminal != null ? vmCurrentTerminal.getValue() : currentTerminalValue;
                if (currentTerminal != null) {
                    terminalsEqual = currentTerminal.equals(selectedTerminal);
                }
                if ((dirtyFlags & 0x451L) != 0L) {
                    if (terminalsEqual) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // shouldShowTooltip is called only when the order needs loading assistance.
            if ((dirtyFlags & 0x40000000000L) != 0L && vm != null) {
                showTooltip = vm.shouldShowTooltip();
            } else {
                showTooltip = false;
            }
            // 0x41000000 combines the expanded-sheet bit and the reserved-order bit; the order is
            // read again only if one of them is set.
            if ((dirtyFlags & 0x41000000L) != 0L) {
                LiveData<OrderDetail> orderData = vm != null ? vm.getOrder() : vmOrder;
                updateLiveDataRegistration(5, orderData);
                if (orderData != null) {
                    order = orderData.getValue();
                }
                // cancelableForDriver is read only for a reserved order; otherwise it stays false.
                if ((dirtyFlags & 0x1000000L) != 0L && order != null) {
                    cancelableForDriver = order.getCancelableForDriver();
                } else {
                    cancelableForDriver = false;
                }
                long returnFlags = dirtyFlags & 0x40000000L;
                // isReturn is read only while the sheet is expanded. Bit 0x20000, meaning not a
                // return, makes the waiting-time check below run.
                if (returnFlags != 0L) {
                    if (order != null) {
                        isReturn = order.isReturn();
                    } else {
                        isReturn = false;
                    }
                    if (returnFlags != 0L) {
                        if (isReturn) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    isReturn = false;
                }
            } else {
                cancelableForDriver = false;
                isReturn = false;
            }
        } else {
            showTooltip = false;
            cancelableForDriver = false;
            isReturn = false;
        }
        long orderViewFlags = dirtyFlags & 0x460L;
        int btnCancelVisibility;
        int tooltipVisibility;
        if (orderViewFlags != 0L) {
            // cancelling is offered only for reserved orders
            if (!isReserved) {
                cancelableForDriver = false;
            }
            // Example: with needsLoadingAssistant true and shouldShowTooltip true the tooltip is
            // VISIBLE; if either is false it is GONE.
            if (!needsLoadingAssistant) {
                showTooltip = false;
            }
            if (orderViewFlags != 0L) {
                if (cancelableForDriver) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x460L) != 0L) {
                if (showTooltip) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            btnCancelVisibility = cancelableForDriver ? View.VISIBLE : View.GONE;
            tooltipVisibility = showTooltip ? View.VISIBLE : View.GONE;
        } else {
            btnCancelVisibility = 0;
            tooltipVisibility = 0;
        }
        // Example: an order with current T1 and selected T2 makes mboundView11 VISIBLE. A null
        // order forces terminalsEqual to true, which hides it with GONE.
        long terminalResetFlags = dirtyFlags & 0x471L;
        int terminalResetVisibility;
        if (terminalResetFlags != 0L) {
            if (orderIsNull) {
                terminalsEqual = true;
            }
            if (terminalResetFlags != 0L) {
                if (terminalsEqual) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            terminalResetVisibility = terminalsEqual ? View.GONE : View.VISIBLE;
        } else {
            terminalResetVisibility = 0;
        }
        // shown for return orders or while there is waiting time
        boolean showReturnInfo;
        // Waiting time is checked only when bit 0x20000 is set, that is with the sheet expanded
        // and the order not a return; a null order counts as a waiting time of 0.
        if ((dirtyFlags & 0x20000L) != 0L && (order != null ? order.getWaitingTime() : 0) > 0) {
            showReturnInfo = true;
        } else {
            showReturnInfo = false;
        }
        // Without the expanded bit this resets to false, so waiting time alone never shows return
        // info on a collapsed sheet.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (isReturn) {
                showReturnInfo = true;
            }
        } else {
            showReturnInfo = false;
        }
        long returnInfoFlags = dirtyFlags & 0x660L;
        int returnInfoVisibility;
        if (returnInfoFlags != 0L) {
            // Example: expanded, not a return, waiting time 5 gives VISIBLE. The same order with
            // the sheet collapsed gives GONE.
            if (!isExpanded) {
                showReturnInfo = false;
            }
            if (returnInfoFlags != 0L) {
                if (showReturnInfo) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            returnInfoVisibility = showReturnInfo ? View.VISIBLE : View.GONE;
        } else {
            returnInfoVisibility = 0;
        }
        // Driven by the isLoading variable (bit 0x80), not by the view model's isLoading LiveData.
        if ((dirtyFlags & 0x480L) != 0L) {
            CommonBindingAdapters.setLoading(this.actionBtn, isLoadingValue);
        }
        // Runs only on a full rebind. It attaches all fourteen listeners, sets the refresh
        // visibilities taken from the experiment, and sets the tooltip's fixed text.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.actionBtn.setOnClickListener(mCallback105);
            this.btnCancel.setOnClickListener(mCallback93);
            this.btnGuide.setOnClickListener(mCallback104);
            this.btnSupport.setOnClickListener(mCallback99);
            this.loadingErrorHolder.setOnClickListener(mCallback100);
            this.mboundView10.setOnClickListener(mCallback97);
            this.mboundView11.setOnClickListener(mCallback98);
            this.mboundView15.setOnClickListener(mCallback101);
            this.mboundView23.setOnClickListener(mCallback102);
            this.mboundView24.setOnClickListener(mCallback103);
            this.refresh.setOnClickListener(mCallback95);
            this.refresh.setVisibility(orderFlowRefreshVisibility);
            this.refreshView.setOnClickListener(mCallback96);
            this.refreshView.setVisibility(orderFlowRefreshViewVisibility);
            this.reserveShortcut.setOnClickListener(mCallback92);
            this.scrollHeader.setOnClickListener(mCallback94);
            this.tooltip.setText(this.tooltip.getResources().getString(R.string.reserved_loading_assistant_text));
        }
        // Writes every order-derived text and visibility together, under the same 0x460 mask that
        // computed them.
        if ((dirtyFlags & 0x460L) != 0L) {
            TextViewBindingAdapter.setText(this.actionBtn, actionText);
            this.btnCancel.setVisibility(btnCancelVisibility);
            this.btnGuide.setVisibility(btnGuideVisibility);
            CommonBindingAdapters.setOfferBadges(this.chipBadges, multiOfferBadges);
            TextViewBindingAdapter.setText(this.dateAtSource, reserveDueDate);
            TextViewBindingAdapter.setText(this.dateAtSourceLeft, beautyReserveDueDate);
            this.dateAtSourceLeft.setVisibility(dateAtSourceLeftVisibility);
            this.loadingErrorHolder.setVisibility(loadingErrorVisibility);
            this.mboundView16.setVisibility(orderContentVisibility);
            ViewBindingAdapters.setDescription(this.paymentInfo, orderDetailsDescription);
            this.scrollHeader.setVisibility(orderContentVisibility);
            TextViewBindingAdapter.setText(this.timeAtSource, reserveDueTime);
            this.tooltip.setVisibility(tooltipVisibility);
            TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
        }
        // actionBtn's visibility follows terminal equality here, while its label and loading state
        // come from other blocks.
        if ((dirtyFlags & 0x451L) != 0L) {
            this.actionBtn.setVisibility(currentTerminalVisibility);
            this.mboundView10.setVisibility(currentTerminalVisibility);
            this.mboundView24.setVisibility(selectedTerminalActionVisibility);
            this.mboundView25.setVisibility(currentTerminalVisibility);
        }
        if ((dirtyFlags & 0x471L) != 0L) {
            this.mboundView11.setVisibility(terminalResetVisibility);
        }
        // One loading value drives the shimmer, the refresh control's refreshing state and the
        // RefreshOrderView's loading state together.
        if ((dirtyFlags & 0x448L) != 0L) {
            this.mboundView14.setVisibility(shimmerVisibility);
            ViewBindingAdapters.setRefreshing(this.refresh, orderDetailLoading);
            RefreshOrderView.setViewLoading(this.refreshView, orderDetailLoading);
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            this.mboundView15.setVisibility(errorRetryVisibility);
        }
        if ((dirtyFlags & 0x660L) != 0L) {
            this.mboundView17.setVisibility(returnInfoVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            this.mboundView18.setVisibility(collapsedVisibility);
            this.mboundView22.setVisibility(expandedVisibility);
            ViewBindingAdapters.setDrawable(this.trigger, triggerDrawable);
        }
        if ((dirtyFlags & 0x444L) != 0L) {
            this.reserveShortcut.setVisibility(reserveShortcutVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was built. mView and mVm are read
        // at click time, and a null target makes the click do nothing. callbackArg_0 is the
        // clicked view, passed on to onCallClicked.
        switch(sourceId) {
            case 1: {
                if (mView != null) {
                    mView.onReserveShortcutClick();
                }
                break;
            }
            case 2: {
                if (mView != null) {
                    mView.onCancelIconClick();
                }
                break;
            }
            case 3: {
                if (mView != null) {
                    mView.expandSheet();
                }
                break;
            }
            // Ids 4, 5 and 10 (refresh, refreshView and the error retry button) all end in
            // refreshOrder.
            case 4: {
                if (mView != null) {
                    mView.refreshOrder();
                }
                break;
            }
            case 5: {
                if (mView != null) {
                    mView.refreshOrder();
                }
                break;
            }
            case 6: {
                if (mView != null) {
                    mView.onFabClick();
                }
                break;
            }
            // Ids 7 and 12 both reset the selected terminal on the view model. Id 14, the action
            // button, also goes to the view model rather than the fragment.
            case 7: {
                if (mVm != null) {
                    mVm.resetSelectedTerminal();
                }
                break;
            }
            case 8: {
                if (mView != null) {
                    mView.onCallClicked(callbackArg_0);
                }
                break;
            }
            // A tap on loadingErrorHolder, shown only while the order is null, runs the fragment's
            // setup again.
            case 9: {
                if (mView != null) {
                    mView.setup();
                }
                break;
            }
            case 10: {
                if (mView != null) {
                    mView.refreshOrder();
                }
                break;
            }
            case 11: {
                if (mView != null) {
                    mView.onCallClicked(callbackArg_0);
                }
                break;
            }
            case 12: {
                if (mVm != null) {
                    mVm.resetSelectedTerminal();
                }
                break;
            }
            case 13: {
                if (mView != null) {
                    mView.onOrderItemsClicked();
                }
                break;
            }
            case 14: {
                if (mVm != null) {
                    mVm.onActionClick();
                }
                break;
            }
        }
    }
}
