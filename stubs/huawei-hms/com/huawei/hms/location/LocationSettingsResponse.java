// Stand-in for Huawei HMS location (com.huawei.hms.location.LocationSettingsResponse), not served by the registry.
package com.huawei.hms.location;

public class LocationSettingsResponse {
}
