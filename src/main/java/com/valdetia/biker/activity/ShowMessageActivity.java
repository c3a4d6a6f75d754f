/*
 * Shows a server notification passed in the EXTRA_NOTIFICATION extra as a bottom-sheet message
 * over the lock screen, and finishes when there is no intent or no extras. The sheet plays the
 * cancel-order sound, uses the notification title or a default order-canceled title when it is
 * empty, and its button starts AuthActivity with other activities cleared.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityAuthBinding;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.viewmodel.activity.ShowMessageActivityVM;

public class ShowMessageActivity extends BaseActivity<ActivityAuthBinding, ShowMessageActivityVM> {
    ServerNotification notification;

    @Override
    ShowMessageActivityVM createViewModel() {
        return new ShowMessageActivityVM(this);
    }


    @Override
    protected boolean shouldShowOnLockScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_show_message);
        Intent intent = getIntent();

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                notification = (ServerNotification) bundle.getSerializable("EXTRA_NOTIFICATION");

                showBottomSheetDialog((activity) -> {
                    unlockScreen();
                    GeneralMessageBottomSheetFragment fragment = new GeneralMessageBottomSheetFragment();
                    // A null or empty title falls back to the order_canceled string; the body is
                    // shown as given.
                    fragment.config(R.drawable.ic_cancel_full_24dp,
                            TextUtils.isEmpty(this.notification.getTitle()) ? getString(R.string.order_canceled) : this.notification.getTitle(),
                            this.notification.getBody(),
                            GeneralMessageBottomSheetFragment.Button.defaultYes(activity, R.string.got_it, view -> {
                                // AuthActivity is started before the sheet is dismissed; this
                                // activity itself is not finished in this handler.
                                startActivity(intentClearOthers(AuthActivity.class));
                                fragment.dismissAllowingStateLoss();
                            }));
                    BoxSounds.CancelOrder.play();
                    return fragment;
                });


            } else {
                finish();
            }
        } else {
            finish();
        }

    }
}
