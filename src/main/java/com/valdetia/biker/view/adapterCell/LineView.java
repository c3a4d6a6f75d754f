/*
 * List cell that draws a timeline marker and ignores its bound string. Once layout has given the
 * root a width, it sizes the marker and centres it horizontally, then redraws.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewLineBinding;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class LineView extends BaseCustomView<ViewLineBinding, LineView.ViewModel> implements GenericAdapterView<String> {
    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_line);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(String item, int position, Object payloads) {

    }

    /**
     * Returning true asks the base view to deliver the onGlobalLayout callback below.
     */
    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected void onGlobalLayout() {
        // Radii are given in dp and converted to pixels for the current screen density.
        binding.materialTimelineView.setRadioOutlineRadius(PixelUtil.dpToPx(15f));
        binding.materialTimelineView.setRadioRadius(PixelUtil.dpToPx(7f));
        // Half the measured root width puts the marker's start at the centre; for example, a 320
        // px wide row gives a 160 px margin. Before layout the width is 0, which is why this waits
        // for the layout pass.
        binding.materialTimelineView.setRadioMarginStart(binding.getRoot().getWidth()/2);
        // Redraws with the new marker geometry.
        invalidate();
    }

    public static class ViewModel extends BaseViewModel<LineView> {
        public ViewModel(LineView view) {
            super(view, true);
        }
    }
}
