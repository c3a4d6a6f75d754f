/*
 * Wires the password screen's interactive views to an AuthPasswordFragment. No view state depends
 * on bound values, so executeBindings only attaches three click listeners and one text watcher,
 * and only on a full refresh. Each callback carries an id back to _internalCallbackOnClick or
 * _internalCallbackOnTextChanged. Those methods read mView at that moment and call the matching
 * fragment method, skipping the call when mView is null.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.generated.callback.OnTextChanged;

public class FragmentAuthPasswordBindingImpl extends FragmentAuthPasswordBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // inputlayout_password is found by its id into slot 5, so the constructor leaves its tag
        // untouched.
        sViewsWithIds.put(R.id.inputlayout_password, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback194;

    /**
     * Bit meanings: 0x1 view, 0x2 full refresh. The starting value of -1 counts as pending until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentAuthPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root NestedScrollView, kept as scrollView rather than in a separate root
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[3]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.valdetia.bikerapp.common.widget.SnappTextInputLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.btnClose.setTag(null);
        this.btnPasswordForget.setTag(null);
        this.btnPasswordLogin.setTag(null);
        this.inputPassword.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new OnClickListener(this, 3);
        mCallback196 = new OnClickListener(this, 4);
        mCallback193 = new OnClickListener(this, 1);
        mCallback194 = new OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 132 is the variable id for view; any other id returns false.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.auth.AuthPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.auth.AuthPasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test, so a new fragment changes no views.
            // The callbacks simply see the new mView the next time they fire.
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
            mDirtyFlags = 0;
        }
        // This runs only on a full refresh, meaning the first pass after the constructor or any
        // later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(mCallback193);
            this.btnPasswordForget.setOnClickListener(mCallback195);
            this.btnPasswordLogin.setOnClickListener(mCallback196);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback194, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.auth.AuthPasswordFragment view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onPasswordTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that arrives with no fragment set is dropped.
        switch(sourceId) {
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.auth.AuthPasswordFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onPasswordForgetButtonClick();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.auth.AuthPasswordFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onPasswordLoginButtonClick();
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
        }
    }
}
