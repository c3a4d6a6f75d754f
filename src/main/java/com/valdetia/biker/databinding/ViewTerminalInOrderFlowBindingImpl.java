/*
 * Binds a Terminal, a loading flag and a TerminalViewInOrderFlow.ViewModel onto the views of one
 * order-flow terminal cell. Each setter stores its value, sets its own dirty bit (loading 0x1,
 * terminal 0x2, vm 0x4) and asks for a rebind. invalidateAll sets 0x8, and every mask tested later
 * includes that bit, so a full refresh touches every view. executeBindings takes and clears the
 * bits under the lock, then recomputes only the groups whose inputs changed: terminal fields drive
 * text and backgrounds, loading drives the spinner and confirm message, and vm drives the click
 * listeners. The listener on mboundView14 depends on both loading and vm, choosing noAction while
 * loading and confirm otherwise.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow;

import pl.hypeapp.materialtimelineview.MaterialTimelineView;

public class ViewTerminalInOrderFlowBindingImpl extends ViewTerminalInOrderFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to their slots in the bindings
        // array; slots 15 to 17 are three of the views handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 15);
        sViewsWithIds.put(R.id.iv_location, 16);
        sViewsWithIds.put(R.id.tv_confirm_title, 17);
    }
    // views
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView13;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView14;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView3;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView4;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView7;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView8;
    // listeners
    private OnClickListenerImpl mVmShowCustomerDescriptionAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance per action across passes; executeBindings creates it
     * on first need and afterwards only points it at the current vm.
     */
    private OnClickListenerImpl1 mVmNavigationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmNoActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmShowTerminalItemsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmCallTerminalAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array, one slot per bound or
     * id-carrying view, which the private constructor then casts into fields.
     */
    public ViewTerminalInOrderFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root timeline view, slots 1, 9 and 10 are bound views the superclass exposes,
     * and 15 to 17 are the id-only views; a layout whose view types differ makes these casts throw
     * ClassCastException.
     */
    private ViewTerminalInOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (MaterialTimelineView) bindings[0]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[10]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view once the view is held in
        // a field.
        this.materialTimelineView.setTag(null);
        this.mboundView11 = (com.wang.avi.AVLoadingIndicatorView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        tvConfirmMessage.setTag(null);
        vConfirm.setTag(null);
        vTerminalNoteContainer.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then replaces the all-ones
        // initial dirty value with just 0x8 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-everything bit: every mask in executeBindings includes it, so
                // the next pass rebinds every group even though no variable changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including 0x8 from invalidateAll, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by the same id its setter passes to notifyPropertyChanged; an unknown id
     * changes nothing and returns false. For id 28 the value is unboxed, so it must be a non-null
     * Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (65 == variableId) {
            setTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel) variable);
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
            // The loading bit reaches the spinner and confirm-message visibility through mask 0x9
            // and the mboundView14 listener through mask 0xd, but no terminal or vm views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so a new terminal re-reads its fields and
            // redraws text, visibility and backgrounds without rebuilding listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc and 0xd, so changing the view model re-points all seven
            // click actions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no field change marks it dirty
        // and this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the same lock the setters use, so a setter
        // running during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on one consistent set of
        // inputs.
        boolean loading = mLoading;
        Terminal terminal = mTerminal;
        TerminalViewInOrderFlow.ViewModel vm = mVm;
        int loadingViewVISIBLEViewGONE = 0;
        int loadingViewGONEViewVISIBLE = 0;
        int terminalTerminalBackground = 0;
        int terminalActionBarBackgroundDrawable = 0;
        java.lang.String terminalContactName = null;
        java.lang.String terminalTerminalTypeDisplayName = null;
        java.lang.String terminalAddress = null;
        boolean terminalIsPassenger = false;
        int terminalIsPassengerViewINVISIBLEViewVISIBLE = 0;
        OnClickListenerImpl vmShowCustomerDescriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmNavigationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmNoActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmShowTerminalItemsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 vmCallTerminalAndroidViewViewOnClickListener = null;
        View.OnClickListener vmNoActionAndroidViewViewOnClickListenerVmConfirmAndroidViewViewOnClickListener = null;

        // Mask 0xd covers loading, vm and refresh-all, the inputs of the loading-dependent
        // visibilities and of the confirm/noAction choice.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Records which listener the final choice will take: 0x80 while loading (noAction),
            // 0x40 otherwise (confirm); the listener step further down builds only the one whose
            // bit is set.
            if((dirtyFlags & 0xdL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Spinner and confirm message are always opposites: loading true gives VISIBLE and
            // GONE, false gives GONE and VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null terminal every local keeps its default: backgrounds 0, texts null
                // and isPassenger false, which leaves mboundView3 VISIBLE.
                if (terminal != null) {
                    // read terminal.getTerminalBackground()
                    terminalTerminalBackground = terminal.getTerminalBackground();
                    // read terminal.getTerminalActionBarBackgroundDrawable()
                    terminalActionBarBackgroundDrawable = terminal.getTerminalActionBarBackgroundDrawable();
                    // read terminal.getContactName()
                    terminalContactName = terminal.getContactName();
                    // read terminal.getTerminalTypeDisplayName()
                    terminalTerminalTypeDisplayName = terminal.getTerminalTypeDisplayName();
                    // read terminal.getAddress()
                    terminalAddress = terminal.getAddress();
                    // read terminal.isPassenger()
                    terminalIsPassenger = terminal.isPassenger();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Passenger terminals hide mboundView3 with INVISIBLE, which keeps its space in
                // the layout; other terminals show it.
                if(terminalIsPassenger) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read terminal.isPassenger() ? View.INVISIBLE : View.VISIBLE
                terminalIsPassengerViewINVISIBLEViewVISIBLE = ((terminalIsPassenger) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Listeners are rebuilt only when vm or refresh-all is dirty; with vm null these locals
        // stay null and the views later receive a null listener.
        if ((dirtyFlags & 0xcL) != 0) {
                // Each cached listener is created once, then setValue points it at the current vm
                // and returns it, so a vm swap changes the target without new objects.
                if (vm != null) {
                    // read vm::showCustomerDescription
                    vmShowCustomerDescriptionAndroidViewViewOnClickListener = (((mVmShowCustomerDescriptionAndroidViewViewOnClickListener == null) ? (mVmShowCustomerDescriptionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowCustomerDescriptionAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::navigation
                    vmNavigationAndroidViewViewOnClickListener = (((mVmNavigationAndroidViewViewOnClickListener == null) ? (mVmNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmNavigationAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::showTerminalItems
                    vmShowTerminalItemsAndroidViewViewOnClickListener = (((mVmShowTerminalItemsAndroidViewViewOnClickListener == null) ? (mVmShowTerminalItemsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmShowTerminalItemsAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::cancel
                    vmCancelAndroidViewViewOnClickListener = (((mVmCancelAndroidViewViewOnClickListener == null) ? (mVmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmCancelAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::callTerminal
                    vmCallTerminalAndroidViewViewOnClickListener = (((mVmCallTerminalAndroidViewViewOnClickListener == null) ? (mVmCallTerminalAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmCallTerminalAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Example: loading true with vm set gives bits 0x1 and 0x4, the earlier step adds 0x80, so
        // only noAction is built here and the confirm local stays null, which the choice below
        // never picks.
        if ((dirtyFlags & 0xc0L) != 0) {
                if ((dirtyFlags & 0x80L) != 0 && vm != null) {
                    // read vm::noAction
                    vmNoActionAndroidViewViewOnClickListener = (((mVmNoActionAndroidViewViewOnClickListener == null) ? (mVmNoActionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmNoActionAndroidViewViewOnClickListener).setValue(vm));
                }
                if ((dirtyFlags & 0x40L) != 0 && vm != null) {
                    // read vm::confirm
                    vmConfirmAndroidViewViewOnClickListener = (((mVmConfirmAndroidViewViewOnClickListener == null) ? (mVmConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmConfirmAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // mboundView14's action depends on both loading and vm, so it is recomputed whenever
        // either changes or a full refresh runs.
        if ((dirtyFlags & 0xdL) != 0) {
                // read loading ? vm::noAction : vm::confirm
                vmNoActionAndroidViewViewOnClickListenerVmConfirmAndroidViewViewOnClickListener = ((loading) ? (vmNoActionAndroidViewViewOnClickListener) : (vmConfirmAndroidViewViewOnClickListener));
        }
        // The action-bar drawable backs both mboundView12 and mboundView6, and the terminal
        // background backs both the timeline root and vConfirm, so each pair always matches.
        if ((dirtyFlags & 0xaL) != 0) {
            AppDataBindingUtils.setBackground(this.materialTimelineView, terminalTerminalBackground);
            AppDataBindingUtils.setViewBackground(this.mboundView12, terminalActionBarBackgroundDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, terminalTerminalTypeDisplayName);
            this.mboundView3.setVisibility(terminalIsPassengerViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, terminalContactName);
            TextViewBindingAdapter.setText(this.mboundView5, terminalAddress);
            AppDataBindingUtils.setViewBackground(this.mboundView6, terminalActionBarBackgroundDrawable);
            AppDataBindingUtils.setViewBackground(this.vConfirm, terminalTerminalBackground);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.setVisibility(loadingViewVISIBLEViewGONE);
            this.tvConfirmMessage.setVisibility(loadingViewGONEViewVISIBLE);
        }
        // mboundView3 gets its listener here and its visibility in the terminal step; the two are
        // set independently.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView13.setOnClickListener(vmCancelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmShowTerminalItemsAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmCallTerminalAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmNavigationAndroidViewViewOnClickListener);
            this.vTerminalNoteContainer.setOnClickListener(vmShowCustomerDescriptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied outside the vm-only step because this listener also changes with loading.
            this.mboundView14.setOnClickListener(vmNoActionAndroidViewViewOnClickListenerVmConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the click is forwarded to; it is whatever the last setValue call stored.
         */
        private com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the view model's action.
            this.value.showCustomerDescription(arg0); 
        }
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value) {
            this.value = value;
            // Returning null for a null vm lets the result be handed directly to a view to clear
            // its listener; a non-null vm returns this same instance.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's navigation action.
            this.value.navigation(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value) {
            this.value = value;
            // Same null-or-self contract as the other listener stubs.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Used only while loading, in place of confirm.
            this.value.noAction(arg0); 
        }
        public OnClickListenerImpl2 setValue(com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Used only while not loading, in place of noAction.
            this.value.confirm(arg0); 
        }
        public OnClickListenerImpl3 setValue(com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView3, the view whose visibility depends on isPassenger.
            this.value.showTerminalItems(arg0); 
        }
        public OnClickListenerImpl4 setValue(com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView13.
            this.value.cancel(arg0); 
        }
        public OnClickListenerImpl5 setValue(com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView7.
            this.value.callTerminal(arg0); 
        }
        public OnClickListenerImpl6 setValue(com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
