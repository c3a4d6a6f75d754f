/*
 * Binds an order-flow screen layout to a view model, an activity and several model values: a note,
 * the active and selected terminals, the order, loading and cancel flags, and the bottom sheet
 * state. Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits, derives visibilities, texts, drawables
 * and listeners only for the inputs that changed, then writes them to the views. Clicks reach the
 * activity or view model in one of two ways: through numbered callbacks routed by
 * _internalCallbackOnClick, or through the four small listener classes at the end, which wrap the
 * current vm or view. One LiveData on the view model is observed through onFieldChange, and its
 * changes feed the same dirty-bit path.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.OrderFlowActivity;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM;

/**
 * Holds the view references and the bound variables. Every read and write of mDirtyFlags happens
 * while holding this object's monitor. The bound fields are written without it and copied into
 * locals at the start of each pass.
 */
public class ActivityOrderFlowBindingImpl extends ActivityOrderFlowBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    /**
     * Null because no bindings are included from other layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expressions to fixed slots. mapBindings
     * stores those views at indices 32 to 37 of the bindings array, and the constructor casts them
     * from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 32);
        sViewsWithIds.put(R.id.mapView, 33);
        sViewsWithIds.put(R.id.nestedScroll, 34);
        sViewsWithIds.put(R.id.scrollContent, 35);
        sViewsWithIds.put(R.id.btn_call_container, 36);
        sViewsWithIds.put(R.id.iv_status, 37);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView11 is shown when the active and selected terminals differ, and it forwards clicks
     * to callback 6, continueRide.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView11;
    /**
     * mboundView12 shares its visibility with mboundView17. Both are shown only while the sheet is
     * expanded and the order is a return or has a waiting time.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView12;
    @NonNull
    private final android.view.View mboundView17;
    /**
     * mboundView18 is visible only while the sheet state is 3; mboundView22 below always takes the
     * opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView19;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView20;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView21;
    /**
     * mboundView22 is hidden when the sheet state is 3. When a vm is set, it runs debugToast on
     * click, like the four badges.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView27;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView29;
    /**
     * mboundView6 has no visibility binding and only triggers refreshOrder through callback 3.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * mboundView9 is shown together with the selected-terminal views and calls
     * onMyLocationButtonClick through callback 4.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Like the other mCallback fields, this forwards its click to _internalCallbackOnClick with
     * its own id, here 10, which ends in showTerminalItems on the current view. All ten are
     * created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Cached listener objects, created on first need in executeBindings and re-pointed by
     * setValue, so later rebinds reuse them instead of allocating new ones.
     */
    private OnClickListenerImpl mCallActivityOnCallClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCallVmDebugToastAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCallVmOnSubmitActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCallActivityOnHelpClickAndroidViewViewOnClickListener;

    /**
     * Bit map of pending work. The low bits are set by callers: 0x1 the observed
     * needsDrasaTiaClicked value, 0x2 vm, 0x4 view, 0x8 note, 0x10 activeTerminal, 0x40
     * loading, 0x80 order, 0x200 isCancelable, 0x400 selectedTerminal, 0x1000 bottomSheetState,
     * and 0x2000 a full rebind. Higher bits are set only on the local copy inside executeBindings
     * to record which side of a condition was taken.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills an array of 38 slots,
     * indices 0 to 37, which the private constructor then casts into typed view fields.
     */
    public ActivityOrderFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the base constructor reserves one observed-field slot, local field id 0,
     * used for the needsDrasaTiaClicked LiveData. The casted arguments must follow the base class
     * constructor's parameter order. Swapping two of them would put views in the wrong fields or
     * fail with a ClassCastException.
     */
    private ActivityOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.valdetia.biker.view.HoldButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[33]
            , (com.valdetia.biker.view.DownScrollDisabledNestedScrollView) bindings[34]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags that mapBindings read to locate each bound view, so no view keeps a
        // leftover binding marker.
        this.actionBtn.setTag(null);
        this.badgePollutionIcon.setTag(null);
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.badgeTrafficIcon.setTag(null);
        this.btnCall.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGuide.setTag(null);
        this.btnItems.setTag(null);
        this.btnSupport.setTag(null);
        // Views with no field in the base class are kept here because executeBindings sets their
        // visibility or click listener directly.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.HorizontalScrollView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (com.google.android.material.textview.MaterialTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.google.android.material.textview.MaterialTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        this.offerOptionsButton.setTag(null);
        this.paymentInfo.setTag(null);
        this.refresh.setTag(null);
        this.rideHistoryItemStatusImageView.setTag(null);
        this.rippleAnimation.setTag(null);
        this.scrollHeader.setTag(null);
        this.terminalItemsContainer.setTag(null);
        this.trigger.setTag(null);
        this.tvOrderId.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.valdetia.biker.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.valdetia.biker.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.valdetia.biker.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.valdetia.biker.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.valdetia.biker.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.valdetia.biker.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty and schedules the first pass, so all views receive initial values
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8192 is 0x2000, the full-rebind bit. Every write block in executeBindings tests
                // a mask that includes it, so the next pass rewrites every bound view. Assigning
                // instead of OR-ing drops other pending bits, which the full rebind covers anyway.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own pending bits; the layout has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same variable ids the setters pass to notifyPropertyChanged. It
        // returns false for any id this layout does not declare, so callers can tell the variable
        // was ignored. For the boolean and int variables, a null argument throws
        // NullPointerException when the cast unboxes it.
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.activity.OrderFlowActivity) variable);
        }
        else if (90 == variableId) {
            setNote((com.valdetia.biker.model.response.Note) variable);
        }
        else if (114 == variableId) {
            setActiveTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (31 == variableId) {
            setShowError((boolean) variable);
        }
        else if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (35 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else if (88 == variableId) {
            setTerminalsLoading((boolean) variable);
        }
        else if (78 == variableId) {
            setIsCancelable((boolean) variable);
        }
        else if (107 == variableId) {
            setSelectedTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (110 == variableId) {
            setChangeTerminalState((boolean) variable);
        }
        else if (86 == variableId) {
            setBottomSheetState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM Vm) {
        // The setters share one shape: store the value, OR in its dirty bit under the lock, notify
        // observers of the variable id, then request a rebind. requestRebind schedules a pass
        // rather than running it, so several setters called in a row are applied by one
        // executeBindings call. Bit 0x2 drives the vm listeners, the loading-assistance check and
        // the ripple.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.activity.OrderFlowActivity View) {
        // Bit 0x4 rebuilds the onCallClick and onHelpClick listeners. The numbered callbacks read
        // mView at click time, so they follow a new view without any rebind.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable com.valdetia.biker.model.response.Note Note) {
        // Bit 0x8 recomputes only whether btnGuide is shown.
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setActiveTerminal(@Nullable com.valdetia.biker.model.response.Terminal ActiveTerminal) {
        // Bit 0x10 refreshes the action button title and the equality test between the active and
        // selected terminals.
        this.mActiveTerminal = ActiveTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
    }
    @Override
    public void setLoading(boolean Loading) {
        // Bit 0x40 re-applies the refresh view's rotation.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        // Bit 0x80 drives most order-derived views: the badges, the items button, the payment
        // text, the order id, the ref id row and the bottom-sheet rows that also use the order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTerminalsLoading(boolean TerminalsLoading) {
        this.mTerminalsLoading = TerminalsLoading;
    }
    @Override
    public void setIsCancelable(boolean IsCancelable) {
        // Bit 0x200 recomputes only btnCancel's visibility.
        this.mIsCancelable = IsCancelable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setSelectedTerminal(@Nullable com.valdetia.biker.model.response.Terminal SelectedTerminal) {
        // Bit 0x400 refreshes the contact name and the terminal equality test. Because the ref id
        // row reads from the selected terminal for batch orders, it also re-evaluates that row.
        this.mSelectedTerminal = SelectedTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setChangeTerminalState(boolean ChangeTerminalState) {
        this.mChangeTerminalState = ChangeTerminalState;
    }
    @Override
    public void setBottomSheetState(int BottomSheetState) {
        // Bit 0x1000 re-evaluates every view tied to the sheet-state test, alone or combined with
        // order data.
        this.mBottomSheetState = BottomSheetState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the needsDrasaTiaClicked LiveData registered in executeBindings. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class the change matters, and the base class then
                // schedules a rebind.
                return onChangeVmNeedsDrasaTiaClicked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed value as a whole changed. Setting 0x1 makes the next pass
     * re-read the LiveData and recompute the ripple; any other field id is reported as no change.
     */
    private boolean onChangeVmNeedsDrasaTiaClicked(MutableLiveData<Boolean> VmNeedsDrasaTiaClicked, int fieldId) {
        // the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each mCallback field: 1 btnCancel, 2 scrollHeader, 3
        // mboundView6, 4 mboundView9, 5 offerOptionsButton, 6 mboundView11, 7 mboundView20, 8
        // mboundView21, 9 btnCall, 10 btnItems. Each case reads mView or mVm once into a local and
        // does nothing if it is null. Clicks made before setView or setVm, or after clearing them,
        // are therefore dropped, and an unknown id has no effect.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Cases 5 and 7 both open the navigation bottom sheet, from offerOptionsButton
                    // and mboundView20, which are shown and hidden together.
                    view.openNavigationBottomSheet();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showTerminalItems();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Cases 6 and 8 both continue the ride, from mboundView11 and mboundView21,
                    // which share the active-terminal visibility.
                    view.continueRide();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openNavigationBottomSheet();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Case 1 is the only one that goes to the view model rather than the activity.
                    vm.onCancelOrderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.triggerClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.refreshOrder();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.continueRide();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onMyLocationButtonClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.activity.OrderFlowActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.callSelectedTerminal();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing mDirtyFlags under the lock means a setter running during this
        // pass sets bits for a later pass instead of losing them. From here on only the local copy
        // changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every value computed in this pass sees one
        // consistent set of inputs.
        OrderFlowActivityVM vm = mVm;
        OrderFlowActivity view = mView;
        Note note = mNote;
        Terminal activeTerminal = mActiveTerminal;
        boolean loading = mLoading;
        OrderDetailResponse order = mOrder;
        boolean isCancelable = mIsCancelable;
        Terminal selectedTerminal = mSelectedTerminal;
        int bottomSheetState = mBottomSheetState;

        OnClickListenerImpl1 vmDebugToastListener;
        OnClickListenerImpl2 vmOnSubmitActionListener;
        // Both listeners are built only when vm is set and either it or a full rebind is pending.
        // If vm is null they stay null, and the write block below then clears the click handlers
        // on those views. If neither bit is pending they are unused.
        if ((dirtyFlags & 0x2002L) != 0 && vm != null) {
            // read vm::debugToast
            vmDebugToastListener = (((mCallVmDebugToastAndroidViewViewOnClickListener == null) ? (mCallVmDebugToastAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCallVmDebugToastAndroidViewViewOnClickListener).setValue(vm));
            // read vm::onSubmitAction
            vmOnSubmitActionListener = (((mCallVmOnSubmitActionAndroidViewViewOnClickListener == null) ? (mCallVmOnSubmitActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCallVmOnSubmitActionAndroidViewViewOnClickListener).setValue(vm));
        }
        else {
            vmDebugToastListener = null;
            vmOnSubmitActionListener = null;
        }
        OnClickListenerImpl3 viewOnHelpClickListener;
        OnClickListenerImpl viewOnCallClickListener;
        // Same pattern for the activity's click handlers: when view is null, btnGuide, btnSupport
        // and mboundView19 lose their listeners on the next write.
        if ((dirtyFlags & 0x2004L) != 0 && view != null) {
            // read view::onCallClick
            viewOnCallClickListener = (((mCallActivityOnCallClickAndroidViewViewOnClickListener == null) ? (mCallActivityOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallActivityOnCallClickAndroidViewViewOnClickListener).setValue(view));
            // read view::onHelpClick
            viewOnHelpClickListener = (((mCallActivityOnHelpClickAndroidViewViewOnClickListener == null) ? (mCallActivityOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCallActivityOnHelpClickAndroidViewViewOnClickListener).setValue(view));
        }
        else {
            viewOnCallClickListener = null;
            viewOnHelpClickListener = null;
        }

        boolean noteNotNull;
        // Bit 0x20000000000000 marks a non-null note, so popupByHelpButton is called further down
        // only when that is possible. 0x10000000000000 marks the null side.
        if ((dirtyFlags & 0x2008L) != 0) {
                // read note != null
                noteNotNull = note != null;
                if((dirtyFlags & 0x2008L) != 0) {
                    if(noteNotNull) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
        }
        else {
                noteNotNull = false;
        }

        int selectedTerminalVisible;
        java.lang.String activeTerminalGetTerminalActionButtonTitle;
        java.lang.String selectedTerminalContactName;
        int activeTerminalVisibility;
        // Each terminal text is read only when its own terminal changed; otherwise it stays null
        // and its write block is skipped. The test calls activeTerminal.equals, so a null active
        // terminal always counts as different. Example: equal terminals give 8 (GONE) to the
        // active-terminal buttons and 0 (VISIBLE) to the selected-terminal ones; both null gives
        // the reverse.
        if ((dirtyFlags & 0x2410L) != 0) {
                // read activeTerminal.getTerminalActionButtonTitle()
                activeTerminalGetTerminalActionButtonTitle = ((dirtyFlags & 0x2010L) != 0 && activeTerminal != null) ? activeTerminal.getTerminalActionButtonTitle() : null;
                // read selectedTerminal.getContactName()
                selectedTerminalContactName = ((dirtyFlags & 0x2400L) != 0 && selectedTerminal != null) ? selectedTerminal.getContactName() : null;
                boolean activeTerminalEqualsSelectedTerminal;
                if (activeTerminal != null) {
                    // read activeTerminal.equals(selectedTerminal)
                    activeTerminalEqualsSelectedTerminal = activeTerminal.equals(selectedTerminal);
                }
                else {
                    activeTerminalEqualsSelectedTerminal = false;
                }
                if((dirtyFlags & 0x2410L) != 0) {
                    if(activeTerminalEqualsSelectedTerminal) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // read activeTerminal.equals(selectedTerminal) ? View.GONE : View.VISIBLE
                activeTerminalVisibility = ((activeTerminalEqualsSelectedTerminal) ? (8) : (0));
                // read activeTerminal.equals(selectedTerminal) ? View.VISIBLE : View.GONE
                selectedTerminalVisible = ((activeTerminalEqualsSelectedTerminal) ? (0) : (8));
        }
        else {
                activeTerminalGetTerminalActionButtonTitle = null;
                selectedTerminalContactName = null;
                selectedTerminalVisible = 0;
                activeTerminalVisibility = 0;
        }

        int orderWaitingTime;
        java.lang.String orderFormattedId;
        java.lang.String waitingTimeText;
        boolean orderHasItems;
        boolean orderIsBatch;
        boolean orderNeedsLoadingAssistant;
        java.lang.String orderDetailsDescription;
        int returnVisibility;
        boolean orderIsReturn;
        int waitingTimeVisibility;
        Drawable btnItemsDrawable;
        boolean orderHasWaitingTime;
        // Mask 0x2483 covers the order, the vm, the observed LiveData and a full rebind. The inner
        // masks narrow it so each order getter runs only when something it feeds has changed.
        if ((dirtyFlags & 0x2483L) != 0) {
            if ((dirtyFlags & 0x2080L) != 0) {
                int orderItemCount;
                // A null order counts as a zero waiting time, zero items, not a return, and no
                // description or id.
                if (order != null) {
                    // read order.getWaitingTime()
                    orderWaitingTime = order.getWaitingTime();
                    // read order.getOrderDetailsDescription()
                    orderDetailsDescription = order.getOrderDetailsDescription();
                    // read order.isReturn()
                    orderIsReturn = order.isReturn();
                    // read order.getFormattedId()
                    orderFormattedId = order.getFormattedId();
                    // read order.getItemCount()
                    orderItemCount = order.getItemCount();
                }
                else {
                    orderDetailsDescription = null;
                    orderFormattedId = null;
                    orderWaitingTime = 0;
                    orderIsReturn = false;
                    orderItemCount = 0;
                }
                if((dirtyFlags & 0x2080L) != 0) {
                    if(orderIsReturn) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(orderIsReturn) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // read order.getWaitingTime() > 0
                orderHasWaitingTime = orderWaitingTime > 0;
                // The text is formatted even when nothing waits. Example: a waiting time of 5
                // gives waiting_time formatted with 5 and visibility 0, while 0 or a negative
                // value gives 8 (GONE).
                waitingTimeText = this.badgeStopTimeTextView.getResources().getString(R.string.waiting_time, Integer.valueOf(orderWaitingTime));
                // read order.isReturn() ? View.VISIBLE : View.GONE
                returnVisibility = ((orderIsReturn) ? (0) : (8));
                // read order.getItemCount() > 0
                orderHasItems = orderItemCount > 0;
                if((dirtyFlags & 0x2080L) != 0) {
                    if(orderHasWaitingTime) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2080L) != 0) {
                    if(orderHasItems) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read order.getWaitingTime() > 0 ? View.VISIBLE : View.GONE
                waitingTimeVisibility = ((orderHasWaitingTime) ? (0) : (8));
            }
            else {
                waitingTimeText = null;
                orderDetailsDescription = null;
                orderFormattedId = null;
                orderIsReturn = false;
                orderHasItems = false;
                orderHasWaitingTime = false;
                orderWaitingTime = 0;
                returnVisibility = 0;
                waitingTimeVisibility = 0;
            }
            // Runs when the order, the selected terminal or a full rebind is pending, since the
            // ref id row can take its value from either source.
            if ((dirtyFlags & 0x2480L) != 0) {
                if (order != null) {
                    // read order.isBatch()
                    orderIsBatch = order.isBatch();
                }
                else {
                    orderIsBatch = false;
                }
                // True sets 0x200000000 and 0x8000000000, so the selected terminal's ref id is
                // read. False sets 0x100000000 and 0x4000000000, so the order's own ref id is
                // read. Only one of the two is fetched per pass.
                if((dirtyFlags & 0x2480L) != 0) {
                    if(orderIsBatch) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            else {
                orderIsBatch = false;
            }
            // The mask includes vm and the LiveData bit because the ripple depends on this flag.
            // Bit 0x20000000, set when assistance is needed, is the only thing that lets the
            // LiveData be read below.
            if ((dirtyFlags & 0x2083L) != 0) {
                if (order != null) {
                    // read order.isNeedsLoadingAssistant()
                    orderNeedsLoadingAssistant = order.isNeedsLoadingAssistant();
                }
                else {
                    orderNeedsLoadingAssistant = false;
                }
                if((dirtyFlags & 0x2083L) != 0) {
                    if(orderNeedsLoadingAssistant) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x2080L) != 0) {
                    if(orderNeedsLoadingAssistant) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // The items button shows ic_loading_assistance when assistance is needed and
                // ic_items_list_24_px otherwise. The drawable is looked up only when the order or
                // a full rebind is pending.
                if ((dirtyFlags & 0x2080L) != 0) {
                    // read order.isNeedsLoadingAssistant() ? ic_loading_assistance : ic_items_list_24_px
                    btnItemsDrawable = ViewDataBinding.getDrawableFromResource(this.btnItems, orderNeedsLoadingAssistant ? R.drawable.ic_loading_assistance : R.drawable.ic_items_list_24_px);
                }
                else {
                    btnItemsDrawable = null;
                }
            }
            else {
                orderNeedsLoadingAssistant = false;
                btnItemsDrawable = null;
            }
        }
        else {
            waitingTimeText = null;
            orderFormattedId = null;
            btnItemsDrawable = null;
            orderDetailsDescription = null;
            returnVisibility = 0;
            waitingTimeVisibility = 0;
            orderHasItems = false;
            orderHasWaitingTime = false;
            orderWaitingTime = 0;
            orderIsReturn = false;
            orderIsBatch = false;
            orderNeedsLoadingAssistant = false;
        }

        int btnCancelVisibility;
        // Example: isCancelable false gives 8 (GONE) and true gives 0 (VISIBLE).
        if ((dirtyFlags & 0x2200L) != 0) {
                if((dirtyFlags & 0x2200L) != 0) {
                    if(isCancelable) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                // read isCancelable ? View.VISIBLE : View.GONE
                btnCancelVisibility = ((!isCancelable) ? (8) : (0));
        }
        else {
                btnCancelVisibility = 0;
        }

        boolean bottomSheetStateExpanded;
        int mboundView18Visibility;
        Drawable triggerDrawable;
        int mboundView22Visibility;
        // The expanded test is bottomSheetState equal to 3. The mask also includes the order
        // because the return and waiting-time rows combine order data with this test. The inner
        // 0x3000 part covers only views that depend on the sheet state alone.
        if ((dirtyFlags & 0x3080L) != 0) {
                // read bottomSheetState == 3
                bottomSheetStateExpanded = bottomSheetState == 3;
                if((dirtyFlags & 0x3080L) != 0) {
                    if(bottomSheetStateExpanded) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(bottomSheetStateExpanded) {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                // Expanded shows mboundView18, hides mboundView22 and uses the down trigger icon;
                // any other state does the opposite and uses the up icon.
                if ((dirtyFlags & 0x3000L) != 0) {
                    // read bottomSheetState == 3 ? View.VISIBLE : View.GONE
                    mboundView18Visibility = ((bottomSheetStateExpanded) ? (0) : (8));
                    // read bottomSheetState == 3 ? R.drawable.ic_bottom_sheet_trigger_down : R.drawable.ic_bottom_sheet_trigger_up
                    triggerDrawable = ViewDataBinding.getDrawableFromResource(this.trigger, bottomSheetStateExpanded ? R.drawable.ic_bottom_sheet_trigger_down : R.drawable.ic_bottom_sheet_trigger_up);
                    // read bottomSheetState == 3 ? View.GONE : View.VISIBLE
                    mboundView22Visibility = ((bottomSheetStateExpanded) ? (8) : (0));
                }
                else {
                    triggerDrawable = null;
                    mboundView22Visibility = 0;
                    mboundView18Visibility = 0;
                }
        }
        else {
                triggerDrawable = null;
                mboundView22Visibility = 0;
                bottomSheetStateExpanded = false;
                mboundView18Visibility = 0;
        }

        int terminalItemsContainerVisibility = 0;
        // Example: zero items with loading assistance needed still gives 0 (VISIBLE), while zero
        // items and no assistance gives 8 (GONE). The initial 0 is never written, because the
        // write block uses the same mask.
        if ((dirtyFlags & 0x2080L) != 0) {
                // read order.getItemCount() > 0 || order.isNeedsLoadingAssistant()
                boolean orderHasItemsOrNeedsLoadingAssistant = orderHasItems ? true : orderNeedsLoadingAssistant;
                if((dirtyFlags & 0x2080L) != 0) {
                    if(orderHasItemsOrNeedsLoadingAssistant) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read ... ? View.VISIBLE : View.GONE
                terminalItemsContainerVisibility = ((orderHasItemsOrNeedsLoadingAssistant) ? (0) : (8));
        }

        boolean vmNeedsDrasaTiaNotClicked;
        // updateLiveDataRegistration points observation slot 0 at the current LiveData, so its
        // later value changes arrive through onFieldChange. safeUnbox turns a null LiveData or a
        // null value into false, so an unset value counts as not clicked.
        if ((dirtyFlags & 0x20000000L) != 0) {
                LiveData vmNeedsDrasaTiaClicked;
                if (vm != null) {
                    // read vm.needsDrasaTiaClicked
                    vmNeedsDrasaTiaClicked = vm.needsDrasaTiaClicked;
                }
                else {
                    vmNeedsDrasaTiaClicked = null;
                }
                updateLiveDataRegistration(0, vmNeedsDrasaTiaClicked);
                // read !vm.needsDrasaTiaClicked.getValue()
                vmNeedsDrasaTiaNotClicked = !ViewDataBinding.safeUnbox(vmNeedsDrasaTiaClicked != null ? (Boolean) vmNeedsDrasaTiaClicked.getValue() : null);
        }
        else {
                vmNeedsDrasaTiaNotClicked = false;
        }

        boolean notePopupByHelpButton;
        // popupByHelpButton is called only when the note was seen non-null earlier in this pass.
        if ((dirtyFlags & 0x20000000000000L) != 0 && note != null) {
                // read note.popupByHelpButton()
                notePopupByHelpButton = note.popupByHelpButton();
        }
        else {
                notePopupByHelpButton = false;
        }

        java.lang.String orderCustomerRefId;
        boolean orderCustomerRefIdNull;
        // Within this block, when the sheet is expanded, isReturn is read again. If only
        // bottomSheetState changed, the order branch above was skipped and left orderIsReturn
        // false, and the expanded rows would then miss a return order.
        if ((dirtyFlags & 0x6100000000L) != 0) {
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (order != null) {
                    // read order.isReturn()
                    orderIsReturn = order.isReturn();
                }
                if((dirtyFlags & 0x2080L) != 0) {
                    if(orderIsReturn) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(orderIsReturn) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // Here only the order's own ref id is read, for non-batch orders. A null id sets
            // 0x2000000000000000; a non-null one sets 0x1000000000000000 so its length is tested
            // further down.
            if ((dirtyFlags & 0x4100000000L) != 0) {
                if (order != null) {
                    // read order.getCustomerRefId()
                    orderCustomerRefId = order.getCustomerRefId();
                }
                else {
                    orderCustomerRefId = null;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    // read order.getCustomerRefId() == null
                    orderCustomerRefIdNull = orderCustomerRefId == null;
                    if((dirtyFlags & 0x4000000000L) != 0) {
                        if(orderCustomerRefIdNull) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                }
                else {
                    orderCustomerRefIdNull = false;
                }
            }
            else {
                orderCustomerRefId = null;
                orderCustomerRefIdNull = false;
            }
        }
        else {
            orderCustomerRefId = null;
            orderCustomerRefIdNull = false;
        }

        java.lang.String selectedTerminalCustomerRefId;
        boolean selectedTerminalCustomerRefIdNull;
        // Only the selected terminal's ref id is read, for batch orders. A null id sets
        // 0x8000000000000; a non-null one sets 0x4000000000000 for the length test.
        if ((dirtyFlags & 0x8200000000L) != 0) {
                if (selectedTerminal != null) {
                    // read selectedTerminal.getCustomerRefId()
                    selectedTerminalCustomerRefId = selectedTerminal.getCustomerRefId();
                }
                else {
                    selectedTerminalCustomerRefId = null;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    // read selectedTerminal.getCustomerRefId() == null
                    selectedTerminalCustomerRefIdNull = selectedTerminalCustomerRefId == null;
                    if((dirtyFlags & 0x8000000000L) != 0) {
                        if(selectedTerminalCustomerRefIdNull) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                }
                else {
                    selectedTerminalCustomerRefIdNull = false;
                }
        }
        else {
                selectedTerminalCustomerRefId = null;
                selectedTerminalCustomerRefIdNull = false;
        }

        int rippleAnimationVisibility;
        // Example: assistance needed with an observed value of false or null gives 0 (VISIBLE). A
        // value of true gives 4 (INVISIBLE), and no assistance gives 4 whatever the value.
        // INVISIBLE keeps the ripple's space in the layout, unlike GONE.
        if ((dirtyFlags & 0x2083L) != 0) {
                // ripple shows only while loading assistance is needed and not yet requested
                if (!orderNeedsLoadingAssistant) {
                    vmNeedsDrasaTiaNotClicked = false;
                }
                if((dirtyFlags & 0x2083L) != 0) {
                    if(vmNeedsDrasaTiaNotClicked) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read ... ? View.VISIBLE : View.INVISIBLE
                rippleAnimationVisibility = ((!vmNeedsDrasaTiaNotClicked) ? (4) : (0));
        }
        else {
                rippleAnimationVisibility = 0;
        }

        // read order.isBatch() ? selectedTerminal.getCustomerRefId() : order.getCustomerRefId()
        java.lang.String customerRefIdText = ((dirtyFlags & 0x2480L) != 0) ? (orderIsBatch ? selectedTerminalCustomerRefId : orderCustomerRefId) : null;

        int btnGuideVisibility;
        // Example: a null note, or one whose popupByHelpButton returns false, gives 8 (GONE). Only
        // a non-null note returning true shows the guide button.
        if ((dirtyFlags & 0x2008L) != 0) {
                if (!noteNotNull) {
                    notePopupByHelpButton = false;
                }
                if((dirtyFlags & 0x2008L) != 0) {
                    if(notePopupByHelpButton) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read note != null && note.popupByHelpButton() ? View.VISIBLE : View.GONE
                btnGuideVisibility = ((!notePopupByHelpButton) ? (8) : (0));
        }
        else {
                btnGuideVisibility = 0;
        }

        // Bit 0x400000000000 marks an expanded sheet with a non-return order. The waiting time is
        // fetched fresh from the order here, since the order branch may have been skipped and left
        // it at 0.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                // read order.getWaitingTime() > 0
                orderHasWaitingTime = (order != null ? order.getWaitingTime() : orderWaitingTime) > 0;
                if((dirtyFlags & 0x2080L) != 0) {
                    if(orderHasWaitingTime) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }

        // read order.getCustomerRefId().length() == 0
        boolean orderCustomerRefIdEmpty = (dirtyFlags & 0x1000000000000000L) != 0 && (orderCustomerRefId != null ? orderCustomerRefId.length() : 0) == 0;
        // read selectedTerminal.getCustomerRefId().length() == 0
        boolean selectedTerminalCustomerRefIdEmpty = (dirtyFlags & 0x4000000000000L) != 0 && (selectedTerminalCustomerRefId != null ? selectedTerminalCustomerRefId.length() : 0) == 0;

        // From here orderHasWaitingTime holds the expanded-row condition: with the sheet expanded,
        // a return order forces true and otherwise the waiting-time test stands. Without the
        // expanded bit it is reset to false. Example: expanded, not a return, waiting time 0 gives
        // false.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (orderIsReturn) {
                    orderHasWaitingTime = true;
                }
        }
        else {
                orderHasWaitingTime = false;
        }

        int selectedTerminalRefIdVisibility;
        // A null ref id forces empty to true, and a non-null one counts as empty only when its
        // length is 0. Example: a zero-length id gives 8 (GONE), while any id of length 1 or more
        // gives 0 (VISIBLE).
        if ((dirtyFlags & 0x8000000000L) != 0) {
                if (selectedTerminalCustomerRefIdNull) {
                    selectedTerminalCustomerRefIdEmpty = true;
                }
                if((dirtyFlags & 0x8000000000L) != 0) {
                    if(selectedTerminalCustomerRefIdEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read TextUtils.isEmpty(selectedTerminal.getCustomerRefId()) ? View.GONE : View.VISIBLE
                selectedTerminalRefIdVisibility = ((selectedTerminalCustomerRefIdEmpty) ? (8) : (0));
        }
        else {
                selectedTerminalRefIdVisibility = 0;
        }

        int orderRefIdVisibility;
        // Same rule for the order's own ref id: null or zero length hides it with 8 (GONE);
        // anything longer gives 0 (VISIBLE).
        if ((dirtyFlags & 0x4000000000L) != 0) {
                if (orderCustomerRefIdNull) {
                    orderCustomerRefIdEmpty = true;
                }
                if((dirtyFlags & 0x4000000000L) != 0) {
                    if(orderCustomerRefIdEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read TextUtils.isEmpty(order.getCustomerRefId()) ? View.GONE : View.VISIBLE
                orderRefIdVisibility = ((orderCustomerRefIdEmpty) ? (8) : (0));
        }
        else {
                orderRefIdVisibility = 0;
        }

        int bottomSheetStateInt3Visibility;
        // Example: expanded with a return order gives 0 (VISIBLE) to mboundView12 and
        // mboundView17, while a collapsed sheet gives 8 (GONE) whatever the order holds.
        if ((dirtyFlags & 0x3080L) != 0) {
                // visible when expanded and the order is a return or has a waiting time
                if (!bottomSheetStateExpanded) {
                    orderHasWaitingTime = false;
                }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(orderHasWaitingTime) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                bottomSheetStateInt3Visibility = ((orderHasWaitingTime) ? (0) : (8));
        }
        else {
                bottomSheetStateInt3Visibility = 0;
        }

        // The ref id text and the status image share the batch choice. Batch orders use the
        // selected terminal's ref id and its visibility; other orders use the order's own.
        // Example: a batch order whose selected terminal has no ref id sets null text and hides
        // the status image.
        long batchDirtyFlags = dirtyFlags & 0x2480L;
        int rideHistoryItemStatusVisibility = (batchDirtyFlags != 0) ? (orderIsBatch ? selectedTerminalRefIdVisibility : orderRefIdVisibility) : 0;

        // batch finished
        if ((dirtyFlags & 0x2010L) != 0) {
            // api target 1

            AppDataBindingUtils.setButtonText(this.actionBtn, activeTerminalGetTerminalActionButtonTitle);
        }
        // From here each block writes the values computed above, gated by the same masks, so a
        // view is touched only when one of its inputs or a full rebind is pending. The debug toast
        // listener is shared by the four badges and mboundView22, and the submit listener goes on
        // actionBtn.
        if ((dirtyFlags & 0x2002L) != 0) {
            // api target 1

            this.actionBtn.setOnClickListener(vmOnSubmitActionListener);
            this.badgePollutionIcon.setOnClickListener(vmDebugToastListener);
            this.badgeReturnToSourceAddressTextView.setOnClickListener(vmDebugToastListener);
            this.badgeStopTimeTextView.setOnClickListener(vmDebugToastListener);
            this.badgeTrafficIcon.setOnClickListener(vmDebugToastListener);
            this.mboundView22.setOnClickListener(vmDebugToastListener);
        }
        // actionBtn, offerOptionsButton, mboundView9 and mboundView20 follow the selected-terminal
        // visibility; mboundView11 and mboundView21 take the opposite one.
        if ((dirtyFlags & 0x2410L) != 0) {
            // api target 1

            this.actionBtn.setVisibility(selectedTerminalVisible);
            this.mboundView11.setVisibility(activeTerminalVisibility);
            this.mboundView20.setVisibility(selectedTerminalVisible);
            this.mboundView21.setVisibility(activeTerminalVisibility);
            this.mboundView9.setVisibility(selectedTerminalVisible);
            this.offerOptionsButton.setVisibility(selectedTerminalVisible);
        }
        // The items icon and the description go through AppDataBindingUtils: the description is
        // passed to setHtmlText rather than plain setText.
        if ((dirtyFlags & 0x2080L) != 0) {
            // api target 1

            this.badgeReturnToSourceAddressTextView.setVisibility(returnVisibility);
            TextViewBindingAdapter.setText(this.badgeStopTimeTextView, waitingTimeText);
            this.badgeStopTimeTextView.setVisibility(waitingTimeVisibility);
            AppDataBindingUtils.setImageDrawable(this.btnItems, btnItemsDrawable);
            AppDataBindingUtils.setHtmlText(this.paymentInfo, orderDetailsDescription);
            this.terminalItemsContainer.setVisibility(terminalItemsContainerVisibility);
            TextViewBindingAdapter.setText(this.tvOrderId, orderFormattedId);
        }
        // The numbered callbacks are attached only on a full rebind because they never change.
        // They look up the current vm or view on each click.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.btnCall.setOnClickListener(mCallback9);
            this.btnCancel.setOnClickListener(mCallback1);
            this.btnItems.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView20.setOnClickListener(mCallback7);
            this.mboundView21.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.offerOptionsButton.setOnClickListener(mCallback5);
            this.scrollHeader.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // api target 1

            this.btnCancel.setVisibility(btnCancelVisibility);
        }
        // btnSupport and mboundView19 share one onCallClick listener, so both act the same way.
        if ((dirtyFlags & 0x2004L) != 0) {
            // api target 1

            this.btnGuide.setOnClickListener(viewOnHelpClickListener);
            this.btnSupport.setOnClickListener(viewOnCallClickListener);
            this.mboundView19.setOnClickListener(viewOnCallClickListener);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // api target 1

            this.btnGuide.setVisibility(btnGuideVisibility);
        }
        // mboundView12 and mboundView17 always get the same value. It is written whenever the
        // order or the sheet state changes, since both feed it.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(bottomSheetStateInt3Visibility);
            this.mboundView17.setVisibility(bottomSheetStateInt3Visibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(mboundView18Visibility);
            this.mboundView22.setVisibility(mboundView22Visibility);
            AppDataBindingUtils.setImageDrawable(this.trigger, triggerDrawable);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView27, selectedTerminalContactName);
        }
        if (batchDirtyFlags != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView29, customerRefIdText);
            this.rideHistoryItemStatusImageView.setVisibility(rideHistoryItemStatusVisibility);
        }
        // Passes the loading flag to AppDataBindingUtils.setAnimatedRotation for the refresh view.
        // It is re-applied only when loading changes or on a full rebind.
        if ((dirtyFlags & 0x2040L) != 0) {
            // api target 1

            AppDataBindingUtils.setAnimatedRotation(this.refresh, loading);
        }
        // Written under the same mask used to compute it, so changes to the order, the vm or the
        // observed value all reach the ripple.
        if ((dirtyFlags & 0x2083L) != 0) {
            // api target 1

            this.rippleAnimation.setVisibility(rippleAnimationVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.activity.OrderFlowActivity value;
        /**
         * Returns null for a null value, so the caller installs no listener at all instead of one
         * whose onClick would call through a null reference. The same instance is kept in a field
         * and re-pointed on each rebind.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.activity.OrderFlowActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's onCallClick.
            this.value.onCallClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM value;
        /**
         * Same pattern as above: a null vm yields a null listener, and a non-null one is wrapped
         * for debugToast.
         */
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's debugToast.
            this.value.debugToast(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM value;
        /**
         * Same pattern, wrapping the vm for onSubmitAction, which is attached to actionBtn.
         */
        public OnClickListenerImpl2 setValue(com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onSubmitAction.
            this.value.onSubmitAction(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valdetia.biker.activity.OrderFlowActivity value;
        /**
         * Same pattern, wrapping the activity for onHelpClick, which is attached to btnGuide.
         */
        public OnClickListenerImpl3 setValue(com.valdetia.biker.activity.OrderFlowActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's onHelpClick.
            this.value.onHelpClick(arg0); 
        }
    }
}
