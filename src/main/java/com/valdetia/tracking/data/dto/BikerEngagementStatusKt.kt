package com.valdetia.tracking.data.dto

// Returns the serial name of this status as declared by @SerialName.
public fun BikerEngagementStatus.getSerialName(): String =
    BikerEngagementStatus.serializer().descriptor.getElementName(ordinal)
