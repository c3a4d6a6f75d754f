package com.valdetia.biker;

public interface BikerApplicationComponent {
    /**
     * Reached through a cast in Hilt_BikerApplication.inject, guarded there by the injected flag.
     */
    void inject(BikerApplication application);
}
