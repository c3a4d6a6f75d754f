/*
 * Turns one nullable OrderDetail into the visibility and text of a row of badges inside a
 * horizontal scroll view. setOrder stores the order, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock
 * and reads waitingTime, isReturn and hasAnyLabel from the order. It then shows or hides the
 * return badge, the stop-time badge and the inner badge row, and writes the formatted waiting-time
 * text. The traffic and pollution icons get no values here and keep what the layout gives them.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewOfferLabelsBindingImpl extends ViewOfferLabelsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two icons are found by view id and placed at indexes 4 and 5 of the bindings array;
        // indexes 0 to 3 hold views found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badgeTrafficIcon, 4);
        sViewsWithIds.put(R.id.badgePollutionIcon, 5);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewOfferLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 scroll view, 1 linear layout, 2 return-address text, 3 stop-time text, 4
        // traffic icon, 5 pollution icon. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOfferLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Tags are cleared only for indexes 0 to 3, the views that were located by tag.
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass run with a null order, which hides every badge
        // until an order is set.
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
        // Only variable ID 76 is routed to setOrder; any other ID returns false.
        if (76 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means that a setOrder landing during this pass
            // sets bit 0x1 again and triggers another pass, instead of its change being lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderWaitingTimeJavaLangStringRStringWaitingTime = null;
        boolean orderIsReturn = false;
        boolean orderHasAnyLabel = false;
        int ordersHasAnyLabelViewVISIBLEViewGONE = 0;
        int orderIsReturnViewVISIBLEViewGONE = 0;
        int ordersHasAnyLabelViewVISIBLEViewGONE1 = 0;
        boolean orderWaitingTimeInt0 = false;
        // The order is read into a local once, so the whole pass works from a single reference.
        com.valdetia.bikerapp.data.model.response.OrderDetail order = mOrder;
        int orderWaitingTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the defaults stand: waitingTime 0, isReturn false and
                // hasAnyLabel false. All three targets then end up GONE, and the text is formatted
                // with 0.
                if (order != null) {
                    // read order.waitingTime
                    orderWaitingTime = order.getWaitingTime();
                    // read order.isReturn
                    orderIsReturn = order.isReturn();
                    // read order.hasAnyLabel
                    orderHasAnyLabel = order.getHasAnyLabel();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(orderIsReturn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // When isReturn is true the return-to-source badge is shown; when it is false the
                // badge is set to GONE, so it takes no space in the row.
                if (orderIsReturn) {
                    orderIsReturnViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    orderIsReturnViewVISIBLEViewGONE = android.view.View.GONE;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderHasAnyLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hasAnyLabel drives the inner linear layout, so when it is false the whole badge
                // row collapses whatever the individual badges say.
                if (orderHasAnyLabel) {
                    ordersHasAnyLabelViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    ordersHasAnyLabelViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // read order.waitingTime > 0
                orderWaitingTimeInt0 = (orderWaitingTime) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderWaitingTimeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read order.waitingTime > 0 ? View.VISIBLE : View.GONE
                ordersHasAnyLabelViewVISIBLEViewGONE1 = ((orderWaitingTimeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read @string/waiting_time formatted with order.waitingTime
            orderWaitingTimeJavaLangStringRStringWaitingTime = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, orderWaitingTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four view writes share the 0x3 test, so one pass either updates them together or
            // leaves them all unchanged.
            this.badgeReturnToSourceAddressTextView.setVisibility(orderIsReturnViewVISIBLEViewGONE);
            // The string is fetched from badgeStopTimeTextView's resources, so it follows that
            // view's configuration and locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeStopTimeTextView, orderWaitingTimeJavaLangStringRStringWaitingTime);
            // The test is strictly greater than zero. A waitingTime of 5 makes the badge VISIBLE,
            // showing R.string.waiting_time formatted with 5. A value of 0 or below hides it with
            // GONE, although its text is still written.
            this.badgeStopTimeTextView.setVisibility(ordersHasAnyLabelViewVISIBLEViewGONE1);
            this.mboundView1.setVisibility(ordersHasAnyLabelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.hasAnyLabel ? View.VISIBLE : View.GONE
        flag 3 (0x8L): order.hasAnyLabel ? View.VISIBLE : View.GONE
        flag 4 (0x10L): order.waitingTime > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): order.waitingTime > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): order.isReturn ? View.VISIBLE : View.GONE
        flag 7 (0x80L): order.isReturn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
