/*
 * Builds a fixed set of map marker icons once, when the interface is first initialized, and each
 * icon pairs a string id with a drawable loaded from app resources. Fields initialize in
 * declaration order. Every MapboxIcon constructor appends the new icon to the shared icons list,
 * so afterwards the list holds all 47 icons in declared order: four vehicle images, forty numbered
 * destination pins, then the done, origin and origin-done pins. Loading goes through
 * App.getContext(), so that context must be ready the first time any field is read.
 */
package com.valdetia.biker.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.application.App;

import java.util.ArrayList;

@Keep
public interface MapboxIcons
{
    /**
     * Registry that MapboxIcon constructors fill. It is declared first so it already exists when
     * the icons below are created; placed after them, it would still be null when the first
     * constructor adds to it. The capacity of 8 only sizes the first allocation, and the list
     * grows as icons are added.
     */
    @Keep
    ArrayList<MapboxIcon> icons = new ArrayList<>(8);

    /**
     * The four vehicle icons pass false, so they load through ResourcesCompat instead of as vector
     * drawables.
     */
    @Keep
    MapboxIcon Bike = new MapboxIcon(R.drawable.ic_motor_2, false);
    @Keep
    MapboxIcon BikeBox = new MapboxIcon(R.drawable.box_motor, false);
    @Keep
    MapboxIcon Carbox = new MapboxIcon(R.drawable.carbox, false);
    @Keep
    MapboxIcon Van = new MapboxIcon(R.drawable.van, false);

    /**
     * Numbered pins pass true and load through VectorDrawableCompat; DestinationN uses
     * ic_pin_destination_N for N from 1 to 40.
     */
    @Keep
    MapboxIcon Destination1 = new MapboxIcon(R.drawable.ic_pin_destination_1, true);
    @Keep
    MapboxIcon Destination2 = new MapboxIcon(R.drawable.ic_pin_destination_2, true);
    @Keep
    MapboxIcon Destination3 = new MapboxIcon(R.drawable.ic_pin_destination_3, true);
    @Keep
    MapboxIcon Destination4 = new MapboxIcon(R.drawable.ic_pin_destination_4, true);
    @Keep
    MapboxIcon Destination5 = new MapboxIcon(R.drawable.ic_pin_destination_5, true);
    @Keep
    MapboxIcon Destination6 = new MapboxIcon(R.drawable.ic_pin_destination_6, true);
    @Keep
    MapboxIcon Destination7 = new MapboxIcon(R.drawable.ic_pin_destination_7, true);
    @Keep
    MapboxIcon Destination8 = new MapboxIcon(R.drawable.ic_pin_destination_8, true);
    @Keep
    MapboxIcon Destination9 = new MapboxIcon(R.drawable.ic_pin_destination_9, true);
    @Keep
    MapboxIcon Destination10 = new MapboxIcon(R.drawable.ic_pin_destination_10, true);
    @Keep
    MapboxIcon Destination11 = new MapboxIcon(R.drawable.ic_pin_destination_11, true);
    @Keep
    MapboxIcon Destination12 = new MapboxIcon(R.drawable.ic_pin_destination_12, true);
    @Keep
    MapboxIcon Destination13 = new MapboxIcon(R.drawable.ic_pin_destination_13, true);
    @Keep
    MapboxIcon Destination14 = new MapboxIcon(R.drawable.ic_pin_destination_14, true);
    @Keep
    MapboxIcon Destination15 = new MapboxIcon(R.drawable.ic_pin_destination_15, true);
    @Keep
    MapboxIcon Destination16 = new MapboxIcon(R.drawable.ic_pin_destination_16, true);
    @Keep
    MapboxIcon Destination17 = new MapboxIcon(R.drawable.ic_pin_destination_17, true);
    @Keep
    MapboxIcon Destination18 = new MapboxIcon(R.drawable.ic_pin_destination_18, true);
    @Keep
    MapboxIcon Destination19 = new MapboxIcon(R.drawable.ic_pin_destination_19, true);
    @Keep
    MapboxIcon Destination20 = new MapboxIcon(R.drawable.ic_pin_destination_20, true);
    @Keep
    MapboxIcon Destination21 = new MapboxIcon(R.drawable.ic_pin_destination_21, true);
    @Keep
    MapboxIcon Destination22 = new MapboxIcon(R.drawable.ic_pin_destination_22, true);
    @Keep
    MapboxIcon Destination23 = new MapboxIcon(R.drawable.ic_pin_destination_23, true);
    @Keep
    MapboxIcon Destination24 = new MapboxIcon(R.drawable.ic_pin_destination_24, true);
    @Keep
    MapboxIcon Destination25 = new MapboxIcon(R.drawable.ic_pin_destination_25, true);
    @Keep
    MapboxIcon Destination26 = new MapboxIcon(R.drawable.ic_pin_destination_26, true);
    @Keep
    MapboxIcon Destination27 = new MapboxIcon(R.drawable.ic_pin_destination_27, true);
    @Keep
    MapboxIcon Destination28 = new MapboxIcon(R.drawable.ic_pin_destination_28, true);
    @Keep
    MapboxIcon Destination29 = new MapboxIcon(R.drawable.ic_pin_destination_29, true);
    @Keep
    MapboxIcon Destination30 = new MapboxIcon(R.drawable.ic_pin_destination_30, true);
    @Keep
    MapboxIcon Destination31 = new MapboxIcon(R.drawable.ic_pin_destination_31, true);
    @Keep
    MapboxIcon Destination32 = new MapboxIcon(R.drawable.ic_pin_destination_32, true);
    @Keep
    MapboxIcon Destination33 = new MapboxIcon(R.drawable.ic_pin_destination_33, true);
    @Keep
    MapboxIcon Destination34 = new MapboxIcon(R.drawable.ic_pin_destination_34, true);
    @Keep
    MapboxIcon Destination35 = new MapboxIcon(R.drawable.ic_pin_destination_35, true);
    @Keep
    MapboxIcon Destination36 = new MapboxIcon(R.drawable.ic_pin_destination_36, true);
    @Keep
    MapboxIcon Destination37 = new MapboxIcon(R.drawable.ic_pin_destination_37, true);
    @Keep
    MapboxIcon Destination38 = new MapboxIcon(R.drawable.ic_pin_destination_38, true);
    @Keep
    MapboxIcon Destination39 = new MapboxIcon(R.drawable.ic_pin_destination_39, true);
    @Keep
    MapboxIcon Destination40 = new MapboxIcon(R.drawable.ic_pin_destination_40, true);

    @Keep
    MapboxIcon DestinationDone = new MapboxIcon(R.drawable.ic_pin_destination_done, true);

    @Keep
    MapboxIcon Origin = new MapboxIcon(R.drawable.ic_pin_destination_origin, true);
    @Keep
    MapboxIcon OriginDone = new MapboxIcon(R.drawable.ic_pin_destination_origin_done, true);

    /**
     * Immutable pair of id and drawable. Its constructors are private, so only the constants in
     * MapboxIcons create instances, and each creation registers the instance in icons.
     */
    @Keep
    class MapboxIcon
    {
        public final Drawable drawable;
        public final String id;

        private MapboxIcon(@DrawableRes int id, boolean isVector)
        {
            // Turns the resource id into the string id with MapIconResolver.idOf, loads the
            // drawable, then passes both to the registering constructor.
            this(MapIconResolver.idOf(id), getDrawable(id, isVector));
        }

        private static Drawable getDrawable(@DrawableRes int id, boolean isVector)
        {
            Drawable drawable;
            // Vector resources go through VectorDrawableCompat.create and all others through
            // ResourcesCompat.getDrawable; both use the App context's resources and theme.
            if(isVector)
                drawable = VectorDrawableCompat.create(App.getContext().getResources(), id, App.getContext().getTheme());
            else
                drawable = ResourcesCompat.getDrawable(App.getContext().getResources(), id, App.getContext().getTheme());

            return drawable;
        }

        private MapboxIcon(String id, Drawable drawable)
        {
            this.id = id;
            this.drawable = drawable;

            // Runs on every construction, so any new MapboxIcon created in this interface adds one
            // more entry to the list.
            icons.add(this);
        }
    }
}
