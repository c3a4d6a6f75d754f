package com.dorridex.bikerapp.common.app;

/**
 * Hilt_BikerApp casts its component to this type to inject the BikerApp.
 */
public interface BikerAppComponent {
    void injectBikerApp(BikerApp bikerApp);
}
