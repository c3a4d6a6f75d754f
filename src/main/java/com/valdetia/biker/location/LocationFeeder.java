/*
 * Wraps the fused location client as a LocationCallback and republishes every fix as a
 * LocationResult in LiveData, tagged as real or mock. Fixes include the one-time last known
 * location as well as regular updates. start registers the callback and stop removes it; the
 * getters expose the latest real fix and the latest mock fix separately.
 */
package com.valdetia.biker.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationFeeder extends LocationCallback {
    private LocationRequest request;
    private FusedLocationProviderClient locationClient;
    private Context context;

    private Location lastRealLocation;
    private Location lastMockLocation;

    /**
     * Written with setValue, so every publish must happen on the main thread; for that, start has
     * to be called there so that the update looper is the main looper.
     */
    private MutableLiveData<LocationResult> locationResult = new MutableLiveData<>();

    public LocationFeeder(Context context, @NonNull LocationRequest request) {
        this(context, request, 10, 1);
    }

    public LocationFeeder(Context context, @NonNull LocationRequest request, int numLocations, int interval) {
        // Keeps the application context so the feeder does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.request = request;

        this.locationClient = LocationServices.getFusedLocationProviderClient(this.context);
    }

    private void publishResult(@Nullable Location location, boolean isMock) {
        locationResult.setValue(new LocationResult(location, isMock));
    }

    /**
     * A null fix publishes an empty result but leaves both stored last locations unchanged.
     */
    private void handleLocation(Location location) {
        if (location == null) {
            publishResult(null, false);
            return;
        }

        // Check for mock location first.
        boolean mock = isMock(location);
        if (mock) {
            lastMockLocation = location;
        } else {
            lastRealLocation = location;
        }
        publishResult(location, mock);
    }

    /**
     * @return The last mock location or null if none was received.
     */
    public Location getLastMockLocation() {
        return lastMockLocation;
    }

    public Location getLastRealLocation() {
        return lastRealLocation;
    }

    public LiveData<LocationResult> getLocationResult() {
        return locationResult;
    }

    @Override
    public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
        handleLocation(locationResult.getLastLocation());
    }

    public void start() {
        try {
            // The last known location is delivered once through the success listener, then regular
            // updates arrive on the calling thread's looper; a missing location permission throws
            // SecurityException, which publishes an empty result.
            locationClient.getLastLocation().addOnSuccessListener(this::handleLocation);
            locationClient.requestLocationUpdates(request, this, Looper.myLooper());
        } catch (SecurityException error) {
            publishResult(null, false);
        }
    }

    public void stop() {
        locationClient.removeLocationUpdates(this);
    }

    private boolean isMock(Location location) {
        if (location == null) return false;

        // Before Jelly Bean MR2 there is no per-location flag, so the global mock setting decides
        // for every fix: any value other than "0" marks it as mock.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION)
                    .equals("0");
        } else {
            return location.isFromMockProvider();
        }
    }
}
