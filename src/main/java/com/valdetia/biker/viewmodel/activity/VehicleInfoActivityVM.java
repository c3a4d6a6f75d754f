/*
 * Fills the vehicle info screen from cached profile data when attached. The delivery category is
 * always shown, while the model and the two plate parts are shown only when vehicle info exists.
 */
package com.valdetia.biker.viewmodel.activity;

import android.view.View;

import com.valdetia.biker.activity.VehicleInfoActivity;
import com.valdetia.biker.databinding.ActivityVehicleInfoBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class VehicleInfoActivityVM extends BaseViewModel<VehicleInfoActivity> {
    public VehicleInfoActivityVM(VehicleInfoActivity view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        // getProfileData() is read again for each field and must not return null here, or attach
        // throws.
        String category = prefs.getProfileData().getDeliveryCategory();
        ((ActivityVehicleInfoBinding)view.binding).tvCategory.setText(category);
        // Without vehicle info, the model and plate views keep whatever text the layout gave them.
        if (prefs.getProfileData().getVehicleInfo() != null) {
            ((ActivityVehicleInfoBinding) view.binding).tvVehicle.setText(prefs.getProfileData().getVehicleInfo().getModel());
            String plate = prefs.getProfileData().getVehicleInfo().getPlateNumber();
            if (plate != null) {
                // Splits on "-" into top and bottom parts, with a missing part left empty. For
                // example, "12A345-67" gives "12A345" and "67", and "12A345" gives "12A345" and
                // "". Any third part is dropped, and "-" alone gives two empty strings because
                // split removes trailing empty parts.
                String[] plates = plate.split("-");
                String topNumber = plates.length > 0 ? plates[0] : "";
                String bottomNumber = plates.length > 1 ? plates[1] : "";
                ((ActivityVehicleInfoBinding) view.binding).tvTopNumber.setText(topNumber);
                ((ActivityVehicleInfoBinding) view.binding).tvBottomNumber.setText(bottomNumber);
            }
        }
    }

    public void back(View v) {
        view.onBackPressed();
    }
}
