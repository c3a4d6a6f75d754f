package com.valdetia.biker.util.connectivity.link;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.BlockSummaryData;
import com.valdetia.biker.model.response.BlockSummaryRecord;
import com.valdetia.biker.model.response.BlockSummaryResponse;

import io.reactivex.SingleEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import retrofit2.Response;

/**
 * Answers the qualification link waiting on it: qualified when the summary has no records; else
 * the records' types are logged on the link and it fails with a BikerQualificationException that
 * carries the summary. A failed call fails it with an IOException (the link's retry warning).
 */
public class QualificationCallback extends BikerApiCallback {
    private final ConnectivityTroubleShootLink link;
    private final SingleEmitter<Object> emitter;

    public QualificationCallback(ConnectivityTroubleShootLink link, SingleEmitter<Object> emitter) {
        this.link = link;
        this.emitter = emitter;
    }

    @Override
    public void isBikerQualifiedResult(BlockSummaryResponse result, Request request, Object tag, Response response) {
        BlockSummaryData data = result != null ? result.getData() : null;
        if (data == null || data.getSummaryRecords() == null || data.getSummaryRecords().isEmpty()) {
            emitter.onSuccess(true);
            return;
        }
        List<String> reasons = new ArrayList<>();
        for (BlockSummaryRecord record : data.getSummaryRecords())
            reasons.add(record.getConnectivitySummaryType());
        link.sentryLogUnqualifiedConnectivityIssue(reasons);
        emitter.onError(new OfferQualificationLink.BikerQualificationException(data));
    }

    @Override
    public void isBikerQualifiedFailure(Object failure, Request request, Object tag, Response response) {
        emitter.onError(new IOException("Qualification check failed" + (response != null ? ": HTTP " + response.code() : "")));
    }
}
