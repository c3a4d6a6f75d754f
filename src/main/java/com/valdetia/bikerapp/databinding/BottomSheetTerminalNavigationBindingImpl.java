/*
 * Binds the terminal navigation sheet's layout by mapping three views: the root LinearLayout, a
 * close image and the RecyclerView. The only binding work is attaching one click listener that
 * dismisses the host sheet. Setting the host marks a dirty bit, but the listener reads mView when
 * tapped, so the host can be swapped at any time. The view model is stored but never read here.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationViewModel;

public class BottomSheetTerminalNavigationBindingImpl extends BottomSheetTerminalNavigationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 2 means the host changed and 4 means a full rebind, and only bit 4
     * causes any view update.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback141;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The RecyclerView is found by id into slot 2, while mapBindings locates slots 0 and 1,
        // the root and the close image, from their binding tags.
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public BottomSheetTerminalNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetTerminalNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] dataBindings) {
        super(bindingComponent, root, 0, (RecyclerView) dataBindings[2]);
        LinearLayout linearLayout = (LinearLayout) dataBindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) dataBindings[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed but not checked on click, since this is the binding's only
        // callback.
        this.mCallback141 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 4 makes the next executeBindings attach the close listener, and each
            // further call attaches the same listener object again.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 107 routes to setVm and 105 to setView, and any other id returns false to tell the
        // caller the variable belongs elsewhere.
        if (107 == variableId) {
            setVm((TerminalNavigationViewModel) variable);
        } else if (105 != variableId) {
            return false;
        } else {
            setView((TerminalNavigationBottomSheet) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable TerminalNavigationViewModel Vm) {
        // No dirty bit or rebind, because executeBindings reads nothing from the view model.
        this.mVm = Vm;
    }

    @Override
    public void setView(@Nullable TerminalNavigationBottomSheet View) {
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setter running at the same time
        // marks bits for the next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback141);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored. With no host set, a tap on the close image does nothing; otherwise
        // the sheet is closed with dismissAllowingStateLoss, which also works after the host's
        // state has been saved.
        BikerBaseBottomSheet view = this.mView;
        if ((view != null ? 1 : 0) != 0) {
            view.dismissAllowingStateLoss();
        }
    }
}
