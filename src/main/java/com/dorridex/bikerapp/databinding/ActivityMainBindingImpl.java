/*
 * Keeps the main screen's availability switch in step with two LiveData<Boolean> values from
 * MainActivityVM. It also sends clicks on the switch, the financial button and the right button to
 * MainActivity. setVm and setView record dirty bits and request a rebind; executeBindings then
 * reads the view model, moves its observers onto the LiveData it finds, and pushes their values
 * through BindingAdapterUtils. When an observed LiveData changes, onFieldChange marks only that
 * value dirty, so the next pass refreshes just one of the two switch properties. Click listeners
 * are attached once, on the full invalidate, and look up mView on each click.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.main.MainActivity;
import com.dorridex.bikerapp.presentation.main.MainActivityVM;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // footerPanel, incentive_logo and shadow_view are located by id into array slots 4, 5 and 6,
    // which the private constructor casts; the other slots are filled through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footerPanel, 4);
    sViewsWithIds.put(R.id.incentive_logo, 5);
    sViewsWithIds.put(R.id.shadow_view, 6);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback171;

  @Nullable
  private final android.view.View.OnClickListener mCallback172;

  @Nullable
  private final android.view.View.OnClickListener mCallback170;

  /**
   * Pending-work bits: 0x1 switch-loading LiveData changed, 0x2 logged-in-and-online LiveData
   * changed, 0x4 vm set, 0x8 view set, 0x10 full invalidate. All bits stay set until the
   * constructor's invalidateAll leaves only 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0, the tagged views at 1 to 3, and the views found by id at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves local field ids 0 and 1 for the two LiveData registrations made in
    // executeBindings.
    super(bindingComponent, root, 2
        , (com.valdetia.boxuikit.widget.button.AvailabilitySwitch) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[6]
        );
    // Clears the binding tags on the views mapBindings found by tag.
    this.availabilitySwitch.setTag(null);
    this.constraint.setTag(null);
    this.financialButton.setTag(null);
    this.rightButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback171 = new OnClickListener(this, 2);
    // Source ids are 2 for the availability switch, 3 for the financial button and 1 for the right
    // button, matching the cases in _internalCallbackOnClick.
    mCallback172 = new OnClickListener(this, 3);
    mCallback170 = new OnClickListener(this, 1);
    // Schedules the first full pass, so the listeners get attached even before any variable is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (134 == variableId) {
      setVm((com.dorridex.bikerapp.presentation.main.MainActivityVM) variable);
    }
    else if (132 == variableId) {
      setView((com.dorridex.bikerapp.presentation.main.MainActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable MainActivityVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x4 lies in both 0x15 and 0x16, so a new view model refreshes both switch properties and
        // re-registers both observers.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable MainActivity View) {
    this.mView = View;
    synchronized(this) {
        // 0x8 lies in no mask used by executeBindings; clicks pick up the new view because the
        // callbacks read mView at click time.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for switch loading and 1 for
    // logged-in-and-online. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSwitchLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmPrefsIsLoggedInAndOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSwitchLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmSwitchLoadingLiveData, int fieldId) {
    // Only fieldId 0 marks the value dirty; returning true tells the base class to request a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPrefsIsLoggedInAndOnline(androidx.lifecycle.LiveData<java.lang.Boolean> VmPrefsIsLoggedInAndOnline, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmSwitchLoadingLiveDataGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmPrefsIsLoggedInAndOnline = null;
    com.dorridex.bikerapp.presentation.main.MainActivityVM vmSwitchLoadingLiveData = mVm;
    boolean vmPrefsIsLoggedInAndOnlineGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmSwitchLoadingLiveDataGet = null;
    com.dorridex.bikerapp.common.util.AppPreferences vmPrefs = null;
    java.lang.Boolean vmSwitchLoadingLiveDataGetValueJavaLangObjectNull = null;
    com.dorridex.bikerapp.presentation.main.MainActivityVM vmPrefsIsLoggedInAndOnlineVm = null;
    java.lang.Boolean vmPrefsIsLoggedInAndOnlineJavaLangObjectNull = null;

    // 0x17 covers a full invalidate, a new vm and either LiveData change; each inner block then
    // narrows to its own value.
    if ((dirtyFlags & 0x17L) != 0) {



        // 0x15 means a full invalidate, a new vm or a switch-loading change. For example, if only
        // LiveData slot 0 fires, the flags are 0x1: this block runs and the 0x16 block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
              // read vm
              vmSwitchLoadingLiveData = mVm;
            if (vmSwitchLoadingLiveData != null) {
              // read vm.getSwitchLoadingLiveData()
              vmSwitchLoadingLiveDataGet = vmSwitchLoadingLiveData.getSwitchLoadingLiveData();
            }
            // Registering on every pass moves the slot 0 observer to the current vm's LiveData;
            // passing null drops the observer.
            updateLiveDataRegistration(0, vmSwitchLoadingLiveDataGet);


            if (vmSwitchLoadingLiveDataGet != null) {
              // read vm.getSwitchLoadingLiveData().getValue()
              vmSwitchLoadingLiveDataGetValueJavaLangObjectNull = vmSwitchLoadingLiveDataGet.getValue();
            }


        // A null vm, LiveData or value unboxes to false, so the switch is shown as not loading.
        vmSwitchLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchLoadingLiveDataGetValueJavaLangObjectNull);
      }
        if ((dirtyFlags & 0x16L) != 0) {


              // read vm
              vmPrefsIsLoggedInAndOnlineVm = mVm;
            // Walks from vm to prefs to isLoggedInAndOnline; a null at any step leaves the
            // LiveData null and the status false.
            if (vmPrefsIsLoggedInAndOnlineVm != null) {
              // read vm.prefs
              vmPrefs = vmPrefsIsLoggedInAndOnlineVm.getPrefs();
            }


            if (vmPrefs != null) {
              // read vm.prefs.isLoggedInAndOnline
              vmPrefsIsLoggedInAndOnline = vmPrefs.isLoggedInAndOnline();
            }
            // Slot 1 follows the same re-registration rule as slot 0, so changing prefs or the vm
            // moves the observer.
            updateLiveDataRegistration(1, vmPrefsIsLoggedInAndOnline);


            if (vmPrefsIsLoggedInAndOnline != null) {
              // read vm.prefs.isLoggedInAndOnline.getValue()
              vmPrefsIsLoggedInAndOnlineJavaLangObjectNull = vmPrefsIsLoggedInAndOnline.getValue();
            }


        vmPrefsIsLoggedInAndOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrefsIsLoggedInAndOnlineJavaLangObjectNull);
      }
    }
    // Status and loading are applied separately, so a change in one LiveData does not reapply the
    // other.
    if ((dirtyFlags & 0x16L) != 0) {

      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setStatus(this.availabilitySwitch, vmPrefsIsLoggedInAndOnlineGetValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.availabilitySwitch, vmSwitchLoadingLiveDataGetValue);
    }
    // Listeners are set only on the full invalidate; the callback objects stay fixed for the life
    // of the binding.
    if ((dirtyFlags & 0x10L) != 0) {

      this.availabilitySwitch.setOnClickListener(mCallback171);
      this.financialButton.setOnClickListener(mCallback172);
      this.rightButton.setOnClickListener(mCallback170);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // view
        com.dorridex.bikerapp.presentation.main.MainActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Clicks that arrive before setView, or after view is set to null, are dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {






          view.onSwitchButtonClick();
        }
        break;
      }
      case 3: {
        // view
        com.dorridex.bikerapp.presentation.main.MainActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {






          view.onFinancialClicked();
        }
        break;
      }
      case 1: {
        // view
        com.dorridex.bikerapp.presentation.main.MainActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {






          view.onRidesClicked();
        }
        break;
      }
    }
  }
}
