/*
 * Binds a terminal-items header layout to three variables: a terminal id string, a view model, and
 * the header view object. Each setter stores its value, sets one dirty bit and requests a rebind,
 * and executeBindings later reads and clears the bits and pushes only the affected values into the
 * views. A click on the header row goes through a numbered callback to the view's toggle, while
 * the status image gets a listener that forwards to the view model's onClick. The dirty bits are
 * read and written only while synchronized on the binding, so setters and the rebind pass can run
 * on different threads.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ViewTerminalItemsHeaderBindingImpl extends ViewTerminalItemsHeaderBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view found by id a fixed slot in the bindings array; slots 4, 5 and 6
        // must match the indexes cast in the private constructor, or the casts there pick the
        // wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.ivChevron, 5);
        sViewsWithIds.put(R.id.llItemsContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewTerminalItemsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 3 are the other views cast in the
        // private constructor, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTerminalItemsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags served only to locate these views while mapping, so they are cleared once the
        // views are held in fields.
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rideHistoryItemStatusImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first pass attaches a non-null header listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x8 alone; that is enough to redraw everything, because each mask
                // tested in executeBindings (0x8, 0x9, 0xa) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll ran since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52, 15 and 13 are the ids of terminalId, vm and view, the same values each setter passes
        // to notifyPropertyChanged; any other id returns false, and an object of the wrong type
        // throws ClassCastException at the cast.
        if (52 == variableId) {
            setTerminalId((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.TerminalItemsHeaderView.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.view.TerminalItemsHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalId(@Nullable java.lang.String TerminalId) {
        this.mTerminalId = TerminalId;
        synchronized(this) {
            // Bit 0x1 makes the next pass redraw the terminal id text through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.TerminalItemsHeaderView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the status image listener through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.view.TerminalItemsHeaderView View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the click callback reads mView directly
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass sets a
            // fresh bit for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String terminalId = mTerminalId;
        com.valdetia.biker.view.TerminalItemsHeaderView.ViewModel vm = mVm;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // The listener object is created once and reused; when vm is null it is left null, so the
        // status image loses its listener. Example: setVm(null) sets 0x2, mask 0xa matches, and
        // null is passed to setOnClickListener below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener;
                    vmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The header listener never changes, so it is attached only on bit 0x8, set at
            // construction and by invalidateAll.
            this.headerView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, terminalId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rideHistoryItemStatusImageView.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.biker.view.TerminalItemsHeaderView view = mView;



        // mView is read at click time, so a view set after the last rebind is still used, and with
        // no view set the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.toggle();
        }
    }
    /**
     * Forwards clicks to the stored view model; setValue returns null for a null value and this
     * object otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valdetia.biker.view.TerminalItemsHeaderView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.TerminalItemsHeaderView.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalId
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
