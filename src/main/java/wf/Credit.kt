package wf

/**
 * An amount of money as the bindings take it; [v] is the amount.
 */
data class Credit(val v: Long)

val Long.boxed: Credit
    get() = Credit(this)
