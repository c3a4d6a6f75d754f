package com.valdetia.selfdeclaration.presentation

import app.model3.Location
import com.valdetia.common.presentation.text.UiString

/**
 * What the self-declaration screen sends to [SelfDeclarationViewModel].
 */
sealed interface SelfDeclarationEvent {
    /** The shown message leaves the state's userMessages. */
    data class RemoveMessage(val message: UiString) : SelfDeclarationEvent

    /** The biker confirmed this map location as the declared one. */
    data class EnableLocation(val location: Location) : SelfDeclarationEvent
}
