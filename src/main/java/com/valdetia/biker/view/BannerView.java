/*
 * Shows or hides a banner layout bound to a BannerModel. The model arrives either through the
 * "bannerModel" data-binding attribute or, while the view is attached to a window, from a shared
 * LiveData in AppPreferences. Both routes end in onBind, which pushes the model into the binding
 * and sets visibility.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;

import com.valdetia.biker.R;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.databinding.ViewBannerBinding;
import com.valdetia.biker.model.response.BannerModel;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class BannerView extends BaseCustomView<ViewBannerBinding, BannerView.ViewModel> implements GenericAdapterView<BannerModel> {

    /**
     * Held in a field so the same instance can be passed to removeObserver on detach. Position -1
     * and a null extra are passed because this call does not come from an adapter.
     */
    private Observer<BannerModel> bannerModelObserver = model-> this.onBind(model, -1, null);

    @BindingAdapter("bannerModel")
    public static void setBannerModel(BannerView view, BannerModel model) {
        view.onBind(model, -1, null);
    }

    public BannerView(Context context) {
        super(context);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_banner);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle owner, so only the removeObserver call in
        // onDetachedFromWindow stops updates to a detached view.
        AppPreferences.bannerModelLiveData().observeForever(bannerModelObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        AppPreferences.bannerModelLiveData().removeObserver(bannerModelObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onBind(BannerModel model, int position, Object object) {
        binding.setModel(model);
        // A null or expired model hides the view with GONE, so it takes no layout space; any other
        // model makes it visible.
        setVisibility(model==null || model.isExpired()? GONE: VISIBLE);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<BannerView> {
        public ViewModel(BannerView view) {
            super(view, true);
        }


    }
}
