/*
 * Binds one price-option row: the root LinearLayout takes its background and click handler from
 * the bound state, and the price text shows the option's amount. Each of the three setters stores
 * its value, sets its bit in mDirtyFlags, announces the change and requests a rebind.
 * executeBindings later takes a snapshot of the bits and recomputes only the views whose inputs
 * changed. The flag word is the only state that setters and the bind pass share, and every access
 * to it is under the instance lock.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.model.IncreaseCreditOption;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.PriceListItemView;

public class ViewPriceListItemBindingImpl extends ViewPriceListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public ViewPriceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array: slot 0 is the root layout and
        // slot 1 is the price text that the superclass stores as tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPriceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that inflation left on the bound views keeps them from being taken for
        // binding markers later.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first bind pass fill all views, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the 0x8 bit is part of every
                // mask that executeBindings tests.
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
        // The ids matched here are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves all state untouched.
        if (35 == variableId) {
            setVm((PriceListItemView.ViewModel) variable);
        }
        else if (2 == variableId) {
            // The cast unboxes the value, so passing null throws a NullPointerException instead of
            // setting false.
            setPriceClick((boolean) variable);
        }
        else if (38 == variableId) {
            setOption((IncreaseCreditOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PriceListItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled pass sees this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPriceClick(boolean PriceClick) {
        this.mPriceClick = PriceClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable IncreaseCreditOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass marks its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int priceClickTextColor = 0;
        Drawable priceClickBackground = null;
        String optionFormattedAmount = null;
        PriceListItemView.ViewModel vm = mVm;
        boolean priceClick = mPriceClick;
        IncreaseCreditOption option = mOption;
        OnClickListenerImpl vmChoicePriceListener = null;
        boolean priceClickValue = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // One listener instance is created lazily and then reused. It is re-pointed at the
            // current model instead of being replaced.
            if (vm != null) {
                // read vm::choicePrice
                vmChoicePriceListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(vm));
            }
        }
        // 0xa is priceClick (0x2) plus invalidate-all (0x8). After setPriceClick(true), the flags
        // are 0x2, so only the colour and background are recomputed, giving white text on the "on"
        // drawable.
        if ((dirtyFlags & 0xaL) != 0) {
                priceClickValue = (priceClick) ? true : false;
                if((dirtyFlags & 0xaL) != 0) {
                    if(priceClickValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read priceClick ? @color/white : @color/black
                priceClickTextColor = priceClickValue ? getColorFromResource(tvPrice, R.color.white) : getColorFromResource(tvPrice, R.color.black);
                // read priceClick ? @drawable/credit_option_on_bg : @drawable/credit_option_off_bg
                priceClickBackground = priceClickValue ? getDrawableFromResource(mboundView0, R.drawable.credit_option_on_bg) : getDrawableFromResource(mboundView0, R.drawable.credit_option_off_bg);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null option leaves the amount null, so the text is cleared rather than left stale.
            if (option != null) {
                // read option.formattedAmount()
                optionFormattedAmount = option.formattedAmount();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, priceClickBackground);
            this.tvPrice.setTextColor(priceClickTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no model the listener stays null, and any earlier click handler is removed from
            // the root.
            this.mboundView0.setOnClickListener(vmChoicePriceListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, optionFormattedAmount);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PriceListItemView.ViewModel value;
        /**
         * Returning null for a null model lets the caller install no listener at all.
         */
        public OnClickListenerImpl setValue(PriceListItemView.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the model most recently set by executeBindings.
            this.value.choicePrice(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: priceClick
        0x4L: option
        0x8L: invalidate all
        0x10L / 0x20L: priceClick ? @color/white : @color/black
        0x40L / 0x80L: priceClick ? @drawable/credit_option_on_bg : @drawable/credit_option_off_bg
    */
}
