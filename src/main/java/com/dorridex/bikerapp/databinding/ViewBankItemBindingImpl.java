/*
 * Concrete binding for view_bank_item: mapBindings fills a three-slot array with the root card at
 * slot 0, the icon at slot 1 and the name at slot 2. setBank stores the model, raises bit 0 and
 * requests a rebind. executeBindings later reads the title and icon URL from the model and writes
 * both views. invalidateAll sets bit 1, so the first pass after construction fills the views even
 * before any model is set.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.bikerapp.R;

public class ViewBankItemBindingImpl extends ViewBankItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public ViewBankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewBankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bankName is slot 2 and icon is slot 1; the casts follow the parent's parameter order, not
    // slot order.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.bankName.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // 8 is the numeric id of the bank variable; any other id returns false without changing
        // state, and a non-BankModel value throws ClassCastException at the cast.
        if (8 == variableId) {
            setBank((BankModel) variable);
        }
        else {
          return false;
        }
    return true;
  }

  @Override
  public void setBank(@Nullable BankModel Bank) {
    this.mBank = Bank;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of id 8 at once; the view update waits for the requested rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setBank during this pass sets bit 0
      // again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once into a local, so the whole pass uses one model reference.
    BankModel bank = mBank;
    java.lang.String bankTitle = null;
    java.lang.String iconUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, both strings stay null: the name is cleared and setImageUrl
            // receives a null URL along with the fallback drawable.
            if (bank != null) {
                // read bank.title
                bankTitle = bank.getTitle();
                // read bank.icon
                iconUrl = bank.getIcon();
            }
    }
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both views are
    // written; setBank adds 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.bankName, bankTitle);
      // The third argument is the ic_notifications drawable, loaded from the icon's own context on
      // each pass.
      BindingAdapterUtils.setImageUrl(this.icon, iconUrl, AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_notifications));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bank
      flag 1 (0x2L): null
    flag mapping end*/
}
