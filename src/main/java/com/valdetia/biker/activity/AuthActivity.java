/*
 * Hosts the authentication screen, but closes itself and opens the new order acceptance screen
 * whenever the offer repository holds pending offers. That check runs both on creation and on each
 * new intent. It also shows two bottom sheets. The block notice uses text and a button link from a
 * server block response when the response carries data. The unblock notice is shown by onUnblock
 * after any open block notice has been dismissed.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.databinding.ActivityAuthBinding;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.model.response.BlockErrorResponse;
import com.valdetia.biker.navigation.DeepLinkHandler;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.viewmodel.activity.AuthActivityVM;

import retrofit2.Response;

public class AuthActivity extends BaseActivity<ActivityAuthBinding, AuthActivityVM> {

    /**
     * opens the new order accept screen when there are pending offers
     *
     * @return true if should finish
     */
    private boolean subscribeToBus() {
        if (OfferRepository.getInstance().offersSize() > 0) {
            startActivity(new Intent(this, NewOrderAcceptActivity.class));
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The redirect check runs before bindView, so the layout is never inflated when offers are
        // pending. The zero-duration transition stops the auth screen from animating out visibly.
        if (subscribeToBus()) {
            overridePendingTransition(0, 0);
            finish();
            return;
        }
        bindView(R.layout.activity_auth);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance repeats the same check when it gets a new intent. Nothing is rebound
        // here; the screen only closes when offers exist.
        if (subscribeToBus()) {
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    AuthActivityVM createViewModel() {
        return new AuthActivityVM(this);
    }

    @Override
    protected boolean shouldCheckLocation() {
        return false;
    }

    /**
     * Looks the sheet up by the "block_dialog" tag that showBlockMessage uses; instanceof is false
     * when no such sheet is open. dismissAllowingStateLoss lets the dismissal go through even
     * after the activity state has been saved.
     */
    protected void onUnblock() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("block_dialog");
        if (fragment instanceof GeneralMessageBottomSheetFragment) {
            ((GeneralMessageBottomSheetFragment) fragment).dismissAllowingStateLoss();
        }
        showUnblockMessage();
    }

    public void showBlockMessage(@Nullable Response response) {
        String buttonText;
        String buttonLink;
        String message;
        // These defaults stay in place when there is no response or the response has no block
        // data.
        buttonText = getString(R.string.snapp_box_office);
        buttonLink = "https://support.example/contact-us/";
        message = getString(R.string.msg_block);

        if (response != null) {
            BlockErrorResponse blockResponse = ApiErrorHelpers.getBlockResponse(response);

            // The server's link, button text and message replace the defaults together, and only
            // when both the parsed block response and its data exist.
            if (blockResponse != null && blockResponse.getData() != null) {
                buttonLink = blockResponse.getData().getButtonLink();
                buttonText = blockResponse.getData().getButtonText();
                message = blockResponse.getMessage();
            }
        }

        // Final copies that the dialog and click lambdas below can capture.
        final String finalButtonText = buttonText;
        final String finalButtonLink = buttonLink;
        final String finalMessage = message;

        showBottomSheetDialog(activity -> {
            GeneralMessageBottomSheetFragment fragment = new GeneralMessageBottomSheetFragment();

            fragment.config(R.drawable.ic_cancel_full_24dp, getString(R.string.title_block), finalMessage,
                    GeneralMessageBottomSheetFragment.Button.defaultYes(activity, finalButtonText, v -> {
                        fragment.dismissAllowingStateLoss();

                        NavController navController = null;
                        // findNavController throws when this layout has no such host, and the deep
                        // link handler then receives a null controller.
                        try {
                            navController = Navigation.findNavController(this, R.id.config_nav_host_fragment);
                        } catch (Exception ignore) {

                        }
                        DeepLinkHandler.handle(this, navController, finalButtonLink);
                    }));
            return fragment;
        }, "block_dialog");
    }

    public void showUnblockMessage() {
        // Tagged separately from the block sheet, so the lookup in onUnblock never finds this
        // sheet.
        showBottomSheetDialog(activity -> {
            GeneralMessageBottomSheetFragment fragment = new GeneralMessageBottomSheetFragment();

            fragment.config(R.drawable.ic_done_green, getString(R.string.title_unblock),
                    getString(R.string.msg_unblock),
                    GeneralMessageBottomSheetFragment.Button.defaultYes(activity, R.string.got_it, v -> fragment.dismissAllowingStateLoss())
            );
            return fragment;
        }, "unblock_dialog");
    }

}
