package com.valdetia.biker.presentation.dashboard

class MustOfflineHint(val enabled: Boolean) : DashboardAction {

    // Equality depends only on enabled, so two hints with the same flag are interchangeable;
    // hashCode matches.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MustOfflineHint && enabled == other.enabled
    }

    override fun hashCode(): Int = enabled.hashCode()

    // The label reads isEnable, not the field name enabled.
    override fun toString(): String = "MustOfflineHint(isEnable=$enabled)"
}
