/*
 * Binds a menu item model and a row view model to a constraint-layout row. Each setter stores its
 * variable, sets a dirty bit and asks for a rebind; executeBindings later takes and clears those
 * bits under the instance lock and writes only the views they cover. Bit 0x1 stands for the item,
 * 0x2 for the view model and 0x4 for a full refresh. Item views update when 0x1 or 0x4 is set, and
 * the root click listener when 0x2 or 0x4 is set. Clicks on the root go through one reused
 * OnClickListenerImpl to the view model's onClick.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewMainMenuItemBindingImpl extends ViewMainMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids put the chevron and divider views in slots 5 and 6 of the array that
        // mapBindings fills. The private constructor then reads them back by those indexes.
        sViewsWithIds.put(R.id.chevronImg, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ViewMainMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots, 0 to 6. Slot 0 is the root layout and slots 1 to 4 are the
        // icon, title, description and badge views the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMainMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange always returns false. The
        // casts must keep the slot order: badge 4, chevron 5, description 3, icon 1, title 2,
        // divider 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags stay free once
        // binding is set up.
        this.badgeTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every bound view even if
        // no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending bits. Since 0x4 matches
                // both the 0x5 and 0x6 masks, every view rebinds.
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
        // Ids 2 and 15 select the item and the view model. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (2 == variableId) {
            setItem((com.valdetia.biker.model.MenuItemModel) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valdetia.biker.model.MenuItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit; the click listener is left alone until the view model or a
            // full refresh changes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs while binding is in
        // progress then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        com.valdetia.biker.model.MenuItemModel item = mItem;
        int itemIcon = 0;
        int itemBadgeNumber = 0;
        int itemBadgeIsVisible = 0;
        boolean itemBadgeNumberGtZero = false;
        java.lang.String itemTitle = null;
        com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel vm = mVm;
        boolean itemBadgeNumberLt10 = false;
        java.lang.String itemBadgeText = null;
        OnClickListenerImpl vmOnClickListener = null;

        // 0x5 is the item bit 0x1 or the full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the defaults hold: null title and description, icon 0 and
                // badge number 0. The badge is therefore hidden.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.badgeNumber
                    itemBadgeNumber = item.getBadgeNumber();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.badgeNumber > 0
                itemBadgeNumberGtZero = (itemBadgeNumber) > (0);
                // read item.badgeNumber < 10
                itemBadgeNumberLt10 = (10) > (itemBadgeNumber);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemBadgeNumberGtZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemBadgeNumberLt10) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.badgeNumber > 0 ? View.VISIBLE : View.GONE
                itemBadgeIsVisible = itemBadgeNumberGtZero ? android.view.View.VISIBLE : android.view.View.GONE;
                // the badge text is always empty
                itemBadgeText = "";
        }
        // 0x6 is the view-model bit 0x2 or the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // When vm is null, vmOnClickListener stays null and the root's click listener is
                // removed. Otherwise one OnClickListenerImpl is created on first use and only its
                // target is swapped afterwards.
                if (vm != null) {
                    // read (vm)::onClick
                    vmOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.badgeTextView.setVisibility(itemBadgeIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTextView, itemBadgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, itemDesc);
            // The icon is passed as an int resource value; with a null item that value is 0.
            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.iconImageView, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns null for a null view model, so the caller installs no listener rather than
     * one that would call through null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having received a non-null view model, which the null return in
            // setValue ensures for any listener actually installed.
            this.value.onClick(arg0); 
        }
    }
}
