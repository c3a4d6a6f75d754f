/*
 * Binds a CreateTicketFragmentVM and a CreateTicketFragment to the create-ticket layout. Six
 * LiveData values of the view model drive the order text and switch, the photo preview, the
 * toolbar title, the submit button and the loading indicator, and five listeners send clicks and
 * text edits back to the fragment or the view model. Each change sets a bit in mDirtyFlags under
 * the object's lock and requests a rebind; executeBindings then takes and clears those bits and
 * rewrites only the affected views. Bits 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 is vm, 0x80
 * is view and 0x100 is a full refresh.
 */
package com.valdetia.biker.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valdetia.biker.R;
import com.valdetia.biker.fragment.CreateTicketFragment;
import com.valdetia.biker.generated.callback.OnTextChanged;
import com.valdetia.biker.model.response.TicketSubCategory;
import com.valdetia.biker.viewmodel.fragment.CreateTicketFragmentVM;

public class FragmentCreateTicketBindingImpl extends FragmentCreateTicketBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * There are no included layouts; the views listed in sViewsWithIds are found by id and stored
     * at indices 12 to 17 of the bindings array, while indices 0 to 11 hold the views that carry
     * bound values or listeners.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.has_order_title, 13);
        sViewsWithIds.put(R.id.divider_order, 14);
        sViewsWithIds.put(R.id.upload_photo_title, 15);
        sViewsWithIds.put(R.id.photo_hint, 16);
        sViewsWithIds.put(R.id.divider_photo, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Loading indicator at index 11; it is visible only while vm.loading holds true.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView11;
    /**
     * Row at index 4 that opens order selection; it is clickable and focusable only while the
     * order is unlocked.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The five listeners are built once in the constructor and are never replaced, so changing vm
     * or view needs no reattachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks the root and fills an array of 18 views, index 0 being the root
     * CoordinatorLayout; the private constructor then casts each slot into its field.
     */
    public FragmentCreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots observed, matching cases 0 to 5 in onFieldChange; each
        // bindings index must match the layout, or the cast fails here.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.valdetia.biker.view.customWidget.HeightImageView) bindings[7]
            , (com.valdetia.biker.view.customWidget.RoundedFrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (cab.snapp.snappuikit.SnappButton) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.btnSelectPhoto.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.wang.avi.AVLoadingIndicatorView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.orderDesc.setTag(null);
        this.photo.setTag(null);
        this.photoFrame.setTag(null);
        this.photoRemove.setTag(null);
        this.submitButton.setTag(null);
        this.titleSwitch.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // The source ids must match the switch cases in the callback methods: 1 order row
        // (mCallback3), 3 remove photo, 2 select photo, 4 description text, 5 submit.
        mCallback7 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback5 = new OnTextChanged(this, 4);
        mCallback8 = new com.valdetia.biker.generated.callback.OnClickListener(this, 5);
        // Sets the 0x100 bit, so the first executeBindings also attaches the listeners created
        // just above; they must exist before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x100 alone passes every value mask
                // in executeBindings (0x17f, 0x141, 0x160 and the rest), so it already means
                // rebind everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 15 is vm and id 13 is view; any other id returns false so the caller knows the
        // variable was not set.
        boolean variableSet = true;
        // vm
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.CreateTicketFragmentVM) variable);
        }
        // view
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.CreateTicketFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.CreateTicketFragmentVM Vm) {
        // The field is stored before 0x40 is set; every LiveData mask includes 0x40, so all six
        // LiveData values are read again from the new vm and their observers are moved to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setView(@Nullable com.valdetia.biker.fragment.CreateTicketFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x80 is in no mask tested by executeBindings, so a new view changes no displayed
            // value; the click callbacks pick up mView when they fire.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot n sets bit 1<<n (slot
        // 0 gives 0x1, slot 5 gives 0x20) and returns true so a rebind follows, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedOrderId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVmSubCategory((androidx.lifecycle.MutableLiveData<com.valdetia.biker.model.response.TicketSubCategory>) object, fieldId);
            case 2 :
                return onChangeVmIsOrderLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSelectedPhoto((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedOrderId(androidx.lifecycle.MutableLiveData<java.lang.Long> VmSelectedOrderId, int fieldId) {
        // A LiveData value change arrives as fieldId 0; any other field id is ignored and no
        // rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubCategory(androidx.lifecycle.MutableLiveData<com.valdetia.biker.model.response.TicketSubCategory> VmSubCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOrderLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOrderLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPhoto(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmSelectedPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them inside one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long vmSelectedOrderIdGetValue = null;
        CreateTicketFragmentVM vm = mVm;
        boolean vmHasOrder = false;
        java.lang.String vmSubCategoryGetValueShowInApp = null;
        boolean vmIsOrderUnlocked = false;
        boolean vmIsValidGetValueBox = false;
        boolean vmLoadingGetValueBox = false;
        java.lang.String stringResMCreateTicketOrderIdOrderDescResourcesGetString = null;
        LiveData<java.lang.Long> vmSelectedOrderId = null;
        LiveData<TicketSubCategory> vmSubCategory = null;
        TicketSubCategory vmSubCategoryGetValue = null;
        Bitmap vmSelectedPhotoGetValue = null;
        LiveData<java.lang.Boolean> vmIsOrderLocked = null;
        java.lang.Boolean vmIsOrderLockedGetValue = null;
        LiveData<Bitmap> vmSelectedPhoto = null;
        boolean vmSelectedPhotoIsNull = false;
        int cviewPhotoFrameAndroidVISIBLEVI = 0;
        LiveData<java.lang.Boolean> vmIsValid = null;
        java.lang.Boolean vmIsValidGetValue = null;
        LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValue = null;
        int submitButtonVisibility = 0;
        int vmLoadingGetValueBoxViewVISIBLEViewGONE = 0;
        java.lang.String vmHasOrderTitle = null;

        // 0x17f is every bit except view (0x80); if none is set, nothing needs to be read from vm.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is full refresh 0x100, vm 0x40 and the selectedOrderId slot 0x1; each block
            // below follows this pattern with its own slot bit.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.selectedOrderId
                        vmSelectedOrderId = vm.selectedOrderId;
                    }
                    // Points slot 0's observer at the current LiveData, so a later change to it
                    // reaches onFieldChange as slot 0.
                    updateLiveDataRegistration(0, vmSelectedOrderId);


                    if (vmSelectedOrderId != null) {
                        // read vm.selectedOrderId.getValue()
                        vmSelectedOrderIdGetValue = vmSelectedOrderId.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.selectedOrderId.getValue()) != 0
                    vmHasOrder = (ViewDataBinding.safeUnbox(vmSelectedOrderIdGetValue) != 0L);
                // safeUnbox turns a null Long into 0, so both a missing value and an id of 0 count
                // as no order, while 42 gives vmHasOrder true; only the 0x4000 bit set in that
                // case lets the formatted text below be built.
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmHasOrder) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x142L) != 0) {
                    if (vm != null) {
                        // read vm.subCategory
                        vmSubCategory = vm.subCategory;
                    }
                    updateLiveDataRegistration(1, vmSubCategory);


                    if (vmSubCategory != null) {
                        // read vm.subCategory.getValue()
                        vmSubCategoryGetValue = vmSubCategory.getValue();
                    }


                    // showInApp stays null when the LiveData or its value is null, and the toolbar
                    // title is then set to null.
                    if (vmSubCategoryGetValue != null) {
                        // read vm.subCategory.getValue().getShowInApp()
                        vmSubCategoryGetValueShowInApp = vmSubCategoryGetValue.getShowInApp();
                    }
            }

            // A null isOrderLocked value unboxes to false, which counts as unlocked: the order row
            // becomes clickable and the switch enabled.
            if ((dirtyFlags & 0x144L) != 0) {
                    if (vm != null) {
                        // read vm.isOrderLocked
                        vmIsOrderLocked = vm.isOrderLocked;
                    }
                    updateLiveDataRegistration(2, vmIsOrderLocked);


                    if (vmIsOrderLocked != null) {
                        // read vm.isOrderLocked.getValue()
                        vmIsOrderLockedGetValue = vmIsOrderLocked.getValue();
                    }


                    // read !ViewDataBinding.safeUnbox(vm.isOrderLocked.getValue())
                    vmIsOrderUnlocked = !ViewDataBinding.safeUnbox(vmIsOrderLockedGetValue);
            }

            if ((dirtyFlags & 0x148L) != 0) {
                    if (vm != null) {
                        // read vm.selectedPhoto
                        vmSelectedPhoto = vm.selectedPhoto;
                    }
                    updateLiveDataRegistration(3, vmSelectedPhoto);


                    if (vmSelectedPhoto != null) {
                        // read vm.selectedPhoto.getValue()
                        vmSelectedPhotoGetValue = vmSelectedPhoto.getValue();
                    }


                    // read vm.selectedPhoto.getValue() == null
                    vmSelectedPhotoIsNull = (vmSelectedPhotoGetValue) == (null);
                // A null bitmap hides the photo frame with GONE; any bitmap shows it.
                if((dirtyFlags & 0x148L) != 0) {
                    if(vmSelectedPhotoIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read vm.selectedPhoto.getValue() == null ? View.GONE : View.VISIBLE
                cviewPhotoFrameAndroidVISIBLEVI = ((vmSelectedPhotoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // A null isValid value unboxes to false, so the submit button stays disabled until the
            // view model posts true.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid;
                    }
                    updateLiveDataRegistration(4, vmIsValid);


                    if (vmIsValid != null) {
                        // read vm.isValid.getValue()
                        vmIsValidGetValue = vmIsValid.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isValid.getValue())
                    vmIsValidGetValueBox = ViewDataBinding.safeUnbox(vmIsValidGetValue);
            }

            if ((dirtyFlags & 0x160L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                    updateLiveDataRegistration(5, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingGetValueBox = ViewDataBinding.safeUnbox(vmLoadingGetValue);
                // loading true hides the submit button and shows the indicator; false or null does
                // the reverse, so exactly one of the two is visible.
                if((dirtyFlags & 0x160L) != 0) {
                    if(vmLoadingGetValueBox) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.GONE : View.VISIBLE
                submitButtonVisibility = ((vmLoadingGetValueBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingGetValueBoxViewVISIBLEViewGONE = ((vmLoadingGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Formats the id read in this same pass into create_ticket_order_id, and only on the
        // has-order branch; an id of 42 is passed as the format argument.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read R.string.create_ticket_order_id
                stringResMCreateTicketOrderIdOrderDescResourcesGetString = orderDesc.getResources().getString(R.string.create_ticket_order_id, vmSelectedOrderIdGetValue);
        }

        // Rebuilt whenever selectedOrderId, vm or a full refresh is flagged; on the true branch it
        // uses the string formatted just above in this same pass.
        if ((dirtyFlags & 0x141L) != 0) {

                // order id text when an order is selected, otherwise the no-order text
                vmHasOrderTitle = ((vmHasOrder) ? (stringResMCreateTicketOrderIdOrderDescResourcesGetString) : (orderDesc.getResources().getString(R.string.create_ticket_no_order_id)));
        }
        // Listeners are attached only on a full refresh, never on a vm or view change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSelectPhoto.setOnClickListener(mCallback4);
            // Only the on-text-changed hook is installed; the before, after and inverse hooks are
            // null, and nothing in this class writes view-model text back into the field.
            TextViewBindingAdapter.setTextWatcher(this.description, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback5, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.photoRemove.setOnClickListener(mCallback7);
            this.submitButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView11.setVisibility(vmLoadingGetValueBoxViewVISIBLEViewGONE);
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.mboundView4.setFocusable(vmIsOrderUnlocked);
            // The same unlocked flag drives focusability, clickability of the order row and the
            // switch's enabled state.
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback3, vmIsOrderUnlocked);
            this.titleSwitch.setEnabled(vmIsOrderUnlocked);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDesc, vmHasOrderTitle);
            // The switch shows whether an order id is selected; its own toggles are not read back
            // anywhere in this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.titleSwitch, vmHasOrder);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The bitmap, null included, is passed unchanged; the frame's visibility is set from
            // the same null check.
            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.photo, vmSelectedPhotoGetValue);
            this.photoFrame.setVisibility(cviewPhotoFrameAndroidVISIBLEVI);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.submitButton.setEnabled(vmIsValidGetValueBox);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.toolbar.setTitle(vmSubCategoryGetValueShowInApp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        CreateTicketFragmentVM vm = mVm;
        // view
        CreateTicketFragment view = mView;

        // Each case does nothing when its target is still null, so a click before setView or setVm
        // is dropped.
        switch(sourceId) {
            case 1: {
                if (view != null) {
                    view.selectOrder();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.clearImage();
                }
                break;
            }
            case 2: {
                if (view != null) {
                    view.selectImage();
                }
                break;
            }
            case 5: {
                // submit the current description text
                if (vm != null) {
                    // Nothing is submitted if the field or its text is null; the string is read
                    // from the field at click time, whatever descriptionChanged last received.
                    if (this.description != null) {
                        this.description.getText();
                        if (this.description.getText() != null) {
                            this.description.getText().toString();
                            vm.submit(this.description.getText().toString());
                        }
                    }
                }
                break;
            }
        }
        return;
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        CreateTicketFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Only the new text is forwarded, and start, before and count are dropped; edits made
        // while vm is null are never reported afterwards.
        if (vmJavaLangObjectNull) {




            vm.descriptionChanged(((java.lang.CharSequence) callbackArg_0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
