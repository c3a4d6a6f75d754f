/*
 * Binds the support-call confirmation sheet to a CallSupportConfirmSheetFragment and stores an
 * optional ViewModel. The constructor builds three fixed click listeners with source ids 1 to 3,
 * and the first full bind attaches them to the close, submit and cancel buttons. Taps go through
 * the shared callback class into _internalCallbackOnClick, which reads the current fragment at tap
 * time and calls one of its methods if a fragment is set. executeBindings only attaches the
 * listeners on a full refresh, and no binding here reads the ViewModel.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentBottomSheetSupportCallConfirmBindingImpl extends FragmentBottomSheetSupportCallConfirmBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The description text and the submit container have no expressions and are found by id in
        // slots 4 and 5.
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationDescription, 4);
        sViewsWithIds.put(R.id.btn_submit_parent, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source ids route taps: 1 is the close button, 2 the submit button and 3 the cancel button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBottomSheetSupportCallConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 slots covers indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetSupportCallConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the cancel button, bindings[2] the submit button and bindings[1] the
        // close button.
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
        // The listeners exist before invalidateAll schedules the first bind, which attaches them.
        mCallback3 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit executeBindings acts on.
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
        // Variable id 15 selects the ViewModel and 13 the fragment; other ids return false.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.CallSupportConfirmSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.CallSupportConfirmSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.CallSupportConfirmSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the fragment, but executeBindings tests only 0x4, so the rebind this
            // requests changes no views; taps already read mView directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.CallSupportConfirmSheetFragment.ViewModel Vm) {
        // The ViewModel is only stored: no dirty bit is set, no rebind is requested and no change
        // is notified.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that a setter running mid-bind
            // leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x4L) != 0) {

            // Cancel gets source 3, submit source 2 and close source 1. These listeners are final,
            // so one attachment per full refresh is enough.
            this.btnCancel.setOnClickListener(mCallback3);
            this.btnSubmit.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.CallSupportConfirmSheetFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // If no fragment is bound, a tap on the close button does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.btnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.CallSupportConfirmSheetFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Source id 3, from the cancel button, calls callWithSupport when a fragment is
                // set.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.callWithSupport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.CallSupportConfirmSheetFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Source id 2, from the submit button, calls openFAQ when a fragment is set.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openFAQ();
                }
                break;
            }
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
