/*
 * Checks end to end that a test order can reach the device. It asks the server for a connection
 * test using the last FCM token sent to the server, then waits on the app event bus for the
 * test-order notification, with a timeout read from preferences. The wait blocks the calling
 * thread, and requestTestOrder ends by throwing a TroubleshootException on every path: INFO with a
 * view-test-order action on success, or the general ERROR with a report-issue action. The received
 * notification is kept so processOngoingTestOrder can later hand it to the order handler.
 */
package com.valdetia.biker.util.connectivity.link;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.application.AppEventBusCallbackMapper;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fcm.NotificationProcessor;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.model.request.SelfCheckRequest;
import com.valdetia.biker.util.connectivity.TroubleshootAction;
import com.valdetia.biker.util.connectivity.TroubleshootException;
import com.valdetia.biker.util.connectivity.TroubleshootResult;
import com.valdetia.biker.util.cor.ChainOfResp;

import io.reactivex.Completable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public class TestOrderLink extends ConnectivityTroubleShootLink {

    /**
     * Set only from the bus callback when the test notification arrives. It stays null until then,
     * which makes processOngoingTestOrder return false.
     */
    private ServerNotification testOrderNotification = null;
    private final long timeoutMillis;

    public TestOrderLink(@Nullable ChainOfResp.Link next) {
        super(next, 0L);
        // The preference holds seconds, so a threshold of 20 gives a wait of 20000 ms.
        this.timeoutMillis = TimeUnit.SECONDS.toMillis(getInjectable().prefs.getPushTimeThreshold());
    }

    private void requestTestOrder() throws TroubleshootException {
        try {
            // Paired with detach in the finally block, so the injectable is released on every
            // path, including the thrown results.
            getInjectable().attach();
            // The bus listener is registered before the request is sent, so a notification that
            // arrives quickly is already being listened for.
            Completable.create(emitter -> {
                getInjectable().bus.subscribe(new AppEventBusCallbackMapper(new AppEventBusCallbackMethods() {
                    @Override
                    public void onTestOrderNotification(ServerNotification notification) {
                        super.onTestOrderNotification(notification);
                        testOrderNotification = notification;
                        log("Test order notification received!");
                        if (!emitter.isDisposed()) emitter.onComplete();
                    }
                }));
                // Only the failure callback is handled here. A successful request completes
                // nothing, so the wait ends only when the notification arrives, the request fails
                // or the timeout fires.
                getInjectable().bikerApi.getConnectionRequest(new BikerApiCallbackMapper(new BikerApiCallback() {
                    @Override
                    public void getConnectionRequestFailure(Object callerTag, Request request, Object object, Response response) {
                        super.getConnectionRequestFailure(callerTag, request, object, response);
                        sentryLog("Failed to request test order.");
                        if (!emitter.isDisposed()) emitter.onError(new IOException());
                    }
                }), new SelfCheckRequest(getInjectable().prefs.getLastFCMSendToServerToken()));
            }).timeout(timeoutMillis, TimeUnit.MILLISECONDS).toSingle(() -> true).toFuture().get();

            // Reaching here means the notification arrived. The success is reported by throwing an
            // INFO result, which the catch below rethrows unchanged.
            throw new TroubleshootException(
                    TroubleshootException.Type.INFO,
                    getInjectable().app.getString(R.string.msg_info_view_test_order),
                    new TroubleshootAction.Primary(TroubleshootAction.Type.PROCESS_TEST_ORDER, R.drawable.ic_eye_blue)
            );
        } catch (Exception e) {
            // Future.get wraps the timeout, so it is recognised through the cause rather than the
            // exception itself.
            if (e.getCause() instanceof TimeoutException) {
                sentryLog("No test order offered after " + timeoutMillis + " millis.");
            }
            if (e instanceof TroubleshootException) {
                throw (TroubleshootException) e;
            } else if (e.getCause() instanceof TroubleshootException) {
                throw (TroubleshootException) e.getCause();
            } else {
                // Any other failure, such as the IOException from a failed request, becomes the
                // general error.
                throw new TroubleshootException(
                        TroubleshootException.Type.ERROR,
                        getInjectable().app.getString(R.string.error_troubleshoot_exception_general),
                        new TroubleshootAction.Primary(TroubleshootAction.Type.REPORT_ISSUE, R.drawable.ic_bell_circle_red)
                );
            }
        } finally {
            getInjectable().detach();
        }
    }

    /**
     * Returns whether a test notification was received. If one was, it is passed to
     * NotificationProcessor.handleNewOrder through postDelayed with zero delay rather than called
     * inline.
     */
    public boolean processOngoingTestOrder() {
        if (testOrderNotification == null) {
            return false;
        }
        postDelayed(0, () -> {
            NotificationProcessor.handleNewOrder(testOrderNotification);
        });
        return true;
    }

    @Override
    public @Nullable TroubleshootResult startTroubleshoot(@Nullable TroubleshootResult previousResult) throws Exception {
        // Waits one second before requesting, blocking the caller. requestTestOrder always throws,
        // so the caller receives the outcome as that exception.
        Thread.sleep(1000);
        requestTestOrder();
        return null;
    }

    @Override
    public int getType() {
        return R.id.link_test_order;
    }

    @Override
    public @NotNull String getTypeLabel() {
        return "test_order";
    }
}
