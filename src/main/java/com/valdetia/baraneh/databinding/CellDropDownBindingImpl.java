/*
 * Binds a BikerInfoFieldModel to the drop-down cell's views, using a dirty mask in which setModel
 * sets 0x1 and invalidateAll sets 0x4. Each of these requests a rebind, and executeBindings later
 * takes and clears the mask under a lock. If either bit is set, it writes the model's display
 * value, server error text, display name and required flag into the edit text, error view, image
 * and hint. setView only stores the DropDownCell and schedules nothing.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellDropDownBindingImpl extends CellDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valdetia.baraneh.view.ServerErrorView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * Begins with every bit set. The constructor's invalidateAll then replaces the mask with 0x4,
     * which still forces the first pass to apply the model, null at that time.
     */
    private long mDirtyFlags = -1L;

    public CellDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers five views by tag, because sViewsWithIds is null. The slots are 0 for the root,
        // 1 for the error view, 2 for the layout, 3 for the edit text and 4 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Each captured view has its lookup tag cleared, so that tag is free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.baraneh.view.ServerErrorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputEditText.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.valdetia.baraneh.BindingVariables.model == variableId) {
            setModel((com.valdetia.baraneh.model.BikerInfoFieldModel) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.view == variableId) {
            setView((com.valdetia.support.view.cell.DropDownCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.baraneh.model.BikerInfoFieldModel Value) {
        this.mModel = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.DropDownCell Value) {
        mView = Value;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and reset inside one lock. A setModel arriving while bindings run
        // therefore leaves its bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFieldDisplayValue = null;
        com.valdetia.baraneh.model.BikerInfoFieldModel model = mModel;
        java.lang.String modelServerErrorMessage = null;
        boolean modelRequired = false;
        java.lang.String modelDisplayName = null;

        // Runs when the mask has 0x1 (a model change) or 0x4 (a full invalidation). For example, a
        // mask of 0x4 gives 0x4 & 0x5 = 0x4, which is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.displayValue
                    modelFieldDisplayValue = model.getDisplayValue();
                    // read model.serverErrorMessage
                    modelServerErrorMessage = model.getServerErrorMessage();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequired = model.getRequired();
                }
        }
        // With a null model these calls still run, passing null texts and a false required flag.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setErrorText(this.mboundView1, modelServerErrorMessage);
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setVisibility(this.mboundView4, modelRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, modelFieldDisplayValue);
            this.textInputLayout.setHint(modelDisplayName);
        }
    }
}
