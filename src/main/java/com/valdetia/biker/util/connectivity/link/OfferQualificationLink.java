/*
 * Asks the biker API whether the biker qualifies and blocks until QualificationCallback answers. A
 * TroubleshootException from the callback, such as BikerQualificationException with its block
 * summary, is rethrown as it is. Any other failure gives a retry warning the first time on this
 * instance. After that it logs and throws a general error with a report-issue action, because
 * retryCount is only ever increased.
 */
package com.valdetia.biker.util.connectivity.link;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.BlockSummaryData;
import com.valdetia.biker.util.connectivity.TroubleshootAction;
import com.valdetia.biker.util.connectivity.TroubleshootException;
import com.valdetia.biker.util.connectivity.TroubleshootResult;
import com.valdetia.biker.util.cor.ChainOfResp;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OfferQualificationLink extends ConnectivityTroubleShootLink {
    @NotNull
    public static final String TYPE_LABEL = "offer_qualification";

    private int retryCount = 0;

    public OfferQualificationLink(@Nullable ChainOfResp.Link next) {
        super(next, 0);
    }

    private void checkQualification() throws TroubleshootException {
        try {
            getInjectable().attach();

            // The emitted value is discarded. Reaching the next line means the callback emitted
            // without error; errors arrive wrapped in ExecutionException.
            Single.create(emitter -> getInjectable().bikerApi.isBikerQualified(
                                  new BikerApiCallbackMapper(
                                          new QualificationCallback(
                                                  OfferQualificationLink.this,
                                                  emitter)))).toFuture()
                    .get();
        } catch (Exception e) {
            if (e.getCause() != null && e.getCause() instanceof TroubleshootException)
                throw (TroubleshootException) e.getCause();
            else {
                // retryCount is 0 only on the first non-troubleshoot failure. So the first such
                // failure gets the retry warning, and the second is logged and becomes ERROR.
                if (retryCount == 0) {
                    retryCount++;
                    throw new TroubleshootException(
                            TroubleshootException.Type.WARNING,
                            getInjectable().app.getString(
                                    R.string.warning_troubleshoot_exception_connection_retry),
                            new TroubleshootAction.Secondary(
                                    TroubleshootAction.Type.RETRY_QUALIFICATION,
                                    R.string.title_troubleshoot_action_retry));
                }

                sentryLog("Qualify end-point is not working");

                throw new TroubleshootException(
                        TroubleshootException.Type.ERROR,
                        getInjectable().app.getString(
                                R.string.error_troubleshoot_exception_general),
                        new TroubleshootAction.Primary(
                                TroubleshootAction.Type.REPORT_ISSUE,
                                R.drawable.ic_bell_circle_red));
            }
        } finally {
            // Runs on success and on every thrown path, pairing the attach above.
            getInjectable().detach();
        }
    }

    @Nullable
    @Override
    public TroubleshootResult startTroubleshoot(@Nullable TroubleshootResult troubleshootResult)
            throws Exception {
        // A fixed one-second pause that blocks the calling thread.
        Thread.sleep(1000);

        checkQualification();

        return new TroubleshootResult(
                getInjectable().app
                        .getString(R.string.msg_success_troubleshoot_offer_qualification));
    }

    @Override
    public int getType() {
        return R.id.link_offer_qualification;
    }

    @NotNull
    @Override
    public String getTypeLabel() {
        return TYPE_LABEL;
    }

    /**
     * A warning that carries the possibly null BlockSummaryData along with a view-reasons action.
     * getReasons casts the stored data back to that type.
     */
    public static class BikerQualificationException extends TroubleshootException {
        public BikerQualificationException(@Nullable BlockSummaryData blockSummaryData) {
            super(
                    TroubleshootException.Type.WARNING,
                    new Injectable().app.getString(R.string.warning_troubleshoot_exception_qualification),
                    new TroubleshootAction.Secondary(TroubleshootAction.Type.SHOW_UNQUALIFICATION_REASONS,
                                  R.string.title_troubleshoot_action_view),
                    blockSummaryData);
        }

        public BlockSummaryData getReasons() {
            return (BlockSummaryData) getData();
        }
    }
}
