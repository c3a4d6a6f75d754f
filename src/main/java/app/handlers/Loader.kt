package app.handlers

/**
 * Runs its one check or load step when the biker goes online.
 */
interface Loader {
    suspend fun load()
}
