package app.delivery.model;

import app.model3.Id;

import app.serialization.internal.v1_2;

import com.valdetia.delivery.proceed.model.Delivery;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UnknownDeliveriesPlaceholder implements Delivery {
	public static final UnknownDeliveriesPlaceholder INSTANCE = new UnknownDeliveriesPlaceholder();
	public static final Id ID = Id.Companion.of("unknown_deliveries_placeholder");
	public static final boolean PLACEHOLDER_FLAG = false;
	/**
	 * PUBLICATION mode lets concurrent threads each build a serializer, but only the first result
	 * is kept. The serializer wraps INSTANCE, which is assigned earlier.
	 */
	public static final Lazy SERIALIZER_LAZY = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

	public static final KSerializer createSerializer() {
		return new v1_2("com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder", INSTANCE, new Annotation[0]);
	}

	public final KSerializer getDescriptor() {
		return (KSerializer) SERIALIZER_LAZY.getValue();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnknownDeliveriesPlaceholder)) {
			return false;
		}
		return true;
	}

	@Override
	public Id getId() {
		return ID;
	}

	@Override
	public int hashCode() {
		return -1795983206;
	}

	@Override
	public boolean isHasUserNoticedDrasaTia() {
		return PLACEHOLDER_FLAG;
	}

	public final KSerializer serializer() {
		return getDescriptor();
	}

	@Override
	public String toString() {
		return "UnknownDeliveriesPlaceholder";
	}
}
