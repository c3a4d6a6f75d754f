/*
 * Shows one pickup or drop-off stop of an order as a row in a timeline and lets the rider move
 * that stop through its states. onBind stores the terminal, the order passed as payload, the
 * stop's index, the previous stop and the index of the first active stop, and the nested ViewModel
 * reads these fields in its click handlers. showConfirmView picks a message for the stop's type
 * and status and slides in a confirm panel. The ViewModel's confirm then sends the matching order
 * API call, or opens the signature screen, and its callbacks either broadcast refresh requests on
 * the event bus or hide the panel and show the error.
 */
package com.valdetia.biker.view.adapterCell;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.OrderFlowActivity;
import com.valdetia.biker.activity.SignatureActivity;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ViewTerminalInOrderFlowBinding;
import com.valdetia.biker.dialog.NavigationDialog;
import com.valdetia.biker.dialog.OrderInformationListener;
import com.valdetia.biker.fragment.NavigationAppListBottomSheetFragment;
import com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.model.request.ArrivedAtDropOffRequest;
import com.valdetia.biker.model.request.ArrivedAtPickUpRequest;
import com.valdetia.biker.model.request.PickedUpRequest;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderReturnRequest;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.navigation.WindowsOverlayService;
import com.valdetia.biker.popup.GeneralPopup;
import com.valdetia.biker.popup.MessagePopup;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.view.dialog.SnappDialogFragment;
import com.valdetia.biker.view.dialog.SnappDialogManager;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * A list cell that also serves as the OrderInformationListener handed to
 * NavigationDialog.getInstance, so the dialog can read the bound terminal, its status and the
 * order.
 */
public class TerminalViewInOrderFlow extends BaseCustomView<ViewTerminalInOrderFlowBinding, TerminalViewInOrderFlow.ViewModel>
        implements GenericAdapterView<Terminal>, OrderInformationListener {
    /**
     * Only the Activity constructor sets this, so every method that opens screens, dialogs or
     * services needs the view to have been built through that constructor.
     */
    OrderFlowActivity activity;
    /**
     * Set only when onBind receives an OrderDetailResponse payload. confirm returns early while it
     * is null.
     */
    OrderDetailResponse orderDetailResponse;
    Terminal prevTerminal;
    /**
     * Index of the bound terminal in the order's terminal list, found with indexOf, so it depends
     * on Terminal equality and is -1 if the terminal is not in the list.
     */
    int myIndex;
    /**
     * Index of the first active terminal. It is reset to 0 on each bind. When no terminal is
     * active, the stream path sets it to -1 and the loop path leaves it at 0.
     */
    int activePosition;
    private NavigationDialog navigationDialog;

    @Override
    public String getCurrentTerminalState() {
        // Raw status string of the bound terminal. The enum form is read elsewhere through
        // getEnumStatus.
        return binding.getTerminal().getStatus();
    }

    @Override
    public OrderDetailResponse getOrderDetail() {
        return orderDetailResponse;
    }

    @Override
    public Terminal getTerminalInfo() {
        return binding.getTerminal();
    }

    public TerminalViewInOrderFlow(Context context) {
        super(context);
    }

    public TerminalViewInOrderFlow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminalViewInOrderFlow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TerminalViewInOrderFlow(Activity activity) {
        super(activity);
        this.activity = (OrderFlowActivity) activity;
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // bindView has to run before binding is touched, because the view model is set on the
        // binding it creates.
        bindView(R.layout.view_terminal_in_order_flow);
        binding.setVm(viewModel);
    }

    @Override
    protected void onGlobalLayout() {
        binding.materialTimelineView.setRadioOutlineRadius(PixelUtil.dpToPx(15));
        binding.materialTimelineView.setRadioRadius(PixelUtil.dpToPx(7));
        // The width is only known after layout, which is why this runs here rather than in init. A
        // 360px wide row puts the radio at a 180px start margin, centred.
        binding.materialTimelineView.setRadioMarginStart(binding.getRoot().getWidth() / 2);
        invalidate();
    }

    public void showConfirmView() {
        Terminal terminal = binding.getTerminal();
        // Stays the empty string for any type and status pair without a case, for example a drop
        // stop whose status is RETURN.
        int textId = R.string.empty;
        // Each message pairs with the request confirm sends for the same type and status, so both
        // switches must be changed together.
        switch (terminal.getEnumType()) {
            case pickup: {
                switch (terminal.getEnumStatus()) {
                    case PENDING: {
                        if (terminal.isPassenger()) {
                            textId = R.string.arrived_at_source_msg_passenger;
                        } else {
                            textId = R.string.arrived_at_source_msg;
                        }
                        break;
                    }
                    case ARRIVED_AT_PICKUP: {

                        if (terminal.isPassenger()) {
                            textId = R.string.picked_up_package_msg_passenger;
                        } else {
                            textId = R.string.picked_up_package_msg;
                        }
                        break;
                    }
                    case RETURN: {
                        textId = R.string.return_body;
                        break;
                    }
                }
                break;
            }
            case drop: {
                switch (terminal.getEnumStatus()) {
                    case PENDING: {
                        if(terminal.isPassenger()){
                            textId = R.string.arrived_at_drop_off_msg_passenger;
                        }else {
                            textId = R.string.arrived_at_drop_off_msg;
                        }
                        break;
                    }
                    case ARRIVED_AT_DROP_OFF: {
                        if(terminal.isPassenger()){
                            textId = R.string.delivered_msg_passenger;
                        }else {
                            textId = R.string.delivered_msg;
                        }
                        break;
                    }
                }
                break;
            }
        }
        // The panel is made visible before the slide-in starts. hideConfirmView reverses these
        // steps.
        binding.tvConfirmMessage.setText(getContext().getText(textId));
        binding.vConfirm.setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
        binding.vConfirm.startAnimation(animation);
    }

    private void showNavigationDialog(Terminal item, boolean isPending) {
        navigationDialog = NavigationDialog.getInstance(activity.getSupportFragmentManager(), this, item, isPending);
    }

    @Override
    public void onBind(Terminal item, int position, Object payload) {
        // Reset on every bind so that values from an earlier terminal do not carry over.
        activePosition = 0;
        binding.setTerminal(item);
        // Adapter positions 0 to 2 draw the first timeline segment style and later ones the middle
        // style. The last terminal of the order is switched to style 2 below when the order
        // payload is present.
        if (position <= 2) {
            binding.materialTimelineView.setPosition(0);
        } else {
            binding.materialTimelineView.setPosition(1);
        }
        prevTerminal = null;
        // Without an order payload, myIndex, prevTerminal and orderDetailResponse keep their
        // earlier values apart from prevTerminal, which was cleared above.
        if (payload instanceof OrderDetailResponse) {
            orderDetailResponse = (OrderDetailResponse) payload;
            ArrayList<Terminal> terminals = orderDetailResponse.getTerminals();
            myIndex = terminals.indexOf(item);
            if (myIndex == terminals.size() - 1) {
                binding.materialTimelineView.setPosition(2);
            }
            // The first stop has no previous stop, so prevTerminal stays null and navigation sends
            // only the current terminal.
            if (myIndex > 0) {
                prevTerminal = terminals.get(myIndex - 1);
            }
            // The Stream API needs API 24. The loop gives the same first active index on older
            // versions.
            if (Build.VERSION.SDK_INT< Build.VERSION_CODES.N) {
                int active = 0;
                for (Terminal t: terminals){
                    if (t.isActiveTerminal()){
                        activePosition = active;
                        break;
                    }
                    active++;
                }
            } else {
                // Maps each terminal to its active flag and takes the first true. For flags
                // [false, true, true] the result is 1.
                activePosition = (int) terminals
                        .stream()
                        .map(t -> t.isActiveTerminal())
                        .collect(Collectors.toList())
                        .indexOf(true);
            }
        }
        // The note row shows only for a non-empty comment, which showCustomerDescription displays.
        if (item.getComment() != null && !TextUtils.isEmpty(item.getComment())) {
            binding.vTerminalNoteContainer.setVisibility(VISIBLE);
        } else {
            binding.vTerminalNoteContainer.setVisibility(GONE);
        }

    }

    /**
     * Inflates the pop-up layout without a parent and shows it in a cancelable dialog tagged
     * NAVIGATION_DIALOG through the shared dialog manager.
     */
    private void showNavigationPopup(boolean useNavigationApp, Terminal terminal, boolean wazeInstalled, boolean neshanInstalled, boolean baladInstalled, boolean daalInstalled) {
        LayoutInflater li = activity.getLayoutInflater();
        FragmentActivity fragmentActivity = activity;
        View view = li.inflate(R.layout.navigation_pop_up_view, null);
        SnappDialogManager.getNewInstance().showDialog(SnappDialogFragment.createBuilder(activity, fragmentActivity.getSupportFragmentManager())
                .setCancelable(true)
                .setTag("NAVIGATION_DIALOG")
                .setView(view)
        );
    }

    /**
     * Limits the VIEW intent to the given app's package, so only that app can handle it. Returns
     * false instead of throwing when that app has no matching activity.
     */
    private boolean launchNavigationApp(Constants.Navigation navigationApp, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NO_HISTORY keeps the launched map screen out of the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setPackage(navigationApp.getPackageName());
            activity.startActivity(intent);
            // Runs only after startActivity succeeds, so the overlay appears only when navigation
            // actually opened.
            startOverlayService();
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void startOverlayService() {
        Intent intent = new Intent(activity, WindowsOverlayService.class);
        // The service receives this action string as its command.
        intent.setAction("valdetia.bikerapp.add_back_overlay");
        activity.startService(intent);
    }

    /**
     * With useNavigationApp it picks an external app. Otherwise it opens the in-app
     * NavigationDialog, passing openNavigationPage as its pending flag.
     */
    public void launchNavigation(boolean useNavigationApp, Terminal terminal, boolean openNavigationPage ) {
        if(useNavigationApp) {
            String schemaFormat = "";
            boolean wazeInstalled = CommonUtility.isAppInstalled(Constants.Navigation.WAZE_PKG_NAME, activity);
            boolean neshanInstalled = CommonUtility.isAppInstalled(Constants.Navigation.NESHAN_PKG_NAME, activity);
            boolean baladInstalled = CommonUtility.isAppInstalled(Constants.Navigation.BALAD_PKG_NAME, activity);
            boolean daalInstalled = CommonUtility.isAppInstalled(Constants.Navigation.DAAL_PKG_NAME, activity);
            // The four package checks decide the route. With none installed, it goes straight to a
            // maps intent. With any installed, it shows the pop-up.
            if(!wazeInstalled && !neshanInstalled && !baladInstalled && !daalInstalled) {
                // no supported navigation app installed, fall back to Google Maps
                if (useNavigationApp) {
                    // Coordinates are formatted with %s, so a stop at 35.7, 51.4 gives
                    // google.navigation:q=35.7,51.4&mode=d.
                    schemaFormat = "google.navigation:q=%s,%s&mode=d";
                    schemaFormat = String.format(
                            schemaFormat,
                            terminal.getLatitude(),
                            terminal.getLongitude());
                } else {
                    schemaFormat = "geo:%s,%s";
                    schemaFormat = String.format(
                            schemaFormat,
                            terminal.getLatitude(),
                            terminal.getLongitude());
                }
                launchNavigationApp(Constants.Navigation.GOOGLE_MAPS_PKG_NAME, schemaFormat);
            } else {
                showNavigationPopup(useNavigationApp, terminal, wazeInstalled, neshanInstalled, baladInstalled, daalInstalled);
            }
        }else {
            showNavigationDialog(terminal, openNavigationPage);
        }
    }

    /**
     * Click and bus handlers for one cell. binding.setVm in init exposes them to the layout, and
     * they reach the cell through view. orderApi, bus, prefs and orderApiMapper come from
     * BaseViewModel.
     */
    public static class ViewModel extends BaseViewModel<TerminalViewInOrderFlow> {

        public ViewModel(TerminalViewInOrderFlow view) {
            super(view, true);
        }

        @Override
        protected OrderApiCallback getOrderApiCallback() {
            // Arrived-at-pickup shows an alert and broadcasts an order request. The other
            // successes broadcast an order-detail request, so the list is rebound with fresh
            // statuses rather than changed here.
            return new OrderApiCallback() {
                @Override
                public void onArrivedAtPickUpSuccess() {
                    showAlert(view.activity.getString(R.string.alert), view.activity.getString(R.string.arrived_at_pick_up), true);
                    bus.broadcastOrderRequest();
                }

                @Override
                public void onDeliveredSuccess() {
                    bus.broadcastOrderDetailRequest();
                }

                @Override
                public void onPickedUpSuccess() {
                    bus.broadcastOrderDetailRequest();
                }

                @Override
                public void onOrderReturnSuccess() {
                    bus.broadcastOrderDetailRequest();
                }

                @Override
                public void onError(String errorTitle, String errorDescription) {
                    // Hiding the panel also clears the loading flag set by confirm before the
                    // error alert shows.
                    hideConfirmView();
                    showAlert(view.activity.getString(R.string.warning), errorDescription, false);
                }

                @Override
                public void onArrivedAtDropOffSuccess() {
                    bus.broadcastOrderDetailRequest();
                }
            };

        }

        @Override
        protected AppEventBusCallbackMethods getEventBusCallback() {
            return new AppEventBusCallbackMethods() {
                @Override
                public void onDoOrderAction(String actionNext) {
                    confirm(null);
                }
            };
        }

        /**
         * Form fields for the delivered call, built from the stored order and bound terminal. It
         * relies on orderDetailResponse being set, which confirm checks before calling it.
         */
        public HashMap<String, Object> getPartMapPart() {
            HashMap<String, Object> part = new HashMap<>();
            part.put("bikerId", prefs.getLongBikerId());
            part.put("packageHandlerName", "");
            part.put("packageHandlerMobile", "");
            part.put("orderId", view.orderDetailResponse.getId());
            part.put("dropOffTerminalId", view.getTerminalInfo().getId());
            part.put("goOffline", false);
            return part;
        }

        public void cancel(View view) {
            hideConfirmView();
        }

        public void confirm(View view) {
            if (this.view.orderDetailResponse == null) {
                return;
            }
            // Loading stays on until a callback ends it. Errors clear it through hideConfirmView,
            // and successes lead to a rebind.
            this.view.binding.setLoading(true);
            Terminal terminal = this.view.binding.getTerminal();
            // Same type and status table as showConfirmView. Each stop goes pending, then arrived,
            // then picked up or delivered, and each step makes one API call.
            switch (terminal.getEnumType()) {
                case pickup: {
                    switch (terminal.getEnumStatus()) {
                        case PENDING: {
                            orderApi.doArrivedAtPickUp(
                                    new ArrivedAtPickUpRequest(
                                            terminal.getId(),
                                            this.view.orderDetailResponse.getId()),
                                    new ArrivedAtPickUpRequest(
                                            terminal.getId(),
                                            this.view.orderDetailResponse.getId())
                            );
                            break;
                        }
                        case ARRIVED_AT_PICKUP: {
                            orderApi.doPickedUp(
                                    new PickedUpRequest(
                                            terminal.getId(),
                                            this.view.orderDetailResponse.getId()),
                                    new PickedUpRequest(
                                            terminal.getId(),
                                            this.view.orderDetailResponse.getId()
                                    )
                            );
                            break;
                        }
                        case RETURN: {

                            // A return sends only the order id with a false flag. The terminal id
                            // is not part of this request.
                            orderApi.doOrderReturn(new OrderReturnRequest(this.view.orderDetailResponse.getId(), false));
                            break;
                        }
                    }
                    break;
                }
                case drop: {
                    switch (terminal.getEnumStatus()) {
                        case PENDING: {
                            orderApi.doArrivedAtDropOff(
                                    new ArrivedAtDropOffRequest(
                                            terminal.getId(),
                                            this.view.orderDetailResponse.getId()),
                                    new ArrivedAtDropOffRequest(
                                            terminal.getId(),
                                            this.view.orderDetailResponse.getId()
                                    ));
                            break;
                        }
                        case ARRIVED_AT_DROP_OFF: {
                            // When the order needs proof of delivery, the delivered call is not
                            // made here. The signature screen is opened with the order, its id and
                            // the drop-off id under request code 1005, and the panel is hidden
                            // right away.
                            if (this.view.orderDetailResponse.isPodRequired()) {
                                // proof of delivery needed: collect a signature first
                                Intent intent = new Intent(this.view.activity, SignatureActivity.class);
                                intent.putExtra(Constants.EXTRA_ORDER_ID, this.view.orderDetailResponse.getId());
                                intent.putExtra(Constants.EXTRA_DROP_OF_TERMINAL_ID, terminal.getId());
                                intent.putExtra(Constants.EXTRA_ORDER, this.view.orderDetailResponse);
                                this.view.activity.startActivityForResult(intent, 1005);
                                hideConfirmView();
                            } else {
                                // No file part is sent, only the form fields from getPartMapPart.
                                orderApi.doDelivered(orderApiMapper, null, getPartMapPart());
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }

        /**
         * Opens the items sheet for this stop. It reads orderDetailResponse without a null check,
         * so it needs a bind that carried the order payload.
         */
        public void showTerminalItems(View view) {
            TerminalItemsBottomSheetFragment terminalItemsBottomSheetFragment = new TerminalItemsBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(Constants.EXTRA_TERMINAL_ID, this.view.binding.getTerminal().getId());
            bundle.putLong(Constants.EXTRA_ORDER_ID, this.view.orderDetailResponse.getId());
            terminalItemsBottomSheetFragment.setArguments(bundle);
            terminalItemsBottomSheetFragment.show(this.view.activity.getSupportFragmentManager(), "terminalItems");
        }

        public void callTerminal(View view) {
            // Only a null number shows the error snackbar. Any other value goes to the dialer
            // helper.
            if (this.view.binding.getTerminal().getContactPhoneNumber() == null) {
                SnackbarUtils.showTopErrorMessage(R.string.phone_is_empty, this.view);
            } else {
                CommonUtility.callOnNumber(this.view.binding.getTerminal().getContactPhoneNumber(), this.view.activity);
            }
        }

        public void navigation(View view) {
            // Stops before the active one cannot be navigated to. With active index 2, the stop at
            // index 1 returns here, while stops 2 and 3 go on.
            if(this.view.activePosition > this.view.myIndex) {
                return;
            }
            // The navigation sheet is only offered once overlay permission is granted, because
            // launching an app also starts the overlay service.
            if (PermissionUtils.checkSystemOverlayPermission(this.view.activity)) {
                NavigationAppListBottomSheetFragment navigationAppListBottomSheetFragment = new NavigationAppListBottomSheetFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.EXTRA_TERMINAL, this.view.binding.getTerminal());
                // The previous stop is added only when one exists, so the sheet gets no previous
                // terminal for the first stop.
                if (this.view.prevTerminal != null) {
                    bundle.putSerializable(Constants.EXTRA_PREV_TERMINAL, this.view.prevTerminal);
                }
                navigationAppListBottomSheetFragment.setArguments(bundle);
                try {
                    // Any exception from showing the sheet is swallowed, so a failed show leaves
                    // no sheet and no message.
                    navigationAppListBottomSheetFragment.show(this.view.activity.getSupportFragmentManager(), "navigationAppList");
                } catch (Exception ignore) {
                }

            } else {
                new GeneralPopup(this.view.activity, R.drawable.ic_launcher,
                        R.string.permission_request,
                        R.string.provide_system_overlay_permissions,
                        R.string.allow,
                        true,
                        (popup, isCancel) -> {
                            // On confirm, it opens the system overlay-permission page for this app
                            // with request code 3. The rider has to tap navigation again after
                            // granting it.
                            if (!isCancel) {
                                popup.dismiss();
                                final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + this.view.activity.getPackageName()));
                                this.view.activity.startActivityForResult(intent, 3);
                            }
                        })
                        .show();
            }
        }

        /**
         * Clears loading, slides the panel out and hides it, then tells listeners to close the
         * terminal showcase. confirm, cancel and the error callback all end here.
         */
        void hideConfirmView() {
            view.binding.setLoading(false);
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_right);
            view.binding.vConfirm.startAnimation(animation);
            // The visibility is set to GONE right after the slide-out animation starts, not when
            // it ends.
            view.binding.vConfirm.setVisibility(GONE);
            bus.broadcastCloseTerminalShowcase();
        }

        /**
         * Shows the stop's comment in a message pop-up by wrapping it in a ServerNotification with
         * a fixed title.
         */
        public void showCustomerDescription(View view) {
            MessagePopup messagePopup = new MessagePopup(this.view.activity);
            ServerNotification notification = new ServerNotification();
            notification.setTitle(this.view.activity.getString(R.string.txt_customer_description));
            notification.setBody(this.view.binding.getTerminal().getComment());
            messagePopup.setNotification(notification);
            messagePopup.show();
        }

    }

}
