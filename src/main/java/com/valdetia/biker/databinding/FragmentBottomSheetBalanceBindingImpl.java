/*
 * Drives the balance bottom sheet from three inputs: the credit amount, a loading flag and the
 * owning fragment. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes the dirty bits under the lock and updates only the views whose bits
 * are set. Bit 0x1 is credit, 0x4 the view, 0x8 loading and 0x10 a full invalidation, and the
 * credit and loading tests each include 0x10. The dismiss button's click goes through one callback
 * that reads the current fragment when pressed.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.BalanceBottomSheetFragment;
import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentBottomSheetBalanceBindingImpl extends FragmentBottomSheetBalanceBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is looked up by id; every other view is found by binding tag.
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    private final MaterialButton btnDismiss;
    @NonNull
    private final AVLoadingIndicatorView loadingIndicator;
    /**
     * The single click callback, with source id 1. It is created once in the constructor and
     * attached to the dismiss button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 is the root group, 1 the credit text, 2 the currency label, 3 the dismiss
        // button, 4 the loading indicator and 5 the title from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBottomSheetBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[5]
        );
        this.creditCurrencyLabel.setTag(null);
        this.creditTextView.setTag(null);
        this.groupPermission.setTag(null);
        this.btnDismiss = (MaterialButton) bindings[3];
        this.btnDismiss.setTag(null);
        this.loadingIndicator = (AVLoadingIndicatorView) bindings[4];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        mCallback = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCredit(long Credit) {
        this.mCredit = Credit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable BalanceBottomSheetFragment View) {
        // The click callback reads this field when the button is pressed, so a later setView takes
        // effect on the next click without any view being rebound.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable BalanceBottomSheetFragment.ViewModel Vm) {
        // Only stores the view model. executeBindings never reads it, so no dirty bit or rebind is
        // requested.
        this.mVm = Vm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of the credit, loading and click tests, so one full invalidation
            // refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match those the setters pass to notifyPropertyChanged, and 15 selects the view
        // model. An unknown id returns false, and unboxing a null credit or loading value throws.
        if (79 == variableId) {
            setCredit((long) variable);
        } else if (15 == variableId) {
            setVm((BalanceBottomSheetFragment.ViewModel) variable);
        } else if (13 == variableId) {
            setView((BalanceBottomSheetFragment) variable);
        } else if (43 == variableId) {
            setIsLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long credit = mCredit;
        boolean isLoading = mIsLoading;
        int colorCredit = 0;
        int textViewTextColorMboundView2TextColorCreditMboundView2TextColorCreditBlackTextViewTextColorMboundView1TextColorCreditMboundView1TextColorCreditBlackTextViewTextColor = 0;
        boolean isCredit = false;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // a negative credit is shown in red, otherwise in black
            isCredit = (credit < 0L);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isCredit) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: a credit of -250 gives isCredit true, so both the credit text and the
            // currency label get R.color.red, while 0 or 120 gives black. Each colour is resolved
            // through the view it will be applied to.
            colorCredit = (isCredit) ? (getColorFromResource(creditTextView, R.color.red)) : (getColorFromResource(creditTextView, R.color.black));
            textViewTextColorMboundView2TextColorCreditMboundView2TextColorCreditBlackTextViewTextColorMboundView1TextColorCreditMboundView1TextColorCreditBlackTextViewTextColor = ((isCredit) ? (getColorFromResource(creditCurrencyLabel, R.color.red)) : (getColorFromResource(creditCurrencyLabel, R.color.black)));
        }
        // Runs when the loading flag changed or on a full invalidation. With isLoading false the
        // indicator becomes GONE and takes no layout space.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read isLoading ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.creditCurrencyLabel.setTextColor(textViewTextColorMboundView2TextColorCreditMboundView2TextColorCreditBlackTextViewTextColorMboundView1TextColorCreditMboundView1TextColorCreditBlackTextViewTextColor);
            // The raw signed amount goes to the formatting helper, which sets the text; the colour
            // is applied afterwards.
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.creditTextView, credit);
            this.creditTextView.setTextColor(colorCredit);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind (bit 0x10), since the listener object never changes.
            this.btnDismiss.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loadingIndicator.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId,
            android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback, id 1, exists.
        BalanceBottomSheetFragment view = mView;
        boolean viewJavaLangObjectNull = false;

        // True when a fragment has been set. A click before setView, or after setView(null), does
        // nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            // dismissAllowingStateLoss closes the sheet even if the fragment's state has already
            // been saved.
            view.dismissAllowingStateLoss();
        }
    }
}
