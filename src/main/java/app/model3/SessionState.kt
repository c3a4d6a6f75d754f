package app.model3

/**
 * Each state is a singleton with a fixed hashCode. Every instance of a state class equals every
 * other instance of that class, so equals and hashCode stay consistent.
 */
sealed interface SessionState {
    object NormalState : SessionState {
        override fun toString(): String = "NormalState"

        override fun hashCode(): Int = 435681333

        /**
         * The equality rule is repeated in each state: identity first, then a class check, never
         * any field comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NormalState) return false
            return true
        }
    }

    object RefreshingInProgressState : SessionState {
        override fun toString(): String = "RefreshingInProgressState"

        override fun hashCode(): Int = -1784764381

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefreshingInProgressState) return false
            return true
        }
    }

    object ShouldLogin : SessionState {
        override fun toString(): String = "ShouldLogin"

        override fun hashCode(): Int = 243427777

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShouldLogin) return false
            return true
        }
    }

    object UnknownState : SessionState {
        override fun toString(): String = "UnknownState"

        override fun hashCode(): Int = -859871364

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnknownState) return false
            return true
        }
    }
}
