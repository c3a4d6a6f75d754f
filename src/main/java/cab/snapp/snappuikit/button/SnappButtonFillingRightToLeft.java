/*
 * Mirror of the left-to-right fill: right stays pinned at fullWidth and only left moves, from
 * fullWidth on reset down to 0 on complete.
 */
package cab.snapp.snappuikit.button;

import com.valdetia.baraneh.view.snappuikit.button.SnappButtonFillingHandler;
import android.graphics.RectF;

public class SnappButtonFillingRightToLeft implements SnappButtonFillingHandler {

    private final RectF rect;
    private final int fullWidth;

    public SnappButtonFillingRightToLeft(RectF rect, int fullWidth) {
        this.rect = rect;
        this.fullWidth = fullWidth;
        this.rect.right = fullWidth;
        reset();
    }

    @Override
    public void complete() {
        rect.left = 0;
    }

    @Override
    public void handleDirection(int progress) {
        // With fullWidth 200 and progress 50, left becomes 150, so the filled span is [150, 200].
        rect.left = fullWidth - progress;
    }

    @Override
    public void reset() {
        rect.left = fullWidth;
    }
}
