/*
 * Wires clicks for the confirm-call-support sheet, which has no data-driven view state. On the
 * first binding pass, three click callbacks go on the close button and the two buttons. Each tap
 * goes through _internalCallbackOnClick to the host sheet that setView stored, read at tap time.
 * Setting the host schedules a pass but redraws nothing.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class BottomSheetConfirmCallSupportBindingImpl extends BottomSheetConfirmCallSupportBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The text view and the submit button's parent have ids but no expressions, so mapBindings
        // places them by id at slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationDescription, 4);
        sViewsWithIds.put(R.id.btn_submit_parent, 5);
    }
    /**
     * 0x1 marks setView and 0x2 a full rebind; -1 leaves a pass pending from construction until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source 2 goes on btnSubmit, source 3 on btnCancel and source 1 on closeButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public BottomSheetConfirmCallSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: root at 0, closeButton at 1, btnSubmit at 2, btnCancel at 3,
        // then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmCallSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new ClickCallback(this, 2);
        mCallback127 = new ClickCallback(this, 3);
        mCallback125 = new ClickCallback(this, 1);
        // The callbacks exist before this schedules the first pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.support.ConfirmCallSupportBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.support.ConfirmCallSupportBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 is outside the 0x2 mask that executeBindings tests, so no view changes; the next
            // tap uses the new host.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final com.valdetia.bikerapp.presentation.support.ConfirmCallSupportBottomSheet view = mView;
        // A null host turns every tap into a no-op.
        switch(sourceId) {
        // Source 1, closeButton, dismisses the sheet without throwing if the state was already
        // saved.
        case 1: {
            // view != null
            boolean viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.dismissAllowingStateLoss();
            }
            break;
        }
        // Source 2, btnSubmit, calls submit.
        case 2: {
            // view != null
            boolean viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.submit();
            }
            break;
        }
        // Source 3 is wired to btnCancel and calls callSupport.
        case 3: {
            // view != null
            boolean viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {
                view.callSupport();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set mid-pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed objects, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback127);
            this.btnSubmit.setOnClickListener(mCallback126);
            this.closeButton.setOnClickListener(mCallback125);
        }
    }
}
