/*
 * Binds the reservable-confirm bottom sheet: the slot title from the model, an HTML message from
 * the sheet, a loading state, and a yes-button label chosen by whether the sheet says the model's
 * shift can be bought, plus two click callbacks. Each setter sets its own dirty bit and requests a
 * rebind, and executeBindings then recomputes only the values whose mask includes a changed bit.
 * Bit 0x10, set by invalidateAll, is part of every mask, so a full invalidation recomputes
 * everything and also attaches the button callbacks. Taps go to the sheet held in mView and are
 * ignored while it is null.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetReservableConfirmBindingImpl extends BottomSheetReservableConfirmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close button is found by resource id, in slot 5; the other views are tagged and
     * take slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public BottomSheetReservableConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, message 2, no button 3, yes button 4, close button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetReservableConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[3]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full refresh because every mask tested in
                // executeBindings contains it.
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
        // binding variable ids: 85 model, 134 vm, 132 view, 65 isLoading
        if (85 == variableId) {
            setModel((com.dorridex.bikerapp.data.model.response.shift.ReservableSlot) variable);
        }
        else if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmViewModel) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmBottomSheet) variable);
        }
        else if (65 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorridex.bikerapp.data.model.response.shift.ReservableSlot Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model feeds both the title (mask 0x11) and the yes-button label (mask 0x15), so
            // bit 0x1 refreshes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // The sheet feeds the message (mask 0x14) and, together with the model, the yes-button
            // label (mask 0x15).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Only the loading state of the yes button reads this bit (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmBottomSheet view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The no button closes the sheet with dismissAllowingStateLoss, which still
                    // goes ahead if the host has already saved its state.
                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // view
                com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onReserveClick()
                // view
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onReserveClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.shift.ReservableSlot model = mModel;
        java.lang.String confirmBottomSheetConfirmContentView = null;
        com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmBottomSheet view = mView;
        boolean deserveToViewModel = false;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String modelTitle = null;
        java.lang.String btnYesAndroidStringShiftReserve = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;


        if ((dirtyFlags & 0x11L) != 0) {



                    // A null model leaves modelTitle null, which clears the title text.
                    if (model != null) {
                        modelTitle = model.getTitle();
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                    if (view != null) {
                        confirmBottomSheetConfirmContentView = view.getConfirmContent();
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox turns a null isLoading into false, so an unset variable shows the yes
                // button as not loading.
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }

        if ((dirtyFlags & 0x15L) != 0) {

                // With no sheet set, deserveToViewModel stays false, and the label falls back to
                // the increase_credit string.
                if (view != null) {
                    // read view.deserveToBuyShift(model)
                    deserveToViewModel = view.deserveToBuyShift(model);
                }
            // Example: with a sheet set and deserveToBuyShift(model) returning true, bit 0x40 goes
            // into the local copy and the label is R.string.shift_reserve; false sets 0x20 and
            // gives R.string.increase_credit.
            if((dirtyFlags & 0x15L) != 0) {
                if(deserveToViewModel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read deserveToViewModel ? @string/shift_reserve : @string/increase_credit
                btnYesAndroidStringShiftReserve = ((deserveToViewModel) ? (btnYes.getResources().getString(R.string.shift_reserve)) : (btnYes.getResources().getString(R.string.increase_credit)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Callbacks are attached only on the setup bit, since they never change; they read
            // mView when tapped.
            this.btnNo.setOnClickListener(mCallback32);
            this.btnYes.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.btnYes, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnYes, btnYesAndroidStringShiftReserve);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The HTML comes from the sheet's getConfirmContent(), and a null sheet passes null
            // text.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setHtmlText(this.tvMessage, confirmBottomSheetConfirmContentView, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
        flag 5 (0x20L): deserveToViewModel ? @string/shift_reserve : @string/increase_credit
        flag 6 (0x40L): deserveToViewModel ? @string/shift_reserve : @string/increase_credit
    flag mapping end*/
}
