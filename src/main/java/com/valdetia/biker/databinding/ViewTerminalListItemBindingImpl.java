/*
 * Fills a terminal list card from a Terminal: address, contact name, cash-on-pickup state, comment
 * and type name as text, a comment row shown only when the terminal has a comment, and a
 * pickup-dependent curved background. setTerminal marks bit 0x1 and invalidateAll marks 0x4.
 * executeBindings acts when either bit is in mask 0x5, reading every terminal field at once and
 * writing every bound view. No click listeners are bound in this card.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewTerminalListItemBindingImpl extends ViewTerminalListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 8 to 12 hold the id-only views the superclass exposes; slots 0 to 7 hold the card
        // root and its bound children.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marker, 8);
        sViewsWithIds.put(R.id.user, 9);
        sViewsWithIds.put(R.id.iv_price, 10);
        sViewsWithIds.put(R.id.iv_note, 11);
        sViewsWithIds.put(R.id.terminal_number, 12);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView7;

    public ViewTerminalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the eight bound views plus the five id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewTerminalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (ivNote, ivPrice, marker,
        // terminalNumber, user), not slot order, so slots 11, 10, 8, 12 and 9 are passed in that
        // sequence.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[12]
                , (android.widget.ImageView) bindings[9]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        // invalidateAll overwrites the all-ones initial flags with 0x4 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the refresh-everything bit; mask 0x5 in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged; 65 goes to setTerminal, 35 to setVm,
        // and any other id returns false.
        if (65 == variableId) {
            setTerminal((com.valdetia.biker.model.response.Terminal) variable);
        } else if (35 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TerminalListItemView.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized (this) {
            // Bit 0x1 is the only variable bit executeBindings tests, through mask 0x5 together
            // with refresh-all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TerminalListItemView.ViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed local fields were declared, so this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setTerminal during the pass sets fresh bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.Terminal terminal = mTerminal;
        java.lang.String terminalTerminalTypeDisplayName = null;
        int terminalIsHaveCommentMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = 0;
        java.lang.String terminalAddress = null;
        java.lang.String terminalCashOnPickupState = null;
        android.graphics.drawable.Drawable androidSupportV4ContentContextCompatGetDrawableMboundView6GetContextTerminalIsPickUpR_drawable_right_curve_blue_backgroundR_drawable_right_curve_green_background = null;
        java.lang.String terminalComment = null;
        java.lang.String terminalContactName = null;
        boolean terminalHaveComment = false;
        boolean terminalPickUp = false;


        // Nonzero when the terminal changed or a full refresh is due; in that case every bound
        // view below is rewritten.
        long terminalIsHaveCommentTerminalIsPickUpDynamicUtilBooleanBoxing3 = (dirtyFlags & 0x5L);
        if (terminalIsHaveCommentTerminalIsPickUpDynamicUtilBooleanBoxing3 != 0) {
            // A null terminal leaves texts null, haveComment false and pickUp false, so the
            // comment row is GONE and the background is the green curve.
            if (terminal != null) {
                // read terminal.getTerminalTypeDisplayName()
                terminalTerminalTypeDisplayName = terminal.getTerminalTypeDisplayName();
                // read terminal.getCashOnPickupState()
                terminalCashOnPickupState = terminal.getCashOnPickupState();
                // read terminal.haveComment()
                terminalHaveComment = terminal.haveComment();
                // read terminal.getAddress()
                terminalAddress = terminal.getAddress();
                // read terminal.getComment()
                terminalComment = terminal.getComment();
                // read terminal.getContactName()
                terminalContactName = terminal.getContactName();
                // read terminal.isPickUp()
                terminalPickUp = terminal.isPickUp();
            }
            if (terminalIsHaveCommentTerminalIsPickUpDynamicUtilBooleanBoxing3 != 0) {
                // The comment row mboundView4 is VISIBLE only when haveComment is true and GONE
                // otherwise, so it takes no space when hidden.
                if (terminalHaveComment) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Pickup terminals get right_curve_blue_background and others
            // right_curve_green_background; getDrawableFromResource loads it through mboundView6's
            // context.
            if ((dirtyFlags & 0x5L) != 0) {
                if (terminalPickUp) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read terminal.haveComment() ? View.VISIBLE : View.GONE
            terminalIsHaveCommentMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = ((terminalHaveComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read terminal.isPickUp() ? R.drawable.right_curve_blue_background : R.drawable.right_curve_green_background
            androidSupportV4ContentContextCompatGetDrawableMboundView6GetContextTerminalIsPickUpR_drawable_right_curve_blue_backgroundR_drawable_right_curve_green_background = getDrawableFromResource(mboundView6, (terminalPickUp ? R.drawable.right_curve_blue_background : R.drawable.right_curve_green_background));
        }
        // Example: a pickup terminal with a comment shows mboundView4 with the comment in
        // mboundView5 and puts the blue curve behind mboundView6.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, terminalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, terminalContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, terminalCashOnPickupState);
            this.mboundView4.setVisibility(terminalIsHaveCommentMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, terminalComment);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidSupportV4ContentContextCompatGetDrawableMboundView6GetContextTerminalIsPickUpR_drawable_right_curve_blue_backgroundR_drawable_right_curve_green_background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, terminalTerminalTypeDisplayName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
