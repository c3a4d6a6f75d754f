/*
 * Static divider row for the generic adapter. It only inflates its layout and view model, and
 * binding has nothing to apply because the item type is Void.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewDividerItemBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class DividerItemView extends BaseCustomView<ViewDividerItemBinding, DividerItemView.ViewModel> implements GenericAdapterView<Void> {

    public DividerItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        // The base bindView does the layout inflation and view-model creation; nothing else is
        // configured.
        bindView(R.layout.view_divider_item);
    }
    @Override
    public void onBind(Void nothing, int position, Object additional) {
    }
    public static class ViewModel extends BaseViewModel<DividerItemView> {
        public ViewModel(DividerItemView view) {
            super(view, true);
        }
    }

    public DividerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
