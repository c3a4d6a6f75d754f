/*
 * Concrete binding for fragment_terminal_items. It maps nine views into a bindings array, wires
 * two click listeners back to the bottom sheet, and sets the visibility of three views from the
 * loading and empty flags. setLoading, setEmpty and setView each store the value, set a bit in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The 0x10 bit from invalidateAll
 * means a full refresh and is part of every mask, so the first pass applies everything.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.R;

public class FragmentTerminalItemsBindingImpl extends FragmentTerminalItemsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 are found by view ID. Slots 0 to 5 come from views tagged in the layout,
        // which is why those views get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.biker.R.id.action_bar, 6);
        sViewsWithIds.put(com.valdetia.biker.R.id.header_title, 7);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.shadow_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.valdetia.boxuikit.widget.loading.LoadingView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;

    public FragmentTerminalItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTerminalItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is btnBack, 2 is tvShowBarCode and 3 is recyclerView; slots 4 and 5 are kept in
        // this class as mboundView4 and mboundView5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags used for mapping, so these views no longer carry a binding tag.
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.tvShowBarCode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback191 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback192 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass, which attaches the listeners and sets all three
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this bit alone refreshes the
                // listeners, the loading pair and the empty text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs outside this layout. The boolean casts unbox, so a null value for
        // ID 79 or 28 throws NullPointerException.
        if (79 == variableId) {
            setLoading((boolean) variable);
        }
        else if (28 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheetVM) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // 0x1 makes the next pass recompute the visibility of recyclerView and mboundView4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // 0x2 only affects mboundView5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheetVM Vm) {
        // Stores the value only; no bit is set, and executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 has no view depending on it in executeBindings; the listeners read mView when
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        // view != null
        viewJavaLangObjectNull = (mView) != (null);
        // Example: tapping tvShowBarCode arrives with sourceId 2 and calls showOrderBarCode;
        // btnBack arrives with 1 and dismisses the sheet with dismissAllowingStateLoss.
        switch(sourceId) {
            case 1: {
                // this.view.dismissAllowingStateLoss()
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheet view = mView;


                if (viewJavaLangObjectNull) {



                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // this.view.showOrderBarCode()
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheet view = mView;


                if (viewJavaLangObjectNull) {



                    view.showOrderBarCode();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a setter running during the pass sets
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean loading = mLoading;
        boolean empty = mEmpty;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        int emptyViewVISIBLEViewGONE = 0;

        // Runs when loading changed (0x1) or on a full refresh (0x10). Worked case: dirty 0x1 with
        // loading true gives 0x1 & 0x11 = 0x1, so mboundView4 becomes VISIBLE and recyclerView
        // GONE, while 0x1 & 0x12 = 0 leaves mboundView5 untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read loading ? View.GONE : View.VISIBLE
            loadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when empty changed (0x2) or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read empty ? View.VISIBLE : View.GONE
            emptyViewVISIBLEViewGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBack.setOnClickListener(mCallback191);
            this.tvShowBarCode.setOnClickListener(mCallback192);
        }
        // mboundView4 and recyclerView get opposite visibilities, so exactly one of the two is
        // shown.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setVisibility(loadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Visible only while empty is true. It does not depend on loading, so it can show
            // alongside either view of the loading pair.
            this.mboundView5.setVisibility(emptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): empty
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
