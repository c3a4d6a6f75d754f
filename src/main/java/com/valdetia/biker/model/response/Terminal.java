/*
 * Holds one stop of a trip as read by Gson, with coordinates, contact, payment amounts, item
 * lists, and a status and type kept as strings. It turns that state into text, colors and
 * drawables for the screens that show the stop. Most display methods parse the status through
 * getEnumStatus and the type through getEnumType. They then pick an Android resource and resolve
 * it through the app field of a new Injectable. The active, first and last flags are transient and
 * set by callers. Identity rests on the id alone, and returnClone derives a separate return stop
 * from a copy.
 */
package com.valdetia.biker.model.response;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.TerminalState;
import com.valdetia.biker.enums.TerminalType;
import com.valdetia.biker.util.CommonUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

import org.apache.commons.lang3.SerializationUtils;

public class Terminal implements Serializable {
    /**
     * Same value that returnClone gives the copy's id, so a return stop can be recognized by its
     * id.
     */
    public static final long RETURN_TERMINAL_ID = -1000L;
    public static final String TERMINAL_TYPE_DROP = "drop";
    public static final String TERMINAL_TYPE_PICKUP = "pickup";
    /**
     * Gson reads either the full key or the short key listed in alternate, and writes the value
     * name; the same holds for the other annotated fields.
     */
    @SerializedName(alternate = {"ad"}, value = "address")
    private String address;
    /**
     * Left null when absent from the JSON, and getAtLocation then reports true.
     */
    private Boolean atLocation;
    private long cashOnDelivery;
    private long cashOnPickup;
    private String comment;
    private String contactName;
    private String contactPhoneNumber;
    /**
     * Starts as an empty string rather than null; Gson builds the object through the implicit
     * no-arg constructor, so this holds unless the JSON supplies a value.
     */
    String customerRefId = "";
    private ArrayList<PickedUpDroppedOffItems> droppedOffItems;
    /**
     * Transient, so Gson and Java serialization both skip it; a returnClone copy comes back with
     * all three transient flags false.
     */
    private transient boolean isActiveTerminal = false;
    private transient boolean isFirst = false;
    private Boolean isOddEvenZone;
    private Boolean isPackageReturnPickup;
    /**
     * Selects the passenger wording in getConfirmViewMessage and in the action-button titles. It
     * also changes how isPending treats the two arrived states.
     */
    private boolean isPassenger;
    private transient boolean isLast = false;
    private Boolean isTrafficTarhZone;
    /**
     * The only field that equals and hashCode look at.
     */
    private long id;
    @SerializedName(alternate = {"lat"}, value = "latitude")
    private double latitude;
    @SerializedName(alternate = {"lon"}, value = "longitude")
    private double longitude;
    private String paymentType;
    private ArrayList<PickedUpDroppedOffItems> pickedUpItems;
    private String plate;
    /**
     * A value of 1 marks the origin for pins, timeline icons and ordinals. Drops count on from 2,
     * and returnClone uses 1000.
     */
    @SerializedName(alternate = {"sn"}, value = "sequenceNumber")
    private int sequenceNumber;
    /**
     * Must hold the exact name of a TerminalState constant, since getEnumStatus parses it with
     * valueOf; setStatus writes it in that form.
     */
    @SerializedName(alternate = {"s"}, value = "status")
    private String status;
    /**
     * Read only to decide whether box action titles get an ordinal suffix, which happens when it
     * exceeds 2.
     */
    private int totalTerminals;
    @SerializedName(alternate = {"t"}, value = "type")
    private String type;
    private String unit;
    /**
     * Null and 0 both mean no vendor, per isVendorLocation.
     */
    private Long vendorId;
    private String zoneType;

    public Boolean getAtLocation() {
        // A missing value counts as being at the location.
        return this.atLocation == null ? Boolean.valueOf(true) : this.atLocation;
    }

    public long getCOD() {
        return this.cashOnDelivery;
    }

    public void setPassenger(boolean passenger) {
        this.isPassenger = passenger;
    }


    public long getCOP() {
        return this.cashOnPickup;
    }

    public String getCashOnPickupState() {
        // Cash on delivery wins over cash on pickup when both are non-zero. The chosen amount goes
        // through CommonUtility.formatPricing into a fixed message, and only the no-money case
        // reads a string resource. Example: COD 0 and COP 50000 builds the message from 50000.
        Context context = new Injectable().app;
        if (getCOD() != 0) {
            return "مبلغ " + CommonUtility.formatPricing(String.valueOf(getCOD())) + " ریال را از اینجا دریافت نمایید";
        } else if (getCOP() != 0) {
            return "مبلغ " + CommonUtility.formatPricing(String.valueOf(getCOP())) + " ریال را از اینجا دریافت نمایید";
        } else {
            return context.getString(R.string.do_not_collect_money);
        }
    }

    public String getComment() {
        return this.comment;
    }

    public String getConfirmViewMessage() {
        Context context = new Injectable().app;
        // Stays R.string.empty for any status the switch does not list. ARRIVED_AT_DROP_OFF and
        // DELIVERED share the delivered text, and only the first three states have passenger
        // variants.
        int msgResourceId = R.string.empty;
        switch (getEnumStatus()) {
            case PENDING:
                msgResourceId = this.isPassenger ? R.string.arrived_at_source_msg_passenger : R.string.arrived_at_source_msg;
                break;
            case ARRIVED_AT_PICKUP:
                msgResourceId = this.isPassenger ? R.string.picked_up_package_msg_passenger : R.string.picked_up_package_msg;
                break;
            case PICKED_UP:
                msgResourceId = this.isPassenger ? R.string.arrived_at_drop_off_passenger : R.string.arrived_at_drop_off;
                break;
            case ARRIVED_AT_DROP_OFF:
                msgResourceId = R.string.delivered;
                break;
            case RETURN:
                msgResourceId = R.string.btn_lbl_return_trip;
                break;
            case DELIVERED:
                msgResourceId = R.string.delivered;
                break;
        }
        return context.getString(msgResourceId);
    }

    public String getContactName() {
        // Null and empty names both fall back to the unknown string.
        if (this.contactName != null && !TextUtils.isEmpty(this.contactName)) {
            return this.contactName;
        }
        return new Injectable().app.getString(R.string.unknown);
    }

    public String getContactPhoneNumber() {
        return this.contactPhoneNumber;
    }

    public String getCustomerRefId() {
        return this.customerRefId;
    }

    public ArrayList<PickedUpDroppedOffItems> getDroppedOffItems() {
        return this.droppedOffItems;
    }

    public TerminalState getEnumStatus() {
        // valueOf throws NullPointerException for a null status and IllegalArgumentException for a
        // string that is not a constant name. Every method built on this therefore needs a valid
        // status.
        return TerminalState.valueOf(getStatus());
    }

    public TerminalType getEnumType() {
        // Same parsing rule as getEnumStatus, applied to the type string.
        return TerminalType.valueOf(getType());
    }

    public long getId() {
        return this.id;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getNumberedDisplayName() {
        // A null type makes the switch throw NullPointerException, and an unknown type yields an
        // empty string. A drop appends the ordinal for its sequence number, so sequence 3 gives
        // the destination label, a space and the word getSequeneNumberInOrderedFormat returns for
        // 3.
        switch (getType()) {
            case TERMINAL_TYPE_PICKUP:
                if (getEnumStatus() == TerminalState.RETURN) {
                    return new Injectable().app.getString(R.string.ride_origin);
                }
                return new Injectable().app.getString(R.string.ride_origin);
            case TERMINAL_TYPE_DROP:
                return new Injectable().app.getString(R.string.ride_destination) + " " + getSequeneNumberInOrderedFormat();
            default:
                return "";
        }
    }

    public Boolean getOddEvenZone() {
        return this.isOddEvenZone == null ? Boolean.valueOf(false) : this.isOddEvenZone;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public ArrayList<PickedUpDroppedOffItems> getPickedUpItems() {
        return this.pickedUpItems;
    }

    @DrawableRes
    public int getPinDrawable() {

        // Origin and return stops share one pin, in an open or a done form chosen by isPending.
        if (this.sequenceNumber == 1 || getEnumStatus() == TerminalState.RETURN) {
            if (isPending()) {
                return R.drawable.ic_pin_destination_origin;
            }
            return R.drawable.ic_pin_destination_origin_done;
        } else if (isPending()) {
            // numbered pin drawables are looked up by name, clamped to 1..40
            int index = Math.max(1, Math.min(this.sequenceNumber - 1, 40));
            Application context = new Injectable().app;
            // Drops are numbered from the first drop, so sequence 2 loads ic_pin_destination_1 and
            // sequence 50 clamps to 40. getIdentifier returns 0 when no drawable of that name
            // exists.
            return context.getResources().getIdentifier("ic_pin_destination_" + index, "drawable", context.getPackageName());
        } else {
            // Any non-origin stop that isPending rejects gets the done pin.
            return R.drawable.ic_pin_destination_done;
        }
    }

    public String getPlate() {
        return this.plate;
    }

    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public String getSequeneNumberInOrderedFormat() {
        String sequence = "";
        // Switches on sequenceNumber minus one because sequence 1 is the origin: sequence 2 maps
        // to case 1 and sequence 10 to case 9. Any other value, including the origin and the 1000
        // set by returnClone, returns an empty string.
        switch (this.sequenceNumber - 1) {
            case 1:
                sequence = "اول";
                break;
            case 2:
                sequence = "دوم";
                break;
            case 3:
                sequence = "سوم";
                break;
            case 4:
                sequence = "چهارم";
                break;
            case 5:
                sequence = "پنجم";
                break;
            case 6:
                sequence = "ششم";
                break;
            case 7:
                sequence = "هفتم";
                break;
            case 8:
                sequence = "هشتم";
                break;
            case 9:
                sequence = "نهم";
                break;
        }
        return sequence;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStringId() {
        return String.valueOf(this.id);
    }

    public int getTerminalActionBarBackground() {
        // Only PENDING looks at the active flag. An active pickup or drop takes the picked-up or
        // drop-off color, and an inactive one takes the pending color. Other states map by status
        // alone.
        switch (getEnumStatus()) {
            case PENDING:
                if (this.isActiveTerminal && getEnumType() == TerminalType.pickup) {
                    return R.color.terminal_picked_up_action_bar_bg;
                }
                if (this.isActiveTerminal && getEnumType() == TerminalType.drop) {
                    return R.color.terminal_drop_off_action_bar_bg;
                }
                return R.color.terminal_pending_action_bar_bg;
            case ARRIVED_AT_PICKUP:
            case PICKED_UP:
                return R.color.terminal_picked_up_action_bar_bg;
            case ARRIVED_AT_DROP_OFF:
            case RETURN:
                return R.color.terminal_drop_off_action_bar_bg;
            case DELIVERED:
            default:
                return R.color.terminal_delivered_action_bar_bg;
        }
    }

    @DrawableRes
    public int getTerminalActionBarBackgroundDrawable() {
        // Unlike getTerminalActionBarBackground, an inactive stop gets the delivered drawable
        // whatever its status. Past this point isActiveTerminal is already true inside the switch.
        if (!this.isActiveTerminal) {
            return R.drawable.terminal_delivered_actionbar_background;
        }
        switch (getEnumStatus()) {
            case PENDING:
                if (this.isActiveTerminal && getEnumType() == TerminalType.pickup) {
                    return R.drawable.terminal_pickup_actionbar_background;
                }
                if (this.isActiveTerminal && getEnumType() == TerminalType.drop) {
                    return R.drawable.terminal_drop_off_actionbar_background;
                }
                return R.drawable.terminal_pending_actionbar_background;
            case ARRIVED_AT_PICKUP:
            case PICKED_UP:
                return R.drawable.terminal_pickup_actionbar_background;
            case ARRIVED_AT_DROP_OFF:
                return R.drawable.terminal_drop_off_actionbar_background;
            // A return stop uses the delivered drawable here, while getTerminalActionBarBackground
            // gives it the drop-off color.
            case DELIVERED:
            case RETURN:
                return R.drawable.terminal_delivered_actionbar_background;
            default:
                return R.drawable.terminal_delivered_actionbar_background;
        }
    }

    public String getTerminalActionButtonTitle() {
        if (isPassenger()) {
            return getTerminalActionButtonTitlePassenger();
        }
        return getTerminalActionButtonTitleBox();
    }

    public String getTerminalActionButtonTitleBox() {
        Context context = new Injectable().app;
        // Works in two passes. The first switch sets a title only for PENDING, chosen by type, and
        // the second overrides it for each other listed status. The title stays empty when no case
        // matches.
        String arriveTitle = "";
        switch (getEnumType()) {
            case pickup:
                switch (getEnumStatus()) {
                    case PENDING:
                        arriveTitle = context.getString(R.string.arrived_at_source);
                        break;
                }
                break;
            case drop:
                switch (getEnumStatus()) {
                    case PENDING:
                        StringBuilder append = new StringBuilder().append(context.getString(R.string.arrived_at_drop_off));

                        // With more than two stops the ordinal is appended. For example,
                        // totalTerminals 4 and sequence 3 gives the drop-off text, a space, and
                        // the ordinal returned for sequence 3.
                        append.append(this.totalTerminals > 2 ? " " + getSequeneNumberInOrderedFormat() : "");
                        arriveTitle = append.toString();
                        break;
                }
                break;
        }
        switch (getEnumStatus()) {
            case ARRIVED_AT_PICKUP:
                arriveTitle = context.getString(R.string.picked_up_package);
                break;
            case PICKED_UP:
                StringBuilder append2 = new StringBuilder().append(context.getString(R.string.arrived_at_drop_off));

                append2.append(this.totalTerminals > 2 ? " " + getSequeneNumberInOrderedFormat() : "");
                arriveTitle = append2.toString();
                break;
            case ARRIVED_AT_DROP_OFF:
                arriveTitle = context.getString(R.string.delivered);
                break;
            case RETURN:
                arriveTitle = context.getString(R.string.btn_lbl_return_trip);
                break;
            case DELIVERED:
                arriveTitle = context.getString(R.string.delivered);
                break;
        }
        return arriveTitle;
    }

    public String getTerminalActionButtonTitlePassenger() {
        Context context = new Injectable().app;
        // Same two-pass shape as the box version, but it holds a resource id that defaults to
        // R.string.empty and is resolved once at the end. Passenger titles carry no ordinal.
        int titleId = R.string.empty;
        switch (getEnumType()) {
            case pickup:
                titleId = getEnumStatus() == TerminalState.PENDING ? R.string.arrived_at_source_passenger : R.string.empty;
                break;
            case drop:
                if (getEnumStatus() == TerminalState.PENDING) {
                    titleId = R.string.arrived_at_drop_off_passenger;
                    break;
                } else {
                    titleId = R.string.empty;
                    break;
                }
        }
        switch (getEnumStatus()) {
            case ARRIVED_AT_PICKUP:
                titleId = R.string.picked_up_package_passenger;
                break;
            case PICKED_UP:
                titleId = R.string.arrived_at_drop_off_passenger;
                break;
            case ARRIVED_AT_DROP_OFF:
                titleId = R.string.delivered_passenger;
                break;
            case DELIVERED:
                titleId = R.string.delivered_passenger;
                break;
            case RETURN:
                titleId = R.string.btn_lbl_return_trip;
                break;
        }
        return context.getString(titleId);
    }

    @DrawableRes
    public int getTerminalBackground() {
        // Inactive stops only separate open ones (PENDING or RETURN) from finished ones. The
        // active branch colors by type for PENDING and by status otherwise.
        if (!this.isActiveTerminal) {
            if (getEnumStatus() == TerminalState.PENDING || getEnumStatus() == TerminalState.RETURN) {
                return R.drawable.terminal_pending_background;
            }
            return R.drawable.terminal_delivered_background;
        }
        switch (getEnumStatus()) {
            case PENDING:
                if (getEnumType() == TerminalType.pickup) {
                    return R.drawable.terminal_pickup_background;
                }
                if (getEnumType() == TerminalType.drop) {
                    return R.drawable.terminal_drop_off_background;
                }
                return R.drawable.terminal_pending_background;
            case ARRIVED_AT_PICKUP:
            case PICKED_UP:
                return R.drawable.terminal_pickup_background;
            case ARRIVED_AT_DROP_OFF:
            case RETURN:
                return R.drawable.terminal_drop_off_background;
            case DELIVERED:
            default:
                return R.drawable.terminal_delivered_background;
        }
    }

    @DrawableRes
    public int getTerminalTimelineDrawable() {
        // Same origin rule and 1..40 clamp as getPinDrawable, but with no done variant: sequence 7
        // loads ic_destination_6 whatever the status.
        if (this.sequenceNumber == 1 || getEnumStatus() == TerminalState.RETURN) {
            return R.drawable.ic_destination_origin;
        }
        int index = Math.max(1, Math.min(this.sequenceNumber - 1, 40));
        Application context = new Injectable().app;
        return context.getResources().getIdentifier("ic_destination_" + index, "drawable", context.getPackageName());
    }

    public String getTerminalTypeDisplayName() {
        // Pickups, whether return or not, get the source-address label. Drops get the
        // destination-address label, and other types get an empty string.
        switch (getType()) {
            case TERMINAL_TYPE_PICKUP:
                if (getEnumStatus() == TerminalState.RETURN) {
                    return new Injectable().app.getString(R.string.pick_up_address_source);
                }
                return new Injectable().app.getString(R.string.pick_up_address_source);
            case TERMINAL_TYPE_DROP:
                return new Injectable().app.getString(R.string.destination_address);
            default:
                return "";
        }
    }

    public String getTerminalTypeDisplayName2() {
        // Shorter labels for the same type split as getTerminalTypeDisplayName, with no ordinal,
        // unlike getNumberedDisplayName.
        switch (getType()) {
            case TERMINAL_TYPE_PICKUP:
                if (getEnumStatus() == TerminalState.RETURN) {
                    return new Injectable().app.getString(R.string.ride_origin);
                }
                return new Injectable().app.getString(R.string.ride_origin);
            case TERMINAL_TYPE_DROP:
                return new Injectable().app.getString(R.string.ride_destination);
            default:
                return "";
        }
    }

    public Drawable getTerminalTypeDrawable() {
        // A return stop takes the drop-off circle even though its type is pickup, and so does any
        // type other than pickup.
        switch (getType()) {
            case TERMINAL_TYPE_PICKUP:
                if (getEnumStatus() == TerminalState.RETURN) {
                    return ContextCompat.getDrawable(new Injectable().app, R.drawable.bg_circle_drop_off);
                }
                return ContextCompat.getDrawable(new Injectable().app, R.drawable.bg_circle_pickup);
            case TERMINAL_TYPE_DROP:
                return ContextCompat.getDrawable(new Injectable().app, R.drawable.bg_circle_drop_off);
            default:
                return ContextCompat.getDrawable(new Injectable().app, R.drawable.bg_circle_drop_off);
        }
    }

    public Boolean getTrafficTarhZone() {
        return this.isTrafficTarhZone == null ? Boolean.valueOf(false) : this.isTrafficTarhZone;
    }

    public String getType() {
        return this.type;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getZoneType() {
        return this.zoneType;
    }

    public boolean haveComment() {
        // True only for a comment with at least one character.
        return getComment() != null && !TextUtils.isEmpty(getComment());
    }

    public boolean isActiveTerminal() {
        return this.isActiveTerminal;
    }

    public boolean isFirst() {
        return this.isFirst;
    }

    public boolean isLast() {
        return this.isLast;
    }

    public Boolean isPackageReturnPickup() {
        return this.isPackageReturnPickup == null ? Boolean.valueOf(false) : this.isPackageReturnPickup;
    }

    public boolean isPassenger() {
        return this.isPassenger;
    }

    public boolean isPending() {
        // PENDING and RETURN always count as pending. For a non-passenger stop, ARRIVED_AT_PICKUP
        // and ARRIVED_AT_DROP_OFF also count, because pending starts true and is only overwritten
        // outside that case. For a passenger, those two states return false. Example: a box stop
        // at ARRIVED_AT_DROP_OFF is pending and keeps an open pin in getPinDrawable.
        boolean pendingOrReturn;
        boolean pending = true;
        if (getEnumStatus() == TerminalState.PENDING || getEnumStatus() == TerminalState.RETURN) {
            pendingOrReturn = true;
        } else {
            pendingOrReturn = false;
        }
        if (isPassenger() || !(getEnumStatus() == TerminalState.ARRIVED_AT_PICKUP || getEnumStatus() == TerminalState.ARRIVED_AT_DROP_OFF)) {
            pending = pendingOrReturn;
        }
        return pending;
    }

    public boolean isPickUp() {
        // Exact, case-sensitive match; a null type throws NullPointerException.
        return getType().contentEquals(TERMINAL_TYPE_PICKUP);
    }

    public Boolean isVendorLocation() {
        return this.vendorId != null && this.vendorId.longValue() != 0;
    }

    public LatLng latLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public Terminal returnClone() {
        // SerializationUtils.clone copies the object through Java serialization, so the item lists
        // are copied rather than shared, and the transient flags come back false. Id -1000 equals
        // RETURN_TERMINAL_ID. Sequence 1000 sorts the copy after stops with lower sequence numbers
        // under TerminalComparator.
        Terminal clone = (Terminal) SerializationUtils.clone(this);
        clone.setId(-1000);
        clone.setStatus(TerminalState.RETURN);
        clone.setSequenceNumber(1000);
        return clone;
    }

    public void setActiveTerminal(boolean activeTerminal) {
        this.isActiveTerminal = activeTerminal;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomerRefId(String customerRefId) {
        this.customerRefId = customerRefId;
    }

    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        this.isLast = last;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setStatus(TerminalState status) {
        // Stores the constant name so getEnumStatus can parse it back.
        this.status = status.name();
    }

    public void setTotalTerminals(int totalTerminals) {
        this.totalTerminals = totalTerminals;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        // Terminals compare by id alone, so a return clone with id -1000 differs from a source
        // with any other id. Non-Terminal objects fall back to Object identity.
        if (obj == null) {
            return false;
        }
        if (obj instanceof Terminal) {
            return this.id == ((Terminal) obj).id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of id into the low ones, the same mix Long.hashCode uses, which
        // keeps it consistent with equals.
        return (int) (this.id ^ (this.id >>> 32));
    }

    public String getAddress() {
        // Joins address, plate and unit with "." separators, skipping null or empty parts. Plate
        // and unit get their labels and pass through CommonUtility.convertNumberToArabic. Example:
        // an empty address with unit "5" gives "." followed by the unit label and the converted
        // "5", so a missing address leaves a leading separator.
        StringBuilder addressStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(this.address)) {
            addressStringBuilder.append(this.address);
        }
        if (!TextUtils.isEmpty(this.plate)) {
            addressStringBuilder.append(".");
            addressStringBuilder.append(new Injectable().app.getString(R.string.plate));
            addressStringBuilder.append(CommonUtility.convertNumberToArabic(this.plate));
        }
        if (!TextUtils.isEmpty(this.unit)) {
            addressStringBuilder.append(".");
            addressStringBuilder.append(new Injectable().app.getString(R.string.unit));
            addressStringBuilder.append(CommonUtility.convertNumberToArabic(this.unit));
        }
        return addressStringBuilder.toString();
    }

    public static class TerminalComparator implements Comparator<Terminal> {
        @Override
        public int compare(Terminal o1, Terminal o2) {
            // Orders by ascending sequence number, so the origin at 1 comes first and a return
            // clone at 1000 comes after ordinary stops.
            return o1.getSequenceNumber() - o2.getSequenceNumber();
        }
    }
}
