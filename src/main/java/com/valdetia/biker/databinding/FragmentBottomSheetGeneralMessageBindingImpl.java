/*
 * Concrete binding for the general message sheet that copies the title, message, icon and two
 * button descriptions onto views. Each of those five setters stores its value, ORs one dirty bit,
 * notifies the property id and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and updates only the views whose bit, or the full-invalidation bit 0x80, is set.
 * The fragment and ViewModel setters only store references, since no binding here reads them.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.util.AppDataBindingUtils;

public class FragmentBottomSheetGeneralMessageBindingImpl extends FragmentBottomSheetGeneralMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x2 noBtn, 0x4 yesBtn, 0x8 icon, 0x10 message, 0x20 title, 0x80 everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;

    public FragmentBottomSheetGeneralMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 icon image, 2 title text, 3 message text, 4 yes button, 5 no
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetGeneralMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SnappButton) bindings[5]
            , (SnappButton) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rideHistoryItemFirstDestinationDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x80, which every mask in
                // executeBindings includes, so the next pass refreshes every view.
                mDirtyFlags = 0x80L;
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
        // Each id maps to one variable, and unknown ids return false. For id 51 the Object is
        // unboxed to int, so a null value throws NullPointerException.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment.ViewModel) variable);
        }
        else if (77 == variableId) {
            setNoBtn((com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment.Button) variable);
        }
        else if (95 == variableId) {
            setYesBtn((com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment.Button) variable);
        }
        else if (51 == variableId) {
            setIcon((int) variable);
        }
        else if (112 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only; executeBindings never reads mVm.
     */
    public void setVm(@Nullable com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setNoBtn(@Nullable com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment.Button noBtn) {
        this.mNoBtn = noBtn;
        // Bit 0x2 routes this change to the no-button block only; notifyPropertyChanged(77) uses
        // the same id that setVariable maps to noBtn.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setYesBtn(@Nullable com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment.Button yesBtn) {
        this.mYesBtn = yesBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores only; executeBindings never reads mView, and no dirty bit is set.
     */
    public void setView(@Nullable com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed under the lock, a setter that runs during
            // this pass sets a fresh bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass uses one consistent set of values.
        GeneralMessageBottomSheetFragment.Button vmNoBtn = mNoBtn;
        GeneralMessageBottomSheetFragment.Button vmYesBtn = mYesBtn;
        int icon = mIcon;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        boolean vmNoBtnJavaLangObjectNull = false;
        int vmNoBtnBgColor = 0;
        int vmNoBtnTextColor = 0;
        java.lang.String vmNoBtnText = null;
        android.view.View.OnClickListener vmNoBtnClick = null;
        int vmNoBtnVISIBLEViewGONE = 0;
        int vmYesBtnTextColor = 0;
        int vmYesBtnBgColor = 0;
        java.lang.String vmYesBtnText = null;
        android.view.View.OnClickListener vmYesBtnClick = null;

        // 0x82 means noBtn changed or everything was invalidated. For example, after only setTitle
        // the flags are 0x20: 0x20 & 0x82 is 0, so the no button is untouched, while 0x20 & 0xa0
        // is non-zero and the title is rewritten.
        if ((dirtyFlags & 0x82L) != 0) {
            // read noBtn == null
            vmNoBtnJavaLangObjectNull = (vmNoBtn) == (null);
            if ((dirtyFlags & 0x82L) != 0) {
                if(vmNoBtnJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // When noBtn is null its text stays null, both colors stay 0 and the listener stays
            // null, so the button is cleared as well as hidden.
            if (vmNoBtn != null) {
                vmNoBtnBgColor = vmNoBtn.bgColor;
                vmNoBtnTextColor = vmNoBtn.textColor;
                vmNoBtnText = vmNoBtn.text;
                vmNoBtnClick = vmNoBtn.click;
            }
            // hide the "no" button when it is not set
            vmNoBtnVISIBLEViewGONE = ((vmNoBtnJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Unlike the no button, a null yesBtn is not hidden; the button only gets null text, zero
        // colors and no listener.
        if ((dirtyFlags & 0x84L) != 0 && vmYesBtn != null) {
            vmYesBtnTextColor = vmYesBtn.textColor;
            vmYesBtnBgColor = vmYesBtn.bgColor;
            vmYesBtnText = vmYesBtn.text;
            vmYesBtnClick = vmYesBtn.click;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.btnNo.setTextColor(vmNoBtnTextColor);
            // The background color is applied through the app helper and also, below, as a tint
            // list when the running SDK level is 21 or higher, where View.setBackgroundTintList
            // exists.
            AppDataBindingUtils.setAppBackgroundTint(this.btnNo, vmNoBtnBgColor);
            // A null listener removes any earlier one, so a cleared button stops reacting to
            // clicks.
            this.btnNo.setOnClickListener(vmNoBtnClick);
            TextViewBindingAdapter.setText(this.btnNo, vmNoBtnText);
            this.btnNo.setVisibility(vmNoBtnVISIBLEViewGONE);
            if (getBuildSdkInt() >= 21) {
                this.btnNo.setBackgroundTintList(Converters.convertColorToColorStateList(vmNoBtnBgColor));
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.btnYes.setTextColor(vmYesBtnTextColor);
            AppDataBindingUtils.setAppBackgroundTint(this.btnYes, vmYesBtnBgColor);
            this.btnYes.setOnClickListener(vmYesBtnClick);
            TextViewBindingAdapter.setText(this.btnYes, vmYesBtnText);
            if (getBuildSdkInt() >= 21) {
                this.btnYes.setBackgroundTintList(Converters.convertColorToColorStateList(vmYesBtnBgColor));
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 means the icon changed or everything was invalidated; the int resource value
            // goes to the app helper unchanged, including 0 when it was never set.
            AppDataBindingUtils.setSrc(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 covers title (0x20) and full invalidation (0x80).
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // 0x90 covers message (0x10) and full invalidation; the message lands in
            // rideHistoryItemFirstDestinationDescription.
            TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationDescription, message);
        }
    }
}
