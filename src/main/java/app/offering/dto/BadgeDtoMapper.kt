/*
 * Turns a badge DTO into display text styled by its text and background colors, each paired with
 * its dark variant; absent text gives null.
 */
package app.offering.dto

import app.model3.RemoteColor
import app.model3.RemoteColorPair
import app.model3.RemoteText

fun OfferBadgeDto.toBadgeStyle(): RemoteColorPair? =
    RemoteColorPair.Companion.create(
        RemoteColor.createOrNull(textColor, textColorDark),
        RemoteColor.createOrNull(backgroundColor, backgroundColorDark),
    )

fun OfferBadgeDto.toBadge(): RemoteText? =
    text?.let { RemoteText(it, toBadgeStyle()) }
