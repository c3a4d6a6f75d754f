/*
 * Binds the barcode scanner screen's views to six bindable values: loading, code, isManual, vm,
 * isFlashOn and isValid. Each setter stores its value, sets one bit in mDirtyFlags, announces the
 * change and asks for a rebind. executeBindings then takes and clears those bits, works out
 * derived values only for the groups whose bits are set, and pushes them into the views. isManual
 * switches the screen between scanning and manual entry, isFlashOn picks the flash label, isValid
 * dims the next button, and vm supplies the click handlers through four reusable listener objects.
 * mDirtyFlags is the shared state, and it is read and written only under synchronized(this).
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.util.AppDataBindingUtils;

public class ActivityBarCodeScannerBindingImpl extends ActivityBarCodeScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the scanner view is found by its id, and it lands in slot 15 of the bindings array;
        // every other view this class keeps comes from slots 0 to 14.
        sViewsWithIds.put(R.id.scanner_view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutBottomPanel;
    @NonNull
    private final android.widget.LinearLayout flashContainer;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvFlash;
    @NonNull
    private final android.widget.LinearLayout manualToggleContainer;
    @NonNull
    private final android.widget.ImageView ivModeIcon;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvModeLabel;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvTitle;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout layoutManualInput;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton btnNext;
    @NonNull
    private final android.widget.LinearLayout layoutManualSwitch;
    @NonNull
    private final android.widget.Space spacer;
    // listeners
    private OnClickListenerImpl nextStepListener;
    private OnClickListenerImpl1 toggleFlashListener;
    private OnClickListenerImpl2 backListener;
    private OnClickListenerImpl3 toggleManualListener;

    public ActivityBarCodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the root view, which the private constructor
        // below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBarCodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are watched, which is why
        // onFieldChange can simply return false. The super class receives etCode from slot 6,
        // mainToolbar from slot 2 and the scanner view from slot 15.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.maskedEditText.MaskedEditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[15]
            );
        this.etCode.setTag(null);
        this.mainToolbar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBottomPanel = (android.widget.LinearLayout) bindings[1];
        this.layoutBottomPanel.setTag(null);
        this.flashContainer = (android.widget.LinearLayout) bindings[10];
        this.flashContainer.setTag(null);
        this.tvFlash = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[11];
        this.tvFlash.setTag(null);
        this.manualToggleContainer = (android.widget.LinearLayout) bindings[12];
        this.manualToggleContainer.setTag(null);
        this.ivModeIcon = (android.widget.ImageView) bindings[13];
        this.ivModeIcon.setTag(null);
        this.tvModeLabel = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[14];
        this.tvModeLabel.setTag(null);
        this.tvTitle = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.tvTitle.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.ivBack.setTag(null);
        this.layoutManualInput = (android.widget.LinearLayout) bindings[5];
        this.layoutManualInput.setTag(null);
        this.btnNext = (com.valdetia.biker.view.customWidget.CustomButton) bindings[7];
        this.btnNext.setTag(null);
        this.layoutManualSwitch = (android.widget.LinearLayout) bindings[8];
        this.layoutManualSwitch.setTag(null);
        this.spacer = (android.widget.Space) bindings[9];
        this.spacer.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll marks every group
        // dirty so that the first pass fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned, not ORed, with 0x40, the "all" bit. Every group mask used in
        // executeBindings (0x42, 0x44, 0x48, 0x50, 0x60) contains 0x40, so the next pass
        // recomputes and reapplies everything.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits that only setters set and that no view
        // reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 28, 40, 27, 35, 56 and 61 match the ids each setter passes to notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false. Passing null for a boolean
        // variable throws a NullPointerException when the cast unboxes it.
        boolean variableSet = true;
                if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (40 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setIsManual((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM) variable);
        }
        else if (56 == variableId) {
            setIsFlashOn((boolean) variable);
        }
        else if (61 == variableId) {
            setIsValid((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Only the field is stored: no dirty bit, no notification and no rebind. executeBindings
        // never reads mLoading, so this value changes no view.
        this.mLoading = Loading;
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        // Setters share one pattern: store the value, set its bit (code 0x2, isManual 0x4, vm 0x8,
        // isFlashOn 0x10, isValid 0x20), notify observers under the same id that setVariable uses,
        // then schedule executeBindings.
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsManual(boolean IsManual) {
        this.mIsManual = IsManual;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsFlashOn(boolean IsFlashOn) {
        this.mIsFlashOn = IsFlashOn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsValid(boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field here, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs while views are
        // being updated sets fresh bits for the next pass instead of being lost. The bindable
        // fields are read after the lock is released.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        boolean isManual = mIsManual;
        com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM vm = mVm;
        boolean isFlashOn = mIsFlashOn;
        boolean isValid = mIsValid;
        java.lang.String isManualModeLabel = null;
        android.graphics.drawable.Drawable isManualModeIcon = null;
        java.lang.String isManualTitle = null;
        int isManualToolbarColor = 0;
        int isManualBottomPanelColor = 0;
        int isManualGoneVisible = 0;
        android.graphics.drawable.Drawable isManualBackIcon = null;
        float isManualBottomMargin = 0;
        int isManualVisibleGone = 0;
        OnClickListenerImpl vmNextStep = null;
        OnClickListenerImpl3 vmToggleManual = null;
        OnClickListenerImpl1 vmToggleFlash = null;
        OnClickListenerImpl2 vmBack = null;
        java.lang.String isFlashOnText = null;
        float isValidAlpha = 0;

        // This group runs when isManual changed or everything is invalid. The higher bits ORed in
        // just below record only which branch ran, in the local copy; no later test in this method
        // reads them. With isManual true the title reads enter_manually, the back icon is ic_back,
        // the toolbar and bottom panel get primary colours, the manual input and next button are
        // shown, and the flash container and spacer are hidden. With false the title is
        // scan_barcode, the icon is ic_close, both backgrounds are transparent and the
        // visibilities are reversed.
        if ((dirtyFlags & 0x44L) != 0) {

                if (isManual) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                        // read isManual ? @string/enter_barcode : @string/enter_manually
                        isManualModeLabel = ((isManual) ? (tvModeLabel.getResources().getString(R.string.enter_barcode)) : (tvModeLabel.getResources().getString(R.string.enter_manually)));
                        // read isManual ? @drawable/barcode : @drawable/manual_code_entry
                        isManualModeIcon = ((isManual) ? (getDrawableFromResource(ivModeIcon, R.drawable.barcode)) : (getDrawableFromResource(ivModeIcon, R.drawable.manual_code_entry)));
                        // read isManual ? @color/colorPrimary : @color/transparent
                        isManualBottomPanelColor = ((isManual) ? (getColorFromResource(layoutBottomPanel, R.color.colorPrimary)) : (getColorFromResource(layoutBottomPanel, R.color.transparent)));
                        // read isManual ? View.VISIBLE : View.GONE
                        isManualVisibleGone = ((isManual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read isManual ? @dimen/barcode_manual_switch_margin_bottom_big : @dimen/barcode_manual_switch_margin_bottom_small
                        isManualBottomMargin = ((isManual) ? (layoutManualSwitch.getResources().getDimension(R.dimen.barcode_manual_switch_margin_bottom_big)) : (layoutManualSwitch.getResources().getDimension(R.dimen.barcode_manual_switch_margin_bottom_small)));
                        // read isManual ? @drawable/ic_back : @drawable/ic_close
                        isManualBackIcon = ((isManual) ? (getDrawableFromResource(ivBack, R.drawable.ic_back)) : (getDrawableFromResource(ivBack, R.drawable.ic_close)));
                        // read isManual ? @string/enter_manually : @string/scan_barcode
                        isManualTitle = ((isManual) ? (tvTitle.getResources().getString(R.string.enter_manually)) : (tvTitle.getResources().getString(R.string.scan_barcode)));
                        // read isManual ? @color/colorPrimaryDark : @color/transparent
                        isManualToolbarColor = ((isManual) ? (getColorFromResource(mainToolbar, R.color.colorPrimaryDark)) : (getColorFromResource(mainToolbar, R.color.transparent)));
                        // read isManual ? View.GONE : View.VISIBLE
                        isManualGoneVisible = ((isManual) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // When vm is null the four locals stay null, and the setOnClickListener calls further
            // down then clear the handlers. A non-null vm reuses any existing listener object and
            // only retargets it.
            if (((dirtyFlags & 0x48L) != 0)) {
                    if(vm != null) {
                            // read vm::back
                            vmBack = (((backListener == null) ? (backListener = new OnClickListenerImpl2()) : backListener).setValue(vm));
                            // read vm::toggleFlash
                            vmToggleFlash = (((toggleFlashListener == null) ? (toggleFlashListener = new OnClickListenerImpl1()) : toggleFlashListener).setValue(vm));
                            // read vm::nextStep
                            vmNextStep = (((nextStepListener == null) ? (nextStepListener = new OnClickListenerImpl()) : nextStepListener).setValue(vm));
                            // read vm::toggleManual
                            vmToggleManual = (((toggleManualListener == null) ? (toggleManualListener = new OnClickListenerImpl3()) : toggleManualListener).setValue(vm));
                    }
            }
            // For example, isFlashOn true gives the label turn_flash_off, offering to switch the
            // light off, and false gives turn_flash_on.
            if ((dirtyFlags & 0x50L) != 0) {

                    if ((dirtyFlags & 0x50L) != 0) {
                            if (isFlashOn) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    }

                    // read isFlashOn ? @string/turn_flash_off : @string/turn_flash_on
                    isFlashOnText = ((isFlashOn) ? (tvFlash.getResources().getString(R.string.turn_flash_off)) : (tvFlash.getResources().getString(R.string.turn_flash_on)));
            }
            // An invalid state only dims the next button to half opacity (0.5f against 1.0f). Its
            // click listener stays attached.
            if ((dirtyFlags & 0x60L) != 0) {

                    if ((dirtyFlags & 0x60L) != 0) {
                            if (isValid) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                    }

                    // read isValid ? 1.0f : 0.5f
                    isValidAlpha = ((isValid) ? (1.0f) : (0.5f));
            }

            // The code flows one way, into etCode; nothing here copies the user's typing back into
            // mCode.
            if ((dirtyFlags & 0x42L) != 0) {
                    TextViewBindingAdapter.setText(this.etCode, code);
            }
            // The colour ints become drawables through Converters before they are used as
            // backgrounds. The back icon and the switch's bottom margin go through the app's own
            // AppDataBindingUtils adapters, and the margin is the raw pixel dimension read from
            // resources.
            if ((dirtyFlags & 0x44L) != 0) {
                    ViewBindingAdapter.setBackground(this.mainToolbar, Converters.convertColorToDrawable(isManualToolbarColor));
                    ViewBindingAdapter.setBackground(this.layoutBottomPanel, Converters.convertColorToDrawable(isManualBottomPanelColor));
                    this.flashContainer.setVisibility(isManualGoneVisible);
                    ImageViewBindingAdapter.setImageDrawable(this.ivModeIcon, isManualModeIcon);
                    TextViewBindingAdapter.setText(this.tvModeLabel, isManualModeLabel);
                    TextViewBindingAdapter.setText(this.tvTitle, isManualTitle);
                    AppDataBindingUtils.setSrc(this.ivBack, isManualBackIcon);
                    this.layoutManualInput.setVisibility(isManualVisibleGone);
                    this.btnNext.setVisibility(isManualVisibleGone);
                    AppDataBindingUtils.setBottomMargin(this.layoutManualSwitch, isManualBottomMargin);
                    this.spacer.setVisibility(isManualGoneVisible);
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    this.flashContainer.setOnClickListener(vmToggleFlash);
                    this.manualToggleContainer.setOnClickListener(vmToggleManual);
                    this.ivBack.setOnClickListener(vmBack);
                    this.btnNext.setOnClickListener(vmNextStep);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                    TextViewBindingAdapter.setText(this.tvFlash, isFlashOnText);
            }
            // setAlpha is applied only when the SDK reported by getBuildSdkInt is 11 or higher; on
            // lower levels the button keeps its opacity.
            if ((dirtyFlags & 0x60L) != 0 && getBuildSdkInt() >= 11) {
                    // api target 11
                    this.btnNext.setAlpha(isValidAlpha);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener holds the view model it forwards to. setValue returns null for a null view
         * model, so the view then gets no listener at all, and onClick only runs while a non-null
         * value is attached. The clicked view is passed on to the view model method.
         */
        private com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextStep(arg0); 
        }
    }
    /**
     * Forwards a click to the view model's toggleFlash.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleFlash(arg0); 
        }
    }
    /**
     * Forwards a click to the view model's back.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Forwards a click to the view model's toggleManual.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value;
        public OnClickListenerImpl3 setValue(com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleManual(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): code
        flag 2 (0x4L): isManual
        flag 3 (0x8L): vm
        flag 4 (0x10L): isFlashOn
        flag 5 (0x20L): isValid
        flag 6 (0x40L): all
    flag mapping end*/
}
