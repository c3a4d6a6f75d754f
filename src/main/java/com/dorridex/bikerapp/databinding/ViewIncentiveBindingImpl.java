/*
 * Binds the incentive screen. It maps thirteen view slots and keeps four variables. On each pass
 * it shows or hides the retry button, the empty view and the history group, and on a full
 * invalidate it wires two click listeners. Each setter ORs its own bit into mDirtyFlags under the
 * object lock, notifies observers and requests a rebind. executeBindings snapshots and clears
 * those bits, computes VISIBLE or GONE for each matching mask and applies only those values.
 * Clicks on the retry button and the history footer go to one callback method, which forwards to
 * whatever fragment mView holds when the click arrives.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class ViewIncentiveBindingImpl extends ViewIncentiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to fixed slots 5 to 12 of the bindings array; slots 0 to 4 hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 5);
        sViewsWithIds.put(R.id.incentiveCoordinatorLayout, 6);
        sViewsWithIds.put(R.id.incentiveAppBar, 7);
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 8);
        sViewsWithIds.put(R.id.incentivesRecyclerView, 9);
        sViewsWithIds.put(R.id.incentiveHistoryDividerView, 10);
        sViewsWithIds.put(R.id.incentiveButtonTitle, 11);
        sViewsWithIds.put(R.id.arrowImageView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Both listeners are created once in the constructor; as _internalCallbackOnClick dispatches
     * them, source id 1 (this one) serves the retry button and 2 the history footer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ViewIncentiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one for each view the layout binds or exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewIncentiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.btnRetry.setTag(null);
        this.incentiveHistoryFooterLayout.setTag(null);
        this.incentiveHistoryGroup.setTag(null);
        this.incentiveView.setTag(null);
        // The FrameLayout in slot 1 has no public field; it is kept here only so its tag can be
        // cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests (0x11, 0x12, 0x18 and
                // 0x10), so the next pass sets all three visibilities and attaches both click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; the boolean variables are unboxed, so passing null for them
        // throws NullPointerException.
        boolean variableSet = true;
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragmentVM) variable);
        }
        else if (52 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragment) variable);
        }
        else if (54 == variableId) {
            setIsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x11, so only the history group's visibility is
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the click handler reads mView when a
            // click arrives, so a new fragment takes effect without rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x18, which recomputes only the retry button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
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
            // Clearing the bits under the lock means bits a setter sets during this pass trigger
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragmentVM vm = mVm;
        boolean isEmpty = mIsEmpty;
        boolean isError = mIsError;
        int vmIsIncentiveEnabledViewVISIBLEViewGONE = 0;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isErrorViewVISIBLEViewGONE = 0;
        boolean vmIsIncentiveEnabled = false;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null vm counts as disabled: vmIsIncentiveEnabled stays false and the history
                // group becomes GONE.
                if (vm != null) {
                    // read vm.isIncentiveEnabled()
                    vmIsIncentiveEnabled = vm.isIncentiveEnabled();
                }
            if ((dirtyFlags & 0x11L) != 0) {
                if (vmIsIncentiveEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.isIncentiveEnabled() ? View.VISIBLE : View.GONE
                vmIsIncentiveEnabledViewVISIBLEViewGONE = ((vmIsIncentiveEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setIsEmpty(true) sets 0x2, and 0x2 & 0x12 is non-zero, so viewEmpty becomes
        // VISIBLE while the retry button and group keep their last visibility.
        if ((dirtyFlags & 0x12L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {
                if (isEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (isError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isError ? View.VISIBLE : View.GONE
                isErrorViewVISIBLEViewGONE = ((isError) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidate, not on each variable change; nothing
        // here removes them afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnRetry.setOnClickListener(mCallback86);
            this.incentiveHistoryFooterLayout.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnRetry.setVisibility(isErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.incentiveHistoryGroup.setVisibility(vmIsIncentiveEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mView once per click, so the null check and the call use the same fragment.
        com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 2 is the footer listener; while no fragment is set, the click is ignored.
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);


                if (viewJavaLangObjectNull) {




                    // view.onHistoryClick()
                    view.onHistoryClick();
                }
                break;
            }
            // Source id 1 is the retry listener; like case 2, it does nothing while mView is null.
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);


                if (viewJavaLangObjectNull) {
                    // view.onRetryButtonClick()
                    view.onRetryButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): view
        flag 3 (0x8L): isError
        flag 4 (0x10L): null
        flag 5 (0x20L): isEmpty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isIncentiveEnabled() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isIncentiveEnabled() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isError ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
