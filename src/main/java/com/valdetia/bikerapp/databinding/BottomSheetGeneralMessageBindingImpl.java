/*
 * Pushes the message sheet's bindable values into its views in batches. Each setter stores a
 * value, sets a bit in mDirtyFlags and requests a rebind, and executeBindings takes and clears the
 * bits under the lock, then updates only the views that depend on them. The bits are 0x2 no
 * button, 0x4 loading, 0x8 yes button, 0x10 icon, 0x20 message, 0x40 title and 0x80 sheet, while
 * 0x100 marks a full refresh that every tested mask includes. The no button is hidden when its
 * config is null, the divider follows the sheet's getNeedDivider, and btnYes gets both the loading
 * state and its config.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetGeneralMessageBindingImpl extends BottomSheetGeneralMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all seven slots come from tagged views, and the constructor
        // clears those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;
    public BottomSheetGeneralMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the ConstraintLayout root and 1 to 6 are the public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetGeneralMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[6]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every view from the initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone drives a complete pass because each mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x100L;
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
        // Ids 68, 51, 108, 32, 66, 100 and 105 match what their setters pass to
        // notifyPropertyChanged, and any unknown id returns false. The (int) cast for id 32
        // unboxes, so a null value throws; the other ids accept null.
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.message.GeneralMessageViewModel) variable);
        }
        else if (68 == variableId) {
            setNoBtn((com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet.ButtonConfig) variable);
        }
        else if (51 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setYesBtn((com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet.ButtonConfig) variable);
        }
        else if (32 == variableId) {
            setIcon((int) variable);
        }
        else if (66 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.message.GeneralMessageViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setNoBtn(@Nullable com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet.ButtonConfig NoBtn) {
        this.mNoBtn = NoBtn;
        synchronized(this) {
            // Same order in every setter: store the value, then set the bit, then request the
            // rebind, so the next pass sees the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setYesBtn(@Nullable com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet.ButtonConfig YesBtn) {
        this.mYesBtn = YesBtn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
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
            // Reading and zeroing the flags together under the lock means a setter that runs
            // mid-pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet view = mView;
        // isLoading
        java.lang.Boolean isLoading = mIsLoading;
        // view.getNeedDivider()
        boolean viewNeedDivider = false;
        // icon
        int icon = mIcon;
        int viewNoBtnViewGONEViewVISIBLE = 0;
        int viewNeedDividerViewVISIBLEViewINVISIBLE = 0;
        // noBtn
        com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet.ButtonConfig noBtn = mNoBtn;
        // safe unbox isLoading
        boolean isLoading_ = false;

        if ((dirtyFlags & 0x102L) != 0) {

            if ((noBtn) == (null)) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // Example: a null noBtn gives GONE, which removes the button from the layout; any
            // non-null config gives VISIBLE.
            viewNoBtnViewGONEViewVISIBLE = (noBtn) == (null) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // safeUnbox turns a null isLoading into false instead of throwing.
            isLoading_ = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // getNeedDivider is read only when the sheet is set (0x80) or on a full refresh; a later
        // change to that value inside the sheet reaches the divider only on the next such pass.
        if ((dirtyFlags & 0x180L) != 0) {

                // read view.getNeedDivider(), false while there is no view
                viewNeedDivider = androidx.databinding.ViewDataBinding.safeUnbox((view) != (null) ? view.getNeedDivider() : null);
            if ((dirtyFlags & 0x180L) != 0) {
                if(viewNeedDivider) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read view.getNeedDivider() ? View.VISIBLE : View.INVISIBLE
                viewNeedDividerViewVISIBLEViewINVISIBLE = (viewNeedDivider) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // bindIcon receives the raw int, which is 0 until setIcon is called.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindIcon(this.btnClose, icon);
        }

        if ((dirtyFlags & 0x102L) != 0) {

            // Visibility and bindButton run on the same bits, so a null config both hides btnNo
            // and is still passed to bindButton.
            this.btnNo.setVisibility(viewNoBtnViewGONEViewVISIBLE);
            com.valdetia.bikerapp.presentation.message.ButtonBindingAdapter.bindButton(this.btnNo, noBtn);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // On a full refresh bindLoading runs before bindButton for btnYes, so bindButton's
            // changes are applied last.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindLoading(this.btnYes, isLoading_);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Reads the field mYesBtn directly, not a local copy taken at the start of the pass.
            com.valdetia.bikerapp.presentation.message.ButtonBindingAdapter.bindButton(this.btnYes, mYesBtn);
        }

        if ((dirtyFlags & 0x180L) != 0) {

            this.divider.setVisibility(viewNeedDividerViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Runs only for title changes (0x40) or a full refresh; mTitle may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // bindMessage receives mMessage as stored, null included.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindMessage(this.tvMessage, mMessage);
        }
    }
}
