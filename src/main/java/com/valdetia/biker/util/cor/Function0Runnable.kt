package com.valdetia.biker.util.cor

/**
 * a simple [Runnable] for wrapping operation
 */
internal class Function0Runnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        // Lets Kotlin lambdas be given to Handler.post, which takes a Runnable.
        function()
    }
}
