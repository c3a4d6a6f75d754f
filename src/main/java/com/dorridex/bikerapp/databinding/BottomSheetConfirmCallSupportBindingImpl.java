/*
 * Connects the confirm-call-support bottom sheet layout to a ConfirmCallSupportBottomSheet so that
 * its three buttons call back into that sheet. The constructor collects the inflated views and
 * builds three OnClickListener wrappers with source ids 1 to 3. It then calls invalidateAll, so
 * the first executeBindings pass after requestRebind attaches those wrappers to the buttons. A
 * click comes back through _internalCallbackOnClick, which reads mView at that moment. Because of
 * this, setView may be called before or after binding, and a click while no view is set does
 * nothing.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorridex.bikerapp.presentation.support.ConfirmCallSupportBottomSheet;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetConfirmCallSupportBindingImpl extends BottomSheetConfirmCallSupportBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are put into the bindings array at the slots given here, 4
        // and 5, next to the slots that mapBindings fills for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationDescription, 4);
        sViewsWithIds.put(R.id.btn_submit_parent, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public BottomSheetConfirmCallSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmCallSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Removes the tag from each bound view once mapBindings has located it.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 2);
        mCallback169 = new OnClickListener(this, 3);
        mCallback167 = new OnClickListener(this, 1);
        // Without this call the listeners would never be attached, because only the 0x2 bit set
        // here lets executeBindings touch the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-invalidation bit 0x2.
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
        // 132 is the same id that setView passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (132 == variableId) {
            setView((ConfirmCallSupportBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ConfirmCallSupportBottomSheet Class) {
        this.mView = Class;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings only tests 0x2, so a new view
            // changes no widget; the callbacks pick it up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback169);
            this.btnSubmit.setOnClickListener(mCallback168);
            // Each full pass forces btnSubmit back to visible.
            this.btnSubmit.setVisibility(android.view.View.VISIBLE);
            this.closeButton.setOnClickListener(mCallback167);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                com.dorridex.bikerapp.presentation.BikerBaseBottomSheet view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {


                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                com.dorridex.bikerapp.presentation.support.ConfirmCallSupportBottomSheet view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {


                    // Source 2, btnSubmit, calls openFAQ on the sheet.
                    view.openFAQ();
                }
                break;
            }
            case 3: {
                com.dorridex.bikerapp.presentation.support.ConfirmCallSupportBottomSheet view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {


                    // Source 3, btnCancel, calls callWithSupport on the sheet.
                    view.callWithSupport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
