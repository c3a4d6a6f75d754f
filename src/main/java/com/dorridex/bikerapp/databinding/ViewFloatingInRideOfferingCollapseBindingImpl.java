/*
 * Implements the collapsed offering binding: the root and three views are found in one pass over
 * the hierarchy. Two of the setters record which input changed as a bit in a mask and then ask for
 * a rebind. executeBindings takes and clears that mask under the object lock, then rewrites only
 * the views whose inputs changed. It sets the offer text from a string resource chosen by the
 * force flag, and the count text from the offer count. Bit 0x8 is part of both checks, so after
 * invalidateAll both texts are set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorridex.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingCollapseView;
import com.valdetia.bikerapp.R;

public class ViewFloatingInRideOfferingCollapseBindingImpl extends ViewFloatingInRideOfferingCollapseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the chevron is found by id; slots 0 to 2 hold the tagged root, count text and offer
    // text, giving 4 slots in all.
    sViewsWithIds.put(R.id.iv_chevron, 3);
  }

  /**
   * Starts at -1 so every check passes until the constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ViewFloatingInRideOfferingCollapseBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewFloatingInRideOfferingCollapseBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // Clears the tags used to locate these views during mapping; setRootTag then attaches this
    // binding to the root.
    this.collapseInRideOfferText.setTag(null);
    this.multiOfferBadge.setTag(null);
    this.offerCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full refresh, alongside 0x1 for the force flag and 0x4 for the count.
        mDirtyFlags = 0x8L;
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
    // generated variable ids: 57 isForce, 132 view, 92 offersCountChange
    if (57 == variableId) {
      // Unboxes the Boolean, so a null for this id throws NullPointerException.
      setIsForce((Boolean) variable);
    }
    else if (132 == variableId) {
      setView((com.dorridex.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingCollapseView) variable);
    }
    else if (92 == variableId) {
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
      // Marks the offer text dirty; notifyPropertyChanged then informs this binding's listeners,
      // and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setOffersCountChange(@Nullable Integer OffersCountChange) {
    this.mOffersCountChange = OffersCountChange;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable FloatingInRideOfferingCollapseView View) {
    // Only stores the view; it sets no bit and requests no rebind.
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
      // Copies and clears the mask under the lock, so a setter that runs during this pass sets its
      // bit again and triggers a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isForce = mIsForce;
    java.lang.String countStr = null;
    java.lang.Integer offersCountChange = mOffersCountChange;
    java.lang.String collapseInRideOfferTextIsForceCollapseInRideOfferTextOtherOffers = null;

    // 0x9 is the force bit 0x1 or the full-refresh bit 0x8. For example, after only
    // setOffersCountChange the mask is 0x4, and 0x4 & 0x9 is 0, so the offer text is left as it
    // is.
    if ((dirtyFlags & 0x9L) != 0) {



        if (isForce) {
          collapseInRideOfferTextIsForceCollapseInRideOfferTextOtherOffers = collapseInRideOfferText.getResources().getString(R.string.has_force_offer);
        } else {
          collapseInRideOfferTextIsForceCollapseInRideOfferTextOtherOffers = collapseInRideOfferText.getResources().getString(R.string.other_offers);
        }
    }
    // 0xc is the count bit 0x4 plus 0x8. After both setters the mask is 0x5, and 0x5 & 0xc is 0x4,
    // which is nonzero, so the count text is rebuilt.
    if ((dirtyFlags & 0xcL) != 0) {
        // String concatenation turns 3 into "3", and a null count into the text null.
        countStr = "" + offersCountChange;
    }
    // Views are written only after both values are computed, so the same mask test decides both
    // computing and writing.
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapseInRideOfferText, collapseInRideOfferTextIsForceCollapseInRideOfferTextOtherOffers);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerCount, countStr);
    }
  }
}
