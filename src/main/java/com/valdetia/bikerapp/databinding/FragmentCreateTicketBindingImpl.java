/*
 * Connects the create-ticket layout to its view model and fragment. Setting either variable, or a
 * change in one of five observed LiveData sources, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the view model, re-registers the observers, and updates only
 * the views whose bits are set. Four click listeners share one dispatcher that routes by source id
 * either to the fragment (back handling, image picking) or to the view model (clearing the image,
 * submitting the description). Flag reads and writes happen inside synchronized blocks, so a
 * change that arrives mid-pass is kept for the next pass.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.binding.callback.ClickCallback;

public class FragmentCreateTicketBindingImpl extends FragmentCreateTicketBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have no bound expression and land in slots 10 to 16. Slots 0 to 9 hold
        // the root and the views that expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.has_order_title, 11);
        sViewsWithIds.put(R.id.divider_order, 12);
        sViewsWithIds.put(R.id.upload_photo_title, 13);
        sViewsWithIds.put(R.id.photo_hint, 14);
        sViewsWithIds.put(R.id.divider_photo, 15);
        sViewsWithIds.put(R.id.description, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Unnamed view at slot 4 whose clickability and focus follow the order lock state.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public FragmentCreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0, nine expression-bound views at 1 to 9, and seven
        // id-only views at 10 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData sources this binding may observe; it matches local field
        // ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.btnSelectPhoto.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback50 = new ClickCallback(this, 3);
        mCallback48 = new ClickCallback(this, 1);
        mCallback51 = new ClickCallback(this, 4);
        mCallback49 = new ClickCallback(this, 2);
        // Runs last, after every field and listener exists, because the pass it schedules reads
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full rebind. Only this bit makes executeBindings attach the click
                // listeners, and it is part of every other update mask.
                mDirtyFlags = 0x80L;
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
        // The numeric ids choose which variable to set; any other id changes nothing and returns
        // false.
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketViewModel) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every data mask, so a new view model re-reads all five LiveData sources
            // and moves each observer to the new model's sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x40 appears in no mask that executeBindings checks, so a new fragment changes no
            // view; the click handler reads mView when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id that updateLiveDataRegistration used for that source. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderIdLiveData((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVmTicketLiveData((androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.model.response.TicketSubCategory>) object, fieldId);
            case 2 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsOrderLockedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmImageLiveData((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderIdLiveData(androidx.lifecycle.LiveData<java.lang.Long> VmOrderIdLiveData, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, sets the bit; any other id is
        // ignored. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketLiveData(androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.model.response.TicketSubCategory> VmTicketLiveData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so bits set by a change during
            // this pass survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketViewModel Vm = mVm;
        java.lang.Long VmOrderIdLiveDataGetValue = null;
        boolean VmOrderIdLiveDataGetValueNotZero = false;
        java.lang.String VmTicketLiveDataGetValueShowInApp = null;
        boolean Vm_loading = false;
        boolean VmIsOrderLockedLiveDataBoolean = false;
        android.graphics.Bitmap VmImageLiveDataGetValue = null;
        int photoFrameVisibility = 0;
        java.lang.String orderDescResourcesGetStringRStringVmOrderIdLiveDataGetValue = null;
        java.lang.String orderDescText = null;

        // 0xbf covers bits 0 to 5 plus 0x80: any observed change, a new view model, or a full
        // rebind. A setView call alone skips this whole block.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is orderId, vm and full rebind. Each block below uses the same pattern with its
            // own source bit, for example 0xa8 for the lock state.
            if ((dirtyFlags & 0xa1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Long> VmOrderIdLiveData = null;
                if (Vm != null) {
                    // read vm.orderId
                    VmOrderIdLiveData = Vm.getOrderId();
                }
                // Registration happens on every pass, which moves the observer to the current
                // LiveData or drops it when the view model or the source is null.
                updateLiveDataRegistration(0, VmOrderIdLiveData);
                if (VmOrderIdLiveData != null) {
                    // read vm.orderId.getValue()
                    VmOrderIdLiveDataGetValue = VmOrderIdLiveData.getValue();
                }
                // read vm.orderId.getValue() != 0
                VmOrderIdLiveDataGetValueNotZero = androidx.databinding.ViewDataBinding.safeUnbox(VmOrderIdLiveDataGetValue) != 0L;
                // The derived bits exist only for this pass; 0x200 decides below whether the
                // formatted order string is built.
                if (VmOrderIdLiveDataGetValueNotZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.model.response.TicketSubCategory> VmTicketLiveData = null;
                com.valdetia.bikerapp.data.model.response.TicketSubCategory VmTicketLiveDataGetValue = null;
                if (Vm != null) {
                    // read vm.ticket
                    VmTicketLiveData = Vm.getSubCategory();
                }
                updateLiveDataRegistration(1, VmTicketLiveData);
                if (VmTicketLiveData != null) {
                    // read vm.ticket.getValue()
                    VmTicketLiveDataGetValue = VmTicketLiveData.getValue();
                }
                // If the subcategory is null, the toolbar title is set to null.
                if (VmTicketLiveDataGetValue != null) {
                    // read vm.ticket.getValue().getShowInApp()
                    VmTicketLiveDataGetValueShowInApp = VmTicketLiveDataGetValue.getShowInApp();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData = null;
                if (Vm != null) {
                    // read vm.loading
                    VmLoadingLiveData = Vm.getSubmitState();
                }
                updateLiveDataRegistration(2, VmLoadingLiveData);
                // read vm.loading.getValue()
                Vm_loading = androidx.databinding.ViewDataBinding.safeUnbox(VmLoadingLiveData != null ? VmLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsOrderLockedLiveData = null;
                if (Vm != null) {
                    // read vm.isOrderLocked
                    VmIsOrderLockedLiveData = Vm.isLocked();
                }
                updateLiveDataRegistration(3, VmIsOrderLockedLiveData);
                // read !(vm.isOrderLocked.getValue())
                VmIsOrderLockedLiveDataBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(VmIsOrderLockedLiveData != null ? VmIsOrderLockedLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.lifecycle.LiveData<android.graphics.Bitmap> VmImageLiveData = null;
                if (Vm != null) {
                    // read vm.image
                    VmImageLiveData = Vm.getImage();
                }
                updateLiveDataRegistration(4, VmImageLiveData);
                // read vm.image.getValue()
                VmImageLiveDataGetValue = VmImageLiveData != null ? VmImageLiveData.getValue() : null;
                // read vm.image.getValue() == null
                boolean VmImageLiveDataGetValueNull = (VmImageLiveDataGetValue) == (null);
                if (VmImageLiveDataGetValueNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // A null bitmap hides the frame with GONE, which takes no layout space; any bitmap
                // shows it.
                photoFrameVisibility = VmImageLiveDataGetValueNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The string is formatted only for a non-zero id; for example, an id of 42 becomes the
            // format argument of ticketing_create_ticket_order_id.
            orderDescResourcesGetStringRStringVmOrderIdLiveDataGetValue = orderDesc.getResources().getString(R.string.ticketing_create_ticket_order_id, VmOrderIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (VmOrderIdLiveDataGetValueNotZero) {
                    orderDescText = orderDescResourcesGetStringRStringVmOrderIdLiveDataGetValue;
            }
            else {
                    orderDescText = orderDesc.getResources().getString(R.string.ticketing_ticket_no_order_id);
            }
        }
        // Listeners are attached only on a full rebind, not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnSelectPhoto.setOnClickListener(mCallback49);
            this.photoRemove.setOnClickListener(mCallback50);
            this.submitButton.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView4.setFocusable(VmIsOrderLockedLiveDataBoolean);
            // While the order is locked, the slot 4 view becomes non-clickable and non-focusable,
            // and the switch is disabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback48, VmIsOrderLockedLiveDataBoolean);
            this.titleSwitch.setEnabled(VmIsOrderLockedLiveDataBoolean);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDesc, orderDescText);
            // The switch is checked exactly when an order id other than 0 is present.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.titleSwitch, VmOrderIdLiveDataGetValueNotZero);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Also runs for a null bitmap, handing null to loadBitmap while the frame is hidden.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.loadBitmap(this.photo, VmImageLiveDataGetValue);
            this.photoFrame.setVisibility(photoFrameVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setLoading(this.submitButton, Vm_loading);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.toolbar.setTitle(VmTicketLiveDataGetValueShowInApp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read into locals once, so each case checks and calls the same reference
        // even if a setter runs during the click.
        com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketViewModel vm = mVm;
        com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketFragment view = mView;

        switch(sourceId) {
            // Source 2 comes from the select-photo button.
            case 2: {
                if (view != null) {
                    view.selectImage();
                }
                break;
            }
            // Source 3 comes from the photo remove icon.
            case 3: {
                if (vm != null) {
                    vm.clearImage();
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    // Nothing is submitted when the view model or the text is missing; the text is
                    // passed on as a plain String.
                    if (description != null) {
                        android.text.Editable descriptionGetText = description.getText();
                        if (descriptionGetText != null) {
                            vm.submitTicket(description.getText().toString());
                        }
                    }
                }
                break;
            }
            // Source 1 is the slot 4 view's listener, which fires only while the order is
            // unlocked.
            case 1: {
                if (view != null) {
                    view.handleBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderId
        flag 1 (0x2L): vm.ticket
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm.isOrderLocked
        flag 4 (0x10L): vm.image
        flag 5 (0x20L): vm
        flag 6 (0x40L): view
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): vm.orderId.getValue() == 0
        flag 9 (0x200L): vm.orderId.getValue() != 0
        flag 10 (0x400L): vm.image.getValue() != null
        flag 11 (0x800L): vm.image.getValue() == null
    flag mapping end*/
}
