/*
 * Shows an order's traffic state, return state and destination count on a card, taking both texts
 * and drawables from the order object. Views are found once through mapBindings and kept in
 * fields. setOrder stores the order, sets a dirty bit and asks for a rebind; the library later
 * calls executeBindings, which reads the order and writes the values to the views. mDirtyFlags is
 * the state shared by these steps, and every method reads or writes it under the instance lock.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewOrderImportantInfoBindingImpl extends ViewOrderImportantInfoBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Slots 0 to 5 of the bindings array. The root card only has its tag reset, while slots 1 to 5
     * receive text or drawables in executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView5;
    // holds rebinding dirty flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The zone-flag icon is found by its view id rather than by a binding tag and is placed in
        // slot 6, which the private constructor passes to the superclass.
        sViewsWithIds.put(R.id.iv_zone_flag_icon, 6);
    }


    public ViewOrderImportantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 7-slot array: slots 0 to 5 come from tagged views and slot 6 from
        // the id table above, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewOrderImportantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Resets the tag once the view is held in a field; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setOrder is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is dirty and bit 0x2 means the order changed;
                // executeBindings tests both through the mask 0x6. Plain assignment is enough here
                // because either bit triggers the same work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts at -1L and is then set to 0x4, until
            // executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the id used for the view model to setVm and the id used for the order to
        // setOrder; any other id returns false to report it was not handled.
        if (35 == variableId) {
            setVm((com.valdetia.biker.view.OrderImportantInfoView.ViewModel) variable);
        }
        else if (19 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.view.OrderImportantInfoView.ViewModel Vm) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Example: with flags cleared to 0 after a pass, this makes them 0x2, and 0x2 & 0x6 is
            // nonzero, so the next pass rewrites all five views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id that setVariable routes to setOrder, then
        // schedules the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // this path never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setOrder that arrives while the
            // views are being written sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSharedPrefTrafficState = null;
        android.graphics.drawable.Drawable orderSharedPrefReturnStateDrawable = null;
        java.lang.String orderSharedPrefDestinationCount = null;
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        android.graphics.drawable.Drawable orderSharedPrefDestinationCountDrawable = null;
        java.lang.String orderSharedPrefReturnState = null;
        int orderSharedPrefDropOffTerminalCount = 0;

        // Both blocks test the same mask, so values are computed and written together or not at
        // all.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null order every value keeps its default: both drawables and both state
                // texts stay null and the count stays 0, so the count text becomes 0 followed by
                // the fixed suffix; a count of 3 gives 3 followed by the suffix.
                if (order != null) {
                    // read order.returnStateDrawable
                    orderSharedPrefReturnStateDrawable = order.getReturnStateDrawable();
                    // read order.destinationCountDrawable
                    orderSharedPrefDestinationCountDrawable = order.getDestinationCountDrawable();
                    // read order.dropOffTerminalCount
                    orderSharedPrefDropOffTerminalCount = order.getDropOffTerminalCount();
                    // read order.returnState
                    orderSharedPrefReturnState = order.getReturnState();
                    // read order.trafficState
                    orderSharedPrefTrafficState = order.getTrafficState();

                }
            // read (order.dropOffTerminalCount) + (" مقصد ")
            orderSharedPrefDestinationCount = (orderSharedPrefDropOffTerminalCount) + (" مقصد ");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Drawables go through the app's own adapter and texts through the library's TextView
            // adapter: traffic text to slot 1, return state to slots 2 and 3, destination count to
            // slots 4 and 5.
            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.mboundView2, orderSharedPrefReturnStateDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderSharedPrefReturnState);
            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.mboundView4, orderSharedPrefDestinationCountDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderSharedPrefDestinationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderSharedPrefTrafficState);
        }
    }
}
