/*
 * Binds the invoice bottom sheet layout to an InvoiceViewModel and an InvoiceBottomSheet. It looks
 * up the views once, watches two LiveData values of the view model, and on each rebind sets
 * visibility, a title string and an icon from them. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The two button clicks go through
 * ClickCallback objects back into _internalCallbackOnClick, which forwards them to the sheet that
 * is held at the moment of the click.
 */
package com.valdetia.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceViewModel;

public class BottomSheetInvoiceBindingImpl extends BottomSheetInvoiceBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These two views have layout ids but no binding tags, so they get explicit slots 7 and 8,
    // after the seven tagged views in slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_root, 7);
    sViewsWithIds.put(R.id.bottomSticky, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MaterialTextView mboundView2;
  @NonNull
  private final ExtendedFloatingActionButton mboundView5;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback138;
  /**
   * The callback with source id 2 is attached to btnSubmit, and the one with source id 1 to
   * mboundView5; the source id picks the branch in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback137;
  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings fills a nine-slot array from the inflated root: tagged views go in by their tag
   * number, and the two id-only views go in through sViewsWithIds.
   */
  public BottomSheetInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The count of 2 reserves local field ids 0 and 1 for the error and startFromOrderFlow
      // LiveData registrations made in executeBindings.
      super(bindingComponent, root, 2
            , (LinearLayout) bindings[8]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Each bound view's tag is cleared once the view sits in the array, and setRootTag links
        // this binding to its root view.
        this.btnSubmit.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ExtendedFloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.rideHistoryItemArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new ClickCallback(this, 2);
        mCallback137 = new ClickCallback(this, 1);
        invalidateAll();
  }

  /**
   * Bit 0x10 means a full rebind. It is part of every mask in executeBindings, so both value
   * branches run and the click listeners are attached. The flags are assigned rather than ORed
   * because 0x10 alone already selects all the work.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x10L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      // Any nonzero bit, including the initial 0x10, counts as pending until executeBindings
      // clears the flags.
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
    if (107 == variableId) {
      setVm((InvoiceViewModel) variable);
    }
    else if (105 == variableId) {
      setView((InvoiceBottomSheet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * This setter marks only 0x8, which no mask in executeBindings tests, so no view is updated. A
   * new sheet still takes effect, because the click handler reads mView when the click arrives.
   */
  @Override
  public void setView(@Nullable InvoiceBottomSheet View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  /**
   * Bit 0x4 lies in both masks 0x15 and 0x16, so a new view model makes both LiveData values be
   * read again, and both observers move to the new model's instances.
   */
  @Override
  public void setVm(@Nullable InvoiceViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 is vm.error and 1 is
    // vm.startFromOrderFlow. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmError((LiveData<com.valdetia.bikerapp.data.exception.Error>) object, fieldId);
      case 1 :
        return onChangeVmStartFromOrderFlow((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks bit 0x1 and returns true; any other id leaves the flags alone and asks
   * for no rebind.
   */
  private boolean onChangeVmError(LiveData<com.valdetia.bikerapp.data.exception.Error> VmError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the error handler, but it marks bit 0x2.
   */
  private boolean onChangeVmStartFromOrderFlow(MutableLiveData<Boolean> VmStartFromOrderFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a change that arrives while the views
    // are being updated sets new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoiceViewModel vm = mVm;
    int contentLayoutVisibility = 0;
    int recyclerViewVisibility = 0;
    String vmStartFromOrderFlowGetValueMboundView2AndroidStringDoNotBeTiredMboundView2AndroidStringIncomeDetail = null;
    Drawable vmStartFromOrderFlowGetValueRideHistoryItemArrowContextGetDrawableDrawableIcnHandShake32RideHistoryItemArrowContextGetDrawableDrawableIcnPCash32 = null;

    // Example: if only the error LiveData changed, dirtyFlags is 0x1. Then 0x1 & 0x17 enters this
    // block, 0x1 & 0x15 runs the error branch, and 0x1 & 0x16 is zero, so the title text and the
    // icon keep their current values.
    if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<com.valdetia.bikerapp.data.exception.Error> vmError = null;
                com.valdetia.bikerapp.data.exception.Error vmErrorValue = null;
                if (vm != null) {
                    // read vm.error
                    vmError = vm.getError();
                }
                // The registration is renewed on every pass through this branch, so it always
                // follows the LiveData of the view model that is currently set.
                updateLiveDataRegistration(0, vmError);

                if (vmError != null) {
                    // read vm.error.getValue()
                    vmErrorValue = vmError.getValue();
                }

                // read vm.error.getValue() == null
                boolean vmErrorJavaLangObjectNull = (vmErrorValue) == (null);
                if(vmErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }

                // the content is shown only when an error is present, the list otherwise
                contentLayoutVisibility = ((vmErrorJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                recyclerViewVisibility = ((vmErrorJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Boolean> vmStartFromOrderFlow = null;
                Boolean vmStartFromOrderFlowGetValue = null;
                if (vm != null) {
                    // read vm.startFromOrderFlow
                    vmStartFromOrderFlow = vm.getStartFromOrderFlow();
                }
                updateLiveDataRegistration(1, vmStartFromOrderFlow);

                if (vmStartFromOrderFlow != null) {
                    // read vm.startFromOrderFlow.getValue()
                    vmStartFromOrderFlowGetValue = vmStartFromOrderFlow.getValue();
                }

                // safeUnbox turns a missing Boolean into false. With no view model or an unset
                // value, the sheet therefore shows income_detail with the icn_p_cash_32 icon; true
                // selects do_not_be_tired with icn_hand_shake_32.
                boolean vmStartFromOrderFlowGetValue_ = ViewDataBinding.safeUnbox(vmStartFromOrderFlowGetValue);
                if(vmStartFromOrderFlowGetValue_) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }

                // The string is resolved through mboundView2's resources and the drawable through
                // the arrow's context, both taken from the inflated views.
                vmStartFromOrderFlowGetValueMboundView2AndroidStringDoNotBeTiredMboundView2AndroidStringIncomeDetail = mboundView2.getResources().getString((vmStartFromOrderFlowGetValue_) ? (R.string.do_not_be_tired) : (R.string.income_detail));
                vmStartFromOrderFlowGetValueRideHistoryItemArrowContextGetDrawableDrawableIcnHandShake32RideHistoryItemArrowContextGetDrawableDrawableIcnPCash32 = AppCompatResources.getDrawable(rideHistoryItemArrow.getContext(), (vmStartFromOrderFlowGetValue_) ? (R.drawable.icn_hand_shake_32) : (R.drawable.icn_p_cash_32));
            }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
        // Listeners are attached only on the 0x10 pass from invalidateAll; later value changes do
        // not touch them.
        this.btnSubmit.setOnClickListener(mCallback138);
        this.mboundView5.setOnClickListener(mCallback137);
    }
    // Views are written only under the same masks that computed their values, so a branch that did
    // not run never writes its default zero or null values to the views.
    if ((dirtyFlags & 0x15L) != 0) {
        this.contentLayout.setVisibility(contentLayoutVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, vmStartFromOrderFlowGetValueMboundView2AndroidStringDoNotBeTiredMboundView2AndroidStringIncomeDetail);
        ViewBindingUtils.setDrawable(this.rideHistoryItemArrow, vmStartFromOrderFlowGetValueRideHistoryItemArrowContextGetDrawableDrawableIcnHandShake32RideHistoryItemArrowContextGetDrawableDrawableIcnPCash32);
    }
  }
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    InvoiceBottomSheet view = mView;
    // view != null
    boolean viewJavaLangObjectNull = false;

    // With no sheet set, the click is dropped without any effect.
    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {

        // Source id 2 comes from the submit button and reloads the invoice; source id 1 comes from
        // mboundView5 and closes it; any other id does nothing.
        switch(sourceId) {
            case 2: {
                view.reloadInvoice();
                break;
            }
            case 1: {
                view.closeInvoice();
                break;
            }
        }
    }
  }
}
