/*
 * Concrete countdown binding. It pushes the progress value and a seconds label into the poll view
 * through helpers in AppDataBindingUtils. setSecond and setProgress mark dirty bits and request a
 * rebind. setVm and setTimerFinished only store their values, and executeBindings reads neither of
 * them.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.view.customWidget.PollView;
import com.valdetia.biker.view.customWidget.ProgressCountDownView;

public class ViewProgressCountDownBindingImpl extends ViewProgressCountDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewProgressCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is needed, because the poll view is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProgressCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PollView) bindings[0]
            );
        this.pv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks that executeBindings tests, so the first pass sets
                // both progress and text.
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
        boolean variableSet = true;
        // Each cast unboxes its value, so a null for seconds, the finished marker or progress
        // throws a NullPointerException. A value of the wrong type throws a ClassCastException.
        if (35 == variableId) {
            setVm((ProgressCountDownView.ViewModel) variable);
        }
        else if (9 == variableId) {
            setSecond((long) variable);
        }
        else if (16 == variableId) {
            setTimerFinished((boolean) variable);
        }
        else if (72 == variableId) {
            setProgress((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProgressCountDownView.ViewModel Vm) {
        // Assigns the field only, without a dirty bit or a rebind.
        this.mVm = Vm;
    }
    @Override
    public void setSecond(long Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTimerFinished(boolean TimerFinished) {
        // Stores the value only. No view reads it, so the display does not change.
        this.mTimerFinished = TimerFinished;
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Progress gets its own bit, so a progress update rebinds only the progress and not
            // the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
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
            // Snapshot and reset under the lock, so updates that arrive during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        int progress = mProgress;
        long second = mSecond;
        java.lang.String secondS = null;

        // 0x12 is seconds (0x2) plus invalidate-all (0x10). For example, setSecond(5) yields "5-"
        // followed by the fixed suffix.
        if ((dirtyFlags & 0x12L) != 0) {
                // read second + "-"
                secondS = (second) + ("-");
                // read second + "-" + " ثانیه "
                secondS = secondS + (" ثانیه ");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // This runs before the text is set. Both calls go to the same poll view.
            AppDataBindingUtils.setProgress(this.pv, progress);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            AppDataBindingUtils.setText(this.pv, secondS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: second
        0x4L: timerFinished
        0x8L: progress
        0x10L: invalidate all
    */
}
