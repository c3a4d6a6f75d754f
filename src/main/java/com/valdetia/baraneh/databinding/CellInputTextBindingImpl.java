/*
 * Concrete binding for the text input cell: it copies a BikerInfoFieldModel into the edit text,
 * the hint, a server error view and a required-marker image, and writes edited text back into the
 * model. Setting the model or invalidating marks bits in mDirtyFlags and calls requestRebind.
 * Later, executeBindings takes and clears the flags under the lock, reads the model once and
 * updates the views by bit: 0x1 means the model was replaced and 0x4 means everything is invalid.
 * Edits flow back through inputEditTextandroidTextAttrChanged, which the text watcher calls.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;

public class CellInputTextBindingImpl extends CellInputTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings collects only tagged views: slot 0 is the root, 1 the
        // error view, 2 the input layout, 3 the edit text and 4 the image.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valdetia.baraneh.view.ServerErrorView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.valueStr
            //         is model.setValueStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // Copies mModel into a local so that the null check and the setValueStr call use the
            // same reference even if setModel runs in between.
            com.valdetia.baraneh.model.BikerInfoFieldModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setValueStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CellInputTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellInputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // These tags only served mapBindings to find the views, so they are cleared afterwards.
        this.inputEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.baraneh.view.ServerErrorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputLayout.setTag(null);
        // Stores this binding on the root so that bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it with mask 0x5 for the
                // model-driven views and on its own for attaching the text watcher.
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
        if (BindingVariables.model == variableId) {
            setModel((com.valdetia.baraneh.model.BikerInfoFieldModel) variable);
        }
        else if (BindingVariables.view == variableId) {
            setView((com.valdetia.support.view.cell.InputTextCell) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only replacing the model triggers a refresh: onFieldChange always returns false and no field
     * of the model is observed, so later changes inside the same model object appear only after
     * another setModel or invalidateAll.
     */
    @Override
    public void setModel(@Nullable com.valdetia.baraneh.model.BikerInfoFieldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the model variable changed.
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.InputTextCell View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setModel that arrives while
            // the views are updating sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.baraneh.model.BikerInfoFieldModel model = mModel;
        java.lang.String serverErrorMessage = null;
        java.lang.String modelValueStr = null;
        java.lang.String modelDisplayName = null;
        boolean modelRequired = false;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the model is
        // read; after setModel alone they are 0x1, and 0x1 & 0x5 = 0x1, so it is read as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the locals keep their defaults of null text, hint and error
                // and required false, so the views are cleared rather than left showing the
                // previous model.
                if (model != null) {
                    // read serverErrorMessage
                    serverErrorMessage = model.getServerErrorMessage();
                    // read model.valueStr
                    modelValueStr = model.getValueStr();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequired = model.getRequired();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This adapter receives the whole model, which may be null, rather than one of the
            // values read above.
            com.valdetia.baraneh.view.cell.InputTypeBindingAdapter.setInputType(this.inputEditText, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, modelValueStr);
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setErrorText(this.mboundView1, serverErrorMessage);
            // The marker image's visibility follows the model's required flag, which is false when
            // there is no model.
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setVisibility(this.mboundView4, modelRequired);
            this.textInputLayout.setHint(modelDisplayName);
        }
        // Only a full invalidation attaches the watcher (0x1 & 0x4 = 0), so setModel never
        // re-attaches it. On the first pass it is attached after setText, so that initial text is
        // not echoed back into the model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
        }
    }
}
