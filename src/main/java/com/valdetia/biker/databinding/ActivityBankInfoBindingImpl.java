/*
 * Binds a bank-account form to a BankInfoActivityVM and an AccountData. The holder name, IBAN and
 * bank name fill two edit texts and a text view. A loading flag swaps the save button for a
 * progress indicator, a validity flag enables that button, and a color flag picks the bank name's
 * color. Each setter stores its value, marks a bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Clicks and text edits go back to the view model through three small listener objects
 * and two text-changed callbacks.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.OnTextChanged;
import com.valdetia.biker.model.response.AccountData;
import com.valdetia.biker.view.customWidget.CustomButton;
import com.valdetia.biker.view.customWidget.CustomEditText;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.BankInfoActivityVM;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implementing OnTextChanged.Listener routes both text-changed callbacks into
 * _internalCallbackOnTextChanged here, where they are told apart by source id.
 */
public class ActivityBankInfoBindingImpl extends ActivityBankInfoBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar has an id but no bound expression, so it is listed here to land at slot 8 of
        // the nine-slot bindings array.
        sViewsWithIds.put(R.id.main_toolbar, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final CustomButton mboundView6;
    @NonNull
    private final AVLoadingIndicatorView mboundView7;
    // listeners
    private OnClickListenerImpl clickListenerImplVmChoiceBankNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 clickListenerImplVmSaveChangeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 clickListenerImplVmBackAndroidViewViewOnClickListener;
    /**
     * Text-changed callbacks for editName (source id 1) and editShebaNumber (source id 2), created
     * once in the constructor and reused whenever the watchers are attached.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback27;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback28;
    // Whole Flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a nine-entry array (indexes 0 to 8), which the
     * private constructor then unpacks.
     */
    public ActivityBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slots 2, 5, 8 and 4 become editName, editShebaNumber,
        // mainToolbar and tvBankName.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[2]
            , (CustomEditText) bindings[5]
            , (Toolbar) bindings[8]
            , (CustomTextView) bindings[4]
            );
        this.editName.setTag(null);
        this.editShebaNumber.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (CustomButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AVLoadingIndicatorView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBankName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnTextChanged(this, 1);
        mCallback28 = new OnTextChanged(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 is the "all" bit and every mask in
                // executeBindings includes it, so one pass rebinds everything. The per-variable
                // bits are 0x1 loading, 0x2 account, 0x4 vm, 0x8 text color and 0x10 validity.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidateAll has marked a bit that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 28, 3, 35, 29 and 61 match the ids each setter passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (3 == variableId) {
            setBankAccountInfo((AccountData) variable);
        }
        else if (35 == variableId) {
            setVm((BankInfoActivityVM) variable);
        }
        else if (29 == variableId) {
            setTextColor((boolean) variable);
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
        // Every setter follows the same order: store the field, mark its bit, notify, request a
        // rebind. Example: on a clean binding, setLoading(true) leaves the flags at 0x1, so the
        // next pass passes only the 0x21 checks and changes just the two visibilities.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setBankAccountInfo(@Nullable AccountData BankAccountInfo) {
        this.mBankAccountInfo = BankAccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BankInfoActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTextColor(boolean TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsValid(boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs while views are being
        // updated therefore sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass works from one consistent set of
        // values.
        boolean loading = mLoading;
        AccountData bankAccountInfo = mBankAccountInfo;
        BankInfoActivityVM vm = mVm;
        boolean textColor = mTextColor;
        boolean isValid = mIsValid;

        int saveButtonVisibility = 0;
        int loadingIndicatorVisibility = 0;
        String bankHolderName = null;
        String ibanNumber = null;
        String bankName = null;
        boolean bankNameMissing = false;
        String bankNameText = null;
        OnClickListenerImpl vmChoiceBankNameListener = null;
        OnClickListenerImpl1 vmSaveChangeClickListener = null;
        OnClickListenerImpl2 vmBackListener = null;
        int tvBankNameTextColor = 0;

        // Each mask pairs one variable's bit with 0x20, so its block runs when that variable
        // changed or after invalidateAll. The blocks that compute values come first and the view
        // updates follow, using the same masks.
        if ((dirtyFlags & 0x21L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // the save button is hidden while the loading indicator is shown
                saveButtonVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));
                loadingIndicatorVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // A null AccountData leaves all three strings null, so both edit texts get null
                // text and the bank name falls back to the hint. Only null triggers the hint; an
                // empty bank name is shown as empty text.
                if (bankAccountInfo != null) {
                    bankHolderName = bankAccountInfo.getBankHolderName();
                    ibanNumber = bankAccountInfo.getIbanNumber();
                    bankName = bankAccountInfo.getBankName();
                }
                bankNameMissing = bankName == null;
                if (bankNameMissing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // without a bank name the hint text is shown instead
                bankNameText = bankNameMissing ? this.tvBankName.getResources().getString(R.string.bank_name_hint) : bankName;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // With a null vm the three listener locals stay null, so the click listeners below
                // are cleared. The listener objects are created once and then re-pointed at each
                // new vm.
                if (vm != null) {
                    if (clickListenerImplVmChoiceBankNameAndroidViewViewOnClickListener == null) {
                        clickListenerImplVmChoiceBankNameAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmChoiceBankNameListener = clickListenerImplVmChoiceBankNameAndroidViewViewOnClickListener.setValue(vm);
                    if (clickListenerImplVmSaveChangeClickAndroidViewViewOnClickListener == null) {
                        clickListenerImplVmSaveChangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmSaveChangeClickListener = clickListenerImplVmSaveChangeClickAndroidViewViewOnClickListener.setValue(vm);
                    if (clickListenerImplVmBackAndroidViewViewOnClickListener == null) {
                        clickListenerImplVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    vmBackListener = clickListenerImplVmBackAndroidViewViewOnClickListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (textColor) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // True selects R.color.black and false selects R.color.hint_color, resolved
                // against tvBankName's resources.
                tvBankNameTextColor = ViewDataBinding.getColorFromResource(this.tvBankName, textColor ? R.color.black : R.color.hint_color);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Button 6 is enabled by validity here and hidden while loading further down; the
                // two settings act independently.
                this.mboundView6.setEnabled(isValid);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView6.setVisibility(saveButtonVisibility);
            this.mboundView7.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.editName, bankHolderName);
            TextViewBindingAdapter.setText(this.editShebaNumber, ibanNumber);
            TextViewBindingAdapter.setText(this.tvBankName, bankNameText);
        }
        // Only the 0x20 bit attaches the watchers. They are set on the pass after any
        // invalidateAll, including the constructor's, but not when a single variable changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editName, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback27, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.editShebaNumber, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback28, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Image 1 triggers back, layout 3 opens the bank-name choice, and button 6 saves.
            this.mboundView1.setOnClickListener(vmBackListener);
            this.mboundView3.setOnClickListener(vmChoiceBankNameListener);
            this.mboundView6.setOnClickListener(vmSaveChangeClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvBankName.setTextColor(tvBankNameTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BankInfoActivityVM value;
        /**
         * Returns null for a null vm, so the view gets no listener instead of one with nothing to
         * call.
         */
        public OnClickListenerImpl setValue(BankInfoActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.choiceBankName(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to saveChangeClick on the save button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BankInfoActivityVM value;
        public OnClickListenerImpl1 setValue(BankInfoActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.saveChangeClick(arg0); 
        }
    }
    /**
     * Same pattern again, with clicks going to back from the image view.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private BankInfoActivityVM value;
        public OnClickListenerImpl2 setValue(BankInfoActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.back(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        BankInfoActivityVM vm = mVm;
        // mVm is read once into a local, and an edit made while no vm is set is dropped. Only the
        // new text is forwarded; start, before and count are discarded.
        if (sourceId == 1) {
            if (vm != null) {
                vm.onNameTextChanged(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            if (vm != null) {
                vm.onShebaTextChanged(callbackArg_0);
            }
        }
    }
}
