/*
 * Creates the concrete binding for the in-ride offering layout by walking the root once and
 * filling a ten-slot array, then passing each slot to the parent constructor. Slot 0 is the tagged
 * root, and slots 1 to 9 come from the static id table. No view here depends on a bound value.
 * invalidateAll only sets a flag, and executeBindings clears it without touching any view.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewFloatingInRideOfferingBindingImpl extends ViewFloatingInRideOfferingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Each id maps to the array slot that the private constructor casts. For example, btnClose
    // lands in slot 1 and is cast to FloatingActionButton, so a number here must match the index
    // used below.
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(com.valdetia.biker.R.id.viewPager, 2);
    sViewsWithIds.put(R.id.leftOfferBtnRoot, 3);
    sViewsWithIds.put(R.id.ic_chev_left, 4);
    sViewsWithIds.put(R.id.leftOfferAmount, 5);
    sViewsWithIds.put(R.id.rightOfferBtnRoot, 6);
    sViewsWithIds.put(R.id.ic_chev_right, 7);
    sViewsWithIds.put(R.id.rightOfferAmount, 8);
    sViewsWithIds.put(R.id.buttonsTopBarrier, 9);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewFloatingInRideOfferingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root in slot 0 plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewFloatingInRideOfferingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
      , (androidx.constraintlayout.widget.Barrier) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.dorridex.bikerapp.common.view.floating.CircularRevealFrameLayout) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.viewpager2.widget.ViewPager2) bindings[2]
      );
    // Clears the root's tag once it has been mapped; setRootTag then records this binding on the
    // root so a later bind on the same view can find it.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets. Since executeBindings resets it to 0,
        // hasPendingBindings is true only between an invalidate and the next pass.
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
    // 90 is the generated variable id of offerCount
    if (90 == variableId) {
      // Unboxes the Integer, so a null for this id throws NullPointerException.
      setOfferCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOfferCount(int OfferCount) {
    // Only stores the value; it sets no flag and requests no rebind.
    this.mOfferCount = OfferCount;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
