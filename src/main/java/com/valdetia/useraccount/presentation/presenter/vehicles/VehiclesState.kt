package com.valdetia.useraccount.presentation.presenter.vehicles

/**
 * Four stateless variants, each with a shared instance. Any two objects of one variant compare
 * equal, because equals checks only the class.
 */
sealed interface VehiclesState {

    object VehiclesLoading : VehiclesState {
        override fun equals(other: Any?): Boolean = other is VehiclesLoading

        // A fixed hash is consistent with class-only equality. Each variant uses a different
        // constant.
        override fun hashCode(): Int = -2039931500

        // toString drops the Vehicles prefix, so logs show only Loading, Failure, Success or
        // Idle.
        override fun toString(): String = "Loading"
    }

    object VehiclesFailure : VehiclesState {
        override fun equals(other: Any?): Boolean = other is VehiclesFailure

        override fun hashCode(): Int = 831811042

        override fun toString(): String = "Failure"
    }

    object VehiclesSuccess : VehiclesState {
        override fun equals(other: Any?): Boolean = other is VehiclesSuccess

        override fun hashCode(): Int = 51215451

        override fun toString(): String = "Success"
    }

    object VehiclesIdle : VehiclesState {
        override fun equals(other: Any?): Boolean = other is VehiclesIdle

        override fun hashCode(): Int = 920789628

        override fun toString(): String = "Idle"
    }
}
