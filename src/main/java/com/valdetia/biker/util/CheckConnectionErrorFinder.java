/*
 * Runs up to five device and account checks in order through a ChainOfResponsibility and halts at
 * the first one that finds a problem. The chain's calls are used in reverse here: a passing check
 * calls fail so the chain goes on, while a finding calls success, which reports it through the
 * callback and halts the chain. If the last check also passes, the callback's onError marks the
 * end of a run with no findings. Each item starts on a Handler after delayMillis, and only when
 * the probe allows it. stop cancels pending starts and the network subscription.
 */
package com.valdetia.biker.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import androidx.annotation.IntDef;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.request.SelfCheckRequest;
import com.valdetia.biker.model.response.DutyChangeResponse;
import com.valdetia.biker.model.response.SelfCheckResponse;

import io.andref.rx.network.RxNetwork;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

import rx.Subscription;

public class CheckConnectionErrorFinder {

    /**
     * reportResult maps a check outcome onto the chain: true (the check passed) calls fail to move
     * on, and false calls success to report the finding.
     */
    private abstract class ConnectionCheckItem extends ChainOfResponsibility.ChainItem<Void, Object, Object> {
        public ConnectionCheckItem(ChainOfResponsibility<Void, Object, Object> chain) {
            super(chain);
        }

        protected void reportResult(boolean result, Object success, Object fail) {
            if (result) {
                fail(fail);
            } else {
                success(success);
            }

        }
    }

    public final ChainOfResponsibility<Void, Object, Object> chain = new ChainOfResponsibility<Void, Object, Object>(new ArrayList<>()) {
        // Created during field initialization, so it binds to the Looper of the thread that
        // constructs the finder; that thread must have a Looper.
        Handler handler = new Handler();

        @Override
        protected void runChainItem() {
            // Each item start is deferred by delayMillis. The item runs only if the probe returns
            // a non-null value without throwing and stop has not been called in the meantime.
            handler.postDelayed(() -> {
                try {
                    if (probe.call() != null && !isStopped)
                        super.runChainItem();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, delayMillis);
        }

        @Override
        public synchronized void stop() {
            // Pending delayed starts are dropped first so that none of them fires after the chain
            // is cleared.
            handler.removeCallbacksAndMessages(null);
            super.stop();
        }
    };
    ConnectionCheckItem networkCheck = new ConnectionCheckItem(chain) {
        @Override
        public void run(Void aVoid) {
            ConnectivityManager systemService =
                    (ConnectivityManager) dependencies.app.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Connectivity changes report again until the network is connected, so the chain goes
            // on once it is fixed. The subscription is kept so stop can end it.
            if (subscription != null) subscription.unsubscribe();
            subscription = RxNetwork.connectivityChanges(dependencies.app, systemService)
                    .takeUntil(connected -> connected)
                    .subscribe(connectivityStatus ->
                    {
                        // A disconnected status calls success and reports "networkConnectivity".
                        // The first connected status calls fail, which moves the chain on, and
                        // also ends the stream through takeUntil.
                        reportResult(connectivityStatus, "networkConnectivity", "networkConnectivity");
                    });
        }
    };
    ConnectionCheckItem permissionCheck = new ConnectionCheckItem(chain) {
        @Override
        public void run(Void aVoid) {
            // Missing location permissions report "locationPermission"; granted permissions let
            // the chain continue.
            reportResult(EasyPermissions.hasPermissions(dependencies.app,
                    PermissionUtils.locationPermissionArray()), "locationPermission", "locationPermission");
        }
    };
    ConnectionCheckItem locationCheck = new ConnectionCheckItem(chain) {
        @Override
        public void run(Void aVoid) {
            // Handled without reportResult. Location on and not mocked passes; location off
            // reports "locationEnable"; a mocked location reports "locationEnable mock".
            if (CommonUtility.isLocationEnabledNew(dependencies.app)) {
                if (CommonUtility.isMockLocation(dependencies.app)) {
                    success("locationEnable mock");
                } else {
                    fail("locationEnable");
                }
            } else {
                success("locationEnable");
            }

        }
    };
    ConnectionCheckItem onlineCheck = new ConnectionCheckItem(chain) {
        @Override
        public void run(Void aVoid) {
            // A biker who is offline according to prefs is reported as "bikerOnline".
            reportResult(dependencies.prefs.isBikerOnline(), "bikerOnline", "bikerOnline");
        }
    };
    ConnectionCheckItem connectionRequestCheck = new ConnectionCheckItem(chain) {
        @Override
        public void run(Void aVoid) {
            // Finishes asynchronously. The request's outcome arrives in the callback from
            // getBikerApiCallback, and a failure to obtain the FCM token reports "testRide" at
            // once.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
                String fcmToken = instanceIdResult.getToken();
                dependencies.bikerApi.getConnectionRequest(callbackMapper, new SelfCheckRequest(fcmToken));
            }).addOnFailureListener(e -> success("testRide"));
        }
    };
    /**
     * The chain reads callback and delayMillis only after construction, by which point the
     * constructor has set them.
     */
    final ChainOfResponsibility.ChainCallback<Void, Object, Object> callback;
    final long delayMillis;
    /**
     * This default is replaced by the constructor argument.
     */
    Callable<Boolean> probe = () -> true;
    /**
     * Kept so that the next network check and stop can unsubscribe it.
     */
    Subscription subscription;
    /**
     * Built during field initialization by calling the overridable getBikerApiCallback. Its
     * callbacks refer to connectionRequestCheck and chain, both of which are initialized earlier.
     */
    final BikerApiCallbackMapper callbackMapper = new BikerApiCallbackMapper(getBikerApiCallback());
    Injectable dependencies = new Injectable();

    public CheckConnectionErrorFinder(long delayMillis, ChainOfResponsibility.ChainCallback<Void, Object, Object> callback, Callable<Boolean> probe) {
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.probe = probe;
    }

    /**
     * Routes API responses for the connection request back into the chain. A request failure
     * reports a finding with its params, and a result passes the check. A go-online result reruns
     * the current item through continueChainFromCurrent, which also clears the stop flag.
     */
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void getConnectionRequestFailure(Object params, Request request, Object response, Response response1) {
                connectionRequestCheck.success(params);
            }

            @Override
            public void getConnectionRequestResult(SelfCheckResponse selfCheckResponse, Request request, Object params, Response response) {
                connectionRequestCheck.fail("testRide");
            }

            @Override
            public void goOnlineResult(DutyChangeResponse response, Request request, Object params, Response response1) {
                chain.continueChainFromCurrent();
            }
        };
    }


    /**
     * Runs all five checks with the connection request last, so when that request passes, the run
     * ends with onError.
     */
    public void runAllTests() {
        runTest(Tests.Network, Tests.LocationPermission, Tests.LocationEnable, Tests.BikerOnline, Tests.TestRide);
    }

    /**
     * Appends the items for the given ids in argument order, skipping unknown ids and adding
     * duplicates twice, then starts from index 0. Items are appended to whatever the chain already
     * holds, so a second call without stop first runs the earlier items again.
     */
    public void runTest(@TestType int... tests) {
        ArrayList<ConnectionCheckItem> list = new ArrayList<>();

        for (int test : tests) {
            switch (test) {
                case Tests.Network:
                    list.add(networkCheck);
                    break;
                case Tests.LocationPermission:
                    list.add(permissionCheck);
                    break;
                case Tests.LocationEnable:
                    list.add(locationCheck);
                    break;
                case Tests.BikerOnline:
                    list.add(onlineCheck);
                    break;
                case Tests.TestRide:
                    list.add(connectionRequestCheck);
                    break;
            }
        }

        chain.addChainItems(list);
        chain.setCallback(callback);
        chain.handle(null);
    }

    /**
     * Plain int ids that runTest maps to check items; TestType limits runTest's arguments to these
     * values for lint checks.
     */
    public interface Tests {
        int Network = 0;
        int LocationPermission = 1;
        int LocationEnable = 2;
        int BikerOnline = 3;
        int TestRide = 4;
    }

    @IntDef({Tests.Network, Tests.LocationPermission, Tests.LocationEnable, Tests.BikerOnline, Tests.TestRide})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TestType {
    }

    /**
     * Ends the chain first, then the network subscription, which the chain's stop does not touch.
     */
    public synchronized void stop() {
        chain.stop();
        if (subscription != null) subscription.unsubscribe();
    }
}
