/*
 * Binds a terminal's pending state and a title to the navigation button layout. Each setter stores
 * its value, sets a bit in mDirtyFlags under the object's lock, notifies property observers and
 * requests a rebind. executeBindings then copies and clears the bits and updates only the views
 * whose inputs changed. The bits are 0x1 for the terminal, 0x2 for the title and 0x4 for a full
 * invalidation. A full pass therefore touches every bound view, while a single setter touches only
 * its own.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.data.model.ResourceString;
import com.valdetia.bikerapp.data.model.response.Terminal;

public class ViewNavigationButtonBindingImpl extends ViewNavigationButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills the three slots from the layout alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewNavigationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNavigationButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            );
        this.btn.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is an image view with no public field. executeBindings shows or hides it by
        // terminal state.
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used by executeBindings, 0x5 and 0x6, so a full
                // invalidation rebinds the text color, the image visibility and the title.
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
        // Any id other than the two tested here returns false, telling the caller this layout has
        // no such variable.
        if (94 == variableId) {
            setTerminal((Terminal) variable);
        }
        else if (9 == variableId) {
            setButtonTitle((ResourceString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminal(@Nullable Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The value is stored and flagged before observers are notified, so a listener that calls
        // getTerminal sees the new terminal.
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setButtonTitle(@Nullable ResourceString ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized(this) {
            // Only the title bit is set, so the next pass rebinds the title and leaves the text
            // color and image visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Copying and then clearing under the lock means a setter that runs after this point
            // marks a fresh bit and asks for another pass, rather than having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works from one consistent pair
        // of values.
        Terminal terminal = mTerminal;
        ResourceString buttonTitle = mButtonTitle;
        int terminalIsPendingColorBlueColorBlueLighter = 0;
        int terminalIsPendingViewINVISIBLEViewVISIBLE = 0;
        boolean terminalIsPending = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null terminal leaves terminalIsPending false, so it is shown as not pending.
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

                // read terminal.isPending() ? View.INVISIBLE : View.VISIBLE
                terminalIsPendingViewINVISIBLEViewVISIBLE = ((terminalIsPending) ? (View.INVISIBLE) : (View.VISIBLE));
                // read terminal.isPending() ? @color/blue : @color/blueLighter
                terminalIsPendingColorBlueColorBlueLighter = ((terminalIsPending) ? (getColorFromResource(this.btn, R.color.blue)) : (getColorFromResource(this.btn, R.color.blueLighter)));
        }
        // Example: a pending terminal gives the button blue text and makes the image INVISIBLE,
        // which still keeps its space. A terminal that is not pending, or a null one, gives
        // blueLighter text and a VISIBLE image. The 0x5 mask lets this run after setTerminal or
        // invalidateAll, but not after setButtonTitle alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btn.setTextColor(terminalIsPendingColorBlueColorBlueLighter);
            this.mboundView2.setVisibility(terminalIsPendingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the title bit 0x2 or the full bit 0x4 is set. bindTitle receives the title
            // even when it is null.
            ViewBindingUtils.bindTitle(this.btn, buttonTitle);
        }
    }
}
