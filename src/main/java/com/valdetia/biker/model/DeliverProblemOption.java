/*
 * Holds one selectable delivery-problem choice: an id, a display title, a selected flag and the
 * MahmulState it stands for. getDefaultOptions builds the standard list from string resources,
 * using the application context of a fresh Injectable. Callers change selected through its setter,
 * and all fields are package-visible and mutable.
 */
package com.valdetia.biker.model;

import android.content.Context;

import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;

import java.util.ArrayList;

public class DeliverProblemOption {

    int id;
    String title;
    /**
     * The constructor always overwrites this default with its own argument.
     */
    boolean selected = false;
    MahmulState state;

    public static ArrayList<DeliverProblemOption> getDefaultOptions() {
        Injectable injectable = new Injectable();
        Context  context = injectable.app;
        // Returns a new list on every call, with ids 1 to 4 matched to OUT_OF_ZONE,
        // INVALID_ADDRESS, ADDRESS_NOT_FOUND and OTHER, none selected; SUCCESS has no entry.
        ArrayList<DeliverProblemOption> options = new ArrayList<>();
        options.add(new DeliverProblemOption(1, context.getString(R.string.out_of_zone), false, MahmulState.OUT_OF_ZONE));
        options.add(new DeliverProblemOption(2, context.getString(R.string.invalid_address), false, MahmulState.INVALID_ADDRESS));
        options.add(new DeliverProblemOption(3, context.getString(R.string.address_not_found), false, MahmulState.ADDRESS_NOT_FOUND));
        options.add(new DeliverProblemOption(4, context.getString(R.string.other), false, MahmulState.OTHER));

        return options;
    }

    public DeliverProblemOption(int id, String title, boolean selected, MahmulState state) {
        this.id = id;
        this.title = title;
        this.selected = selected;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public MahmulState getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setState(MahmulState state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
