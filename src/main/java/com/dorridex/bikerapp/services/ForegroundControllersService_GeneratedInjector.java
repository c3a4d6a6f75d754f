package com.dorridex.bikerapp.services;

/**
 * Hilt_ForegroundControllersService casts its component to this type to inject the ForegroundControllersService.
 */
public interface ForegroundControllersService_GeneratedInjector {
    void injectForegroundControllersService(ForegroundControllersService foregroundControllersService);
}
