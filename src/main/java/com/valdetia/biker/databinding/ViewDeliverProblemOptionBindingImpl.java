/*
 * Renders one option row from two inputs. The option's title and selected state style the row, and
 * the view model handles clicks on the whole row. Each setter stores a value, sets a bit in
 * mDirtyFlags (view model 0x1, option 0x2) and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the affected views. invalidateAll sets 0x4,
 * which both masks include, so the first pass applies both inputs.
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
import com.valdetia.biker.model.DeliverProblemOption;
import com.valdetia.biker.view.adapterCell.DeliverProblemOptionView;
import com.valdetia.biker.view.customWidget.CustomTextView;

public class ViewDeliverProblemOptionBindingImpl extends ViewDeliverProblemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView titleText;
    // cached click listener
    private OnClickListenerImpl mVmOnClickListener;

    /**
     * mapBindings collects the two bound views: index 0 is the row's LinearLayout and index 1 is
     * the title text.
     */
    public ViewDeliverProblemOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDeliverProblemOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With option and vm still null, it shows a null title, the
        // unselected styling and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks cover, so no pending change
                // is skipped.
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
        // 38 and 35 are the same ids each setter passes to notifyPropertyChanged. Any other id
        // returns false to report that the variable does not belong to this layout.
        if (38 == variableId) {
            setOption((DeliverProblemOption) variable);
        }
        else if (35 == variableId) {
            setVm((DeliverProblemOptionView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only replacing the option object sets a bit. Changing isSelected on the same object does
     * not, so the row restyles only when setOption is called again or the binding is invalidated.
     */
    @Override
    public void setOption(@Nullable DeliverProblemOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable DeliverProblemOptionView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing the flags together means a setter racing this pass marks a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliverProblemOptionView.ViewModel vm = mVm;
        DeliverProblemOption option = mOption;

        boolean optionIsSelected = false;
        int optionTextColor = 0;
        Drawable optionBackground = null;
        String optionTitle = null;
        View.OnClickListener vmOnClickListener = null;

        // Mask 0x6 means the option changed or a full pass is running. A selected option gives
        // black text and the selected_problem_option_bg background; an unselected one gives white
        // text and white_boarder_primary_background2. The color is resolved against the title view
        // and the drawable against the row.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves selected false and the title null, so the row shows the
                // unselected style with no text.
                if (option != null) {
                    // read option.isSelected()
                    optionIsSelected = option.isSelected();
                    // read option.getTitle()
                    optionTitle = option.getTitle();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(optionIsSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read optionIsSelected ? @color/black : @color/white
                optionTextColor = ((optionIsSelected) ? (getColorFromResource(titleText, R.color.black)) : (getColorFromResource(titleText, R.color.white)));
                // read optionIsSelected ? @drawable/selected_problem_option_bg : @drawable/white_boarder_primary_background2
                optionBackground = ((optionIsSelected) ? (getDrawableFromResource(rootLayout, R.drawable.selected_problem_option_bg)) : (getDrawableFromResource(rootLayout, R.drawable.white_boarder_primary_background2)));
        }
        // Mask 0x5 means the view model changed or a full pass is running. A null vm yields a null
        // listener, which removes the row's click handler below. The listener object is reused
        // across passes.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                        vmOnClickListener = (((mVmOnClickListener == null) ? (mVmOnClickListener = new OnClickListenerImpl()) : mVmOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(vmOnClickListener);
        }
        // The background goes on the whole row, while the title and its color go on the text view.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, optionBackground);
            TextViewBindingAdapter.setText(this.titleText, optionTitle);
            this.titleText.setTextColor(optionTextColor);
        }
    }
    /**
     * Forwards row clicks to the view model's onClick. setValue returns null for a null model, so
     * no listener is installed that would dereference it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DeliverProblemOptionView.ViewModel value;
        public OnClickListenerImpl setValue(DeliverProblemOptionView.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
