/*
 * One row of a connection check list. It binds a title, an action, one message per state, an item
 * number and a numeric state. The texts and number come from XML attributes in init or later from
 * the string-resource setters. The state setters switch among the ItemState values, and the view
 * model's getIcon picks a drawable from the state and the number.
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
import com.valdetia.biker.databinding.ViewCheckConnectionItemBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class CheckConnectItemView extends BaseCustomView<ViewCheckConnectionItemBinding, CheckConnectItemView.ViewModel> {

    /**
     * Plain int constants stored in the binding's state variable; getIcon treats Pending and
     * Processing alike.
     */
    public interface ItemState {
        int Pending = 0;
        int Success = 1;
        int Error = 2;
        int Processing = 3;
    }

    public static class ViewModel extends BaseViewModel<CheckConnectItemView> {
        public ViewModel(CheckConnectItemView view) {
            super(view, true);
        }

        public void onClick(View v) {
        }

        @DrawableRes
        public int getIcon(int position) {
            // Reads the outer view's binding, so bindView must already have run.
            switch (view.binding.getState()) {
                case ItemState.Pending:
                case ItemState.Processing:
                    switch (view.binding.getNumber()) {
                        case 1:
                            return R.drawable.ic_conection1_check_24px;
                        case 2:
                            return R.drawable.ic_conection2_check_24px;
                        case 3:
                            return R.drawable.ic_conection3_check_24px;
                        case 4:
                            return R.drawable.ic_conection4_check_24px;
                        case 5:
                            return R.drawable.ic_conection5_check_24px;
                        default:
                            return R.drawable.ic_connection_item_1;
                    }

                case ItemState.Success:
                    return R.drawable.ic_connection_item_check_fill;
                case ItemState.Error:
                    return R.drawable.ic_connection_item_error;
                default:
                    return R.drawable.ic_connection_item_1;
            }
        }
    }

    public CheckConnectItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_check_connection_item);
        if (attrs != null) {
            // Attributes are read by fixed index into the styleable array. getString gives null
            // for an absent text, and the number defaults to 1.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CheckConnectItemView);
            binding.setAction(a.getString(0));
            binding.setTitle(a.getString(5));
            binding.setErrorMsg(a.getString(1));
            binding.setPendingMsg(a.getString(3));
            binding.setSuccessMsg(a.getString(4));
            binding.setNumber(a.getInt(2, 1));
            a.recycle();
        }
        // Runs with or without attributes, so every item starts Pending.
        setPending();
    }

    /**
     * Each text setter resolves a string resource id against the view's context and replaces any
     * text that came from XML.
     */
    public void setAction(@StringRes  int action) {
        binding.setAction(getContext().getString(action));
    }

    public void setTitle(@StringRes  int title) {
        binding.setTitle(getContext().getString(title));
    }

    public void setErrorMsg(@StringRes int errorMsg) {
        binding.setErrorMsg(getContext().getString(errorMsg));
    }

    public void setPendingMsg(@StringRes int pendingMsg) {
        binding.setPendingMsg(getContext().getString(pendingMsg));
    }

    public void setSuccessMsg(@StringRes int successMsg) {
        binding.setSuccessMsg(getContext().getString(successMsg));
    }

    public void setPending() {
        binding.setState(ItemState.Pending);
    }

    public void setProcessing() {
        binding.setState(ItemState.Processing);
    }

    public void setError() {
        binding.setState(ItemState.Error);
    }

    public void setSuccess() {
        binding.setState(ItemState.Success);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        if (binding != null && binding.optionsModalPollutionLayout != null)
            binding.optionsModalPollutionLayout.setOnClickListener(l);
    }

    public CheckConnectItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckConnectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
