/*
 * Binds the page-list screen layout to four variables: a loading flag, a list-visible flag, an
 * error flag and the fragment that handles clicks. Each setter records a bit in mDirtyFlags under
 * the object lock and then asks for a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. Three click listeners are built in the
 * constructor with this binding as their listener and ids 1 to 3, which _internalCallbackOnClick
 * switches on to call the current fragment. The full-refresh bit 0x10, set by invalidateAll, is
 * what first attaches those listeners.
 */
package com.valdetia.baraneh.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFormPageListBindingImpl extends FragmentFormPageListBinding implements com.valdetia.baraneh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression still need a slot in the bindings array, so the app
        // bar lands at index 6 and the toolbar at index 7, after the bound views at 0 to 5;
        // sIncludes is null because no included layout bindings are listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.appBar, 6);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text at index 1 and the error text at index 4 are kept private because only this class
     * sets their click listeners and, for index 4, its visibility.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * There is one listener per clickable view: 1 for the index-1 text, 2 for the error text and 3
     * for the confirm button, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentFormPageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 8 sizes the array that mapBindings fills, and the private constructor reads
        // every index from 0 to 7, so the count must grow if a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFormPageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange always
        // returns false. The casts fix the slot of each public view: button 5, loading indicator
        // 3, list 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clearing each located view's tag, and then tagging the root, finishes the lookup before
        // any binding runs.
        this.btnConfirm.setTag(null);
        this.indicatorLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 3);
        // The listeners are built before invalidateAll, so the first binding pass has non-null
        // callbacks to attach.
        mCallback1 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the single full-refresh
                // bit 0x10. Every mask in executeBindings includes that bit, so all views are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.valdetia.baraneh.BindingVariables.loading == variableId) {
            // The boolean variables are unboxed, so a null or non-Boolean value for these ids
            // throws rather than being ignored.
            setLoading((boolean) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.isListVisiable == variableId) {
            setIsListVisiable((boolean) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.fragments.pageList.FormPageListFragment) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.error == variableId) {
            setError((boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Every setter follows the same order: store the value, set its bit while holding the
            // lock, notify observers of the property, then request a rebind that reads the stored
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.loading);
        super.requestRebind();
    }
    @Override
    public void setIsListVisiable(boolean IsListVisiable) {
        this.mIsListVisiable = IsListVisiable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.isListVisiable);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.baraneh.fragments.pageList.FormPageListFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, because the fragment is read only when a
            // click arrives, so changing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.view);
        super.requestRebind();
    }
    @Override
    public void setError(boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.error);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility values are computed on every pass, but each is applied only when its
        // flag is set.
        int isListVisiableViewGONE = 0;
        boolean Loading = mLoading;
        boolean IsListVisiable = mIsListVisiable;
        int errorViewGONE = 0;
        boolean Error = mError;
         // read IsListVisiable ? View.VISIBLE : View.GONE
        isListVisiableViewGONE = ((IsListVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Error ? View.VISIBLE : View.GONE
        errorViewGONE = ((Error) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The listeners are attached only on a full refresh, and later setter calls never reattach
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // 0x11 matches the loading bit or the full-refresh bit. For example, after only setError,
        // dirtyFlags is 0x8, and 0x8 & 0x11 is 0, so the indicator is left alone.
        if ((dirtyFlags & 0x11L) != 0) {

            // The raw boolean is handed to a helper instead of a VISIBLE/GONE choice made here.
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setVisibility(this.indicatorLoading, Loading);
        }
        // After setError(true) alone, 0x8 & 0x18 is 0x8, so the error text becomes VISIBLE; false
        // turns it GONE.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setVisibility(errorViewGONE);
        }
        // 0x12 tests the list-visible bit 0x2 or a full refresh, and false hides the list with
        // GONE so it takes no space.
        if ((dirtyFlags & 0x12L) != 0) {

            this.recyclerView.setVisibility(isListVisiableViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with, and an id outside 1 to 3 matches no
        // case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.baraneh.fragments.pageList.FormPageListFragment view = mView;



                // mView is read once into a local, so the null test and the call use the same
                // reference even if setView runs meanwhile; with no fragment set, the click is
                // ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 3 comes from the confirm button.
                    view.showConfirmBottomSheet();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.baraneh.fragments.pageList.FormPageListFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 1 comes from the text at index 1.
                    view.profileReviewClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.baraneh.fragments.pageList.FormPageListFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Id 2 comes from the error text at index 4.
                    view.reLoad();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): isListVisiable
        flag 2 (0x4L): view
        flag 3 (0x8L): error
        flag 4 (0x10L): null
    flag mapping end*/
}
