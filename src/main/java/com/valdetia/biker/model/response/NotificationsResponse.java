/*
 * One page of biker notifications plus the total page count, held as plain fields with getters and
 * setters. The list is null until set, since neither field has an initializer.
 */
package com.valdetia.biker.model.response;

import java.util.ArrayList;

public class NotificationsResponse {
    private ArrayList<BikerNotificationList> bikerNotificationList;
    private int totalPageCount;

    public ArrayList<BikerNotificationList> getBikerNotificationList() {
        return bikerNotificationList;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setBikerNotificationList(ArrayList<BikerNotificationList> bikerNotificationList) {
        this.bikerNotificationList = bikerNotificationList;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
