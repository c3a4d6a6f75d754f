/*
 * Drives a fill rectangle that grows rightward from the left edge: left is pinned to 0 and only
 * right moves, from 0 on reset up to fullWidth on complete.
 */
package cab.snapp.snappuikit.button;

import com.valdetia.baraneh.view.snappuikit.button.SnappButtonFillingHandler;
import android.graphics.RectF;

public class SnappButtonFillingLeftToRight implements SnappButtonFillingHandler {

    private final RectF rect;
    private final int fullWidth;

    public SnappButtonFillingLeftToRight(RectF rect, int fullWidth) {
        this.rect = rect;
        this.fullWidth = fullWidth;
        this.rect.left = 0;
        reset();
    }

    @Override
    public void complete() {
        rect.right = fullWidth;
    }

    @Override
    public void handleDirection(int progress) {
        // Progress is used directly as the right x-coordinate, so 40 fills the span [0, 40].
        rect.right = progress;
    }

    @Override
    public void reset() {
        rect.right = 0;
    }
}
