/*
 * Pairs a received order with the notification that carried it, and stamps the time it arrived;
 * expiry is computed from that time and the order's accept TTL. normalize splits a list into live
 * offers and one expired force-allocated offer. List diffing matches offers by notification UUID.
 * The tooltip flags are transient, so Java serialization drops them and they read false afterward.
 */
package com.valdetia.biker.model;

import android.os.Bundle;
import android.util.Pair;

import com.valdetia.biker.adapter.DiffUtilModel;
import com.valdetia.biker.helper.EventHelper;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.util.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class Offer implements DiffUtilModel, Serializable {
    public final OrderDetailResponse order;
    public final ServerNotification notification;
    /**
     * Records whether the offer has been seen. Unlike the tooltip flags, it is kept by
     * serialization.
     */
    private boolean seen = false;

    public final long receivedTime;

    transient private boolean forceAllocationTooltipShown = false;

    transient private boolean loadingAssistantTooltipShown = false;

    public Offer(OrderDetailResponse order, ServerNotification notification) {
        this.order = order;
        this.notification = notification;
        // The arrival time is taken at construction, so an Offer rebuilt later for the same order
        // expires later.
        this.receivedTime = TimeUtil.getCurrentMillis();
    }

    /**
     * A null list gives an empty list and null. Entries without an order or notification are
     * dropped. Expired force-allocated offers stay out of the list, and the last one found becomes
     * the second value. Other expired offers are dropped, and a skip event is logged unless they
     * are test orders. Example: [live A, expired forced B, expired C] returns ([A], B) and logs
     * one event for C.
     */
    public static Pair<ArrayList<Offer>, Offer> normalize(ArrayList<Offer> offers) {
        ArrayList<Offer> availableOffers = new ArrayList<>();
        Offer expiredFroceAllocationOffer = null;

        if (offers != null) {
            for (Offer offer : offers) {
                if (offer != null && offer.order != null && offer.notification != null) {
                    if (!offer.isExpired()) {
                        availableOffers.add(offer);
                    } else {
                        if (offer.order.getRealForceAllocated()) {
                            expiredFroceAllocationOffer = offer;
                        } else if (!offer.notification.isTestOrder()) {
                            EventHelper.sendEvents("v4_offer_skip_expired", new Bundle());
                        }
                    }
                }
            }
        }

        return new Pair<>(availableOffers, expiredFroceAllocationOffer);
    }

    @Override
    public boolean areContentsTheSame(@NotNull DiffUtilModel newItem) {
        // Both item identity and contents are decided by notification UUID alone, so an offer
        // whose order changed but whose UUID did not counts as unchanged.
        if (this == newItem) return true;
        Class newItemClass = newItem.getClass();
        if (Offer.class != newItemClass) return false;
        Offer offer = (Offer) newItem;
        return notification != null ? notification.getUuid().equals(offer.notification.getUuid()) : offer.notification == null;
    }

    @Override
    public boolean areItemsTheSame(@NotNull DiffUtilModel newItem) {
        if (this == newItem) return true;
        Class newItemClass = newItem.getClass();
        if (Offer.class != newItemClass) return false;
        Offer offer = (Offer) newItem;
        return notification != null ? notification.getUuid().equals(offer.notification.getUuid()) : offer.notification == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || Offer.class != obj.getClass()) return false;
        Offer offer = (Offer) obj;
        // receivedTime is part of equality, so two offers built from the same order and
        // notification at different milliseconds are not equal. hashCode mixes the same three
        // fields.
        if (receivedTime != offer.receivedTime) return false;

        if (order != null ? !order.equals(offer.order) : offer.order != null) return false;
        return notification != null ? notification.equals(offer.notification) : offer.notification == null;
    }

    public long expirationTime() {
        // The accept TTL is multiplied by 1000 to add it in milliseconds. Example: received at
        // 10,000 with a TTL of 30 gives 40,000.
        return receivedTime + (long) (order.getAcceptTtl() * 1000);
    }

    public long getNotificationId() {
        // Returns the notification's database id, not its string notificationId.
        return this.notification.getId();
    }

    public String getNotificationUUID() {
        return this.notification.getUuid();
    }

    public OrderDetailResponse getOrder() {
        return order;
    }

    public long getReceivedTime() {
        return this.receivedTime;
    }

    @Override
    public int hashCode() {
        int result = order != null ? order.hashCode() : 0;
        result = 31 * result + (notification != null ? notification.hashCode() : 0);
        result = 31 * result + (int) (receivedTime ^ (receivedTime >>> 32));
        return result;
    }

    public boolean isExpired() {
        // At the exact expiration millisecond remainingTime is 0, which already counts as expired.
        return remainingTime() <= 0;
    }

    public boolean isForceAllocationTooltipShown() {
        return forceAllocationTooltipShown;
    }

    public boolean isLoadingAssistantTooltipShown() {
        return loadingAssistantTooltipShown;
    }

    public boolean isSeen() {
        return seen;
    }

    public boolean isTestOrder() {
        return notification != null && notification.isTestOrder();
    }

    public long remainingTime() {
        return expirationTime() - TimeUtil.getCurrentMillis();
    }

    /**
     * Returns the value passed in, so the call can be used inside an expression.
     */
    public boolean setForceAllocationIntroShown(boolean shown) {
        forceAllocationTooltipShown = shown;
        return shown;
    }

    public void setLoadingAssistantTooltipShown(boolean loadingAssistantTooltipShown) {
        this.loadingAssistantTooltipShown = loadingAssistantTooltipShown;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
