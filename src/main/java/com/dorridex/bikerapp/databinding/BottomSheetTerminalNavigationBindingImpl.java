/*
 * Binds the terminal navigation sheet's layout. It finds three views and, on the first binding
 * pass, attaches a listener that dismisses the sheet passed through setView. Nothing else is
 * bound: setVm only stores the model, and setView sets a bit that no pass reads. The close click
 * therefore acts on whichever sheet is current when it happens.
 */
package com.dorridex.bikerapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetTerminalNavigationBindingImpl extends BottomSheetTerminalNavigationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, in slot 2. Slots 0 and 1 (root layout and close button)
        // come from binding tags, which the constructor clears.
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;

    // OnClickListener for `close`
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read when clicked, and the click is ignored while no sheet is set. It is held
        // as the base bottom sheet type, which the sheet must extend for this assignment.
        com.dorridex.bikerapp.presentation.BikerBaseBottomSheet mView = this.mView;
        // view != null
        boolean mViewJavaLangObjectNull = false;



        mViewJavaLangObjectNull = (mView) != (null);
        if (mViewJavaLangObjectNull) {




            mView.dismissAllowingStateLoss();
        }
    }

    public BottomSheetTerminalNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetTerminalNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.close.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClose = new OnClickListener(this, 1);
        // Sets only 0x4, the one bit executeBindings checks, so the first pass attaches the close
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids other than 134 and 132 return false. For a known id, an object of the wrong type
        // throws ClassCastException.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationViewModel) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationViewModel Vm) {
        // Only stores the model. executeBindings never reads it, so no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not check 0x2, so the pass this schedules changes nothing on
            // screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A later pass without 0x4, such as one after setView, leaves the listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallbackClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
