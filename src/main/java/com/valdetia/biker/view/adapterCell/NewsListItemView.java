/*
 * Displays one News entry and opens its details on tap. onBind pushes the news and a debug flag
 * into the layout. It then loads the optional media image with Picasso, showing a placeholder
 * while loading and hiding the image when there is no URL or the load fails. The nested ViewModel
 * reads the news back from the binding and navigates to the details screen with it.
 */
package com.valdetia.biker.view.adapterCell;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ViewNewsListItemBinding;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class NewsListItemView extends BaseCustomView<ViewNewsListItemBinding, NewsListItemView.ViewModel> implements GenericAdapterView<News> {
    public NewsListItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_news_list_item);
        binding.setVm(viewModel);
    }

    public NewsListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBind(News model, int position, Object payload) {
        binding.setNews(model);
        // Recomputed on every bind; the layout decides what the flag changes.
        binding.setIsDebug(CommonUtility.isDebug());

        String computedMediaUrl = model.getComputedMediaUrl();
        if (computedMediaUrl != null) {
            // Made visible first because a recycled row may have been hidden by an earlier bind
            // that had no image or a failed load.
            binding.ivNewsMedia.setVisibility(View.VISIBLE);
            // Rounds the corners with a radius of 5 and no margin.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(5, 0);
            Picasso.get()
                    .load(computedMediaUrl)
                    .placeholder(R.drawable.place_holder_news_item)
                    .transform(roundedCornersTransformation)
                    .into(binding.ivNewsMedia, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed load hides the image instead of leaving the placeholder in
                            // place.
                            binding.ivNewsMedia.setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.ivNewsMedia.setVisibility(View.GONE);
        }
    }

    public NewsListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NewsListItemView(Activity activity) {
        super(activity);
    }

    public static class ViewModel extends BaseViewModel<NewsListItemView> {

        public ViewModel(NewsListItemView view) {
            super(view, true);
        }

        /**
         * The click parameter shadows the view field, hence this.view for the owning row.
         */
        public void onNewsItemClick(View view) {
            Bundle bundle = new Bundle();
            // The details screen receives the News as a Serializable under EXTRA_NEWS.
            bundle.putSerializable(Constants.EXTRA_NEWS, this.view.binding.getNews());
            // The NavController is looked up from the row's root view, so the row must sit inside
            // a navigation host when clicked.
            Navigation.findNavController(this.view.binding.getRoot()).navigate(R.id.newsDetails, bundle, NavUtils.leftToRightNavOption().build());
        }
    }
}
