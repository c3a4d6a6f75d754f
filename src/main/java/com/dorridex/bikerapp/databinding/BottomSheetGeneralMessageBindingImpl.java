/*
 * Binds a bottom sheet to the variables set on it: an icon, a title, an HTML message, a yes
 * button, an optional no button and a divider. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a copy of those bits, clears them
 * and pushes only the values whose bits are set. Bit 0x100 means every view is stale. Reads and
 * writes of mDirtyFlags happen under the object's lock, so setters and the rebind pass can run on
 * different threads.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.presentation.message.AppButtonTints;
import com.valdetia.boxuikit.widget.button.SnappButton;

public class BottomSheetGeneralMessageBindingImpl extends BottomSheetGeneralMessageBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds every
     * bound view through its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * There are seven binding slots: index 0 is the root ConstraintLayout, and 1 to 6 are the
     * views handed to the superclass.
     */
    public BottomSheetGeneralMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetGeneralMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false. Slot order must match the superclass parameters: close icon 1, no
        // button 5, yes button 6, divider 4, title 2, message 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (SnappButton) bindings[5]
            , (SnappButton) bindings[6]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.btnClose.setTag(null);
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x100, so the first executeBindings runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this one bit is enough
                // to refresh all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the lone 0x100 left by invalidateAll, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (134 == variableId) {
                setVm((com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheetVM) variable);
            }
            else if (86 == variableId) {
                setNoBtn((com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton) variable);
            }
            else if (65 == variableId) {
                setIsLoading((java.lang.Boolean) variable);
            }
            else if (136 == variableId) {
                setYesBtn((com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton) variable);
            }
            else if (39 == variableId) {
                setIcon((java.lang.Integer) variable);
            }
            else if (84 == variableId) {
                setMessage((java.lang.String) variable);
            }
            else if (127 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (132 == variableId) {
                setView((com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheetVM Vm) {
        // Stores only the reference; no dirty bit is set and executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setNoBtn(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton NoBtn) {
        // The no button owns bit 0x2; executeBindings tests 0x102 to refresh its tint and its
        // visibility together.
        this.mNoBtn = NoBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // Bit 0x4 drives only the loading state of the yes button.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setYesBtn(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton YesBtn) {
        this.mYesBtn = YesBtn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        // Bit 0x10 drives the drawable shown on btnClose.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet View) {
        // Bit 0x80 drives the divider through getNeedDivider on this view object.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that every view in one pass sees the same values.
        com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton noBtn = mNoBtn;
        java.lang.Boolean isLoading = mIsLoading;
        com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton yesBtn = mYesBtn;
        int icon = mIcon;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet view = mView;
        boolean noBtnNull = false;
        int noBtnVisibility = 0;
        boolean isLoadingValue = false;
        boolean needDivider = false;
        int dividerVisibility = 0;

        // Mask 0x102 means the no-button bit or a full refresh. Example: after only setNoBtn(null)
        // the flags are 0x2, so 0x2 & 0x102 is non-zero and btnNo becomes GONE, while 0x2 & 0x140
        // is 0 and the title is left alone.
        if ((dirtyFlags & 0x102L) != 0) {
            noBtnNull = noBtn == null;
            if((dirtyFlags & 0x102L) != 0) {
                if(noBtnNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // the "no" button is hidden when none is given
            noBtnVisibility = noBtnNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing loading value means not
            // loading.
            isLoadingValue = ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null view and a null getNeedDivider result both count as false. False gives
            // INVISIBLE, which keeps the divider's space in the layout, unlike GONE.
            needDivider = ViewDataBinding.safeUnbox(view != null ? view.getNeedDivider() : null);
            if((dirtyFlags & 0x180L) != 0) {
                if(needDivider) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            dividerVisibility = needDivider ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapterUtils.setSrc(this.btnClose, icon);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            AppButtonTints.setAppBackgroundTint(this.btnNo, noBtn);
            this.btnNo.setVisibility(noBtnVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The yes button's tint follows bit 0x8 and its loading state follows bit 0x4, so each
            // can update without the other.
            AppButtonTints.setAppBackgroundTint(this.btnYes, yesBtn);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdapterUtils.setLoading(this.btnYes, isLoadingValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Bit 0x40 from setTitle; a null title is passed through as is.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Bit 0x20 from setMessage. The message goes through setHtmlText with a false flag,
            // while the title uses plain setText.
            BindingAdapterUtils.setHtmlText(this.tvMessage, message, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
