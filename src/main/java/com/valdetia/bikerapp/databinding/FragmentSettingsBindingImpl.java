/*
 * Concrete settings binding that finds the layout's views, keeps one SettingFragment variable, and
 * turns layout clicks and text into calls on that fragment. Changes are tracked in the mDirtyFlags
 * bit mask: setView sets 0x1, invalidateAll sets 0x2, and executeBindings reads and clears the
 * mask under the object lock before it applies work. A full rebind (0x2) attaches four click
 * listeners to the setting groups. Either bit refreshes the language text from the fragment. Each
 * click goes through a ClickCallback whose source id _internalCallbackOnClick turns into one
 * fragment method.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings; slots 6 to 19 are found
     * by id, and slots 0 to 5 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the indexes the private constructor casts, for example slot
        // 6 becomes appBar.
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
    /**
     * Shows the language name; the text is written in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 20 slots, one per view the binding
        // needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as no observable fields are watched; each slot is cast to the view
        // type the base constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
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
        // Tags are cleared once the views have been located, so they do not stay on the views.
        this.groupLocale.setTag(null);
        this.groupMultiOffer.setTag(null);
        this.groupPermission.setTag(null);
        this.groupSoundAndVibration.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so it can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback29 = new ClickCallback(this, 1);
        mCallback30 = new ClickCallback(this, 2);
        mCallback32 = new ClickCallback(this, 4);
        mCallback31 = new ClickCallback(this, 3);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and writes the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the id for the view variable; any other id is left unset and false is returned.
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.setting.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.setting.SettingFragment View) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x1 reads the
        // new fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 105 that setVariable checks, so property listeners learn the variable
        // changed.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a setView that arrives during
            // this run sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageName = null;
        com.valdetia.bikerapp.presentation.setting.SettingFragment view = mView;

        // 0x3 tests both bits. After setView alone (0x1) the text is refreshed but listeners are
        // not attached again. With a null fragment languageName stays null and the text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (view != null) {
                    languageName = view.getLanguageName(getRoot().getContext());
                }
        }
        // Listeners are attached only on a full rebind; they look up mView when clicked, so a
        // later setView needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.groupLocale.setOnClickListener(mCallback32);
            this.groupMultiOffer.setOnClickListener(mCallback31);
            this.groupPermission.setOnClickListener(mCallback30);
            this.groupSoundAndVibration.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, languageName);
        }
    }

    // Dispatches clicks by the source id given to each ClickCallback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mView at click time and does nothing when it is null, so clicks
            // before setView are ignored.
            case 1: {
                com.valdetia.bikerapp.presentation.setting.SettingFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openSoundAndVibrationSettings();
                }
                break;
            }
            case 2: {
                com.valdetia.bikerapp.presentation.setting.SettingFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openPermissionSettings();
                }
                break;
            }
            case 3: {
                com.valdetia.bikerapp.presentation.setting.SettingFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.toggleMultiOffer();
                }
                break;
            }
            case 4: {
                com.valdetia.bikerapp.presentation.setting.SettingFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openChangeLocale();
                }
                break;
            }
        }
    }
    // 0x1L: view changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
