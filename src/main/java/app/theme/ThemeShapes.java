/*
 * Defines one shared Material 3 Shapes set of rounded corners growing from 4 dp to 32 dp, read
 * through a static field or its getter.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class ThemeShapes {

    /**
     * Arguments follow the Shapes constructor order, so 4, 8, 12, 16 and 32 dp fill extraSmall
     * through extraLarge.
     */
    public static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(32)));

    public static final Shapes getShapes() {
        return shapes;
    }
}
