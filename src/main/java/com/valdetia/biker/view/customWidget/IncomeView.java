/*
 * A two-line view showing a title and a description. Both are filled from XML attributes at
 * inflation and can be changed later through setTitle and setDes. The one-argument constructor
 * reads no attributes, so both texts keep whatever the layout shows until a setter is called.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewIncomeBinding;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class IncomeView extends BaseCustomView<ViewIncomeBinding, IncomeView.ViewModel> {

    public IncomeView(Context context) {
        super(context);
    }

    public IncomeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public IncomeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IncomeView, 0, 0);
        // Index 1 supplies the title and index 0 the description. A missing attribute yields null,
        // which TextView.setText displays as empty text.
        String title = typedArray.getString(1);
        String des = typedArray.getString(0);
        setTitle(title);
        setDes(des);
        typedArray.recycle();
    }

    @Override
    protected void init(final AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_income);
        binding.setVm(viewModel);
    }

    /**
     * Overwrites the description text. A null argument shows empty text.
     */
    public void setDes(String des) {
        binding.tvDes.setText(des);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public class ViewModel extends BaseViewModel<IncomeView> {

        public ViewModel(IncomeView view) {
            super(view, true);
        }
    }
}
