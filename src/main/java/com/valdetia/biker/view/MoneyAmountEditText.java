package com.valdetia.biker.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field: the digits typed are grouped by thousands as NumberTextWatcherForThousand
 * groups them, and the listener hears the amount each time it changes.
 */
public class MoneyAmountEditText extends AppCompatEditText {

    public interface MoneyAmountChangedListener {
        void onMoneyAmountChanged(long amount);
    }

    private MoneyAmountChangedListener moneyAmountChangedListener;

    public MoneyAmountEditText(Context context) {
        super(context);
        init();
    }

    public MoneyAmountEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyAmountEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new NumberTextWatcherForThousand(this));
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (moneyAmountChangedListener != null)
                    moneyAmountChangedListener.onMoneyAmountChanged(getAmount());
            }
        });
    }

    public void setMoneyAmountChangedListener(MoneyAmountChangedListener listener) {
        this.moneyAmountChangedListener = listener;
    }

    /**
     * The amount typed, or 0 when the field holds no number.
     */
    public long getAmount() {
        Editable text = getText();
        try {
            return text == null ? 0 : Long.parseLong(NumberTextWatcherForThousand.trimCommaOfString(text.toString()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
