/*
 * Converts a space-separated date-time into ISO form with a fixed +03:30 offset.
 */
package date

object DomainIsoDateConverter {
    fun toIsoDateTime(date: String) = date.replace(' ', 'T') + "+03:30"

}
