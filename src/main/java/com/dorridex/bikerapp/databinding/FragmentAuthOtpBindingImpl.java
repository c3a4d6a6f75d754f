/*
 * Connects the OTP screen's views to three bound values and an AuthOtpFragment. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views that depend on them. Clicks and
 * text edits reach small callback objects that carry a numeric id back to the _internalCallback
 * methods. Those methods forward to whatever fragment is in mView at that moment, or do nothing
 * when it is null. The constructor ends with invalidateAll so that the first pass attaches every
 * listener.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.generated.callback.OnTextChanged;

public class FragmentAuthOtpBindingImpl extends FragmentAuthOtpBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // text_otp_expiration is found by its id rather than by a binding tag and lands in slot 7
        // of the bindings array, which is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.text_otp_expiration, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback135;

    /**
     * Bit meanings: 0x1 isOtpExpired, 0x2 hasValidOtp, 0x4 view, 0x8 full refresh. The starting
     * value of -1 counts as pending until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentAuthOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with one entry per tagged or listed view, and the
        // private constructor casts each entry into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[6]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.valdetia.bikerapp.common.widget.SnappTextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag each view carried for mapBindings; the root view gets its own tag from
        // setRootTag instead.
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
        mCallback136 = new OnClickListener(this, 3);
        mCallback134 = new OnClickListener(this, 1);
        mCallback137 = new OnClickListener(this, 4);
        mCallback135 = new OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes every mask that executeBindings tests
                // (0x9, 0xb, 0xc, 0x8), so every view is refreshed.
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
        // Ids 69, 36 and 132 select isOtpExpired, hasValidOtp and view, and any other id returns
        // false. A null value for either boolean id throws NullPointerException when it is
        // unboxed.
        if (69 == variableId) {
            setIsOtpExpired((boolean) variable);
        }
        else if (36 == variableId) {
            setHasValidOtp((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.auth.AuthOtpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOtpExpired(boolean IsOtpExpired) {
        this.mIsOtpExpired = IsOtpExpired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules executeBindings instead of running it now,
        // so several setter calls in a row are applied in one pass.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHasValidOtp(boolean HasValidOtp) {
        this.mHasValidOtp = HasValidOtp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.auth.AuthOtpFragment View) {
        this.mView = View;
        synchronized(this) {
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
            // Reads and resets the pending bits under the same lock the setters use. A setter that
            // runs during this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOtpExpired = mIsOtpExpired;
        boolean hasValidOtp = mHasValidOtp;
        com.dorridex.bikerapp.presentation.auth.AuthOtpFragment view = mView;
        int isOtpExpiredViewInvisibleViewVisible = 0;
        int isOtpExpiredViewVisibleViewInvisible = 0;
        boolean notIsOtpExpired = false;
        java.lang.CharSequence viewGetEditNumberText = null;
        boolean hasValidOtpNotIsOtpExpiredBooleanFalse = false;

        // Mask 0x9 means isOtpExpired changed or a full refresh is due. Example: with isOtpExpired
        // true, the request button is VISIBLE, the send button is INVISIBLE and notIsOtpExpired is
        // false.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isOtpExpired) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read isOtpExpired ? View.INVISIBLE : View.VISIBLE
                isOtpExpiredViewInvisibleViewVisible = ((isOtpExpired) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read isOtpExpired ? View.VISIBLE : View.INVISIBLE
                isOtpExpiredViewVisibleViewInvisible = ((isOtpExpired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !isOtpExpired
                notIsOtpExpired = !isOtpExpired;
        }
        // Mask 0xb adds hasValidOtp. When hasValidOtp is true it records 0x200, which tells the
        // block below that notIsOtpExpired is needed.
        if ((dirtyFlags & 0xbL) != 0) {
                if((dirtyFlags & 0xbL) != 0) {
                    if(hasValidOtp) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // When no fragment is set, the hint text stays null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (view != null) {
                    // read view.getEditNumberText()
                    viewGetEditNumberText = view.getEditNumberText();
                }
        }
        // Recomputes notIsOtpExpired because the 0x9 block may have been skipped. Example: after
        // only setHasValidOtp(true), the flags are 0x2, so the 0x9 block is skipped and 0x200 is
        // set. This block then yields !isOtpExpired, so the send button still comes out right.
        if ((dirtyFlags & 0x200L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isOtpExpired) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !isOtpExpired
                notIsOtpExpired = !isOtpExpired;
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read hasValidOtp ? !isOtpExpired : false
                hasValidOtpNotIsOtpExpiredBooleanFalse = ((hasValidOtp) ? (notIsOtpExpired) : (false));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnRequestOtp.setEnabled(isOtpExpired);
            this.btnRequestOtp.setVisibility(isOtpExpiredViewVisibleViewInvisible);
            this.btnSendOtp.setVisibility(isOtpExpiredViewInvisibleViewVisible);
            this.inputlayoutOtp.setEnabled(notIsOtpExpired);
        }
        // Listeners are attached only on a full refresh. They can stay in place afterwards because
        // each callback reads mView when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback134);
            this.btnRequestOtp.setOnClickListener(mCallback137);
            this.btnSendOtp.setOnClickListener(mCallback136);
            // Only the on-changed hook is installed; the before, after and inverse hooks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback135, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.btnSendOtp.setEnabled(hasValidOtpNotIsOtpExpiredBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOtpHint, viewGetEditNumberText);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.auth.AuthOtpFragment view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onOtpTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView when the click happens and drops the click if no fragment is set.
        switch(sourceId) {
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.auth.AuthOtpFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onSendOtpButtonClick();
                }
                break;
            }
            case 1: {
                // view
                com.dorridex.bikerapp.presentation.BikerBaseFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.navigateUp();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.auth.AuthOtpFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onRequestOtpButtonClick();
                }
                break;
            }
        }
    }
}
