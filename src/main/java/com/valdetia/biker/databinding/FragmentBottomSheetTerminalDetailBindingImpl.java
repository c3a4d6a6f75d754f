/*
 * Concrete binding for the terminal detail sheet that fills three text views from the bound
 * terminal and routes submit-button clicks to the fragment. Setters record a dirty bit under the
 * object lock and request a rebind. executeBindings later copies and clears the bits and writes
 * only the views whose inputs changed. Bit 0x1 marks a new terminal, 0x4 a new fragment and 0x8 a
 * full refresh, which is the state construction leaves. The click path reads the fragment at click
 * time, so setting it changes no view in executeBindings.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class FragmentBottomSheetTerminalDetailBindingImpl extends FragmentBottomSheetTerminalDetailBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        //binding includes
        sIncludes = null;
        // views
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 to 4 hold the views the bindings
        // touch, so these ids start at slot 5.
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.rideHistoryItemSecondDestinationTitle, 6);
        sViewsWithIds.put(R.id.ll_terminal_items_container, 7);
        sViewsWithIds.put(R.id.btn_submit_parent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView commentView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView stringIdView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    // pending binding bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBottomSheetTerminalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 8 cover every view this binding keeps a reference to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetTerminalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnSubmit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.commentView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.commentView.setTag(null);
        this.stringIdView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.stringIdView.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // The listener built just above has source id 1 and forwards to _internalCallbackOnClick;
        // invalidateAll then sets the full-refresh bit so the first pass attaches it and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so any pending per-variable bits collapse into the
        // single full-refresh bit, which both masks in executeBindings include.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 111 and 13 match the ones setTerminal and setView notify; an unrecognised id leaves
        // everything unchanged and returns false.
        if (111 == variableId) {
            setTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.TerminalDetailSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.TerminalDetailSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.TerminalDetailSheetFragment.ViewModel Vm) {
        // Only stores the ViewModel: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.TerminalDetailSheetFragment View) {
        // Bit 0x4 is set, yet executeBindings tests no mask containing it; the click handler reads
        // mView directly when a click arrives.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.Terminal terminal = mTerminal;
        java.lang.String terminalGetComment = null;
        java.lang.String terminalGetStringId = null;
        java.lang.String terminalGetTerminalTypeDisplayName2 = null;
        java.lang.String titleViewAndroidStringTerminalDetailTitleTerminalGetTerminalTypeDisplayName2 = null;

        // Mask 0x9 is true for a new terminal (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null terminal all three strings stay null; the title is still formatted
                // with a null argument, and the comment and id views receive null text.
                if (terminal != null) {
                    // read terminal.terminalTypeDisplayName2
                    terminalGetTerminalTypeDisplayName2 = terminal.getTerminalTypeDisplayName2();
                    // read terminal.stringId
                    terminalGetStringId = terminal.getStringId();
                    // read terminal.comment
                    terminalGetComment = terminal.getComment();
                }


                // read @string/terminal_detail_title
                titleViewAndroidStringTerminalDetailTitleTerminalGetTerminalTypeDisplayName2 = titleView.getResources().getString(R.string.terminal_detail_title, terminalGetTerminalTypeDisplayName2);
        }
        // The click listener is attached only on a full refresh, since it never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The three text views are rewritten together whenever the terminal changes;
            // TextViewBindingAdapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringTerminalDetailTitleTerminalGetTerminalTypeDisplayName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, terminalGetComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stringIdView, terminalGetStringId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.valdetia.biker.fragment.TerminalDetailSheetFragment viewmodel = mView;



        // mView is read once into a local, so a concurrent setView cannot null it between the
        // check and the call; with no fragment set, the click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.btnClick();
        }
    }
}
