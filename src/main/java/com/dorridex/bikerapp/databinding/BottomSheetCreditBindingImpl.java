/*
 * Binds a Credit, a loading flag and a CreditBottomSheet to the credit bottom sheet's views. Each
 * setter stores its value, sets its own dirty bit (0x1 for credit, 0x2 for isLoading, 0x4 for the
 * view) and requests a rebind. executeBindings then takes a snapshot of the bits, clears them, and
 * updates only the views whose inputs changed. Bit 0x8 marks a full invalidation, which also
 * attaches the click listeners. The credit value drives the amount text and its colour, the
 * loading flag swaps a loading indicator against a group of views, and clicks are routed by source
 * id to whichever sheet is stored at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.dorridex.bikerapp.presentation.dashboard.credit.CreditBottomSheet;

import com.valdetia.biker.generated.callback.OnClickListener;

import wf.Credit;

public class BottomSheetCreditBindingImpl extends BottomSheetCreditBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has only an id, so it lands in slot 7 of the bindings array.
        sViewsWithIds.put(com.valdetia.biker.R.id.title, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public BottomSheetCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.creditCurrencyLabel.setTag(null);
        this.creditTextView.setTag(null);
        this.financialAddCreditImageButton.setTag(null);
        this.groupPermission.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.wang.avi.AVLoadingIndicatorView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone makes both masks, 0x9 and 0xa, match in executeBindings, so
                // every view is refreshed on the next pass.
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
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false.
        if (19 == variableId) {
            setCredit((Credit) variable);
        }
        else if (65 == variableId) {
            // The cast from Object unboxes the value, so a null variable here throws
            // NullPointerException.
            setIsLoading((boolean) variable);
        }
        else if (132 == variableId) {
            setView((CreditBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredit(@Nullable Credit Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable CreditBottomSheet Class) {
        this.mView = Class;
        synchronized(this) {
            // No view update depends on bit 0x4, because the click handlers read mView directly.
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        Credit credit = mCredit;
        boolean isLoading = mIsLoading;
        long androidxDatabindingViewDataBindingSafeUnboxCreditInt0 = 0;
        boolean isLoadingViewGONEViewVISIBLE = false;
        int creditTextViewAndroidColorBlackCreditTextViewAndroidColorRed = 0;
        int creditCurrencyLabelAndroidColorBlackCreditCurrencyLabelAndroidColorRed = 0;

        // 0x9 matches when the credit bit 0x1 or the full-invalidation bit 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null credit leaves the value at 0, which counts as not negative and is shown
                // in black.
                if (credit != null) {
                    // read credit.v
                    androidxDatabindingViewDataBindingSafeUnboxCreditInt0 = credit.getV();
                }
            // read (credit.v) < (0)
            boolean creditVLt0 = (androidxDatabindingViewDataBindingSafeUnboxCreditInt0) < (0);
                // For example, a value of -5 makes creditVLt0 true and both texts are coloured
                // red, while 0 or 12 gives black.
                if((dirtyFlags & 0x9L) != 0) {
                    if(creditVLt0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // negative credit is shown in red, otherwise in black
                creditCurrencyLabelAndroidColorBlackCreditCurrencyLabelAndroidColorRed = ((creditVLt0) ? (getColorFromResource(creditCurrencyLabel, com.valdetia.bikerapp.R.color.red)) : (getColorFromResource(creditCurrencyLabel, com.valdetia.bikerapp.R.color.black)));
                creditTextViewAndroidColorBlackCreditTextViewAndroidColorRed = ((creditVLt0) ? (getColorFromResource(creditTextView, com.valdetia.bikerapp.R.color.red)) : (getColorFromResource(creditTextView, com.valdetia.bikerapp.R.color.black)));
        }

        // 0xa matches when the loading bit 0x2 or the full-invalidation bit 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {

                if((dirtyFlags & 0xaL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


            isLoadingViewGONEViewVISIBLE = isLoading;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // While loading, the indicator is shown and the group becomes INVISIBLE, so it keeps
            // its space; otherwise the indicator is GONE and the group is visible.
            this.mboundView5.setVisibility(((isLoadingViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView6.setVisibility(((isLoadingViewGONEViewVISIBLE) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.creditCurrencyLabel.setTextColor(creditCurrencyLabelAndroidColorBlackCreditCurrencyLabelAndroidColorRed);
            // The Credit object itself, possibly null, is handed to the shared formatting adapter
            // together with the text view.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmount(this.creditTextView, credit);
            this.creditTextView.setTextColor(creditTextViewAndroidColorBlackCreditTextViewAndroidColorRed);
        }
        // The listeners are attached only on a full invalidation; replacing the view later needs
        // no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.financialAddCreditImageButton.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dorridex.bikerapp.presentation.dashboard.credit.CreditBottomSheet view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);



                // If no view has been set yet, the click is dropped.
                if (viewJavaLangObjectNull) {


                    view.navigateToTopUpFragment();
                }
                break;
            }
            case 2: {
                // Dismissal goes through the BikerBaseBottomSheet type, which the stored
                // CreditBottomSheet is assigned to.
                com.dorridex.bikerapp.presentation.BikerBaseBottomSheet view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {


                    view.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
