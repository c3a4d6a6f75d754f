/*
 * Non-cancelable bottom sheet with rounded corners that shows an icon, a title, a message and one
 * or two buttons. Callers chain config and, if needed, onResume before showing it. The stored
 * values are copied into the binding variables in onCreateView, so config has to be called before
 * the view is created. Button bundles a label, resolved text and background colors and a click
 * listener. Its factories give a white-on-blue yes style and a blue-on-gray no style.
 */
package com.valdetia.biker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBottomSheetGeneralMessageBinding;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.viewmodel.BaseViewModel;

public final class GeneralMessageBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetGeneralMessageBinding, GeneralMessageBottomSheetFragment.ViewModel> {

    /**
     * Minimal view model for the sheet; the true flag is passed to BaseViewModel unchanged, and
     * onClick has an empty body.
     */
    public static class ViewModel extends BaseViewModel<GeneralMessageBottomSheetFragment> {
        public ViewModel(GeneralMessageBottomSheetFragment fragment) {
            super(fragment, true);
        }

        public void onClick(final View callerView) {
        }
    }

    @DrawableRes
    private int icon;
    private String title;
    private String message;
    private Button yesButton;
    private Button noButton;
    /**
     * Run with this fragment on every onResume; when it is null, nothing runs.
     */
    private ParameterizedRunnable<GeneralMessageBottomSheetFragment> onResumeAction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the rounded theme applies;
        // with cancelable false, back and outside touches do not dismiss the sheet, so only code
        // such as a button listener can close it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.RoundBottomSheet);
        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_general_message);

        binding.setVm(viewModel);
        binding.setView(this);
        // noButton may be null when the single-button config was used, and the binding then
        // receives null.
        binding.setYesBtn(yesButton);
        binding.setNoBtn(noButton);
        binding.setTitle(title);
        binding.setMessage(message);
        binding.setIcon(icon);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onResumeAction != null)
            onResumeAction.run(this);
    }

    //region state
    public GeneralMessageBottomSheetFragment config(@DrawableRes final int iconId, final String title, final String message, @NonNull final Button yesButton, @Nullable final Button noButton) {
        // Only stores the values; they reach the layout in onCreateView, so calling config after
        // the view exists does not change the visible sheet.
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.title = title;
        this.message = message;
        this.icon = iconId;
        return this;
    }

    /**
     * The single-button form passes null for the no button.
     */
    public GeneralMessageBottomSheetFragment config(@DrawableRes final int iconId, final String title, final String message, @NonNull final Button yesButton) {
        return config(iconId, title, message, yesButton, null);
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    /**
     * Stores the action and returns this so it can be chained after config.
     */
    public GeneralMessageBottomSheetFragment onResume(final ParameterizedRunnable<GeneralMessageBottomSheetFragment> action) {
        this.onResumeAction = action;
        return this;
    }
    /**
     * Colors are resolved against the context's theme at construction time, so textColor and
     * bgColor hold color values, not resource ids.
     */
    public static class Button {
        public final String text;
        @ColorInt
        public final int textColor;
        @ColorInt
        public final int bgColor;
        public final View.OnClickListener click;


        public Button(Context context, @StringRes int strRes, @ColorRes int textColor, @ColorRes int bgColor, View.OnClickListener click) {
            this.text = context.getString(strRes);
            this.textColor = ResourcesCompat.getColor(context.getResources(), textColor, context.getTheme());
            this.bgColor = ResourcesCompat.getColor(context.getResources(), bgColor, context.getTheme());
            this.click = click;
        }

        /**
         * Same as the resource-based constructor, but the label text is used as given instead of
         * being looked up.
         */
        public Button(Context context, String text, @ColorRes int textColor, @ColorRes int bgColor, View.OnClickListener click) {
            this.text = text;
            this.textColor = ResourcesCompat.getColor(context.getResources(), textColor, context.getTheme());
            this.bgColor = ResourcesCompat.getColor(context.getResources(), bgColor, context.getTheme());
            this.click = click;
        }

        /**
         * Blue text on a gray02 background.
         */
        public static Button defaultNo(Context context, @StringRes int strRes, View.OnClickListener click) {
            return new Button(context, strRes, R.color.blue, R.color.gray02, click);
        }

        /**
         * White text on a blue background; the overload below takes a literal label instead of a
         * string resource.
         */
        public static Button defaultYes(Context context, @StringRes int strRes, View.OnClickListener click) {
            return new Button(context, strRes, R.color.white, R.color.blue, click);
        }

        public static Button defaultYes(Context context, String text, View.OnClickListener click) {
            return new Button(context, text, R.color.white, R.color.blue, click);
        }
    }
    //endregion
}
