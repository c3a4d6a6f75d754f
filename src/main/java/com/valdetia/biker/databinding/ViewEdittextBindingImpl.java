/*
 * Connects a layout holding a CustomEditText, an edit/confirm ImageView and an error
 * CustomTextView to three inputs: an edit flag, an EditView.ViewModel and an error-visibility
 * flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The text watcher is attached on a full pass and sends every afterTextChanged event
 * through _internalCallbackAfterTextChanged to the current view model. All reads and writes of the
 * dirty flags happen under the instance lock.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.AfterTextChanged;
import com.valdetia.biker.view.customWidget.CustomEditText;
import com.valdetia.biker.view.customWidget.CustomTextView;

public class ViewEdittextBindingImpl extends ViewEdittextBinding implements com.valdetia.biker.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids tv_title and divider are placed in slots 4 and 5 of the array that
        // mapBindings fills, and the constructor reads those slots as the title and divider views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mboundView2androidTextAttrChanged;
    // listeners
    private OnClickListenerImpl mVmImgEditClickAndroidxDatabindingViewDataBindingNoArgUnitNull;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six view slots, indices 0 through 5, which the private constructor
        // casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (CustomEditText) bindings[2]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        this.editText.setTag(null);
        this.ivEnableEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidTextAttrChanged = new AfterTextChanged(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x8. Every mask in
                // executeBindings includes 0x8, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its id to the matching setter and returns false for an id this
        // layout does not use. The boolean ids need a non-null Boolean, because unboxing null
        // throws NullPointerException.
        if (23 == variableId) {
            setEdit((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.view.customWidget.EditView.ViewModel) variable);
        }
        else if (54 == variableId) {
            setErrorVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.customWidget.EditView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setErrorVisible(boolean ErrorVisible) {
        this.mErrorVisible = ErrorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called while views are
        // being updated sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // edit
        boolean Edit = mEdit;
        // vm
        com.valdetia.biker.view.customWidget.EditView.ViewModel Vm = mVm;
        // errorVisible
        boolean ErrorVisible = mErrorVisible;
        // vm != null
        boolean VmJavaLangObjectNull = false;
        // vm::imgEditClick
        android.view.View.OnClickListener VmImgEditClickAndroidxDatabindingViewDataBindingNoArgUnitNull = null;
        // errorVisible ? View.VISIBLE : View.GONE
        int errorVisibleViewVISIBLEViewGONE = 0;
        // edit ? @drawable/ic_check_blue : @drawable/ic_edit
        Drawable editIcCheckBlueIcEditAndroidDrawableIcCheckBlueIcEdit = null;

        // Mask 0x9 means edit or full rebind. Example: after setEdit(true) alone the flags are
        // 0x1, so only the icon is recomputed as ic_check_blue, because 0x1 & 0xa and 0x1 & 0xc
        // are both zero.
        if ((dirtyFlags & 0x9L) != 0) {
            if(Edit) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read edit ? @drawable/ic_check_blue : @drawable/ic_edit
            editIcCheckBlueIcEditAndroidDrawableIcCheckBlueIcEdit = ((Edit) ? (getDrawableFromResource(this.ivEnableEditText, R.drawable.ic_check_blue)) : (getDrawableFromResource(this.ivEnableEditText, R.drawable.ic_edit)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            VmJavaLangObjectNull = (Vm) != (null);
            // One OnClickListenerImpl is reused across passes. When vm is null this branch is
            // skipped and the local listener stays null, so the icon's click handler is cleared
            // below.
            if (VmJavaLangObjectNull) {
                // read vm::imgEditClick
                VmImgEditClickAndroidxDatabindingViewDataBindingNoArgUnitNull = (((mVmImgEditClickAndroidxDatabindingViewDataBindingNoArgUnitNull == null) ? (mVmImgEditClickAndroidxDatabindingViewDataBindingNoArgUnitNull = new OnClickListenerImpl()) : mVmImgEditClickAndroidxDatabindingViewDataBindingNoArgUnitNull).setValue(Vm));
            }
        }
        // When errorVisible is true, tvError is shown. When it is false, GONE is used, so the view
        // also gives up its layout space.
        if ((dirtyFlags & 0xcL) != 0) {
            if(ErrorVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read errorVisible ? View.VISIBLE : View.GONE
            errorVisibleViewVISIBLEViewGONE = ((ErrorVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full rebind matches 0x8. The watcher is therefore set on the first pass and after
        // invalidateAll, not after each edit, vm or error change.
        if ((dirtyFlags & 0x8L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.editText, null, null, this.mboundView2androidTextAttrChanged, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEnableEditText, editIcCheckBlueIcEditAndroidDrawableIcCheckBlueIcEdit);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivEnableEditText.setOnClickListener(VmImgEditClickAndroidxDatabindingViewDataBindingNoArgUnitNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.tvError.setVisibility(errorVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.customWidget.EditView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.customWidget.EditView.ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click handler instead of
            // installing one with no model behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model passed in the latest setValue.
            this.value.imgEditClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valdetia.biker.view.customWidget.EditView.ViewModel vm = mVm;

        // The model is read when the event fires, so text changes go to whichever model is set at
        // that moment and are dropped while none is set. sourceId is not checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.afterEditTextChanged(callbackArg_0);
        }
    }

}
