/*
 * Connects the signature screen's layout to its state and handlers. Each setter stores a value,
 * sets a bit in a mask and requests a rebind, and executeBindings later updates only the views
 * whose bits are set. The loading flag swaps the form container for a loading indicator, and a
 * non-null note whose popupByHelpButton() is true shows the help button. isLast picks the action
 * button's text and isValid enables it. Clicks on the clean icon and the action button go to the
 * view model's clean and deliver methods, help clicks go to the activity's onHelpClick, and typing
 * in either text field is passed to the view model's onTextInputChanged.
 */
package com.valdetia.biker.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.OnTextChanged;
import com.valdetia.biker.view.HoldButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Also serves as the listener for both text-change callbacks, which pass their source id to
 * _internalCallbackOnTextChanged.
 */
public class ActivitySignatureBindingImpl extends ActivitySignatureBinding implements com.valdetia.biker.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the signature pad's view id to slot 8 of the bindings array that mapBindings fills,
        // so the constructor can hand it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signature_pad, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final HoldButton mboundView5;
    @NonNull
    private final AVLoadingIndicatorView mboundView7;
    // text change callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    /**
     * Callback 8 watches the mobile field and callback 7 the name field. Both are created once in
     * the constructor and attached only when the all-views bit 0x80 is set.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    // listeners
    private OnClickListenerImpl mVmCleanAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on first use in executeBindings and then reused, with
     * only their target replaced through setValue.
     */
    private OnClickListenerImpl1 mVmDeliverAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewOnHelpClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Sizes the bindings array at 9 (slots 0 to 8) and lets mapBindings fill it from the root view
     * before the private constructor distributes the slots.
     */
    public ActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3, 2, 1 and 8 become the superclass's public views, and slots 0, 4, 5 and 7 are
        // kept as private fields below.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[8]
            );
        this.btnGuide.setTag(null);
        this.etPackageHandlerMobile.setTag(null);
        this.etPackageHandlerName.setTag(null);
        this.ivClean.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdetia.biker.view.HoldButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.wang.avi.AVLoadingIndicatorView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnTextChanged(this, 1);
        mCallback8 = new OnTextChanged(this, 2);
        // Marks everything dirty so the first executeBindings sets every view, including the text
        // watchers that only the all-views bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is part of every mask tested
                // in executeBindings. For example, 0x80 & 0x88 is nonzero, so the button text is
                // recomputed even though the isLast bit 0x8 is clear.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll counts as pending until executeBindings
            // resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched one by one to the setters, and an unknown id returns false without
        // changing anything. The boolean ids (8, 50, 60) unbox their argument, so a null there
        // throws NullPointerException, and an argument of the wrong type throws
        // ClassCastException.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (90 == variableId) {
            setNote((com.valdetia.biker.model.response.Note) variable);
        }
        else if (111 == variableId) {
            setTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (50 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.SignatureActivityVM) variable);
        }
        else if (60 == variableId) {
            setIsValid((boolean) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.activity.SignatureActivity) variable);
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
            // Bit 0x1 makes executeBindings recompute the visibility of the form and the loading
            // indicator.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 8, the same id setVariable routes here, before
        // scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable com.valdetia.biker.model.response.Note Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x2 drives the help button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Bit 0x8 selects the action button's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.SignatureActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 rebuilds the clean and deliver listeners around the new view model. The
            // text callbacks need no rebind because they read mVm when text changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsValid(boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            // Bit 0x20 updates the action button's enabled state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.activity.SignatureActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x40 rebuilds the help button's click listener around the new activity.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * @return true if the data was invalidated as a result of a callback.
     *         false if the data binding was not invalidated as a result of a callback.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass got a local field count of 0, so
        // no field change ever invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter running during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every view in this pass sees one consistent set
        // of values.
        boolean loading = mLoading;
        com.valdetia.biker.model.response.Note note = mNote;
        boolean isLast = mIsLast;
        com.valdetia.biker.viewmodel.activity.SignatureActivityVM vm = mVm;
        boolean isValid = mIsValid;
        com.valdetia.biker.activity.SignatureActivity view = mView;
        android.view.View.OnClickListener vmCleanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnHelpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mboundView5AndroidViewViewOnClickListener = null;
        String mboundView5Text = null;
        boolean noteNotNull = false;
        boolean notePopupByHelpButton = false;
        int mboundView4Visibility = 0;
        int mboundView7Visibility = 0;
        int btnGuideVisibility = 0;

        if ((dirtyFlags & 0x81L) != 0) {
            if((dirtyFlags & 0x81L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // the form is hidden and the loading indicator shown while loading
            mboundView4Visibility = (loading) ? View.GONE : View.VISIBLE;
            mboundView7Visibility = (loading) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // A null note leaves noteNotNull false, which later forces the help button to be
            // hidden.
            noteNotNull = (note) != (null);
            if (noteNotNull) {
                    dirtyFlags |= 0x2000L;
            } else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (isLast) {
                    dirtyFlags |= 0x8000L;
            } else {
                    dirtyFlags |= 0x4000L;
            }
            // The label comes from the action button's own resources: finish_order when isLast is
            // true, ok otherwise.
            Resources resources = this.mboundView5.getResources();
            mboundView5Text = resources.getString(isLast ? R.string.finish_order : R.string.ok);
        }
        // With a null view model neither listener is built, so both stay null and the clean icon
        // and action button lose their click listeners below.
        if ((dirtyFlags & 0x90L) != 0 && vm != null) {
            if (mVmCleanAndroidViewViewOnClickListener == null) {
                mVmCleanAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same cached instance for a non-null view model, so rebinding
            // swaps only its target.
            vmCleanAndroidViewViewOnClickListener = mVmCleanAndroidViewViewOnClickListener.setValue(vm);
            if (mVmDeliverAndroidViewViewOnClickListener == null) {
                mVmDeliverAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            mboundView5AndroidViewViewOnClickListener = mVmDeliverAndroidViewViewOnClickListener.setValue(vm);
        }
        // A null activity leaves the help listener null, which clears the help button's handler
        // below.
        if ((dirtyFlags & 0xc0L) != 0 && view != null) {
            if (mViewOnHelpClickAndroidViewViewOnClickListener == null) {
                mViewOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            viewOnHelpClickAndroidViewViewOnClickListener = mViewOnHelpClickAndroidViewViewOnClickListener.setValue(view);
        }
        // Only consulted for a non-null note, so a null note never reaches popupByHelpButton().
        if ((dirtyFlags & 0x2000L) != 0 && note != null) {
            notePopupByHelpButton = note.popupByHelpButton();
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Example: a null note gives notePopupByHelpButton false and btnGuideVisibility GONE,
            // while a note whose popupByHelpButton() returns true gives VISIBLE.
            if (!noteNotNull) {
                notePopupByHelpButton = false;
            }
            if (notePopupByHelpButton) {
                    dirtyFlags |= 0x20000L;
            } else {
                    dirtyFlags |= 0x10000L;
            }
            btnGuideVisibility = (notePopupByHelpButton) ? View.VISIBLE : View.GONE;
        }

        // Views are written only after all values are computed, each guarded by the same mask that
        // produced its value.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.btnGuide.setOnClickListener(viewOnHelpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.btnGuide.setVisibility(btnGuideVisibility);
        }
        // Watchers are installed only on a full invalidation. Because the callbacks look up mVm
        // when text changes, a later setVm does not need to reinstall them.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPackageHandlerMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPackageHandlerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.ivClean.setOnClickListener(vmCleanAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mboundView5AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // 0xa0 is the isValid bit 0x20 plus the all-views bit, and the action button stays
        // disabled while isValid is false.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView5.setEnabled(isValid);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        com.valdetia.biker.viewmodel.activity.SignatureActivityVM vm;
        // vm != null
        boolean vmJavaLangObjectNull;

        // Id 2 comes from the mobile field and id 1 from the name field, but both pass only the
        // text, so onTextInputChanged receives no indication of which field changed. Any other id
        // is ignored.
        switch(sourceId) {
            case 2: {
                // mVm is read once into a local, so the null check and the call use the same
                // object even if setVm runs in between.
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTextInputChanged(text);
                }
                break;
            }
            case 1: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTextInputChanged(text);
                }
                break;
            }
        }
    }
    /**
     * Forwards clicks to the view model's clean method with the clicked view. setValue returns
     * null for a null view model, so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.SignatureActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.SignatureActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clean(view); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl but forwards action-button clicks to deliver.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.SignatureActivityVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.SignatureActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.deliver(view); 
        }
    }
    /**
     * Works the same way for the activity and forwards help-button clicks to onHelpClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.activity.SignatureActivity value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.activity.SignatureActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHelpClick(view); 
        }
    }
}
