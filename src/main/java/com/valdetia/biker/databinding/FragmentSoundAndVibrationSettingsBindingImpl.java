/*
 * Concrete binding for the sound and vibration settings layout: it collects the layout's views
 * into an array, records which bindable inputs changed as bits in mDirtyFlags, and applies only
 * the affected view updates when executeBindings runs. setVm and setDefaultSound each set one bit
 * and request a rebind, while invalidateAll sets the bit that forces every update, including the
 * play/pause drawables. Clicks on the vibration group and the two play/pause images reach the
 * ViewModel through two reusable listener objects, and the two sound radio buttons are checked by
 * comparing the default sound with BoxSounds.Offer1 and Offer2.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentSoundAndVibrationSettingsBindingImpl extends FragmentSoundAndVibrationSettingsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array built by mapBindings. Slots 0 to 5 have no
    // entry here; they hold the root and the five views whose tags the constructor overwrites.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 6);
    sViewsWithIds.put(R.id.settingsToolbar, 7);
    sViewsWithIds.put(R.id.tv_sound_and_notification, 8);
    sViewsWithIds.put(R.id.divider2, 9);
    sViewsWithIds.put(R.id.radiogroup_sound, 10);
    sViewsWithIds.put(R.id.materialTextView, 11);
    sViewsWithIds.put(R.id.tv_sound_volume, 12);
    sViewsWithIds.put(R.id.iv_speaker_low, 13);
    sViewsWithIds.put(R.id.seekbar_volume, 14);
    sViewsWithIds.put(R.id.iv_speaker_high, 15);
    sViewsWithIds.put(R.id.txt_vibration_title, 16);
    sViewsWithIds.put(R.id.tv_vibration, 17);
    sViewsWithIds.put(R.id.switch_offering_vibration, 18);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  // listeners
  private OnClickListenerImpl offeringVibrationListener;
  /**
   * Both listener fields stay null until executeBindings first sees a non-null ViewModel; after
   * that each object is reused and only its target ViewModel is swapped.
   */
  private OnClickListenerImpl1 playPauseListener;

  public FragmentSoundAndVibrationSettingsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the size of the bindings array, slots 0 to 18, which covers the highest index (18) in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each array slot to its view type in the order the parent constructor expects; slot
   * numbers do not follow field order, for example slot 1 becomes radioSoundOrder2 and slot 3
   * radioSoundOrder1.
   */
  private FragmentSoundAndVibrationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
        , (com.valdetia.bikerapp.common.view.RecursiveRadioGroup) bindings[10]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        );
    this.groupVibration.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The two play/pause images start with the string tag "paused" instead of null;
    // executeBindings never touches these tags afterwards.
    this.order1PlayPauseView.setTag("paused");
    this.order2PlayPauseView.setTag("paused");
    this.radioSoundOrder1.setTag(null);
    this.radioSoundOrder2.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass and replaces the all-ones initial value of mDirtyFlags
    // with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no variable behind it, but it is part of both masks 0x5 and 0x6 in
        // executeBindings, so a full invalidation reruns every branch; it is also the only flag
        // that reloads the play/pause drawables.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including one set by a setter since the last pass, means
        // executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches a variable by numeric id to its typed setter; the ids are the ones the setters pass
   * to notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
   * wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (15 == variableId) {
        setVm((com.valdetia.biker.fragment.SoundAndVibrationSettingFragment.ViewModel) variable);
      }
      else if (104 == variableId) {
        setDefaultSound((com.valdetia.biker.media.BoxSounds) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.valdetia.biker.fragment.SoundAndVibrationSettingFragment.ViewModel Vm) {
    // Flag 0x1 limits the next pass to the listener branch: with dirty flags 0x1 the three click
    // listeners are rewired, but the radio buttons stay as they are because 0x1 & 0x6 is 0.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setDefaultSound(@Nullable com.valdetia.biker.media.BoxSounds DefaultSound) {
    // Flag 0x2 reaches only the radio-button branch: 0x2 & 0x6 is nonzero while 0x2 & 0x5 is 0.
    this.mDefaultSound = DefaultSound;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valdetia.biker.fragment.SoundAndVibrationSettingFragment.ViewModel vm = mVm;
    com.valdetia.biker.media.BoxSounds defaultSound = mDefaultSound;
    OnClickListenerImpl vmOnOfferingVibrationChanged = null;
    OnClickListenerImpl1 vmOnPlayPauseViewClick = null;
    boolean defaultSoundOffer1Unbox = false;
    boolean defaultSoundOffer2Unbox = false;

    if ((dirtyFlags & 0x5L) != 0) {
        // With a null ViewModel both listener variables stay null, and the branch below then
        // removes the click listeners from the three views.
        if (vm != null) {
            // read vm::onOfferingVibrationChanged
            vmOnOfferingVibrationChanged = ((offeringVibrationListener == null) ? (offeringVibrationListener = new OnClickListenerImpl()) : offeringVibrationListener).setValue(vm);
            // read vm::onPlayPauseViewClick
            vmOnPlayPauseViewClick = ((playPauseListener == null) ? (playPauseListener = new OnClickListenerImpl1()) : playPauseListener).setValue(vm);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Identity comparison against the two constants; a null sound or any other value leaves
        // both buttons unchecked.
        defaultSoundOffer1Unbox = defaultSound == com.valdetia.biker.media.BoxSounds.Offer1;
        defaultSoundOffer2Unbox = defaultSound == com.valdetia.biker.media.BoxSounds.Offer2;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.groupVibration.setOnClickListener(vmOnOfferingVibrationChanged);
      this.order1PlayPauseView.setOnClickListener(vmOnPlayPauseViewClick);
      this.order2PlayPauseView.setOnClickListener(vmOnPlayPauseViewClick);
    }
    // Only the 0x4 flag reaches this branch, so the drawables are set on the first pass and on
    // later invalidateAll calls, never by a plain setter.
    if ((dirtyFlags & 0x4L) != 0) {
      com.valdetia.biker.util.AppDataBindingUtils.setAnimatedVectorDrawable(this.order1PlayPauseView, R.drawable.avd_play_to_pause_small);
      com.valdetia.biker.util.AppDataBindingUtils.setAnimatedVectorDrawable(this.order2PlayPauseView, R.drawable.avd_play_to_pause_small);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSoundOrder1, defaultSoundOffer1Unbox);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSoundOrder2, defaultSoundOffer2Unbox);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.valdetia.biker.fragment.SoundAndVibrationSettingFragment.ViewModel value;
    /**
     * Returns null for a null ViewModel so that the caller's setOnClickListener clears the
     * listener; otherwise it returns this same object with its target replaced.
     */
    public OnClickListenerImpl setValue(com.valdetia.biker.fragment.SoundAndVibrationSettingFragment.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click, with the clicked view, to onOfferingVibrationChanged on whichever
      // ViewModel was set last.
      value.onOfferingVibrationChanged(arg0);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl but forwards to onPlayPauseViewClick; one instance serves
   * both play/pause images, so the clicked view is the only thing that differs between their
   * calls.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.valdetia.biker.fragment.SoundAndVibrationSettingFragment.ViewModel value;
    public OnClickListenerImpl1 setValue(com.valdetia.biker.fragment.SoundAndVibrationSettingFragment.ViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onPlayPauseViewClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): defaultSound
      flag 2 (0x4L): null
    flag mapping end*/
}
