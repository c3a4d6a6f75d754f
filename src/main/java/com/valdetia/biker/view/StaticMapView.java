/*
 * List item that shows a static map image for a terminal. onBind stores the terminal. When both
 * the terminal and the last known device location exist, it gets an origin-destination image URL
 * from SnappMapUtils and loads it into mapImage, hiding the ccc view from the completion callback;
 * otherwise ccc is hidden at once. The view model's exit broadcasts a dismiss-bottom-sheet event
 * on the bus.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewStaticMapBinding;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.servicecontroller.LocationController;
import com.valdetia.biker.util.SnappMapUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class StaticMapView extends BaseCustomView<ViewStaticMapBinding, StaticMapView.ViewModel> implements GenericAdapterView<Terminal> {

    public StaticMapView(Context context) {
        super(context);
    }

    /**
     * Holds the last item passed to onBind, and is assigned even when that item is null.
     */
    Terminal terminal;

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_static_map);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(Terminal item, int position, Object viewModel) {
        this.terminal = item;
        Location location = LocationController.getLastKnownLocation();
        // Example: a terminal with no known device location skips the map load and hides ccc
        // immediately.
        if (item != null && location != null) {
            LatLng destination = new LatLng(item.getLatitude(), item.getLongitude());
            LatLng origin = new LatLng(location.getLatitude(), location.getLongitude());
            String baseUrl = SnappMapUtils.getOriginDestinationImageUrl(origin, destination);
            SnappMapUtils.loadSmapUrl(baseUrl + "", binding.mapImage, () -> {
                // ccc is hidden in both branches; only the timing differs, since here it waits for
                // the load callback.
                binding.ccc.setVisibility(View.GONE);
            });
        } else {
            binding.ccc.setVisibility(View.GONE);
        }

    }

    /**
     * Static, unlike the other views' models, and built with the base class's one-argument
     * constructor.
     */
    public static class ViewModel extends BaseViewModel<StaticMapView> {

        public ViewModel(StaticMapView customView) {
            super(customView);
        }

        /**
         * Overrides the base exit so that leaving dismisses the bottom sheet through the bus.
         */
        @Override
        public void exit(View v) {
            bus.broadcastDismissBottomSheet();
        }

    }
}
