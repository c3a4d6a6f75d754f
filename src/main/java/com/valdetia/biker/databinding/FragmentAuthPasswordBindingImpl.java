/*
 * Implements the auth-password binding. The constructor maps the inflated tree into a six-slot
 * array, stores the views, creates one text-changed callback and marks everything dirty. Setting
 * vm flips a dirty bit and requests a rebind; executeBindings later clears the bits, wires the two
 * buttons to listener objects that forward to the current view model, and attaches the password
 * text watcher only on a full rebind. Text changes reach the view model through
 * _internalCallbackOnTextChanged, which reads mVm at call time, so a later setVm needs no new
 * watcher.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentAuthPasswordBindingImpl extends FragmentAuthPasswordBinding implements com.valdetia.biker.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here: the close icon at
        // 4 and the input layout at 5. Slots 0 to 3 hold the root and the three views with
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.inputlayout_password, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl actionClickListener;
    private OnClickListenerImpl1 forgetClickListener;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public FragmentAuthPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the constructor casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cab.snapp.snappuikit.SnappButton) bindings[3]
            , (cab.snapp.snappuikit.SnappButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.valdetia.biker.view.SnappTextInputLayout) bindings[5]
            );
        // Clears the tags on the views that were located by tag during mapping.
        this.btnPasswordAction.setTag(null);
        this.btnPasswordForget.setTag(null);
        this.inputPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.valdetia.biker.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing any pending bits. executeBindings
                // tests the mask 0x3, so a full rebind also redoes the vm-dependent click wiring.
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
        // Only id 15 is accepted. Any other id returns false and leaves the binding untouched, and
        // an object of another type fails the cast.
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Flags are read and reset under the lock, so a setVm that arrives during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM vm = mVm;
        android.view.View.OnClickListener vmOnPasswordActionClick = null;
        android.view.View.OnClickListener vmOnPasswordForgetClick = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm both listeners stay null, so the buttons below lose their click
            // listeners. The listener objects are created once and then reused, with setValue only
            // swapping the view model.
            if (vm != null) {
                if (this.actionClickListener == null) {
                    this.actionClickListener = new OnClickListenerImpl();
                }
                vmOnPasswordActionClick = this.actionClickListener.setValue(vm);
                if (this.forgetClickListener == null) {
                    this.forgetClickListener = new OnClickListenerImpl1();
                }
                vmOnPasswordForgetClick = this.forgetClickListener.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPasswordAction.setOnClickListener(vmOnPasswordActionClick);
            this.btnPasswordForget.setOnClickListener(vmOnPasswordForgetClick);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only on a full rebind because mCallback3 never changes after construction.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass null to
            // setOnClickListener instead of a listener that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPasswordActionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPasswordForgetClick(arg0); 
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM vm = mVm;



        // A null view model drops the text change. Only the new text is forwarded; the three int
        // arguments are discarded.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onPasswordTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
