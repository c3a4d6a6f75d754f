// Stand-in for the Courier MQTT client library (renamed com.obvaria): tracks whether the device has a usable network.
package com.obvaria.networktracker

interface NetworkStateTracker {
    /** True while the default network can reach the internet. */
    val isConnected: Boolean
}
