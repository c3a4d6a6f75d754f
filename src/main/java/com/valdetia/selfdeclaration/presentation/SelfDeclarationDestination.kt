package com.valdetia.selfdeclaration.presentation

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SelfDeclaration")
@Stable
data object SelfDeclarationDestination : Destination {

    val aliases: List<String>
        get() = listOf("self-declaration", "selfdeclaration")

    override fun toString(): String = "SelfDeclaration"
}
