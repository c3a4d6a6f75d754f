package com.dorridex.bikerapp.common.view.floating;

/**
 * Hilt_FloatingButtonReceiverActivity casts its component to this type to inject the FloatingButtonReceiverActivity.
 */
public interface FloatingButtonReceiverActivity_GeneratedInjector {
    void injectFloatingButtonReceiverActivity(FloatingButtonReceiverActivity floatingButtonReceiverActivity);
}
