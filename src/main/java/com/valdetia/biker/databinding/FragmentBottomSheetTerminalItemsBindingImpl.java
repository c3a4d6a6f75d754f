/*
 * Concrete binding for the terminal items sheet. It shows a progress bar or the list depending on
 * the loading flag, and shows an empty message for the empty flag. It wires the submit button to
 * the ViewModel and the barcode text to the fragment. Setters record a dirty bit under the object
 * lock and request a rebind, and executeBindings later applies only the views whose bits are set.
 * Bits are 0x1 loading, 0x2 empty, 0x4 ViewModel, 0x8 fragment and 0x10 full refresh. Submit
 * clicks go through a reusable OnClickListenerImpl wrapping the ViewModel, while barcode clicks
 * read the fragment when they arrive.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class FragmentBottomSheetTerminalItemsBindingImpl extends FragmentBottomSheetTerminalItemsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        //binding includes
        sIncludes = null;
        // views
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 hold views found by id; slots 0 to 5 are the views the bindings touch.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_scanner, 8);
        sViewsWithIds.put(R.id.ll_submit, 9);
        sViewsWithIds.put(R.id.rideDetailsDivider1, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView emptyView;
    // listeners
    private OnClickListenerImpl submitListener;
    @Nullable
    private final android.view.View.OnClickListener barCodeClickListener;
    // pending binding bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBottomSheetTerminalItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetTerminalItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the abstract constructor: bindings[2] is the list and bindings[1]
        // the barcode text, with the header, title, scanner, submit area and divider taken from
        // the id slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.btnSubmit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.emptyView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvShowBarCode.setTag(null);
        setRootTag(root);
        // listeners
        barCodeClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // The barcode listener built just above has source id 1 and calls back into
        // _internalCallbackOnClick; the full-refresh bit set here makes the first pass attach it
        // and set every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all pending bits to the full-refresh bit, which every mask in
                // executeBindings includes.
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
        // Ids 8, 73, 15 and 13 match what setLoading, setEmpty, setVm and setView notify; the
        // boolean casts unbox, so passing null for loading or empty throws a NullPointerException.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (73 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, because the barcode click reads
            // mView at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        boolean empty = mEmpty;
        com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment.ViewModel vm = mVm;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmOnSubmitAction = null;
        int emptyVGONE = 0;

        // Mask 0x11 fires for a loading change or a full refresh. Both visibilities come from one
        // flag, so loading true gives a VISIBLE progress bar and a GONE list, and false the
        // reverse.
        if ((dirtyFlags & 0x11L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Empty is independent of loading, so the empty message can show alongside the list or the
        // progress bar.
        if ((dirtyFlags & 0x12L) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                    if(empty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read empty ? View.VISIBLE : View.GONE
                emptyVGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null ViewModel leaves the listener null, which clears the submit button's click
        // handler; otherwise one OnClickListenerImpl is created on first use and re-pointed at the
        // current ViewModel.
        if ((dirtyFlags & 0x14L) != 0) {



                if (vm != null) {
                    // read vm::onSubmitAction
                    vmOnSubmitAction = (((submitListener == null) ? (submitListener = new OnClickListenerImpl()) : submitListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnSubmit.setOnClickListener(vmOnSubmitAction);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.emptyView.setVisibility(emptyVGONE);
        }
        // The barcode listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvShowBarCode.setOnClickListener(barCodeClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment viewmodel = mView;



        // The fragment is copied to a local before the null check; with none set, the tap is
        // ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.showOrderBarCode();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the ViewModel that submit clicks are forwarded to; the same instance is reused
         * across binding passes.
         */
        private com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment.ViewModel value;
        /**
         * Returns null for a null value so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onSubmitAction with the clicked view; the listener is attached only
            // while value is non-null.
            this.value.onSubmitAction(arg0);
        }
    }
}
