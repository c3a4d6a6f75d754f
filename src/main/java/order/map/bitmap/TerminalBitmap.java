package order.map.bitmap;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import app.theme.AppTheme;

import pin.PinBitmapKt;
import pin.PinContentKt;
import pin.PinShape;
import pin.MarkerShapeFactory;

/**
 * Terminal marker bitmaps for the order tracking map.
 *
 * Each composable renders a pin shape with its content into a bitmap. Bits of {@code $default}
 * mark omitted color parameters; a missing color falls back to {@link TerminalBitmapDefaults}.
 */
public abstract class TerminalBitmap {

    /**
     * Ongoing single pickup marker: circle pin with a dot, large size.
     *
     * @param containerColor Optional override for container color (default: pickup container color)
     * @param contentColor Optional override for content color (default: pickup content color)
     */
    public static final Bitmap ongoingSinglePickupTerminalBitmap(Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // Bit 0 of $default marks containerColor as omitted and bit 1 marks contentColor. An
        // omitted color becomes null here and is resolved from TerminalBitmapDefaults below, so
        // passing an explicit null has the same effect as omitting it.
        Color containerColor2;
        if (($default & 1) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 2) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Every traceEventStart is matched by the traceEventEnd just before the single return.
            // An early return added between them would leave the trace event open.
            ComposerKt.traceEventStart(938375571, $changed, -1,
                    "com.example.order.map.bitmap.ongoingSinglePickupTerminalBitmap (TerminalBitmap.kt:25)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            // The default getters are composable, so they run inside their own replace group. The
            // override branch opens a different, empty group, so the two branches stay distinct
            // groups when a caller switches between passing and omitting a color.
            composer.startReplaceGroup(-164201017);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getPickupContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-164202288);
            composer.endReplaceGroup();
            // Color is a value class over a packed long, and the shape and content factories take
            // that raw long.
            containerColorValue = containerColor2.unbox_impl();
        }
        // Default mask 6 (bits 1 and 2) makes circle ignore the 0L and 0.0F arguments and use its
        // own defaults for its second and third parameters. Only the container color is really
        // supplied.
        PinShape.Circle pinShape = MarkerShapeFactory.circle(containerColorValue, 0L, 0.0F, composer, 0, 6);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(-164197019);
            // Same group pattern as the container color: a distinct key per branch, with an empty
            // group on the override side.
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getPickupContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-164198228);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // The $changed value 384 is 3 << 7, which marks the third three-bit parameter slot, the
        // size, as static. Default mask 2 on dotPinContent replaces its 0.0F size with the factory
        // default.
        Bitmap bitmap = PinBitmapKt.pinBitmap(pinShape, PinContentKt.dotPinContent(contentColorValue, 0.0F, composer, 0, 2),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeLarge(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Ongoing numbered pickup marker: circle pin with the package number, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: pickup container color)
     * @param contentColor Optional override for content/number color (default: pickup content color)
     */
    public static final Bitmap ongoingNumberedPickupTerminalBitmap(int number, Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // Here bit 0 of $default belongs to the required number. containerColor is therefore bit 1
        // (value 2) and contentColor bit 2 (value 4), and reusing the masks 1 and 2 of the
        // single-marker methods would test the wrong parameters.
        Color containerColor2;
        if (($default & 2) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 4) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-994235562, $changed, -1,
                    "com.example.order.map.bitmap.ongoingNumberedPickupTerminalBitmap (TerminalBitmap.kt:41)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            composer.startReplaceGroup(-1977627094);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getPickupContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1977628365);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        PinShape.Circle pinShape = MarkerShapeFactory.circle(containerColorValue, 0L, 0.0F, composer, 0, 6);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(-1977621816);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getPickupContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1977623025);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // $changed & 0xe keeps bits 1 to 3, the change state of number, and forwards it as the
        // first-parameter state of numberPinContent, where number is also first. Default mask 4
        // lets numberPinContent replace the null third argument with its own default.
        Bitmap bitmap = PinBitmapKt.pinBitmap(pinShape,
                PinContentKt.numberPinContent(number, contentColorValue, null, composer, $changed & 0xe, 4),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeMedium(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Ongoing single drop-off marker: square pin with square content, large size.
     *
     * @param containerColor Optional override for container color (default: drop-off container color)
     * @param contentColor Optional override for content color (default: drop-off content color)
     */
    public static final Bitmap ongoingSingleDropOffTerminalBitmap(Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // Single marker without a number, so the colors use bits 0 and 1 of $default again.
        Color containerColor2;
        if (($default & 1) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 2) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2003027149, $changed, -1,
                    "com.example.order.map.bitmap.ongoingSingleDropOffTerminalBitmap (TerminalBitmap.kt:104)");
        }
        long containerColorValue;
        // Drop-off defaults apply here. Apart from the colors, only the shape and the content
        // differ from the pickup marker of the same size.
        if (containerColor2 == null) {
            composer.startReplaceGroup(763749026);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getDropOffContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(763747755);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        // Default mask 14 (bits 1 to 3) leaves every square parameter except the container color
        // to the factory defaults. The 0.0F, 0L and 0.0F arguments are only placeholders.
        PinShape.Square pinShape = MarkerShapeFactory.square(containerColorValue, 0.0F, 0L, 0.0F, composer, 0, 14);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(763753152);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getDropOffContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(763751943);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // Mask 6 leaves both float arguments of squarePinContent to their defaults, so only the
        // content color is applied.
        Bitmap bitmap = PinBitmapKt.pinBitmap(pinShape, PinContentKt.squarePinContent(contentColorValue, 0.0F, 0.0F, composer, 0, 6),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeLarge(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Ongoing numbered drop-off marker: square pin with the package number, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: drop-off container color)
     * @param contentColor Optional override for content/number color (default: drop-off content color)
     */
    public static final Bitmap ongoingNumberedDropOffTerminalBitmap(int number, Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // Same bit layout as the numbered pickup marker: number takes bit 0 of $default, and the
        // colors are tested at values 2 and 4.
        Color containerColor2;
        if (($default & 2) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 4) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-874634928, $changed, -1,
                    "com.example.order.map.bitmap.ongoingNumberedDropOffTerminalBitmap (TerminalBitmap.kt:120)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            composer.startReplaceGroup(1289432517);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getDropOffContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1289431246);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        PinShape.Square pinShape = MarkerShapeFactory.square(containerColorValue, 0.0F, 0L, 0.0F, composer, 0, 14);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(1289437827);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getDropOffContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1289436618);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // The change bits of number are forwarded exactly as in the numbered pickup marker, since
        // number is the first parameter on both sides.
        Bitmap bitmap = PinBitmapKt.pinBitmap(pinShape,
                PinContentKt.numberPinContent(number, contentColorValue, null, composer, $changed & 0xe, 4),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeMedium(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Failed single pickup marker: circle pin with a dot and a badge, large size.
     *
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content color (default: failed content color)
     */
    public static final Bitmap failedSinglePickupTerminalBitmap(Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // Colors use bits 0 and 1 of $default, as in the other single markers.
        Color containerColor2;
        if (($default & 1) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 2) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1980534321, $changed, -1,
                    "com.example.order.map.bitmap.failedSinglePickupTerminalBitmap (TerminalBitmap.kt:57)");
        }
        long containerColorValue;
        // Failed markers read one pair of failed colors for both pickup and drop-off. Only the
        // shape tells a failed pickup from a failed drop-off.
        if (containerColor2 == null) {
            composer.startReplaceGroup(622978021);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(622976750);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        PinShape.Circle pinShape = MarkerShapeFactory.circle(containerColorValue, 0L, 0.0F, composer, 0, 6);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(622982019);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(622980810);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // pinWithBadgeBitmap takes the same arguments as pinBitmap. The badge is what separates a
        // failed marker from the ongoing one of the same shape and size.
        Bitmap bitmap = PinBitmapKt.pinWithBadgeBitmap(pinShape, PinContentKt.dotPinContent(contentColorValue, 0.0F, composer, 0, 2),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeLarge(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Failed numbered pickup marker: circle pin with the package number and a badge, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content/number color (default: failed content color)
     */
    public static final Bitmap failedNumberedPickupTerminalBitmap(int number, Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // number owns bit 0 of $default, so the colors are tested at bits 1 and 2.
        Color containerColor2;
        if (($default & 2) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 4) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(387240308, $changed, -1,
                    "com.example.order.map.bitmap.failedNumberedPickupTerminalBitmap (TerminalBitmap.kt:73)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            composer.startReplaceGroup(-1524210232);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1524211503);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        PinShape.Circle pinShape = MarkerShapeFactory.circle(containerColorValue, 0L, 0.0F, composer, 0, 6);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(-1524204954);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1524206163);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // This is the numbered pickup layout with a badge. It keeps the medium size and forwards
        // the change bits of number unchanged.
        Bitmap bitmap = PinBitmapKt.pinWithBadgeBitmap(pinShape,
                PinContentKt.numberPinContent(number, contentColorValue, null, composer, $changed & 0xe, 4),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeMedium(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Failed single drop-off marker: square pin with square content and a badge, large size.
     *
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content color (default: failed content color)
     */
    public static final Bitmap failedSingleDropOffTerminalBitmap(Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // Single failed marker: the colors use bits 0 and 1 of $default.
        Color containerColor2;
        if (($default & 1) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 2) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-49789969, $changed, -1,
                    "com.example.order.map.bitmap.failedSingleDropOffTerminalBitmap (TerminalBitmap.kt:136)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            composer.startReplaceGroup(-603512253);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-603513524);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        // Square placeholders are ignored under mask 14, the same as for the ongoing drop-off
        // marker.
        PinShape.Square pinShape = MarkerShapeFactory.square(containerColorValue, 0.0F, 0L, 0.0F, composer, 0, 14);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(-603508159);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-603509368);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        Bitmap bitmap = PinBitmapKt.pinWithBadgeBitmap(pinShape, PinContentKt.squarePinContent(contentColorValue, 0.0F, 0.0F, composer, 0, 6),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeLarge(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Failed numbered drop-off marker: square pin with the package number and a badge, medium size.
     *
     * @param number Package number shown on the marker
     * @param containerColor Optional override for container color (default: failed container color)
     * @param contentColor Optional override for content/number color (default: failed content color)
     */
    public static final Bitmap failedNumberedDropOffTerminalBitmap(int number, Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // As in every numbered marker, bit 0 of $default is number's and the color bits are 2 and
        // 4.
        Color containerColor2;
        if (($default & 2) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 4) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-998555918, $changed, -1,
                    "com.example.order.map.bitmap.failedNumberedDropOffTerminalBitmap (TerminalBitmap.kt:152)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            composer.startReplaceGroup(-1834521626);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1834522897);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        PinShape.Square pinShape = MarkerShapeFactory.square(containerColorValue, 0.0F, 0L, 0.0F, composer, 0, 14);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(-1834516348);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getFailedContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1834517557);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // Badge, number and medium size together. Only the square shape differs from the failed
        // numbered pickup marker.
        Bitmap bitmap = PinBitmapKt.pinWithBadgeBitmap(pinShape,
                PinContentKt.numberPinContent(number, contentColorValue, null, composer, $changed & 0xe, 4),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeMedium(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Succeeded pickup marker: circle pin with a check mark, small size.
     *
     * @param containerColor Optional override for container color (default: pickup container color)
     * @param contentColor Optional override for check mark color (default: pickup content color)
     */
    public static final Bitmap succeedPickupTerminalBitmap(Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // There is no number parameter here, so bit 0 of $default is containerColor again.
        Color containerColor2;
        if (($default & 1) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 2) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2105516466, $changed, -1,
                    "com.example.order.map.bitmap.succeedPickupTerminalBitmap (TerminalBitmap.kt:89)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            composer.startReplaceGroup(471734630);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getPickupContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(471733359);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        PinShape.Circle pinShape = MarkerShapeFactory.circle(containerColorValue, 0L, 0.0F, composer, 0, 6);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(471738820);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getPickupContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(471737611);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // Success markers use the small size and plain pinBitmap, so they have no badge. Default
        // mask 2 leaves the check mark size to checkmarkPinContent.
        Bitmap bitmap = PinBitmapKt.pinBitmap(pinShape, PinContentKt.checkmarkPinContent(contentColorValue, 0.0F, composer, 0, 2),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeSmall(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Succeeded drop-off marker: square pin with a check mark, small size.
     *
     * @param containerColor Optional override for container color (default: drop-off container color)
     * @param contentColor Optional override for check mark color (default: drop-off content color)
     */
    public static final Bitmap succeedDropOffTerminalBitmap(Color containerColor, Color contentColor, Composer composer, int $changed, int $default) {
        // Same bit layout as the succeeded pickup marker, with drop-off defaults below.
        Color containerColor2;
        if (($default & 1) != 0) {
            containerColor2 = null;
        } else {
            containerColor2 = containerColor;
        }
        Color contentColor2;
        if (($default & 2) != 0) {
            contentColor2 = null;
        } else {
            contentColor2 = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-470310770, $changed, -1,
                    "com.example.order.map.bitmap.succeedDropOffTerminalBitmap (TerminalBitmap.kt:168)");
        }
        long containerColorValue;
        if (containerColor2 == null) {
            composer.startReplaceGroup(-997076637);
            containerColorValue = TerminalBitmapDefaults.INSTANCE.getDropOffContainerColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-997077908);
            composer.endReplaceGroup();
            containerColorValue = containerColor2.unbox_impl();
        }
        PinShape.Square pinShape = MarkerShapeFactory.square(containerColorValue, 0.0F, 0L, 0.0F, composer, 0, 14);
        long contentColorValue;
        if (contentColor2 == null) {
            composer.startReplaceGroup(-997072415);
            contentColorValue = TerminalBitmapDefaults.INSTANCE.getDropOffContentColor(composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-997073624);
            composer.endReplaceGroup();
            contentColorValue = contentColor2.unbox_impl();
        }
        // Like the succeeded pickup marker, this uses the small size and no badge. Only the square
        // shape and the drop-off colors differ.
        Bitmap bitmap = PinBitmapKt.pinBitmap(pinShape, PinContentKt.checkmarkPinContent(contentColorValue, 0.0F, composer, 0, 2),
                TerminalBitmapDefaults.INSTANCE.getMarkerSizeSmall(), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Origin hub marker for corporate plans: circle pin with corporate fare content, colored from the theme.
     */
    public static final Bitmap originHubTerminalBitmap(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1292464991, $changed, -1,
                    "com.example.order.map.bitmap.originHubTerminalBitmap (TerminalBitmap.kt:180)");
        }
        // Hub colors come only from the theme color scheme and cannot be overridden, so this
        // method takes no $default argument and has no replace groups.
        AppTheme theme = AppTheme.INSTANCE;
        int themeStable = AppTheme.$stable;
        // The size is a fixed 4 dp passed directly rather than one of the TerminalBitmapDefaults
        // marker sizes. The value 384 still marks that third argument as static.
        Bitmap bitmap = PinBitmapKt.pinBitmap(
                MarkerShapeFactory.circle(theme.getColorScheme(composer, themeStable).getMarkerContainer(), 0L, 0.0F, composer, 0, 6),
                PinContentKt.corporateFarePinContent(theme.getColorScheme(composer, themeStable).getMarkerContent(), 0.0F, composer, 0, 2),
                Dp.constructor_impl(4), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }

    /**
     * Destination hub marker for corporate plans: square pin with corporate fare content, colored from the theme.
     */
    public static final Bitmap destinationHubTerminalBitmap(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1583755475, $changed, -1,
                    "com.example.order.map.bitmap.destinationHubTerminalBitmap (TerminalBitmap.kt:192)");
        }
        // Same theme colors as the origin hub. The square shape is the only difference between the
        // two hub markers.
        AppTheme theme = AppTheme.INSTANCE;
        int themeStable = AppTheme.$stable;
        Bitmap bitmap = PinBitmapKt.pinBitmap(
                MarkerShapeFactory.square(theme.getColorScheme(composer, themeStable).getMarkerContainer(), 0.0F, 0L, 0.0F, composer, 0, 14),
                PinContentKt.corporateFarePinContent(theme.getColorScheme(composer, themeStable).getMarkerContent(), 0.0F, composer, 0, 2),
                Dp.constructor_impl(4), composer, 384, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmap;
    }
}
