/*
 * Label-and-value row. init inflates the layout and binds the view model, and two data-binding
 * adapters let layout XML set the key and value texts through the kvvKey and kvvValue attributes.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewKeyValueBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class KeyValueView extends BaseCustomView<ViewKeyValueBinding, KeyValueView.ViewModel> {

    public KeyValueView(Context context) {
        super(context);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter("kvvKey")
    public static void setKey(KeyValueView view, String key) {
        view.binding.tvKey.setText(key);
    }

    @BindingAdapter("kvvValue")
    public static void setValue(KeyValueView view, String value) {
        view.binding.tvValue.setText(value);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_key_value);
        binding.setVm(viewModel);
    }

    public class ViewModel extends BaseViewModel<KeyValueView> {

        public ViewModel(KeyValueView customView) {
            super(customView, true);
        }

        /**
         * Empty handler, so clicks routed here have no effect.
         */
        public void onClick(View v) {
            // nothing
        }
    }
}
