/*
 * Shows an offered order that the biker can accept by swiping before a countdown ends. onCreate
 * reads the notification id and order from the intent, fills the terminal list, starts a looping
 * tone and vibration, flags the offer as visible, loads a map and, for a nonzero notification id,
 * acknowledges it and logs a displayed event. Swiping stops the countdown and asks the view model
 * to accept; the countdown's end either moves a force-allocated order into the order flow or
 * closes the offer. onDestroy undoes the visible flag, timer, tone and vibration that onCreate set
 * up.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.ActivityOrderAcceptBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.helper.EventHelper;
import com.valdetia.biker.media.SnappMediaPlayer;
import com.valdetia.biker.media.SnappMediaPlayerManager;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.popup.OrderCancelPopup;
import com.valdetia.biker.popup.PopupCallback;
import com.valdetia.biker.util.SnappMapUtils;
import com.valdetia.biker.view.customWidget.ProgressCountDownView;
import com.valdetia.biker.view.customWidget.swipButton.ProSwipeButton;
import com.valdetia.biker.viewmodel.activity.OrderAcceptActivityVM;

import java.util.ArrayList;
import java.util.Collections;

import net.bravivik.genericadapter.GenericRecyclerAdapter;
import net.bravivik.genericadapter.Section;

/**
 * <h1>OrderAcceptActivity</h1>
 * <p>
 * the Order accept page where used control over the new dispatched order.
 * this page work with push notifications so must be show on Lock screen
 */

public class OrderAcceptActivity extends BaseActivity<ActivityOrderAcceptBinding, OrderAcceptActivityVM>
        implements ProSwipeButton.OnSwipeListener, PopupCallback, ProgressCountDownView.TimerProgressViewCallback {

    /**
     * Terminal positions in sorted order, rebuilt by each buildLatLngs call.
     */
    ArrayList<LatLng> latLngs;
    /**
     * Kept so onDestroy can cancel the repeating vibration started in startAlerts.
     */
    Vibrator vibrator;
    float offsetValue = 0F;
    /**
     * Zero means the intent carried no id; only a nonzero value triggers the acknowledgement and
     * displayed event in onCreate.
     */
    public int notificationId = 0;

    @Override
    OrderAcceptActivityVM createViewModel() {
        return new OrderAcceptActivityVM(this);
    }


    @Override
    protected boolean shouldShowOnLockScreen() {
        return true;
    }

    /**
     * load the order object from intent and handle or other intent extras
     */
    private void handleIntentExtras() {
        if (getIntent() == null) return;
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // The id is read even when the order is missing, so the acknowledgement can still be
            // sent.
            notificationId = intentExtras.getInt("notificationId", 0);
        }
        // A missing order key leaves the order unbound without finishing here; buildLatLngs later
        // finishes the screen when it finds no order.
        if (intentExtras == null || !intentExtras.containsKey("order")) return;

        OrderDetailResponse serializableExtra = (OrderDetailResponse) getIntent().getSerializableExtra("order");
        if (serializableExtra != null) {
            binding.setOrder(serializableExtra);
        } else {
            // finish only requests closing, so the rest of onCreate still runs with no order
            // bound.
            finish();
        }
    }

    /**
     * get the latLng of order terminals as arrayList, sorted by terminal order
     *
     * @return the latLng array
     */
    private ArrayList<LatLng> buildLatLngs() {
        latLngs = new ArrayList<>();
        if (binding.getOrder() == null) {
            finish();
            return new ArrayList<>();
        }

        ArrayList<Terminal> terminals = binding.getOrder().getTerminals();
        // Sorts the list returned by getTerminals with the terminal comparator, so its first and
        // last entries become origin and destination in loadMapImage.
        Collections.sort(terminals, new Terminal.TerminalComparator());

        for (Terminal terminal : terminals) {
            LatLng latLng = new LatLng(terminal.getLatitude(), terminal.getLongitude());
            latLngs.add(latLng);
        }

        return latLngs;
    }

    /**
     * create the image url and load the image in ImageView
     */
    private void loadMapImage() {
        ArrayList<LatLng> latLngs = buildLatLngs();
        // At least two points are needed; with three sorted terminals the map uses indices 0 and
        // 2, and middle stops are left out of the image URL.
        if (latLngs == null || latLngs.size() < 2) {
            return;
        }

        LatLng origin = latLngs.get(0);
        LatLng destination = latLngs.get(latLngs.size() - 1);
        String staticMapUrl = SnappMapUtils.getOriginDestinationImageUrl(origin, destination);
        // The callback passed here hides the whole map container rather than just the image.
        SnappMapUtils.loadSmapUrl(staticMapUrl, binding.mapImage, () -> {
            binding.mapContainer.setVisibility(View.GONE);
        });
    }

    /**
     * - set the order tone to notify the biker about new order
     * - start vibration to notify the biker about new order
     */
    private void startAlerts() {
        // The tone loops at volume 1 and stays registered until onDestroy removes it.
        SnappMediaPlayerManager.getInstance().addTone(
                new SnappMediaPlayer
                        .Builder()
                        .create(R.raw.order)
                        .setTag("ORDER_TONE")
                        .setLooping(true)
                        .canSetVolume(true)
                        .setVolume(1F));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The pattern waits 0 ms, vibrates 1000 ms and pauses 1000 ms; repeat index 0 loops it
        // from the start until cancel is called.
        long[] pattern = {0, 1000, 1000};
        vibrator.vibrate(pattern, 0);
    }


    /**
     * configures the layout manager and adapter for the terminal list in the recycler view
     */
    private void setupTerminalList() {
        if (binding.getOrder() == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        GenericRecyclerAdapter adapter = new AppGenericAdapter();
        binding.recyclerViewTerminal.setLayoutManager(layoutManager);

        // For a masked address only pickup terminals are listed; otherwise every terminal of the
        // order is.
        adapter.addSections(Section.TerminalView(
                binding.getOrder().getAddressMasked() ? binding.getOrder().getPickupTerminals() : binding.getOrder().getTerminals()));

        binding.recyclerViewTerminal.setAdapter(adapter);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void gotoMainActivity() {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK drops the existing task so the main activity becomes its
            // only screen; an IllegalArgumentException from starting it is only printed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void gotoOrderFlowActivity() {
        Injectable injectable = new Injectable();
        // Precondition: an order must be bound, since getId is called on it directly. The order id
        // and engaged state are stored before switching to the order flow.
        injectable.prefs.setStoredOrderId(binding.getOrder().getId());
        injectable.prefs.setInventoryState("engaged");
        finish();
        startActivity(new Intent(getApplicationContext(), OrderFlowActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_order_accept);
        binding.setVm(viewModel);
        binding.pcv.setCallback(this);

        binding.setIsTestOrder(viewModel.prefs.isTestOrder());

        handleIntentExtras();

        binding.btnAccept.setOnSwipeListener(this);
        setupTerminalList();
        startAlerts();
        viewModel.prefs.setOrderAcceptVisible(true);
        loadMapImage();
        if(notificationId != 0){
            viewModel.sendNotificationAck(notificationId);
            Bundle offerDisplayed = new Bundle();
            offerDisplayed.putInt("NotificationId", notificationId);
            offerDisplayed.putString("PushType", "OfferDisplayed");
            EventHelper.sendEvents("event_offer_displayed", offerDisplayed);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the flag set in onCreate and stops the countdown; the tone and vibration are
        // stopped after the base teardown.
        viewModel.prefs.setOrderAcceptVisible(false);
        binding.pcv.stopTimer();
        super.onDestroy();
        SnappMediaPlayerManager.getInstance().removeTone();
        vibrator.cancel();
    }

    @Override
    public void onDismiss(boolean isAccept) {
        // Goes to the main activity whatever isAccept is; intentClearOthers builds the intent.
        Intent intent = intentClearOthers(MainActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSwipeConfirm() {
        // Stops the countdown whose end would otherwise run onFinishTime, then hands acceptance to
        // the view model.
        binding.pcv.stopTimer();
        viewModel.acceptOrder();
    }
    @Override
    public void onFinishTime(){
        // A bound force-allocated order moves straight to the order flow on
        // timeout. Otherwise the offer just closes and a timeout event is logged.
        if(binding.getOrder() != null && binding.getOrder().getForceAllocated()){
            // gotoOrderFlowActivity already calls finish; the view model's finishActivity runs as
            // well.
            gotoOrderFlowActivity();
            viewModel.finishActivity(null);
        }else {
            viewModel.finishActivity(null);
            // The timeout event carries notificationId even when it is 0.
            Bundle offerTimeout = new Bundle();
            offerTimeout.putInt("NotificationId", notificationId);
            offerTimeout.putString("PushType", "OfferTimeout");
            EventHelper.sendEvents("event_offer_timeout", offerTimeout);
        }
    }

    public void showCancelOrderPopup(ServerNotification notification) {
        OrderCancelPopup orderCancelPopup = new OrderCancelPopup(this);
        // This activity is the popup's PopupCallback, so its onDismiss above, which opens the main
        // activity, is what the popup can call.
        orderCancelPopup.setCallback(this);
        orderCancelPopup.setNotification(notification);
        orderCancelPopup.show();
    }


}
