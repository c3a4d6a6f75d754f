package com.valdetia.biker.navigation;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.OrderFlowActivity;
import com.valdetia.biker.util.PixelUtil;

/**
 * While a navigation app that the order screen opened is in front, draws the app's icon over it
 * (add_back_overlay); tapped, the icon brings the order screen back. The order screen stops it
 * when it resumes (stop_overlay).
 */
public class WindowsOverlayService extends Service {
    private static final String ACTION_ADD_BACK_OVERLAY = "valdetia.bikerapp.add_back_overlay";
    private static final String ACTION_STOP_OVERLAY = "valdetia.bikerapp.stop_overlay";

    private ImageView backView;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_ADD_BACK_OVERLAY.equals(action)) {
            addBackOverlay();
        } else if (ACTION_STOP_OVERLAY.equals(action)) {
            removeBackOverlay();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void addBackOverlay() {
        if (backView != null) return;
        backView = new ImageView(this);
        backView.setImageResource(R.mipmap.ic_launcher);
        backView.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderFlowActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });
        int size = PixelUtil.dpToPx(56);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(backView, params);
    }

    private void removeBackOverlay() {
        if (backView == null) return;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(backView);
        backView = null;
    }

    @Override
    public void onDestroy() {
        removeBackOverlay();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
