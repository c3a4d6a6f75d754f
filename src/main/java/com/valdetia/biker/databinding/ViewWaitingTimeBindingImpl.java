/*
 * Binds the waiting-time card: it captures three views from the inflated layout, stores the bound
 * variables, and on each rebind turns the order's waiting time into the card's visibility and the
 * text view's message. The mDirtyFlags bit field records what changed. setOrder and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the bits under the object
 * lock before writing the views. Only the order feeds the views.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewWaitingTimeBindingImpl extends ViewWaitingTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the animation view is looked up by id, and it goes into slot 2; mapBindings puts
        // the root card in slot 0 and the text view in slot 1, and the count 3 in the constructor
        // sizes that array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdetia.biker.R.id.animationView, 2);
    }
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView waitingTimeTextView;

    public ViewWaitingTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewWaitingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardview.setTag(null);
        this.waitingTimeTextView = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1];
        this.waitingTimeTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit 0x8, so the first
        // rebind fills the card even if no order is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 35, 39 and 19 route to vm, nightMode and order, and 19 is also the id that setOrder
        // passes to notifyPropertyChanged. Any other id returns false and stores nothing.
        if (35 == variableId) {
            setVm((com.valdetia.biker.view.WaitingTimeView.ViewModel) variable);
        }
        else if (39 == variableId) {
            setNightMode((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field only, as setNightMode does: it sets no dirty bit, requests no rebind, and
     * executeBindings reads neither value.
     */
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.WaitingTimeView.ViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setNightMode(boolean NightMode) {
        this.mNightMode = NightMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setOrder call during this pass
        // sets a fresh bit and leads to a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waitingTimeMessage = null;
        java.lang.String waitingTimeText = null;
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        boolean hasWaitingTime = false;
        int waitingTime = 0;
        int cardVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null order leaves waitingTime at 0, which gives a message formatted with 0 and
                // a GONE card. For example, a waitingTime of 5 formats the message with 5 and
                // makes the card VISIBLE, while 0 or below hides it.
                if (order != null) {
                    // read order.waitingTime
                    waitingTime = order.getWaitingTime();
                }
                // read @string/waiting_time_is_n_minutes
                waitingTimeMessage = waitingTimeTextView.getResources().getString(com.valdetia.biker.R.string.waiting_time_is_n_minutes, waitingTime);
                // read order.waitingTime > 0
                hasWaitingTime = (waitingTime) > (0);
                waitingTimeText = waitingTimeMessage;
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasWaitingTime) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read order.waitingTime > 0 ? View.VISIBLE : View.GONE
                cardVisibility = ((hasWaitingTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.cardview.setVisibility(cardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitingTimeTextView, waitingTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): order
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): order.waitingTime > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): order.waitingTime > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
