// Stand-in for net.bravivik rxbusretrofitschema API_STATE (not on the registry): the phases an API call publishes on its bus.
package net.bravivik.rxbusretrofitschema;

public enum API_STATE {
    START,
    SUCCESS,
    FAILURE
}
