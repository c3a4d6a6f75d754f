/*
 * Wires the voice-and-vibration screen's back icon and tvMuch text view to click handlers on a
 * VoiceAndVibrationActivityVM. The constructor maps nine views, passes seven to the superclass,
 * keeps the root ScrollView and back icon, and calls invalidateAll for a first pass. setVm raises
 * bit 0x2 and requests a rebind. executeBindings takes and clears the flag word under the lock,
 * then rebuilds both listeners from the current model. The loading value is stored but
 * executeBindings never reads it, so no view here reflects it.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ActivityVoiceAndVibrationBindingImpl extends ActivityVoiceAndVibrationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0, 1 and 2 (root, back icon, tvMuch) are absent; tvMuch still has its tag cleared in the
   * constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_toolbar, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.iv_circle_voice, 5);
    sViewsWithIds.put(R.id.icon2, 6);
    sViewsWithIds.put(R.id.sc_resume, 7);
    sViewsWithIds.put(R.id.icon3, 8);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.ImageView backIcon;

  /**
   * Both listener objects are cached across passes and created only the first time a non-null vm
   * is bound.
   */
  private OnClickListenerImpl mVmMuchClickAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;

  public ActivityVoiceAndVibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 sizes the bindings array for slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityVoiceAndVibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.backIcon = (android.widget.ImageView) bindings[1];
    this.backIcon.setTag(null);
    // tvMuch is a superclass field set by the super call above, so it can already be used here.
    this.tvMuch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, dropping a pending 0x2; 0x4 alone still passes the 0x6
        // mask, so the next pass rebinds both listeners.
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
    // Id 28 goes to setLoading and 35 to setVm; the boolean cast unboxes, so a null or non-Boolean
    // value throws instead of returning false.
    if (28 == variableId) {
      setLoading((boolean) variable);
    }
    else if (35 == variableId) {
      setVm((com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean Loading) {
    // Stores the value only; it sets no dirty bit and requests no rebind.
    this.mLoading = Loading;
  }

  @Override
  public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x1 is never set by the shown setters; the 0x6 mask is this vm bit plus the
        // invalidate bit 0x4.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setVm that runs after this point schedules its own pass.
      mDirtyFlags = 0;
    }
    com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM vm = mVm;
    OnClickListenerImpl vmMuchClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;

    // After setVm alone the word is 0x2, and 0x2 & 0x6 is nonzero, so both listeners are
    // refreshed; after invalidateAll it is 0x4, with the same result.
    if ((dirtyFlags & 0x6L) != 0) {
      if (vm != null) {
        // read vm::muchClick
        if (mVmMuchClickAndroidViewViewOnClickListener == null) {
          mVmMuchClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // Both listener objects receive the same vm, so replacing the model redirects both clicks
        // at once.
        vmMuchClickAndroidViewViewOnClickListener = mVmMuchClickAndroidViewViewOnClickListener.setValue(vm);
        // read vm::back
        if (mVmBackAndroidViewViewOnClickListener == null) {
          mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
        }
        vmBackAndroidViewViewOnClickListener = mVmBackAndroidViewViewOnClickListener.setValue(vm);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null vm both locals stay null, so both views lose their click handlers.
      this.backIcon.setOnClickListener(vmBackAndroidViewViewOnClickListener);
      this.tvMuch.setOnClickListener(vmMuchClickAndroidViewViewOnClickListener);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM value;

    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is attached, because setValue returns null rather
      // than this for a null model.
      this.value.muchClick(arg0); 
    }

    public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM value) {
      this.value = value;
      return value == null ? null : this;
    }
  }

  /**
   * Same pattern as OnClickListenerImpl, but it forwards the click to back instead of muchClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.back(arg0); 
    }

    public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
