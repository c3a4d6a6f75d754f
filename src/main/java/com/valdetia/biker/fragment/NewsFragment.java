/*
 * Shows news items in a RecyclerView. When the view is created, it installs an adapter filled with
 * shimmer placeholder rows. showNewsList later replaces those rows with real items, or flags the
 * layout as empty when there is nothing to show.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentNewsBinding;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.viewmodel.fragment.NewsFragmentVM;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;

public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsFragmentVM> {

  AppGenericAdapter adapter;

  /**
   * Must run after bindView because it uses binding.recyclerView. It shows 10 shimmer placeholder
   * rows until showNewsList supplies data.
   */
  private void handlePendingVisibleHint() {
    this.adapter = new AppGenericAdapter();
    binding.recyclerView.setAdapter(adapter);
    adapter.showShimmer(10, R.drawable.shimmer_transaction);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      @Nullable Bundle bundle) {
    bindView(layoutInflater, viewGroup, R.layout.fragment_news);

    binding.toolbar.setNavigationOnClickListener((e) -> navigateUp());
    handlePendingVisibleHint();
    return binding.getRoot();
  }

  public void showNewsList(ArrayList<News> newsList) {
    // A null or empty list only sets the empty flag and leaves the shimmer rows in place. A
    // non-empty list is cleared first so the placeholders go before the real sections are set.
    if (newsList != null && newsList.size() > 0) {
      adapter.clearData();
      adapter.setSections(Section.NewsListItemView(newsList));
    } else {
      binding.setIsEmpty(true);
    }
  }

  @Override
  protected NewsFragmentVM provideViewModel() {
    return new NewsFragmentVM(this);
  }
}
