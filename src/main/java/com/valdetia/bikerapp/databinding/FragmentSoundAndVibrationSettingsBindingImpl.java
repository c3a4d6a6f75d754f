/*
 * Connects the sound-and-vibration settings layout to its fragment and to the selected default
 * sound. The constructor maps the inflated tree into 19 view slots, passes them to the superclass
 * and schedules a first full rebind. Each setter stores its value, raises a dirty bit under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * applies only the updates each bit governs: 0x1 for the sound, 0x2 for the fragment and 0x4 for
 * one-time setup. Clicks on the vibration group arrive through ClickCallback, while both
 * play/pause icons share one reusable OnClickListenerImpl.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class FragmentSoundAndVibrationSettingsBindingImpl extends FragmentSoundAndVibrationSettingsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a handle but have no bound expression get fixed slots 6 through 18.
        // Slots 0 to 5 hold the root and the five views whose tags the constructor resets below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.appBar, 6);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.settingsToolbar, 7);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.tv_sound_and_notification, 8);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.divider2, 9);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.radiogroup_sound, 10);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.materialTextView, 11);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.tv_sound_volume, 12);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.iv_speaker_low, 13);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.seekbar_volume, 14);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.iv_speaker_high, 15);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.txt_vibration_title, 16);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.tv_vibration, 17);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.switch_offering_vibration, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private OnClickListenerImpl playPauseClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSoundAndVibrationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 makes room for index 18, the highest slot mapped above and read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSoundAndVibrationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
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
        // The bound views and the root have their tags cleared once mapping has placed them in the
        // array.
        this.groupVibration.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the other views, the two play/pause icons keep a non-null tag and start out as
        // "paused".
        this.order1PlayPauseView.setTag("paused");
        this.order2PlayPauseView.setTag("paused");
        this.radioSoundOrder1.setTag(null);
        this.radioSoundOrder2.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets only the setup bit 0x4 and requests the first pass, so listeners and animated
        // drawables are installed even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x4 alone. The sound
                // and the listeners are still refreshed, because the 0x5 and 0x6 masks in
                // executeBindings both contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, the setup bit included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 105 select the default sound and the fragment. Any other id changes nothing
        // and returns false.
        if (19 == variableId) {
            setDefaultSound((com.valdetia.bikerapp.common.media.BoxSounds) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDefaultSound(@Nullable com.valdetia.bikerapp.common.media.BoxSounds DefaultSound) {
        // Bit 0x1 makes the next pass recompute which sound radio button is checked. The property
        // id 19 sent to observers matches the id that setVariable accepts.
        this.mDefaultSound = DefaultSound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setView(@Nullable com.valdetia.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment View) {
        // Bit 0x2 makes the next pass rebuild the play/pause click listener for this fragment,
        // including a null fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked (the local field count is 0), no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment view = mView;



        // mView is read when the click happens, not when the callback is bound. A click before
        // setView, or after setView(null), does nothing. sourceId is not checked because callback
        // 1 is the only one created.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // This is the only action routed through ClickCallback here, and it is fired by taps
            // on the vibration group.
            view.toggleVibration();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // this pass raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field defaultSound
        com.valdetia.bikerapp.common.media.BoxSounds defaultSound = mDefaultSound;
        // field view
        com.valdetia.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment view = mView;
        // field defaultSound == BoxSounds.OFFER2
        boolean defaultSoundOboxSoundsOFFER2 = false;
        // field defaultSound == BoxSounds.OFFER1
        boolean defaultSoundOboxSoundsOFFER1 = false;
        // java.lang.Object viewOnPlayPauseClickAndroidViewViewAndroidViewViewOnClickListener
        OnClickListenerImpl viewOnPlayPauseClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // The mask 0x5 matches the sound bit or the setup bit. For example, if defaultSound is
        // OFFER1, radio 1 is checked and radio 2 is unchecked. If it is null or any other value,
        // both are unchecked.
        if ((dirtyFlags & 0x5L) != 0) {



                // read defaultSound == BoxSounds.OFFER2
                defaultSoundOboxSoundsOFFER2 = (defaultSound) == (com.valdetia.bikerapp.common.media.BoxSounds.OFFER2);
                // read defaultSound == BoxSounds.OFFER1
                defaultSoundOboxSoundsOFFER1 = (defaultSound) == (com.valdetia.bikerapp.common.media.BoxSounds.OFFER1);
        }
        // The mask 0x6 matches the fragment bit or the setup bit. A single listener object is
        // created lazily and then pointed at each new fragment. With a null fragment the local
        // stays null, so the click listeners on the icons are removed further down.
        if ((dirtyFlags & 0x6L) != 0) {

            if (view != null) {
                // read view::onPlayPauseViewClick
                viewOnPlayPauseClickAndroidViewViewAndroidViewViewOnClickListener = ((playPauseClickListener == null) ? (playPauseClickListener = new OnClickListenerImpl()) : playPauseClickListener).setValue(view);
            }
        }
        // Setup-only work: it runs after invalidateAll but not after ordinary setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.groupVibration.setOnClickListener(mCallback1);
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setAnimatedDrawable(this.order1PlayPauseView, com.valdetia.bikerapp.R.drawable.avd_play_to_pause_small);
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setAnimatedDrawable(this.order2PlayPauseView, com.valdetia.bikerapp.R.drawable.avd_play_to_pause_small);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.order1PlayPauseView.setOnClickListener(viewOnPlayPauseClickAndroidViewViewAndroidViewViewOnClickListener);
            this.order2PlayPauseView.setOnClickListener(viewOnPlayPauseClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSoundOrder1, defaultSoundOboxSoundsOFFER1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSoundOrder2, defaultSoundOboxSoundsOFFER2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultSound
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the fragment that is current when the listener was last bound. Clicks go to it,
         * not to whatever mView holds at click time.
         */
        private com.valdetia.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment value;

        public OnClickListenerImpl setValue(com.valdetia.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is installed rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through because it is the only thing that tells apart the
            // two icons sharing this listener.
            this.value.onPlayPauseViewClick(arg0);
        }
    }
}
