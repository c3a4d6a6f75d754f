/*
 * A card with an image and a title whose background colour can show a selected state.
 * applyAttributes reads the image, title, select-mode flag, initial selection and three colour
 * resources, and tints the image white when prefs report night mode. With select mode off the card
 * keeps the normal colour, and setSelected only records the flag. With it on, the card shows the
 * selected colour or the disabled colour.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewHomeSelectWidgetBinding;
import com.valdetia.biker.util.ThemeUtils;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class HomeSelectWidgetView extends BaseCustomView<ViewHomeSelectWidgetBinding, HomeSelectWidgetView.ViewModel> {
    /**
     * Set to true by the first call to setSelected.
     */
    boolean initialized = false;
    SelectChangeListener selectChangeListener;
    boolean selected;
    boolean selectMode;
    /**
     * Colour ints resolved in applyAttributes. The one-argument constructor leaves them at 0, and
     * leaves select mode off, so they are never applied there.
     */
    int normalBackgroundColor;
    int selectedBackgroundColor;
    int disabledBackgroundColor;

    public HomeSelectWidgetView(Context context) {
        super(context);
    }

    public HomeSelectWidgetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public HomeSelectWidgetView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeSelectWidgetView, 0, 0);
        String headerText = typedArray.getString(5);
        Drawable image = AppCompatResources.getDrawable(context, typedArray.getResourceId(0, R.drawable.ic_launcher));
        binding.image.setImageDrawable(image);
        setTitle(headerText);
        selectMode = typedArray.getBoolean(2, false);
        selected = typedArray.getBoolean(3, false);
        // This runs before the three colours are read, so in select mode it paints with a colour
        // of 0. The block after the reads paints the card again with the real colours.
        setSelected(selected);
        normalBackgroundColor = ContextCompat.getColor(getContext(), typedArray.getResourceId(1, R.color.adapter_items_bg));
        selectedBackgroundColor = ContextCompat.getColor(getContext(), typedArray.getResourceId(4, R.color.snapp_green_dark));
        disabledBackgroundColor = ContextCompat.getColor(getContext(), typedArray.getResourceId(6, R.color.gray));

        if (selectMode) {
            setSelectModeBackground(selected);
        } else {
            binding.cardView.setCardBackgroundColor(normalBackgroundColor);
        }
        typedArray.recycle();
        // The night-mode flag comes from the prefs held by this view's ViewModel.
        if(viewModel.prefs.isNightMode()) {
            ThemeUtils.applyColorFilterToImageView(binding.image, Color.WHITE);
        }
    }

    /**
     * Binding adapter for "profileViewTitle". It goes through setTitle, so a null or empty title
     * is ignored.
     */
    @BindingAdapter("profileViewTitle")
    public static void setProfileViewTitle(HomeSelectWidgetView homeSelectWidgetView, String title) {
        homeSelectWidgetView.setTitle(title);
    }

    private void setSelectModeBackground(boolean selected) {
        if (selected) {
            binding.cardView.setCardBackgroundColor(selectedBackgroundColor);
        } else {
            binding.cardView.setCardBackgroundColor(disabledBackgroundColor);
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_home_select_widget);
        binding.setVm(viewModel);
    }


    /**
     * Returns this class's own flag. setSelected below does not call super, so View's built-in
     * selected state is never changed by it.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setLoading(boolean isLoading) {
        binding.setLoading(isLoading);
    }

    public void setSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        initialized = true;
        if (selectMode) {
            setSelectModeBackground(selected);
        }
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current text unchanged.
        if (title != null && !TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);
    }

    public class ViewModel extends BaseViewModel<HomeSelectWidgetView> {

        public ViewModel(HomeSelectWidgetView view) {
            super(view, true);
        }
    }

    /**
     * Declares no methods. setSelectChangeListener only stores an instance of it.
     */
    interface SelectChangeListener {

    }
}
