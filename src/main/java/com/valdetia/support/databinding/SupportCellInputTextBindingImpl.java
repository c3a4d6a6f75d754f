package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.support.BR;
import com.valdetia.support.ViewIds;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.InputTextCell;
import com.valdetia.support.view.cell.InputTypeHelper;

/**
 * Shows the model's display name as the input hint and its value as the text, with the input type
 * the field type asks for. Typed text is written back into the model's value.
 */
public class SupportCellInputTextBindingImpl extends SupportCellInputTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textInputLayout, 1);
        sViewsWithIds.put(ViewIds.inputEditText, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    // writes the edited text back into model.valueStr
    private InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            BikerInfoFieldModel model = mModel;
            // With no model the typed text is dropped.
            if (model != null) {
                model.setValueStr(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 model, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SupportCellInputTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportCellInputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.model == variableId) {
            setModel((BikerInfoFieldModel) variable);
        }
        else if (BR.view == variableId) {
            setView((InputTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BikerInfoFieldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setView(@Nullable InputTextCell View) {
        // executeBindings does not read mView, so no rebind.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelValueStr = null;
        String modelDisplayNameString = null;
        BikerInfoFieldModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.valueStr
                    modelValueStr = model.getValueStr();
                    // read model.displayName
                    modelDisplayNameString = model.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            InputTypeHelper.applyInputType(this.inputEditText, model);
            // setText skips the edit text when its text is already equal, so typing keeps the
            // cursor.
            TextViewBindingAdapter.setText(this.inputEditText, modelValueStr);
            this.textInputLayout.setHint(modelDisplayNameString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
        }
    }
}
