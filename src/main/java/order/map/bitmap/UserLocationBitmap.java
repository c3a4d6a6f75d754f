package order.map.bitmap;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import pin.PinBitmapKt;
import pin.PinContentKt;
import pin.PinShape;
import pin.MarkerShapeFactory;

/**
 * User location bitmap: blue circle with a white border and a blue dot.
 */
public abstract class UserLocationBitmap {
    /**
     * Built with pinNoLineBitmap, which takes no marker size argument, unlike every terminal
     * marker.
     */
    public static final Bitmap userLocationBitmap(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-671966100, $changed, -1,
                    "com.example.order.map.bitmap.userLocationBitmap (UserLocationBitmap.kt:17)");
        }
        Color.Companion companion = Color.Companion;
        // 438 = (3 << 1) | (3 << 4) | (3 << 7) marks all three arguments static. Default mask 0
        // means every argument is used as given, including the 3 dp white border.
        PinShape.Circle pinShape = MarkerShapeFactory.circle(companion.getBlue_0d7_KjU(), companion.getWhite_0d7_KjU(), Dp.constructor_impl((float) 3), composer, 438, 0);
        float dotSize = Dp.constructor_impl((float) 8);
        // 54 = (3 << 1) | (3 << 4) marks both dot arguments static. The explicit 8 dp size
        // replaces the default dot size that the terminal markers rely on.
        Bitmap bitmapPinNoLineBitmap = PinBitmapKt.pinNoLineBitmap(pinShape, PinContentKt.dotPinContent(companion.getBlue_0d7_KjU(), dotSize, composer, 54, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bitmapPinNoLineBitmap;
    }
}
