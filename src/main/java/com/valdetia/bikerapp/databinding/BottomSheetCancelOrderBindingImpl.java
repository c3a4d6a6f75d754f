/*
 * Keeps a cancel-order bottom sheet's views in step with a view model, a loading flag and a host
 * sheet object. Setters and LiveData change events record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose inputs changed. Two LiveData values from the view model are observed: an error
 * decides which of the content layout and the list is visible, and a Boolean enables the confirm
 * button. Three click callbacks route taps through _internalCallbackOnClick to methods of the host
 * sheet, which is read at tap time.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class BottomSheetCancelOrderBindingImpl extends BottomSheetCancelOrderBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions; mapBindings stores each one at the given
        // slot of the bindings array, so slots 6 to 10 hold them while slots 0 to 5 hold the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.bottomSticky, 10);
    }
    /**
     * Bits: 0x1 error LiveData changed, 0x2 hasReasonItems LiveData changed, 0x4 vm, 0x8
     * isLoading, 0x10 view, 0x20 full rebind. Starting at -1 sets every bit, so a pass is pending
     * even before the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView3;
    /**
     * mCallback106 (source 1) goes on mboundView3, mCallback107 (source 2) on btnNo and
     * mCallback108 (source 3) on btnYes; each is built once and reused by every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public BottomSheetCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array, taking tagged views
        // by tag and the rest by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the LiveData registrations with
        // ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared here.
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new ClickCallback(this, 1);
        mCallback108 = new ClickCallback(this, 3);
        mCallback107 = new ClickCallback(this, 2);
        // Runs last, so the callbacks already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel) variable);
        }
        else if (51 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both masks 0x25 and 0x26, so a new vm makes both LiveData values be
            // read again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // 0x8 falls only in mask 0x28, so only the loading state of btnYes is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // 0x10 is in no mask that executeBindings tests; the click callbacks read mView when
            // tapped, so a new host takes effect without a redraw.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for vm.getError() and 1
        // for vm.getHasReasonItems().
        switch (localFieldId) {
            case 0 :
                return onChangeVmError((androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.exception.Error>) object, fieldId);
            case 1 :
                return onChangeVmUserSelectItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.exception.Error> VmError, int fieldId) {
        // fieldId 0 marks a change of the LiveData value; returning true asks the base class to
        // schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSelectItem(androidx.lifecycle.LiveData<java.lang.Boolean> VmUserSelectItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet view = mView;
        // sourceId is the number given to each ClickCallback in the constructor; while mView is
        // null, every tap does nothing.
        switch(sourceId) {
        // Source 1 is the extended floating button mboundView3.
        case 1: {
            // view != null
            boolean viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.refreshReasons();
            }
            break;
        }
        // Source 2 is btnNo.
        case 2: {
            // view != null
            boolean viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.dismissAllowingStateLoss();
            }
            break;
        }
        // Source 3 is btnYes.
        case 3: {
            // view != null
            boolean viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.submitCancel();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel vm = mVm;
        boolean isLoading = mIsLoading;
        androidx.lifecycle.LiveData<com.valdetia.bikerapp.data.exception.Error> vmError = null;
        com.valdetia.bikerapp.data.exception.Error vmErrorValue = null;
        boolean vmErrorValueJavaLangObjectNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUserSelectItem = null;
        java.lang.Boolean vmUserSelectItemValue = null;
        boolean vmUserSelectItemBooleanTrue = false;
        int contentLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // Example: an error emission gives flags 0x1, which passes 0x27 and 0x25 but not 0x26, so
        // only the visibilities are recomputed; setVm gives 0x4 and runs both blocks.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.error
                    vmError = vm.getError();
                }
                // Registering the current LiveData, or null when vm is null, moves the observer
                // off any earlier one, so a stale LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, vmError);

                if (vmError != null) {
                    // read vm.error.value
                    vmErrorValue = vmError.getValue();
                }

                // read !(vm.error.value == null)
                vmErrorValueJavaLangObjectNotNull = (vmErrorValue) != (null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmErrorValueJavaLangObjectNotNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // the content layout is shown while there is an error, the list otherwise
                contentLayoutVisibility = ((vmErrorValueJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recyclerViewVisibility = ((vmErrorValueJavaLangObjectNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // read vm.userSelectItem
                    vmUserSelectItem = vm.getHasReasonItems();
                }
                updateLiveDataRegistration(1, vmUserSelectItem);

                if (vmUserSelectItem != null) {
                    // read vm.userSelectItem.value
                    vmUserSelectItemValue = vmUserSelectItem.getValue();
                }

                // safeUnbox turns a null Boolean into false, so btnYes stays disabled until the
                // LiveData holds true.
                vmUserSelectItemBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmUserSelectItemValue);
            }
        }
        // The listeners are attached only on a full rebind, which the constructor triggers, and
        // they never change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnNo.setOnClickListener(mCallback107);
            this.btnYes.setOnClickListener(mCallback108);
            this.mboundView3.setOnClickListener(mCallback106);
        }
        // Example: setIsLoading(true) gives flags 0x8, which passes only this test, so nothing but
        // the loading state of btnYes is set.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingUtils.setLoading(this.btnYes, isLoading);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.btnYes.setEnabled(vmUserSelectItemBooleanTrue);
        }
        // Both visibilities come from the same error check, so after each pass exactly one of
        // contentLayout and recyclerView is visible.
        if ((dirtyFlags & 0x25L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
}
