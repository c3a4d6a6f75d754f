/*
 * Connects the password screen's controls to its fragment. The close, forgot-password and login
 * buttons and the password field each get a callback with a small source id, and the two
 * _internalCallback methods route those ids to the matching fragment method. The only variable is
 * the fragment: a change to it sets bit 0x1, and bit 0x2 stands for a full refresh. A full refresh
 * is the only case in which executeBindings touches the views, because the listeners are final and
 * read the fragment at event time.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.generated.callback.TextChangeCallback;

public class FragmentAuthPasswordBindingImpl extends FragmentAuthPasswordBinding implements ClickCallback.ClickListener, TextChangeCallback.TextChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // inputlayout_password is found by resource id into slot 5, so its tag is not cleared in
        // the constructor like the others.
        sViewsWithIds.put(R.id.inputlayout_password, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback145;

    public FragmentAuthPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the views array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Slots map as follows: 0 root scroll view, 1 close, 2
        // password input, 3 forgot, 4 login, 5 input layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[3]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.valdetia.bikerapp.common.widget.SnappTextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the tags mapBindings used to find views; setRootTag then marks the root with this
        // binding so it can be looked up from that view.
        this.btnClose.setTag(null);
        this.btnPasswordForget.setTag(null);
        this.btnPasswordLogin.setTag(null);
        this.inputPassword.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new ClickCallback(this, 3);
        mCallback147 = new ClickCallback(this, 4);
        mCallback144 = new ClickCallback(this, 1);
        mCallback145 = new TextChangeCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, the one bit executeBindings tests.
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
        // Any id other than 105, the one setView reports, returns false and leaves the binding
        // untouched.
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.auth.AuthPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.auth.AuthPasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks the fragment as changed and schedules a rebind. No view depends on the
            // fragment, so that pass changes no widget.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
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

        // Runs on the first pass and after invalidateAll; a pass caused only by setView (mask 0x1)
        // skips it because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mCallback144);
            this.btnPasswordForget.setOnClickListener(mCallback146);
            this.btnPasswordLogin.setOnClickListener(mCallback147);
            // Only the on-text-changed hook is installed; the other hook slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, null, mCallback145, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the new text is forwarded, with start, before and count dropped; with no fragment
        // set, the edit is ignored.
        com.valdetia.bikerapp.presentation.auth.AuthPasswordFragment viewOnPasswordTextChanged = mView;

        boolean viewNotNull = (viewOnPasswordTextChanged != null);
        if (viewNotNull) {
            viewOnPasswordTextChanged.onPasswordTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 goes to the text-change method instead, so it has no case here; other unlisted ids
        // do nothing.
        switch(sourceId) {
            case 4: {
                com.valdetia.bikerapp.presentation.auth.AuthPasswordFragment viewOnLoginClicked = mView;

                boolean viewInt0NotNull = (viewOnLoginClicked != null);
                if (viewInt0NotNull) {
                    viewOnLoginClicked.onLoginClicked();
                }
                break;
            }
            case 1: {
                // Typed as BikerBaseFragment because goBack is reached through that type, of which
                // AuthPasswordFragment is a subtype.
                com.valdetia.bikerapp.presentation.BikerBaseFragment viewGoBack = mView;

                boolean viewGoBackNotNull = (viewGoBack != null);
                if (viewGoBackNotNull) {
                    viewGoBack.goBack();
                }
                break;
            }
            case 3: {
                com.valdetia.bikerapp.presentation.auth.AuthPasswordFragment viewOnForgetPasswordClicked = mView;

                boolean viewInt0NotNull = (viewOnForgetPasswordClicked != null);
                if (viewInt0NotNull) {
                    viewOnForgetPasswordClicked.onForgetPasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
