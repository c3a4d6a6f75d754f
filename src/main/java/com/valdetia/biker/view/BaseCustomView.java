/*
 * Base for RelativeLayout custom views that inflate a data-binding layout, build a matching view
 * model and tie the model's attach and detach to the window. Every constructor calls init, where a
 * subclass calls bindView with its layout. bindView fills binding and viewModel, which the attach
 * and detach hooks then use. In the layout editor the layout is inflated plainly and no view model
 * is created.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.util.TimeDebug;
import com.valdetia.biker.util.VMUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class BaseCustomView<B extends ViewDataBinding, VM extends BaseViewModel> extends RelativeLayout {
    public B binding;
    public VM viewModel;

    public BaseCustomView(Context context) {
        super(context);
        init(null);
    }

    /**
     * Outside edit mode this must run before the view is attached, because the attach and detach
     * hooks call viewModel without a null check.
     */
    protected final void bindView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(inflater, layoutResID, this, true);
            viewModel = (VM) VMUtils.buildVMFromGenericView(this);

            try {
                // Finds a setVm method on the generated binding by reflection, matching the exact
                // view model class. If the layout declares no such variable, the lookup throws,
                // the error is only logged, and the view model stays unbound.
                binding.getClass().getMethod("setVm", viewModel.getClass()).invoke(binding, viewModel);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            inflater.inflate(layoutResID, this, true);
        }
    }

    @CallSuper
    protected void init(@Nullable AttributeSet attrs) {
        if (!isInEditMode() && needsGlobalLayoutListener()){
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try{
                        // The listener removes itself first, so onGlobalLayout runs at most once
                        // per view; any exception from it is swallowed.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        BaseCustomView.this.onGlobalLayout();
                    }catch (Exception ignore){ }

                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        TimeDebug.startLog();
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            viewModel.attach();
        }
        TimeDebug.log("onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        TimeDebug.startLog();
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            viewModel.detach();
        }
        TimeDebug.log("onAttachedToWindow");
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    /**
     * A subclass returns true to receive the one-shot onGlobalLayout callback that init registers.
     */
    protected boolean needsGlobalLayoutListener() {
        return false;
    }

    protected void onGlobalLayout() {

    }
}
