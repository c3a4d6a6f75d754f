/*
 * Lists news items: onCreate builds a vertical recycler view whose adapter makes a
 * NewsListItemView for each cell, then observes the view model's news list and appends it as a
 * section. The binding's loading flag is raised after observing starts and dropped on every
 * emission.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.ActivityNewsListBinding;
import com.valdetia.biker.view.adapterCell.NewsListItemView;
import com.valdetia.biker.viewmodel.activity.NewsListActivityVM;

import net.bravivik.genericadapter.Section;

public class NewsListActivity extends BaseActivity<ActivityNewsListBinding, NewsListActivityVM> {

    AppGenericAdapter adapter;

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AppGenericAdapter();
        // The provider ignores its context argument and builds each cell with this activity.
        adapter.setNewsListItemViewProvider(context -> new NewsListItemView(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_news_list);
        binding.setVm(viewModel);
        setupRecyclerView();
        viewModel.getNewsList().observe(this, list -> {
            // A null or empty list adds no section but still clears the loading flag below.
            if (list != null && list.size() > 0) {
                adapter.addSections(Section.NewsListItemView(list));
            }
            binding.setLoading(false);
        });
        binding.setLoading(true);
    }

    @Override
    NewsListActivityVM createViewModel() {
        return new NewsListActivityVM(this);
    }
}
