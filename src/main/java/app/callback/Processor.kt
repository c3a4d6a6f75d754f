package app.callback

/**
 * Each step suspends until its work is done.
 */
interface Processor {
    suspend fun prepare(): Int?

    suspend fun process(input: Int)
}
