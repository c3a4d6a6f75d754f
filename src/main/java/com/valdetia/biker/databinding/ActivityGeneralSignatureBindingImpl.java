/*
 * Wires the signature screen's back, clean and save controls to a GeneralSignatureActivityVM.
 * setVm stores the vm, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings then clears the bits and, for either one, points three cached click listeners at
 * the vm and attaches them to ivBack, ivClean and btnSave. The toolbar and SignaturePad are only
 * looked up and exposed, with no data bound to them.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ActivityGeneralSignatureBindingImpl extends ActivityGeneralSignatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and signature pad are found by id at slots 4 and 5; slots 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.signature_pad, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton btnSave;
    // listeners
    private com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl saveClickListener;
    private com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl1 cleanClickListener;
    private com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl2 backClickListener;

    public ActivityGeneralSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 back image, 2 clean image, 3 save button, 4 toolbar, 5 signature
        // pad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[5]
            );
        this.ivClean.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.btnSave = (com.valdetia.biker.view.customWidget.CustomButton) bindings[3];
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the single 0x3 mask in executeBindings covers both
                // it and the vm bit.
                mDirtyFlags = 0x2L;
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
        // Id 35 is the only variable this layout accepts; any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change made during the bind triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM vm = mVm;
        com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl androidViewViewOnClickVm = null;
        com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl1 androidViewViewOnClickVmAndroidViewViewOnClick1 = null;
        com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl2 androidViewViewOnClickVmAndroidViewViewOnClick = null;



        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm all three listeners stay null, and the setOnClickListener calls below
            // then remove any earlier click handlers.
            if (vm != null) {
                // read androidViewViewOnClick(vm)
                androidViewViewOnClickVm = (((saveClickListener == null) ? (saveClickListener = new com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl()) : saveClickListener).setValue(vm));
                // read androidViewViewOnClick1(vm)
                androidViewViewOnClickVmAndroidViewViewOnClick1 = (((cleanClickListener == null) ? (cleanClickListener = new com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl1()) : cleanClickListener).setValue(vm));
                // read androidViewViewOnClick2(vm)
                androidViewViewOnClickVmAndroidViewViewOnClick = (((backClickListener == null) ? (backClickListener = new com.valdetia.biker.databinding.ActivityGeneralSignatureBindingImpl.OnClickListenerImpl2()) : backClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClean.setOnClickListener(androidViewViewOnClickVmAndroidViewViewOnClick1);
            this.ivBack.setOnClickListener(androidViewViewOnClickVmAndroidViewViewOnClick);
            this.btnSave.setOnClickListener(androidViewViewOnClickVm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM value) {
            this.value = value;
            // Returns null for a null vm, so no view is given a listener without a vm to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to saveSignature.
            this.value.saveSignature(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to clean.
            this.value.clean(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to back.
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
