// Stand-in for cab.snapp.snappuikit.numberPicker.PersianNumberPicker (Snapp UI kit, not on the registry): a plain NumberPicker; the caller supplies Persian labels through setDisplayedValues.
package cab.snapp.snappuikit.numberPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class PersianNumberPicker extends NumberPicker {
    public PersianNumberPicker(Context context) {
        super(context);
    }

    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersianNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
