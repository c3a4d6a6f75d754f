/*
 * Binds the reserve list screen's layout to six variables and keeps its two lists and its empty,
 * loading and error views in step with them. Five of the setters store their value, set a bit in
 * mDirtyFlags under the object's lock, announce the change and ask for a rebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views whose masks
 * match. The full-rebind bit 0x40 is part of every mask, so invalidateAll, which the constructor
 * calls, refreshes every visibility and attaches the retry listener. A retry click reaches the
 * fragment held in mView, read at the moment of the click.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.binding.callback.ClickCallback;

public class FragmentReserveListBindingImpl extends FragmentReserveListBinding implements ClickCallback.Listener {

    /**
     * No included layouts are mapped, so sIncludes stays null; sViewsWithIds sends five id-only
     * views to slots 6 to 10 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are taken by the root and the views the constructor reads directly, so
        // id-only views start at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 6);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabLayoutContainer, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingHolder;
    @NonNull
    private final android.widget.FrameLayout errorHolder;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton retryButton;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentReserveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, matching indices 0 to 10 used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReserveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields tracked, which is why onFieldChange has nothing
        // to react to; each slot is cast to the type its view must have.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears each mapped view's tag once the lookup is done.
        this.reservableList.setTag(null);
        this.reservedList.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingHolder = (android.widget.FrameLayout) bindings[3];
        this.loadingHolder.setTag(null);
        this.errorHolder = (android.widget.FrameLayout) bindings[4];
        this.errorHolder.setTag(null);
        this.retryButton = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5];
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickCallback(this, 1);
        // Queues a full rebind so the first executeBindings sets every visibility and the retry
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 alone already matches every mask in
                // executeBindings, so any single-variable bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-rebind bit included, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id; an unknown id returns false and changes nothing.
        // A null for one of the boolean variables fails on unboxing, and a value of the wrong type
        // fails on the cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setIsReservable((boolean) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.reserveoffer.ReserveListViewModel) variable);
        }
        else if (43 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.reserveoffer.ReserveListFragment) variable);
        }
        else if (45 == variableId) {
            setIsError((boolean) variable);
        }
        else if (51 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReservable(boolean IsReservable) {
        this.mIsReservable = IsReservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored before the bit is set, so a rebind that sees 0x1 reads the new
        // value.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.reserveoffer.ReserveListViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so no view is
        // updated by this call alone.
        this.mVm = Vm;
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.reserveoffer.ReserveListFragment View) {
        this.mView = View;
        synchronized(this) {
            // The click handler reads mView when a click happens, so a new fragment takes effect
            // on the next retry click without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.bikerapp.presentation.reserveoffer.ReserveListFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A null fragment, as before any setView, makes the retry click do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.refreshList();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter running during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isReservable = mIsReservable;
        boolean isEmpty = mIsEmpty;
        boolean isError = mIsError;
        boolean isLoading = mIsLoading;
        // isReservable ? View.VISIBLE : View.GONE
        int isReservableViewVISIBLEViewGONE = 0;
        // isReservable ? View.GONE : View.VISIBLE
        int isReservableViewGONEViewVISIBLE = 0;
        // isEmpty ? View.VISIBLE : View.GONE
        int isEmptyViewVISIBLEViewGONE = 0;
        // isError ? View.VISIBLE : View.GONE
        int isErrorViewVISIBLEViewGONE = 0;
        // isLoading ? View.VISIBLE : View.GONE
        int isLoadingViewVISIBLEViewGONE = 0;

        // Example: setIsEmpty(true) alone leaves dirtyFlags at 0x4; 0x4 & 0x41 is 0 so both lists
        // keep their visibility, while 0x4 & 0x44 is nonzero so viewEmpty turns VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(isReservable) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isReservable ? View.VISIBLE : View.GONE
                isReservableViewVISIBLEViewGONE = ((isReservable) ? (View.VISIBLE) : (View.GONE));
                // read isReservable ? View.GONE : View.VISIBLE
                isReservableViewGONEViewVISIBLE = ((isReservable) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isError ? View.VISIBLE : View.GONE
                isErrorViewVISIBLEViewGONE = ((isError) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // loadingHolder and errorHolder each follow only their own flag, so both are visible at
        // once when isLoading and isError are both true.
        if ((dirtyFlags & 0x60L) != 0) {
            this.loadingHolder.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.errorHolder.setVisibility(isErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the full-rebind bit triggers this, so the listener is attached on the first
            // rebind after construction and after any later invalidateAll.
            this.retryButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Both lists come from the same flag with opposite choices, so exactly one of
            // reservableList and reservedList is shown.
            this.reservableList.setVisibility(isReservableViewVISIBLEViewGONE);
            this.reservedList.setVisibility(isReservableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isReservable
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): view
        flag 4 (0x10L): isError
        flag 5 (0x20L): isLoading
        flag 6 (0x40L): full rebind
        flags 0x80L to 0x10000L: branch taken by each visibility choice
    flag mapping end*/
}
