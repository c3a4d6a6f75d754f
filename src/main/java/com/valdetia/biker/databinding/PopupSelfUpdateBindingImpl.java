/*
 * Binds the self-update popup's views to five inputs: six views mapped from the inflated layout,
 * plus the icon found by id. Each setter writes its field, sets one dirty bit under the object
 * lock, notifies property observers and schedules a rebind. executeBindings then takes and clears
 * the bits and updates only the views whose inputs changed. loading hides the update button, and
 * isForce hides the close icon and the dismiss button. downloading shows the progress layout and
 * disables the update button, and message fills the text. The view model supplies cached click
 * listeners for exit, noAction and update.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.popup.SelfUpdatePopup;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.labprogresslayout.LabProgressLayout;

public class PopupSelfUpdateBindingImpl extends PopupSelfUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The icon carries an id but no bound value, so it is found through R.id.iv_icon and
        // placed in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 6);
    }


    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView closeIcon;
    @NonNull
    private final CustomTextView messageText;
    @NonNull
    private final CustomTextView updateButton;
    @NonNull
    private final CustomTextView dismissButton;
    // listeners
    private com.valdetia.biker.databinding.PopupSelfUpdateBindingImpl.OnClickListenerImpl mVmExitAndroidViewViewOnClickListener;
    private com.valdetia.biker.databinding.PopupSelfUpdateBindingImpl.OnClickListenerImpl1 mVmNoActionAndroidViewViewOnClickListener;
    private com.valdetia.biker.databinding.PopupSelfUpdateBindingImpl.OnClickListenerImpl2 mVmUpdateAndroidViewViewOnClickListener;

    public PopupSelfUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 5 hold the tagged views, and index 6 holds the icon found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupSelfUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon (slot 6) and the progress layout (slot 3) go to the parent constructor because
        // they are public fields there.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LabProgressLayout) bindings[3]
            );
        // Each mapped view's tag is cleared once its reference is held.
        this.labProgressLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.messageText = (CustomTextView) bindings[2];
        this.messageText.setTag(null);
        this.updateButton = (CustomTextView) bindings[4];
        this.updateButton.setTag(null);
        this.dismissButton = (CustomTextView) bindings[5];
        this.dismissButton.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x20, so the first pass sets
        // every view from the default field values even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the null bit, and each mask tested in executeBindings (0x21, 0x22, 0x24,
                // 0x28, 0x30) includes it, so an invalidate refreshes every view group.
                mDirtyFlags = 0x20L;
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
        // Ids are matched to setters one by one. For the boolean setters the cast unboxes a
        // Boolean, so passing null there throws NullPointerException.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (55 == variableId) {
            setIsForce((boolean) variable);
        }
        else if (66 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setDownloading((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.popup.SelfUpdatePopup.ViewModel) variable);
        }
        else {
            // An unknown id returns false and leaves every field and flag unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 marks the loading group. Like the other setters, this one only ORs into
            // mDirtyFlags, so several setters called before a rebind are applied together in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsForce(boolean IsForce) {
        this.mIsForce = IsForce;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setDownloading(boolean Downloading) {
        this.mDownloading = Downloading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.SelfUpdatePopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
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
        // Inputs are copied into locals so each one is read only once during the pass.
        boolean loading = mLoading;
        boolean isForce = mIsForce;
        java.lang.String message = mMessage;
        boolean downloading = mDownloading;
        SelfUpdatePopup.ViewModel vm = mVm;
        // Locals start at VISIBLE (0), false and null. Each is applied to a view only under the
        // same mask test that computed it, so these defaults never reach a view.
        int loadingViewGONEViewVISIBLE = 0;
        int isForceViewGONEViewVISIBLE = 0;
        int downloadingViewVISIBLEViewGONE = 0;
        boolean downloadingFalseTrue = false;
        OnClickListenerImpl vmExitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmNoActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmUpdateAndroidViewViewOnClickListener = null;

        // Mask 0x21 is the loading bit plus the invalidate bit. Example: setLoading(true) leaves
        // 0x1; 0x1 & 0x21 is nonzero, so the value becomes 8 (GONE) and the update button is
        // hidden further down.
        if ((dirtyFlags & 0x21L) != 0) {
            if (loading) {
                    dirtyFlags |= 0x200L;
            } else {
                    dirtyFlags |= 0x100L;
            }
            // read loading ? View.GONE : View.VISIBLE
            loadingViewGONEViewVISIBLE = ((loading) ? (8) : (0));
        }
        // Mask 0x22 covers isForce and invalidate. isForce true gives 8 (GONE) for both the close
        // icon and the dismiss button, the two controls wired to exit.
        if ((dirtyFlags & 0x22L) != 0) {
            if (isForce) {
                    dirtyFlags |= 0x800L;
            } else {
                    dirtyFlags |= 0x400L;
            }
            // read isForce ? View.GONE : View.VISIBLE
            isForceViewGONEViewVISIBLE = ((isForce) ? (8) : (0));
        }
        // One bit drives two outputs. downloading true gives visibility 0 for the progress layout
        // and enabled false for the update button; false gives 8 and true.
        if ((dirtyFlags & 0x28L) != 0) {
            if (downloading) {
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x40L;
            }
            // read downloading ? View.VISIBLE : View.GONE
            downloadingViewVISIBLEViewGONE = ((downloading) ? (0) : (8));
            // read downloading ? false : true
            downloadingFalseTrue = ((downloading) ? (false) : (true));
        }
        // With vm null the three listener locals stay null and the views lose their click
        // handlers. Otherwise each cached listener is created on first use and pointed at the
        // current vm.
        if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm::exit
                    vmExitAndroidViewViewOnClickListener = ((mVmExitAndroidViewViewOnClickListener == null) ? (mVmExitAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupSelfUpdateBindingImpl.OnClickListenerImpl()) : mVmExitAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::noAction
                    vmNoActionAndroidViewViewOnClickListener = ((mVmNoActionAndroidViewViewOnClickListener == null) ? (mVmNoActionAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupSelfUpdateBindingImpl.OnClickListenerImpl1()) : mVmNoActionAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::update
                    vmUpdateAndroidViewViewOnClickListener = ((mVmUpdateAndroidViewViewOnClickListener == null) ? (mVmUpdateAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupSelfUpdateBindingImpl.OnClickListenerImpl2()) : mVmUpdateAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        // Each view update is guarded by the mask that computed its value, so a change to one
        // input leaves views tied to other inputs untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            this.labProgressLayout.setVisibility(downloadingViewVISIBLEViewGONE);
            this.updateButton.setEnabled(downloadingFalseTrue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The root calls noAction, the close icon and the dismiss button share the exit
            // listener, and the update button calls update.
            this.rootLayout.setOnClickListener(vmNoActionAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(vmExitAndroidViewViewOnClickListener);
            this.updateButton.setOnClickListener(vmUpdateAndroidViewViewOnClickListener);
            this.dismissButton.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.closeIcon.setVisibility(isForceViewGONEViewVISIBLE);
            this.dismissButton.setVisibility(isForceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 covers message and invalidate; the text goes through
            // TextViewBindingAdapter, and a null message is passed on as is.
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The update button's visibility comes from loading, while its enabled state comes
            // from downloading, so the two flags act on it independently.
            this.updateButton.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.SelfUpdatePopup.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.SelfUpdatePopup.ViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would call through
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.SelfUpdatePopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.SelfUpdatePopup.ViewModel value) {
            this.value = value;
            // Same rule as the exit listener: a null model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.noAction(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.SelfUpdatePopup.ViewModel value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.popup.SelfUpdatePopup.ViewModel value) {
            this.value = value;
            // Same rule again; the update click is only wired when a model is present.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.update(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): isForce
        flag 2 (0x4L): message
        flag 3 (0x8L): downloading
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): downloading is false
        flag 7 (0x80L): downloading is true
        flag 8 (0x100L): loading is false
        flag 9 (0x200L): loading is true
        flag 10 (0x400L): isForce is false
        flag 11 (0x800L): isForce is true
    flag mapping end*/
}
