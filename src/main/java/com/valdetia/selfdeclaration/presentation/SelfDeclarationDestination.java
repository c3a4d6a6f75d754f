package com.valdetia.selfdeclaration.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SelfDeclarationDestination implements Destination {
    public static final int stable = 8;
    public static final SelfDeclarationDestination INSTANCE = new SelfDeclarationDestination();
    /**
     * With PUBLICATION, concurrent first calls may each build a serializer, but only one is kept.
     * Every candidate wraps the same INSTANCE, so any of them will do.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$createSerializer());

    private static final KSerializer _init_$createSerializer() {
        // The serial name "SelfDeclaration" also appears in toString; renaming it breaks decoding
        // of values encoded under the old name.
        return new ObjectSerializer("SelfDeclaration", INSTANCE, new Annotation[0]);
    }

    private final KSerializer resolveSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public List getAliases() {
        // These are the hyphenated and joined spellings that also refer to this destination.
        return CollectionsKt.listOf(new String[]{"self-declaration", "selfdeclaration"});
    }

    public final KSerializer serializer() {
        return resolveSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this type counts as equal, which is consistent with the constant hash
        // code below.
        return (obj instanceof SelfDeclarationDestination) && true;
    }

    @Override
    public int hashCode() {
        return 384499542;
    }

    @Override
    public String toString() {
        return "SelfDeclaration";
    }
}
