/*
 * Row with a title, an icon and a container whose contents can come from styled attributes in
 * R.styleable.RightDrawableView. Each constructor calls super and then readAttributes, which
 * copies any title, icon and background it finds onto the bound views. readAttributes writes to
 * binding, so binding must already be set when the super constructor returns.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewRightDrawableBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class RightDrawableView extends BaseCustomView<ViewRightDrawableBinding, RightDrawableView.ViewModel> {

    public RightDrawableView(Context context) {
        super(context);
        readAttributes(context,null);
    }

    public RightDrawableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public RightDrawableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Indexes 0, 1 and 2 are read as icon, title and background. They are positions in the
        // styleable array, so any change to that array's contents shifts which value lands where.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RightDrawableView, 0, 0);
        String title = attributes.getString(1);
        // A missing or empty title leaves the layout's own text in place.
        if(title!=null && !TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        Drawable drawable = attributes.getDrawable(0);
        // A missing icon or background likewise leaves the layout's defaults untouched.
        if(drawable!=null){
            binding.ivDrawable.setImageDrawable(drawable);
        }
        Drawable bgDrawable = attributes.getDrawable(2);
        if(bgDrawable!=null){
            binding.container.setBackground(bgDrawable);
        }
        // Recycled only after all three reads, since the TypedArray cannot be used once recycled.
        attributes.recycle();
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_right_drawable);
        binding.setVm(viewModel);
    }

    public class ViewModel extends BaseViewModel<RightDrawableView> {

        public ViewModel(RightDrawableView customView) {
            super(customView, true);
        }

        /**
         * Empty handler, so clicks routed here have no effect.
         */
        public void onClick(View v) {
        }

    }

}
