/*
 * Binds the main settings layout to a SettingFragment. Four row containers get click listeners,
 * and a source id routes each click to a fragment navigation or toggle method; one text view shows
 * the language string the fragment returns. The constructor maps views into a twenty-slot array,
 * hands them to the base class, creates the listeners and marks the binding dirty. mDirtyFlags,
 * guarded by synchronizing on this, drives executeBindings: bit 0x2 re-attaches listeners, and
 * either bit refreshes the language text. Listeners read mView at click time, but the text only
 * changes when setView or invalidateAll triggers a new pass.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 6 to 19; slots 0 to 5 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.settingsToolbar, 7);
        sViewsWithIds.put(R.id.img_sound, 8);
        sViewsWithIds.put(R.id.tv_sound_and_vibration, 9);
        sViewsWithIds.put(R.id.img_sound_chevron, 10);
        sViewsWithIds.put(R.id.view8, 11);
        sViewsWithIds.put(R.id.img_permission, 12);
        sViewsWithIds.put(R.id.tv_permission, 13);
        sViewsWithIds.put(R.id.img_chevron, 14);
        sViewsWithIds.put(R.id.sep_multi_offer, 15);
        sViewsWithIds.put(R.id.img_multi_offer, 16);
        sViewsWithIds.put(R.id.tv_multi_offer, 17);
        sViewsWithIds.put(R.id.switch_multi_offer, 18);
        sViewsWithIds.put(R.id.sep_locale, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twenty slots: 0 to 5 for tagged views and 6 to 19 for the ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: slot 4 is groupLocale, slot 3
        // groupMultiOffer, slot 2 groupPermission and slot 1 groupSoundAndVibration.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.groupLocale.setTag(null);
        this.groupMultiOffer.setTag(null);
        this.groupPermission.setTag(null);
        this.groupSoundAndVibration.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is the text view that shows the language label; it has no public field.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 132 is accepted; any other id returns false.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.setting.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.setting.SettingFragment View) {
        this.mView = View;
        synchronized(this) {
            // Unlike the permissions binding, bit 0x1 matters here: it makes executeBindings
            // recompute the language text for the new fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id with no matching case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.SettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // If no fragment is set, the click is dropped.
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.navigateToPermissionSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.SettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    // Fires for a click anywhere on the multi offer row; the switch itself is
                    // neither read nor changed here.
                    View.onMultiOfferChanged();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.SettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.navigateToSoundAndVibrationSetting();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.setting.SettingFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.showLocaleBottomSheet();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so flags set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with the same fragment.
        com.dorridex.bikerapp.presentation.setting.SettingFragment View = mView;
        // Stays null when no fragment is set, and that null is the value passed to the text view.
        java.lang.String viewGetLanguageMboundView5AndroidContentContextViewEmpty = null;
        // Mask 0x3 covers both bits, so either one makes this block run. Flags are 0x2 after
        // construction and 0x1 after setView.
        if ((dirtyFlags & 0x3L) != 0) {

            if (View != null) {
                // The fragment builds the label using the root view's context.
                viewGetLanguageMboundView5AndroidContentContextViewEmpty = View.getLanguage(getRoot().getContext());
            }
        }
        // Listeners are re-attached only on full invalidation; setView alone leaves them in place,
        // because they read mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.groupLocale.setOnClickListener(mCallback41);
            this.groupMultiOffer.setOnClickListener(mCallback40);
            this.groupPermission.setOnClickListener(mCallback39);
            this.groupSoundAndVibration.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the computation above, so a null fragment passes null
            // text instead of leaving the old label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewGetLanguageMboundView5AndroidContentContextViewEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
