/*
 * Represents one money transaction with an amount, a DEBIT or CREDIT type, the balance after it,
 * an external reference, a comment and a createdAt timestamp string. Display helpers derive a
 * label, a color resource and an increase flag from the type. They also build solar-calendar date
 * strings from createdAt using the pattern yyyy-MM-dd HH:mm:ss. Strings come from the app context
 * of a new Injectable. Parcelable support writes and reads all ten fields in one fixed order.
 */
package com.valdetia.biker.model.response;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.ExtRefType;
import com.valdetia.biker.util.CalendarUtilities;
import com.valdetia.biker.util.CommonUtility;

public class TransactionItem implements Parcelable {

    /***************** Fields Start *****************/

    private String id;

    //** amount of transaction **//
    private Integer amount;
    //** type of transaction either DEBIT or CREDIT **//
    private String type;
    //** remaining balance after transaction **//
    private Integer balanceAfterTransaction;
    //** external reference type **//
    private String externalRefType;
    private String externalRefId;
    //** message for transaction **//
    private String comment;
    //** date for transaction **//
    private String createdAt;
    private String paymentType;
    private boolean isIncrease;

    /***************** Public Method *****************/

    public TransactionItem() {
    }

    /**
     * valueOf throws for a null or unknown name; either case is caught and yields null, so isOrder
     * is true only when externalRefType exactly names an ExtRefType constant.
     */
    @Nullable
    public ExtRefType getExternalRefType() {
        try {
            return ExtRefType.valueOf(externalRefType);
        } catch (Exception ignored) {
        }
        return null;
    }

    public boolean isOrder() {
        return getExternalRefType() != null;
    }

    /**
     * Formats the amount's decimal text with CommonUtility.formatPricing and appends the rial
     * resource after a space; a null amount gives an empty string.
     */
    public String price() {
        Injectable injectable = new Injectable();
        return getAmount() != null ? CommonUtility.formatPricing(String.valueOf(getAmount())) + " " + injectable.app.getString(R.string.rial) : "";
    }

    /**
     * Computed from type on each call; because getType upper-cases, credit in any casing counts.
     */
    public boolean isIncrease() {
        return "CREDIT".equals(getType());
    }

    /**
     * Returns a color resource id, not a resolved color: CREDIT maps to primary, DEBIT to
     * transparent_red, and anything else, including empty, to transparent.
     */
    public int getPaymentColor() {
        Injectable injectable = new Injectable();
        if (getType() != null && !TextUtils.isEmpty(getType())) {
            if ("CREDIT".equals(getType())) {
                return R.color.primary;
            } else if ("DEBIT".equals(getType())) {
                return R.color.transparent_red;
            } else
                return R.color.transparent;
        } else
            return R.color.transparent;
    }

    /**
     * Builds the label from type rather than returning the paymentType field; an unknown or empty
     * type gives an empty string.
     */
    public String getPaymentType() {
        Context mContext = new Injectable().app;
        if (getType() != null && !TextUtils.isEmpty(getType())) {
            if ("CREDIT".equals(getType())) {
                return mContext.getString(R.string.increase);
            } else if ("DEBIT".equals(getType())) {
                return mContext.getString(R.string.decrease);
            } else
                return "";
        } else
            return "";
    }

    public String getShamsiAndTime() {
        // A null or empty createdAt returns an empty string before the parser sees it.
        if (getCreatedAt() != null && !"".equals(getCreatedAt())) {
            return CalendarUtilities.getFormatedShamsiDateTime(getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
        } else
            return "";
    }

    public String getShamsiDate() {
        // createdAt is passed on unchecked, so it must match the pattern.
        return CalendarUtilities.getFormatedShortShamsiDate(getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getShamsiTime() {
        return CalendarUtilities.getFormatedShortShamsiTime(getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getBalanceAfterTransaction() {
        return balanceAfterTransaction;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getExternalRefId() {
        return externalRefId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        // Upper-cases so the CREDIT and DEBIT checks accept any casing; null or empty gives an
        // empty string, never null.
        if (type != null && !TextUtils.isEmpty(type)) {
            return type.toUpperCase();
        }
        return "";
    }

    /***************** Parcelable *****************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; writeValue keeps
        // null Integers, and the boolean goes as one byte.
        dest.writeString(this.id);
        dest.writeValue(this.amount);
        dest.writeString(this.type);
        dest.writeValue(this.balanceAfterTransaction);
        dest.writeString(this.externalRefType);
        dest.writeString(this.externalRefId);
        dest.writeString(this.comment);
        dest.writeString(this.createdAt);
        dest.writeString(this.paymentType);
        dest.writeByte(this.isIncrease ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; readValue returns a boxed
     * Integer or null.
     */
    protected TransactionItem(Parcel in) {
        this.id = in.readString();
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.balanceAfterTransaction = (Integer) in.readValue(Integer.class.getClassLoader());
        this.externalRefType = in.readString();
        this.externalRefId = in.readString();
        this.comment = in.readString();
        this.createdAt = in.readString();
        this.paymentType = in.readString();
        this.isIncrease = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and typed arrays.
     */
    public static final Parcelable.Creator<TransactionItem> CREATOR = new Parcelable.Creator<TransactionItem>() {
        @Override
        public TransactionItem createFromParcel(Parcel source) {
            return new TransactionItem(source);
        }

        @Override
        public TransactionItem[] newArray(int size) {
            return new TransactionItem[size];
        }
    };
}
