/*
 * Binds one ShiftArea to a row made of a LinearLayout root, a radio button and a description text.
 * setShiftDistrict stores the area, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * replaces all flags with 0x4. executeBindings takes and clears the flags under the object lock.
 * When either bit of the 0x5 mask is set, it reads title, description and selected from the area
 * and picks two text colors and a background drawable from selected. The radio button then shows
 * the title and checked state, the description view shows its text, and the root receives the
 * drawable through setOfferMeta.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorridex.bikerapp.data.model.response.shift.ShiftArea;
import com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaViewHolder;
import com.valdetia.bikerapp.R;

/**
 * Concrete row binding that fills the parent's description, radioButton and rootView fields and
 * turns the stored area into text, colors and a background.
 */
public class ViewShiftAreaItemBindingImpl extends ViewShiftAreaItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 means the area changed and 0x4 means rebind everything. The field
     * starts as all ones (-1) until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewShiftAreaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array. The private constructor relies on index 0
        // being the LinearLayout root, index 1 the radio button and index 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShiftAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to find each view, so no binding marker is left on
        // them.
        this.description.setTag(null);
        this.radioButton.setTag(null);
        this.rootView.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setShiftDistrict is
        // never called. With no area set, that pass shows the unselected styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone already matches the 0x5 mask used in
                // executeBindings, so a pending 0x1 needs no keeping.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and this row has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only two ids are accepted. A known id with the wrong object type throws
        // ClassCastException at the cast, while any other id returns false and changes nothing.
        boolean variableSet = true;
        if (110 == variableId) {
            setShiftDistrict((ShiftArea) variable);
        }
        else if (132 == variableId) {
            setView((ShiftAreaViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftDistrict(@Nullable ShiftArea ShiftDistrict) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // area. Null is allowed: it binds null text with unselected colors and background.
        this.mShiftDistrict = ShiftDistrict;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners of id 110 before scheduling the rebind.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable ShiftAreaViewHolder View) {
        // Only stores the holder. Unlike setShiftDistrict, it sets no dirty bit and requests no
        // rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shiftDistrictTitle = null;
        java.lang.String shiftDistrictDescription = null;
        // The area is read once into a local, so every value below comes from the same object.
        com.dorridex.bikerapp.data.model.response.shift.ShiftArea shiftDistrict = mShiftDistrict;
        boolean shiftDistrictSelected = false;
        boolean descriptionJavaLangObjectNullViewDescriptionGreenDarkDescriptionUicomponentsGray06 = false;
        int descriptionViewDescriptionRawColorGreenDarkDescriptionViewDescriptionRawColorGray06 = 0;
        android.graphics.drawable.Drawable rootViewAndroidxAppcompatContentResResourcesGetDrawableRootViewContextShiftDistrictSelectedDrawableBgShiftAreaSelectedDrawableBgShiftAreaUnselected = null;
        int radioButtonNameViewColorNameBlackViewColorNameGreenDark = 0;

        // Example: after setShiftDistrict the flags are 0x1, and 0x1 & 0x5 is nonzero. After
        // invalidateAll they are 0x4, which also passes. Flags of 0 skip all work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null area the defaults stay: null title, null description and selected
                // false.
                if (shiftDistrict != null) {
                    // read shiftDistrict.title
                    shiftDistrictTitle = shiftDistrict.getTitle();
                    // read shiftDistrict.description
                    shiftDistrictDescription = shiftDistrict.getDescription();
                    // read shiftDistrict.selected
                    shiftDistrictSelected = shiftDistrict.getSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(shiftDistrictSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Every style choice below branches on selected alone. True gives greenDark
                // description and radio text with the selected background. False gives gray06
                // description text, black radio text and the unselected background.
                descriptionJavaLangObjectNullViewDescriptionGreenDarkDescriptionUicomponentsGray06 = shiftDistrictSelected;


                // read shiftDistrict.selected ? @color/greenDark : @color/gray06
                descriptionViewDescriptionRawColorGreenDarkDescriptionViewDescriptionRawColorGray06 = ((descriptionJavaLangObjectNullViewDescriptionGreenDarkDescriptionUicomponentsGray06) ? (getColorFromResource(description, R.color.greenDark)) : (getColorFromResource(description, R.color.gray06)));

                // read AppCompatResources.getDrawable(rootView.getContext(), shiftDistrict.selected ? R.drawable.bg_shift_area_selected : R.drawable.bg_shift_area_unselected)
                rootViewAndroidxAppcompatContentResResourcesGetDrawableRootViewContextShiftDistrictSelectedDrawableBgShiftAreaSelectedDrawableBgShiftAreaUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootView.getContext(), descriptionJavaLangObjectNullViewDescriptionGreenDarkDescriptionUicomponentsGray06 ? R.drawable.bg_shift_area_selected : R.drawable.bg_shift_area_unselected);

                // read shiftDistrict.selected ? @color/greenDark : @color/black
                radioButtonNameViewColorNameBlackViewColorNameGreenDark = ((descriptionJavaLangObjectNullViewDescriptionGreenDarkDescriptionUicomponentsGray06) ? (getColorFromResource(radioButton, R.color.greenDark)) : (getColorFromResource(radioButton, R.color.black)));
        }
        // Everything is applied under the same mask, so text, colors, checked state and background
        // change together in one pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, shiftDistrictDescription);
            this.description.setTextColor(descriptionViewDescriptionRawColorGreenDarkDescriptionViewDescriptionRawColorGray06);
            // The checked state comes from selected, the same flag that chose the colors above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, shiftDistrictSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, shiftDistrictTitle);
            this.radioButton.setTextColor(radioButtonNameViewColorNameBlackViewColorNameGreenDark);
            // Passes null and false as setOfferMeta's other two arguments, so only the drawable
            // varies with the area.
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setOfferMeta(this.rootView, null, rootViewAndroidxAppcompatContentResResourcesGetDrawableRootViewContextShiftDistrictSelectedDrawableBgShiftAreaSelectedDrawableBgShiftAreaUnselected, (boolean) false);
        }
    }
}
