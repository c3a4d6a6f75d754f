/*
 * Binds a BannerModel to a banner layout: setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later reads title, message and icon and pushes them into
 * the title text, the credit label and the icon image. The dirty-flag word is shared state guarded
 * by synchronized(this); setters add bits and executeBindings takes and clears them in one step.
 * setView only stores the view and never triggers a rebind.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewBannerBindingImpl extends ViewBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are still located by id; each value is the slot
        // mapBindings writes that view into, here 4 and 5 of the 6 slots.
        sViewsWithIds.put(R.id.bottomLimit, 4);
        sViewsWithIds.put(R.id.bannerChevron, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ViewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 6-slot array; slots 0 to 3 hold the
        // root, icon, title and credit label, and slots 4 and 5 hold the id-mapped views.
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
        // Clears the tags the layout placed on the bound views once mapBindings has used them.
        this.bannerIcon.setTag(null);
        this.bannerRoot.setTag(null);
        this.bannerTitle.setTag(null);
        this.creditLabel.setTag(null);
        setRootTag(root);
        // Forces the first full bind: 0x4 is the all-invalid bit and is part of the 0x5 mask, so
        // executeBindings runs the model branch even while mModel is still null.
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
        // 85 is the model variable id and 132 the view id; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (85 == variableId) {
            setModel((com.dorridex.bikerapp.data.model.response.BannerModel) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.dashboard.banner.BannerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorridex.bikerapp.data.model.response.BannerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.dashboard.banner.BannerView View) {
        // Unlike setModel, this sets no dirty bit and requests no rebind, because executeBindings
        // never reads the view.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs meanwhile puts
            // its bit into the fresh word and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        java.lang.String modelTitle = null;
        com.dorridex.bikerapp.data.model.response.BannerModel model = mModel;
        java.lang.String modelIcon = null;
        boolean modelMessageEmpty = false;
        int creditLabelVisibility = 0;

        // 0x5 combines model-changed (0x1) and all-invalid (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every string stays null and modelMessageEmpty stays false.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }

                // read model.message.empty
                if (modelMessage != null) {
                    modelMessageEmpty = modelMessage.isEmpty();
                }
            // Bits 0x8 and 0x10 only record which branch of the empty-message choice was taken;
            // nothing later reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelMessageEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.message.empty ? View.GONE : View.VISIBLE
                creditLabelVisibility = modelMessageEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The notifications drawable is the fallback passed to setImageUrl and is looked up
            // again on every bind.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageUrl(this.bannerIcon, modelIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(bannerIcon.getContext(), R.drawable.ic_notifications));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLabel, modelMessage);
            this.creditLabel.setVisibility(creditLabelVisibility);
        }
    }
}
