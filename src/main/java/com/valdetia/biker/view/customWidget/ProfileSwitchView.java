/*
 * A row with an icon, a title and a switch, set up from XML attributes. applyAttributes sets the
 * image (falling back to the launcher icon), the title and the switch's initial state (checked by
 * default), then tints the icon white when prefs report night mode. Callers watch toggles through
 * addOnCheckedChangeListener. setChecked writes the binding's checked variable instead of calling
 * the switch directly.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewSwitchItemBinding;
import com.valdetia.biker.util.ThemeUtils;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class ProfileSwitchView extends BaseCustomView<ViewSwitchItemBinding, ProfileSwitchView.ViewModel> {

    public ProfileSwitchView(Context context) {
        super(context);
    }

    public ProfileSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);

    }

    public ProfileSwitchView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileSwitchView, 0, 0);
        String headerText = typedArray.getString(2);
        // When no image attribute is given, the launcher icon is used.
        Drawable image = AppCompatResources.getDrawable(context, typedArray.getResourceId(1, R.drawable.ic_launcher));
        binding.image.setImageDrawable(image);
        setTitle(headerText);
        // The switch starts checked when the attribute is absent.
        boolean isChecked = typedArray.getBoolean(0, true);
        binding.switchBtn.setChecked(isChecked);
        typedArray.recycle();
        if(viewModel.prefs.isNightMode()) {
            ThemeUtils.applyColorFilterToImageView(binding.image, Color.WHITE);
        }
    }

    /**
     * The switch holds a single listener, so each call replaces the previous one.
     */
    public void addOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        binding.switchBtn.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void init(final AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_switch_item);
        binding.setVm(viewModel);
    }

    /**
     * Writes the binding's checked variable rather than calling setChecked on the switch itself.
     */
    public void setChecked(boolean checked) {
        binding.setChecked(checked);
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current text unchanged.
        if (title != null && !TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);
    }

    public class ViewModel extends BaseViewModel<ProfileSwitchView> {

        public ViewModel(ProfileSwitchView view) {
            super(view, true);
        }
    }
}
