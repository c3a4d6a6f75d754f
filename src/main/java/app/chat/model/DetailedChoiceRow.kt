/*
 * One titled row of an advanced choice, with optional icons on either side.
 */
package app.chat.model

data class DetailedChoiceRow(
    val leftIcon: IconResource?,
    val rightIcon: IconResource?,
    val title: String
)
