/*
 * Pushes seven bindable values of a permission row onto its views. Each setter stores its value,
 * sets one bit in mDirtyFlags and calls requestRebind. executeBindings later copies and clears
 * those bits, derives the dependent values, and writes only the views whose inputs changed. The
 * state enum picks the status icon, whether a group is shown, and which of three messages tvDesc
 * shows. The constructor's invalidateAll sets bit 0x80, and every mask that guards a view write
 * contains 0x80, so the first pass writes every bound view.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.PermissionItemView;

public class ViewPermissionItemBindingImpl extends ViewPermissionItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array. Slots 7, 8 and 9 match the casts passed to super below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 7);
        sViewsWithIds.put(R.id.firstLineBottomBarrier, 8);
        sViewsWithIds.put(R.id.firstLineTopBarrier, 9);
    }
    /**
     * Slot 1 of the bindings array, with no public field. Only noUnderline drives it, through its
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 3 of the bindings array. It is visible only while state is PENDING and GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewPermissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array. It places tagged views
        // by their tag index and the three id-only views at the indices from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free.
        this.ivStatus.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.optionsModalPollutionLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding so the library can find the binding again
        // from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // defaults for unset values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to no variable and only means "refresh all". It is replaced
                // rather than OR-ed, because it alone already selects every branch.
                mDirtyFlags = 0x80L;
        }
        // requestRebind only schedules executeBindings. No view changes during this call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. There are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches the numeric variable ids to the typed setters and returns false for an unknown
     * id. The casts throw on a value of the wrong type. Id 69 needs a non-null Boolean, because
     * the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setErrorMsg((String) variable);
        }
        else if (1 == variableId) {
            setAction((String) variable);
        }
        else if (93 == variableId) {
            setSuccessMsg((String) variable);
        }
        else if (92 == variableId) {
            setState((PermissionItemView.ItemState) variable);
        }
        else if (100 == variableId) {
            setTitle((String) variable);
        }
        else if (80 == variableId) {
            setPendingMsg((String) variable);
        }
        else if (69 == variableId) {
            setNoUnderline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: store the field, set its bit under the lock,
     * notify property observers of the id, then schedule a rebind. The bit must be set before the
     * rebind so the scheduled pass sees it.
     */
    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSuccessMsg(@Nullable String SuccessMsg) {
        this.mSuccessMsg = SuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * State feeds the widest set of outputs. Its bit 0x8 is in masks 0x88 (icon and group) and
     * 0xad (tvDesc).
     */
    @Override
    public void setState(@Nullable PermissionItemView.ItemState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setPendingMsg(@Nullable String PendingMsg) {
        this.mPendingMsg = PendingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Only mboundView1 depends on this bit, through the mask 0xc0.
     */
    @Override
    public void setNoUnderline(boolean NoUnderline) {
        this.mNoUnderline = NoUnderline;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter called during this pass then
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMsg = mErrorMsg;
        java.lang.String action = mAction;
        java.lang.String successMsg = mSuccessMsg;
        com.valdetia.bikerapp.common.view.PermissionItemView.ItemState state = mState;
        java.lang.String title = mTitle;
        java.lang.String pendingMsg = mPendingMsg;
        boolean noUnderline = mNoUnderline;
        boolean stateSuccess = false;
        android.graphics.drawable.Drawable stateSuccessIvStatusAndroidDrawableIcSuccessIvStatusAndroidDrawableIcPending = null;
        boolean stateError = false;
        int noUnderlineViewINVISIBLEViewVISIBLE = 0;
        int statePENDINGViewVISIBLEViewGONE = 0;
        java.lang.String stateSuccessSuccessMsgPendingMsg = null;
        java.lang.String stateErrorErrorMsgStateSuccessSuccessMsgPendingMsg = null;

        // 0xad combines errorMsg, successMsg, state, pendingMsg and the refresh-all bit, which are
        // all the inputs of tvDesc.
        if ((dirtyFlags & 0xadL) != 0) {

            // 0x88 is state or refresh-all. Only these recompute the status icon and the group
            // visibility.
            if ((dirtyFlags & 0x88L) != 0) {
                    // read state == PENDING
                    boolean statePENDING = (state) == (com.valdetia.bikerapp.common.view.PermissionItemView.ItemState.PENDING);
                    // read state == SUCCESS
                    stateSuccess = (state) == (com.valdetia.bikerapp.common.view.PermissionItemView.ItemState.SUCCESS);
                // The bits set in these branches only record which side a condition took. Among
                // them, only 0x1000 is tested again later, to decide whether the
                // success-or-pending message must be chosen.
                if((dirtyFlags & 0x88L) != 0) {
                    if(statePENDING) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(stateSuccess) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(stateSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read state == PENDING ? View.VISIBLE : View.GONE
                    statePENDINGViewVISIBLEViewGONE = ((statePENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read state == SUCCESS ? @drawable/ic_success : @drawable/ic_pending
                    stateSuccessIvStatusAndroidDrawableIcSuccessIvStatusAndroidDrawableIcPending = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatus.getContext(), ((stateSuccess) ? (R.drawable.ic_success) : (R.drawable.ic_pending)));
            }

                    // read state == ERROR
                    stateError = (state) == (com.valdetia.bikerapp.common.view.PermissionItemView.ItemState.ERROR);
            // ERROR sets 0x2000 and skips the success-or-pending choice. Any other state,
            // including null, sets 0x1000 and enables the blocks below. For example, with state
            // SUCCESS, 0x1000 is set, stateSuccess becomes true, and tvDesc receives successMsg.
            if((dirtyFlags & 0xadL) != 0) {
                    if(stateError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
        }
        // 0xc0 is noUnderline or refresh-all. True maps to INVISIBLE, so the view keeps its layout
        // space while hidden.
        if ((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                if(noUnderline) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read noUnderline ? View.INVISIBLE : View.VISIBLE
                noUnderlineViewINVISIBLEViewVISIBLE = ((noUnderline) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // stateSuccess is read again here because a change to a message alone (for example bit
        // 0x4) skips the 0x88 block, which would leave stateSuccess at its false default.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read state == SUCCESS
                stateSuccess = (state) == (com.valdetia.bikerapp.common.view.PermissionItemView.ItemState.SUCCESS);
            if((dirtyFlags & 0x88L) != 0) {
                if(stateSuccess) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(stateSuccess) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
                // read state == SUCCESS ? successMsg : pendingMsg
                stateSuccessSuccessMsgPendingMsg = ((stateSuccess) ? (successMsg) : (pendingMsg));
        }
        // With state null, no enum comparison matches. tvDesc then gets pendingMsg, the icon is
        // ic_pending and the group is GONE.
        if ((dirtyFlags & 0xadL) != 0) {
                // read state == ERROR ? errorMsg : (state == SUCCESS ? successMsg : pendingMsg)
                stateErrorErrorMsgStateSuccessSuccessMsgPendingMsg = ((stateError) ? (errorMsg) : (stateSuccessSuccessMsgPendingMsg));
        }
        // The icon and the group visibility are written only when state or refresh-all is dirty,
        // matching where they were computed.
        if ((dirtyFlags & 0x88L) != 0) {
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setDrawable(this.ivStatus, stateSuccessIvStatusAndroidDrawableIcSuccessIvStatusAndroidDrawableIcPending);
            this.mboundView3.setVisibility(statePENDINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setVisibility(noUnderlineViewINVISIBLEViewVISIBLE);
        }
        // 0x82 is action or refresh-all. TextViewBindingAdapter.setText skips the write when the
        // text is unchanged.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, action);
        }
        // Uses the same 0xad mask as the computation, so tvDesc is never written with the initial
        // null placeholder.
        if ((dirtyFlags & 0xadL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, stateErrorErrorMsgStateSuccessSuccessMsgPendingMsg);
        }
        // 0x90 is title or refresh-all.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorMsg
        flag 1 (0x2L): action
        flag 2 (0x4L): successMsg
        flag 3 (0x8L): state
        flag 4 (0x10L): title
        flag 5 (0x20L): pendingMsg
        flag 6 (0x40L): noUnderline
        flag 7 (0x80L): null
        flag 8 (0x100L): state == SUCCESS ? @drawable/ic_success : @drawable/ic_pending
        flag 9 (0x200L): state == SUCCESS ? @drawable/ic_success : @drawable/ic_pending
        flag 10 (0x400L): state == SUCCESS ? successMsg : pendingMsg
        flag 11 (0x800L): state == SUCCESS ? successMsg : pendingMsg
        flag 12 (0x1000L): state == ERROR ? errorMsg : (state == SUCCESS ? successMsg : pendingMsg)
        flag 13 (0x2000L): state == ERROR ? errorMsg : (state == SUCCESS ? successMsg : pendingMsg)
        flag 14 (0x4000L): noUnderline ? View.INVISIBLE : View.VISIBLE
        flag 15 (0x8000L): noUnderline ? View.INVISIBLE : View.VISIBLE
        flag 16 (0x10000L): state == PENDING ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): state == PENDING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
