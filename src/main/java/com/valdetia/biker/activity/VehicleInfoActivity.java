/*
 * Vehicle information screen that inflates its layout and binds the view model from
 * createViewModel to it. Nothing else happens here; any behavior beyond this binding comes from
 * the layout and view model.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityVehicleInfoBinding;
import com.valdetia.biker.viewmodel.activity.VehicleInfoActivityVM;

public class VehicleInfoActivity extends BaseActivity<ActivityVehicleInfoBinding, VehicleInfoActivityVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_vehicle_info);
        binding.setVm(viewModel);
    }

    @Override
    VehicleInfoActivityVM createViewModel() {
        return new VehicleInfoActivityVM(this);
    }
}
