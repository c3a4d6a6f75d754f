package com.valdetia.useraccount.presentation.presenter.disability

sealed interface DisabilityEvent {

    object NavigateBack : DisabilityEvent {
        override fun equals(other: Any?): Boolean = other is NavigateBack

        override fun hashCode(): Int = -1231175451

        override fun toString(): String = "NavigateBack"
    }
}
