/*
 * Keeps the create-ticket screen in sync with a CreateTicketViewModel and sends its clicks back to
 * the view model or to the CreateTicketFragment. Each setter call and each LiveData change sets a
 * bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the LiveData whose bits are set, re-registers observers on them, and
 * pushes the values into the views. Four click listeners are built once in the constructor, and
 * all of them call _internalCallbackOnClick with an id from 1 to 4 that selects the action. The
 * fragment reference is read only when a click happens, so changing it redraws nothing.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentCreateTicketBindingImpl extends FragmentCreateTicketBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts to resolve, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed at slots 11 to 17 of the bindings
     * array, after the bound views at slots 0 to 10. The superclass constructor picks them up by
     * these slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put maps a layout id to its fixed slot. The casts in the private constructor depend
        // on these slot numbers, so changing one here means changing the matching cast there.
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.has_order_title, 12);
        sViewsWithIds.put(R.id.divider_order, 13);
        sViewsWithIds.put(R.id.upload_photo_title, 14);
        sViewsWithIds.put(R.id.photo_hint, 15);
        sViewsWithIds.put(R.id.divider_photo, 16);
        sViewsWithIds.put(R.id.description, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView0 is the root container. mboundView4 is a plain View that acts as the tap target
     * for choosing an order, and executeBindings turns its focus and clicks on or off.
     */
    @NonNull
    private final android.view.View mboundView4;

    /**
     * Collects all 18 views, slots 0 through 17, from the inflated tree, then hands the resulting
     * array to the private constructor.
     */
    public FragmentCreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, which matches the LiveData ids 0 to
     * 5 that onFieldChange switches on. Each cast takes a fixed bindings slot, so the argument
     * order has to match the superclass constructor.
     */
    private FragmentCreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tags on the bound views. Their only job here was to let mapBindings locate
        // these views.
        this.btnSelectPhoto.setTag(null);
        this.descriptionLength.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.orderDesc.setTag(null);
        this.photo.setTag(null);
        this.photoFrame.setTag(null);
        this.photoRemove.setTag(null);
        this.submitButton.setTag(null);
        this.titleSwitch.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 3);
        // This runs last, after every listener field is assigned, so the first rebind it schedules
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: only the full-rebind bit 0x100 is set. Every mask in
        // executeBindings includes 0x100, so each branch runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it right away, so several changes close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit, including the full-rebind bit, is waiting for
        // executeBindings.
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
        // Accepts only two variable ids: 134 goes to setVm and 132 goes to setView. Any other id
        // returns false and leaves the binding unchanged.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketViewModel) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketViewModel Vm) {
        // Setting bit 0x40 makes every LiveData branch in executeBindings run, because each of
        // their masks includes 0x40. The old view model's LiveData are then swapped for the new
        // one's through updateLiveDataRegistration.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id, 134, that setVariable maps to the view model, so anything observing
        // this binding sees the change.
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketFragment View) {
        // Bit 0x80 appears in no mask in executeBindings, so a new fragment triggers a rebind that
        // updates no views. The click handler reads mView when the click happens.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration for that LiveData.
        // Returning true marks the binding dirty and starts a rebind. An unknown slot returns
        // false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderIdLiveData((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVmTicketLiveData((androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.TicketSubCategory>) object, fieldId);
            case 2 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsOrderLockedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmImageLiveData((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeVmGetRemainOfLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderIdLiveData(androidx.lifecycle.LiveData<java.lang.Long> VmOrderIdLiveData, int fieldId) {
        // Only fieldId 0, which signals that the LiveData's value changed, sets the bit. Any other
        // fieldId returns false and causes no rebind. The five handlers below follow the same
        // pattern, each with its own bit from 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketLiveData(androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.TicketSubCategory> VmTicketLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOrderLockedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsOrderLockedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageLiveData(androidx.lifecycle.LiveData<android.graphics.Bitmap> VmImageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetRemainOfLength(androidx.lifecycle.MutableLiveData<java.lang.String> VmGetRemainOfLength, int fieldId) {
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
        // The flags are copied and zeroed while the lock is held. A change that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTicketLiveDataShowInApp = null;
        java.lang.String orderDescOrderIdText = null;
        java.lang.String vmOrderDescriptionModelValueOf = null;
        com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.TicketSubCategory> vmTicketLiveData = null;
        com.dorridex.bikerapp.data.model.response.TicketSubCategory vmTicketLiveDataGetValue = null;
        boolean vmIsOrderLockedLiveDataNot = false;
        java.lang.Boolean vmIsOrderLockedLiveataGetValue = null;
        java.lang.String vmGetRemainOfLengthGetValue = null;
        android.graphics.Bitmap vmImageLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> vmOrderIdLiveData = null;
        java.lang.Long vmOrderIdLiveDataGetValue = null;
        int vmImageLiveDataGetValueNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsOrderLockedLiveData = null;
        boolean vmOrderIdLiveDataGetValueBoolean1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean vmLoadingLiveDataGetValueBoolean = false;
        androidx.lifecycle.LiveData vmGetRemainOfLength = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmImageLiveData = null;
        boolean vmImageLiveDataGetValueNull = false;

        // 0x17f is bits 0 to 6 plus the full-rebind bit 0x100: any view-model or LiveData change.
        // Bit 0x80 for the fragment is left out on purpose.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 combines full rebind (0x100), a new view model (0x40) and an order id change
            // (0x1). For example, an orderIdLiveData update alone gives 0x1, and 0x1 & 0x141 is
            // nonzero, so only this branch and the views that depend on it update.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.orderIdLiveData
                        vmOrderIdLiveData = vm.getOrderIdLiveData();
                    }
                    // Observes the current order id LiveData in slot 0 and drops any earlier one.
                    // A null vm passes null, which leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, vmOrderIdLiveData);


                    if (vmOrderIdLiveData != null) {
                        // read vm.orderIdLiveData.getValue()
                        vmOrderIdLiveDataGetValue = vmOrderIdLiveData.getValue();
                    }


                    // safeUnbox turns a null Long into 0, so a missing id and an id of 0 both
                    // count as "no order". Only a nonzero id makes this true.
                    vmOrderIdLiveDataGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmOrderIdLiveDataGetValue) != 0L;
                // Records the outcome as local bits. 0x400 means an id is set, and the order text
                // is formatted from it further down.
                if ((dirtyFlags & 0x141L) != 0) {
                    if(vmOrderIdLiveDataGetValueBoolean1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // The toolbar title comes from the ticket's showInApp value. A missing vm, a missing
            // LiveData or a null value all leave the title null.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.ticketLiveData
                        vmTicketLiveData = vm.getTicketLiveData();
                    }
                    updateLiveDataRegistration(1, vmTicketLiveData);


                    if (vmTicketLiveData != null) {
                        // read vm.ticketLiveData.getValue()
                        vmTicketLiveDataGetValue = vmTicketLiveData.getValue();
                    }


                    if (vmTicketLiveDataGetValue != null) {
                        // read vm.ticketLiveData.getValue().getShowInApp()
                        vmTicketLiveDataShowInApp = vmTicketLiveDataGetValue.getShowInApp();
                    }
            }

            // safeUnbox below treats a null loading value as false, so the submit button shows as
            // not loading.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, vmLoadingLiveData);


                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }


                    vmLoadingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
            }

            // An order that is locked, or whose lock state is null and so read as false,
            // determines whether the order picker and switch stay usable.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.isOrderLockedLiveData
                        vmIsOrderLockedLiveData = vm.isOrderLockedLiveData();
                    }
                    updateLiveDataRegistration(3, vmIsOrderLockedLiveData);


                    if (vmIsOrderLockedLiveData != null) {
                        // read vm.isOrderLockedLiveData.getValue()
                        vmIsOrderLockedLiveataGetValue = vmIsOrderLockedLiveData.getValue();
                    }


                    // read !vm.isOrderLockedLiveData.getValue()
                    vmIsOrderLockedLiveDataNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(vmIsOrderLockedLiveataGetValue)));
            }

            // Bit 0x10 is the image LiveData. Its value is used both for the preview image and for
            // showing or hiding the frame around it.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.imageLiveData
                        vmImageLiveData = vm.getImageLiveData();
                    }
                    updateLiveDataRegistration(4, vmImageLiveData);


                    if (vmImageLiveData != null) {
                        // read vm.imageLiveData.getValue()
                        vmImageLiveDataGetValue = vmImageLiveData.getValue();
                    }


                    // read vm.imageLiveData.getValue() == null
                    vmImageLiveDataGetValueNull = (vmImageLiveDataGetValue) == (null);
                // Bits 0x1000 and 0x800 only record which case applied. The visibility below is
                // calculated straight from the null test.
                if((dirtyFlags & 0x150L) != 0) {
                    if(vmImageLiveDataGetValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.imageLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmImageLiveDataGetValueNullViewGONEViewVISIBLE = vmImageLiveDataGetValueNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.getRemainOfLength
                        vmGetRemainOfLength = vm.getRemainOfLength();
                    }
                    // Slot 5 is typed as a raw LiveData, so its value is cast to String when it is
                    // read.
                    updateLiveDataRegistration(5, vmGetRemainOfLength);


                    if (vmGetRemainOfLength != null) {
                        // read vm.getRemainOfLength.getValue()
                        vmGetRemainOfLengthGetValue = (java.lang.String) vmGetRemainOfLength.getValue();
                    }
            }
        }

        // The id is only formatted into the order string when bit 0x400 was set above, that is,
        // when the id is nonzero.
        if ((dirtyFlags & 0x400L) != 0) {

            orderDescOrderIdText = this.orderDesc.getResources().getString(R.string.ticketing_create_ticket_order_id, vmOrderIdLiveDataGetValue);
        }
        // A zero or null id shows the "no order id" string, and any other id shows the formatted
        // text. For example, an id of 0 never reaches the formatting call at all.
        if ((dirtyFlags & 0x141L) != 0) {

            // read !vmOrderIdLiveDataGetValueBoolean1 ? @string/ticketing_ticket_no_order_id : @string/ticketing_create_ticket_order_id
            vmOrderDescriptionModelValueOf = !vmOrderIdLiveDataGetValueBoolean1 ? this.orderDesc.getResources().getString(R.string.ticketing_ticket_no_order_id) : orderDescOrderIdText;
        }
        // Click listeners are attached only on a full rebind. They never change, so setting them
        // once after the constructor's invalidateAll is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSelectPhoto.setOnClickListener(mCallback57);
            this.photoRemove.setOnClickListener(mCallback58);
            this.submitButton.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Shows the remaining-length text for the description as given. A null value passes
            // null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLength, vmGetRemainOfLengthGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Focus, clicks and the switch all follow the same not-locked value. setOnClick also
            // sets the view's clickable state from it, so a locked order makes the picker inert.
            this.mboundView4.setFocusable(vmIsOrderLockedLiveDataNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback56, vmIsOrderLockedLiveDataNot);
            this.titleSwitch.setEnabled(vmIsOrderLockedLiveDataNot);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDesc, vmOrderDescriptionModelValueOf);
            // The switch is on exactly when the order id is nonzero, so it always agrees with the
            // order text set just above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.titleSwitch, vmOrderIdLiveDataGetValueBoolean1);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Passes the bitmap, which may be null, to the project's image adapter. The frame
            // visibility on the next line is what hides an empty preview.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.photo, vmImageLiveDataGetValue);
            this.photoFrame.setVisibility(vmImageLiveDataGetValueNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The submit button's loading state follows loadingLiveData, and a null value means
            // not loading.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.submitButton, vmLoadingLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Sets the toolbar title to the ticket's showInApp value, which is null whenever no
            // ticket is loaded.
            this.toolbar.setTitle(vmTicketLiveDataShowInApp);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketFragment view = mView;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketViewModel vm = mVm;



        // The sourceId is the one given to each OnClickListener in the constructor: 1 selects an
        // order and 2 picks an image, both through the fragment. 3 clears the image and 4 submits,
        // both through the view model. mView and mVm are copied into locals first, so a concurrent
        // setter can't make either of them null between the check and the call.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.selectOrder();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.selectImage();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.clearImage();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Submit calls vm.submit with the description's current text as a String. If
                    // the view model or the text is null, the click does nothing.
                    if (description != null) {


                        description.getText();


                        // vm.submit(description.getText().toString())
                        if (description.getText() != null) {
                            description.getText().toString();


                            // vm.submit(description.getText().toString())
                            vm.submit(description.getText().toString());
                        }
                    }
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback59;
    /**
     * Each listener is final and created once. mCallback56 is attached to the order tap target,
     * mCallback57 to the photo picker button, mCallback58 to the remove-photo button and
     * mCallback59 to the submit button.
     */
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback58;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderIdLiveData
        flag 1 (0x2L): vm.ticketLiveData
        flag 2 (0x4L): vm.loadingLiveData
        flag 3 (0x8L): vm.isOrderLockedLiveData
        flag 4 (0x10L): vm.imageLiveData
        flag 5 (0x20L): vm.getRemainOfLength
        flag 6 (0x40L): vm
        flag 7 (0x80L): view
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): order id is zero or missing
        flag 10 (0x400L): order id is set
        flag 11 (0x800L): image is set
        flag 12 (0x1000L): image is null
    flag mapping end*/
}
