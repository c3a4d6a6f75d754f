/*
 * Binds the failure bottom sheet. The constructor maps eight view slots from the root, creates
 * three click callbacks and sets the full-rebind bit; the first executeBindings pass then wires
 * the callbacks onto the buttons. The three variables are only stored: no setter sets a dirty bit
 * or requests a rebind. mDirtyFlags, guarded by this object's lock, is the only state shared by
 * invalidation and execution.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.enums.TerminalStatus;
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM;
import com.dorridex.bikerapp.presentation.orderflow.failure.FailureBottomSheet;
import com.valdetia.bikerapp.R;
import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Binds the failure sheet: the close and no buttons dismiss it through the sheet, and yes submits
 * the failure reason. Clicks go through OnClickListener with source ids 1 to 3.
 */
public class BottomSheetFailureBindingImpl extends BottomSheetFailureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 hold the views that are found by id rather than by a binding tag; they get
        // no setTag call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.failure_reason_et, 6);
        sViewsWithIds.put(com.valdetia.biker.R.id.guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public BottomSheetFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; 1 to 5 are btnClose, titleText, tvMessage, btnNo and btnYes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views; the two views found by id are
        // skipped.
        this.btnClose.setTag(null);
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvMessage.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit: the first pass attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false, so the caller can tell
        // that the variable is not part of this layout.
        boolean variableSet = true;
        // 122 follows terminalId (121) in the alphabetical BR ids of this module.
        if (122 == variableId) {
            setTerminalStatus((TerminalStatus) variable);
        }
        else if (132 == variableId) {
            setView((FailureBottomSheet) variable);
        }
        else if (134 == variableId) {
            setVm((OrderFlowFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTerminalStatus(@Nullable TerminalStatus TerminalStatus) {
        // No expression reads terminalStatus; the sheet reads it back through getTerminalStatus.
        this.mTerminalStatus = TerminalStatus;
    }

    @Override
    public void setView(@Nullable FailureBottomSheet View) {
        // The sheet is read when a click arrives, so a new one takes effect on the next click.
        this.mView = View;
    }

    @Override
    public void setVm(@Nullable OrderFlowFragmentVM Vm) {
        // Stored only: executeBindings never reads the view model, so replacing it changes nothing
        // on screen.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // base class, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll that arrives during a pass sets
        // its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnClose.setOnClickListener(mCallback1);
            this.btnNo.setOnClickListener(mCallback2);
            this.btnYes.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so that a concurrent setView(null) between the check and the call
        // cannot cause a null dereference; while no sheet is set, clicks are dropped.
        FailureBottomSheet view = mView;
        if (view == null) {
            return;
        }
        // Any source id other than 1, 2 or 3 falls through with no action.
        switch(sourceId) {
            case 1:
            case 2: {
                view.dismissFailure();
                break;
            }
            case 3: {
                view.submit();
                break;
            }
        }
    }
}
