/*
 * Binds the settings screen by wiring three tappable row groups to a SettingsFragment. The
 * constructor collects views by tag and id, builds three callback listeners keyed by ids 1 to 3
 * and marks everything dirty. The first executeBindings pass then attaches them to the sound,
 * permission and multi-offer groups. A click lands in _internalCallbackOnClick, which reads mView
 * at that moment and calls the matching method. setView flags a change and requests a rebind,
 * while setVm only stores its value, since nothing in executeBindings reads the view model.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

@SuppressWarnings("unchecked")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 16 hold views found by id, after the tagged views at 0 to 3. Each slot must
        // match the index the constructor reads; e.g. switch_multi_offer at 16 becomes
        // switchMultiOffer.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.settingsToolbar, 5);
        sViewsWithIds.put(R.id.img_sound, 6);
        sViewsWithIds.put(R.id.tv_sound_and_vibration, 7);
        sViewsWithIds.put(R.id.img_sound_chevron, 8);
        sViewsWithIds.put(R.id.view8, 9);
        sViewsWithIds.put(R.id.img_permission, 10);
        sViewsWithIds.put(R.id.tv_permission, 11);
        sViewsWithIds.put(R.id.img_chevron, 12);
        sViewsWithIds.put(R.id.sep_multi_offer, 13);
        sViewsWithIds.put(R.id.img_multi_offer, 14);
        sViewsWithIds.put(R.id.tv_multi_offer, 15);
        sViewsWithIds.put(R.id.switch_multi_offer, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared on the three groups and the root, which are the views found by tag
        // rather than by id.
        this.groupMultiOffer.setTag(null);
        this.groupPermission.setTag(null);
        this.groupSoundAndVibration.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        // Leaves bit 0x4 pending so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the listener bit; the vm bit 0x1 and the view bit 0x2 are dropped
                // here because executeBindings does not act on them.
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
        // 15 selects the view model and 13 the fragment; unknown ids return false and leave both
        // fields unchanged.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.SettingsFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.SettingsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 triggers a rebind but no view updates, since the listeners look up mView
            // only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.SettingsFragment.ViewModel Vm) {
        // No dirty bit, notification or rebind follows, so setting the model alone schedules no
        // pass.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bit set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x4, so the listeners are set. After setView
        // alone they are 0x2, and 0x2 & 0x4 = 0 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // groupMultiOffer gets id 3, groupPermission id 2 and groupSoundAndVibration id 1.
            this.groupMultiOffer.setOnClickListener(mCallback7);
            this.groupPermission.setOnClickListener(mCallback5);
            this.groupSoundAndVibration.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids are those given when the listeners were built; any other id does nothing, and
        // the clicked view argument is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.SettingsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.navigateToSoundAndVibrationSetting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.SettingsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.navigateToPermissionSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.SettingsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Reached from a tap on the multi-offer group; the switch's own checked state
                    // is not read here.
                    view.onMultiOfferChanged();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
