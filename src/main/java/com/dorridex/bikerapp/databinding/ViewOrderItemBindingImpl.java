/*
 * Fills one order-card layout from a single OrderDetail: its description, action button title,
 * loading state and enabled state, the current terminal's address, type and timeline image, and
 * three visibility switches driven by whether the status is DELIVERED. setItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings checks only the combined mask 0x3, so any change
 * rewrites every bound view from the current item. Views with no expressions are still collected
 * through sViewsWithIds so the base class can expose them as fields.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorridex.bikerapp.common.enums.OrderStatus;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt;
import com.dorridex.bikerapp.data.model.ResourceString;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

public class ViewOrderItemBindingImpl extends ViewOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 9);
        sViewsWithIds.put(R.id.qout, 10);
        sViewsWithIds.put(R.id.chevronNavigation, 11);
        sViewsWithIds.put(R.id.terminalStatusImageView, 12);
        sViewsWithIds.put(R.id.terminalStatusTextView, 13);
        sViewsWithIds.put(R.id.terminalItemsButton, 14);
        sViewsWithIds.put(R.id.callButton, 15);
    }
    /**
     * The root FrameLayout and the constraint Group in slot 8 are bound here but have no public
     * field in the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public ViewOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the nine tagged views plus the seven mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags on the bound views after mapping; views found through sViewsWithIds are
        // left as they are.
        this.actionButton.setTag(null);
        this.actionLayout.setTag(null);
        this.deliveryFarePaymentTypeTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.statusLayout.setTag(null);
        this.terminalAddressTextView.setTag(null);
        this.terminalTimelineImageView.setTag(null);
        this.terminalType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; because the single mask 0x3 covers both bits, it
                // produces the same writes as setItem.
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
        if (77 == variableId) {
            setItem((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setItem during
        // binding schedules a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceString actionButtonTitle = null;
        java.lang.Boolean listLoadingFlag = null;
        OrderDetail item = mItem;
        OrderStatus status = null;
        Terminal currentTerminal = null;
        boolean listLoadingFlagBooleanUnboxListLoadingFlag = false;
        boolean currentTerminalProceedable = false;
        java.lang.String addressTerminalAddress = null;
        java.lang.String deliveryFarePaymentDescriptionTerminalItemCount = null;
        int currentTerminalTimelineDrawable = 0;
        ResourceString currentTerminalTerminalTypeDisplayName = null;
        int actionLayoutVisibility = 0;
        int mboundView8Visibility = 0;
        int statusLayoutVisibility = 0;

        // A null item leaves every input at its default: the loading flag unboxes to false, the
        // status is null and the terminal is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getOrderDetailsDescription()
                    deliveryFarePaymentDescriptionTerminalItemCount = item.getOrderDetailsDescription();
                    // read item.getListLoadingFlag()
                    listLoadingFlag = item.getListLoadingFlag();
                    // read item.getCurrentTerminal()
                    currentTerminal = item.getCurrentTerminal();
                    // read item.getStatus()
                    status = item.getStatus();
                    // read item.getActionButtonTitle()
                    actionButtonTitle = item.getActionButtonTitle();
                }

                // read BooleanUnbox(listLoadingFlag)
                listLoadingFlagBooleanUnboxListLoadingFlag = ViewDataBinding.safeUnbox(listLoadingFlag);

                // read status != DELIVERED
                boolean statusIsNotDelivered = (status) != (OrderStatus.DELIVERED);
                // read status == DELIVERED
                boolean statusIsDelivered = (status) == (OrderStatus.DELIVERED);

            // A null status counts as not delivered, so with no item the action layout and the
            // Group show and the status layout is hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsNotDelivered) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsDelivered) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Without a current terminal the address and display name stay null, proceedable
                // stays false and the drawable stays 0; timelineDrawable is resolved with the root
                // view's context.
                if (currentTerminal != null) {
                    // read currentTerminal.getAddress()
                    addressTerminalAddress = currentTerminal.getAddress();
                    // read currentTerminal.isProceedable()
                    currentTerminalProceedable = currentTerminal.isProceedable();
                    // read currentTerminal.timelineDrawable(getRoot().getContext())
                    currentTerminalTimelineDrawable = currentTerminal.timelineDrawable(getRoot().getContext());
                    // read currentTerminal.getTerminalTypeDisplayName()
                    currentTerminalTerminalTypeDisplayName = currentTerminal.getTerminalTypeDisplayName();
                }

                // read status != DELIVERED ? View.VISIBLE : View.GONE
                actionLayoutVisibility = ((statusIsNotDelivered) ? (View.VISIBLE) : (View.GONE));
                // read status == DELIVERED ? View.GONE : View.VISIBLE
                mboundView8Visibility = ((statusIsDelivered) ? (View.GONE) : (View.VISIBLE));
                // read status == DELIVERED ? View.VISIBLE : View.GONE
                statusLayoutVisibility = ((statusIsDelivered) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a DELIVERED item hides actionLayout and the Group and shows statusLayout; any
        // other status, null included, does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterUtilsKt.setHoldButtonLoading(this.actionButton, listLoadingFlagBooleanUnboxListLoadingFlag);
            BindingAdapterUtils.setResourceString(this.actionButton, actionButtonTitle);
            // The button is enabled only when the current terminal exists and is proceedable.
            this.actionButton.setEnabled(currentTerminalProceedable);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            BindingAdapterUtils.setHtmlText(this.deliveryFarePaymentTypeTextView, deliveryFarePaymentDescriptionTerminalItemCount, false);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(this.terminalAddressTextView, addressTerminalAddress);
            // Passes the drawable as an int, which is 0 when there is no current terminal.
            BindingAdapterUtils.setImageDrawable(this.terminalTimelineImageView, currentTerminalTimelineDrawable);
            BindingAdapterUtils.setResourceString(this.terminalType, currentTerminalTerminalTypeDisplayName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
