package com.valdetia.survey.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stateless singleton destination. Equality is by type only, so any instance matches INSTANCE.
 */
@Serializable
@SerialName("InAppSurveyDestination")
object InAppSurveyDestination : Destination {

    override fun equals(other: Any?): Boolean = other is InAppSurveyDestination

    // A constant hash keeps hashCode consistent with the type-only equals.
    override fun hashCode(): Int = 1026306650

    // Returns the short route-style name, not the class name.
    override fun toString(): String = "InAppSurvey"
}
