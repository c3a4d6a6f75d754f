package com.valdetia.delivery.proceed;

import androidx.compose.runtime.internal.StabilityInferred;

import app.serialization.internal.v1_2;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class ProceedDeliveryDestination implements Destination {
	/**
	 * Single shared instance: equals holds for any instance, and the hash is fixed.
	 */
	public static final ProceedDeliveryDestination INSTANCE = new ProceedDeliveryDestination();
	/**
	 * The serializer is built on first use; PUBLICATION may run the initializer more than once,
	 * but every caller gets the first published value.
	 */
	public static final kotlin.Lazy serializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$lambda$0());
	public static final int stabilityBits;

	static {
		stabilityBits = 8;
	}

	public List getPathSegments() {
		// One segment that itself contains a slash, not two separate segments.
		return CollectionsKt.listOf("delivery/proceed");
	}

	public boolean equals(Object x) {
		if (this == x) {
			return true;
		}
		if (!(x instanceof ProceedDeliveryDestination)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return -1103369846;
	}

	public String toString() {
		return "ProceedDeliveryDestination";
	}

	private static final kotlinx.serialization.KSerializer _init_$lambda$0() {
		// INSTANCE is assigned before the lazy delegate, so it is non-null whenever this runs.
		return new v1_2("ProceedDeliveryDestination", INSTANCE, new Annotation[0]);
	}

	private final kotlinx.serialization.KSerializer cachedSerializer() {
		return (kotlinx.serialization.KSerializer) serializerDelegate$delegate.getValue();
	}

	public final kotlinx.serialization.KSerializer serializer() {
		return cachedSerializer();
	}

}
