/*
 * Warning banner with a message and an action link. init reads both texts from
 * R.styleable.WarningView and shows each text view only when its attribute is non-empty.
 * setMessage can later fill and reveal the message, and hideWarning hides both views.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewWarningBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class WarningView extends BaseCustomView<ViewWarningBinding, WarningView.ViewModel> {

    public WarningView(Context context) {
        super(context);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides both views; in this class only init ever shows the action link, so it stays hidden
     * afterwards.
     */
    public void hideWarning() {
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvActionLink.setVisibility(View.GONE);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_warning);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WarningView);
        // Index 1 holds the message and index 0 the action text, as positions in the styleable
        // array.
        String message = typedArray.getString(1);

        // A missing or empty message hides the text view rather than showing a blank line.
        if (message != null && !TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(message);
        } else {
            binding.tvMessage.setVisibility(View.GONE);
        }

        String actionText = typedArray.getString(0);
        if (actionText != null && !TextUtils.isEmpty(actionText)) {
            binding.tvActionLink.setVisibility(View.VISIBLE);
            binding.tvActionLink.setText(actionText);
        } else {
            binding.tvActionLink.setVisibility(View.GONE);
        }
        // Recycled only after both reads, since the TypedArray cannot be used once recycled.
        typedArray.recycle();
    }

    public void setMessage(String message) {
        // A null or empty message is ignored and the current text and visibility stay as they are,
        // so hiding the message needs hideWarning.
        if (message != null && !TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(message);
        }

    }

    /**
     * Static and built with the one-argument base constructor; it adds no handlers of its own.
     */
    public static class ViewModel extends BaseViewModel<WarningView> {

        public ViewModel(WarningView customView) {
            super(customView);
        }

    }

}
