/*
 * Binds the map screen to the base view model and adds no behaviour of its own.
 */
package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.activity.MapActivity;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class MapActivityVM extends BaseViewModel<MapActivity> {
    public MapActivityVM(MapActivity view) {
        super(view);
    }
}
