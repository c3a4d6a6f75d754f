/*
 * Hosts the map screen: onCreate binds activity_map and attaches the view model that
 * createViewModel builds with this activity.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityMapBinding;
import com.valdetia.biker.viewmodel.activity.MapActivityVM;

public class MapActivity extends BaseActivity<ActivityMapBinding, MapActivityVM> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_map);
        binding.setVm(viewModel);
    }

    @Override
    MapActivityVM createViewModel() {
        return new MapActivityVM(this);
    }
}
