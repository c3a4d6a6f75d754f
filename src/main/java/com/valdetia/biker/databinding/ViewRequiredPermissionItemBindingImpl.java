/*
 * Binds a permission-requirement row: setters store values, mark a dirty bit and schedule a
 * rebind, and executeBindings later pushes the title, action text, a state-driven description, the
 * status icon, group visibility and divider visibility onto the views. A single long, mDirtyFlags,
 * is shared between the setters and executeBindings under synchronized(this). Each setter ORs in
 * its own bit, and executeBindings snapshots and clears the bits before choosing which views to
 * update. The constructor must run invalidateAll so the first pass writes every bound view. Views
 * whose ids are in sViewsWithIds are only exposed through the parent class and get no values here.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.util.AppDataBindingUtils;

public class ViewRequiredPermissionItemBindingImpl extends ViewRequiredPermissionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: these four views carry no expressions,
        // so they are located by id, while slots 0 to 6 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 7);
        sViewsWithIds.put(R.id.firstLineBottomBarrier, 8);
        sViewsWithIds.put(R.id.firstLineTopBarrier, 9);
        sViewsWithIds.put(R.id.go_online_loading, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    public ViewRequiredPermissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, which the private constructor
        // unpacks by position; changing the count or the sViewsWithIds indices shifts every cast
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRequiredPermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Tags used to locate these views during mapBindings are cleared once the views are
        // captured; views found through sViewsWithIds are located by id and are left alone.
        this.ivStatus.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.optionsModalPollutionLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit; every mask tested in executeBindings includes 0x400,
        // so the first pass updates all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x400 alone already selects every
                // update; this also drops the all-ones starting value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter that marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false so the caller can tell it is not a
        // variable of this layout. The boolean and int casts unbox, so passing null for ids 8, 34,
        // 28 or 56 throws NullPointerException.
        boolean variableSet = true;
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.RequiredPermissionItemView.ViewModel) variable);
        }
        else if (66 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setAction((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setSuccessMsg((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setState((int) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setNumber((int) variable);
        }
        else if (57 == variableId) {
            setPendingMsg((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setNoUnderline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.RequiredPermissionItemView.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
    }
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear, so a
        // change made during a pass stays set for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners registered for property 33 see the new value; requestRebind then schedules
        // executeBindings rather than updating tvAction directly.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSuccessMsg(@Nullable java.lang.String SuccessMsg) {
        this.mSuccessMsg = SuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setNumber(int Number) {
        this.mNumber = Number;
    }
    @Override
    public void setPendingMsg(@Nullable java.lang.String PendingMsg) {
        this.mPendingMsg = PendingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setNoUnderline(boolean NoUnderline) {
        this.mNoUnderline = NoUnderline;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so bits set by a setter after this point trigger another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String action = mAction;
        java.lang.String successMsg = mSuccessMsg;
        int state = mState;
        java.lang.String title = mTitle;
        java.lang.String pendingMsg = mPendingMsg;
        boolean noUnderline = mNoUnderline;
        boolean stateIsZero = false;
        boolean stateIsOne = false;
        Drawable statusDrawable = null;
        int groupVisibility = 0;
        int dividerVisibility = 0;
        java.lang.String nonZeroStateMsg = null;
        java.lang.String descText = null;

        // 0x530 covers state, successMsg, pendingMsg and invalidate-all, which are the inputs of
        // the description text. The extra bits 0x800 and 0x1000 record which side of state == 0
        // was taken, and 0x800 later gates computing the non-zero-state message.
        if ((dirtyFlags & 0x530L) != 0) {
            // read state == 0
            stateIsZero = state == 0;
            if (stateIsZero) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x420L) != 0) {
                if (stateIsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x420 (state or invalidate-all) drives the status icon and the group. For state 0
            // the group is VISIBLE with ic_permission_yellow. For 1 it is GONE with the check
            // icon. For 2 it is GONE with the yellow icon.
            if ((dirtyFlags & 0x420L) != 0) {
                // read state == 0 ? View.VISIBLE : View.GONE
                groupVisibility = stateIsZero ? View.VISIBLE : View.GONE;
                // read state == 1
                stateIsOne = state == 1;
                if (stateIsOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (stateIsOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read state == 1 ? ic_connection_item_check_fill : ic_permission_yellow
                statusDrawable = getDrawableFromResource(ivStatus, stateIsOne ? R.drawable.ic_connection_item_check_fill : R.drawable.ic_permission_yellow);
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            if (noUnderline) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read noUnderline ? View.INVISIBLE : View.VISIBLE
            dividerVisibility = noUnderline ? View.INVISIBLE : View.VISIBLE;
        }
        // Recomputes state == 1 because, when only successMsg or pendingMsg changed, the 0x420
        // block above was skipped and stateIsOne still holds its false default.
        if ((dirtyFlags & 0x800L) != 0) {
            // read state == 1
            stateIsOne = state == 1;
            if ((dirtyFlags & 0x420L) != 0) {
                if (stateIsOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (stateIsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x800 is set only when the 0x530 block ran with a non-zero state; if only noUnderline
        // changed, neither this message nor the description is recomputed.
        if ((dirtyFlags & 0x800L) != 0) {
            // read state == 1 ? successMsg : pendingMsg
            nonZeroStateMsg = stateIsOne ? successMsg : pendingMsg;
        }
        // Worked values: state 0 gives pendingMsg, state 1 gives successMsg, and state 2 reaches
        // nonZeroStateMsg with stateIsOne false and gives pendingMsg.
        if ((dirtyFlags & 0x530L) != 0) {
            // read state == 0 ? pendingMsg : (state == 1 ? successMsg : pendingMsg)
            descText = stateIsZero ? pendingMsg : nonZeroStateMsg;
        }
        // Writes happen only for the groups whose bits were in the snapshot, so a title change
        // alone sets 0x40 and touches tvTitle and nothing else.
        if ((dirtyFlags & 0x420L) != 0) {
            AppDataBindingUtils.setImageDrawable(this.ivStatus, statusDrawable);
            this.mboundView3.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView1.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, action);
        }
        if ((dirtyFlags & 0x530L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, descText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x8L: action
        0x10L: successMsg
        0x20L: state
        0x40L: title
        0x100L: pendingMsg
        0x200L: noUnderline
        0x400L: invalidate all
    flag mapping end*/
}
