package com.dorridex.bikerapp.services;

/**
 * Hilt_FcmService casts its component to this type to inject the FcmService.
 */
public interface FcmService_GeneratedInjector {
    void injectFcmService(FcmService fcmService);
}
