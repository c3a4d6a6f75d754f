/*
 * Fills the date cell from a BikerInfoFieldModel. The display value goes into the edit text, the
 * display name becomes the TextInputLayout hint, and the required flag is passed to setVisible for
 * an image view. setModel sets bit 0x1 and requests a rebind. executeBindings reads the three
 * model properties once when the model bit or the full-refresh bit is set, then applies them
 * together. setView only stores the cell and triggers no pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.support.BR;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.DateCell;

import support.binding.BindingAdapters;

public class SupportCellDateBindingImpl extends SupportCellDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Image view at mapped index 3 with no public field; only its visibility is bound, from
     * model.required.
     */
    @NonNull
    private final AppCompatImageView mboundView3;
    /**
     * Bit 0x1 marks the model and 0x4 a full refresh. The mask starts at -1 until invalidateAll
     * sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SupportCellDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 is the root FrameLayout, 1 the TextInputLayout, 2 the
        // edit text and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportCellDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textInputEditText.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // The first pass applies text, hint and visibility even if no model is ever set.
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
        // Unknown ids return false with nothing stored.
        if (BR.model == variableId) {
            setModel((BikerInfoFieldModel) variable);
        }
        else if (BR.view == variableId) {
            setView((DateCell) variable);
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
    public void setView(@Nullable DateCell View) {
        // Stores only. executeBindings never reads the cell, so no bit, notify or rebind follows.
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
            // Copying then zeroing under the lock keeps a concurrent setModel's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelDisplayValueString = null;
        BikerInfoFieldModel model = mModel;
        String modelDisplayNameString = null;
        // Stays false when the model is null, and that false is what setVisible receives.
        boolean modelRequiredBoolean = false;

        // After setModel alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so value, name and required
        // are all read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the text and hint null and the flag false.
                if (model != null) {
                    // read model.displayValue
                    modelDisplayValueString = model.getDisplayValue();
                    // read model.displayName
                    modelDisplayNameString = model.getDisplayName();
                    // read model.required
                    modelRequiredBoolean = model.getRequired();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVisible(this.mboundView3, modelRequiredBoolean);
            TextViewBindingAdapter.setText(this.textInputEditText, modelDisplayValueString);
            // The hint is set directly on the layout rather than through an adapter.
            this.textInputLayout.setHint(modelDisplayNameString);
        }
    }
}
