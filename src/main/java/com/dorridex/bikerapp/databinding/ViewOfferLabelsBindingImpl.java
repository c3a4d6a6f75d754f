/*
 * Shows the badges for an OrderDetail. The return badge follows isReturn, and the LinearLayout in
 * slot 1 follows getHasAnyLabel. The stop-time badge gets a formatted waiting_time string and is
 * visible only when waitingTime is above zero. setOrder sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings takes and clears the bits under a lock and,
 * when either is set, recomputes all four values and writes them. This class never writes to the
 * traffic and pollution icons.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

public class ViewOfferLabelsBindingImpl extends ViewOfferLabelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.badgeTrafficIcon, 4);
        sViewsWithIds.put(R.id.badgePollutionIcon, 5);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewOfferLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the scroll view, 1 the LinearLayout, 2 and 3 the return
        // and stop-time texts, and 4 and 5 the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOfferLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order. Slot 5 therefore comes first
        // as the pollution icon and slot 4 last as the traffic icon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Bound views have their tags cleared once mapped.
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with a null order, which hides every badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 95 is the only id accepted and is routed to setOrder. Any other id returns false.
        if (95 == variableId) {
            setOrder((com.dorridex.bikerapp.data.model.response.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dorridex.bikerapp.data.model.response.OrderDetail Order) {
        // Written before the flag, so the next pass reads the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, in line with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int orderWaitingTime = 0;
        java.lang.String orderWaitingTimeJavaLangObjectNull = null;
        boolean orderIsReturn = false;
        int VISIBLEXorGONE = 0;
        int GONEXorVISIBLE = 0;
        boolean orderHasAnyLabel = false;
        boolean orderWaitingTimeGreaterThanZero = false;
        int orderWaitingTimeJavaLangObjectNullViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // The flags are copied and reset under the lock. A setOrder during the pass sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null order leaves isReturn and hasAnyLabel false and waitingTime at 0, so all
            // three targets become GONE.
            if (order != null) {
                // read order.isReturn
                orderIsReturn = order.isReturn();
                // read order.hasAnyLabel
                orderHasAnyLabel = order.getHasAnyLabel();
                // read order.waitingTime
                orderWaitingTime = order.getWaitingTime();
            }


            // These extra bits only mark branches in the local copy. mDirtyFlags is unchanged.
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderIsReturn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderHasAnyLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read order.isReturn ? View.VISIBLE : View.GONE
                VISIBLEXorGONE = ((orderIsReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.hasAnyLabel ? View.VISIBLE : View.GONE
                GONEXorVISIBLE = ((orderHasAnyLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read R.string.waiting_time
                orderWaitingTimeJavaLangObjectNull = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, Integer.valueOf(orderWaitingTime));
                // read (order.waitingTime) > (0)
                orderWaitingTimeGreaterThanZero = orderWaitingTime > 0;

            // The string is built even when waitingTime is 0 or negative. Example: waitingTime 5
            // formats R.string.waiting_time with 5 and shows the badge, while 0 formats it with 0
            // and hides the badge.
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderWaitingTimeGreaterThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read order.waitingTime > 0 ? View.VISIBLE : View.GONE
                orderWaitingTimeJavaLangObjectNullViewVISIBLEViewGONE = ((orderWaitingTimeGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text and visibility of the stop-time badge are written together, so a hidden badge still
        // carries the text for waitingTime 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeReturnToSourceAddressTextView.setVisibility(VISIBLEXorGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeStopTimeTextView, orderWaitingTimeJavaLangObjectNull);
            this.badgeStopTimeTextView.setVisibility(orderWaitingTimeJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(GONEXorVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
