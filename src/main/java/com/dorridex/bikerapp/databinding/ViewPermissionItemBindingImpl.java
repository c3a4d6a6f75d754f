/*
 * Drives a permission row's views from seven variables: a title, an action label, a state, three
 * messages and a no-underline switch. Each setter stores its value, marks one bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears those
 * bits, and it updates only the views whose inputs changed. The description text is chosen by
 * state: ERROR shows errorMsg, SUCCESS shows successMsg, and anything else, null included, shows
 * pendingMsg. The state also picks the status icon, and the group in mboundView3 is shown only
 * while the state is PENDING.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewPermissionItemBindingImpl extends ViewPermissionItemBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id instead of by binding tag, and each id maps to its slot
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_chevron, 7);
        sViewsWithIds.put(R.id.firstLineBottomBarrier, 8);
        sViewsWithIds.put(R.id.firstLineTopBarrier, 9);
    }
    /**
     * These views have no public field; they are kept here so executeBindings can set their
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    /**
     * mapBindings fills a 10-slot array, with slots 0 to 6 coming from binding tags and slots 7 to
     * 9 from sViewsWithIds, before the private constructor hands the slots to the base class.
     */
    public ViewPermissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.ivStatus.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.optionsModalPollutionLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then schedules a first
        // full pass so the views show their initial values even if no setter ever runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 stands for every input at once, and every mask checked in executeBindings includes
        // it, so a full pass refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the bits, and again
            // after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the matching setter sends to notifyPropertyChanged, and an
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and id 87 needs a non-null Boolean so it can unbox.
        if (31 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAction((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setSuccessMsg((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setState((com.dorridex.bikerapp.common.view.PermissionItemView.ItemState) variable);
        }
        else if (127 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setPendingMsg((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setNoUnderline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        // The field is written before the flag, so the pass that clears the flag reads the new
        // value; several setters called before that pass are handled by one executeBindings.
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSuccessMsg(@Nullable java.lang.String SuccessMsg) {
        this.mSuccessMsg = SuccessMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.dorridex.bikerapp.common.view.PermissionItemView.ItemState State) {
        this.mState = State;
        synchronized(this) {
            // State feeds the icon, the pending group and the choice of description, and each of
            // those checks a mask containing 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setPendingMsg(@Nullable java.lang.String PendingMsg) {
        this.mPendingMsg = PendingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setNoUnderline(boolean NoUnderline) {
        this.mNoUnderline = NoUnderline;
        synchronized(this) {
            // Only the divider's visibility checks this bit (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter running during this pass marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMsg = mErrorMsg;
        java.lang.String action = mAction;
        java.lang.String successMsg = mSuccessMsg;
        com.dorridex.bikerapp.common.view.PermissionItemView.ItemState state = mState;
        java.lang.String title = mTitle;
        java.lang.String pendingMsg = mPendingMsg;
        boolean noUnderline = mNoUnderline;
        int successMessageVisibility = 0;
        boolean stateSuccess = false;
        boolean descVisibility = false;
        android.graphics.drawable.Drawable stateSuccessIvStatusAndroidDrawableIcSuccessIvStatusAndroidDrawableIcPending = null;
        int noUnderlineViewVisibilityNoUnderlineVISIBLEVISIBLE = 0;
        boolean stateError = false;
        boolean statePending = false;

        // 0xad combines errorMsg, successMsg, state, pendingMsg and the full-invalidate bit, which
        // are the inputs of the description text.
        if (((dirtyFlags & 0xadL) != 0)) {
                // The values derived from state are computed only when state changed or on a full
                // pass; otherwise stateSuccess stays false until the not-ERROR block below reads
                // it again.
                if (((dirtyFlags & 0x88L) != 0)) {
                        if (state == com.dorridex.bikerapp.common.view.PermissionItemView.ItemState.PENDING) {
                            statePending = true;
                        } else {
                            statePending = false;
                        }
                        if (state == com.dorridex.bikerapp.common.view.PermissionItemView.ItemState.SUCCESS) {
                            stateSuccess = true;
                        } else {
                            stateSuccess = false;
                        }
                    if((dirtyFlags & 0x88L) != 0) {
                        if(statePending) {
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
                        descVisibility = stateSuccess;
                        if((dirtyFlags & 0x1000L) != 0) {
                            if(descVisibility) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // The group is shown only for PENDING; SUCCESS, ERROR and null all use
                        // GONE, which also frees its space.
                        successMessageVisibility = statePending ? View.VISIBLE : View.GONE;
                // Any state except SUCCESS, including null and ERROR, gets the pending icon.
                if (stateSuccess) {
                    stateSuccessIvStatusAndroidDrawableIcSuccessIvStatusAndroidDrawableIcPending = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_success);
                }
                else {
                    stateSuccessIvStatusAndroidDrawableIcSuccessIvStatusAndroidDrawableIcPending = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatus.getContext(), R.drawable.ic_pending);
                }
            }

                if (state == com.dorridex.bikerapp.common.view.PermissionItemView.ItemState.ERROR) {
                    stateError = true;
                } else {
                    stateError = false;
                }
            // In the local copy, 0x1000 marks not-ERROR and 0x2000 marks ERROR; only 0x1000 is
            // read later, to choose between successMsg and pendingMsg.
            if((dirtyFlags & 0xadL) != 0) {
                if(stateError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if (((dirtyFlags & 0xc0L) != 0)) {
                if((dirtyFlags & 0xc0L) != 0) {
                    if(noUnderline) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the view's space in the layout while it is
                // hidden.
                noUnderlineViewVisibilityNoUnderlineVISIBLEVISIBLE = noUnderline ? View.INVISIBLE : View.VISIBLE;
        }
        // This is needed when state did not change. If only setPendingMsg ran, dirtyFlags is 0x20
        // and the state block above is skipped, so stateSuccess must be read again for a SUCCESS
        // row to keep its successMsg.
        if (((dirtyFlags & 0x1000L) != 0)) {

                if (state == com.dorridex.bikerapp.common.view.PermissionItemView.ItemState.SUCCESS) {
                    stateSuccess = true;
                } else {
                    stateSuccess = false;
                }
            if((dirtyFlags & 0x88L) != 0) {
                if(stateSuccess) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                descVisibility = stateSuccess;
            if((dirtyFlags & 0x1000L) != 0) {
                if(descVisibility) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // State SUCCESS leaves successMsg as it was set, while PENDING or null replaces it with
        // pendingMsg. ERROR sets it to null here, which has no effect on the view because errorMsg
        // is kept for that case.
        if (((dirtyFlags & 0x1000L) != 0)) {
                if(!stateSuccess) {
                    successMsg = pendingMsg;
                }
        }
        else {
            successMsg = null;
        }
        // When the state is not ERROR, tvDesc gets the result of the previous step; for ERROR,
        // mErrorMsg stays. For example, with errorMsg "Denied" and pendingMsg "Waiting", state
        // ERROR shows "Denied", and switching to PENDING shows "Waiting".
        if (((dirtyFlags & 0xadL) != 0)) {
                if(!stateError) {
                    errorMsg = successMsg;
                }
        }
        else {
            errorMsg = null;
        }
        // The icon and the group's visibility depend only on state, so a change to the messages
        // alone skips them.
        if ((dirtyFlags & 0x88L) != 0) {
                com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.ivStatus, stateSuccessIvStatusAndroidDrawableIcSuccessIvStatusAndroidDrawableIcPending);
                this.mboundView3.setVisibility(successMessageVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.mboundView1.setVisibility(noUnderlineViewVisibilityNoUnderlineVISIBLEVISIBLE);
        }
        // The action and the title each depend on one variable and are set directly from it.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, action);
        }
        if ((dirtyFlags & 0xadL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, errorMsg);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flags: 0x1 errorMsg, 0x2 action, 0x4 successMsg, 0x8 state, 0x10 title,
    // 0x20 pendingMsg, 0x40 noUnderline, 0x80 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
