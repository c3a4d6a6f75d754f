/*
 * The biker profile and the display values derived from it. The raw deliveryCategory string drives
 * an enum through BikerDeliveryCategory.from, a map pin drawable and two zone checks.
 * isEnableZoneFlag reads the stored config through preferences, so its answer depends on a config
 * having been saved; needZoneFlag uses a fixed rule instead. Most fields have only getters and are
 * filled by deserialization.
 */
package com.valdetia.biker.model.response;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.BikerDeliveryCategory;
import com.valdetia.biker.util.NumbersToWords;

import java.util.ArrayList;
import java.util.List;

public class ProfileData {

    private float avgRating;
    private String city;
    private String deliveryCategory;
    private String deliveryCategoryDisplayName;
    private String email;
    private String firstName;
    private Integer id;
    private String lastName;
    private String licenseNumber;
    private String nationalCode;
    private String phoneNumber;
    private String photoUrl;
    @Nullable
    private String snappReferralCode;
    private String status;
    private ArrayList<Vehicle> vehicles;
    /**
     * Starts as an empty list, so it is not null when the field is missing from the data.
     */
    private List<DeliveryCategoryData> bikerDeliveryCategories = new ArrayList<>();

    public ProfileData() {
    }

    public float getAvgRating() {
        return avgRating;
    }

    public List<DeliveryCategoryData> getBikerDeliveryCategories() {
        return bikerDeliveryCategories;
    }

    public String getCity() {
        return city;
    }


    public String getDeliveryCategory() {
        return deliveryCategory;
    }

    /**
     * @return delivery category display name, or an empty string if missing
     */
    public String getDeliveryCategoryDisplayName() {
        return deliveryCategoryDisplayName == null ? "" : deliveryCategoryDisplayName;
    }

    @Nullable
    public BikerDeliveryCategory getDeliveryCategoryEnum() {
        return BikerDeliveryCategory.from(deliveryCategory);
    }

    /**
     * A missing or unknown category is treated as BIKE_WITHOUT_BOX and falls to the default
     * ic_motor_2, as does any constant not listed here. For example, VAN and VAN_HEAVY both give
     * the van drawable, and BIKE and BIG_BOX both give box_motor.
     */
    public int getDeliveryCategoryPinDrawable() {
        BikerDeliveryCategory deliveryCategory = getDeliveryCategoryEnum();
        if (deliveryCategory == null) {
            deliveryCategory = BikerDeliveryCategory.BIKE_WITHOUT_BOX;
        }
        switch (deliveryCategory) {
            case BIKE:
            case BIG_BOX:
                return R.drawable.box_motor;
            case CAR_BOX:
                return R.drawable.carbox;
            case VAN_HEAVY:
            case VAN:
                return R.drawable.van;
            default:
                return R.drawable.ic_motor_2;
        }
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins the two names with one space and does no null check, so a missing lastName gives text
     * ending in "null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    @Nullable
    public String getSnappReferralCode() {
        return snappReferralCode;
    }

    public String getStatus() {
        return status;
    }

    /**
     * @return the rating written out in words
     */
    public String getTwoNumberedRating() {
        return NumbersToWords.INSTANCE.rateToString(avgRating);
    }

    /**
     * Only the first vehicle is used; returns null when the list is null or empty.
     */
    public Vehicle getVehicleInfo() {
        if (vehicles != null && !vehicles.isEmpty()) {
            return vehicles.get(0);
        }
        return null;
    }

    /**
     * Returns true when the profile's category equals any zone delivery category in the stored
     * config. For example, the list ["van","bike"] with category "van" gives true. A missing
     * config, data or zone info, or an empty or null list, gives false. A new Injectable is
     * created on each call to reach preferences.
     */
    public boolean isEnableZoneFlag() {
        ConfigResponse cf = new Injectable().prefs.getConfig();
        if (cf != null && cf.getData() != null && cf.getData().getZoneInfo() != null) {
            ArrayList<String> p = cf.getData().getZoneInfo().getDeliveryCategories();
            if (p != null && p.size() > 0) {
                for (String s : p) {
                    // A null deliveryCategory never matches; every entry of the list must be
                    // non-null, or contentEquals throws.
                    if (getDeliveryCategory() != null && s.contentEquals(getDeliveryCategory())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * @return should ask for zone permission to start ride or not
     */
    public boolean needZoneFlag() {
        // A switch on a null String throws, so a missing deliveryCategory returns false. Only "van"
        // returns true; unlisted categories fall through to false.
        if (getDeliveryCategory() == null) {
            return false;
        }
        switch (getDeliveryCategory()) {
            case "bike":
            case "bike-without-box":
                return false;
            case "van":
                return true;
        }
        return false;
    }

    public void setAvgRating(float avgRating) {
        this.avgRating = avgRating;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSnappReferralCode(@Nullable String snappReferralCode) {
        this.snappReferralCode = snappReferralCode;
    }

    public void setVehicles(ArrayList<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

}
