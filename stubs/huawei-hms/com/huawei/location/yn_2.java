// Stand-in for Huawei HMS location internals (shrunk name com.huawei.location.yn_2, a location-service kind), not served by the registry.
package com.huawei.location;

public enum yn_2 {
    VDR
}
