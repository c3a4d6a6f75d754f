/*
 * Renders one step of a required-permission list: a numbered title, an action label, and a message
 * and icon that depend on the state. Texts come from XML attributes at inflation or from the
 * string-resource setters later. All of them are written into the data binding rather than kept in
 * fields. The item starts in the Pending state and moves to Success through setSuccess, and the
 * nested view model maps that state to an icon. Click listeners go to an inner layout, not to the
 * view itself.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewRequiredPermissionItemBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class RequiredPermissionItemView extends BaseCustomView <ViewRequiredPermissionItemBinding, RequiredPermissionItemView.ViewModel>{

    public RequiredPermissionItemView(Context context) {
        super(context);
    }

    public RequiredPermissionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RequiredPermissionItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_required_permission_item);
        // In edit mode the attributes are not read and no state is set.
        if (!isInEditMode()) {
            if (attrs != null) {
                // Values are read by styleable index, and missing strings come back as null.
                // Number defaults to 1 and noUnderline to false when absent. The array is recycled
                // once all seven reads are done.
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RequiredPermissionItemView);
                binding.setAction(a.getString(0));
                binding.setTitle(a.getString(6));
                binding.setErrorMsg(a.getString(1));
                binding.setPendingMsg(a.getString(4));
                binding.setSuccessMsg(a.getString(5));
                binding.setNumber(a.getInt(3, 1));
                binding.setNoUnderline(a.getBoolean(2, false));

                a.recycle();
            }
            // Runs with or without attributes, so each instance outside edit mode starts as
            // Pending.
            setPending();
        }
    }

    /**
     * Each text setter resolves a string resource id against the context, so it takes an id, not
     * literal text. An unknown id makes getString throw.
     */
    public void setAction(@StringRes int action){
        binding.setAction(getContext().getString(action));
    }
    public void setTitle(@StringRes int title){
        binding.setTitle(getContext().getString(title));
    }
    public void setPendingMsg(@StringRes int pending_msg){
        binding.setPendingMsg(getContext().getString(pending_msg));
    }
    public void setSuccessMsg(@StringRes int success_msg){
        binding.setSuccessMsg(getContext().getString(success_msg));
    }
    public void setErrorMsg(@StringRes int error_msg){
        binding.setErrorMsg(getContext().getString(error_msg));
    }

    public void setNoUnderline(boolean noUnderline) {
        binding.setNoUnderline(noUnderline);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Forwards the listener to the inner layout. While binding is still null, the listener is
        // dropped without effect.
        if (binding != null && binding.optionsModalPollutionLayout != null){
            binding.optionsModalPollutionLayout.setOnClickListener(l);
        }
    }
    public void setSuccess(){
        binding.setState(ItemState.Success);
    }
    public void setPending(){
        binding.setState(ItemState.Pending);
    }

    public static class ViewModel extends BaseViewModel<RequiredPermissionItemView> {

        public ViewModel(RequiredPermissionItemView view) {
            super(view, true);
        }

        @DrawableRes
        public int getIcon(){
            // Pending and Success each get their own drawable, and any other state value falls to
            // the empty drawable.
            switch (view.binding.getState()){
                case ItemState.Pending: return R.drawable.icn_error_fill_24;
                case ItemState.Success: return R.drawable.ic_connection_item_check_fill;
                default: return R.drawable.ic_empty_24dp;
            }
        }

        public void onClick(View view) {
        }
    }

    /**
     * Plain int constants, stored in the binding as its state and used as the switch cases in
     * getIcon.
     */
    public interface ItemState{
        int Pending = 0;
        int Success = 1;
    }
}
