/*
 * Shows the apps from CommonUtility.getNavigationApps in a vertical list; the sections receive
 * this activity, and reloadList rebuilds the list.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.ActivityDefaultMapBinding;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.viewmodel.activity.DefaultMapActivityVM;

import net.bravivik.genericadapter.Section;

public class DefaultMapActivity extends BaseActivity<ActivityDefaultMapBinding, DefaultMapActivityVM> {
    AppGenericAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_default_map);
        binding.setVm(viewModel);
        // The adapter has to exist before reloadList, which clears and refills it.
        adapter = new AppGenericAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        reloadList();
    }

    public void reloadList() {
        // Clearing first keeps repeated calls from stacking duplicate sections.
        adapter.clearData();
        adapter.addSections(Section.MapView(CommonUtility.getNavigationApps(), this));
    }

    @Override
    DefaultMapActivityVM createViewModel() {
        return new DefaultMapActivityVM(this);
    }
}
