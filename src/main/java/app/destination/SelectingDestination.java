package app.destination;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.Lazy;

import com.valdetia.common.presentation.navigation.Destination;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class SelectingDestination implements Destination {

    /**
     * Single shared instance. equals treats every SelectingDestination as equal and hashCode is
     * constant, so all instances compare alike.
     */
    public static final SelectingDestination INSTANCE = new SelectingDestination();

    /**
     * PUBLICATION lets racing threads each build a serializer, but only the first one stored is
     * ever returned.
     */
    public static final Lazy serializerLazy = 
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ()->
        {
            return createSerializer();
        });


    public static final int stabilityBits = 8;
    private static final KSerializer createSerializer() 
    {
        // The serial name matches toString; renaming it changes how this destination is encoded.
        return new ObjectSerializer
        (
            "SelectingDDDestination", 
            INSTANCE, 
            new Annotation[0]
        );
    }

    private final KSerializer getCachedSerializer()
    {
        return (KSerializer)serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof SelectingDestination))
        { 
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() 
    {
        return 2037792510;
    }
    
    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() 
    {
        return "SelectingDDDestination";    
    }
}
