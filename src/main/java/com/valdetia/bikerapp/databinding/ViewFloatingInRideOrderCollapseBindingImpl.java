/*
 * Binds an order onto the collapsed in-ride order views. setOrder stores the order, sets bit 0x2
 * in mDirtyFlags and requests a rebind; executeBindings later reads the order's collapse icon,
 * text and canceled state and writes them to the icon, text and chevron views. invalidateAll sets
 * bit 0x4, so the mask 0x6 catches either cause and all three views refresh together. The view
 * reference is stored without marking anything, and flags are read and cleared under the object
 * lock.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFloatingInRideOrderCollapseBindingImpl extends ViewFloatingInRideOrderCollapseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, all four bindings slots come from layout tags, so the chevron's
        // tag is cleared below along with the others.
        sViewsWithIds = null;
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFloatingInRideOrderCollapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFloatingInRideOrderCollapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.inRideOrderIcon.setTag(null);
        this.inRideOrderText.setTag(null);
        this.ivChevron.setTag(null);
        this.multiOfferBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x4, which the 0x6 mask in executeBindings includes, so
                // the next pass rebinds all three views from the current order, null included.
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
        // Variable id 105 is the view and 76 the order; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView) variable);
        }
        else if (76 == variableId) {
            setOrder((com.valdetia.bikerapp.data.model.response.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.valdetia.bikerapp.data.model.response.OrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView View) {
        // Only stores the reference: nothing is marked dirty or rebound.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setOrder during binding schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.data.model.response.OrderDetail order = mOrder;
        android.graphics.drawable.Drawable orderFloatingCollapseIcon = null;
        java.lang.String orderFloatingCollapseText = null;
        boolean orderCanceled = false;
        android.graphics.drawable.Drawable orderCanceledIvChevronDrawable = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null order leaves icon and text null and canceled false, so the chevron falls back
            // to ic_chevron_right_24.
            if (order != null) {
                // read order.getFloatingCollapseIcon()
                orderFloatingCollapseIcon = order.getFloatingCollapseIcon();
                // read order.getFloatingCollapseText()
                orderFloatingCollapseText = order.getFloatingCollapseText();
                // read order.getCanceled()
                orderCanceled = order.getCanceled();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A canceled order puts R.drawable.ic_icon_white in the chevron slot; any other
                // order gets R.drawable.ic_chevron_right_24, both loaded through
                // AppCompatResources with the chevron's context.
                if(orderCanceled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read order.canceled ? R.drawable.ic_icon_white : R.drawable.ic_chevron_right_24
                orderCanceledIvChevronDrawable = orderCanceled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChevron.getContext(), com.valdetia.bikerapp.R.drawable.ic_icon_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChevron.getContext(), com.valdetia.bikerapp.R.drawable.ic_chevron_right_24);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views are rewritten whenever the order bit or the full bit was set, even
            // if only one of the values changed.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setDrawable(this.inRideOrderIcon, orderFloatingCollapseIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inRideOrderText, orderFloatingCollapseText);
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setDrawable(this.ivChevron, orderCanceledIvChevronDrawable);
        }
    }
}
