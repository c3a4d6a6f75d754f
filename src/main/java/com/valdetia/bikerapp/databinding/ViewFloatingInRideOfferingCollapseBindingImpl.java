/*
 * Keeps the collapsed in-ride offering views in step with three variables: a force flag, a view
 * reference and an offer count. Each setter that affects the display stores its value, sets a bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and rewrites only the text views whose inputs changed. Bit 0x1 tracks the
 * force flag, 0x4 the count and 0x8 a full invalidation, and the view reference is stored without
 * marking anything.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewFloatingInRideOfferingCollapseBindingImpl extends ViewFloatingInRideOfferingCollapseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron has an id rather than a binding tag, so mapBindings finds it by id and puts
        // it in slot 3; the count of 4 passed to mapBindings must cover that slot.
        sViewsWithIds.put(R.id.iv_chevron, 3);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFloatingInRideOfferingCollapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFloatingInRideOfferingCollapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags the layout used to mark these views for mapBindings; setRootTag then
        // links the root view to this binding.
        this.collapseInRideOfferText.setTag(null);
        this.multiOfferBadge.setTag(null);
        this.offerCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial flags with the single full-invalidation bit 0x8, which both
                // masks in executeBindings (0x9 and 0xc) include, so both texts refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id; an unrecognised id changes nothing and returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (47 == variableId) {
            // The cast unboxes, so a null value here throws NullPointerException instead of
            // setting false.
            setIsForce((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingCollapseView) variable);
        }
        else if (74 == variableId) {
            setOffersCountChange((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsForce(boolean IsForce) {
        this.mIsForce = IsForce;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingCollapseView View) {
        // Only stores the reference: no dirty bit, notification or rebind, so no bound view
        // changes when it is set.
        this.mView = View;
    }
    @Override
    public void setOffersCountChange(@Nullable java.lang.Integer OffersCountChange) {
        this.mOffersCountChange = OffersCountChange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isForce = mIsForce;
        java.lang.Integer offersCountChange = mOffersCountChange;
        java.lang.String collapseInRideOfferTextViewHasForceOfferJavaLangString0xStringIdHasForceOfferViewGetResourcesGetStringRString = null;
        java.lang.String stringValueOfOffersCountChange = null;

        // Mask 0x9 matches the force bit or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            if((dirtyFlags & 0x9L) != 0) {
                if(isForce) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read collapseInRideOfferText.getResources().getString(isForce ? R.string.has_force_offer : R.string.other_offers)
            if((dirtyFlags & 0x9L) != 0) {
                // For example, isForce true reads R.string.has_force_offer and false reads
                // R.string.other_offers, both from the text view's own resources.
                if(isForce) {
                    collapseInRideOfferTextViewHasForceOfferJavaLangString0xStringIdHasForceOfferViewGetResourcesGetStringRString = collapseInRideOfferText.getResources().getString(R.string.has_force_offer);
                } else {
                    collapseInRideOfferTextViewHasForceOfferJavaLangString0xStringIdHasForceOfferViewGetResourcesGetStringRString = collapseInRideOfferText.getResources().getString(R.string.other_offers);
                }
            }
        }
        // Mask 0xc matches the count bit 0x4 or the full bit 0x8; a count of 3 becomes the text
        // "3".
        if ((dirtyFlags & 0xcL) != 0) {

                // read "" + offersCountChange
                stringValueOfOffersCountChange = "" + offersCountChange;
        }
        // Views are written only after every value is computed, and each text view is touched only
        // when its own mask matched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapseInRideOfferText, collapseInRideOfferTextViewHasForceOfferJavaLangString0xStringIdHasForceOfferViewGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerCount, stringValueOfOffersCountChange);
        }
    }
}
