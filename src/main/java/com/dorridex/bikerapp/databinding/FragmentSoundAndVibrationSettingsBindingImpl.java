/*
 * Binds the sound-and-vibration settings layout to two variables, a default sound value and the
 * settings fragment, and pushes their state into the views. Each setter stores its value, raises a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views that depend on them. The sound bit checks the two
 * order radio buttons, the fragment bit installs click listeners on the two play/pause views, and
 * the invalidate-all bit also does one-time setup. Clicks on the vibration group come back through
 * _internalCallbackOnClick to the current fragment.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentSoundAndVibrationSettingsBindingImpl extends FragmentSoundAndVibrationSettingsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps layout view ids to slots in the bindings array built by mapBindings. Slots 1 to 5
        // have no id entry here and are found through their layout tags, which the constructor
        // then clears.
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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    private com.dorridex.bikerapp.databinding.FragmentSoundAndVibrationSettingsBindingImpl.OnClickListenerImpl mViewOnPlayPauseViewClickAndroidViewViewOnClickListener;

    public FragmentSoundAndVibrationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, indices 0 to 18, matching the highest slot index used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSoundAndVibrationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are watched, which is why
        // onFieldChange always returns false.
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
        this.groupVibration.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.order1PlayPauseView.setTag("paused");
        this.order2PlayPauseView.setTag("paused");
        this.radioSoundOrder1.setTag(null);
        this.radioSoundOrder2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every branch, including the
        // one-time listener and drawable setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, yet it forces a full rebind because every mask tested in
            // executeBindings (0x4, 0x5, 0x6) includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout. The accepted ids match those passed to notifyPropertyChanged in the two setters.
        if (24 == variableId) {
            setDefaultSound((com.dorridex.bikerapp.common.media.BoxSounds) variable);
        } else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDefaultSound(@Nullable com.dorridex.bikerapp.common.media.BoxSounds DefaultSound) {
        // The field is written before the dirty bit is raised, so a rebind that sees the bit reads
        // the new value. If the value changes during a rebind, the bit is set again and another
        // rebind follows.
        this.mDefaultSound = DefaultSound;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means bits raised by setters from here
        // on belong to the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.common.media.BoxSounds defaultSound = mDefaultSound;
        boolean defaultSoundOrder2ViewOwner = false;
        com.dorridex.bikerapp.databinding.FragmentSoundAndVibrationSettingsBindingImpl.OnClickListenerImpl viewOnPlayPauseViewClickAndroidViewViewOnClickListener = null;
        com.dorridex.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment view = mView;
        boolean defaultSoundOrder1ViewOwner = false;

        // Example: setDefaultSound(OFFER2) leaves flags at 0x1. Then 0x1 & 0x5 is nonzero, so
        // order2 becomes true and order1 false, while 0x1 & 0x6 is zero and the click listeners
        // are left alone. A null sound makes both false, leaving neither radio button checked.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // read defaultSound == OFFER2
                defaultSoundOrder2ViewOwner = (defaultSound) == (com.dorridex.bikerapp.common.media.BoxSounds.OFFER2);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read defaultSound == OFFER1
                defaultSoundOrder1ViewOwner = (defaultSound) == (com.dorridex.bikerapp.common.media.BoxSounds.OFFER1);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null fragment the listener stays null, and the later setOnClickListener calls
            // remove any earlier listener. Otherwise one OnClickListenerImpl kept in a field is
            // repointed at the new fragment rather than a new one being made on each rebind.
            if (view != null) {
                // read view::onPlayPauseViewClick
                viewOnPlayPauseViewClickAndroidViewViewOnClickListener = (((mViewOnPlayPauseViewClickAndroidViewViewOnClickListener == null) ? (mViewOnPlayPauseViewClickAndroidViewViewOnClickListener = new com.dorridex.bikerapp.databinding.FragmentSoundAndVibrationSettingsBindingImpl.OnClickListenerImpl()) : mViewOnPlayPauseViewClickAndroidViewViewOnClickListener).setValue(view));
            }
        }
        // Runs only after invalidateAll, since neither setter raises bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.groupVibration.setOnClickListener(mCallback138);
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setAnimatedVectorDrawable(this.order1PlayPauseView, R.drawable.avd_play_to_pause_small);
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setAnimatedVectorDrawable(this.order2PlayPauseView, R.drawable.avd_play_to_pause_small);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both play/pause views share one listener; the fragment receives the clicked view and
            // can tell them apart by it.
            this.order1PlayPauseView.setOnClickListener(viewOnPlayPauseViewClickAndroidViewViewOnClickListener);
            this.order2PlayPauseView.setOnClickListener(viewOnPlayPauseViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSoundOrder1, defaultSoundOrder1ViewOwner);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSoundOrder2, defaultSoundOrder2ViewOwner);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.dorridex.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // The null check makes a vibration click that arrives before a fragment is bound, or after
        // it is set to null, do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onOfferingVibrationChanged();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultSound
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The fragment that clicks are forwarded to, replaced on each rebind that carries a
         * fragment.
         */
        private com.dorridex.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment value;

        public OnClickListenerImpl setValue(com.dorridex.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener, clearing the listener instead of installing one with nothing to
            // call.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged so the fragment can act per view.
            this.value.onPlayPauseViewClick(arg0);
        }
    }
}
