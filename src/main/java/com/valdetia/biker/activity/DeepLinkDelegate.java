/*
 * Passes a single SampleModuleLoader to BaseDeepLinkDelegate as a one-item list of loaders.
 */
package com.valdetia.biker.activity;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(SampleModuleLoader sampleModuleLoader) {
        super(Arrays.asList(new SampleModuleLoader[]{sampleModuleLoader}));
    }
}
