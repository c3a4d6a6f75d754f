/*
 * Checks that a fresh location can be obtained and delivered to the tracking server.
 * verifyLocation blocks for one SmartLocation fix within the preference timeout and rejects a fix
 * older than that timeout. sendLocation then posts the fix through trackingApi and blocks until
 * PositionUpdateCallback answers with a boolean. A false answer is retried up to three times with
 * growing delays. Any failure that is not already a TroubleshootException from the callback
 * becomes a general ERROR with a report-issue action.
 */
package com.valdetia.biker.util.connectivity.link;

import android.location.Location;

import com.valdetia.biker.R;
import com.valdetia.biker.api.TrackingApiCallbackMapper;
import com.valdetia.biker.model.request.PositionUpdateLocationData;
import com.valdetia.biker.model.request.PositionUpdateRequest;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.util.connectivity.TroubleshootAction;
import com.valdetia.biker.util.connectivity.TroubleshootException;
import com.valdetia.biker.util.connectivity.TroubleshootResult;
import com.valdetia.biker.util.cor.ChainOfResp;

import io.nlopez.smartlocation.SmartLocation;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LocationLink extends ConnectivityTroubleShootLink {
    private final long locationTimeoutMillis;
    /**
     * Never reset, so the three send retries are shared by every run on the same instance.
     */
    private int sendRetryCount = 0;

    public LocationLink(@Nullable ChainOfResp.Link next) {
        super(next, 0);

        locationTimeoutMillis = TimeUnit.SECONDS.toMillis(
                getInjectable().prefs.getLocationTimeThreshold());
    }

    private void verifyLocation() throws TroubleshootException {
        try {
            // attach is paired with the detach in finally, so detach runs on every exit path.
            getInjectable().attach();
            // Taken before waiting for the fix, so the age check below is measured from the start
            // of the request.
            long currentMillis = TimeUtil.getCurrentMillis();

            Single<Location> singleLocation = Single.create(emitter -> {
                SmartLocation.LocationControl locationControl =
                        SmartLocation.with(getInjectable().app).location().oneFix().get();
                // The stop action is registered before start, so a timeout that disposes the
                // emitter stops the location request.
                emitter.setCancellable(locationControl::stop);
                if (!emitter.isDisposed())
                    locationControl.start(emitter::onSuccess);
            });
            Location location = singleLocation.timeout(locationTimeoutMillis,
                                                       TimeUnit.MILLISECONDS)
                    .toFuture()
                    .get();

            setLastLocation(location);

            long locationTime = location.getTime();
            // Example with a 30 s threshold: a fix stamped 31 s before currentMillis is rejected.
            // This exception is thrown directly with a null cause, so the catch logs nothing for
            // it and maps it to the general error.
            if ((currentMillis - locationTime) > locationTimeoutMillis)
                throw new IllegalStateException(
                        "Location ("
                                + location.getLatitude()
                                + ", "
                                + location.getLongitude()
                                + ") is obsolete, location time:"
                                + locationTime);

            sendLocation(location);
        } catch (Exception e) {
            // Failures from Future.get arrive as an ExecutionException, with the real exception as
            // its cause.
            if (e.getCause() != null && e.getCause() instanceof TimeoutException)
                sentryLog("No location received after "
                                  + locationTimeoutMillis
                                  + " milliseconds.");
            else if (e.getCause() != null && !(e.getCause() instanceof TroubleshootException))
                sentryLog(e.getMessage());

            // A TroubleshootException raised through the callback passes on unchanged, so its own
            // type and action reach the user.
            if (e.getCause() != null && e.getCause() instanceof TroubleshootException)
                throw (TroubleshootException) e.getCause();

            throw new TroubleshootException(
                    TroubleshootException.Type.ERROR,
                    getInjectable().app.getString(
                            R.string.error_troubleshoot_exception_general),
                    new TroubleshootAction.Primary(
                            TroubleshootAction.Type.REPORT_ISSUE,
                            R.drawable.ic_bell_circle_red));
        } finally {
            getInjectable().detach();
        }
    }

    @Nullable
    @Override
    public TroubleshootResult startTroubleshoot(@Nullable TroubleshootResult troubleshootResult)
            throws Exception {
        // A fixed one-second pause that blocks the calling thread.
        Thread.sleep(1000);

        verifyLocation();

        return new TroubleshootResult(
                getInjectable().app.getString(R.string.msg_success_troubleshoot_location));
    }

    private void sendLocation(Location location) throws Exception {
        long bikerId = getInjectable().prefs.getLongBikerId();

        // Blocks until the callback emits a value through the emitter. The Boolean is unboxed in
        // the check below.
        Boolean result = Single.<Boolean>create(emitter -> {

            PositionUpdateRequest requestModel = new PositionUpdateRequest(
                    new PositionUpdateLocationData(
                            location.getLatitude(),
                            location.getLongitude()),
                    location.getTime(),
                    TimeUtil.getCurrentMillis(),
                    location.getAccuracy(),
                    location.getProvider(),
                    CommonUtility.isMockLocation(getInjectable().app));

            getInjectable().trackingApi.sendPositionUpdate(
                    new TrackingApiCallbackMapper(
                            new PositionUpdateCallback(
                                    LocationLink.this,
                                    emitter)),
                    bikerId,
                    requestModel);
        }).toFuture().get();

        // On false, the send is retried after 1 s, then 2 s, then 3 s. The fourth false answer
        // throws. Because the retry is recursive, a later success simply returns up the stack.
        if (!result) {
            if (sendRetryCount < 3) {
                sendRetryCount++;

                Thread.sleep(sendRetryCount * 1000);

                sendLocation(location);
            } else {
                sentryLog("Could not send biker location, maybe snapp-box server is down");

                throw new TroubleshootException(
                        TroubleshootException.Type.ERROR,
                        getInjectable().app.getString(
                                R.string.error_troubleshoot_exception_general),
                        new TroubleshootAction.Primary(
                                TroubleshootAction.Type.REPORT_ISSUE,
                                R.drawable.ic_bell_circle_red));
            }
        }
    }

    @Override
    public int getType() {
        return R.id.link_location;
    }

    @NotNull
    @Override
    public String getTypeLabel() {
        return "location";
    }
}
