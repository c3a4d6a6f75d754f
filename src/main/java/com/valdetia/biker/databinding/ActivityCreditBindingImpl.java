/*
 * Fills in the credit layout binding by recording changed inputs as bits in mDirtyFlags, then
 * pushing only the affected values into the views on each rebind pass. Each setter stores its
 * value, sets its bit under the instance lock, notifies property observers and requests a rebind.
 * executeBindings later copies and clears the mask, then updates visibility, the submit button's
 * enabled state and the click handlers. Text typed in editPrice reaches the view model through
 * textChangedCallback, and two reusable listener classes forward back and submit clicks to it.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ActivityCreditBindingImpl extends ActivityCreditBinding implements com.valdetia.biker.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id instead of by binding tag go to these slots of the bindings array:
        // toolbar 7, title 8, list 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rv_price, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView progressIndicator;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton submitButton;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView buttonProgress;
    /**
     * Created the first time they are needed and reused on later passes; setValue only swaps the
     * view model they forward to.
     */
    private OnClickListenerImpl increaseCreditListener;
    private OnClickListenerImpl1 backListener;

    public ActivityCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array, indexes 0 to 9, which the private
        // constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.customWidget.CustomEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[8]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2]
            );
        this.editPrice.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.progressIndicator = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.progressIndicator.setTag(null);
        this.submitButton = (com.valdetia.biker.view.customWidget.CustomButton) bindings[5];
        this.submitButton.setTag(null);
        this.buttonProgress = (com.wang.avi.AVLoadingIndicatorView) bindings[6];
        this.buttonProgress.setTag(null);
        this.tvCurrentBalance.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnTextChanged, which ignores it
        // because this is the only text callback.
        textChangedCallback = new com.valdetia.biker.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask tested in executeBindings includes
                // 0x8, so any other pending bit adds nothing; the first pass therefore sets every
                // view.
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
        // Maps a generic variable id to its typed setter: 28 to loading, 35 to vm, 61 to isValid.
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.CreditActivityVM) variable);
        }
        else if (61 == variableId) {
            setIsValid((boolean) variable);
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
            // Bit 0x1 is part of mask 0x9, so a loading change reruns only the visibility updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsValid(boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0xc, so a validity change touches only the submit
            // button's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.CreditActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xa, so a new view model rebuilds both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.valdetia.biker.viewmodel.activity.CreditActivityVM vm = mVm;
        boolean isValid = mIsValid;
        int visibleWhenIdle = 0;
        int visibleWhenLoading = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // For example, loading true gives GONE to the submit button and balance text and
            // VISIBLE to both spinners; false gives the reverse.
            visibleWhenIdle = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            visibleWhenLoading = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        OnClickListenerImpl vmIncreaseCreditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vm both listeners stay null, so the buttons end up with no click
                // listener.
                if (vm != null) {
                    // read (vm::increaseCredit)::onClick
                    vmIncreaseCreditAndroidViewViewOnClickListener = (((increaseCreditListener == null) ? (increaseCreditListener = new OnClickListenerImpl()) : increaseCreditListener).setValue(vm));
                    // read (vm::back)::onClick
                    vmBackAndroidViewViewOnClickListener = (((backListener == null) ? (backListener = new OnClickListenerImpl1()) : backListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind because the callback object never changes. It reads
            // mVm when the text changes, so a new view model needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)textChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(vmIncreaseCreditAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.progressIndicator.setVisibility(visibleWhenLoading);
            this.submitButton.setVisibility(visibleWhenIdle);
            this.buttonProgress.setVisibility(visibleWhenLoading);
            this.tvCurrentBalance.setVisibility(visibleWhenIdle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.submitButton.setEnabled(isValid);
        }
    }
    private com.valdetia.biker.generated.callback.OnTextChanged textChangedCallback;
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count) {
        // Reads mVm at the moment of each change in editPrice, so text typed before a view model
        // is set is dropped.
        com.valdetia.biker.viewmodel.activity.CreditActivityVM vm = mVm;
        boolean vmNotNull = false;



        vmNotNull = (vm) != (null);
        if (vmNotNull) {



            vm.onUsernameTextChanged(text);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.CreditActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.CreditActivityVM value) {
            this.value = value;
            // Returning null for a null view model gives the button no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.increaseCredit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.CreditActivityVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.CreditActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty bits: 0x1 loading, 0x2 vm, 0x4 isValid, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
