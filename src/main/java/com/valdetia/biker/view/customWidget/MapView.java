/*
 * A list item for choosing a navigation app, bound through the generic adapter. onBind stores a
 * NavigationAppInfo in the layout binding. A tap calls onMapClick, which broadcasts that item's
 * name on the app event bus. Its ViewModel supplies a MapViewEventCallback as its event-bus
 * callback.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.databinding.ViewMapBinding;
import com.valdetia.biker.model.NavigationAppInfo;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class MapView extends BaseCustomView<ViewMapBinding, MapView.ViewModel> implements GenericAdapterView<NavigationAppInfo> {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(final AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_map);
        binding.setVm(viewModel);
    }


    public class ViewModel extends BaseViewModel<MapView> {

        public ViewModel(MapView view) {
            super(view, true);
        }

        public void onMapClick(View v) {
            // Reads the NavigationAppInfo that onBind last stored, so the broadcast name always
            // matches the item currently shown.
            bus.broadcastOnMapTypeClick(view.binding.getAppInfo().getName());
        }

        @Override
        protected AppEventBusCallbackMethods getEventBusCallback() {
            return new MapViewEventCallback(this);
        }

    }


    @Override
    public void onBind(NavigationAppInfo navigationAppInfo, int i, Object o) {
        binding.setAppInfo(navigationAppInfo);
    }
}
