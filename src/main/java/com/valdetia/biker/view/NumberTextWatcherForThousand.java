package com.valdetia.biker.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Groups the digits typed in an EditText by thousands as the user types, e.g. 1234567 becomes
 * "1,234,567".
 */
public class NumberTextWatcherForThousand implements TextWatcher {
    private final EditText editText;

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The listener is taken off while the text is replaced, so setText does not call it again.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        editText.removeTextChangedListener(this);
        try {
            String digits = trimCommaOfString(editable.toString());
            if (!digits.isEmpty()) {
                String grouped = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(Long.parseLong(digits));
                editText.setText(grouped);
                editText.setSelection(grouped.length());
            }
        } catch (NumberFormatException ignored) {
        }
        editText.addTextChangedListener(this);
    }

    /**
     * The text without its grouping commas, e.g. "1,234,567" gives "1234567".
     */
    public static String trimCommaOfString(String string) {
        return string.replace(",", "");
    }
}
