/*
 * Drives a connectivity troubleshooting screen that runs five diagnostic links in a fixed order
 * (prerequisites, location, connection, offer qualification, test order) through a ChainOfResp
 * whose callbacks this class receives. Each link's id is the id of the row view that shows it, so
 * every callback finds its row through withItem and moves it between enabled, loading, success and
 * exception states. When a link fails with a TroubleshootException, the exception is kept, and the
 * row's buttons then run the action type it carries. Several of those actions wait for an outside
 * signal (an API reply, an event-bus status, a GPS change, a sheet dismissal) and then call
 * retryIfMatches to run the chain again. attach and detach must be paired, because attach adds a
 * forever-observer on the connection timer that only detach removes.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.databinding.FragmentConnectivityTroubleshootBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fragment.BaseBottomSheetDialogFragment;
import com.valdetia.biker.fragment.ConnectivityTroubleshootFragment;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.fragment.LocationPrecisionHintBottomSheetFragment;
import com.valdetia.biker.fragment.UnqualificationReasonsBottomSheetFragment;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.model.response.DutyChangeResponse;
import com.valdetia.biker.util.IntentUtils;
import com.valdetia.biker.util.LocationManagerUtils;
import com.valdetia.biker.util.WifiUtils;
import com.valdetia.biker.util.connectivity.TroubleshootAction;
import com.valdetia.biker.util.connectivity.TroubleshootException;
import com.valdetia.biker.util.connectivity.TroubleshootResult;
import com.valdetia.biker.util.connectivity.link.ConnectionPrerequisiteLink;
import com.valdetia.biker.util.connectivity.link.ConnectivityTroubleShootLink;
import com.valdetia.biker.util.connectivity.link.LocationLink;
import com.valdetia.biker.util.connectivity.link.OfferQualificationLink;
import com.valdetia.biker.util.connectivity.link.ValdeTiaConnectionLink;
import com.valdetia.biker.util.connectivity.link.TestOrderLink;
import com.valdetia.biker.util.cor.ChainOfResp;
import com.valdetia.biker.view.adapterCell.ConnectivityTroubleshootItem;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

/**
 * Acts as the ChainOfResp.Callback for its own chain, so every link's start, result, failure and
 * pause arrives in the methods below.
 */
public class ConnectivityTroubleshootFragmentVM extends BaseViewModel<ConnectivityTroubleshootFragment> implements ChainOfResp.Callback {

    /**
     * A reference to each link is kept so attach can bind each one to its row, and so actions can
     * restart the chain from a specific link.
     */
    private ConnectionPrerequisiteLink prerequisiteLink;
    private LocationLink locationLink;
    private ValdeTiaConnectionLink valdeTiaConnectionLink;
    private OfferQualificationLink offerQualificationLink;
    private TestOrderLink testOrderLink;
    private ChainOfResp chain;
    /**
     * The link the primary button starts from when no exception is pending. It begins at the
     * prerequisite link, moves forward in onPause, and moves back to a link that failed with an
     * unexpected error; retryIfMatches only fires while it has the requested id.
     */
    private ChainOfResp.Link currentLink;
    /**
     * The last TroubleshootException raised by a link. It is null after a success, after an
     * unexpected error, and once a retry is triggered; its action type decides what the row
     * buttons do and which outside signals cause a retry.
     */
    private TroubleshootException exception;

    /**
     * Set only while waiting for GPS to be turned on; it is replaced on each registration and
     * removed once GPS turns on or on detach.
     */
    private LocationManagerUtils.LocationProviderChangeListener locationListener;

    // Kept as a single instance so the same observer can be removed in detach()
    private final Observer<Pair<Long, Long>> timerObserver = this::updateTimer;

    /**
     * The chain is built here so that every link field is set before attach binds the links to
     * rows.
     */
    public ConnectivityTroubleshootFragmentVM(ConnectivityTroubleshootFragment view) {
        super(view);
        buildChain();
    }

    /**
     * Restores the row's exception display after a report that came back false.
     */
    private void markException(ConnectivityTroubleshootItem item) {
        item.setStateException(exception);
    }

    /**
     * Puts the row back into its exception state and then shows a confirmation sheet; the pending
     * exception itself stays in place.
     */
    private void markIssueReported(ConnectivityTroubleshootItem item) {
        item.setStateException(exception);
        Injectable injectable = new Injectable();
        showGeneralMessage(R.drawable.ic_check_circle_36dp,
            injectable.app.getString(R.string.title_issue_reported),
            injectable.app.getString(R.string.msg_issue_reported));
    }

    private void showUnqualificationReasons() {
        // Only qualification failures carry reasons, so any other pending exception makes this a
        // no-op.
        if (exception != null && exception instanceof OfferQualificationLink.BikerQualificationException) {
            OfferQualificationLink.BikerQualificationException ex =
                (OfferQualificationLink.BikerQualificationException) exception;
            showSheet(UnqualificationReasonsBottomSheetFragment.newInstance(
                ex.getReasons().getSummaryRecords()));
        }
    }

    private void enableLocation() {
        // The GPS listener is registered before the activity is asked to enable location, so it is
        // already listening when that request resolves; if the activity is not a BaseActivity,
        // nothing happens.
        if (view.requireActivity() instanceof BaseActivity) {
            registerLocationListener();
            ((BaseActivity) view.requireActivity()).enableLoc();
        }
    }

    private void unregisterLocationListener() {
        if (locationListener != null) {
            Injectable injectable = new Injectable();
            LocationManagerUtils.unregisterLocationProviderChangeAction(injectable.app, locationListener);
            locationListener = null;
        }
    }

    @Override
    public void attach() {
        super.attach();
        ((FragmentConnectivityTroubleshootBinding) view.binding).viewTroubleshootPrerequisite.setOnClickListener(this::onConnectivityTroubleshootItemClick, prerequisiteLink);
        ((FragmentConnectivityTroubleshootBinding) view.binding).viewTroubleshootLocation.setOnClickListener(this::onConnectivityTroubleshootItemClick, locationLink);
        ((FragmentConnectivityTroubleshootBinding) view.binding).viewTroubleshootValdetiaConnection.setOnClickListener(this::onConnectivityTroubleshootItemClick, valdeTiaConnectionLink);
        ((FragmentConnectivityTroubleshootBinding) view.binding).viewTroubleshootOfferQualification.setOnClickListener(this::onConnectivityTroubleshootItemClick, offerQualificationLink);
        ((FragmentConnectivityTroubleshootBinding) view.binding).viewTroubleshootTestOrder.setOnClickListener(this::onConnectivityTroubleshootItemClick, testOrderLink);
        // This observer is not tied to a lifecycle and stays active until detach removes it.
        valdeTiaConnectionLink.getTimerLiveData().observeForever(timerObserver);
        // Re-enables the row the user can start from, for example the prerequisite row on the
        // first attach.
        if (currentLink != null) {
            withItem((int) currentLink.getId(), ConnectivityTroubleshootItem::setStateEnabled);
        }
    }

    @Override
    public void detach() {
        super.detach();
        valdeTiaConnectionLink.getTimerLiveData().removeObserver(timerObserver);
        unregisterLocationListener();
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void goOnlineFailure(@Nullable Object reqTag, @NotNull Request request, @Nullable Object bodyDependentTag, @NotNull Response errorResponse) {
                super.goOnlineFailure(reqTag, request, bodyDependentTag, errorResponse);
                // A failed go-online request also re-runs the chain, so the prerequisite check
                // runs again instead of leaving its row in the loading state that goOnlineStart
                // set.
                if (exception != null && exception.getAction().getType() == TroubleshootAction.Type.SET_BIKER_ONLINE) {
                    retryIfMatches(R.id.view_troubleshoot_prerequisite, TroubleshootAction.Type.SET_BIKER_ONLINE);
                }
            }

            @Override
            public void goOnlineResult(@Nullable DutyChangeResponse data, @NotNull Request request, @Nullable Object requestTag, @NotNull Response response) {
                super.goOnlineResult(data, request, requestTag, response);
                // retryIfMatches repeats the exception check itself, so this call needs no guard
                // of its own.
                retryIfMatches(R.id.view_troubleshoot_prerequisite, TroubleshootAction.Type.SET_BIKER_ONLINE);
            }

            @Override
            public void goOnlineStart(@Nullable Object reqTag, @NotNull Request request) {
                super.goOnlineStart(reqTag, request);
                if (exception != null && exception.getAction().getType() == TroubleshootAction.Type.SET_BIKER_ONLINE) {
                    // Progress is shown on the prerequisite row only while the pending fix is
                    // going online.
                    withItem(R.id.view_troubleshoot_prerequisite, ConnectivityTroubleshootItem::setStateLoadingIndeterminate);
                }
            }
        };
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
            @Override
            public void onChangeBikerStatus(boolean isOnline) {
                super.onChangeBikerStatus(isOnline);
                // Going online by any route, not only through this screen's button, retries a
                // pending SET_BIKER_ONLINE failure.
                if (isOnline) {
                    retryIfMatches(R.id.view_troubleshoot_prerequisite, TroubleshootAction.Type.SET_BIKER_ONLINE);
                }
            }

            @Override
            public void onNetworkChangeStatus(boolean isConnected) {
                super.onNetworkChangeStatus(isConnected);
                if (isConnected && exception != null) {
                    // Only a pending TURN_ON_DATA failure is retried when the network returns;
                    // other exceptions keep waiting for their own signal.
                    if (exception.getAction().getType() == TroubleshootAction.Type.TURN_ON_DATA) {
                        retryIfMatches(R.id.view_troubleshoot_prerequisite, TroubleshootAction.Type.TURN_ON_DATA);
                    }
                }
            }
        };
    }

    /**
     * With no pending exception, only the primary button does anything, and it starts the chain
     * from currentLink rather than from the clicked row's link. With an exception pending, the
     * primary and secondary buttons both run the exception's action for the clicked link.
     */
    public void onConnectivityTroubleshootItemClick(ViewGroup viewGroup, View view, ChainOfResp.Link link) {
        if (exception == null) {
            if (view.getId() == R.id.btn_primary_action && currentLink != null) {
                startChain(currentLink);
            }
        } else {
            if (view.getId() == R.id.btn_primary_action) {
                performAction(exception.getAction().getType(), link);
            } else if (view.getId() == R.id.text_secondary_action) {
                performAction(exception.getAction().getType(), link);
            }
        }
    }

    private void setBikerOnline() {
        // The outcome arrives through the go-online callbacks, which decide whether to retry.
        bikerApi.goOnline(new DutyChangeRequest());
    }

    private void buildChain() {
        // Links are built back to front because each constructor takes the next link; the test
        // order link gets null, which ends the chain.
        testOrderLink = new TestOrderLink(null);
        testOrderLink.setId(R.id.view_troubleshoot_test_order);

        offerQualificationLink = new OfferQualificationLink(testOrderLink);
        offerQualificationLink.setId(R.id.view_troubleshoot_offer_qualification);

        // The push time threshold preference is in seconds and the link takes milliseconds, so 30
        // becomes 30000.
        valdeTiaConnectionLink = new ValdeTiaConnectionLink(offerQualificationLink,
            TimeUnit.SECONDS.toMillis(prefs.getPushTimeThreshold()));
        valdeTiaConnectionLink.setId(R.id.view_troubleshoot_valdetia_connection);

        locationLink = new LocationLink(valdeTiaConnectionLink);
        locationLink.setId(R.id.view_troubleshoot_location);

        prerequisiteLink = new ConnectionPrerequisiteLink(locationLink);
        prerequisiteLink.setId(R.id.view_troubleshoot_prerequisite);

        // The first run starts at the head of the chain.
        currentLink = prerequisiteLink;

        chain = new ChainOfResp(this);
    }

    private void startChain(ChainOfResp.Link link) {
        chain.start(link, null);
    }

    @Override
    public void onFailure(@NotNull ChainOfResp chain, @NotNull ChainOfResp.Link<?, ?> link, @NotNull Exception e) {
        // A TroubleshootException is stored for the row's buttons. Any other exception drops the
        // pending one, makes the failing link the restart point and enables its row, so the
        // primary button runs that link again.
        withItem((int) link.getId(), (item) -> {
            if (e instanceof TroubleshootException) {
                exception = (TroubleshootException) e;
                item.setStateException(exception);
            } else {
                String errorMessage = "unexpected error:" + e;
                exception = null;
                currentLink = link;
                item.setStateEnabled();
            }
        });
    }

    @Override
    public void onResult(@NotNull ChainOfResp chain, @NotNull ChainOfResp.Link<?, ?> link, @Nullable Object value) {
        // Clears the pending exception so the buttons go back to starting the chain. The success
        // message is shown only when the value is a TroubleshootResult; otherwise null is passed.
        exception = null;
        withItem((int) link.getId(),
            (item) -> item.setStateSuccess(value instanceof TroubleshootResult ? ((TroubleshootResult) value).getMsg() : null));
    }

    @Override
    public void onStart(@NotNull ChainOfResp chain, @NotNull ChainOfResp.Link<?, ?> link) {
        withItem((int) link.getId(), (item) -> {
            // Lets the fragment bring the row into focus if needed, before the row switches to
            // indeterminate loading.
            view.focusOnViewIfNeeded(item);
            item.setStateLoadingIndeterminate();
        });
    }

    @Override
    public void onPause(@NotNull ChainOfResp chain, @NotNull ChainOfResp.Link<?, ?> currentLink) {
        // The chain stopped after this link, so the next link becomes the restart point and its
        // row is enabled. After the last link, getNext is null and no row is enabled.
        this.currentLink = currentLink.getNext();
        if (this.currentLink != null) {
            withItem((int) this.currentLink.getId(), ConnectivityTroubleshootItem::setStateEnabled);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete() {

    }

    private void registerLocationListener() {
        // Removes any earlier listener first, so at most one is registered.
        unregisterLocationListener();
        locationListener = new LocationManagerUtils.LocationProviderChangeListener() {
            @Override
            public void onLocationProviderChanged(boolean isGpsEnabled) {
                if (isGpsEnabled) {
                    // Retries a pending TURN_ON_GPS failure and removes the listener, so later GPS
                    // changes do nothing; turning GPS off leaves the listener in place.
                    retryIfMatches(R.id.view_troubleshoot_prerequisite, TroubleshootAction.Type.TURN_ON_GPS);
                    unregisterLocationListener();
                }
            }
        };
        Injectable injectable = new Injectable();
        LocationManagerUtils.registerLocationProviderChangeAction(injectable.app, locationListener);
    }

    private void showLocationHint() {
        BaseBottomSheetDialogFragment sheet = new LocationPrecisionHintBottomSheetFragment();
        // The retry runs on any dismissal of the hint sheet, whether or not the user changed
        // anything.
        sheet.setOnDismissListener(dialog -> retryIfMatches(R.id.view_troubleshoot_prerequisite, TroubleshootAction.Type.SHOW_LOCATION_HINT));
        showSheet(sheet);
    }

    private void updateTimer(Pair<Long, Long> newDate) {
        if (newDate != null) {
            withItem(R.id.view_troubleshoot_valdetia_connection, item -> {
                // The value is the percentage of first over second, truncated: first 15000 and
                // second 60000 give 25, with the label "15" (first in whole seconds). The last
                // argument is false only when the ratio reaches exactly 100.
                int res = (int) ((double) newDate.first / (double) newDate.second * 100);
                item.setStateLoadingDeterminate(res,
                    String.valueOf(TimeUnit.MILLISECONDS.toSeconds(newDate.first)), res != 100);
            });
        }
    }

    @Nullable
    private ConnectivityTroubleshootItem findItem(int id) {
        // Looks up the row by the link id in the fragment's layout; a missing view, or a view of
        // another type, gives null.
        View child = view.binding.getRoot().findViewById(id);
        return child instanceof ConnectivityTroubleshootItem ? (ConnectivityTroubleshootItem) child : null;
    }

    private void withItem(int id, ItemAction action) {
        ConnectivityTroubleshootItem item = findItem(id);
        // Missing rows are skipped silently, so a state update aimed at an absent row does
        // nothing.
        if (item != null) {
            action.apply(item);
        }
    }

    private void performAction(TroubleshootAction.Type action, ChainOfResp.Link link) {
        // Each action either fixes something and retries at once (Wi-Fi), starts something whose
        // completion triggers a retry elsewhere (data, GPS, going online, the location hint), or
        // acts on a specific link.
        switch (action) {
            case TURN_ON_DATA:
                // No retry happens here; the network event in getEventBusCallback retries once the
                // connection returns.
                view.startActivity(IntentUtils.mobileDataIntent());
                break;
            case TURN_ON_WIFI:
                WifiUtils.setWifiEnabled(true);
                // Retries right after requesting Wi-Fi, without waiting for it to connect.
                retryIfMatches(R.id.view_troubleshoot_prerequisite, TroubleshootAction.Type.TURN_ON_WIFI);
                break;
            case TURN_ON_GPS:
                enableLocation();
                break;
            case SET_BIKER_ONLINE:
                setBikerOnline();
                break;
            case SHOW_LOCATION_HINT:
                showLocationHint();
                break;
            case REPORT_ISSUE:
                reportIssue(link);
                break;
            case RETRY_VALDETIA_CONNECTION_TEST:
                // Restarts from the clicked link itself rather than from currentLink.
                startChain(link);
                break;
            case PROCESS_TEST_ORDER:
                // The row shows loading before the ongoing test order is processed.
                withItem((int) link.getId(), ConnectivityTroubleshootItem::setStateLoadingIndeterminate);
                if (link instanceof TestOrderLink) {
                    ((TestOrderLink) link).processOngoingTestOrder();
                }
                break;
            case RETRY_QUALIFICATION:
                // Always reruns from the qualification link, whichever row was clicked.
                startChain(offerQualificationLink);
                break;
            case SHOW_UNQUALIFICATION_REASONS:
                showUnqualificationReasons();
                break;
        }
    }

    private void reportIssue(ChainOfResp.Link link) {
        if (link instanceof ConnectivityTroubleShootLink) {
            ConnectivityTroubleShootLink troubleShootLink = (ConnectivityTroubleShootLink) link;
            // When shouldReportEvent is false, only the already-reported message is shown and
            // nothing is sent.
            if (troubleShootLink.shouldReportEvent()) {
                withItem((int) troubleShootLink.getId(), item -> {
                    item.setStateLoadingIndeterminate();
                    // The row stays loading for one second before the link is asked to report. The
                    // result LiveData is observed with the fragment as lifecycle owner: true shows
                    // the confirmation, false restores the exception state, and null leaves the
                    // row loading.
                    item.postDelayed(() -> {
                        troubleShootLink.report().observe((LifecycleOwner) view, aBoolean -> {
                            if (aBoolean != null) {
                                if (aBoolean) {
                                    markIssueReported(item);
                                } else {
                                    markException(item);
                                }
                            }
                        });
                    }, 1000);
                });
            } else {
                Injectable injectable = new Injectable();
                showGeneralMessage(R.drawable.ic_cancel_full_24dp,
                    injectable.app.getString(R.string.title_issue_already_reported),
                    injectable.app.getString(R.string.msg_issue_already_reported));
            }
        }
    }

    private void showGeneralMessage(@DrawableRes int iconRes, String title, String message) {
        // Uses the child fragment manager, unlike showSheet, and its single button dismisses the
        // sheet with state loss allowed.
        GeneralMessageBottomSheetFragment sheet = new GeneralMessageBottomSheetFragment();
        sheet.config(iconRes,
            title,
            message,
            GeneralMessageBottomSheetFragment.Button.defaultYes(view.getActivity(),
                R.string.got_it,
                view -> sheet.dismissAllowingStateLoss()));
        sheet.show(view.getChildFragmentManager());
    }

    private void retryIfMatches(int question, TroubleshootAction.Type action) {
        // Retries only when the restart point is the given row and the pending exception's action
        // type matches, so a mismatched signal (GPS turned on while a data failure is pending)
        // does nothing. Clearing the exception first returns the buttons to their default
        // behaviour before the chain restarts from currentLink; if the row view is missing,
        // nothing restarts.
        if (currentLink != null && currentLink.getId() == question && exception != null) {
            if (exception.getAction().getType() == action) {
                exception = null;
                withItem((int) currentLink.getId(), item -> startChain(currentLink));
            }
        }
    }

    private void showSheet(BaseBottomSheetDialogFragment sheet) {
        // Skips silently when getFragmentManager returns null.
        if (view.getFragmentManager() != null) {
            sheet.show(view.getFragmentManager());
        }
    }

    /**
     * The work applied to a row, and only when withItem finds that row.
     */
    private interface ItemAction {
        void apply(ConnectivityTroubleshootItem item);
    }
}
