/*
 * Binds a drop-down cell. The model's displayValue fills the edit text, its displayName becomes
 * the input layout's hint, and its required flag is passed to the adapter for the image view.
 * setModel sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * rewrites all three views when either bit is present. The DropDownCell given to setView is
 * stored, and nothing in this class reads it.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.BR;

import support.binding.BindingAdapters;

public class SupportCellDropDownBindingImpl extends SupportCellDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id alone, so all four slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView3;

    public SupportCellDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root frame 0, input layout 1, edit text 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SupportCellDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textInputEditText.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so the first pass writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and make the method return false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.valdetia.support.model.BikerInfoFieldModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.valdetia.support.view.cell.DropDownCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.support.model.BikerInfoFieldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.DropDownCell View) {
        // Stores only: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a setModel call during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean modelRequired = false;
        java.lang.String modelDisplayValue = null;
        java.lang.String modelDisplayName = null;
        com.valdetia.support.model.BikerInfoFieldModel model = mModel;



        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the defaults remain: required is false, and value and hint are
                // null, so the text and hint are cleared.
                if (model != null) {
                    // read model.displayValue
                    modelDisplayValue = model.getDisplayValue();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequired = model.getRequired();
                }
        }
        // Example: setModel after the first pass leaves the flags at 0x1; 0x1 & 0x5 = 0x1, so all
        // three views are rewritten together.
        if ((dirtyFlags & 0x5L) != 0) {

            // The required flag is applied to the image view in slot 3 through the project's
            // setVisible adapter.
            BindingAdapters.setVisible(this.mboundView3, modelRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, modelDisplayValue);
            this.textInputLayout.setHint(modelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
