package com.valdetia.survey.presentation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import serializers.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lang.Lazy;

import serialization.KSerializer;
import serialization.Serializable;

import com.valdetia.common.presentation.navigation.Destination;

/**
 * Stateless singleton destination. Equality is by type only, so any instance matches INSTANCE.
 */
@StabilityInferred(parameters = 0)
@Serializable
public final class InAppSurveyDestination implements Destination {
    public static final int $stable = 8;
    
    @NonNull
    public static final InAppSurveyDestination INSTANCE = new InAppSurveyDestination();
    /**
     * The serializer is built on first use. PUBLICATION mode may run the factory on several
     * threads at once, but only one result is kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, 
        () -> InAppSurveyDestination.createSerializer()
    );

    @NonNull
    private static KSerializer createSerializer() {
        return new ObjectSerializer("InAppSurveyDestination", INSTANCE, new Annotation[0]);
    }

    @NonNull
    public final KSerializer serializer() {
        return (KSerializer) InAppSurveyDestination.serializerLazy.getValue();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof InAppSurveyDestination;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return 1026306650;
    }

    @Override
    @NonNull
    public String toString() {
        // Returns the short route-style name, not the class name.
        return "InAppSurvey";
    }
}
