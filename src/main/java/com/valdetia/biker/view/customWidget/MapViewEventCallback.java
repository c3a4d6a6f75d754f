package com.valdetia.biker.view.customWidget;

import com.valdetia.biker.application.AppEventBusCallbackMethods;

/**
 * A map row's bus callback: the map type picked in any row becomes the default map, and the row
 * binds again so its selection (NavigationAppInfo.isSelected reads the default) follows.
 */
public class MapViewEventCallback extends AppEventBusCallbackMethods {
    private final MapView.ViewModel viewModel;

    public MapViewEventCallback(MapView.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onOnMapTypeClick(String mapName) {
        viewModel.prefs.setDefaultMapName(mapName);
        viewModel.view.binding.invalidateAll();
    }
}
