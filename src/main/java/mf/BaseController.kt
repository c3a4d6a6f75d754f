package mf

/**
 * A server response that maps to the app's own (domain) model.
 */
interface BaseController {
    fun convertToDomainModel(): Any
}
