/*
 * Concrete binding for the select-item sheet that keeps its views in step with the VM and the
 * sheet. A 64-bit dirty mask records what changed: each setter ORs in its bit and requests a
 * rebind, and LiveData changes arrive through onFieldChange. executeBindings snapshots and clears
 * the mask, then recomputes only the view properties whose inputs are dirty. Text typed into the
 * search field flows back into vm.filterText through an inverse listener, and tapping the close
 * icon hides the sheet.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.support.BR;
import com.valdetia.support.bottomsheet.BaseBottomSheet;
import com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet;
import com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM;
import com.valdetia.support.ViewIds;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.wang.avi.AVLoadingIndicatorView;

import support.binding.BindingAdapters;
import com.valdetia.baraneh.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the close icon's click is routed to
 * _internalCallbackOnClick.
 */
public class SupportBottomsheetSelectItemBindingImpl extends SupportBottomsheetSelectItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only relativeLayout2 is found by id (slot 6). Slots 1 to 5 hold views with binding
    // expressions, located by their binding tags, which the constructor then clears with
    // setTag(null).
    sViewsWithIds.put(ViewIds.relativeLayout2, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // writes the edited text back into vm.getFilterText()
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
          // localize variables for thread safety
          // vm
          com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM vm = mVm;
          // vm.getFilterText()
          androidx.lifecycle.MutableLiveData<java.lang.String> vmFilterText = null;
          // vm != null
          boolean vmJavaLangObjectNull = false;



          vmJavaLangObjectNull = (vm) != (null);
          // If vm is null the typed text is discarded; it is also dropped when vm.getFilterText()
          // returns null.
          if (vmJavaLangObjectNull) {


              vmFilterText = vm.getFilterText();
              if (vmFilterText != null) {
                  // This fires onChangeVmFilterText, which queues setText on searchEditText.
                  // TextViewBindingAdapter.setText skips text identical to what is shown, so the
                  // round trip does not loop.
                  vmFilterText.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  // all bindings start out pending
  private long mDirtyFlags = -1L;

  public SupportBottomsheetSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 and the six views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SupportBottomsheetSelectItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 watches vm.filterItemsLoading and slot 1 watches vm.filterText.
    super(bindingComponent, root, 2
        , (AVLoadingIndicatorView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[5]
        , (RelativeLayout) bindings[6]
        , (AppCompatEditText) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.indicatorLoading.setTag(null);
    this.ivClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.searchEditText.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so this
        // recomputes all bound properties and also installs the click listener and text watcher,
        // which only this bit triggers.
        mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM) variable);
    }
    else if (BR.view == variableId) {
      setView((com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet) variable);
    }
    else if (BR.isError == variableId) {
      // The unboxing cast throws NullPointerException if null is passed for isError.
      setIsError((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsError(boolean IsError) {
    this.mIsError = IsError;
    synchronized(this) {
        // 0x10 drives only the recyclerView visibility block.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isError);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet View) {
    this.mView = View;
    synchronized(this) {
        // 0x8 drives only the title text, read through view.getModel().getDisplayName().
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x4 makes the next pass re-read both vm LiveData fields, moving their observers to the
        // new vm's instances.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to request a rebind.
        return onChangeVmFilterItemsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmFilterItemsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFilterItemsLoading, int fieldId) {
    // Only fieldId BR.all marks the loading value dirty (bit 0x1); any other id returns false, and
    // no rebind follows.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFilterText, int fieldId) {
    // Bit 0x2 makes the next pass re-read vm.filterText.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Bit layout: 0x1 filterItemsLoading changed, 0x2 filterText changed, 0x4 vm, 0x8 view, 0x10
    // isError, 0x20 full refresh. Taking and zeroing the mask under the lock means a setter that
    // runs meanwhile queues another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        LiveData<java.lang.Boolean> vmFilterItemsLoading = null;
        java.lang.Boolean vmFilterItemsLoadingGetValue = null;
        java.lang.String vmFilterTextGetValue = null;
        MutableLiveData<java.lang.String> vmFilterText = null;
        SelectItemBottomSheet view = mView;
        SelectItemBottomSheetVM vm = mVm;
        boolean vmFilterItemsLoadingGetValueBoolean = false;
        BikerInfoFieldModel viewModel = null;
        java.lang.String viewModelDisplayName = null;
        boolean isError = mIsError;
        int recyclerViewVisibility = 0;

        // 0x27 is the union of every bit that needs vm: its two LiveData bits, 0x4 and 0x20.
        if ((dirtyFlags & 0x27L) != 0) {


            // Example: after only setVm, the flags are 0x4, so this block (0x25) and the text
            // block (0x26) run, while the title (0x28) and visibility (0x30) blocks are skipped.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.filterItemsLoading
                        vmFilterItemsLoading = vm.getFilterItemsLoading();
                    }
                    // This runs even when vmFilterItemsLoading is null, so a null vm, or a vm
                    // without that LiveData, drops the previous observer in slot 0.
                    updateLiveDataRegistration(0, vmFilterItemsLoading);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false, hiding the indicator.
                    if (vmFilterItemsLoading != null) {
                        // read vm.filterItemsLoading.getValue()
                        vmFilterItemsLoadingGetValue = vmFilterItemsLoading.getValue();
                    }


                    // read safeUnbox(vm.filterItemsLoading.getValue())
                    vmFilterItemsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterItemsLoadingGetValue);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.filterText
                        vmFilterText = vm.getFilterText();
                    }
                    // Slot 1 follows the same rule; a null vm leaves vmFilterTextGetValue null,
                    // and that null is passed to setText.
                    updateLiveDataRegistration(1, vmFilterText);


                    if (vmFilterText != null) {
                        // read vm.filterText.getValue()
                        vmFilterTextGetValue = vmFilterText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (view != null) {
                    // read view.model
                    viewModel = view.getModel();
                }

                // A null view or model leaves the title text null.
                if (viewModel != null) {
                    // read view.model.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // isError true makes the list INVISIBLE, which keeps its space in the layout;
                // false makes it VISIBLE.
                if (isError) {
                    dirtyFlags |= 0x80L;
                    recyclerViewVisibility = android.view.View.INVISIBLE;
                }
                else {
                    dirtyFlags |= 0x40L;
                    recyclerViewVisibility = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh, because neither the listener nor the watcher depends on
            // any variable.
            BindingAdapters.setDebouncedClickListener(this.ivClose, mCallback2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.setVisible(this.indicatorLoading, vmFilterItemsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmFilterTextGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDisplayName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        BaseBottomSheet basebottom = mView;

        // With no view set, the click does nothing; the assignment to BaseBottomSheet shows that
        // the sheet type is a BaseBottomSheet.
        if (basebottom != null) {
            basebottom.hide();
        }
    }
}
