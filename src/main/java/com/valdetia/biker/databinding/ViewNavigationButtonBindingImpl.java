/*
 * Binds a terminal, the selected terminal and a view model to a frame-layout row holding a button
 * and an icon. Bit 0x1 marks the selected terminal, 0x2 the terminal, 0x4 the view model and 0x8 a
 * full refresh. The terminal sets the button text, the text color and the icon visibility, and the
 * text is bold only when the terminal equals the selected one. The button's click listener is a
 * callback object with source id 1 that leads back to _internalCallbackOnClick. That method reads
 * the current view model at click time and calls its openNavigation.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewNavigationButtonBindingImpl extends ViewNavigationButtonBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconImageView;
    @Nullable
    private final android.view.View.OnClickListener mOpenNavigationCallback;

    public ViewNavigationButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 for the root FrameLayout, 1 for the button and 2 for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNavigationButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.btn.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconImageView.setTag(null);
        setRootTag(root);
        // listeners
        mOpenNavigationCallback = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xb and 0x8 masks, so a full refresh rewrites text, color, icon,
                // bold state and the click listener.
                mDirtyFlags = 0x8L;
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
        // Ids 107, 111 and 15 select the selected terminal, the terminal and the view model; any
        // other id returns false.
        if (107 == variableId) {
            setSelectedTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (111 == variableId) {
            setTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.NavigationButtonView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedTerminal(@Nullable com.valdetia.biker.model.response.Terminal SelectedTerminal) {
        this.mSelectedTerminal = SelectedTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.NavigationButtonView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x4, which none of the masks in executeBindings check. A new view model
            // reaches clicks because the callback reads mVm when the click happens.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.Terminal selectedTerminal = mSelectedTerminal;
        com.valdetia.biker.model.response.Terminal terminal = mTerminal;
        java.lang.String terminalNumberedDisplayName = null;
        int terminalIsPendingViewINVISIBLEViewVISIBLE = 0;
        int terminalIsPendingColorBlueColorBlueLighter = 0;
        boolean terminalIsPending = false;
        boolean selectedTerminalEqualsTerminal = false;

        // 0xb is the selected bit 0x1, the terminal bit 0x2 or the full bit 0x8. The view-model
        // bit is left out because no view depends on it.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa is the terminal bit or the full bit; a change to the selected terminal alone
            // skips this block and only recomputes bold.
            if ((dirtyFlags & 0xaL) != 0) {

                    // A null terminal leaves isPending false. The icon is then VISIBLE, the color
                    // is blueLighter and the text is null.
                    if (terminal != null) {
                        // read terminal.isPending
                        terminalIsPending = terminal.isPending();
                        // read terminal.numberedDisplayName
                        terminalNumberedDisplayName = terminal.getNumberedDisplayName();
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(terminalIsPending) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read terminal.isPending ? View.INVISIBLE : View.VISIBLE
                    terminalIsPendingViewINVISIBLEViewVISIBLE = terminalIsPending ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read terminal.isPending ? @color/blue : @color/blueLighter
                    terminalIsPendingColorBlueColorBlueLighter = terminalIsPending ? getColorFromResource(btn, R.color.blue) : getColorFromResource(btn, R.color.blueLighter);
            }

            // The match is recomputed when either terminal changes. A null terminal leaves it
            // false, so the text is not bold.
            if (terminal != null) {
                // read terminal.equals(selectedTerminal)
                selectedTerminalEqualsTerminal = terminal.equals(selectedTerminal);
            }
        }
        // The listener is set only on a full refresh. The callback object never changes, so later
        // passes need not set it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btn.setOnClickListener(mOpenNavigationCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btn.setTextColor(terminalIsPendingColorBlueColorBlueLighter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, terminalNumberedDisplayName);
            this.iconImageView.setVisibility(terminalIsPendingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs whenever either terminal or a full refresh is pending, so bold tracks selection
            // changes even when the terminal itself stays the same.
            com.valdetia.biker.util.AppDataBindingUtils.setBold(this.btn, selectedTerminalEqualsTerminal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valdetia.biker.view.adapterCell.NavigationButtonView.ViewModel vm = mVm;



        // Reads mVm when the click happens rather than when binding ran. A click with no view
        // model set does nothing, and sourceId is not checked because this binding creates a
        // single callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openNavigation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
