package com.valdetia.biker.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.valdetia.biker.util.PixelUtil;

/**
 * Shows an order's code as a barcode (CODE_128, the format the barcode scanner reads) with the code
 * under it, for the person at the terminal to scan.
 */
public class BarcodeInfoPopup extends LinearLayout {
    private BlurPopupWindow popupWindow;

    public BarcodeInfoPopup(Context context, String code) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int padding = PixelUtil.dpToPx(24f);
        setPadding(padding, padding, padding, padding);
        ImageView barcode = new ImageView(context);
        try {
            barcode.setImageBitmap(new BarcodeEncoder().encodeBitmap(code, BarcodeFormat.CODE_128, PixelUtil.dpToPx(280f), PixelUtil.dpToPx(96f)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        addView(barcode);
        TextView text = new TextView(context);
        text.setText(code);
        text.setTextColor(Color.BLACK);
        text.setGravity(Gravity.CENTER);
        addView(text);
    }

    public void show(boolean dismissOnTouchBackground) {
        popupWindow = new BlurPopupWindow.Builder<>(getContext())
                .setContentView(this)
                .setDismissOnTouchBackground(dismissOnTouchBackground)
                .setDismissOnClickBack(dismissOnTouchBackground)
                .build();
        popupWindow.show();
    }
}
