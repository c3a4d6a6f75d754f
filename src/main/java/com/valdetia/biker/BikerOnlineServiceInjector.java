/*
 * Entry point the service component implements to fill a BikerOnlineService's injectable fields.
 */
package com.valdetia.biker;

public interface BikerOnlineServiceInjector {
    void inject(BikerOnlineService onlineService);
}
