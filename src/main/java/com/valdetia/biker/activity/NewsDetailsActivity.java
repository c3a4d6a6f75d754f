/*
 * Shows one news item passed in the launching intent: onCreate reads the serialized News extra,
 * then populateViews loads its media image and renders its HTML content into the text view. The
 * news field is set only in onCreate, and every populate step reads it, so they must run after it
 * is assigned.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityNewsDetailsBinding;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.viewmodel.activity.NewsDetailsActivityVM;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class NewsDetailsActivity extends BaseActivity<ActivityNewsDetailsBinding, NewsDetailsActivityVM> {

    private News news;

    private void populateViews() {
        loadMedia();
        displayContent();
    }

    private void displayContent() {
        binding.tvNewsContent.setText(Html.fromHtml(news.getComputedContent()));
    }

    private void loadMedia() {
        String mediaUrl = news.getComputedMediaUrl();

        // A null URL hides the image view entirely instead of leaving an empty slot; otherwise the
        // image gets corners of radius 5 with no margin.
        if (mediaUrl != null) {
            RoundedCornersTransformation transform = new RoundedCornersTransformation(5, 0);
            Picasso.get()
                    .load(mediaUrl)
                    .transform(transform)
                    .into(binding.ivNewsMedia, new MediaLoadCallback(this));
        } else {
            binding.ivNewsMedia.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_news_details);
        binding.setVm(viewModel);
        // Without extras the screen keeps its bound layout and nothing is populated.
        if(getIntent().getExtras() == null) {
            return;
        }

        Bundle extras = getIntent().getExtras();
        // A failed cast or any error while populating closes the screen instead of showing partial
        // content.
        try {
            news = (News) extras.getSerializable(Constants.EXTRA_NEWS);
            populateViews();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    NewsDetailsActivityVM createViewModel() {
        return new NewsDetailsActivityVM(this);
    }
}
