// Stand-in for Huawei HMS location (com.huawei.hms.location.SettingsClient), not served by the registry: the check fails, as HMS is absent.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forException(new IllegalStateException("Huawei Mobile Services are not available"));
    }
}
