/*
 * Binds the order-flow screen's views to an OrderFlowFragmentVM, an OrderFlowFragment, a
 * refresh-button experiment object, an order-hint string and a bottom-sheet state. Setters and
 * LiveData change callbacks do no view work: they only set bits in two 64-bit dirty words and
 * request a rebind. executeBindings later takes and clears those words under the lock, reads and
 * registers each LiveData it needs, derives visibilities, texts and drawables, and writes only the
 * views whose input bits were set. Every click listener created in the constructor routes through
 * _internalCallbackOnClick, which looks up the current fragment or view model when the click
 * happens and forwards by source id.
 */
package com.dorridex.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt;
import com.dorridex.bikerapp.common.view.RefreshOrderView;
import com.dorridex.bikerapp.data.model.ResourceString;
import com.dorridex.bikerapp.data.model.request.ConfigData;
import com.dorridex.bikerapp.data.model.response.ConfigFeatureData;
import com.dorridex.bikerapp.data.model.response.ExperimentType;
import com.dorridex.bikerapp.data.model.response.Note;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.data.model.response.ReservationConfig;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.dorridex.bikerapp.data.repository.OrderRepository;
import com.dorridex.bikerapp.presentation.BikerBaseFragment;
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragment;
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM;
import com.valdetia.bikerapp.R;

import kotlin.Pair;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every clickable view share one listener class that
 * reports back with a small integer source id, so all click handling lives in the single switch in
 * _internalCallbackOnClick.
 */
public class FragmentOrderFlowBindingImpl extends FragmentOrderFlowBinding implements OnClickListener.Listener {

    /**
     * Null here means the layout has no included sub-layouts that would need their own nested
     * binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to their slots in the
     * bindings array. mapBindings uses it to put those views at slots 46 to 60, after the tagged
     * views at slots 0 to 45.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor casts. For example container goes
        // to slot 46 and is handed to the superclass as its CoordinatorLayout, so a wrong slot
        // would put a view of the wrong type into a typed field.
        sViewsWithIds.put(com.valdetia.biker.R.id.container, 46);
        sViewsWithIds.put(R.id.mapView, 47);
        sViewsWithIds.put(R.id.multiOrderGroup, 48);
        sViewsWithIds.put(R.id.multiOrderPriceText, 49);
        sViewsWithIds.put(R.id.nestedScroll, 50);
        sViewsWithIds.put(R.id.scrollContent, 51);
        sViewsWithIds.put(R.id.bottomLimit, 52);
        sViewsWithIds.put(R.id.cache_process_text_divider, 53);
        sViewsWithIds.put(R.id.orderViewPagerContentTop, 54);
        sViewsWithIds.put(R.id.awtView, 55);
        sViewsWithIds.put(R.id.badgeTrafficIcon, 56);
        sViewsWithIds.put(R.id.badgePollutionIcon, 57);
        sViewsWithIds.put(R.id.iv_status, 58);
        sViewsWithIds.put(R.id.iv, 59);
        sViewsWithIds.put(R.id.orderViewPagerParent, 60);
    }
    // views
    @NonNull
    private final ExtendedFloatingActionButton mboundView21;
    /**
     * mboundView22 and scrollHeader receive the same scrollHeaderVisibility, so both turn
     * INVISIBLE together while no order detail is loaded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * mboundView23 and mboundView26 share badgesVisibility, which is VISIBLE only while the bottom
     * sheet is expanded and the order has a waiting time or is a return.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView23;
    @NonNull
    private final android.view.View mboundView26;
    /**
     * mboundView27 is VISIBLE only in the expanded bottom-sheet state, and mboundView31 is its
     * mirror, VISIBLE only when the sheet is not expanded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * mboundView29 follows terminalActionsVisibility, shown only when the current terminal equals
     * the selected one, and its click opens the navigation bottom sheet.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView29;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    /**
     * mboundView36 displays the selected terminal's contact name, and mboundView38 displays the
     * customer reference picked by the batch rule in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView36;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView38;
    /**
     * mboundView4 holds the multi-order hint and becomes INVISIBLE unless more than one package is
     * pooled.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * The shimmer container mboundView44 is shown only while the view model reports that orders
     * are loading.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView44;
    /**
     * mboundView45 is shown while the view model holds an order error, and clicking it calls
     * refreshOrder with FALSE on the fragment.
     */
    @NonNull
    private final ExtendedFloatingActionButton mboundView45;
    /**
     * Clicking the card mboundView5 calls navigateToMultiOrder on the fragment.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView5;
    /**
     * Each mCallbackN listener is built with source id N minus 3, for example mCallback15 carries
     * 12. That id, not the field name, picks the branch in _internalCallbackOnClick, so a renamed
     * field keeps its behaviour while a changed id does not.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root once and fills an array of 61 slots, using view tags for
     * slots 0 to 45 and sViewsWithIds for slots 46 to 60.
     */
    public FragmentOrderFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 tells the superclass how many LiveData observation slots to reserve, matching the
     * cases 0 to 13 in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
     * The casts that follow must stay in the order the superclass constructor declares its view
     * parameters.
     */
    private FragmentOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[39]
            , (com.dorridex.bikerapp.presentation.orderflow.OrderDetailAWTView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.constraintlayout.widget.Barrier) bindings[52]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.FrameLayout) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.valdetia.mapmodule.views.ValdeTiaMapView) bindings[47]
            , (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[40]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[17]
            , (android.widget.LinearLayout) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[30]
            , (com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView) bindings[50]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[54]
            , (com.dorridex.bikerapp.common.view.TouchLimiterViewPager2Parent) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.dorridex.bikerapp.common.view.RefreshOrderView) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tag mapBindings used to locate each bound view, once the view has been
        // captured in a field.
        this.actionBtn.setTag(null);
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.btnCall.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGuide.setTag(null);
        this.btnItems.setTag(null);
        this.btnSupport.setTag(null);
        this.cacheProcessText.setTag(null);
        this.cacheProcessTextGroup.setTag(null);
        this.loadingErrorHolder.setTag(null);
        this.locationFloationBtn.setTag(null);
        // Views not handed to the superclass are kept in these private fields so executeBindings
        // and the listener setup can still reach them.
        this.mboundView21 = (ExtendedFloatingActionButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.HorizontalScrollView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (ExtendedFloatingActionButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView36 = (com.google.android.material.textview.MaterialTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (com.google.android.material.textview.MaterialTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView44 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (ExtendedFloatingActionButton) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.merchandiseActionBtn.setTag(null);
        this.merchandiseInfoLink.setTag(null);
        this.multiOrderHintText.setTag(null);
        this.navigation.setTag(null);
        this.offerOptionsButton.setTag(null);
        this.orderFlowParent.setTag(null);
        this.orderHintBtn.setTag(null);
        this.orderHintGroup.setTag(null);
        this.orderHintTxt.setTag(null);
        this.paymentInfo.setTag(null);
        this.refresh.setTag(null);
        this.refreshView.setTag(null);
        this.reserveShortcut.setTag(null);
        this.rideHistoryItemStatusImageView.setTag(null);
        this.rippleAnimation.setTag(null);
        this.scrollHeader.setTag(null);
        this.support.setTag(null);
        this.terminalItemsContainer.setTag(null);
        this.trigger.setTag(null);
        this.tvDistanceToTerminal.setTag(null);
        this.tvOrderId.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 12);
        // The listeners are created once here and attached only on the pass that sees the
        // all-views bit, so later rebinds never allocate new listeners.
        mCallback16 = new OnClickListener(this, 13);
        mCallback9 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 22);
        mCallback13 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 11);
        mCallback7 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 20);
        mCallback11 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 9);
        mCallback24 = new OnClickListener(this, 21);
        mCallback21 = new OnClickListener(this, 18);
        mCallback20 = new OnClickListener(this, 17);
        mCallback10 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 19);
        mCallback19 = new OnClickListener(this, 16);
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 14);
        mCallback4 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 15);
        // Runs last, after every field is assigned, so the first executeBindings sees the
        // all-views bit, writes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                // The second word is cleared as well. Its bits are only ever added to the local
                // copy during executeBindings, as follow-on flags derived from the first word.
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM) variable);
        }
        else if (96 == variableId) {
            setOrderHintText((java.lang.String) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragment) variable);
        }
        else if (107 == variableId) {
            setRefreshButton((com.dorridex.bikerapp.data.model.response.ExperimentType.RefreshButton) variable);
        }
        else if (10 == variableId) {
            // The cast unboxes an Integer, so a null value for id 10 throws a NullPointerException
            // rather than reaching the setter.
            setBottomSheetState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setOrderHintText(@Nullable java.lang.String OrderHintText) {
        this.mOrderHintText = OrderHintText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setRefreshButton(@Nullable com.dorridex.bikerapp.data.model.response.ExperimentType.RefreshButton RefreshButton) {
        this.mRefreshButton = RefreshButton;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetState(int BottomSheetState) {
        this.mBottomSheetState = BottomSheetState;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTerminal((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.Terminal>) object, fieldId);
            case 1 :
                return onChangeVmNeedsDrasaTiaClicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPackagePoolingSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmOrderError((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.exception.Error>) object, fieldId);
            case 4 :
                return onChangeVmPrefsConfig((androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.request.ConfigData>) object, fieldId);
            case 5 :
                return onChangeVmCurrentTerminalMerchandiseMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsOrdersLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmShowFillMerchandiseTerminalInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCurrentTerminal((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.Terminal>) object, fieldId);
            case 9 :
                return onChangeVmOrder((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.OrderDetail>) object, fieldId);
            case 10 :
                return onChangeVmIsNextStepLoading((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.Long>>) object, fieldId);
            case 11 :
                return onChangeVmCurrentTerminalMerchandiseButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmOrderRepositoryDistanceToCurrentTerminalText((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.ResourceString>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Any other id returns false, so no rebind is
     * requested. Bit 0x1 feeds the contact name, terminal action buttons, navigation, cancel FAB
     * and customer reference.
     */
    private boolean onChangeVmSelectedTerminal(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.Terminal> VmSelectedTerminal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 appears in the ripple mask 0x84202 and in the order block's mask 0x84303, so a
     * click-state change re-reads the order LiveData as well as updating the ripple animation.
     */
    private boolean onChangeVmNeedsDrasaTiaClicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNeedsDrasaTiaClicked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mask 0x84004: the multi-order container and its hint text.
     */
    private boolean onChangeVmPackagePoolingSize(androidx.lifecycle.LiveData<java.lang.Integer> VmPackagePoolingSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only mask 0x84008, which shows or hides mboundView45.
     */
    private boolean onChangeVmOrderError(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.exception.Error> VmOrderError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 fires when the config LiveData inside the view model's preferences changes, and
     * feeds the reserveShortcut visibility.
     */
    private boolean onChangeVmPrefsConfig(androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.request.ConfigData> VmPrefsConfig, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x84020: the HTML text of cacheProcessText and the visibility of its
     * group.
     */
    private boolean onChangeVmCurrentTerminalMerchandiseMessage(androidx.lifecycle.LiveData<java.lang.String> VmCurrentTerminalMerchandiseMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the shimmer loading container.
     */
    private boolean onChangeVmIsOrdersLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsOrdersLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to the terminal mask 0x84181, so it re-evaluates whether actionBtn or
     * merchandiseActionBtn is shown.
     */
    private boolean onChangeVmShowFillMerchandiseTerminalInfo(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowFillMerchandiseTerminalInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 drives proceedable, the terminal action buttons, navigation and the cancel FAB,
     * all of which depend on comparing current and selected terminals.
     */
    private boolean onChangeVmCurrentTerminal(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.Terminal> VmCurrentTerminal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to mask 0x84200, which rewrites most order-derived views: title, badges,
     * cancel, guide, items, payment info, loading error and order id.
     */
    private boolean onChangeVmOrder(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.OrderDetail> VmOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the loading state of actionBtn, taken from the first element of the
     * pair.
     */
    private boolean onChangeVmIsNextStepLoading(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, java.lang.Long>> VmIsNextStepLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only the visibility of merchandiseInfoLink.
     */
    private boolean onChangeVmCurrentTerminalMerchandiseButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmCurrentTerminalMerchandiseButtonVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the rotation of refresh and the loading state of refreshView.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the distance text, which is reached through the view model's repository
     * rather than directly from the view model.
     */
    private boolean onChangeVmOrderRepositoryDistanceToCurrentTerminalText(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.ResourceString> VmOrderRepositoryDistanceToCurrentTerminalText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The words are copied and zeroed inside the lock, so a LiveData change or setter call
        // during this pass sets fresh bits and leads to another pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Copying the variables into locals keeps one consistent value for the whole pass even if
        // a setter runs on another thread meanwhile.
        OrderFlowFragmentVM vm = mVm;
        String orderHintText = mOrderHintText;
        ExperimentType.RefreshButton refreshButton = mRefreshButton;
        int bottomSheetState = mBottomSheetState;
        // This is the bit recorded when the cancel FAB ends up hidden.
        long defaultFlag = 134217728L;
        // Serves as the null fallback when the show-fill LiveData is absent; safeUnbox turns it
        // into false.
        Boolean noValue = null;
        LiveData<Terminal> selectedTerminal;
        LiveData<Terminal> currentTerminal;
        boolean isReturn;
        int waitingTime;
        int ordersLoadingVisibility;
        int hasItems;
        boolean batch;
        int orderMissing;
        LiveData<OrderDetail> order;
        int reserveShortcutVisibility;
        String terminalContactName;
        int navigationVisibility;
        boolean proceedable;
        ResourceString actionButtonTitle;
        int stopTimeVisibility;
        String orderIdText;
        ResourceString distanceText;
        int distanceVisibility;
        boolean isCurrentSelected;
        int returnBadgeVisibility;
        boolean actionLoading;
        OrderDetail orderDetail;
        int multiOrderVisibility;
        int loadingErrorVisibility;
        int hasNote;
        Drawable itemsDrawable;
        String multiOrderHint;
        int merchandiseInfoVisibility;
        int scrollHeaderVisibility;
        boolean needsLoadingAssistant;
        String waitingTimeText;
        int cancelVisibility;
        int hasBadges;
        int orderErrorVisibility;
        Note note;
        String merchandiseMessage;
        String orderDetailsDescription;
        int merchandiseMessageVisibility;
        Terminal selectedTerminalValue;
        int offlineCacheVisibility;
        Terminal currentTerminalValue;
        int terminalActionsVisibility;
        boolean refreshLoading;
        // 0x87fff covers the all-views bit, the view-model bit 0x4000 and all fourteen LiveData
        // bits. When none is set, only the refresh-button, hint-text and bottom-sheet branches
        // further down can change anything.
        if ((dirtyFlags & 0x87fffL) != 0) {
            if ((dirtyFlags & 0x84181L) != 0) {
                if (vm != null) {
                    selectedTerminal = vm.getSelectedTerminal();
                    currentTerminal = vm.getCurrentTerminal();
                } else {
                    selectedTerminal = null;
                    currentTerminal = null;
                }
                // Registering replaces whatever LiveData previously sat in that slot, so switching
                // view models or passing null moves or drops the observer instead of adding a
                // second one.
                updateLiveDataRegistration(0, selectedTerminal);
                updateLiveDataRegistration(8, currentTerminal);
                if (selectedTerminal != null) {
                    selectedTerminalValue = selectedTerminal.getValue();
                } else {
                    selectedTerminalValue = null;
                }
                if (currentTerminal != null) {
                    currentTerminalValue = currentTerminal.getValue();
                } else {
                    currentTerminalValue = null;
                }
                if ((dirtyFlags & 0x84001L) != 0 && selectedTerminalValue != null) {
                    terminalContactName = selectedTerminalValue.getTerminalContactName();
                } else {
                    terminalContactName = null;
                }
                // Equality is tested from the current terminal's side. A null current terminal
                // gives false even when the selected terminal is also null, which hides the
                // terminal action buttons and shows navigation.
                if (currentTerminalValue != null) {
                    isCurrentSelected = currentTerminalValue.equals(selectedTerminalValue);
                } else {
                    isCurrentSelected = false;
                }
                // These follow-on bits record which side of the comparison was taken, so the
                // show-fill read and the final button visibilities later in this pass know which
                // values they need.
                if ((dirtyFlags & 0x84101L) != 0) {
                    if (isCurrentSelected) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags_1 |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags_1 |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x84181L) != 0) {
                    if (isCurrentSelected) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags_1 |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags_1 |= 0x40L;
                    }
                }
                // Visibility 0 is VISIBLE and 8 is GONE. When current equals selected, the
                // location, mboundView29 and offer-options buttons show and navigation hides;
                // otherwise the reverse.
                if ((dirtyFlags & 0x84101L) != 0) {
                    terminalActionsVisibility = isCurrentSelected ? 0 : 8;
                    navigationVisibility = isCurrentSelected ? 8 : 0;
                } else {
                    terminalActionsVisibility = 0;
                    navigationVisibility = 0;
                }
                // proceedable comes from the current terminal only and decides whether actionBtn
                // is enabled; with no current terminal the button is disabled.
                if ((dirtyFlags & 0x84100L) != 0 && currentTerminalValue != null) {
                    proceedable = currentTerminalValue.isProceedable();
                } else {
                    proceedable = false;
                }
            } else {
                selectedTerminal = null;
                currentTerminal = null;
                currentTerminalValue = null;
                selectedTerminalValue = null;
                terminalContactName = null;
                isCurrentSelected = false;
                terminalActionsVisibility = 0;
                navigationVisibility = 0;
                proceedable = false;
            }
            // Pooling size controls the multi-order hint and container. A null LiveData or value
            // unboxes to 0 and counts as a single order.
            long packagePoolingDirty = dirtyFlags & 0x84004L;
            if (packagePoolingDirty != 0) {
                LiveData<Integer> packagePoolingSize;
                if (vm != null) {
                    packagePoolingSize = vm.getPackagePoolingSize();
                } else {
                    packagePoolingSize = null;
                }
                updateLiveDataRegistration(2, packagePoolingSize);
                Integer packagePoolingSizeValue;
                if (packagePoolingSize != null) {
                    packagePoolingSizeValue = packagePoolingSize.getValue();
                } else {
                    packagePoolingSizeValue = null;
                }
                // String concatenation turns a null value into the text "null", which is then
                // inserted into the x_ongoing_orders string.
                String packagePoolingSizeText = "" + packagePoolingSizeValue;
                int packagePoolingSizeInt = ViewDataBinding.safeUnbox(packagePoolingSizeValue);
                multiOrderHint = multiOrderHintText.getResources().getString(R.string.x_ongoing_orders, packagePoolingSizeText);
                // Example: a pooled size of 3 gives hasMultipleOrders 1 and a VISIBLE container; a
                // size of 1, 0 or null gives 0.
                int hasMultipleOrders = packagePoolingSizeInt > 1 ? 1 : 0;
                if (packagePoolingDirty != 0) {
                    dirtyFlags_1 |= hasMultipleOrders != 0 ? 8192L : 4096L;
                }
                // A single order sets the container to 4, which is INVISIBLE, so it keeps its
                // layout space instead of collapsing.
                multiOrderVisibility = hasMultipleOrders == 0 ? 4 : 0;
            } else {
                multiOrderHint = null;
                multiOrderVisibility = 0;
            }
            long orderErrorDirty = dirtyFlags & 0x84008L;
            if (orderErrorDirty != 0) {
                LiveData<com.dorridex.bikerapp.data.exception.Error> orderError;
                if (vm != null) {
                    orderError = vm.getOrderError();
                } else {
                    orderError = null;
                }
                updateLiveDataRegistration(3, orderError);
                // The error view shows only when both the LiveData and its value are non-null; any
                // null means no error and GONE.
                int hasOrderError = (orderError != null ? orderError.getValue() : null) != null ? 1 : 0;
                if (orderErrorDirty != 0) {
                    dirtyFlags |= hasOrderError != 0 ? 8388608L : 4194304L;
                }
                orderErrorVisibility = hasOrderError == 0 ? 8 : 0;
            } else {
                orderErrorVisibility = 0;
            }
            long merchandiseMessageDirty = dirtyFlags & 0x84020L;
            if (merchandiseMessageDirty != 0) {
                LiveData<String> currentTerminalMerchandiseMessage;
                if (vm != null) {
                    currentTerminalMerchandiseMessage = vm.getCurrentTerminalMerchandiseMessage();
                } else {
                    currentTerminalMerchandiseMessage = null;
                }
                updateLiveDataRegistration(5, currentTerminalMerchandiseMessage);
                if (currentTerminalMerchandiseMessage != null) {
                    merchandiseMessage = currentTerminalMerchandiseMessage.getValue();
                } else {
                    merchandiseMessage = null;
                }
                // The message group shows for any non-null message, including an empty string, and
                // is GONE only for null.
                int hasMerchandiseMessage = merchandiseMessage != null ? 1 : 0;
                if (merchandiseMessageDirty != 0) {
                    dirtyFlags |= hasMerchandiseMessage != 0 ? 9007199254740992L : 4503599627370496L;
                }
                merchandiseMessageVisibility = hasMerchandiseMessage == 0 ? 8 : 0;
            } else {
                merchandiseMessage = null;
                merchandiseMessageVisibility = 0;
            }
            long ordersLoadingDirty = dirtyFlags & 0x84040L;
            if (ordersLoadingDirty != 0) {
                LiveData<Boolean> ordersLoading;
                if (vm != null) {
                    ordersLoading = vm.isOrdersLoading();
                } else {
                    ordersLoading = null;
                }
                updateLiveDataRegistration(6, ordersLoading);
                // safeUnbox turns a missing LiveData or null value into false, so the shimmer is
                // GONE unless loading is explicitly true.
                boolean ordersLoadingValue = ViewDataBinding.safeUnbox(ordersLoading != null ? ordersLoading.getValue() : null);
                if (ordersLoadingDirty != 0) {
                    dirtyFlags |= ordersLoadingValue ? 35184372088832L : 17592186044416L;
                }
                ordersLoadingVisibility = !ordersLoadingValue ? 8 : 0;
            } else {
                ordersLoadingVisibility = 0;
            }
            // The order is read when the order itself, the selected terminal, the current terminal
            // or the DrasaTia click state changes, because batch, assistance and missing-order
            // results all depend on it.
            if ((dirtyFlags & 0x84303L) != 0) {
                if (vm != null) {
                    order = vm.getOrder();
                } else {
                    order = null;
                }
                updateLiveDataRegistration(9, order);
                if (order != null) {
                    orderDetail = order.getValue();
                } else {
                    orderDetail = null;
                }
                // Field-level values are extracted only when the order, the view model or
                // everything is dirty; a terminal change alone reuses the order reference for the
                // later blocks without rewriting these views.
                long orderDetailDirty = dirtyFlags & 0x84200L;
                if (orderDetailDirty != 0) {
                    boolean cancelableForDriver;
                    boolean itIsOfflineCache;
                    long id;
                    Integer itemCount;
                    if (orderDetail != null) {
                        cancelableForDriver = orderDetail.getCancelableForDriver();
                        itemCount = orderDetail.getItemCount();
                        isReturn = orderDetail.isReturn();
                        orderDetailsDescription = orderDetail.getOrderDetailsDescription();
                        itIsOfflineCache = orderDetail.getItIsOfflineCache();
                        id = orderDetail.getId();
                        waitingTime = orderDetail.getWaitingTime();
                        note = orderDetail.getNote();
                        actionButtonTitle = orderDetail.getActionButtonTitle();
                    } else {
                        itemCount = null;
                        orderDetailsDescription = null;
                        note = null;
                        actionButtonTitle = null;
                        id = 0L;
                        cancelableForDriver = false;
                        isReturn = false;
                        itIsOfflineCache = false;
                        waitingTime = 0;
                    }
                    if (orderDetailDirty != 0) {
                        // The cancelable result is stored as a follow-on bit in the second word,
                        // one bit for each branch.
                        dirtyFlags_1 |= cancelableForDriver ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0x8000000000L) != 0) {
                        if (isReturn) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    long returnDirty = dirtyFlags & 0x84200L;
                    if (returnDirty != 0) {
                        if (isReturn) {
                            dirtyFlags_1 |= 0x200000000L;
                        } else {
                            dirtyFlags_1 |= 0x100000000L;
                        }
                    }
                    if (returnDirty != 0) {
                        dirtyFlags |= itIsOfflineCache ? 536870912L : 268435456L;
                    }
                    // The offline-cache flag yields 4, INVISIBLE, not GONE, so orderHintGroup
                    // keeps its space when hidden, while the return and cancel views collapse with
                    // 8.
                    cancelVisibility = cancelableForDriver ? 0 : 8;
                    int itemCountValue = ViewDataBinding.safeUnbox(itemCount);
                    returnBadgeVisibility = isReturn ? 0 : 8;
                    offlineCacheVisibility = itIsOfflineCache ? 0 : 4;
                    // Example: an order with id 1234 shows "#1234".
                    orderIdText = "#" + id;
                    hasBadges = waitingTime > 0 ? 1 : 0;
                    // The waiting_time resource is formatted with the raw integer, so 0 still
                    // produces text even though the badge is hidden.
                    waitingTimeText = badgeStopTimeTextView.getResources()
                            .getString(R.string.waiting_time, Integer.valueOf(waitingTime));
                    hasNote = note != null ? 1 : 0;
                    if ((dirtyFlags & 0x84200L) != 0) {
                        dirtyFlags |= hasBadges != 0 ? 144115188075855872L : 72057594037927936L;
                    }
                    long noteFlagsDirty = dirtyFlags & 0x84200L;
                    if (noteFlagsDirty != 0) {
                        if (hasNote != 0) {
                            dirtyFlags_1 |= 0x8000000L;
                        } else {
                            dirtyFlags_1 |= 0x4000000L;
                        }
                    }
                    // A null item count unboxes to 0, so such an order counts as having no items.
                    hasItems = itemCountValue > 0 ? 1 : 0;
                    stopTimeVisibility = hasBadges != 0 ? 0 : 8;
                    if (noteFlagsDirty != 0) {
                        dirtyFlags |= hasItems != 0 ? 140737488355328L : 70368744177664L;
                    }
                } else {
                    orderIdText = null;
                    waitingTimeText = null;
                    orderDetailsDescription = null;
                    note = null;
                    actionButtonTitle = null;
                    hasNote = 0;
                    hasBadges = 0;
                    cancelVisibility = 0;
                    hasItems = 0;
                    isReturn = false;
                    offlineCacheVisibility = 0;
                    returnBadgeVisibility = 0;
                    waitingTime = 0;
                    stopTimeVisibility = 0;
                }
                // The batch result picks which source the customer reference comes from. Batch
                // sets the bits that make the later phase read the selected terminal; non-batch
                // sets the bits that make it read the order again.
                long batchDirty = dirtyFlags & 0x84201L;
                if (batchDirty != 0) {
                    if (orderDetail != null) {
                        batch = orderDetail.getBatch();
                    } else {
                        batch = false;
                    }
                    if (batchDirty != 0) {
                        if (batch) {
                            dirtyFlags = dirtyFlags | 0x8000000000000L | 0x2000000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000000000000L | 0x1000000000000000L;
                        }
                    }
                } else {
                    batch = false;
                }
                // Loading-assistance affects both the items icon and the ripple animation, so it
                // is evaluated when either the order inputs or the DrasaTia click state changed.
                long assistanceFlagsDirty = dirtyFlags & 0x84202L;
                if (assistanceFlagsDirty != 0) {
                    if (orderDetail != null) {
                        needsLoadingAssistant = orderDetail.getNeedsLoadingAssistant();
                    } else {
                        needsLoadingAssistant = false;
                    }
                    if (assistanceFlagsDirty != 0) {
                        // When assistance is needed this bit is set, and it later tells the second
                        // phase to read the DrasaTia click LiveData; without assistance that
                        // LiveData is not read.
                        dirtyFlags |= needsLoadingAssistant ? 576460752303423488L : 288230376151711744L;
                    }
                    long itemsDrawableDirty = dirtyFlags & 0x84200L;
                    if (itemsDrawableDirty != 0) {
                        dirtyFlags_1 |= needsLoadingAssistant ? 8388608L : 4194304L;
                    }
                    // The items button shows the loading-assistance icon when assistance is needed
                    // and the plain list icon otherwise, resolved from the button's own context.
                    if (itemsDrawableDirty != 0) {
                        itemsDrawable = AppCompatResources.getDrawable(btnItems.getContext(),
                                needsLoadingAssistant ? R.drawable.ic_loading_assistance
                                : R.drawable.ic_items_list_24_px);
                    } else {
                        itemsDrawable = null;
                    }
                } else {
                    itemsDrawable = null;
                    needsLoadingAssistant = false;
                }
                // A missing order detail is recorded as bits in both words; the present-order bit
                // later causes the current terminal to be read again for the cancel FAB decision.
                if ((dirtyFlags & 0x84301L) != 0) {
                    orderMissing = orderDetail == null ? 1 : 0;
                    if ((dirtyFlags & 0x84200L) != 0) {
                        long missingFlag = orderMissing != 0 ? 33554432L : 16777216L;
                        dirtyFlags |= missingFlag;
                        dirtyFlags_1 |= missingFlag;
                    }
                    if ((dirtyFlags & 0x84301L) != 0) {
                        dirtyFlags |= orderMissing != 0 ? 562949953421312L : 281474976710656L;
                    }
                    if ((dirtyFlags & 0x84200L) != 0) {
                        // No order shows the loading-error holder and makes both scroll headers
                        // INVISIBLE; a loaded order does the reverse.
                        loadingErrorVisibility = orderMissing != 0 ? 0 : 8;
                        scrollHeaderVisibility = orderMissing != 0 ? 4 : 0;
                    } else {
                        loadingErrorVisibility = 0;
                        scrollHeaderVisibility = 0;
                    }
                } else {
                    orderMissing = 0;
                    loadingErrorVisibility = 0;
                    scrollHeaderVisibility = 0;
                }
            } else {
                orderIdText = null;
                order = null;
                waitingTimeText = null;
                itemsDrawable = null;
                orderDetail = null;
                orderDetailsDescription = null;
                note = null;
                actionButtonTitle = null;
                needsLoadingAssistant = false;
                hasNote = 0;
                hasBadges = 0;
                hasItems = 0;
                isReturn = false;
                cancelVisibility = 0;
                offlineCacheVisibility = 0;
                returnBadgeVisibility = 0;
                waitingTime = 0;
                orderMissing = 0;
                stopTimeVisibility = 0;
                batch = false;
                loadingErrorVisibility = 0;
                scrollHeaderVisibility = 0;
            }
            // The distance text is reached through the view model's repository. Only that LiveData
            // is observed, so a different repository object is picked up only when the view model
            // or everything is rebound.
            long distanceDirty = dirtyFlags & 0x86000L;
            if (distanceDirty != 0) {
                OrderRepository orderRepository;
                if (vm != null) {
                    orderRepository = vm.getOrderRepository();
                } else {
                    orderRepository = null;
                }
                LiveData<ResourceString> distanceToCurrentTerminalText;
                if (orderRepository != null) {
                    distanceToCurrentTerminalText = orderRepository.getDistanceToCurrentTerminalText();
                } else {
                    distanceToCurrentTerminalText = null;
                }
                updateLiveDataRegistration(13, distanceToCurrentTerminalText);
                if (distanceToCurrentTerminalText != null) {
                    distanceText = distanceToCurrentTerminalText.getValue();
                } else {
                    distanceText = null;
                }
                int distanceMissing = distanceText == null ? 1 : 0;
                if (distanceDirty != 0) {
                    dirtyFlags |= distanceMissing != 0 ? 137438953472L : 68719476736L;
                }
                // A null distance text makes the view INVISIBLE, keeping its layout space.
                distanceVisibility = distanceMissing != 0 ? 4 : 0;
            } else {
                distanceText = null;
                distanceVisibility = 0;
            }
            if ((dirtyFlags & 0x84400L) != 0) {
                LiveData<Pair<Boolean, Long>> nextStepLoading;
                if (vm != null) {
                    nextStepLoading = vm.isNextStepLoading();
                } else {
                    nextStepLoading = null;
                }
                updateLiveDataRegistration(10, nextStepLoading);
                Pair<Boolean, Long> nextStepLoadingValue;
                if (nextStepLoading != null) {
                    nextStepLoadingValue = nextStepLoading.getValue();
                } else {
                    nextStepLoadingValue = null;
                }
                // Only the Boolean half of the pair is used; the Long half is ignored here, and a
                // null pair or null first value means not loading.
                actionLoading = ViewDataBinding.safeUnbox(nextStepLoadingValue != null ? nextStepLoadingValue.getFirst() : null);
            } else {
                actionLoading = false;
            }
            // The reservation flag sits at the end of the chain preferences, config, features,
            // reservation, enable. Any null link yields false and hides reserveShortcut with GONE.
            long configDirty = dirtyFlags & 0x84010L;
            if (configDirty != 0) {
                AppPreferences prefs;
                if (vm != null) {
                    prefs = vm.getPrefs();
                } else {
                    prefs = null;
                }
                MutableLiveData<ConfigData> config;
                if (prefs != null) {
                    config = prefs.getConfig();
                } else {
                    config = null;
                }
                // Only the config LiveData is observed. Swapping the preferences object itself is
                // noticed only when the view model or everything is rebound.
                updateLiveDataRegistration(4, config);
                ConfigData configValue;
                if (config != null) {
                    configValue = config.getValue();
                } else {
                    configValue = null;
                }
                ConfigFeatureData features;
                if (configValue != null) {
                    features = configValue.getFeatures();
                } else {
                    features = null;
                }
                ReservationConfig reservation;
                if (features != null) {
                    reservation = features.getReservation();
                } else {
                    reservation = null;
                }
                int reservationEnabled = (reservation != null ? reservation.getEnable() : false) ? 1 : 0;
                if (configDirty != 0) {
                    dirtyFlags_1 |= reservationEnabled != 0 ? 8L : 4L;
                }
                reserveShortcutVisibility = reservationEnabled == 0 ? 8 : 0;
            } else {
                reserveShortcutVisibility = 0;
            }
            long merchandiseButtonDirty = 0x84800L & dirtyFlags;
            if (merchandiseButtonDirty != 0) {
                LiveData<Boolean> currentTerminalMerchandiseButtonVisibility;
                if (vm != null) {
                    currentTerminalMerchandiseButtonVisibility = vm.getCurrentTerminalMerchandiseButtonVisibility();
                } else {
                    currentTerminalMerchandiseButtonVisibility = null;
                }
                updateLiveDataRegistration(11, currentTerminalMerchandiseButtonVisibility);
                // The LiveData's Boolean becomes the visibility of merchandiseInfoLink: true shows
                // it, false or null makes it GONE.
                boolean merchandiseButtonVisible = ViewDataBinding.safeUnbox(currentTerminalMerchandiseButtonVisibility != null
                        ? currentTerminalMerchandiseButtonVisibility.getValue() : null);
                if (merchandiseButtonDirty != 0) {
                    dirtyFlags_1 |= merchandiseButtonVisible ? 2048L : 1024L;
                }
                merchandiseInfoVisibility = !merchandiseButtonVisible ? 8 : 0;
            } else {
                merchandiseInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x85000L) != 0) {
                LiveData<Boolean> loading;
                if (vm != null) {
                    loading = vm.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(12, loading);
                // The same loading value drives two views, the rotating refresh icon and
                // refreshView's loading state, so both change together.
                refreshLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            } else {
                refreshLoading = false;
            }
        } else {
            // With none of the view-model inputs dirty, every value falls back to a default; only
            // the refresh-button, hint and bottom-sheet branches below can still produce view
            // writes in this pass.
            actionButtonTitle = null;
            waitingTimeText = null;
            itemsDrawable = null;
            selectedTerminal = null;
            currentTerminalValue = null;
            selectedTerminalValue = null;
            orderDetail = null;
            distanceText = null;
            currentTerminal = null;
            multiOrderHint = null;
            merchandiseMessage = null;
            orderIdText = null;
            note = null;
            orderDetailsDescription = null;
            order = null;
            terminalContactName = null;
            scrollHeaderVisibility = 0;
            stopTimeVisibility = 0;
            offlineCacheVisibility = 0;
            returnBadgeVisibility = 0;
            cancelVisibility = 0;
            actionLoading = false;
            loadingErrorVisibility = 0;
            isCurrentSelected = false;
            hasNote = 0;
            needsLoadingAssistant = false;
            merchandiseInfoVisibility = 0;
            orderErrorVisibility = 0;
            ordersLoadingVisibility = 0;
            hasItems = 0;
            isReturn = false;
            hasBadges = 0;
            multiOrderVisibility = 0;
            merchandiseMessageVisibility = 0;
            waitingTime = 0;
            orderMissing = 0;
            batch = false;
            refreshLoading = false;
            reserveShortcutVisibility = 0;
            distanceVisibility = 0;
            terminalActionsVisibility = 0;
            navigationVisibility = 0;
            proceedable = false;
        }
        int orderFlowRefreshViewVisibility;
        int orderFlowRefreshVisibility;
        // The experiment object supplies separate visibility ints for refresh and refreshView.
        // With no object both stay 0, which is VISIBLE, but only when mask 0xa0000 is set.
        if ((dirtyFlags & 0xa0000L) != 0 && refreshButton != null) {
            orderFlowRefreshVisibility = refreshButton.getOrderFlowRefreshVisibility();
            orderFlowRefreshViewVisibility = refreshButton.getOrderFlowRefreshViewVisibility();
        } else {
            orderFlowRefreshVisibility = 0;
            orderFlowRefreshViewVisibility = 0;
        }
        // The bottom-sheet group is evaluated under 0xc4200, which also includes the order bits,
        // because the badge row depends on both the sheet state and the order.
        long bottomSheetDirty = dirtyFlags & 0xc4200L;
        Drawable triggerDrawable;
        int isExpanded;
        int collapsedVisibility;
        int expandedVisibility;
        if (bottomSheetDirty != 0) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED
            isExpanded = bottomSheetState == 3 ? 1 : 0;
            if (bottomSheetDirty != 0) {
                if (isExpanded != 0) {
                    // The expanded bit later makes the second phase read the order again, so a
                    // sheet-state change alone still knows whether the order is a return and how
                    // long it waits.
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0xc0000L) != 0) {
                long expandedFlags;
                long triggerFlag;
                if (isExpanded != 0) {
                    dirtyFlags |= 0x20000000000L;
                    expandedFlags = dirtyFlags_1 | 2L;
                    triggerFlag = 536870912L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                    expandedFlags = dirtyFlags_1 | 1L;
                    triggerFlag = 268435456L;
                }
                dirtyFlags_1 = expandedFlags | triggerFlag;
            }
            if ((dirtyFlags & 0xc0000L) != 0) {
                // Expanded shows mboundView27 and hides mboundView31; any other state does the
                // reverse.
                expandedVisibility = isExpanded != 0 ? 0 : 8;
                collapsedVisibility = isExpanded != 0 ? 8 : 0;
                // The trigger shows a down arrow while expanded and an up arrow otherwise,
                // resolved from the trigger's own context.
                triggerDrawable = AppCompatResources.getDrawable(trigger.getContext(),
                        isExpanded != 0 ? R.drawable.ic_bottom_sheet_trigger_down : R.drawable.ic_bottom_sheet_trigger_up);
            } else {
                triggerDrawable = null;
                expandedVisibility = 0;
                collapsedVisibility = 0;
            }
        } else {
            triggerDrawable = null;
            collapsedVisibility = 0;
            expandedVisibility = 0;
            isExpanded = 0;
        }
        int selectedRefMissing;
        String selectedCustomerRefId;
        boolean assistanceNotClicked;
        String orderCustomerRefId;
        int orderRefMissing;
        // Second phase. Its mask is the union of follow-on bits set earlier in this pass:
        // expanded, order present, batch, non-batch and assistance needed. It re-reads LiveData
        // whose first-phase block may have been skipped, for example when only the order changed
        // and the terminal block did not run.
        if ((dirtyFlags & 0x380d008000000000L) != 0) {
            if ((dirtyFlags & 0x2009000000000000L) != 0) {
                // If the view model is null the terminal LiveData local from the first phase is
                // reused, which is also null there, so nothing is registered.
                LiveData<Terminal> selectedTerminalData = vm != null ? vm.getSelectedTerminal() : selectedTerminal;
                updateLiveDataRegistration(0, selectedTerminalData);
                if (selectedTerminalData != null) {
                    selectedTerminalValue = selectedTerminalData.getValue();
                }
                if ((0x2008000000000000L & dirtyFlags) != 0) {
                    if (selectedTerminalValue != null) {
                        selectedCustomerRefId = selectedTerminalValue.getCustomerRefId();
                    } else {
                        selectedCustomerRefId = null;
                    }
                    // A null customer reference on the selected terminal is recorded so the status
                    // image can be hidden; a non-null one sets the bit that triggers the
                    // empty-string test.
                    long selectedRefDirty = dirtyFlags & 0x2000000000000000L;
                    if (selectedRefDirty != 0) {
                        selectedRefMissing = selectedCustomerRefId == null ? 1 : 0;
                        if (selectedRefDirty != 0) {
                            dirtyFlags |= selectedRefMissing != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                        }
                    } else {
                        selectedRefMissing = 0;
                    }
                } else {
                    selectedCustomerRefId = null;
                    selectedRefMissing = 0;
                }
            } else {
                selectedCustomerRefId = null;
                selectedRefMissing = 0;
            }
            // The DrasaTia click state is read only when the order needs loading assistance. The
            // negation makes a null value count as not clicked.
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                MutableLiveData<Boolean> needsDrasaTiaClicked;
                if (vm != null) {
                    needsDrasaTiaClicked = vm.getNeedsDrasaTiaClicked();
                } else {
                    needsDrasaTiaClicked = null;
                }
                updateLiveDataRegistration(1, needsDrasaTiaClicked);
                assistanceNotClicked = !ViewDataBinding.safeUnbox(needsDrasaTiaClicked != null
                        ? needsDrasaTiaClicked.getValue() : null);
            } else {
                assistanceNotClicked = false;
            }
            // When an order is present the current terminal is read again and compared with the
            // selected one, since the cancel FAB depends on that comparison even when only the
            // order changed.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                LiveData<Terminal> currentTerminalData = vm != null ? vm.getCurrentTerminal() : currentTerminal;
                updateLiveDataRegistration(8, currentTerminalData);
                if (currentTerminalData != null) {
                    currentTerminalValue = currentTerminalData.getValue();
                }
                if (currentTerminalValue != null) {
                    isCurrentSelected = currentTerminalValue.equals(selectedTerminalValue);
                }
                if ((dirtyFlags & 0x84101L) != 0) {
                    if (isCurrentSelected) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags_1 |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags_1 |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x84181L) != 0) {
                    long selectionFlag;
                    if (isCurrentSelected) {
                        dirtyFlags |= 0x80000000L;
                        selectionFlag = 128L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        selectionFlag = 64L;
                    }
                    dirtyFlags_1 |= selectionFlag;
                }
            }
            // The order is read again for two reasons: in the expanded state to learn whether it
            // is a return, and in the non-batch case to get its customer reference.
            if ((0x1004008000000000L & dirtyFlags) != 0) {
                LiveData<OrderDetail> orderData = vm != null ? vm.getOrder() : order;
                updateLiveDataRegistration(9, orderData);
                if (orderData != null) {
                    orderDetail = orderData.getValue();
                }
                // When the sheet is expanded, the return flag picks the bit telling the badge step
                // whether to recompute badges from the waiting time.
                long expandedDirty = dirtyFlags & 0x8000000000L;
                if (expandedDirty != 0) {
                    if (orderDetail != null) {
                        isReturn = orderDetail.isReturn();
                    }
                    if (expandedDirty != 0) {
                        if (isReturn) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x84200L) != 0) {
                        dirtyFlags_1 = isReturn ? dirtyFlags_1 | 0x200000000L : dirtyFlags_1 | 0x100000000L;
                    }
                }
                // The order's customer reference feeds the status image and the reference text
                // when the order is not a batch.
                if ((0x1004000000000000L & dirtyFlags) != 0) {
                    if (orderDetail != null) {
                        orderCustomerRefId = orderDetail.getCustomerRefId();
                    } else {
                        orderCustomerRefId = null;
                    }
                    long orderRefMissingDirty = dirtyFlags & 0x1000000000000000L;
                    if (orderRefMissingDirty != 0) {
                        orderRefMissing = orderCustomerRefId == null ? 1 : 0;
                        if (orderRefMissingDirty != 0) {
                            dirtyFlags_1 |= orderRefMissing != 0 ? 32768L : 16384L;
                        }
                    } else {
                        orderRefMissing = 0;
                    }
                } else {
                    orderCustomerRefId = null;
                    orderRefMissing = 0;
                }
            } else {
                orderCustomerRefId = null;
                orderRefMissing = 0;
            }
        } else {
            orderCustomerRefId = null;
            selectedCustomerRefId = null;
            orderRefMissing = 0;
            assistanceNotClicked = false;
            selectedRefMissing = 0;
        }
        long itemsBadgeDirty = dirtyFlags & 0x84200L;
        int itemsContainerVisibility;
        if (itemsBadgeDirty != 0) {
            // The items container shows when the order has items or needs loading assistance.
            // Example: 0 items with assistance shows it; 0 items without assistance hides it.
            boolean showItemsBadge = hasItems != 0 ? true : needsLoadingAssistant;
            if (itemsBadgeDirty != 0) {
                dirtyFlags |= showItemsBadge ? 8796093022208L : 4398046511104L;
            }
            itemsContainerVisibility = showItemsBadge ? 0 : 8;
        } else {
            itemsContainerVisibility = 0;
        }
        boolean popupByHelpButton;
        // The note's popup flag is read only when the earlier note check recorded that a note
        // exists.
        if ((dirtyFlags_1 & 0x8000000L) != 0 && note != null) {
            popupByHelpButton = note.getPopupByHelpButton();
        } else {
            popupByHelpButton = false;
        }
        // The cancel FAB mboundView21 is hidden when there is no order or when the current
        // terminal equals the selected one. Example: a loaded order with different terminals shows
        // it.
        long cancelFabDirty = dirtyFlags & 0x84301L;
        int cancelFabVisibility;
        if (cancelFabDirty != 0) {
            boolean hideCancelFab;
            if (orderMissing != 0) {
                hideCancelFab = true;
            } else {
                hideCancelFab = isCurrentSelected;
            }
            if (cancelFabDirty != 0) {
                dirtyFlags |= !hideCancelFab ? 67108864L : defaultFlag;
            }
            cancelFabVisibility = hideCancelFab ? 8 : 0;
        } else {
            cancelFabVisibility = 0;
        }
        String customerRefText;
        if ((dirtyFlags & 0x84201L) != 0) {
            // For a batch order the reference comes from the selected terminal, otherwise from the
            // order itself.
            customerRefText = batch ? selectedCustomerRefId : orderCustomerRefId;
        } else {
            customerRefText = null;
        }
        // The ripple is VISIBLE only when assistance is needed and the DrasaTia click state is not
        // true; otherwise it uses 4, INVISIBLE.
        long rippleDirty = dirtyFlags & 0x84202L;
        int rippleVisibility;
        if (rippleDirty != 0) {
            if (!needsLoadingAssistant) {
                assistanceNotClicked = false;
            }
            if (rippleDirty != 0) {
                dirtyFlags_1 |= assistanceNotClicked ? 32L : 16L;
            }
            rippleVisibility = assistanceNotClicked ? 0 : 4;
        } else {
            rippleVisibility = 0;
        }
        // btnGuide shows only when the order has a note whose popup flag is true; no note forces
        // the flag false.
        long guideDirty = dirtyFlags & 0x84200L;
        int guideVisibility;
        if (guideDirty != 0) {
            if (hasNote == 0) {
                popupByHelpButton = false;
            }
            if (guideDirty != 0) {
                dirtyFlags |= popupByHelpButton ? 36028797018963968L : 18014398509481984L;
            }
            guideVisibility = popupByHelpButton ? 0 : 8;
        } else {
            guideVisibility = 0;
        }
        int orderRefEmpty;
        // An order reference that is present but has length 0 is treated like a missing one when
        // deciding the status image.
        if ((dirtyFlags_1 & 0x4000L) != 0 && (orderCustomerRefId != null ? orderCustomerRefId.length() : 0) == 0) {
            orderRefEmpty = 1;
        } else {
            orderRefEmpty = 0;
        }
        // The show-fill LiveData is read only when the current terminal equals the selected one,
        // because that is the only case in which either action button can be shown.
        long showFillDirty = dirtyFlags & 0x80000000L;
        boolean showFillInfo;
        boolean hideFillInfo;
        if (showFillDirty == 0 && (dirtyFlags_1 & 0x80L) == 0) {
            showFillInfo = false;
            hideFillInfo = false;
        } else {
            LiveData<Boolean> showFillMerchandiseTerminalInfo;
            if (vm != null) {
                showFillMerchandiseTerminalInfo = vm.getShowFillMerchandiseTerminalInfo();
            } else {
                showFillMerchandiseTerminalInfo = null;
            }
            updateLiveDataRegistration(7, showFillMerchandiseTerminalInfo);
            showFillInfo = ViewDataBinding.safeUnbox(showFillMerchandiseTerminalInfo != null
                    ? showFillMerchandiseTerminalInfo.getValue() : noValue);
            if (showFillDirty != 0) {
                hideFillInfo = !showFillInfo;
            } else {
                hideFillInfo = false;
            }
        }
        // This runs in the expanded, non-return case. hasBadges is recomputed from the waiting
        // time, taken from the order read in the second phase when available. Example: waiting
        // time 5 gives 1, so the badges show.
        if ((dirtyFlags & 0x100000000L) != 0) {
            hasBadges = (orderDetail != null ? orderDetail.getWaitingTime() : waitingTime) > 0 ? 1 : 0;
            if ((dirtyFlags & 0x84200L) != 0) {
                dirtyFlags |= hasBadges != 0 ? 144115188075855872L : 72057594037927936L;
            }
        }
        // The selected terminal's reference counts as empty only when it exists and has length 0;
        // the bit tested is the one set when it was non-null.
        int selectedRefEmpty = (dirtyFlags & 0x4000000000000000L) != 0
                && (selectedCustomerRefId != null ? selectedCustomerRefId.length() : 0) == 0 ? 1 : 0;
        int actionBtnVisibility;
        int merchandiseActionVisibility;
        // When terminals match, show-fill picks the button. Example: show-fill false shows
        // actionBtn and hides merchandiseActionBtn; true does the reverse; different terminals
        // hide both.
        if ((dirtyFlags & 0x84181L) != 0) {
            actionBtnVisibility = (!isCurrentSelected ? false : hideFillInfo) ? 0 : 8;
            merchandiseActionVisibility = (!isCurrentSelected ? false : showFillInfo) ? 0 : 8;
        } else {
            merchandiseActionVisibility = 0;
            actionBtnVisibility = 0;
        }
        // A return order forces the badge row on while expanded even with no waiting time; when
        // the sheet is not expanded hasBadges is reset to 0.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (isReturn) {
                hasBadges = 1;
            }
        } else {
            hasBadges = 0;
        }
        // The selected-terminal reference hides the status image with GONE when it is null or
        // empty; otherwise the image stays VISIBLE.
        int selectedRefVisibility = (dirtyFlags & 0x2000000000000000L) != 0
                && (selectedRefMissing != 0 ? 1 : selectedRefEmpty) != 0 ? 8 : 0;
        // The same rule applied to the order's own reference: a missing reference counts as empty,
        // and empty means GONE.
        long orderRefDirty = dirtyFlags & 0x1000000000000000L;
        int orderRefVisibility;
        if (orderRefDirty != 0) {
            if (orderRefMissing != 0) {
                orderRefEmpty = 1;
            }
            if (orderRefDirty != 0) {
                if (orderRefEmpty != 0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            orderRefVisibility = orderRefEmpty != 0 ? 8 : 0;
        } else {
            orderRefVisibility = 0;
        }
        long badgesDirty = dirtyFlags & 0xc4200L;
        // Badges show only if the sheet is expanded and hasBadges is set. Example: collapsed
        // always gives GONE; expanded with a return order gives VISIBLE.
        int badgesVisibility = badgesDirty != 0 ? ((isExpanded == 0 ? 0 : hasBadges) != 0 ? 0 : 8) : 0;
        long customerRefDirty = dirtyFlags & 0x84201L;
        // The status image uses the visibility computed for whichever reference source the batch
        // rule selected.
        int statusImageVisibility = customerRefDirty != 0 ? (!batch ? orderRefVisibility : selectedRefVisibility) : 0;
        // View writes begin here. Each one is guarded by the mask of the inputs it depends on, so
        // a pass touches only views whose sources changed.
        if ((dirtyFlags & 0x84400L) != 0) {
            BindingAdapterUtilsKt.setHoldButtonLoading(actionBtn, actionLoading);
        }
        // Every order-derived view is rewritten together under the order mask, including title,
        // badges, cancel, guide, items, error holder, headers, payment info and id.
        if ((dirtyFlags & 0x84200L) != 0) {
            BindingAdapterUtils.setResourceString(actionBtn, actionButtonTitle);
            badgeReturnToSourceAddressTextView.setVisibility(returnBadgeVisibility);
            TextViewBindingAdapter.setText(badgeStopTimeTextView, waitingTimeText);
            badgeStopTimeTextView.setVisibility(stopTimeVisibility);
            btnCancel.setVisibility(cancelVisibility);
            btnGuide.setVisibility(guideVisibility);
            BindingAdapterUtils.setImageDrawable(btnItems, itemsDrawable);
            loadingErrorHolder.setVisibility(loadingErrorVisibility);
            mboundView22.setVisibility(scrollHeaderVisibility);
            orderHintGroup.setVisibility(offlineCacheVisibility);
            BindingAdapterUtils.setHtmlText(paymentInfo, orderDetailsDescription, false);
            scrollHeader.setVisibility(scrollHeaderVisibility);
            // terminalItemsContainer is VISIBLE when the order has items or needs loading
            // assistance, and GONE otherwise.
            terminalItemsContainer.setVisibility(itemsContainerVisibility);
            TextViewBindingAdapter.setText(tvOrderId, orderIdText);
        }
        if ((0x84100L & dirtyFlags) != 0) {
            // actionBtn is enabled exactly when the current terminal reports itself proceedable.
            actionBtn.setEnabled(proceedable);
        }
        // Listeners are attached only on the all-views pass, normally the first bind after
        // construction, because the listener objects never change.
        if ((0x80000L & dirtyFlags) != 0) {
            actionBtn.setOnClickListener(mCallback21);
            btnCall.setOnClickListener(mCallback19);
            btnCancel.setOnClickListener(mCallback4);
            btnGuide.setOnClickListener(mCallback23);
            btnItems.setOnClickListener(mCallback20);
            btnSupport.setOnClickListener(mCallback5);
            loadingErrorHolder.setOnClickListener(mCallback24);
            locationFloationBtn.setOnClickListener(mCallback13);
            mboundView21.setOnClickListener(mCallback15);
            mboundView29.setOnClickListener(mCallback17);
            mboundView45.setOnClickListener(mCallback25);
            mboundView5.setOnClickListener(mCallback7);
            merchandiseActionBtn.setOnClickListener(mCallback22);
            merchandiseInfoLink.setOnClickListener(mCallback12);
            navigation.setOnClickListener(mCallback18);
            offerOptionsButton.setOnClickListener(mCallback14);
            orderHintBtn.setOnClickListener(mCallback8);
            refresh.setOnClickListener(mCallback10);
            refreshView.setOnClickListener(mCallback11);
            reserveShortcut.setOnClickListener(mCallback6);
            scrollHeader.setOnClickListener(mCallback9);
            support.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x84181L) != 0) {
            // Both action buttons are written together so at most one of them is visible for a
            // matching terminal pair.
            actionBtn.setVisibility(actionBtnVisibility);
            merchandiseActionBtn.setVisibility(merchandiseActionVisibility);
        }
        if ((0x84020L & dirtyFlags) != 0) {
            BindingAdapterUtils.setHtmlText(cacheProcessText, merchandiseMessage, false);
            cacheProcessTextGroup.setVisibility(merchandiseMessageVisibility);
        }
        if ((dirtyFlags & 0x84101L) != 0) {
            // The three terminal action views share one visibility, and navigation takes the
            // opposite one.
            locationFloationBtn.setVisibility(terminalActionsVisibility);
            mboundView29.setVisibility(terminalActionsVisibility);
            navigation.setVisibility(navigationVisibility);
            offerOptionsButton.setVisibility(terminalActionsVisibility);
        }
        if ((dirtyFlags & 0x84301L) != 0) {
            mboundView21.setVisibility(cancelFabVisibility);
        }
        if (badgesDirty != 0) {
            // Both badge containers receive the same value so they appear and disappear together.
            mboundView23.setVisibility(badgesVisibility);
            mboundView26.setVisibility(badgesVisibility);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Expand and collapse containers and the trigger icon are written together from the
            // same sheet state.
            mboundView27.setVisibility(expandedVisibility);
            mboundView31.setVisibility(collapsedVisibility);
            BindingAdapterUtils.setImageDrawable(trigger, triggerDrawable);
        }
        if ((0x84001L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView36, terminalContactName);
        }
        if (customerRefDirty != 0) {
            // The reference text and the status image are written together, since both follow the
            // same batch choice.
            TextViewBindingAdapter.setText(mboundView38, customerRefText);
            rideHistoryItemStatusImageView.setVisibility(statusImageVisibility);
        }
        if ((0x84004L & dirtyFlags) != 0) {
            // Container visibility and hint text change together whenever the pooling size
            // changes.
            mboundView4.setVisibility(multiOrderVisibility);
            TextViewBindingAdapter.setText(multiOrderHintText, multiOrderHint);
        }
        if ((0x84040L & dirtyFlags) != 0) {
            mboundView44.setVisibility(ordersLoadingVisibility);
        }
        if ((0x84008L & dirtyFlags) != 0) {
            mboundView45.setVisibility(orderErrorVisibility);
        }
        if ((0x84800L & dirtyFlags) != 0) {
            merchandiseInfoLink.setVisibility(merchandiseInfoVisibility);
        }
        if ((0x88000L & dirtyFlags) != 0) {
            // orderHintTxt depends only on the plain string variable, not on any LiveData.
            TextViewBindingAdapter.setText(orderHintTxt, orderHintText);
        }
        if ((0x85000L & dirtyFlags) != 0) {
            // The same loading flag is pushed to both refresh controls so they never disagree.
            BindingAdapterUtils.setAnimatedRotation(refresh, refreshLoading);
            RefreshOrderView.setViewLoading(refreshView, refreshLoading);
        }
        if ((0xa0000L & dirtyFlags) != 0) {
            // These visibilities come from the experiment object and override nothing else, since
            // no other step writes them.
            refresh.setVisibility(orderFlowRefreshVisibility);
            refreshView.setVisibility(orderFlowRefreshViewVisibility);
        }
        if ((0x84010L & dirtyFlags) != 0) {
            reserveShortcut.setVisibility(reserveShortcutVisibility);
        }
        if ((dirtyFlags & 0x84202L) != 0) {
            rippleAnimation.setVisibility(rippleVisibility);
        }
        if ((dirtyFlags & 0x86000L) != 0) {
            // Text and visibility are written together so an INVISIBLE view never keeps showing an
            // old distance.
            BindingAdapterUtils.setResourceString(tvDistanceToTerminal, distanceText);
            tvDistanceToTerminal.setVisibility(distanceVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickedView) {
        switch (sourceId) {
            // Source id 1 comes from btnCancel and asks the fragment to cancel the order.
            case 1: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.onCancelOrderClick();
                }
                break;
            }
            // Ids 2 and 13 both open support, from btnSupport and from support, and pass the
            // clicked view along.
            case 2: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.onSupportClick(clickedView);
                }
                break;
            }
            case 3: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.navigateToReserveList();
                }
                break;
            }
            case 4: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.navigateToMultiOrder();
                }
                break;
            }
            case 5: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.onOrderHintClick();
                }
                break;
            }
            // Id 6 comes from scrollHeader and toggles the bottom sheet through the fragment.
            case 6: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.onTriggerClicked();
                }
                break;
            }
            // Ids 7 and 8 come from refresh and refreshView and pass TRUE, while id 22 from the
            // error view passes FALSE.
            case 7: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.refreshOrder(Boolean.TRUE);
                }
                break;
            }
            case 8: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.refreshOrder(Boolean.TRUE);
                }
                break;
            }
            case 9: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.openMerchandiseInvoiceLink();
                }
                break;
            }
            case 10: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.onMyLocationButtonClick();
                }
                break;
            }
            // Ids 11 and 14, from offerOptionsButton and mboundView29, both open the navigation
            // sheet anchored on the clicked view.
            case 11: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.openNavigationBottomSheet(clickedView);
                }
                break;
            }
            // Ids 12 and 15, from mboundView21 and navigation, call continueRide on the view model
            // rather than on the fragment.
            case 12: {
                OrderFlowFragmentVM viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.continueRide();
                }
                break;
            }
            case 13: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.onSupportClick(clickedView);
                }
                break;
            }
            case 14: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.openNavigationBottomSheet(clickedView);
                }
                break;
            }
            case 15: {
                OrderFlowFragmentVM viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.continueRide();
                }
                break;
            }
            // Id 16 from btnCall needs both fragment and view model, and passes the selected
            // terminal's value at click time, which may be null.
            case 16: {
                OrderFlowFragmentVM viewModel = this.mVm;
                OrderFlowFragment fragment = this.mView;
                if (fragment != null && viewModel != null) {
                    LiveData<Terminal> selectedTerminal = viewModel.getSelectedTerminal();
                    if (selectedTerminal != null) {
                        fragment.callSelectedTerminal(selectedTerminal.getValue());
                    }
                }
                break;
            }
            case 17: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.showTerminalItems();
                }
                break;
            }
            case 18: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.onSubmitAction();
                }
                break;
            }
            case 19: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.showTerminalMerchandiseBottomSheet();
                }
                break;
            }
            case 20: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.popupByHelpButton();
                }
                break;
            }
            // Id 21 comes from loadingErrorHolder. The fragment is held through its
            // BikerBaseFragment type and only noAction is called.
            case 21: {
                BikerBaseFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.noAction();
                }
                break;
            }
            case 22: {
                OrderFlowFragment fragment = this.mView;
                if (fragment != null) {
                    fragment.refreshOrder(Boolean.FALSE);
                }
                break;
            }
            // An unknown source id is ignored.
            default:
                break;
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start fully set, but the constructor's call to invalidateAll replaces them before
     * the first binding pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
