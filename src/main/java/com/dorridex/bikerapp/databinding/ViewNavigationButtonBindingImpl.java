/*
 * Shows the button title and styles the button from the Terminal's pending state. setTerminal and
 * setButtonTitle each set one dirty bit and request a rebind. executeBindings consumes the bits
 * and refreshes only the views tied to them; a full invalidation (0x4) refreshes everything. A
 * pending terminal gives blue text and hides the image at slot 2. Any other case, including a null
 * terminal, gives the lighter blue and shows the image.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewNavigationButtonBindingImpl extends ViewNavigationButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills all 3 slots (root, button, image) from
        // the layout's bound views, and each then has its tag reset.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ViewNavigationButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNavigationButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings (0x5, 0x6) contain 0x4, so this one bit refreshes
                // title, colour and visibility together.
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
        // Ids match those the two setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (120 == variableId) {
            setTerminal((com.dorridex.bikerapp.data.model.response.Terminal) variable);
        }
        else if (12 == variableId) {
            setButtonTitle((com.dorridex.bikerapp.data.model.ResourceString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminal(@Nullable com.dorridex.bikerapp.data.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            // 0x1 reaches only the 0x5 blocks: colour and image visibility are recomputed but the
            // title is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setButtonTitle(@Nullable com.dorridex.bikerapp.data.model.ResourceString ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized(this) {
            // 0x2 reaches only the 0x6 block, so a new title leaves colour and visibility as they
            // were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;
        com.dorridex.bikerapp.data.model.ResourceString buttonTitle = mButtonTitle;
        int terminalIsPendingFrameworkViewCompatGetColorBtnContextIntColor4IntColor = 0;
        int terminalIsPendingViewINVISIBLEViewVISIBLE = 0;
        boolean terminalIsPending = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null terminal keeps terminalIsPending false, which selects R.color.blueLighter
                // and View.VISIBLE.
                if (terminal != null) {
                    // read terminal.isPending
                    terminalIsPending = terminal.isPending();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(terminalIsPending) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.getColorFromResource(terminal.isPending ? R.color.blue : R.color.blueLighter)
                terminalIsPendingFrameworkViewCompatGetColorBtnContextIntColor4IntColor = androidx.databinding.ViewDataBinding.getColorFromResource(btn, terminalIsPending ? R.color.blue : R.color.blueLighter);
            // read terminal.isPending ? View.INVISIBLE : View.VISIBLE
            terminalIsPendingViewINVISIBLEViewVISIBLE = ((terminalIsPending) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Title and terminal are handled apart: with only 0x2 set, 0x2 & 0x6 = 0x2 runs this block
        // while 0x2 & 0x5 = 0 skips the colour block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setResourceString(this.btn, buttonTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The colour was resolved through btn's context by getColorFromResource; INVISIBLE
            // hides the image but keeps its layout space.
            this.btn.setTextColor(terminalIsPendingFrameworkViewCompatGetColorBtnContextIntColor4IntColor);
            this.mboundView2.setVisibility(terminalIsPendingViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminal
        flag 1 (0x2L): buttonTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
