/*
 * Concrete binding for the main screen. Its only view work is attaching two click listeners when a
 * full refresh runs. Clicks on the financial and drivers club buttons go through numbered
 * listeners into _internalCallbackOnClick, which calls the stored activity. The view-model and
 * online-status setters only store their values; setView marks a dirty bit and requests a rebind.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footerPanel, 3);
        // The footer panel and the availability switch are found by id into slots 3 and 4; slots 0
        // to 2 come from layout tags.
        sViewsWithIds.put(R.id.availabilitySwitch, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener driversClubClickListener;
    @Nullable
    private final android.view.View.OnClickListener financialClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the financial button and slot 2 the drivers club button. This is how listener
        // ids 1 and 2 line up with the click cases below.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.AvailabilitySwitch) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.constraintLayout.setTag(null);
        this.driversClubButton.setTag(null);
        this.financialButton.setTag(null);
        setRootTag(root);
        // listeners
        driversClubClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 are the sourceId values _internalCallbackOnClick switches on: 2 leads to
        // navigateToOrders and 1 to navigateToTransactions.
        financialClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8. It is the one bit executeBindings tests, so
                // this is what gets the listeners attached.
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
        // Ids 15, 13 and 24 match the three variables this binding holds; any other id returns
        // false.
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.MainActivityVM) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.activity.MainActivity) variable);
        }
        else if (24 == variableId) {
            setOnlineStatus((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.activity.MainActivity View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test bit 0x2; clicks read mView when they happen, so a new
            // activity applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.MainActivityVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setOnlineStatus(@Nullable String OnlineStatus) {
        // Only stores the value; no dirty bit, notification or rebind follows.
        this.mOnlineStatus = OnlineStatus;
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
            mDirtyFlags = 0;
        }
        // Listeners are set on each full refresh. setView does not re-run this step, because it
        // sets 0x2 and not 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.driversClubButton.setOnClickListener(driversClubClickListener);
            this.financialButton.setOnClickListener(financialClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull1 = false;
        // view
        com.valdetia.biker.activity.MainActivity view = mView;



        // Example: a tap on the drivers club button arrives as sourceId 2 and, if mView is not
        // null, calls navigateToOrders with the tapped view. Any other id falls through the switch
        // and does nothing.
        switch(sourceId) {
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.navigateToOrders(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {



                    view.navigateToTransactions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
