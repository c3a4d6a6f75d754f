/*
 * Shows one News item from the fragment arguments: its image above HTML content with tappable
 * links. setupViews loads the media first and then the content. Any exception while reading or
 * showing the item sends the user back up, and the toolbar back arrow does the same.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentNewsDetailsBinding;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.viewmodel.BaseViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class NewsDetailsFragment extends BaseFragment<FragmentNewsDetailsBinding, NewsDetailsFragment.ViewModel> {
    private News news;


    private void setupViews() {
        // Both steps dereference news, so a missing EXTRA_NEWS value throws here and the catch in
        // onCreateView handles it.
        setupMedia();
        setupContent();
    }

    private void setupContent() {
        // Html.fromHtml turns the computed HTML into styled text, and LinkMovementMethod makes its
        // links respond to taps.
        binding.tvNewsContent.setText(Html.fromHtml(news.getComputedContent()));
        binding.tvNewsContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvNewsContent.setLinksClickable(true);

    }

    // loads the news image, hiding the view when there is none or loading fails
    private void setupMedia() {
        String url = news.getComputedMediaUrl();
        if (url != null) {
            // Corner radius 5 with no margin, in the pixels the transformation works with.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(5, 0);
            Picasso.get().load(url).
                    transform(transformation).
                    into(binding.ivNewsMedia, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed load hides the image view so no empty space stays above the
                            // text; a successful load needs no action.
                            binding.ivNewsMedia.setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.ivNewsMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_news_details);
        binding.setVm(viewModel);
        Bundle arguments = getArguments();
        if (arguments != null) {
            try {
                news = (News) arguments.getSerializable(Constants.EXTRA_NEWS);
                setupViews();
            } catch (Exception e) {
                // Posted because during onCreateView the root is not yet attached, and
                // findNavController finds the NavController through the view's parents. For
                // example, a null news makes getComputedMediaUrl throw and lands here.
                binding.getRoot().post(() -> Navigation.findNavController(binding.getRoot()).navigateUp());
            }
        }
        binding.aboutUsToolbar.setNavigationOnClickListener((v) -> {
            Navigation.findNavController(binding.getRoot()).navigateUp();
        });
        return binding.getRoot();
    }


    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    public static class ViewModel extends BaseViewModel<NewsDetailsFragment> {

        public ViewModel(NewsDetailsFragment view) {
            super(view, true);
        }

        public void onClick(View v) {
        }
    }
}
