/*
 * Binds the Tarh zone confirmation popup to three variables: a loading flag, a view model and a
 * changeToState flag. Each setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4),
 * notifies observers and requests a rebind; invalidateAll sets 0x8 instead. executeBindings takes
 * and clears the bits, then recomputes only the parts whose mask hits a set bit: visibilities from
 * loading, click listeners from the model, and message text from changeToState. All values are
 * computed first, and the view writes follow, each guarded by the same mask as its computation.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class PopupConfirmTarhZoneBindingImpl extends PopupConfirmTarhZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_icon is looked up by id, into slot 6. It is the one view passed to the
        // superclass.
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    /**
     * tvChangeTrafficZone and loadingIndicator take opposite visibilities from the loading flag,
     * so only one of them shows at a time.
     */
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvChangeTrafficZone;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvExit;
    // cached click listeners
    private com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickExitAndroidViewView;
    /**
     * Each cached listener is created on first use in executeBindings and reused afterwards.
     * setValue repoints it at the current model.
     */
    private com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl1 mAndroidViewViewOnClickChangeTrafficZoneFlagAndroidViewView;
    private com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl2 mAndroidViewViewOnClickNoActionAndroidViewView;

    public PopupConfirmTarhZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 hold the views with bindings, and 6 holds the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupConfirmTarhZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false. Slot 6 becomes
        // ivIcon in the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeTrafficZone = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.tvChangeTrafficZone.setTag(null);
        this.loadingIndicator = (com.wang.avi.AVLoadingIndicatorView) bindings[4];
        this.loadingIndicator.setTag(null);
        this.tvExit = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[5];
        this.tvExit.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit, so the first pass uses the defaults: loading false shows
        // tvChangeTrafficZone and hides the indicator, changeToState false picks the off message,
        // and a null model attaches no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings (0x9, 0xa and 0xc), so it
                // refreshes every part.
                mDirtyFlags = 0x8L;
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
        // 28 goes to setLoading, 35 to setVm and 32 to setChangeToState; any other id returns
        // false. The boolean casts unbox the argument, so a null or non-Boolean value for 28 or 32
        // throws.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel) variable);
        }
        else if (32 == variableId) {
            setChangeToState((boolean) variable);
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
            // ORs in the loading bit, so bits pending from other setters are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setChangeToState(boolean ChangeToState) {
        this.mChangeToState = ChangeToState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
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
            // Taking and zeroing the bits under the lock means a setter called during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxLoading1 = 0;
        int viewLoadingVISIBLEViewGONE = 0;
        boolean loading = false;
        com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel vm = mVm;
        boolean changeToState = mChangeToState;
        com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener = null;
        com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl1 vmChangeTrafficZoneFlagAndroidViewViewOnClickChangeTrafficZoneFlagAndroidViewViewOnClickListener = null;
        com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl2 vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener = null;
        java.lang.String tvErrorMessAndroidStringTarhDialogOnMessageTvErrorMessAndroidStringTarhDialogOffMessageChangeToState = null;

        // Read outside the masks so the value is at hand, but it only affects views inside the 0x9
        // steps.
        loading = mLoading;
        // 0x9 is the loading bit plus the invalidate bit. For example, loading true gives
        // tvChangeTrafficZone GONE and loadingIndicator VISIBLE; false gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {


                // read Loading ? View.GONE : View.VISIBLE
                viewLoadingVISIBLEViewGONE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x9L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Loading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoading1 = ((androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // 0xa is the model bit plus the invalidate bit. setLoading alone leaves 0x1, which misses
        // this mask, so the listeners are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model all three locals stay null, and every clickable view below
                // loses its listener.
                if (vm != null) {
                    // read vm::exit
                    vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickExitAndroidViewView == null) ? (mAndroidViewViewOnClickExitAndroidViewView = new com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl()) : mAndroidViewViewOnClickExitAndroidViewView).setValue(vm));
                    // read vm::changeTrafficZoneFlag
                    vmChangeTrafficZoneFlagAndroidViewViewOnClickChangeTrafficZoneFlagAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickChangeTrafficZoneFlagAndroidViewView == null) ? (mAndroidViewViewOnClickChangeTrafficZoneFlagAndroidViewView = new com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl1()) : mAndroidViewViewOnClickChangeTrafficZoneFlagAndroidViewView).setValue(vm));
                    // read vm::noAction
                    vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickNoActionAndroidViewView == null) ? (mAndroidViewViewOnClickNoActionAndroidViewView = new com.valdetia.biker.databinding.PopupConfirmTarhZoneBindingImpl.OnClickListenerImpl2()) : mAndroidViewViewOnClickNoActionAndroidViewView).setValue(vm));
                }
        }
        // 0xc is the changeToState bit plus the invalidate bit. true picks tarh_dialog_on_message
        // and false picks tarh_dialog_off_message, both read through mboundView2's resources.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(changeToState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read changeToState ? @string/tarh_dialog_on_message : @string/tarh_dialog_off_message
            tvErrorMessAndroidStringTarhDialogOnMessageTvErrorMessAndroidStringTarhDialogOffMessageChangeToState = ((changeToState) ? (mboundView2.getResources().getString(R.string.tarh_dialog_on_message)) : (mboundView2.getResources().getString(R.string.tarh_dialog_off_message)));
        }
        // A root click calls noAction, and tvChangeTrafficZone calls changeTrafficZoneFlag. The
        // image and tvExit share one listener instance that calls exit.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener);
            this.tvChangeTrafficZone.setOnClickListener(vmChangeTrafficZoneFlagAndroidViewViewOnClickChangeTrafficZoneFlagAndroidViewViewOnClickListener);
            this.tvExit.setOnClickListener(vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener);
        }
        // Guarded by the same 0xc mask as the lookup above, so the text written here is always a
        // resolved resource string.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvErrorMessAndroidStringTarhDialogOnMessageTvErrorMessAndroidStringTarhDialogOffMessageChangeToState);
        }
        // Both visibilities computed under 0x9 are applied together, keeping the button and
        // indicator in opposite states.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvChangeTrafficZone.setVisibility(viewLoadingVISIBLEViewGONE);
            this.loadingIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoading1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model so the view is left
         * without one.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to exit on the stored model.
            this.value.exit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to changeTrafficZoneFlag on the stored model.
            this.value.changeTrafficZoneFlag(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.popup.ConfirmTarhZonePopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to noAction on the stored model.
            this.value.noAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): changeToState
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
