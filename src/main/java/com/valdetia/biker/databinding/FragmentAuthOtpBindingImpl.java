/*
 * Keeps the OTP action button's click listener in step with the view model. setVm stores the
 * value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and installs a listener that forwards to onOtpActionClick. The action
 * button is the only view with a binding; the other views are found by id through sViewsWithIds
 * and only stored.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.biker.R;
import com.valdetia.biker.view.SnappTextInputLayout;
import com.valdetia.biker.viewmodel.fragment.AuthOtpFragmentVM;

public class FragmentAuthOtpBindingImpl extends FragmentAuthOtpBinding {

  /**
   * Slots 2 to 6 are found by id. Slot 1 is the action button, located by its tag, and slot 0 is
   * the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;@Nullable
  private static final SparseIntArray sViewsWithIds;static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.text_otp_hint, 3);
    sViewsWithIds.put(R.id.inputlayout_otp, 4);
    sViewsWithIds.put(R.id.input_otp, 5);
    sViewsWithIds.put(R.id.text_otp_expiration, 6);
  }
  // views
  @NonNull
  private final NestedScrollView rootNestedScrollView;
  // variables
  private FragmentAuthOtpBindingImpl.OnClickListenerImpl otpActionClickListener;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentAuthOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots: the root, the action button and five id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAuthOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (SnappButton) bindings[1]
        , (TextInputEditText) bindings[5]
        , (SnappTextInputLayout) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        );
    // This clears the tag used to find the bound button, then marks the root as belonging to this
    // binding. invalidateAll then queues the first pass.
    this.btnOtpAction.setTag(null);
    this.rootNestedScrollView = (NestedScrollView) bindings[0];
    this.rootNestedScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone is enough because executeBindings tests 0x3, which covers both it and the
      // view-model bit.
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
    // The view-model id is the only one known here; any other id returns false.
    if (15 == variableId) {
      setVm((AuthOtpFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AuthOtpFragmentVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observed field count is 0, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags under the lock lets a setVm made during this pass queue another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AuthOtpFragmentVM vm = mVm;
    FragmentAuthOtpBindingImpl.OnClickListenerImpl vmOnOtpActionClickAndroidViewViewAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model leaves the listener null, so the button's listener is cleared rather
        // than left pointing at an old view model.
        if (vm != null) {
          // read (vm)::onOtpActionClick
          vmOnOtpActionClickAndroidViewViewAndroidViewViewOnClickListener = (((otpActionClickListener == null) ? (otpActionClickListener = new FragmentAuthOtpBindingImpl.OnClickListenerImpl()) : otpActionClickListener).setValue(vm));
        }
        this.btnOtpAction.setOnClickListener(vmOnOtpActionClickAndroidViewViewAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private AuthOtpFragmentVM value;
    /**
     * Returning null for a null value keeps the caller from installing a listener whose onClick
     * would dereference null.
     */
    public OnClickListenerImpl setValue(AuthOtpFragmentVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onOtpActionClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
