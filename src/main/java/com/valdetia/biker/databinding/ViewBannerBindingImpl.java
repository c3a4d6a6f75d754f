/*
 * Copies a banner model's icon, title and message onto a banner layout, and tracks pending work in
 * a bit mask. The constructor maps six views and marks everything dirty. setModel, or setVariable
 * with the model id, sets a bit and requests a rebind. executeBindings later snapshots and clears
 * the mask under the object's lock before writing the three views.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewBannerBindingImpl extends ViewBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a binding tag are placed at slots 4 and 5 of the array
        // that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLimit, 4);
        sViewsWithIds.put(R.id.bannerChevron, 5);
    }

    public ViewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.bannerIcon.setTag(null);
        this.bannerRoot.setTag(null);
        this.bannerTitle.setTag(null);
        this.creditLabel.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones starting mask
        // with 0x4 and schedules the first full bind.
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
        // Ids other than 17 and 13 return false, so the caller knows this layout has no such
        // variable.
        if (17 == variableId) {
            setModel((com.valdetia.biker.model.response.BannerModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.view.BannerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.biker.model.response.BannerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.view.BannerView View) {
        // Only stores the argument: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives mid-bind sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.BannerModel model = mModel;
        java.lang.String modelMessage = null;
        java.lang.String modelTitle = null;
        java.lang.String modelIcon = null;

        // 0x5 covers the model bit 0x1 and the full-refresh bit 0x4. For example, after
        // invalidateAll the mask is 0x4, and 0x4 & 0x5 = 4, so the views are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three strings stay null, so both text views receive null
                // and setImageUrl gets a null URL along with the ic_notifications drawable.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valdetia.biker.util.AppDataBindingUtils.setImageUrl(this.bannerIcon, modelIcon, ViewDataBinding.getDrawableFromResource(this.bannerIcon, R.drawable.ic_notifications), 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLabel, modelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
