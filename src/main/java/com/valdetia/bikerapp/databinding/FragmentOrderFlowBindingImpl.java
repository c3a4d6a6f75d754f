/*
 * Binds the order-flow screen's views to an OrderFlowFragmentVM, an OrderFlowFragment and an
 * integer bottom-sheet state, and routes the screen's button clicks back to them. Setters and
 * LiveData change callbacks only set bits in a shared dirty mask under the object's lock and then
 * ask for a rebind. executeBindings later snapshots and clears that mask, observes the view
 * model's LiveData, derives texts, icons and visibilities from the current values, and writes only
 * the views whose input bits were dirty. Nine LiveData slots are watched, each tied to one low
 * bit, while extra high bits set during a pass choose which dependent values get read. Clicks
 * arrive through ClickCallback objects carrying a source id and are dispatched by that id to the
 * fragment or view model held at click time.
 */
package com.valdetia.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.common.util.ViewBindingAdapters;
import com.valdetia.bikerapp.common.util.AppPreferences;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.common.view.RefreshOrderView;
import com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.valdetia.bikerapp.data.model.ResourceString;
import com.valdetia.bikerapp.data.model.request.ConfigData;
import com.valdetia.bikerapp.data.model.response.ConfigFeatureData;
import com.valdetia.bikerapp.data.model.response.ExperimentType;
import com.valdetia.bikerapp.data.model.response.Note;
import com.valdetia.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.data.model.response.ReservationConfig;
import com.valdetia.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.presentation.BikerBaseFragment;
import com.valdetia.bikerapp.presentation.orderflow.OrderDetailAWTView;
import com.valdetia.bikerapp.presentation.orderflow.OrderFlowFragment;
import com.valdetia.bikerapp.presentation.orderflow.OrderFlowFragmentVM;

/**
 * Implements ClickCallback.Listener so that each ClickCallback built in the constructor can hand
 * its click, tagged with a source id, to _internalCallbackOnClick.
 */
public class FragmentOrderFlowBindingImpl extends FragmentOrderFlowBinding implements ClickCallback.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 35 to 44 of the
     * bindings array, so mapBindings can place them there for the base class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 35);
        sViewsWithIds.put(R.id.mapView, 36);
        sViewsWithIds.put(R.id.nestedScroll, 37);
        sViewsWithIds.put(R.id.scrollContent, 38);
        sViewsWithIds.put(R.id.bottomLimit, 39);
        sViewsWithIds.put(R.id.awtView, 40);
        sViewsWithIds.put(R.id.badgeTrafficIcon, 41);
        sViewsWithIds.put(R.id.badgePollutionIcon, 42);
        sViewsWithIds.put(R.id.iv_status, 43);
        sViewsWithIds.put(R.id.iv, 44);
    }
    /**
     * Pending-change bits: 0x1 to 0x100 are the nine watched LiveData, 0x200 the view model, 0x400
     * the fragment, 0x800 the bottom-sheet state and 0x1000 a full rebind. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending bits; it is cleared together with mDirtyFlags and counted by
     * hasPendingBindings.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final FloatingActionButton mboundView10;
    /**
     * Shown only when an order is loaded and the current terminal differs from the selected one;
     * its click resets the selected terminal on the view model.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView12;
    /**
     * Shares headerVisibility with scrollHeader, so it becomes INVISIBLE rather than GONE while
     * the order is null.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Badge strip, visible only with the bottom sheet expanded and the order either a return or
     * carrying a positive waiting time.
     */
    @NonNull
    private final HorizontalScrollView mboundView14;
    /**
     * Uses the same badgesVisibility as mboundView14, so the two always appear and disappear
     * together.
     */
    @NonNull
    private final View mboundView17;
    /**
     * Visible only in the expanded sheet state; mboundView22 always takes the opposite visibility.
     */
    @NonNull
    private final LinearLayout mboundView18;
    /**
     * Has no bound visibility; its click reaches the fragment's onSupportButtonClick with the
     * clicked view.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView19;
    /**
     * Visible when the current and selected terminal are equal; its click passes the view to
     * showHelpPopup.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView20;
    /**
     * The only view that uses otherTerminalVisibility, so it shows exactly when the terminals
     * differ; its click resets the selected terminal.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView21;
    /**
     * Collapsed-sheet section, visible whenever the sheet state is anything other than expanded.
     */
    @NonNull
    private final ConstraintLayout mboundView22;
    /**
     * Shows the selected terminal's contact name, or no text when there is no selected terminal.
     */
    @NonNull
    private final MaterialTextView mboundView27;
    /**
     * Shows the customer reference id, taken from the selected terminal for batch orders and from
     * the order otherwise.
     */
    @NonNull
    private final MaterialTextView mboundView29;
    /**
     * Shimmer placeholder, visible only while the view model's isLoading value is true.
     */
    @NonNull
    private final ShimmerFrameLayout mboundView33;
    /**
     * Visible while the order-error LiveData holds any non-null value; its click asks the fragment
     * to refresh.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView34;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Set on btnCall with source id 13; the click reads the selected terminal at that moment and
     * passes its value to callTerminal.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Set on refresh with source id 5, one of three refresh clicks that all reach
     * onRefreshButtonClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Set on actionBtn with source id 15, leading to onRideActionClick.
     */
    @Nullable
    private final View.OnClickListener mCallback18;

    /**
     * Slot 7. fieldId 0 signals a new LiveData value and sets bit 0x80 so the next pass redoes the
     * terminal comparison; any other fieldId returns false and requests no rebind.
     */
    private boolean onChangeVmCurrentTerminal(LiveData<Terminal> VmCurrentTerminal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 makes the next pass recompute the shimmer visibility and both refresh
     * loading states.
     */
    private boolean onChangeVmIsLoading(LiveData<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 reaches only the 0x1204 group, which updates actionBtn's loading state.
     */
    private boolean onChangeVmIsNextStepLoading(LiveData<Boolean> VmIsNextStepLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, which is observed only while the order needs loading assistance; bit 0x2 falls in
     * the order group 0x1383 and the ripple group 0x1302.
     */
    private boolean onChangeVmNeedsDrasaTiaClicked(MutableLiveData<Boolean> VmNeedsDrasaTiaClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 makes the next pass recheck the note and with it btnGuide's visibility.
     */
    private boolean onChangeVmNote(LiveData<Note> VmNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 is part of most masks, so a new order value rewrites nearly every
     * order-dependent view.
     */
    private boolean onChangeVmOrder(LiveData<OrderDetail> VmOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 only toggles mboundView34's visibility.
     */
    private boolean onChangeVmOrderError(LiveData<com.valdetia.bikerapp.data.exception.Error> VmOrderError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 makes the next pass walk the reservation config again for reserveShortcut.
     */
    private boolean onChangeVmPrefsConfig(MutableLiveData<ConfigData> VmPrefsConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0: bit 0x1 refreshes the contact name, the terminal comparison and, for batch orders,
     * the shown customer reference id.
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
     * mapBindings walks the root's view tree and fills a 45-slot array; bound views land at their
     * own indices and the id-only views at 35 to 44.
     */
    public FragmentOrderFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The count 9 given to the base class is the number of LiveData observer slots, matching the
     * nine cases of onFieldChange; views without a public base field are kept here as mboundView
     * fields.
     */
    private FragmentOrderFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (HoldButton) bindings[30]
            , (OrderDetailAWTView) bindings[40]
            , (AppCompatImageView) bindings[42]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[16]
            , (AppCompatImageView) bindings[41]
            , (Barrier) bindings[39]
            , (FloatingActionButton) bindings[23]
            , (FloatingActionButton) bindings[1]
            , (MaterialButton) bindings[31]
            , (FloatingActionButton) bindings[26]
            , (FloatingActionButton) bindings[2]
            , (CoordinatorLayout) bindings[35]
            , (AppCompatImageView) bindings[44]
            , (AppCompatImageView) bindings[43]
            , (FrameLayout) bindings[32]
            , (MapView) bindings[36]
            , (DownScrollDisabledNestedScrollView) bindings[37]
            , (ExtendedFloatingActionButton) bindings[11]
            , (FrameLayout) bindings[0]
            , (MaterialTextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (RefreshOrderView) bindings[7]
            , (ExtendedFloatingActionButton) bindings[3]
            , (LinearLayout) bindings[28]
            , (LottieAnimationView) bindings[25]
            , (LinearLayout) bindings[38]
            , (ConstraintLayout) bindings[4]
            , (RelativeLayout) bindings[24]
            , (AppCompatImageView) bindings[5]
            , (MaterialTextView) bindings[8]
            );
        // Clears the tag each bound view carried from inflation, which mapBindings used to find
        // it, so bound views end up holding no binding tag.
        this.actionBtn.setTag(null);
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.btnCall.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGuide.setTag(null);
        this.btnItems.setTag(null);
        this.btnSupport.setTag(null);
        this.loadingErrorHolder.setTag(null);
        this.mboundView10 = (FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ExtendedFloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (HorizontalScrollView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ExtendedFloatingActionButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (ExtendedFloatingActionButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ExtendedFloatingActionButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (MaterialTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (MaterialTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView33 = (ShimmerFrameLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (ExtendedFloatingActionButton) bindings[34];
        this.mboundView34.setTag(null);
        this.offerOptionsButton.setTag(null);
        this.orderFlowParent.setTag(null);
        this.paymentInfo.setTag(null);
        this.refresh.setTag(null);
        this.refreshView.setTag(null);
        this.reserveShortcut.setTag(null);
        this.rideHistoryItemStatusImageView.setTag(null);
        this.rippleAnimation.setTag(null);
        this.scrollHeader.setTag(null);
        this.terminalItemsContainer.setTag(null);
        this.trigger.setTag(null);
        this.tvOrderId.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 12);
        // Each ClickCallback holds this binding and a source id, and the switch in
        // _internalCallbackOnClick picks the handler by that id. The field suffix is always three
        // above the id, e.g. mCallback13 carries id 10.
        mCallback13 = new ClickCallback(this, 10);
        mCallback8 = new ClickCallback(this, 5);
        mCallback14 = new ClickCallback(this, 11);
        mCallback7 = new ClickCallback(this, 4);
        mCallback11 = new ClickCallback(this, 8);
        mCallback19 = new ClickCallback(this, 16);
        mCallback6 = new ClickCallback(this, 3);
        mCallback12 = new ClickCallback(this, 9);
        mCallback5 = new ClickCallback(this, 2);
        mCallback17 = new ClickCallback(this, 14);
        mCallback4 = new ClickCallback(this, 1);
        mCallback20 = new ClickCallback(this, 17);
        mCallback9 = new ClickCallback(this, 6);
        mCallback16 = new ClickCallback(this, 13);
        mCallback10 = new ClickCallback(this, 7);
        mCallback18 = new ClickCallback(this, 15);
        mCallback21 = new ClickCallback(this, 18);
        // Marks a full rebind so the first executeBindings pass writes every view and installs all
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with the full-rebind bit: every mask built from input bits
     * in executeBindings contains 0x1000, so this single bit recomputes all groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * True while either word has a bit set; both are read under the same lock the setters use, so
     * a bit set by a concurrent setter is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    // 107, 105 and 8 are the generated variable ids of vm, view and bottomSheetState
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. For id 8 the value must be a non-null Integer because it is
        // unboxed for setBottomSheetState.
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((OrderFlowFragmentVM) variable);
        }
        else if (105 == variableId) {
            setView((OrderFlowFragment) variable);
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
     * Bit 0x200 is in most of the masks, so a new view model makes the next pass fetch all its
     * LiveData again and move the observers to them through updateLiveDataRegistration.
     */
    @Override
    public void setVm(@Nullable OrderFlowFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears in no mask of executeBindings, so no view is rewritten; the click handlers
     * read mView when a click happens, which is how a new fragment takes effect.
     */
    @Override
    public void setView(@Nullable OrderFlowFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds the 0x1b00 and 0x1800 groups: the expanded and collapsed sections, the
     * trigger icon and the badge strip.
     */
    @Override
    public void setBottomSheetState(int BottomSheetState) {
        this.mBottomSheetState = BottomSheetState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTerminal((LiveData<Terminal>) object, fieldId);
            case 1 :
                return onChangeVmNeedsDrasaTiaClicked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsNextStepLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOrderError((LiveData<com.valdetia.bikerapp.data.exception.Error>) object, fieldId);
            case 4 :
                return onChangeVmPrefsConfig((MutableLiveData<ConfigData>) object, fieldId);
            case 5 :
                return onChangeVmNote((LiveData<Note>) object, fieldId);
            case 6 :
                return onChangeVmIsLoading((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCurrentTerminal((LiveData<Terminal>) object, fieldId);
            case 8 :
                return onChangeVmOrder((LiveData<OrderDetail>) object, fieldId);
        }
        return false;
    }

    /**
     * Snapshots the pending bits and clears both words under the lock, so a change arriving during
     * the pass sets fresh bits and causes another rebind instead of being lost. Each value is
     * computed only if one of its input bits is in the snapshot; the local copy is extended with
     * high bits that steer later reads, and finally only views whose masks hit are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Both variables are read once into locals so the whole pass works from one view model and
        // one sheet state.
        OrderFlowFragmentVM vm = mVm;
        int bottomSheetState = mBottomSheetState;
        Note note;
        boolean orderIsReturn;
        int waitingTime;
        Terminal currentTerminal;
        boolean orderBatch;
        boolean needsLoadingAssistant;
        boolean orderIsNull;
        boolean isNextStepLoading;
        String waitingTimeText;
        int loadingErrorVisibility;
        int otherTerminalVisibility;
        int reserveVisibility;
        LiveData<Terminal> selectedTerminalData;
        Drawable itemsIcon;
        int errorVisibility;
        LiveData<Terminal> currentTerminalData;
        String terminalContactName;
        int returnBadgeVisibility;
        boolean isSameTerminal;
        int cancelVisibility;
        int stopTimeVisibility;
        boolean hasItems;
        boolean hasNote;
        ResourceString actionButtonTitle;
        int loadingVisibility;
        String orderIdText;
        String orderDetailsDescription;
        Terminal selectedTerminal;
        LiveData<OrderDetail> orderData;
        OrderDetail order;
        boolean hasWaitingTime;
        int headerVisibility;
        int sameTerminalVisibility;
        boolean isLoading;
        // 0x13ff covers all nine LiveData bits, the view model and a full rebind; a change of only
        // the fragment or sheet state skips this block and leaves every order-derived value at its
        // default.
        if ((dirtyFlags & 0x13ffL) != 0) {

            // 0x1281 is full rebind, view model, current terminal and selected terminal. Both
            // terminal LiveData are re-registered in slots 0 and 7 so a later change of either
            // fires onFieldChange.
            if ((dirtyFlags & 0x1281L) != 0) {
                if (vm != null) {
                    // read vm.selectedTerminal and vm.currentTerminal
                    selectedTerminalData = vm.getSelectedTerminal();
                    currentTerminalData = vm.getCurrentTerminal();
                } else {
                    currentTerminalData = null;
                    selectedTerminalData = null;
                }
                // Registering null drops the slot's previous observer, so without a view model the
                // old LiveData no longer trigger rebinds.
                updateLiveDataRegistration(0, selectedTerminalData);
                updateLiveDataRegistration(7, currentTerminalData);
                selectedTerminal = selectedTerminalData != null ? selectedTerminalData.getValue() : null;
                currentTerminal = currentTerminalData != null ? currentTerminalData.getValue() : null;
                // The contact name is read only when the selected terminal, view model or
                // full-rebind bit is set; a change of only the current terminal leaves it null,
                // and mboundView27 is then not written because 0x1201 misses.
                if ((dirtyFlags & 0x1201L) != 0 && selectedTerminal != null) {
                    terminalContactName = selectedTerminal.getTerminalContactName();
                } else {
                    terminalContactName = null;
                }
                // read vm.currentTerminal.getValue().equals(vm.selectedTerminal.getValue())
                isSameTerminal = currentTerminal != null && currentTerminal.equals(selectedTerminal);
                if ((dirtyFlags & 0x1281L) != 0) {
                    // Records the comparison's outcome in the local flag copy; such high bits live
                    // only for this pass and never reach mDirtyFlags.
                    dirtyFlags |= isSameTerminal ? 65536L : 32768L;
                }
                // sameTerminalVisibility drives actionBtn, mboundView10, mboundView20 and
                // offerOptionsButton, while otherTerminalVisibility drives only mboundView21.
                sameTerminalVisibility = isSameTerminal ? View.VISIBLE : View.GONE;
                otherTerminalVisibility = isSameTerminal ? View.GONE : View.VISIBLE;
            } else {
                currentTerminal = null;
                terminalContactName = null;
                selectedTerminal = null;
                currentTerminalData = null;
                selectedTerminalData = null;
                // Zero equals View.VISIBLE, but these defaults are never written because the
                // matching view block is skipped whenever this group is clean.
                sameTerminalVisibility = 0;
                otherTerminalVisibility = 0;
                isSameTerminal = false;
            }
            // A null or missing value unboxes to false, so actionBtn then shows no loading state.
            if ((dirtyFlags & 0x1204L) != 0) {
                // read vm.isNextStepLoading
                LiveData<Boolean> isNextStepLoadingData = vm != null ? vm.getIsNextStepLoading() : null;
                updateLiveDataRegistration(2, isNextStepLoadingData);
                isNextStepLoading = ViewDataBinding.safeUnbox(isNextStepLoadingData != null ? isNextStepLoadingData.getValue() : null);
            } else {
                isNextStepLoading = false;
            }
            // Walks prefs, config, features and reservation; any null link makes the flag false
            // and hides reserveShortcut. Only the config LiveData itself is observed, in slot 4.
            if ((dirtyFlags & 0x1210L) != 0) {
                // read vm.prefs.config.features.reservation.enable
                AppPreferences prefs = vm != null ? vm.getPrefs() : null;
                LiveData<ConfigData> configData = prefs != null ? prefs.getConfig() : null;
                updateLiveDataRegistration(4, configData);
                ConfigData config = configData != null ? configData.getValue() : null;
                ConfigFeatureData features = config != null ? config.getFeatures() : null;
                ReservationConfig reservation = features != null ? features.getReservation() : null;
                boolean reservationEnabled = reservation != null ? reservation.getEnable() : false;
                reserveVisibility = reservationEnabled ? View.VISIBLE : View.GONE;
            } else {
                reserveVisibility = 0;
            }
            // Only the presence of an error matters here: any non-null value makes mboundView34
            // visible.
            if ((dirtyFlags & 0x1208L) != 0) {
                // read vm.orderError
                LiveData<com.valdetia.bikerapp.data.exception.Error> orderErrorData = vm != null ? vm.getOrderError() : null;
                updateLiveDataRegistration(3, orderErrorData);
                boolean hasError = (orderErrorData != null ? orderErrorData.getValue() : null) != null;
                if ((dirtyFlags & 0x1208L) != 0) {
                    dirtyFlags |= hasError ? 262144L : 131072L;
                }
                errorVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = 0;
            }
            // The Note is kept for the help-button check further down, which reads
            // popupByHelpButton only when bit 0x40000000 records that a note exists.
            if ((dirtyFlags & 0x1220L) != 0) {
                // read vm.note
                LiveData<Note> noteData = vm != null ? vm.getNote() : null;
                updateLiveDataRegistration(5, noteData);
                note = noteData != null ? noteData.getValue() : null;
                hasNote = note != null;
                if ((dirtyFlags & 0x1220L) != 0) {
                    dirtyFlags |= hasNote ? 1073741824L : 536870912L;
                }
            } else {
                note = null;
                hasNote = false;
            }
            // A null isLoading value counts as false, so the shimmer is gone and neither refresh
            // control shows loading.
            if ((dirtyFlags & 0x1240L) != 0) {
                // read vm.isLoading
                LiveData<Boolean> isLoadingData = vm != null ? vm.getIsLoading() : null;
                updateLiveDataRegistration(6, isLoadingData);
                isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
                if ((dirtyFlags & 0x1240L) != 0) {
                    dirtyFlags |= isLoading ? 17179869184L : 8589934592L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                isLoading = false;
                loadingVisibility = 0;
            }
            // 0x1383 adds the selected terminal, current terminal and assistance bits to order,
            // view model and full rebind, because the checks below mix order data with those
            // values.
            if ((dirtyFlags & 0x1383L) != 0) {
                // read vm.order
                orderData = vm != null ? vm.getOrder() : null;
                updateLiveDataRegistration(8, orderData);
                order = orderData != null ? orderData.getValue() : null;
                // 0x1300 means order, vm or full rebind. These fields are not re-read when only
                // selectedTerminal or needsDrasaTiaClicked changed.
                if ((dirtyFlags & 0x1300L) != 0) {
                    boolean cancelableForDriver;
                    long orderId;
                    Integer itemCount;
                    // With no order every field falls back to a neutral value: id 0, no item
                    // count, not cancelable, not a return, waiting time 0.
                    if (order != null) {
                        cancelableForDriver = order.getCancelableForDriver();
                        itemCount = order.getItemCount();
                        orderIsReturn = order.isReturn();
                        orderDetailsDescription = order.getOrderDetailsDescription();
                        orderId = order.getId();
                        actionButtonTitle = order.getActionButtonTitle();
                        waitingTime = order.getWaitingTime();
                    } else {
                        itemCount = null;
                        orderDetailsDescription = null;
                        actionButtonTitle = null;
                        orderId = 0L;
                        cancelableForDriver = false;
                        orderIsReturn = false;
                        waitingTime = 0;
                    }
                    if ((dirtyFlags & 0x1300L) != 0) {
                        dirtyFlags |= cancelableForDriver ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x4000000000L) != 0) {
                        if (orderIsReturn) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    cancelVisibility = cancelableForDriver ? View.VISIBLE : View.GONE;
                    // safeUnbox turns a null item count into 0, which makes hasItems false.
                    int itemCountValue = ViewDataBinding.safeUnbox(itemCount);
                    returnBadgeVisibility = orderIsReturn ? View.VISIBLE : View.GONE;
                    // Builds the visible id, e.g. id 4711 becomes "#4711"; a null order gives
                    // "#0", though the header is then INVISIBLE.
                    orderIdText = "#" + orderId;
                    hasWaitingTime = waitingTime > 0;
                    // The text is formatted even for zero; stopTimeVisibility hides the badge
                    // unless waitingTime is above 0.
                    waitingTimeText = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, waitingTime);
                    if ((dirtyFlags & 0x1300L) != 0) {
                        dirtyFlags |= hasWaitingTime ? 288230376151711744L : 144115188075855872L;
                    }
                    hasItems = itemCountValue > 0;
                    stopTimeVisibility = hasWaitingTime ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x1300L) != 0) {
                        dirtyFlags |= hasItems ? 281474976710656L : 140737488355328L;
                    }
                } else {
                    orderIdText = null;
                    waitingTimeText = null;
                    orderDetailsDescription = null;
                    actionButtonTitle = null;
                    hasWaitingTime = false;
                    hasItems = false;
                    stopTimeVisibility = 0;
                    cancelVisibility = 0;
                    orderIsReturn = false;
                    waitingTime = 0;
                    returnBadgeVisibility = 0;
                }
                // Batch orders take the customer reference id from the selected terminal and
                // others from the order; the high bits set here tell the later blocks which of the
                // two to read.
                if ((dirtyFlags & 0x1301L) != 0) {
                    orderBatch = order != null ? order.getBatch() : false;
                    if ((dirtyFlags & 0x1301L) != 0) {
                        if (orderBatch) {
                            dirtyFlags = dirtyFlags | 0x40000000000000L | 0x4000000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000000000000L | 0x2000000000000000L;
                        }
                    }
                } else {
                    orderBatch = false;
                }
                // needsLoadingAssistant selects the items icon and, through bit
                // 0x1000000000000000, whether the assistance-clicked LiveData is read and observed
                // at all.
                if ((dirtyFlags & 0x1302L) != 0) {
                    needsLoadingAssistant = order != null ? order.getNeedsLoadingAssistant() : false;
                    if ((dirtyFlags & 0x1300L) != 0) {
                        dirtyFlags |= needsLoadingAssistant ? 70368744177664L : 35184372088832L;
                    }
                    if ((dirtyFlags & 0x1302L) != 0) {
                        dirtyFlags |= needsLoadingAssistant ? 1152921504606846976L : 576460752303423488L;
                    }
                    if ((dirtyFlags & 0x1300L) != 0) {
                        itemsIcon = AppCompatResources.getDrawable(btnItems.getContext(),
                                needsLoadingAssistant ? R.drawable.ic_loading_assistance : R.drawable.ic_items_list_24_px);
                    } else {
                        itemsIcon = null;
                    }
                } else {
                    itemsIcon = null;
                    needsLoadingAssistant = false;
                }
                // 0x1381 is order, view model, full rebind and selected terminal; the null-order
                // result feeds the header, the loading-error holder and the reset-terminal button.
                if ((dirtyFlags & 0x1381L) != 0) {
                    // read vm.order.getValue() == null
                    orderIsNull = order == null;
                    if ((dirtyFlags & 0x1300L) != 0) {
                        if (orderIsNull) {
                            dirtyFlags = dirtyFlags | 0x100000L | 1125899906842624L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x80000L | 562949953421312L;
                        }
                    }
                    if ((dirtyFlags & 0x1381L) != 0) {
                        // With an order present, bit 0x8000000000000 makes a later block re-read
                        // the current terminal and redo the same-terminal comparison.
                        dirtyFlags |= orderIsNull ? 4503599627370496L : 2251799813685248L;
                    }
                    if ((dirtyFlags & 0x1300L) != 0) {
                        // INVISIBLE keeps the header's space in the layout while no order is
                        // loaded; the loading-error holder takes the opposite, VISIBLE or GONE.
                        headerVisibility = orderIsNull ? View.INVISIBLE : View.VISIBLE;
                        loadingErrorVisibility = orderIsNull ? View.VISIBLE : View.GONE;
                    } else {
                        loadingErrorVisibility = 0;
                        headerVisibility = 0;
                    }
                } else {
                    orderIsNull = false;
                    loadingErrorVisibility = 0;
                    headerVisibility = 0;
                }
            } else {
                orderIdText = null;
                waitingTimeText = null;
                loadingErrorVisibility = 0;
                stopTimeVisibility = 0;
                headerVisibility = 0;
                returnBadgeVisibility = 0;
                hasItems = false;
                orderBatch = false;
                hasWaitingTime = false;
                orderIsReturn = false;
                waitingTime = 0;
                needsLoadingAssistant = false;
                orderIsNull = false;
                actionButtonTitle = null;
                orderDetailsDescription = null;
                orderData = null;
                order = null;
                cancelVisibility = 0;
                itemsIcon = null;
            }
        } else {
            orderIdText = null;
            waitingTimeText = null;
            actionButtonTitle = null;
            orderDetailsDescription = null;
            itemsIcon = null;
            selectedTerminal = null;
            orderData = null;
            currentTerminalData = null;
            note = null;
            selectedTerminalData = null;
            order = null;
            terminalContactName = null;
            currentTerminal = null;
            isNextStepLoading = false;
            loadingErrorVisibility = 0;
            stopTimeVisibility = 0;
            headerVisibility = 0;
            returnBadgeVisibility = 0;
            cancelVisibility = 0;
            hasNote = false;
            hasItems = false;
            orderBatch = false;
            hasWaitingTime = false;
            orderIsReturn = false;
            reserveVisibility = 0;
            errorVisibility = 0;
            isLoading = false;
            loadingVisibility = 0;
            waitingTime = 0;
            isSameTerminal = false;
            needsLoadingAssistant = false;
            orderIsNull = false;
            otherTerminalVisibility = 0;
            sameTerminalVisibility = 0;
        }
        int refreshVisibility;
        int refreshViewVisibility;
        // The refresh-button visibilities are read only on a full rebind, so they stay as first
        // bound until invalidateAll runs again.
        if ((dirtyFlags & 0x1000L) != 0) {
            ExperimentType.RefreshButton refreshButton = ExperimentType.RefreshButton.INSTANCE;
            refreshViewVisibility = refreshButton.getOrderFlowRefreshViewVisibility();
            refreshVisibility = refreshButton.getOrderFlowRefreshVisibility();
        } else {
            refreshVisibility = 0;
            refreshViewVisibility = 0;
        }
        Drawable triggerIcon;
        int collapsedVisibility;
        boolean sheetExpanded;
        int expandedVisibility;
        // 0x1b00 is sheet state, order, view model and full rebind; the order bits are included
        // because the badge strip below also depends on the order.
        if ((dirtyFlags & 0x1b00L) != 0) {
            // 3 is the expanded bottom sheet state
            sheetExpanded = bottomSheetState == 3;
            // Bit 0x4000000000 for the expanded case triggers the order re-read and return check
            // further down; every other state value counts as collapsed.
            if ((dirtyFlags & 0x1b00L) != 0) {
                if (sheetExpanded) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                if (sheetExpanded) {
                    dirtyFlags = dirtyFlags | 0x10000000000L | 72057594037927936L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 36028797018963968L;
                }
            }
            // The trigger icon points down while expanded and up otherwise, and expandedVisibility
            // and collapsedVisibility are always opposite.
            if ((dirtyFlags & 0x1800L) != 0) {
                expandedVisibility = sheetExpanded ? View.VISIBLE : View.GONE;
                triggerIcon = AppCompatResources.getDrawable(trigger.getContext(),
                        sheetExpanded ? R.drawable.ic_bottom_sheet_trigger_down : R.drawable.ic_bottom_sheet_trigger_up);
                collapsedVisibility = sheetExpanded ? View.GONE : View.VISIBLE;
            } else {
                triggerIcon = null;
                expandedVisibility = 0;
                collapsedVisibility = 0;
            }
        } else {
            triggerIcon = null;
            expandedVisibility = 0;
            sheetExpanded = false;
            collapsedVisibility = 0;
        }
        String selectedCustomerRefId;
        boolean selectedRefIdNull;
        boolean assistanceNotClicked;
        String orderCustomerRefId;
        boolean orderRefIdNull;
        // Runs only when an earlier branch set one of its high bits: the batch choice, an existing
        // order, assistance needed or an expanded sheet.
        if ((dirtyFlags & 0x7068004000000000L) != 0) {
            if ((dirtyFlags & 0x4048000000000000L) != 0) {
                // Falls back to the earlier LiveData only when there is no view model, and
                // registers slot 0 again so the selected terminal stays observed on this path.
                LiveData<Terminal> selectedData = vm != null ? vm.getSelectedTerminal() : selectedTerminalData;
                updateLiveDataRegistration(0, selectedData);
                if (selectedData != null) {
                    selectedTerminal = selectedData.getValue();
                }
                if ((dirtyFlags & 0x4040000000000000L) != 0) {
                    // read vm.selectedTerminal.getValue().getCustomerRefId()
                    selectedCustomerRefId = selectedTerminal != null ? selectedTerminal.getCustomerRefId() : null;
                    // Bit 0x8000000000000000 is set only for a non-null id, so the later length
                    // check never runs on null.
                    if ((dirtyFlags & 0x4000000000000000L) != 0) {
                        selectedRefIdNull = selectedCustomerRefId == null;
                        if (!selectedRefIdNull) {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    } else {
                        selectedRefIdNull = false;
                    }
                } else {
                    selectedRefIdNull = false;
                    selectedCustomerRefId = null;
                }
            } else {
                selectedRefIdNull = false;
                selectedCustomerRefId = null;
            }
            // The flag is observed in slot 1 only while loading assistance is needed; a null value
            // unboxes to false, which makes assistanceNotClicked true.
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                // read !vm.needsDrasaTiaClicked.getValue()
                LiveData<Boolean> assistanceClickedData = vm != null ? vm.getNeedsDrasaTiaClicked() : null;
                updateLiveDataRegistration(1, assistanceClickedData);
                assistanceNotClicked = !ViewDataBinding.safeUnbox(assistanceClickedData != null ? assistanceClickedData.getValue() : null);
            } else {
                assistanceNotClicked = false;
            }
            // Repeats the terminal comparison with the selected terminal read on this path; a null
            // current terminal keeps the earlier result.
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                LiveData<Terminal> currentData = vm != null ? vm.getCurrentTerminal() : currentTerminalData;
                updateLiveDataRegistration(7, currentData);
                Terminal terminal = currentData != null ? currentData.getValue() : currentTerminal;
                if (terminal != null) {
                    isSameTerminal = terminal.equals(selectedTerminal);
                }
                if ((dirtyFlags & 0x1281L) != 0) {
                    dirtyFlags |= isSameTerminal ? 65536L : 32768L;
                }
            }
            // Re-reads the order from the view model because this path can run after the first
            // block was skipped, e.g. when only the sheet state changed and orderData is still
            // null.
            if ((dirtyFlags & 0x2020004000000000L) != 0) {
                if (vm != null) {
                    orderData = vm.getOrder();
                }
                updateLiveDataRegistration(8, orderData);
                if (orderData != null) {
                    order = orderData.getValue();
                }
                // For an expanded sheet the return flag picks the next step: 0x4000000 for a
                // return, 0x2000000 to check the waiting time instead.
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (order != null) {
                        orderIsReturn = order.isReturn();
                    }
                    if ((dirtyFlags & 0x4000000000L) != 0) {
                        if (orderIsReturn) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // Reads the order's customer reference id for non-batch orders; bit 0x80000000 is
                // set only when it is non-null so its length can be checked.
                if ((dirtyFlags & 0x2020000000000000L) != 0) {
                    // read vm.order.getValue().getCustomerRefId()
                    orderCustomerRefId = order != null ? order.getCustomerRefId() : null;
                    if ((dirtyFlags & 0x2000000000000000L) != 0) {
                        orderRefIdNull = orderCustomerRefId == null;
                        if ((dirtyFlags & 0x2000000000000000L) != 0) {
                            dirtyFlags |= orderRefIdNull ? 4294967296L : 2147483648L;
                        }
                    } else {
                        orderRefIdNull = false;
                    }
                } else {
                    orderCustomerRefId = null;
                    orderRefIdNull = false;
                }
            } else {
                orderCustomerRefId = null;
                orderRefIdNull = false;
            }
        } else {
            orderCustomerRefId = null;
            selectedCustomerRefId = null;
            orderRefIdNull = false;
            assistanceNotClicked = false;
            selectedRefIdNull = false;
        }
        boolean popupByHelpButton;
        // popupByHelpButton is read only with a note present; otherwise it stays false and
        // btnGuide stays GONE.
        if ((dirtyFlags & 0x40000000L) != 0 && note != null) {
            popupByHelpButton = note.getPopupByHelpButton();
        } else {
            popupByHelpButton = false;
        }
        int itemsContainerVisibility = 0;
        if ((dirtyFlags & 0x1300L) != 0) {
            // Shows the items container when either condition holds, e.g. zero items with loading
            // assistance needed still shows it.
            boolean showItems = hasItems ? true : needsLoadingAssistant;
            if ((dirtyFlags & 0x1300L) != 0) {
                dirtyFlags |= showItems ? 4398046511104L : 2199023255552L;
            }
            itemsContainerVisibility = showItems ? View.VISIBLE : View.GONE;
        }
        int guideVisibility;
        if ((dirtyFlags & 0x1220L) != 0) {
            if (!hasNote) {
                popupByHelpButton = false;
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                dirtyFlags |= popupByHelpButton ? 16384L : 8192L;
            }
            guideVisibility = popupByHelpButton ? View.VISIBLE : View.GONE;
        } else {
            guideVisibility = 0;
        }
        int resetTerminalVisibility;
        if ((dirtyFlags & 0x1381L) != 0) {
            // Without an order the pair is treated as the same terminal, so mboundView12 stays
            // GONE even if the terminals differ. sameTerminalVisibility was computed earlier, so
            // the action buttons are unaffected by this.
            if (orderIsNull) {
                isSameTerminal = true;
            }
            if ((dirtyFlags & 0x1381L) != 0) {
                dirtyFlags |= isSameTerminal ? 4194304L : 2097152L;
            }
            resetTerminalVisibility = isSameTerminal ? View.GONE : View.VISIBLE;
        } else {
            resetTerminalVisibility = 0;
        }
        // Chooses the text for mboundView29: the selected terminal's id for a batch order,
        // otherwise the order's id.
        String customerRefIdText = (dirtyFlags & 0x1301L) != 0 ? (orderBatch ? selectedCustomerRefId : orderCustomerRefId) : null;
        int rippleVisibility;
        if ((dirtyFlags & 0x1302L) != 0) {
            // INVISIBLE rather than GONE keeps the ripple's space; it shows only while assistance
            // is needed and the flag has not been clicked.
            rippleVisibility = (needsLoadingAssistant && assistanceNotClicked) ? View.VISIBLE : View.INVISIBLE;
        } else {
            rippleVisibility = 0;
        }
        // Counts as empty only for a non-null id of length 0; the null case is folded in at the
        // 0x2000000000000000 block.
        boolean orderRefIdEmpty = (dirtyFlags & 0x80000000L) != 0
                && (orderCustomerRefId != null ? orderCustomerRefId.length() : 0) == 0;
        // A non-return order on an expanded sheet shows the badges only if its waiting time is
        // positive; with no order the earlier waitingTime of 0 is used.
        if ((dirtyFlags & 0x2000000L) != 0) {
            hasWaitingTime = (order != null ? order.getWaitingTime() : waitingTime) > 0;
            if ((dirtyFlags & 0x1300L) != 0) {
                dirtyFlags |= hasWaitingTime ? 288230376151711744L : 144115188075855872L;
            }
        }
        boolean selectedRefIdEmpty = (dirtyFlags & 0x8000000000000000L) != 0
                && (selectedCustomerRefId != null ? selectedCustomerRefId.length() : 0) == 0;
        // A return order always shows the badge strip while expanded; a collapsed sheet clears
        // hasWaitingTime here.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (orderIsReturn) {
                hasWaitingTime = true;
            }
        } else {
            hasWaitingTime = false;
        }
        int statusIconVisibility;
        // A null or empty order id both hide the status icon; a non-empty id shows it.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            if (orderRefIdNull) {
                orderRefIdEmpty = true;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                dirtyFlags |= orderRefIdEmpty ? 268435456L : 134217728L;
            }
            statusIconVisibility = orderRefIdEmpty ? View.GONE : View.VISIBLE;
        } else {
            statusIconVisibility = 0;
        }
        int terminalStatusIconVisibility;
        // Same rule for the selected terminal's id, used in place of the order's for batch orders.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            if (selectedRefIdNull) {
                selectedRefIdEmpty = true;
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                dirtyFlags |= selectedRefIdEmpty ? 16777216L : 8388608L;
            }
            terminalStatusIconVisibility = selectedRefIdEmpty ? View.GONE : View.VISIBLE;
        } else {
            terminalStatusIconVisibility = 0;
        }
        int badgesVisibility;
        // Final badge rule: expanded sheet and either a return or a positive waiting time.
        // Example: state 3, not a return, waiting time 5 gives VISIBLE; any other state gives
        // GONE.
        if ((dirtyFlags & 0x1b00L) != 0) {
            if (!sheetExpanded) {
                hasWaitingTime = false;
            }
            if ((dirtyFlags & 0x1b00L) != 0) {
                dirtyFlags |= hasWaitingTime ? 17592186044416L : 8796093022208L;
            }
            badgesVisibility = hasWaitingTime ? View.VISIBLE : View.GONE;
        } else {
            badgesVisibility = 0;
        }
        // For batch orders the status icon follows the selected terminal's id instead of the
        // order's.
        long customerRefIdDirty = dirtyFlags & 0x1301L;
        if (customerRefIdDirty != 0) {
            if (orderBatch) {
                statusIconVisibility = terminalStatusIconVisibility;
            }
        } else {
            statusIconVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1204L) != 0) {
            // From here on values are written; each block applies its values only when its mask
            // hits the snapshot, so untouched views keep their current state.
            ViewBindingAdapters.setLoading(this.actionBtn, isNextStepLoading);
        }
        // All order-derived views are written together, so any order, view model or full-rebind
        // change refreshes every one of them.
        if ((dirtyFlags & 0x1300L) != 0) {
            ViewBindingUtils.setResourceText(this.actionBtn, actionButtonTitle);
            this.badgeReturnToSourceAddressTextView.setVisibility(returnBadgeVisibility);
            TextViewBindingAdapter.setText(this.badgeStopTimeTextView, waitingTimeText);
            this.badgeStopTimeTextView.setVisibility(stopTimeVisibility);
            this.btnCancel.setVisibility(cancelVisibility);
            ViewBindingUtils.setImage(this.btnItems, itemsIcon);
            this.loadingErrorHolder.setVisibility(loadingErrorVisibility);
            this.mboundView13.setVisibility(headerVisibility);
            ViewBindingUtils.setDescriptionText(this.paymentInfo, orderDetailsDescription);
            this.scrollHeader.setVisibility(headerVisibility);
            // The container is visible when the order has items or needs loading assistance, and
            // gone otherwise.
            this.terminalItemsContainer.setVisibility(itemsContainerVisibility);
            TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
        }
        // Listeners and experiment visibilities are installed only on a full rebind; the callbacks
        // need no rewriting when variables change because they read mView and mVm at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.actionBtn.setOnClickListener(mCallback18);
            this.btnCall.setOnClickListener(mCallback16);
            this.btnCancel.setOnClickListener(mCallback4);
            this.btnGuide.setOnClickListener(mCallback19);
            this.btnItems.setOnClickListener(mCallback17);
            this.btnSupport.setOnClickListener(mCallback5);
            this.loadingErrorHolder.setOnClickListener(mCallback20);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView19.setOnClickListener(mCallback13);
            this.mboundView20.setOnClickListener(mCallback14);
            this.mboundView21.setOnClickListener(mCallback15);
            this.mboundView34.setOnClickListener(mCallback21);
            this.offerOptionsButton.setOnClickListener(mCallback11);
            this.refresh.setVisibility(refreshVisibility);
            this.refresh.setOnClickListener(mCallback8);
            this.refreshView.setVisibility(refreshViewVisibility);
            this.refreshView.setOnClickListener(mCallback9);
            this.reserveShortcut.setOnClickListener(mCallback6);
            this.scrollHeader.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1281L) != 0) {
            this.actionBtn.setVisibility(sameTerminalVisibility);
            this.mboundView10.setVisibility(sameTerminalVisibility);
            this.mboundView20.setVisibility(sameTerminalVisibility);
            this.mboundView21.setVisibility(otherTerminalVisibility);
            this.offerOptionsButton.setVisibility(sameTerminalVisibility);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            this.btnGuide.setVisibility(guideVisibility);
        }
        if ((dirtyFlags & 0x1381L) != 0) {
            // Written with the terminal and order bits, using the null-order override applied
            // above.
            this.mboundView12.setVisibility(resetTerminalVisibility);
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            // Both parts of the badge strip share one value so they never disagree.
            this.mboundView14.setVisibility(badgesVisibility);
            this.mboundView17.setVisibility(badgesVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Swaps the expanded and collapsed sections and the trigger icon in one step.
            this.mboundView18.setVisibility(expandedVisibility);
            this.mboundView22.setVisibility(collapsedVisibility);
            ViewBindingUtils.setImage(this.trigger, triggerIcon);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, terminalContactName);
        }
        // Shares the batch-choice mask 0x1301 with the text, so the id and its status icon always
        // change together.
        if (customerRefIdDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, customerRefIdText);
            this.rideHistoryItemStatusImageView.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // One loading flag drives three views: the shimmer placeholder, the refresh animation
            // and the refresh view's own loading state.
            this.mboundView33.setVisibility(loadingVisibility);
            ViewBindingUtils.setLoadingAnimation(this.refresh, isLoading);
            RefreshOrderView.setViewLoading(this.refreshView, isLoading);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            this.mboundView34.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            this.reserveShortcut.setVisibility(reserveVisibility);
        }
        if ((dirtyFlags & 0x1302L) != 0) {
            this.rippleAnimation.setVisibility(rippleVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mView or mVm at click time and does nothing when it is null, so clicks
        // before the variables are set or after they are cleared are ignored. Source ids come from
        // the ClickCallbacks built in the constructor.
        switch(sourceId) {
            case 1: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onCancelClicked();
                }
                break;
            }
            // btnSupport with id 2 and mboundView19 with id 10 both reach onSupportButtonClick
            // with the clicked view.
            case 2: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onSupportButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onChatClicked();
                }
                break;
            }
            // Id 4 from scrollHeader; the binding sees a new sheet state only when
            // setBottomSheetState is called.
            case 4: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.toggleSheetState();
                }
                break;
            }
            // Ids 5, 6 and 18, from refresh, refreshView and mboundView34, all lead to
            // onRefreshButtonClicked.
            case 5: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onRefreshButtonClicked();
                }
                break;
            }
            case 6: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onRefreshButtonClicked();
                }
                break;
            }
            // Id 7 comes from mboundView10, which is shown only when the current and selected
            // terminal match.
            case 7: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.confirmAction();
                }
                break;
            }
            // Ids 8 and 11, from offerOptionsButton and mboundView20, pass the clicked view to
            // showHelpPopup.
            case 8: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.showHelpPopup(callbackArg_0);
                }
                break;
            }
            // Ids 9 and 12, from mboundView12 and mboundView21, go to the view model rather than
            // the fragment.
            case 9: {
                OrderFlowFragmentVM vm = mVm;
                if (vm != null) {
                    vm.resetSelectedTerminal();
                }
                break;
            }
            case 10: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onSupportButtonClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.showHelpPopup(callbackArg_0);
                }
                break;
            }
            case 12: {
                OrderFlowFragmentVM vm = mVm;
                if (vm != null) {
                    vm.resetSelectedTerminal();
                }
                break;
            }
            case 13: {
                // view.callTerminal(vm.getSelectedTerminal().getValue())
                OrderFlowFragmentVM vm = mVm;
                OrderFlowFragment view = mView;
                if (view != null && vm != null) {
                    LiveData<Terminal> vmGetSelectedTerminal = vm.getSelectedTerminal();
                    if (vmGetSelectedTerminal != null) {
                        view.callTerminal(vmGetSelectedTerminal.getValue());
                    }
                }
                break;
            }
            case 14: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onItemsClicked();
                }
                break;
            }
            // Id 15 from actionBtn, which shows a loading state while isNextStepLoading is true.
            case 15: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onRideActionClick();
                }
                break;
            }
            case 16: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onGuideClicked();
                }
                break;
            }
            // Id 17 from loadingErrorHolder, visible only while the order is null; the fragment is
            // called through its BikerBaseFragment type to run setup.
            case 17: {
                BikerBaseFragment view = mView;
                if (view != null) {
                    view.setup();
                }
                break;
            }
            case 18: {
                OrderFlowFragment view = mView;
                if (view != null) {
                    view.onRefreshButtonClicked();
                }
                break;
            }
        }
    }
}
