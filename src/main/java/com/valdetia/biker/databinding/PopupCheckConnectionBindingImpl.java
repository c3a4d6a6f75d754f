/*
 * Connects the connection-check popup's views to its five loading flags and its view model. Each
 * flag becomes a visibility pair of a spinner and an action view, and each view-model method
 * becomes a click listener. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose bits are set. The 0x40 bit from invalidateAll is
 * part of every mask, so a full invalidation refreshes every view. The listeners are six small
 * classes that forward clicks to the current view model and are reused across rebinds.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.popup.CheckConnectionPopup;
import com.wang.avi.AVLoadingIndicatorView;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class PopupCheckConnectionBindingImpl extends PopupCheckConnectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 12 to 21 are found by id, while
   * slots 0 to 11 are the views that bound expressions touch.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 12);
    sViewsWithIds.put(R.id.stepper_internet, 13);
    sViewsWithIds.put(R.id.tv_internet_status, 14);
    sViewsWithIds.put(R.id.stepper_location_permission, 15);
    sViewsWithIds.put(R.id.tv_location_permission, 16);
    sViewsWithIds.put(R.id.stepper_location_enable, 17);
    sViewsWithIds.put(R.id.tv_location_desc, 18);
    sViewsWithIds.put(R.id.stepper_user_online_status, 19);
    sViewsWithIds.put(R.id.tv_biker_online_desc, 20);
    sViewsWithIds.put(R.id.stepper_test_order, 21);
  }

  /**
   * Views driven only by this class: the root layout, the exit image, the internet action text,
   * and the five spinners at slots 3, 5, 7, 9 and 11.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final AVLoadingIndicatorView mboundView11;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final AVLoadingIndicatorView mboundView3;

  @NonNull
  private final AVLoadingIndicatorView mboundView5;

  @NonNull
  private final AVLoadingIndicatorView mboundView7;

  @NonNull
  private final AVLoadingIndicatorView mboundView9;

  /**
   * Each listener is created on the first bind that has a non-null view model, then reused and
   * pointed at whichever view model is current.
   */
  private OnClickListenerImpl mVmOpenInternetSettingAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mVmExitAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mVmTurnOnLocationAndroidViewViewOnClickListener;

  private OnClickListenerImpl3 mVmNoActionAndroidViewViewOnClickListener;

  private OnClickListenerImpl4 mVmGoOnlineAndroidViewViewOnClickListener;

  private OnClickListenerImpl5 mVmAddLocationPermissionAndroidViewViewOnClickListener;

  /**
   * Bit flags of pending changes: 0x1 internet, 0x2 vm, 0x4 biker online, 0x8 test order, 0x10
   * location enable, 0x20 location permission, 0x40 everything. Starting at -1 marks every bit
   * pending until the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public PopupCheckConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has 22 binding slots, numbered 0 to 21, which matches the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private PopupCheckConnectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because no observable objects are tracked, which is also why
    // onFieldChange returns false. The slots must be cast in the same order as the super
    // constructor's parameters.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (VerticalStepperItemView) bindings[13]
        , (VerticalStepperItemView) bindings[17]
        , (VerticalStepperItemView) bindings[15]
        , (VerticalStepperItemView) bindings[21]
        , (VerticalStepperItemView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tag removes the marker that was used to find this view during mapBindings.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (AVLoadingIndicatorView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AVLoadingIndicatorView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (AVLoadingIndicatorView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (AVLoadingIndicatorView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (AVLoadingIndicatorView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvEnableLocationPermission.setTag(null);
    this.tvGoOnline.setTag(null);
    this.tvTestOrderDesc.setTag(null);
    this.tvTurnOnLocation.setTag(null);
    // setRootTag links the root view to this binding so a later bind on the same view can find it,
    // and invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x40 alone already selects every block in
        // executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a setter or invalidation has not reached the views yet.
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
    if (41 == variableId) {
      setInternetLoading((boolean) variable);
    }
    else if (35 == variableId) {
      setVm((CheckConnectionPopup.ViewModel) variable);
    }
    else if (11 == variableId) {
      setBikerOnlineLoading((boolean) variable);
    }
    else if (53 == variableId) {
      setTestOrderLoading((boolean) variable);
    }
    else if (1 == variableId) {
      setLocationEnableLoading((boolean) variable);
    }
    else if (34 == variableId) {
      setLocationPermissionLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBikerOnlineLoading(boolean BikerOnlineLoading) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // value.
    this.mBikerOnlineLoading = BikerOnlineLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    // requestRebind schedules executeBindings rather than running it at once, so several setters
    // called in a row lead to one pass.
    super.requestRebind();
  }

  @Override
  public void setInternetLoading(boolean InternetLoading) {
    this.mInternetLoading = InternetLoading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setLocationEnableLoading(boolean LocationEnableLoading) {
    this.mLocationEnableLoading = LocationEnableLoading;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLocationPermissionLoading(boolean LocationPermissionLoading) {
    this.mLocationPermissionLoading = LocationPermissionLoading;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setTestOrderLoading(boolean TestOrderLoading) {
    this.mTestOrderLoading = TestOrderLoading;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable CheckConnectionPopup.ViewModel Vm) {
    // A null view model is accepted, and the next pass then clears all six click listeners.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there are no field changes to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the same lock the setters use. A setter that runs during
    // this pass therefore sets its bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value is read once into a local and used for the whole pass.
    boolean internetLoading = mInternetLoading;
    CheckConnectionPopup.ViewModel vm = mVm;
    boolean bikerOnlineLoading = mBikerOnlineLoading;
    boolean testOrderLoading = mTestOrderLoading;
    boolean locationEnableLoading = mLocationEnableLoading;
    boolean locationPermissionLoading = mLocationPermissionLoading;
    // While a step is loading its spinner is shown and its action view is hidden
    int internetLoadingViewGONEViewVISIBLE = 0;
    int internetLoadingViewVISIBLEViewGONE = 0;
    int bikerOnlineLoadingViewGONEViewVISIBLE = 0;
    int bikerOnlineLoadingViewVISIBLEViewGONE = 0;
    int testOrderLoadingViewGONEViewVISIBLE = 0;
    int testOrderLoadingViewVISIBLEViewGONE = 0;
    int locationEnableLoadingViewGONEViewVISIBLE = 0;
    int locationEnableLoadingViewVISIBLEViewGONE = 0;
    int locationPermissionLoadingViewGONEViewVISIBLE = 0;
    int locationPermissionLoadingViewVISIBLEViewGONE = 0;
    OnClickListenerImpl vmOpenInternetSettingAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 vmExitAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 vmTurnOnLocationAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 vmNoActionAndroidViewViewOnClickListener = null;
    OnClickListenerImpl4 vmGoOnlineAndroidViewViewOnClickListener = null;
    OnClickListenerImpl5 vmAddLocationPermissionAndroidViewViewOnClickListener = null;

    // Runs when the internet flag changed or on full invalidation. For example,
    // setInternetLoading(true) sets 0x1, and 0x1 & 0x41 is nonzero, so the internet text becomes
    // GONE and its spinner VISIBLE. Because 0x1 & 0x44 is zero, the biker-online views are left
    // alone.
    if ((dirtyFlags & 0x41L) != 0) {
      if((dirtyFlags & 0x41L) != 0) {
        if(internetLoading) {
            dirtyFlags |= 0x40000L;
            dirtyFlags |= 0x100000L;
        }
        else {
            dirtyFlags |= 0x20000L;
            dirtyFlags |= 0x80000L;
        }
      }
      internetLoadingViewGONEViewVISIBLE = ((internetLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      internetLoadingViewVISIBLEViewGONE = ((internetLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // When vm is null this block is skipped and the locals stay null, so the 0x42 block below
    // removes the click listeners rather than keeping handlers that point at an old model.
    if ((dirtyFlags & 0x42L) != 0 && vm != null) {
      if (mVmOpenInternetSettingAndroidViewViewOnClickListener == null) {
        mVmOpenInternetSettingAndroidViewViewOnClickListener = new OnClickListenerImpl();
      }
      // setValue points the cached listener at the current view model and returns it. It returns
      // null only for a null model, which the check above already excludes.
      vmOpenInternetSettingAndroidViewViewOnClickListener = mVmOpenInternetSettingAndroidViewViewOnClickListener.setValue(vm);
      if (mVmExitAndroidViewViewOnClickListener == null) {
        mVmExitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
      }
      vmExitAndroidViewViewOnClickListener = mVmExitAndroidViewViewOnClickListener.setValue(vm);
      if (mVmTurnOnLocationAndroidViewViewOnClickListener == null) {
        mVmTurnOnLocationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
      }
      vmTurnOnLocationAndroidViewViewOnClickListener = mVmTurnOnLocationAndroidViewViewOnClickListener.setValue(vm);
      if (mVmNoActionAndroidViewViewOnClickListener == null) {
        mVmNoActionAndroidViewViewOnClickListener = new OnClickListenerImpl3();
      }
      vmNoActionAndroidViewViewOnClickListener = mVmNoActionAndroidViewViewOnClickListener.setValue(vm);
      if (mVmGoOnlineAndroidViewViewOnClickListener == null) {
        mVmGoOnlineAndroidViewViewOnClickListener = new OnClickListenerImpl4();
      }
      vmGoOnlineAndroidViewViewOnClickListener = mVmGoOnlineAndroidViewViewOnClickListener.setValue(vm);
      if (mVmAddLocationPermissionAndroidViewViewOnClickListener == null) {
        mVmAddLocationPermissionAndroidViewViewOnClickListener = new OnClickListenerImpl5();
      }
      vmAddLocationPermissionAndroidViewViewOnClickListener = mVmAddLocationPermissionAndroidViewViewOnClickListener.setValue(vm);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      if((dirtyFlags & 0x44L) != 0) {
        if(bikerOnlineLoading) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }
      bikerOnlineLoadingViewVISIBLEViewGONE = ((bikerOnlineLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      bikerOnlineLoadingViewGONEViewVISIBLE = ((bikerOnlineLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x48L) != 0) {
      if((dirtyFlags & 0x48L) != 0) {
        if(testOrderLoading) {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x1000000L;
        }
        else {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x800000L;
        }
      }
      testOrderLoadingViewGONEViewVISIBLE = ((testOrderLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      testOrderLoadingViewVISIBLEViewGONE = ((testOrderLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x50L) != 0) {
      if((dirtyFlags & 0x50L) != 0) {
        if(locationEnableLoading) {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
        }
      }
      locationEnableLoadingViewGONEViewVISIBLE = ((locationEnableLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      locationEnableLoadingViewVISIBLEViewGONE = ((locationEnableLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x60L) != 0) {
      if((dirtyFlags & 0x60L) != 0) {
        if(locationPermissionLoading) {
            dirtyFlags |= 0x400000L;
            dirtyFlags |= 0x4000000L;
        }
        else {
            dirtyFlags |= 0x200000L;
            dirtyFlags |= 0x2000000L;
        }
      }
      // The negated test gives the same mapping as the other steps: loading true makes the spinner
      // VISIBLE and loading false makes it GONE.
      locationPermissionLoadingViewVISIBLEViewGONE = ((!(locationPermissionLoading)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      locationPermissionLoadingViewGONEViewVISIBLE = ((locationPermissionLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All six listeners are set together whenever the view model changes. The root layout forwards
    // clicks to noAction, the image to exit, and the internet text to openInternetSetting.
    if ((dirtyFlags & 0x42L) != 0) {
      this.mboundView0.setOnClickListener(vmNoActionAndroidViewViewOnClickListener);
      this.mboundView1.setOnClickListener(vmExitAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(vmOpenInternetSettingAndroidViewViewOnClickListener);
      this.tvEnableLocationPermission.setOnClickListener(vmAddLocationPermissionAndroidViewViewOnClickListener);
      this.tvGoOnline.setOnClickListener(vmGoOnlineAndroidViewViewOnClickListener);
      this.tvTurnOnLocation.setOnClickListener(vmTurnOnLocationAndroidViewViewOnClickListener);
    }
    // Each pair below sets a spinner and its action view from the values computed above. For
    // example, test order loading false gives spinner GONE and description VISIBLE.
    if ((dirtyFlags & 0x48L) != 0) {
      this.mboundView11.setVisibility(testOrderLoadingViewVISIBLEViewGONE);
      this.tvTestOrderDesc.setVisibility(testOrderLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      // This text both opens the internet settings when clicked and is hidden while the internet
      // check is loading.
      this.mboundView2.setVisibility(internetLoadingViewGONEViewVISIBLE);
      this.mboundView3.setVisibility(internetLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.mboundView5.setVisibility(locationPermissionLoadingViewVISIBLEViewGONE);
      this.tvEnableLocationPermission.setVisibility(locationPermissionLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.mboundView7.setVisibility(locationEnableLoadingViewVISIBLEViewGONE);
      this.tvTurnOnLocation.setVisibility(locationEnableLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.mboundView9.setVisibility(bikerOnlineLoadingViewVISIBLEViewGONE);
      this.tvGoOnline.setVisibility(bikerOnlineLoadingViewGONEViewVISIBLE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Holds the view model from the last setValue call, and onClick calls it directly, so this
     * listener is only attached after a non-null setValue.
     */
    private CheckConnectionPopup.ViewModel value;
    /**
     * Returning null for a null model lets the caller assign the result straight to a view, which
     * clears that view's listener.
     */
    public OnClickListenerImpl setValue(CheckConnectionPopup.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.openInternetSetting(arg0);
    }
  }
  /**
   * Attached to the exit image, mboundView1; its clicks go to the view model's exit.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private CheckConnectionPopup.ViewModel value;
    public OnClickListenerImpl1 setValue(CheckConnectionPopup.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.exit(arg0);
    }
  }
  /**
   * Attached to tvTurnOnLocation, which is hidden while location enabling is loading.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private CheckConnectionPopup.ViewModel value;
    public OnClickListenerImpl2 setValue(CheckConnectionPopup.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.turnOnLocation(arg0);
    }
  }
  /**
   * Attached to the root layout, so clicks anywhere on the popup body that no child handles go to
   * noAction.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private CheckConnectionPopup.ViewModel value;
    public OnClickListenerImpl3 setValue(CheckConnectionPopup.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.noAction(arg0);
    }
  }
  /**
   * Attached to tvGoOnline, which is hidden while the biker-online step is loading.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private CheckConnectionPopup.ViewModel value;
    public OnClickListenerImpl4 setValue(CheckConnectionPopup.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.goOnline(arg0);
    }
  }
  /**
   * Attached to tvEnableLocationPermission, which is hidden while the location permission step is
   * loading.
   */
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
    private CheckConnectionPopup.ViewModel value;
    public OnClickListenerImpl5 setValue(CheckConnectionPopup.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.addLocationPermission(arg0);
    }
  }
}
