package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewSettingBinding;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Row with an image, a title and an arrow; the screen sets its click listener.
 */
public class SettingView extends BaseCustomView<ViewSettingBinding, SettingView.ViewModel> {

    public SettingView(Context context) {
        super(context);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(final AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_setting);
        binding.setVm(viewModel);
    }

    /**
     * Null or empty titles are ignored, and the layout's text stays.
     */
    public void setTitle(String title) {
        if (title != null && !TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);
    }

    public class ViewModel extends BaseViewModel<SettingView> {

        public ViewModel(SettingView view) {
            super(view, true);
        }
    }
}
