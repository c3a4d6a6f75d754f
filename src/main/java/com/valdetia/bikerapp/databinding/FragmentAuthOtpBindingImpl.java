/*
 * Keeps the one-time-code screen in step with its three inputs through a bitmask of pending
 * changes. Each setter records a bit and asks for a rebind; executeBindings later takes and clears
 * the mask and updates only the widgets whose inputs changed. The expiry flag picks which of the
 * send and resend buttons is visible and whether code entry is enabled. A valid, unexpired code
 * enables send, and the fragment supplies the hint text. Clicks and text edits reach the two
 * _internalCallback methods through callback objects tagged with small ids, and those methods
 * forward to the current fragment.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.generated.callback.TextChangeCallback;

public class FragmentAuthOtpBindingImpl extends FragmentAuthOtpBinding implements ClickCallback.ClickListener, TextChangeCallback.TextChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // text_otp_expiration is found by its resource id and stored in slot 7 of the views array,
        // which is why its tag is not cleared in the constructor like the others.
        sViewsWithIds.put(R.id.text_otp_expiration, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public FragmentAuthOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the views array that mapBindings fills, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (the 0). Slots map to views as follows: 0 root scroll
        // view, 1 back, 2 hint, 3 input layout, 4 code input, 5 send, 6 resend, 7 expiration text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[6]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.valdetia.bikerapp.common.widget.SnappTextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then marks the root
        // with this binding so it can be looked up from that view later.
        this.btnBack.setTag(null);
        this.btnRequestOtp.setTag(null);
        this.btnSendOtp.setTag(null);
        this.inputOtp.setTag(null);
        this.inputlayoutOtp.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textOtpHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new ClickCallback(this, 4);
        mCallback114 = new TextChangeCallback(this, 2);
        mCallback115 = new ClickCallback(this, 3);
        mCallback113 = new ClickCallback(this, 1);
        // Runs last, so the first rebind finds every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x8 means refresh everything, and every mask
                // tested in executeBindings includes it, so this one bit forces all widget updates
                // including listener wiring.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this object's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing. A null for either boolean id throws NullPointerException on
        // unboxing.
        if (53 == variableId) {
            setIsOtpExpired((boolean) variable);
        }
        else if (29 == variableId) {
            setHasValidOtp((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.auth.AuthOtpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOtpExpired(boolean IsOtpExpired) {
        this.mIsOtpExpired = IsOtpExpired;
        // Bit 0x1 marks expiry as changed; requestRebind schedules executeBindings rather than
        // running it now, so several setters in a row share one pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHasValidOtp(boolean HasValidOtp) {
        this.mHasValidOtp = HasValidOtp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.auth.AuthOtpFragment View) {
        this.mView = View;
        // Bit 0x4 only affects the hint text; the callbacks read mView when an event fires and
        // need no rebind.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter called while views are being updated
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasValidOtp = false;
        boolean isOtpExpired = false;
        com.valdetia.bikerapp.presentation.auth.AuthOtpFragment view = null;
        java.lang.CharSequence buildEditNumberText = null;
        int isOtpExpiredViewINVISIBLEViewVISIBLE = 0;
        int isOtpExpiredViewVISIBLEViewINVISIBLE = 0;
        boolean isOtpExpiredNot = false;
        boolean hasValidOtpIsOtpExpiredNotBooleanFalse = false;

        isOtpExpired = mIsOtpExpired;
        hasValidOtp = mHasValidOtp;
        view = mView;
        // 0x9 means expiry changed or full refresh. The bits from 0x10 to 0x200 are set only in
        // this local copy and record which branch each condition took.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isOtpExpired) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // once the code has expired only the resend button is shown
            isOtpExpiredViewINVISIBLEViewVISIBLE = ((isOtpExpired) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            isOtpExpiredViewVISIBLEViewINVISIBLE = ((isOtpExpired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            isOtpExpiredNot = !isOtpExpired;
        }
        // 0xb adds the valid-code bit; 0x200 records that the code is valid.
        if ((dirtyFlags & 0xbL) != 0) {
            if (hasValidOtp) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // 0xc means a new fragment or full refresh; with a null fragment the hint is set to null
        // text.
        if ((dirtyFlags & 0xcL) != 0) {
            if (view != null) {
                buildEditNumberText = view.buildEditNumberText();
            }
        }
        // The send button needs the negated expiry even when only the valid-code flag changed.
        // Example: only setHasValidOtp(true) was called, so the mask is 0x2 and the 0x9 block is
        // skipped, leaving isOtpExpiredNot false. The 0xb block then sets 0x200, so it is
        // recomputed here as !mIsOtpExpired, and an unexpired code enables send instead of leaving
        // it disabled.
        if ((dirtyFlags & 0x200L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isOtpExpired) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            isOtpExpiredNot = !isOtpExpired;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Valid and unexpired gives true; valid but expired gives false; invalid gives false
            // whatever the expiry.
            hasValidOtpIsOtpExpiredNotBooleanFalse = ((hasValidOtp) ? (isOtpExpiredNot) : (false));
        }
        // Listener wiring runs only on a full refresh, since the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBack.setOnClickListener(mCallback113);
            this.btnRequestOtp.setOnClickListener(mCallback116);
            this.btnSendOtp.setOnClickListener(mCallback115);
            // Only the on-text-changed hook is installed; the before, after and attribute-change
            // slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOtp, null, mCallback114, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // When expired, resend is visible and enabled, send is invisible and code entry is
            // disabled; otherwise the reverse. INVISIBLE keeps each button's space in the layout.
            this.btnRequestOtp.setEnabled(isOtpExpired);
            this.btnRequestOtp.setVisibility(isOtpExpiredViewVISIBLEViewINVISIBLE);
            this.btnSendOtp.setVisibility(isOtpExpiredViewINVISIBLEViewVISIBLE);
            this.inputlayoutOtp.setEnabled(isOtpExpiredNot);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.btnSendOtp.setEnabled(hasValidOtpIsOtpExpiredNotBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOtpHint, buildEditNumberText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // mView is read when the event fires, so a fragment set later still receives edits. Only
        // the new text is passed on; start, before and count are dropped.
        com.valdetia.bikerapp.presentation.auth.AuthOtpFragment viewOnOtpTextChanged = mView;

        boolean viewNotNull = (viewOnOtpTextChanged != null);
        if (viewNotNull) {
            viewOnOtpTextChanged.onOtpTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is a text-change source and never arrives here; ids other than 1, 3 and 4 do
        // nothing.
        switch(sourceId) {
            case 3: {
                com.valdetia.bikerapp.presentation.auth.AuthOtpFragment viewOnSubmitOtp = mView;

                boolean viewInt0NotNull = (viewOnSubmitOtp != null);
                if (viewInt0NotNull) {
                    viewOnSubmitOtp.onSubmitOtp();
                }
                break;
            }
            case 4: {
                com.valdetia.bikerapp.presentation.auth.AuthOtpFragment viewOnResendClicked = mView;

                boolean viewInt0NotNull = (viewOnResendClicked != null);
                if (viewInt0NotNull) {
                    viewOnResendClicked.onResendClicked();
                }
                break;
            }
            case 1: {
                // Held as BikerBaseFragment because goBack is called through that type, of which
                // AuthOtpFragment is a subtype.
                com.valdetia.bikerapp.presentation.BikerBaseFragment viewGoBack = mView;

                boolean viewGoBackNotNull = (viewGoBack != null);
                if (viewGoBackNotNull) {
                    viewGoBack.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
