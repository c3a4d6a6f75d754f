/*
 * Shows incoming order offers, possibly over the lock screen, and routes the biker onward from
 * view model events. onCreate binds the layout, registers the observers in unsubscribeFromBus,
 * shows a mute hint when enabled, starts the offer sound and reports the offers as displayed. The
 * selected offer switches the offer nav host between list and single-offer destinations, an empty
 * offer list leads to MainActivity, and navigate events open a test-order dialog, MainActivity or
 * OrderFlowActivity. keyguardDismissRequested marks that another screen was started, so onDestroy
 * asks the keyguard to dismiss on Android O and later.
 */
package com.valdetia.biker.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityNewOrderAcceptBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.repository.OrderRepository;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.ValdeTiaNotificationHelper;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.viewmodel.activity.NewOrderAcceptActivityVM;

public class NewOrderAcceptActivity extends BaseActivity<ActivityNewOrderAcceptBinding, NewOrderAcceptActivityVM> {
    private Snackbar muteHintSnackbar;
    /**
     * Set at the end of onCreate and read by onPause to tell an immediate pause from a later one.
     */
    private long createdAtMillis = 0L;
    /**
     * First value of the last navigate event, or -1; lets the empty-list observer skip navigation
     * once after a test-order event (0).
     */
    private int lastNavigateEvent = -1;
    private boolean keyguardDismissRequested = false;
    /**
     * Set after the offer list's first delivery, which onCreate already reports as displayed.
     */
    private boolean offerListDelivered = false;

    /**
     * Dismisses the mute hint snackbar if one was shown; called from the delayed post, the volume
     * keys and onPause.
     */
    private void dismissInternetSnackbar() {
        if (muteHintSnackbar != null)
            muteHintSnackbar.dismiss();
    }

    /**
     * Starts the offer sound and vibration; called once from onCreate.
     */
    private void navigateMainToDashboard() {
        BoxSounds.playOfferSoundAndVibrate();
    }

    private void unsubscribeFromBus() {
        // Event codes: 0 opens the test-order dialog, 1 returns to MainActivity, 2 accepts into
        // OrderFlowActivity; any other code only updates lastNavigateEvent.
        viewModel.getNavigateOfferEvent().observe(this, emptyPair -> {
            switch (emptyPair.first) {
                case 0:
                    showTestOrderDialog();
                    break;
                case 1:


                    gotoMainActivity();
                    break;
                case 2:

                    gotoOrderFlowActivity(emptyPair);
                    break;
            }
            lastNavigateEvent = emptyPair.first;
        });

        // The current value is read at once, so the offer list LiveData must already hold a
        // non-null list. An empty list leaves for MainActivity without registering the empty-list
        // observer.
        if (viewModel.getOfferList().getValue().size() == 0) {


            this.gotoMainActivity();
        } else {

            viewModel.getOfferList().observe(this, offers -> {
                String s = "offer size : " + offers.size();

                // After a test-order event (0) the first empty list only resets lastNavigateEvent
                // to -1, so the dialog stays up; any other empty list leaves for MainActivity.
                // Example: event 0 then an empty list gives no navigation; a second empty list
                // then navigates.
                if (offers.size() == 0) {
                    if (this.lastNavigateEvent == 0)
                        lastNavigateEvent = -1;
                    else
                        this.gotoMainActivity();
                }
            });
        }
        // Every later emission of the list reports a displayed event; the current value
        // delivered on first observe is already reported by onCreate.
        viewModel.getOfferList().observe(this, offers -> {
            if (offerListDelivered)
                viewModel.sendOrderDisplayedEvent();
            offerListDelivered = true;
        });
        // An offer with an order shows its detail; a null offer or one without an order shows the
        // list.
        viewModel.getSelectedOffer().observe(this, offer -> {
            if (offer != null && offer.order != null) {
                navigateToSingleOffer();
            } else {
                navigateToOfferList();
            }
        });
    }

    /**
     * The snackbar is indefinite and is closed by a post 5000 ms later, or sooner by a volume key
     * or onPause.
     */
    private void showMuteHint() {
        Drawable infoIcon = AppCompatResources.getDrawable(this, R.drawable.ic_error_outline_white_24dp);
        if (infoIcon != null)
            DrawableCompat.setTint(infoIcon, ContextCompat.getColor(this, R.color.blue));
        muteHintSnackbar = SnackbarUtils.showCustomSnackbar(binding.getRoot(),
                getString(R.string.new_order_mute_hint)
                , R.color.gray02, R.color.black, infoIcon, Snackbar.LENGTH_INDEFINITE, 0);

        muteHintSnackbar.show();
        binding.getRoot().postDelayed(this::dismissInternetSnackbar, 5000);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Starts MainActivity with others cleared only if no other screen was started yet and the
     * activity is finishing or the app is in the foreground, then finishes. Setting the flag first
     * stops a second call from starting MainActivity again.
     */
    public void gotoMainActivity() {
        try {

            if (!this.keyguardDismissRequested && (this.isFinishing() || CommonUtility.isAppForeground(this))) {
                this.keyguardDismissRequested = true;
                startActivityClearOthers(MainActivity.class);
            }
            finish();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void gotoOrderFlowActivity(Pair<Integer, Offer> event) {

        // The ongoing order id is stored before OrderFlowActivity starts; MainActivity's dashboard
        // listener reads the same id.
        OrderRepository.getInstance().setOngoingOrderId(event.second.order.getId());
        viewModel.prefs.setInventoryState("engaged");
        finish();


        Intent intent = new Intent(getApplicationContext(), OrderFlowActivity.class);
        // CLEAR_TASK with NEW_TASK replaces the whole task, so this offer screen and any activity
        // below it are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.keyguardDismissRequested = true;
        startActivity(intent);
        viewModel.sendOrderAcceptEvent();


    }

    public void navigateToOfferList() {


        // Navigates only when not already on the list; popping up to navigation_offer inclusive
        // leaves just the list on the back stack, and the offer sound is stopped.
        if (subscribeToBus() != R.id.offerListFragment) {
            hasGpsProvider().navigate(R.id.offerListFragment, null, NavUtils.noAnim().setPopUpTo(R.id.navigation_offer, true).build());
            BoxSounds.stopOfferSoundAndVibrator();
        }

    }

    public void navigateToSingleOffer() {

        // Same back-stack handling as the list, but the offer sound keeps playing.
        if (subscribeToBus() != R.id.singleOfferDetail) {
            hasGpsProvider().navigate(R.id.singleOfferDetail, null, NavUtils.noAnim().setPopUpTo(R.id.navigation_offer, true).build());
        }


    }

    @Override
    protected boolean shouldShowOnLockScreen() {
        return true;
    }

    @Override
    public void onBackPressed() {


        // Back is ignored on every destination except loadingAssistant, so the back key cannot
        // dismiss an offer.
        if (subscribeToBus() == R.id.loadingAssistant)
            super.onBackPressed();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_new_order_accept);
        binding.setVm(viewModel);
        binding.setView(this);
        viewModel.prefs.setOfferDisplayStartRequested(false);
        unsubscribeFromBus();
        if (new Injectable().prefs.isShowOrderMuteHint())
            showMuteHint();
        navigateMainToDashboard();
        // The first displayed event is sent here; the list observer skips its first delivery so it
        // is not reported twice.
        viewModel.sendOrderDisplayedEvent();
        createdAtMillis = TimeUtil.getCurrentMillis();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BoxSounds.stopOfferSoundAndVibrator();
        viewModel.vibrator.cancel();
        // Only when another screen was started; requestDismissKeyguard needs API 26 (O) or later.
        if (this.keyguardDismissRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                keyguardManager.requestDismissKeyguard(this, null);
            }
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed: they silence the offer, close the hint and turn the mute hint
        // off in prefs for later offers.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            dismissInternetSnackbar();
            BoxSounds.stopOfferSoundAndVibrator();
            Injectable injectable = new Injectable();
            injectable.prefs.setShowOrderMuteHint(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissInternetSnackbar();
        // keep the offer sound going when paused right after opening
        if (TimeUtil.getCurrentMillis() - createdAtMillis > 2000)
            BoxSounds.stopOfferSoundAndVibrator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the offer notification whenever the offer screen comes to the front.
        ValdeTiaNotificationHelper.dismissOfferNotification();
    }

    /**
     * Closing the dialog finishes this screen and opens MainActivity with others cleared, setting
     * keyguardDismissRequested so onDestroy dismisses the keyguard.
     */
    public void showTestOrderDialog() {
        showBottomSheetDialog(activity -> {
            GeneralMessageBottomSheetFragment fragment = new GeneralMessageBottomSheetFragment();
            fragment.config(R.drawable.ic_done_green, getString(R.string.test_order_title),
                    getString(R.string.test_order),
                    GeneralMessageBottomSheetFragment.Button.defaultYes(activity, R.string.close, v -> {
                        fragment.dismissAllowingStateLoss();
                        finish();
                        this.keyguardDismissRequested = true;
                        startActivityClearOthers(MainActivity.class);
                    }));
            return fragment;
        });
    }

    @Override
    NewOrderAcceptActivityVM createViewModel() {
        return new NewOrderAcceptActivityVM(this);

    }

    /**
     * Returns the offer nav host's current destination id, or 0 when there is none.
     */
    private int subscribeToBus() {

        NavDestination node = hasGpsProvider().getCurrentDestination();
        return node != null ? node.getId() : 0;

    }


    /**
     * NavController of offer_nav_host_fragment, looked up again on each call.
     */
    private NavController hasGpsProvider() {
        return Navigation.findNavController(binding.getView().findViewById(R.id.offer_nav_host_fragment));
    }

}
