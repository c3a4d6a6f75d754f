/*
 * Minimal adapter item view over strings. It binds its layout and hands it the view model, while
 * onBind takes no action on the data, position or payload it receives.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTestBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class TestItemView extends BaseCustomView <ViewTestBinding, TestItemView.ViewModel> implements GenericAdapterView<String> {
    public TestItemView(Context context) {
        super(context);
    }

    public TestItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TestItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_test);
        // The view model is set right after bindView, the same order the other item views in this
        // package follow.
        binding.setVm(viewModel);
    }

    public static class ViewModel extends BaseViewModel<TestItemView> {

        public ViewModel(TestItemView view) {
            super(view, true);
        }

        public void onClick(View view) {
        }
    }

    @Override
    public void onBind(String data, int pos, Object payload) {

    }
}
