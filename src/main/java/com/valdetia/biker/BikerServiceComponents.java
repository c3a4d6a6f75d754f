/*
 * Service-scoped child component, built per service through its Builder. It injects the services
 * named by its three injector interfaces, and ServiceScoped bindings are shared only within one
 * service's component.
 */
package com.valdetia.biker;

import com.valdetia.messaging.channel.data.firebase.source.service.FirebaseMessagingServiceInjector;
import com.valdetia.offering.ondemand.inridefloating.FloatingServiceInjector;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
@Subcomponent
public abstract class BikerServiceComponents implements
        BikerOnlineServiceInjector,
        FirebaseMessagingServiceInjector,
        FloatingServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {

    /**
     * Bound as Hilt's ServiceComponentBuilder in BikerApplicationComponent, so each service
     * component is a child of the singleton component and sees its bindings.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {}
}
