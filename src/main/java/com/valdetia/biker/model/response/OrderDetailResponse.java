/*
 * Holds one delivery order as Gson reads it from server JSON: fares, payment type, flags, offer
 * metadata and an ordered list of terminals, which are the stops. Most derived methods walk that
 * terminal list and filter it by the type strings "pickup" and "drop", or pick its first or last
 * entry. getCurrentTerminalId also changes state: it rewrites each terminal's active flag as it
 * goes. Methods that return text, icons or colors create a fresh Injectable to reach the app
 * context and preferences, so they need the application to be running. Nullable Boolean flags read
 * as false when absent, and equals and hashCode cover the same set of fields.
 */
package com.valdetia.biker.model.response;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.valdetia.biker.R;
import com.valdetia.biker.application.App;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.OrderDeliveryCategory;
import com.valdetia.biker.enums.TerminalState;
import com.valdetia.biker.util.CalendarUtilities;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.ReadTextFile;
import com.valdetia.biker.util.ThemeUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serializable, so Java serialization also writes the terminals and offerMetas lists, and every
 * element in them must itself be serializable or writing throws NotSerializableException.
 */
public class OrderDetailResponse extends BaseResponse implements Serializable {
    /**
     * Fixed stream id; changing it makes instances written under the old id fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1234567L;
    @SerializedName("id")
    private long id;
    /**
     * Gson accepts either the long key or the short alternate when reading, and writes only the
     * value key; the same holds for every field declared with alternates.
     */
    @SerializedName(value = "customerId", alternate = "cId")
    private long customerId;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("status")
    private String status;
    @SerializedName(value = "bikerDeliveryFare", alternate = "bdf")
    private int bikerDeliveryFare;
    @SerializedName("bikerDeliveryFareAfterCommission")
    private int bikerDeliveryFareAfterCommission;
    @SerializedName(value = "deliveryFarePaymentType", alternate = "dfpt")
    private String deliveryFarePaymentType;
    @SerializedName("customerDeliveryFare")
    private int customerDeliveryFare;
    @SerializedName(value = "isReturn", alternate = "isr")
    private boolean isReturn;
    @SerializedName(value = "acceptTtl", alternate = "at")
    private int acceptTtl;
    @SerializedName("sequenceNumberDeliveryCollection")
    private int sequenceNumberDeliveryCollection;
    /**
     * Ordered stops of the order; sourceAddress reads the first entry and destinationAddress the
     * last, whatever their type, while the pickup and drop helpers filter entries by their type
     * string.
     */
    @SerializedName(value = "terminals", alternate = "ts")
    private ArrayList<Terminal> terminals;
    @SerializedName("serverTerminals")
    private ArrayList<Terminal> serverTerminals = new ArrayList<>();
    @SerializedName(value = "waitingTime", alternate = "wt")
    private int waitingTime;
    @SerializedName("commission")
    private long commission;
    @SerializedName("earnFromBox")
    private long earnFromBox;
    @SerializedName(value = "bikerIncentive", alternate = "bi")
    private long bikerIncentive;
    private long itemNumber;
    private String orderDetailsDescription;
    @SerializedName(value = "batch", alternate = "b")
    private boolean batch = false;
    private boolean isPassenger;
    private String customerRefId = "";
    @SerializedName("isCancellable")
    private boolean isCancellable;
    @SerializedName(value = "isDeniable", alternate = "isd")
    private boolean isDeniable;
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * Boxed so a missing key stays null; getRealForceAllocated and getFakeForceAllocated turn null
     * into false.
     */
    @SerializedName(value = "isForceAllocated", alternate = "isfa")
    private Boolean isForceAllocated;
    @SerializedName(value = "isFakeForceAllocated", alternate = "isffa")
    private Boolean isFakeForceAllocated;
    private Boolean isAddressMasked;
    private String sourceAdrs;
    private String displayDate;
    private String displayTime;
    private Boolean isOddEvenZone;
    private Boolean isTrafficTarhZone;
    private String dayType;
    private String customerTypeCategory;
    private String parentCustomerLabel;
    private Long parentCustomerId;
    private String supportNumber;
    @SerializedName(value = "deliveryCategory", alternate = "dc")
    private String deliveryCategory;
    @SerializedName(alternate = "it", value = "isTestOffer")
    private boolean isTestOffer = false;
    @SerializedName(alternate = "om", value = "offerMetas")
    private ArrayList<OfferMeta> offerMetas;
    /**
     * Three JSON keys feed this one flag; the first one Gson meets in the object sets it.
     */
    @SerializedName(value = "loadingAssistant", alternate = {"la", "loadAssistance"})
    private boolean needsLoadingAssistant;
    @SerializedName(value = "loadingAssistantHeaderTitle", alternate = {"loadAssistanceHeaderTitle"})
    private String loadingAssistantHeaderTitle;
    @SerializedName(value = "loadingAssistantPaymentInfo", alternate = {"lapi", "loadAssistancePrice"})
    private String loadingAssistantPaymentInfo;
    @SerializedName(value = "loadingAssistantUrl", alternate = {"lau", "loadAssistantUrl"})
    private String loadingAssistantUrl;
    /**
     * Starts true, so an order whose JSON omits this key reads as requiring it, as long as Gson
     * builds the object through the default constructor.
     */
    private boolean podRequired = true;
    private int itemCount = 0;
    private String destinationAdrs;
    @SerializedName(value = "sentAt", alternate = "sa")
    private String sentAt;

    /**
     * Builds a sample list from the bundled text file "order.json", for use without a server
     * response.
     */
    public static ArrayList<OrderDetailResponse> getFakeList() {
        ArrayList<OrderDetailResponse> list = new ArrayList<>();
        Injectable injectable = new Injectable();
        String jsonList = ReadTextFile.getFileText(injectable.app, "order.json");
        // Parses the whole file as a single order, so the file must hold one JSON object, not an
        // array.
        OrderDetailResponse order =  injectable.gson.fromJson(
                jsonList, OrderDetailResponse.class);
        // The same instance is added four times, so a change made through any entry shows in all
        // four.
        list.add(order);
        list.add(order);
        list.add(order);
        list.add(order);
        return list;
    }

    /**
     * True only when sequenceNumberDeliveryCollection is exactly 1; any other value, including the
     * default 0, gives false.
     */
    public boolean codFromSource() {
        return sequenceNumberDeliveryCollection == 1;
    }

    /**
     * Address of the first terminal of any type; an empty string when terminals is null or empty.
     */
    public String sourceAddress() {
        if (terminals != null && terminals.size() > 0)
            return terminals.get(0).getAddress();
        else
            return "";
    }

    /**
     * Address of the last terminal of any type, so on a multi-stop order it is the final stop, not
     * the first drop.
     */
    public String destinationAddress() {
        if (terminals != null && terminals.size() > 0)
            return terminals.get(terminals.size() - 1).getAddress();
        else
            return "";
    }

    /**
     * Unlike sourceAddress and destinationAddress, this looks only at terminals whose type is
     * "drop"; getDropOffTerminals builds a new list on each call and never returns null.
     */
    public String firstDestinationAddress() {
        if (getDropOffTerminals() != null && getDropOffTerminals().size() > 0)
            return getDropOffTerminals().get(0).getAddress();
        else
            return "";
    }

    /**
     * Second drop terminal's address, or "" when there are fewer than two drops.
     */
    public String secondDestinationAddress() {
        if (getDropOffTerminals() != null && getDropOffTerminals().size() > 1)
            return getDropOffTerminals().get(1).getAddress();
        else
            return "";
    }

    /**
     * On cash ("cod") orders the customer's fare is taken off: with 50000 after commission and
     * 30000 customer fare the result is 20000; on any other payment type it is 50000.
     */
    public long bikerCreditIncome() {
        return (isCachePaymentType() ?
                bikerDeliveryFareAfterCommission - customerDeliveryFare :
                bikerDeliveryFareAfterCommission);
    }

    public boolean isOneDestination() {
        return getDropOffTerminals() != null && getDropOffTerminals().size() == 1;
    }

    /**
     * True from three drop terminals upward, despite the name.
     */
    public boolean isMoreThanThree() {
        return getDropOffTerminals() != null && getDropOffTerminals().size() > 2;
    }

    /**
     * Counts drops beyond the first two: five drop terminals give 3, while one or two give 0.
     */
    public int numberOfDestinations() {
        return getDropOffTerminals().size() > 2 ? getDropOffTerminals().size() - 2 : 0;
    }

    public int getAcceptTtl() {
        return acceptTtl;
    }

    /**
     * A null flag reads as false; getOddEvenZone and getTrafficTarhZone follow the same rule.
     */
    public Boolean getAddressMasked() {
        return isAddressMasked == null ? false : isAddressMasked;
    }

    public int getBikerDeliveryFare() {
        return bikerDeliveryFare;
    }

    public int getBikerDeliveryFareAfterCommission() {
        return bikerDeliveryFareAfterCommission;
    }

    /**
     * The int fare widens to long before the sum: 30000 fare plus 5000 incentive gives 35000.
     */
    public long getBikerDeliveryFarePlusIncentive() {
        return bikerDeliveryFare + bikerIncentive;
    }

    public String getFormattedId() {
        return "#" + id;
    }

    public long getBikerIncentive() {
        return bikerIncentive;
    }

    public long getCommission() {
        return commission;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Picks the stop the biker is working on and marks it active. A terminal in ARRIVED_AT_PICKUP
     * or ARRIVED_AT_DROP_OFF wins at once; otherwise the first terminal in PENDING or RETURN state
     * is chosen. For [PICKED_UP, PENDING, ARRIVED_AT_DROP_OFF] the third is returned, even though
     * the second was remembered first. terminals must not be null.
     */
    public long getCurrentTerminalId() {
        // The list still holds each terminal strongly while the loop runs, so get() returns the
        // remembered terminal until the method ends.
        WeakReference<Terminal> currentTerminal = null;
        for (Terminal t : getTerminals()) {
            // Clears every visited terminal's flag first, so at most one terminal ends up active
            // among those visited.
            t.setActiveTerminal(false);

            switch (t.getEnumStatus()) {
                // Returns at once, so terminals after an arrived one are not visited and their
                // flags are left as they were.
                case ARRIVED_AT_PICKUP:
                case ARRIVED_AT_DROP_OFF:
                    t.setActiveTerminal(true);
                    return t.getId();
                default:
                    // Only the first PENDING or RETURN terminal is kept; later ones do not replace
                    // it.
                    if (currentTerminal == null || currentTerminal.get() == null) {
                        if (t.getEnumStatus() == TerminalState.PENDING ||
                                t.getEnumStatus() == TerminalState.RETURN) {
                            currentTerminal = new WeakReference<>(t);
                        }
                    }
            }
        }
        // No arrived terminal was found, so the remembered pending or return terminal becomes the
        // active one.
        if (currentTerminal != null && currentTerminal.get() != null) {
            currentTerminal.get().setActiveTerminal(true);
            return currentTerminal.get().getId();
        }
        // -1 means no terminal is arrived, pending or returning, and in that case every terminal's
        // flag has been cleared.
        return -1;
    }

    public int getCustomerDeliveryFare() {
        return customerDeliveryFare;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerRefId() {
        return customerRefId;
    }

    /**
     * Outside a batch, the order-level customerRefId is returned whatever the argument is. In a
     * batch, the first terminal whose sequence number matches gives the id, and null comes back
     * when none matches.
     */
    public String getCustomerRefIdBySequenceNumber(long sequenceNumber) {

        if (!isBatch()) {
            return getCustomerRefId();
        }

        for (Terminal terminal : getTerminals()) {
            if (sequenceNumber == terminal.getSequenceNumber()) {
                return terminal.getCustomerRefId();
            }
        }
        return null;
    }

    public String getCustomerTypeCategory() {
        return customerTypeCategory;
    }

    public String getDate() {
        // Text before the first space of createdAt, or "" when it is null.
        return createdAt != null ? getCreatedAt().split(" ")[0] : "";
    }

    public String getDayType() {
        return dayType;
    }

    public String getDeliveryCategory() {
        return deliveryCategory;
    }

    @Nullable
    public OrderDeliveryCategory getDeliveryCategoryEnum() {
        // Converts the raw category string; the result is null when from() finds no match.
        return OrderDeliveryCategory.from(deliveryCategory);
    }

    /**
     * Gives a badge label for five categories; a null or unmatched category, or any other enum
     * value, yields null, so callers must handle null.
     */
    @Nullable
    public String getDeliveryCategoryDisplayName() {
        final OrderDeliveryCategory category = getDeliveryCategoryEnum();
        if (category == null) {
            return null;
        }
        switch (category) {
            case VAN:
                return new Injectable().app.getString(R.string.delivery_badge_van);
            case VAN_HEAVY:
                return new Injectable().app.getString(R.string.delivery_badge_van_heavy);
            case BIKE:
                return new Injectable().app.getString(R.string.delivery_badge_box);
            case PASSENGER:
                return new Injectable().app.getString(R.string.delivery_badge_passenger);
            case SNAPP_FOOD:
                return new Injectable().app.getString(R.string.delivery_badge_snapp_food);
            default:
                return null;
        }
    }

    public String getDeliveryFarePaymentType() {
        return deliveryFarePaymentType;
    }

    /**
     * The cash label when the payment type is "cod", the credit label for anything else; a null
     * payment type throws inside isCachePaymentType.
     */
    public String getDeliveryFarePaymentTypeText() {

        if (isCachePaymentType()) {
            return new Injectable().app.getString(R.string.cash_pay);
        } else {
            return new Injectable().app.getString(R.string.increase_credit);
        }
    }

    public String getDestinationAdrs() {
        return destinationAdrs;
    }

    /**
     * Multi-pin icon when there is more than one drop terminal, single-pin icon otherwise,
     * including when there are no drops.
     */
    public Drawable getDestinationCountDrawable() {
        Drawable drawable;
        if (getDropOffTerminalCount() > 1) {
            drawable = AppCompatResources.getDrawable(new Injectable().app, R.drawable.ic_locations);
        } else {
            drawable = AppCompatResources.getDrawable(new Injectable().app, R.drawable.ic_single_pin);
        }

        // In night mode the icon is tinted white; the null check covers a resource that fails to
        // load.
        if (new Injectable().prefs.isNightMode() && drawable != null) {
            ThemeUtils.applyColorFilterToDrawable(drawable, Color.WHITE);
        }

        return drawable;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    /**
     * Maps the lowercased status to a label; a status outside the six cases gives "".
     */
    public String getDisplayOrderStatus() {
        String orderStatus = "";
        Context context = new Injectable().app;
        // A switch on a null String throws NullPointerException, so status must be non-null here
        // and in getDisplayOrderStatusDrawable.
        switch (getStatus()) {
            case "delivered":
                orderStatus = context.getString(R.string.done);
                break;
            case "cancelled":
                orderStatus = context.getString(R.string.canceled);
                break;
            case "accepted":
                orderStatus = context.getString(R.string.accepted);
                break;
            case "in_trip":
                orderStatus = context.getString(R.string.in_trip);
                break;
            case "received":
                orderStatus = context.getString(R.string.received);
                break;
            case "picked_up":
                orderStatus = context.getString(R.string.picked_up);
                break;
        }
        return orderStatus;
    }

    /**
     * The done icon is the default; only "cancelled" switches to the failed icon.
     */
    public int getDisplayOrderStatusDrawable() {
        int orderStatusDrawable = R.drawable.ic_done_green;
        Injectable injectable = new Injectable();
        switch (getStatus()) {
            case "cancelled":
                orderStatusDrawable = R.drawable.ic_failed_delivery;
                break;
        }
        return orderStatusDrawable;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    /**
     * Counts terminals whose type equals "drop" exactly and case-sensitively; a null list counts
     * as 0.
     */
    public int getDropOffTerminalCount() {
        int count = 0;
        if (terminals != null) {
            for (Terminal terminal : terminals) {
                if (terminal.getType().equals("drop")) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns a fresh list on every call, never null, so adding to or removing from it does not
     * change terminals.
     */
    public ArrayList<Terminal> getDropOffTerminals() {
        ArrayList<Terminal> dropTerminalList = new ArrayList<>();
        if (terminals != null) {
            for (Terminal terminal : terminals) {
                if (terminal.getType().equals("drop")) {
                    dropTerminalList.add(terminal);
                }
            }
        }
        return dropTerminalList;
    }

    public long getEarnFromBox() {
        return earnFromBox;
    }

    public boolean getFakeForceAllocated() {
        if (isFakeForceAllocated == null)
            return false;
        return isFakeForceAllocated;
    }

    /**
     * True when either the real or the fake force-allocation flag is true.
     */
    public boolean getForceAllocated() {
        return getFakeForceAllocated() || getRealForceAllocated();
    }

    public String getFormattedBikerDeliveryFare() {
        return CommonUtility.formatPricing(String.valueOf(bikerDeliveryFare));
    }

    public String getFormattedBikerIncentive() {
        return CommonUtility.formatPricingNew(String.valueOf(bikerIncentive));
    }

    public String getFormattedBikerDeliveryFareAfterCommission() {
        return CommonUtility.formatPricing(String.valueOf(bikerDeliveryFareAfterCommission));
    }

    public String getFormattedCommission() {
        return CommonUtility.formatPricingNew(String.valueOf(commission));
    }

    public String getFormattedCustomerDeliveryFare() {
        return CommonUtility.formatPricing(String.valueOf(customerDeliveryFare));
    }

    public String getFormattedEarnFromBox() {
        return CommonUtility.formatPricingNew(String.valueOf(earnFromBox));
    }

    /**
     * After-commission fare minus customer fare, e.g. 50000 - 30000 gives 20000 before formatting.
     */
    public String getFormattedValdetiaFare() {
        return CommonUtility.formatPricing(String.valueOf(bikerDeliveryFareAfterCommission - customerDeliveryFare));
    }

    /**
     * Twice the after-commission fare minus both fares: 2 × 40000 - 30000 - 45000 gives 5000, and
     * the int arithmetic can go negative.
     */
    public String getFormattedValdetiaFareNew() {
        return CommonUtility.formatPricing(String.valueOf(bikerDeliveryFareAfterCommission * 2 -
                customerDeliveryFare - bikerDeliveryFare));
    }

    /**
     * The pattern tells the calendar utility how to read createdAt, so createdAt must use this
     * layout; getShamsiDate and getShamsiTime pass the same one.
     */
    public String getFullDate() {
        return CalendarUtilities.getFormatedShamsiDateTime(getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
    }

    public long getId() {
        return id;
    }

    public int getItemCount() {
        return itemCount;
    }

    public long getItemNumber() {
        return itemNumber;
    }

    public String getLoadingAssistantHeaderTitle() {
        return loadingAssistantHeaderTitle;
    }

    public String getLoadingAssistantPaymentInfo() {
        return loadingAssistantPaymentInfo;
    }

    public String getLoadingAssistantUrl() {
        return loadingAssistantUrl;
    }

    /**
     * Linear scan of offerMetas that skips null entries and returns the first meta with a matching
     * key, or null when none matches or the list is null.
     */
    @Nullable
    public OfferMeta getMeta(@NonNull final String badgeKey) {
        if (offerMetas != null) {
            for (OfferMeta meta : offerMetas) {
                if (meta == null) {
                    continue;
                }
                // Calling equals on the non-null argument lets a meta with a null key fall through
                // without throwing.
                if (badgeKey.equals(meta.getBadgeKey())) {
                    return meta;
                }
            }
        }
        return null;
    }

    public Boolean getOddEvenZone() {
        return isOddEvenZone == null ? false : isOddEvenZone;
    }

    public ArrayList<OfferMeta> getOfferMetas() {
        return offerMetas;
    }

    public String getOrderDetailsDescription() {
        return orderDetailsDescription;
    }

    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    public String getParentCustomerLabel() {
        return parentCustomerLabel;
    }

    /**
     * Address of the first "pickup" terminal; terminals must be non-null and contain at least one
     * pickup, or get(0) throws IndexOutOfBoundsException.
     */
    public String getPickupTerminal() {

        ArrayList<Terminal> pickupTerminalList = new ArrayList<>();

        for (Terminal terminal : terminals) {
            if (terminal.getType().equals("pickup")) {
                pickupTerminalList.add(terminal);
            }
        }
        return pickupTerminalList.get(0).getAddress();
    }

    public ArrayList<Terminal> getPickupTerminals() {
        ArrayList<Terminal> pickupTerminalList = new ArrayList<>();

        for (Terminal terminal : terminals) {
            if (terminal.getType().equals("pickup")) {
                pickupTerminalList.add(terminal);
            }
        }
        return pickupTerminalList;
    }

    /**
     * Wraps the formatted after-commission fare in a fixed sentence; the + "" already turns the
     * int into a String before String.valueOf.
     */
    public String getPrice() {
        return "درآمد شما از این سفر " + CommonUtility.formatPricing(String.valueOf(this.getBikerDeliveryFareAfterCommission() + "")) + " ریال است";
    }

    /**
     * Cancelled orders show no price; the constant-first equals lets a null status pass without
     * throwing.
     */
    public String getPriceText() {
        if ("cancelled".equals(getStatus())) {
            return "";
        }
        return CommonUtility.formatPricing(String.valueOf(this.getBikerDeliveryFareAfterCommission() + ""));
    }

    public boolean getRealForceAllocated() {
        if (isForceAllocated == null)
            return false;
        return isForceAllocated;
    }

    public String getReturnState() {
        return isReturn() ? new Injectable().app.getString(R.string.have_return) : new Injectable().app.getString(R.string.not_have_return);
    }

    /**
     * Only the "return" icon is tinted white in night mode; the "no return" icon is left as
     * loaded.
     */
    public Drawable getReturnStateDrawable() {
        Drawable drawable;
        if (isReturn()) {
            drawable = AppCompatResources.getDrawable(new Injectable().app, R.drawable.ic_return);
            if (new Injectable().prefs.isNightMode()) {
                ThemeUtils.applyColorFilterToDrawable(drawable, Color.WHITE);
            }
        } else {
            drawable = AppCompatResources.getDrawable(new Injectable().app, R.drawable.ic_return_off);
        }

        return drawable;
    }

    public String getSentAt() {
        return sentAt;
    }

    public ArrayList<Terminal> getServerTerminals() {
        // For a return trip with more than two terminals the last one is dropped, e.g. four
        // terminals give the first three as a new list; with two or fewer, or no return, the live
        // terminals list comes back.
        if (isReturn && getTerminals().size() > 2) {
            return new ArrayList<>(getTerminals().subList(0, getTerminals().size() - 1));
        }
        // This is the same list object as terminals, so changes through it affect the order.
        return terminals;
    }

    public String getShamsiDate() {
        return CalendarUtilities.getFormatedShortShamsiDate(getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getShamsiTime() {
        return CalendarUtilities.getFormatedShortShamsiTime(getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getSourceAdrs() {
        return sourceAdrs;
    }

    public String getStatus() {
        // Lowercases non-empty statuses so "Cancelled" compares equal to "cancelled"; null and ""
        // are returned unchanged.
        return !TextUtils.isEmpty(status) ? status.toLowerCase() : status;

    }

    public Drawable getStatusBackground() {
        App app = new Injectable().app;
        Drawable drawable;
        // contentEquals on a null status throws, so this method, getStatusColor and isCanceled
        // need a status.
        if (getStatus().contentEquals("cancelled")) {
            drawable = ContextCompat.getDrawable(app, R.drawable.history_status_red);
        } else {
            drawable = ContextCompat.getDrawable(app, R.drawable.history_status_green);
        }

        return drawable;
    }

    public int getStatusColor() {
        App app = new Injectable().app;
        int color;
        if (getStatus().contentEquals("cancelled")) {
            color = ContextCompat.getColor(app, R.color.red);
        } else {
            color = ContextCompat.getColor(app, R.color.green);
        }

        return color;
    }

    public String getStringId() {
        return String.valueOf(id);
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    /**
     * Returns the first non-null terminal whose coordinate equals the given one, or null when
     * there is no match or either input is null.
     */
    @Nullable
    public Terminal getTerminalByLatLng(LatLng coordinate) {

        if (coordinate == null || getTerminals() == null)
            return null;

        for (Terminal t : getTerminals()) {
            if (t == null)
                continue;

            // LatLng.equals compares coordinates exactly, so a point that differs by rounding does
            // not match.
            if (t.latLng().equals(coordinate))
                return t;
        }
        return null;
    }

    /**
     * First terminal carrying this id, or null; terminals must be non-null.
     */
    public Terminal getTerminalWithTerminalId(long id) {
        for (Terminal terminal : terminals) {
            if (terminal.getId() == id) {
                return terminal;
            }
        }
        return null;
    }

    public ArrayList<Terminal> getTerminals() {
        return terminals;
    }

    /**
     * Text after the first space of createdAt; a non-null createdAt with no space leaves only one
     * part, and index 1 then throws.
     */
    public String getTime() {
        return createdAt != null ? getCreatedAt().split(" ")[1] : "";
    }

    public String getTrafficState() {
        if (getTrafficTarhZone()) {
            return new Injectable().app.getString(R.string.inside_traffic_zone);
        } else {
            return new Injectable().app.getString(R.string.outside_trafic_zone);
        }
    }

    public Drawable getTrafficStateDrawable() {
        int src;
        // A null zone flag counts as outside the zone, through getTrafficTarhZone.
        if (getTrafficTarhZone()) {
            src = R.drawable.ic_zone;
        } else {
            src = R.drawable.ic_zone_off;
        }
        return AppCompatResources.getDrawable(new Injectable().app, src);
    }

    public Boolean getTrafficTarhZone() {
        return isTrafficTarhZone == null ? false : isTrafficTarhZone;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    /**
     * Zero or a negative itemNumber counts as no items.
     */
    public boolean hasAnyItem(){
        return itemNumber > 0;
    }

    /**
     * Checks only the first pickup terminal; with no pickup terminals the result is false.
     */
    public boolean isAfterPickup() {
        return getPickupTerminals().size() > 0
                && getPickupTerminals().get(0).getEnumStatus() == TerminalState.PICKED_UP;
    }

    public boolean isBatch() {
        return batch;
    }

    public boolean isCachePaymentType() {

        // Exact match on "cod"; any other value is treated as non-cash, and a null payment type
        // throws.
        if (getDeliveryFarePaymentType().contentEquals("cod")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCanceled() {
        return getStatus().contentEquals("cancelled");
    }

    public boolean isCancellable() {
        // The server flag alone is not enough: with isCancellable true but the first pickup
        // already PICKED_UP, the result is false.
        return isCancellable && !isAfterPickup();
    }

    public boolean isDeniable() {
        return isDeniable;
    }

    public boolean isNeedsLoadingAssistant() {
        return needsLoadingAssistant;
    }

    public boolean isPassenger() {
        // Decided from the deliveryCategory string, not from the isPassenger field; a null
        // category throws.
        if (getDeliveryCategory().contentEquals("passenger")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isPodRequired() {
        return podRequired;
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * A meta under key "m10" overrides the button text; without it the default string resource is
     * used. The two methods below work the same way with their own keys.
     */
    public String loadingAssistantAcceptButtonText() {
        final OfferMeta meta = getMeta("m10");
        if (meta != null) {
            return meta.getBadgeText();
        }
        return new Injectable().app.getString(R.string.loading_assistant_accept_button_text);
    }

    public String loadingAssistantHeaderText() {
        final OfferMeta meta = getMeta("m9");
        if (meta != null) {
            return meta.getBadgeText();
        }
        return new Injectable().app.getString(R.string.loading_assistant_header_default);
    }

    public String loadingAssistantPaymentInfoText() {
        final OfferMeta meta = getMeta("m11");
        if (meta != null) {
            return meta.getBadgeText();
        }
        return new Injectable().app.getString(R.string.loading_assistant_payment_info_default);
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setBikerIncentive(long bIncentive) {
        this.bikerIncentive = bIncentive;
    }

    public void setCommission(long commission) {
        this.commission = commission;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerRefId(String customerRefId) {
        this.customerRefId = customerRefId;
    }

    public void setDeliveryCategory(String deliveryCategory) {
        this.deliveryCategory = deliveryCategory;
    }

    public void setDeliveryFarePaymentType(String deliveryFarePaymentType) {
        this.deliveryFarePaymentType = deliveryFarePaymentType;
    }

    public void setDestinationAdrs(String destinationAdrs) {
        this.destinationAdrs = destinationAdrs;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setEarnFromBox(long earnFromBox) {
        this.earnFromBox = earnFromBox;
    }

    public void setForceAllocated(Boolean forceAllocated) {
        isForceAllocated = forceAllocated;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Affects getServerTerminals, which trims the last terminal only on return trips.
     */
    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setLoadingAssistantHeaderTitle(String loadingAssistantHeaderTitle) {
        this.loadingAssistantHeaderTitle = loadingAssistantHeaderTitle;
    }

    public void setLoadingAssistantPaymentInfo(String loadingAssistantPaymentInfo) {
        this.loadingAssistantPaymentInfo = loadingAssistantPaymentInfo;
    }

    public void setLoadingAssistantUrl(String loadingAssistantUrl) {
        this.loadingAssistantUrl = loadingAssistantUrl;
    }

    public void setNeedsLoadingAssistant(boolean needsLoadingAssistant) {
        this.needsLoadingAssistant = needsLoadingAssistant;
    }

    public void setOfferMetas(ArrayList<OfferMeta> offerMetas) {
        this.offerMetas = offerMetas;
    }

    public void setOrderDetailsDescription(String orderDetailsDescription) {
        this.orderDetailsDescription = orderDetailsDescription;
    }

    public void setPodRequired(boolean podRequired) {
        this.podRequired = podRequired;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public void setSourceAdrs(String sourceAdrs) {
        this.sourceAdrs = sourceAdrs;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through every
     * terminal-based method.
     */
    public void setTerminals(ArrayList<Terminal> terminals) {
        this.terminals = terminals;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    /**
     * Compares the scalar and string fields one by one. isFakeForceAllocated, isTestOffer,
     * offerMetas, the loading-assistant fields, itemCount and sentAt are not compared, so orders
     * that differ only in these are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check, so an instance of a subclass never equals an instance of this
        // class.
        if (o == null || OrderDetailResponse.class != o.getClass()) return false;

        OrderDetailResponse that = (OrderDetailResponse) o;

        if (id != that.id) return false;
        if (customerId != that.customerId) return false;
        if (bikerDeliveryFare != that.bikerDeliveryFare) return false;
        if (bikerDeliveryFareAfterCommission != that.bikerDeliveryFareAfterCommission)
            return false;
        if (customerDeliveryFare != that.customerDeliveryFare) return false;
        if (isReturn != that.isReturn) return false;
        if (acceptTtl != that.acceptTtl) return false;
        if (sequenceNumberDeliveryCollection != that.sequenceNumberDeliveryCollection)
            return false;
        if (waitingTime != that.waitingTime) return false;
        if (commission != that.commission) return false;
        if (earnFromBox != that.earnFromBox) return false;
        if (bikerIncentive != that.bikerIncentive) return false;
        if (itemNumber != that.itemNumber) return false;
        if (batch != that.batch) return false;
        if (isPassenger != that.isPassenger) return false;
        if (isCancellable != that.isCancellable) return false;
        if (isDeniable != that.isDeniable) return false;
        if (podRequired != that.podRequired) return false;
        if (customerName != null ? !customerName.equals(that.customerName) : that.customerName != null)
            return false;
        // Compares the raw status field, so "Delivered" and "delivered" differ here even though
        // getStatus returns the same value for both.
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (deliveryFarePaymentType != null ? !deliveryFarePaymentType.equals(that.deliveryFarePaymentType) : that.deliveryFarePaymentType != null)
            return false;
        // List equality goes element by element in order through Terminal.equals.
        if (terminals != null ? !terminals.equals(that.terminals) : that.terminals != null)
            return false;
        if (serverTerminals != null ? !serverTerminals.equals(that.serverTerminals) : that.serverTerminals != null)
            return false;
        if (orderDetailsDescription != null ? !orderDetailsDescription.equals(that.orderDetailsDescription) : that.orderDetailsDescription != null)
            return false;
        if (customerRefId != null ? !customerRefId.equals(that.customerRefId) : that.customerRefId != null)
            return false;
        if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null)
            return false;
        if (isForceAllocated != null ? !isForceAllocated.equals(that.isForceAllocated) : that.isForceAllocated != null)
            return false;
        if (isAddressMasked != null ? !isAddressMasked.equals(that.isAddressMasked) : that.isAddressMasked != null)
            return false;
        if (sourceAdrs != null ? !sourceAdrs.equals(that.sourceAdrs) : that.sourceAdrs != null)
            return false;
        if (displayDate != null ? !displayDate.equals(that.displayDate) : that.displayDate != null)
            return false;
        if (displayTime != null ? !displayTime.equals(that.displayTime) : that.displayTime != null)
            return false;
        if (isOddEvenZone != null ? !isOddEvenZone.equals(that.isOddEvenZone) : that.isOddEvenZone != null)
            return false;
        if (isTrafficTarhZone != null ? !isTrafficTarhZone.equals(that.isTrafficTarhZone) : that.isTrafficTarhZone != null)
            return false;
        if (dayType != null ? !dayType.equals(that.dayType) : that.dayType != null)
            return false;
        if (customerTypeCategory != null ? !customerTypeCategory.equals(that.customerTypeCategory) : that.customerTypeCategory != null)
            return false;
        if (parentCustomerLabel != null ? !parentCustomerLabel.equals(that.parentCustomerLabel) : that.parentCustomerLabel != null)
            return false;
        if (parentCustomerId != null ? !parentCustomerId.equals(that.parentCustomerId) : that.parentCustomerId != null)
            return false;
        if (supportNumber != null ? !supportNumber.equals(that.supportNumber) : that.supportNumber != null)
            return false;
        if (deliveryCategory != null ? !deliveryCategory.equals(that.deliveryCategory) : that.deliveryCategory != null)
            return false;
        return destinationAdrs != null ? destinationAdrs.equals(that.destinationAdrs) : that.destinationAdrs == null;
    }

    /**
     * Folds in exactly the fields equals compares, so equal orders get equal hash codes; each step
     * multiplies the running value by 31 before adding the next field.
     */
    @Override
    public int hashCode() {
        // Folds a long into an int by XOR-ing its high and low 32 bits; an id of 5 has high bits
        // of zero and gives 5.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (customerId ^ (customerId >>> 32));
        result = 31 * result + (customerName != null ? customerName.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + bikerDeliveryFare;
        result = 31 * result + bikerDeliveryFareAfterCommission;
        result = 31 * result + (deliveryFarePaymentType != null ? deliveryFarePaymentType.hashCode() : 0);
        result = 31 * result + customerDeliveryFare;
        result = 31 * result + (isReturn ? 1 : 0);
        result = 31 * result + acceptTtl;
        result = 31 * result + sequenceNumberDeliveryCollection;
        result = 31 * result + (terminals != null ? terminals.hashCode() : 0);
        result = 31 * result + (serverTerminals != null ? serverTerminals.hashCode() : 0);
        result = 31 * result + waitingTime;
        result = 31 * result + (int) (commission ^ (commission >>> 32));
        result = 31 * result + (int) (earnFromBox ^ (earnFromBox >>> 32));
        result = 31 * result + (int) (bikerIncentive ^ (bikerIncentive >>> 32));
        result = 31 * result + (int) (itemNumber ^ (itemNumber >>> 32));
        result = 31 * result + (orderDetailsDescription != null ? orderDetailsDescription.hashCode() : 0);
        result = 31 * result + (batch ? 1 : 0);
        result = 31 * result + (isPassenger ? 1 : 0);
        result = 31 * result + (customerRefId != null ? customerRefId.hashCode() : 0);
        result = 31 * result + (isCancellable ? 1 : 0);
        result = 31 * result + (isDeniable ? 1 : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (isForceAllocated != null ? isForceAllocated.hashCode() : 0);
        result = 31 * result + (isAddressMasked != null ? isAddressMasked.hashCode() : 0);
        result = 31 * result + (sourceAdrs != null ? sourceAdrs.hashCode() : 0);
        result = 31 * result + (displayDate != null ? displayDate.hashCode() : 0);
        result = 31 * result + (displayTime != null ? displayTime.hashCode() : 0);
        result = 31 * result + (isOddEvenZone != null ? isOddEvenZone.hashCode() : 0);
        result = 31 * result + (isTrafficTarhZone != null ? isTrafficTarhZone.hashCode() : 0);
        result = 31 * result + (dayType != null ? dayType.hashCode() : 0);
        result = 31 * result + (customerTypeCategory != null ? customerTypeCategory.hashCode() : 0);
        result = 31 * result + (parentCustomerLabel != null ? parentCustomerLabel.hashCode() : 0);
        result = 31 * result + (parentCustomerId != null ? parentCustomerId.hashCode() : 0);
        result = 31 * result + (supportNumber != null ? supportNumber.hashCode() : 0);
        result = 31 * result + (deliveryCategory != null ? deliveryCategory.hashCode() : 0);
        result = 31 * result + (podRequired ? 1 : 0);
        result = 31 * result + (destinationAdrs != null ? destinationAdrs.hashCode() : 0);
        return result;
    }
}
