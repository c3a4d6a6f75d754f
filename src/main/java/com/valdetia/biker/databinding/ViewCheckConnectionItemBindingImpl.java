/*
 * Binds a check-connection row to nine settable variables and writes text, visibility, click state
 * and an icon onto its views. The setters that mark work store a value, set their bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits in one synchronized step, then recomputes only the derived values whose masks overlap
 * them. The state integer drives most output: 2 shows the error text and the group and makes the
 * row clickable, 1 shows the success text, 3 shows the loading indicator, and any other value
 * shows the pending text.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ViewCheckConnectionItemBindingImpl extends ViewCheckConnectionItemBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found by id to their slot in the bindings array; slots 0 to 6 are
        // found through the tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 7);
        sViewsWithIds.put(R.id.firstLineBottomBarrier, 8);
        sViewsWithIds.put(R.id.firstLineTopBarrier, 9);
    }
    /**
     * The Group in slot 2 is held only by this class, not by the base; its visibility follows
     * state == 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // one bit per variable that still has to be bound
    private long mDirtyFlags = -1L;

    public ViewCheckConnectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover 0 to 9: seven tagged views plus the three id-mapped views at 7, 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCheckConnectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // receives one.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Once mapping has used the tags, they are reset to null.
        this.goOnlineLoading.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.optionsModalPollutionLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidate bit. Every mask tested in executeBindings (0x336,
                // 0x334, 0x220, 0x222, 0x208, 0x240) contains it, so the next pass refreshes every
                // bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts the value to that setter's type; a wrong type throws
        // ClassCastException, and a null Boolean or Integer fails when it is unboxed. An unknown
        // id returns false.
        if (33 == variableId) {
            setAction((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.CheckConnectItemView.ViewModel) variable);
        }
        else if (66 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setNumber((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setSuccessMsg((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setPendingMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 overlaps only mask 0x208, so a new action re-runs only the tvAction step.
     */
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.CheckConnectItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        // Bit 0x4 reaches the description through masks 0x336 and 0x334.
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setNumber(int Number) {
        this.mNumber = Number;
    }
    @Override
    public void setSuccessMsg(@Nullable String SuccessMsg) {
        // Bit 0x10 is in masks 0x336 and 0x334, so it re-runs only the description choice.
        this.mSuccessMsg = SuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        // Bit 0x20 is in masks 0x336, 0x334, 0x220 and 0x222. A state change therefore refreshes
        // the loading indicator, the group, clickability, the icon and the description.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x40 is tested only by mask 0x240, which sets tvTitle.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPendingMsg(@Nullable String PendingMsg) {
        this.mPendingMsg = PendingMsg;
        synchronized(this) {
            // Bit 0x100 is in masks 0x336 and 0x334, like the other description texts.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle, and false requests
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means that a setter called during this pass
            // sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass uses one consistent set of
        // values.
        com.valdetia.biker.view.CheckConnectItemView.ViewModel vm = mVm;
        java.lang.String errorMsg = mErrorMsg;
        java.lang.String action = mAction;
        java.lang.String successMsg = mSuccessMsg;
        int state = mState;
        java.lang.String title = mTitle;
        java.lang.String pendingMsg = mPendingMsg;
        boolean stateEq2 = false;
        java.lang.String stateEq2ErrorMsgOrStateEq1SuccessMsgOrPendingMsg = null;
        java.lang.String stateEq1SuccessMsgOrPendingMsg = null;
        int viewVISIBLEOrViewGONE1 = 0;
        boolean attributeTrueOrAttributeFalse1 = false;
        boolean stateEq3 = false;
        int stateEq3ViewVISIBLEViewINVISIBLE = 0;
        int stateVmGetIcon = 0;
        boolean stateEq1 = false;

        // 0x336 is the union of vm, errorMsg, successMsg, state, pendingMsg and the
        // full-invalidate bit, which are all inputs of state-derived values.
        if ((dirtyFlags & 0x336L) != 0) {


            if ((dirtyFlags & 0x334L) != 0) {
                // read state == 2
                stateEq2 = (state) == (2);
                if ((dirtyFlags & 0x334L) != 0) {
                    // 0x800 marks the error branch and 0x400 the non-error branch. 0x400 then
                    // gates the state == 1 step below, so the success or pending text is picked
                    // only when state is not 2.
                    if (stateEq2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    if (stateEq2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    // read state == 2
                    attributeTrueOrAttributeFalse1 = (state) == (2);
                    // read state == 2 ? View.VISIBLE : View.GONE
                    viewVISIBLEOrViewGONE1 = (attributeTrueOrAttributeFalse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {

                    // read state == 3
                    stateEq3 = (state) == (3);
                    // INVISIBLE rather than GONE keeps the indicator's space in the layout when
                    // state is not 3.
                    if (stateEq3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    // read state == 3 ? View.VISIBLE : View.INVISIBLE
                    stateEq3ViewVISIBLEViewINVISIBLE = (stateEq3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x222L) != 0) {


                // With a null vm, stateVmGetIcon stays 0, and 0 is still passed to
                // AppDataBindingUtils.setImageDrawable.
                if (vm != null) {
                    // read vm.getIcon(state)
                    stateVmGetIcon = vm.getIcon(state);
                }
            }
        }
        // Example: with state 1 and dirty bits 0x20, state == 2 is false, so 0x400 is set and this
        // step yields successMsg; with state 0 it yields pendingMsg.
        if ((dirtyFlags & 0x400L) != 0) {
            // read state == 1
            stateEq1 = (state) == (1);
            if ((dirtyFlags & 0x400L) != 0) {
                if (stateEq1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read state == 1 ? successMsg : pendingMsg
                stateEq1SuccessMsgOrPendingMsg = stateEq1 ? successMsg : pendingMsg;
            }
        }
        // For state 2 errorMsg is chosen and the success or pending step was skipped; otherwise
        // the value from that step is used.
        if ((dirtyFlags & 0x334L) != 0) {
            // read state == 2 ? errorMsg : (state == 1 ? successMsg : pendingMsg)
            stateEq2ErrorMsgOrStateEq1SuccessMsgOrPendingMsg = stateEq2 ? errorMsg : stateEq1SuccessMsgOrPendingMsg;
        }
        // One state == 2 result drives both the group's visibility and whether the root takes
        // clicks and focus.
        if ((dirtyFlags & 0x220L) != 0) {

            this.goOnlineLoading.setVisibility(stateEq3ViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewVISIBLEOrViewGONE1);
            this.optionsModalPollutionLayout.setClickable(attributeTrueOrAttributeFalse1);
            this.optionsModalPollutionLayout.setFocusable(attributeTrueOrAttributeFalse1);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.ivStatus, stateVmGetIcon);
        }
        // Runs only when action changed or everything was invalidated.
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, action);
        }
        if ((dirtyFlags & 0x334L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, stateEq2ErrorMsgOrStateEq1SuccessMsgOrPendingMsg);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

}
