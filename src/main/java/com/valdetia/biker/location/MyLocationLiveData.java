/*
 * Exposes the device location from the Mapbox location engine as LiveData, and requests updates
 * only while the LiveData has active observers. Instances come only from the Builder, which picks
 * the engine for a context and turns interval, max wait time and priority into the engine request.
 */
package com.valdetia.biker.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;

public class MyLocationLiveData extends LiveData<Location> {
    private LocationEngine engine;
    private LocationEngineRequest request;

    /**
     * Updates arrive on the main looper, so setValue is valid here; a failure leaves the current
     * value unchanged.
     */
    private LocationEngineCallback<LocationEngineResult> callback = new LocationEngineCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {
            setValue(result.getLastLocation());
        }

        @Override
        public void onFailure(@NonNull Exception exception) {

        }
    };

    private MyLocationLiveData(LocationEngine engine, LocationEngineRequest request) {
        this.engine = engine;
        this.request = request;
    }

    private void requestLocation() {
        engine.requestLocationUpdates(request, callback, Looper.getMainLooper());
        // Asks for the last known location only when nothing has been emitted yet, so a new
        // observer gets a fix before the first periodic update.
        if (getValue() == null) {
            engine.getLastLocation(callback);
        }
    }

    private void stopLocationUpdates() {
        engine.removeLocationUpdates(callback);
    }

    /**
     * onActive and onInactive tie the engine subscription to there being at least one active
     * observer, so no updates are requested while nobody observes.
     */
    @Override
    protected void onActive() {
        super.onActive();
        requestLocation();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        stopLocationUpdates();
    }

    public static class Builder {
        private LocationEngine locationEngine;
        /**
         * Defaults are a 1000 ms interval, a 5000 ms max wait and high accuracy; the setters
         * return the builder and must be called before build, which reads the fields once.
         */
        private long interval = 1000;
        private long maxWaitTime = 5000;
        private int priority = LocationEngineRequest.PRIORITY_HIGH_ACCURACY;

        /**
         * You need a context to get the best location engine.
         * It can be activity, service or application context.
         */
        public Builder(Context context) {
            locationEngine = LocationEngineProvider.getBestLocationEngine(context);
        }

        public MyLocationLiveData build() {
            LocationEngineRequest request = new LocationEngineRequest.Builder(interval)
                    .setPriority(priority)
                    .setMaxWaitTime(maxWaitTime)
                    .build();

            return new MyLocationLiveData(locationEngine, request);
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setMaxWaitTime(long maxWaitTime) {
            this.maxWaitTime = maxWaitTime;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }
    }
}
