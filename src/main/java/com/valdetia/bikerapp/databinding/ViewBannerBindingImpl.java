/*
 * Binds a BannerModel to the banner layout: an icon, a title, and a credit label whose text and
 * visibility follow the model's message. setModel stores the model, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the bits under lock
 * and, when 0x1 or 0x4 is set, reads the model once and updates all four bound views. setView only
 * stores the BannerView reference, and executeBindings never reads it.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewBannerBindingImpl extends ViewBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottomLimit and bannerChevron receive no values, so they are found by id into slots 4
        // and 5; slots 0 to 3 hold the views that are bound.
        sViewsWithIds.put(R.id.bottomLimit, 4);
        sViewsWithIds.put(R.id.bannerChevron, 5);
    }

    public ViewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots map onto the constructor as 0 root, 1 icon, 2 title, 3 credit label, 4
        // barrier and 5 chevron.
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
        // Only the four bound views have their tags cleared here; the two id-mapped views are left
        // as they are.
        this.bannerIcon.setTag(null);
        this.bannerRoot.setTag(null);
        this.bannerTitle.setTag(null);
        this.creditLabel.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, so every bound view gets a value even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit; the view bit 0x2 belongs neither to it nor to
                // the 0x5 mask used in executeBindings.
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
        // 67 selects the model and 105 the view; an unknown id returns false and changes nothing.
        if (67 == variableId) {
            setModel((com.valdetia.bikerapp.data.model.response.BannerModel) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.dashboard.banner.BannerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.bikerapp.data.model.response.BannerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x4, and the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.banner.BannerView view) {
        // Only the field is assigned: no dirty bit, notification or rebind follows, so the views
        // stay as they are.
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setModel that runs during binding schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.data.model.response.BannerModel model = mModel;
        boolean modelMessageIsEmpty = false;
        java.lang.String modelMessage = null;
        java.lang.String modelTitle = null;
        java.lang.String modelIcon = null;
        int creditLabelVisibility = 0;

        // 0x5 is the model bit 0x1 plus the invalidate bit 0x4, so a pass with only the view bit
        // 0x2 set updates nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves message, title and icon null, and the label then stays
                // visible with no text.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }


                // read model.message.isEmpty()
                modelMessageIsEmpty = (modelMessage != null) ? modelMessage.isEmpty() : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelMessageIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.message.isEmpty() ? View.GONE : View.VISIBLE
                creditLabelVisibility = ((modelMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: message "" makes isEmpty true, so the label is GONE; a null message gives
        // false, so the label is VISIBLE; "Credit applied" shows a VISIBLE label with that text.
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage receives the icon value, which may be null, together with the
            // ic_notifications drawable resolved from the icon view's context.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.loadImage(this.bannerIcon, modelIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(bannerIcon.getContext(), R.drawable.ic_notifications));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLabel, modelMessage);
            // Visibility is set after the text, and both come from the same read of the message.
            this.creditLabel.setVisibility(creditLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): model.message.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.message.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
