/*
 * Binds an order to a collapsed floating in-ride view. The order supplies a status icon, a text
 * line and whether it is canceled, and these fill two image views and a text view. Setting the
 * order marks a dirty bit and requests a rebind. executeBindings then copies and clears the bits
 * under the object lock. It reads the order and writes the views only when the order bit or the
 * full-invalidate bit is set; the view variable is only stored, since no binding reads it.
 */
package com.dorridex.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewFloatingInRideOrderCollapseBindingImpl extends ViewFloatingInRideOrderCollapseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x2 means the order changed and 0x4 means everything must be rebound. Starting
     * at -1 sets every bit, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public ViewFloatingInRideOrderCollapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, one per view with a binding expression. There are no included
        // layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewFloatingInRideOrderCollapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The layout's binding tags are cleared once each view has been captured in a field; the
        // root gets its own tag from setRootTag.
        this.inRideOrderIcon.setTag(null);
        this.inRideOrderText.setTag(null);
        this.ivChevron.setTag(null);
        this.multiOfferBadge.setTag(null);
        setRootTag(root);
        // Forces an initial full bind, so the views show their defaults even before any order is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone already passes the 0x6
                // check in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 132 and 95 select the view and the order variables. Any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView) variable);
        }
        else if (95 == variableId) {
            setOrder((com.dorridex.bikerapp.data.model.response.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView View) {
        // Only stored: executeBindings never reads mView, so no dirty bit is set and no rebind is
        // requested.
        this.mView = View;
    }

    @Override
    public void setOrder(@Nullable com.dorridex.bikerapp.data.model.response.OrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the order property are notified first, then the rebind that applies the
        // change is scheduled.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never makes this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter running at the same time
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOfferFloatingText = null;
        com.dorridex.bikerapp.data.model.response.OrderDetail order = mOrder;
        Drawable drawableLeftRes = null;
        boolean orderCanceled = false;
        Drawable drawableFloatingStatus = null;

        // 0x6 covers both the order bit and the full-invalidate bit. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null order the text and status icon stay null and canceled stays false.
                // That clears the text and the icon and shows the chevron.
                if (order != null) {
                    // read order.floatingCollapseText(getRoot().getContext())
                    orderOfferFloatingText = order.floatingCollapseText(getRoot().getContext());
                    // read order.floatingCollapseIcon(getRoot().getContext())
                    drawableFloatingStatus = order.floatingCollapseIcon(getRoot().getContext());
                    // read order.getCanceled()
                    orderCanceled = order.getCanceled();
                }
            // Bits 0x10 and 0x8 record which side of the canceled choice was taken. The drawable
            // below is the white icon for a canceled order and the right chevron otherwise,
            // resolved with the chevron view's context.
            if((dirtyFlags & 0x6L) != 0) {
                if(orderCanceled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderCanceled ? @drawable/ic_icon_white : @drawable/ic_chevron_right_24
                drawableLeftRes = orderCanceled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChevron.getContext(), R.drawable.ic_icon_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChevron.getContext(), R.drawable.ic_chevron_right_24);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views are written together, so each pass sets the icon, the text and the
            // chevron from the same order snapshot.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.inRideOrderIcon, drawableFloatingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inRideOrderText, orderOfferFloatingText);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.ivChevron, drawableLeftRes);
        }
    }
}
