package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewProfileBinding;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Row with an image, a title and an arrow; the screen sets its click listener.
 */
public class ProfileView extends BaseCustomView<ViewProfileBinding, ProfileView.ViewModel> {

    public ProfileView(Context context) {
        super(context);
    }

    public ProfileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(final AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_profile);
        binding.setVm(viewModel);
    }

    /**
     * Null or empty titles are ignored, and the layout's text stays.
     */
    public void setTitle(String title) {
        if (title != null && !TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);
    }

    @BindingAdapter("profileViewTitle")
    public static void setProfileViewTitle(ProfileView view, String title) {
        view.setTitle(title);
    }

    public class ViewModel extends BaseViewModel<ProfileView> {

        public ViewModel(ProfileView view) {
            super(view, true);
        }
    }
}
