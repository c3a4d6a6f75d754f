package order.map.bitmap

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pin.MarkerShapeFactory
import pin.checkmarkPinContent
import pin.corporateFarePinContent
import pin.dotPinContent
import pin.numberPinContent
import pin.pinBitmap
import pin.pinWithBadgeBitmap
import pin.squarePinContent
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Terminal marker bitmaps for the order tracking map.
 *
 * Each composable renders a pin shape with its content into a bitmap. A null color falls back to
 * [TerminalBitmapDefaults].
 */
object TerminalBitmap {

    /**
     * Ongoing single pickup marker: circle pin with a dot, large size.
     *
     * @param containerColor Optional override for container color (default: pickup container color)
     * @param contentColor Optional override for content color (default: pickup content color)
     */
    @Composable
    fun ongoingSinglePickupTerminalBitmap(containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        pinBitmap(
            MarkerShapeFactory.circle(containerColor ?: TerminalBitmapDefaults.pickupContainerColor),
            dotPinContent(contentColor ?: TerminalBitmapDefaults.pickupContentColor),
            TerminalBitmapDefaults.markerSizeLarge,
        )

    /**
     * Ongoing numbered pickup marker: circle pin with the package number, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: pickup container color)
     * @param contentColor Optional override for content/number color (default: pickup content color)
     */
    @Composable
    fun ongoingNumberedPickupTerminalBitmap(number: Int, containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        pinBitmap(
            MarkerShapeFactory.circle(containerColor ?: TerminalBitmapDefaults.pickupContainerColor),
            numberPinContent(number, contentColor ?: TerminalBitmapDefaults.pickupContentColor),
            TerminalBitmapDefaults.markerSizeMedium,
        )

    /**
     * Ongoing single drop-off marker: square pin with square content, large size.
     *
     * @param containerColor Optional override for container color (default: drop-off container color)
     * @param contentColor Optional override for content color (default: drop-off content color)
     */
    @Composable
    fun ongoingSingleDropOffTerminalBitmap(containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        pinBitmap(
            MarkerShapeFactory.square(containerColor ?: TerminalBitmapDefaults.dropOffContainerColor),
            squarePinContent(contentColor ?: TerminalBitmapDefaults.dropOffContentColor),
            TerminalBitmapDefaults.markerSizeLarge,
        )

    /**
     * Ongoing numbered drop-off marker: square pin with the package number, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: drop-off container color)
     * @param contentColor Optional override for content/number color (default: drop-off content color)
     */
    @Composable
    fun ongoingNumberedDropOffTerminalBitmap(number: Int, containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        pinBitmap(
            MarkerShapeFactory.square(containerColor ?: TerminalBitmapDefaults.dropOffContainerColor),
            numberPinContent(number, contentColor ?: TerminalBitmapDefaults.dropOffContentColor),
            TerminalBitmapDefaults.markerSizeMedium,
        )

    /**
     * Failed single pickup marker: circle pin with a dot and a badge, large size.
     *
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content color (default: failed content color)
     */
    @Composable
    fun failedSinglePickupTerminalBitmap(containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        // The badge is what separates a failed marker from the ongoing one of the same shape and size.
        pinWithBadgeBitmap(
            MarkerShapeFactory.circle(containerColor ?: TerminalBitmapDefaults.failedContainerColor),
            dotPinContent(contentColor ?: TerminalBitmapDefaults.failedContentColor),
            TerminalBitmapDefaults.markerSizeLarge,
        )

    /**
     * Failed numbered pickup marker: circle pin with the package number and a badge, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content/number color (default: failed content color)
     */
    @Composable
    fun failedNumberedPickupTerminalBitmap(number: Int, containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        pinWithBadgeBitmap(
            MarkerShapeFactory.circle(containerColor ?: TerminalBitmapDefaults.failedContainerColor),
            numberPinContent(number, contentColor ?: TerminalBitmapDefaults.failedContentColor),
            TerminalBitmapDefaults.markerSizeMedium,
        )

    /**
     * Failed single drop-off marker: square pin with square content and a badge, large size.
     *
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content color (default: failed content color)
     */
    @Composable
    fun failedSingleDropOffTerminalBitmap(containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        pinWithBadgeBitmap(
            MarkerShapeFactory.square(containerColor ?: TerminalBitmapDefaults.failedContainerColor),
            squarePinContent(contentColor ?: TerminalBitmapDefaults.failedContentColor),
            TerminalBitmapDefaults.markerSizeLarge,
        )

    /**
     * Failed numbered drop-off marker: square pin with the package number and a badge, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content/number color (default: failed content color)
     */
    @Composable
    fun failedNumberedDropOffTerminalBitmap(number: Int, containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        // Badge, number and medium size together. Only the square shape differs from the failed
        // numbered pickup marker.
        pinWithBadgeBitmap(
            MarkerShapeFactory.square(containerColor ?: TerminalBitmapDefaults.failedContainerColor),
            numberPinContent(number, contentColor ?: TerminalBitmapDefaults.failedContentColor),
            TerminalBitmapDefaults.markerSizeMedium,
        )

    /**
     * Succeeded pickup marker: circle pin with a check mark, small size.
     *
     * @param containerColor Optional override for container color (default: pickup container color)
     * @param contentColor Optional override for check mark color (default: pickup content color)
     */
    @Composable
    fun succeedPickupTerminalBitmap(containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        // Success markers use the small size and plain pinBitmap, so they have no badge.
        pinBitmap(
            MarkerShapeFactory.circle(containerColor ?: TerminalBitmapDefaults.pickupContainerColor),
            checkmarkPinContent(contentColor ?: TerminalBitmapDefaults.pickupContentColor),
            TerminalBitmapDefaults.markerSizeSmall,
        )

    /**
     * Succeeded drop-off marker: square pin with a check mark, small size.
     *
     * @param containerColor Optional override for container color (default: drop-off container color)
     * @param contentColor Optional override for check mark color (default: drop-off content color)
     */
    @Composable
    fun succeedDropOffTerminalBitmap(containerColor: Color? = null, contentColor: Color? = null): Bitmap =
        pinBitmap(
            MarkerShapeFactory.square(containerColor ?: TerminalBitmapDefaults.dropOffContainerColor),
            checkmarkPinContent(contentColor ?: TerminalBitmapDefaults.dropOffContentColor),
            TerminalBitmapDefaults.markerSizeSmall,
        )

    /**
     * Origin hub marker for corporate plans: circle pin with corporate fare content, colored from the theme.
     * Hub colors come only from the theme color scheme and cannot be overridden; the size is a
     * fixed 4 dp rather than one of the TerminalBitmapDefaults marker sizes.
     */
    @Composable
    fun originHubTerminalBitmap(): Bitmap =
        pinBitmap(
            MarkerShapeFactory.circle(AppTheme.colorScheme.markerContainer),
            corporateFarePinContent(AppTheme.colorScheme.markerContent),
            4.dp,
        )

    /**
     * Destination hub marker for corporate plans: square pin with corporate fare content, colored from the theme.
     * The square shape is the only difference between the two hub markers.
     */
    @Composable
    fun destinationHubTerminalBitmap(): Bitmap =
        pinBitmap(
            MarkerShapeFactory.square(AppTheme.colorScheme.markerContainer),
            corporateFarePinContent(AppTheme.colorScheme.markerContent),
            4.dp,
        )
}
