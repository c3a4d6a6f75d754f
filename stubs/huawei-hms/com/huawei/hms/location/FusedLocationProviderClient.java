// Stand-in for Huawei HMS location (com.huawei.hms.location.FusedLocationProviderClient), not served by the registry: keeps its callbacks, delivers no fixes.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = new LinkedHashSet<>();

    public Task<Location> getLastLocation() {
        return Task.forException(new IllegalStateException("Huawei Mobile Services are not available"));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Task.forResult(null);
    }
}
