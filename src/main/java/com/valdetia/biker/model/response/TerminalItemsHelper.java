/*
 * Holds a list of picked-up or dropped-off items and groups it by each item's drop-off sequence
 * number. getDummyItems fills it with generated sample data.
 */
package com.valdetia.biker.model.response;

import android.util.LongSparseArray;

import java.util.ArrayList;

public class TerminalItemsHelper {

    private ArrayList<PickedUpDroppedOffItems> items;

    public static TerminalItemsHelper getDummyItems() {
        TerminalItemsHelper helper = new TerminalItemsHelper();
        ArrayList<PickedUpDroppedOffItems> itemsList = new ArrayList<>();

        // i / 5 is integer division, so the last argument is 20000 for i from 0 to 4, 20001 for 5
        // to 9, and so on up to 20003.
        for (int i = 0; i < 20; i++) {
            itemsList.add(new PickedUpDroppedOffItems(i, "شیر پاکتی " +i, i, "", 20000 + i / 5));
        }
        helper.setItems(itemsList);
        return helper;
    }

    public LongSparseArray<ArrayList<PickedUpDroppedOffItems>> getGroupedData() {
        LongSparseArray<ArrayList<PickedUpDroppedOffItems>> data = new LongSparseArray<>();

        // The loop header reads the field, and the local list declared in the body shadows it only
        // inside. A null field throws, so setItems must come first. Items land in their bucket in
        // input order.
        for (PickedUpDroppedOffItems item : items) {
            ArrayList<PickedUpDroppedOffItems> items = data.get(item.getDropOffSequenceNumber());
            if (items == null) {
                items = new ArrayList<>();
                items.add(item);
                data.put(item.getDropOffSequenceNumber(), items);
            } else {
                items.add(item);
            }
        }
        return data;
    }

    public ArrayList<PickedUpDroppedOffItems> getItems() {
        return items;
    }

    public void setItems(ArrayList<PickedUpDroppedOffItems> items) {
        this.items = items;
    }
}
