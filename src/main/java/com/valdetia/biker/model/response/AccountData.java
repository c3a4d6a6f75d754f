/*
 * Bank account record that Android components pass to each other through a Parcel. The Parcel
 * constructor and writeToParcel share one fixed field order. Most getters return stored values as
 * they are. The IBAN getter rewrites its field, and the Shamsi getters format the stored timestamp
 * strings through CalendarUtilities.
 */
package com.valdetia.biker.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valdetia.biker.util.CalendarUtilities;

public class AccountData implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
        @Override
        public AccountData createFromParcel(Parcel in) {
            return new AccountData(in);
        }

        @Override
        public AccountData[] newArray(int size) {
            return new AccountData[size];
        }
    };

    private String ibanNumber;
    private String allias;
    private String bankName;
    private String bankHolderName;
    private String cardNumber;
    private String status;
    private int id;
    private String bankId;

    private String createdAt;
    private String updatedAt;

    /**
     * Reads back in exactly the order writeToParcel writes: id is the only int, placed between
     * status and bankId.
     */
    protected AccountData(Parcel in) {
        ibanNumber = in.readString();
        allias = in.readString();
        bankName = in.readString();
        bankHolderName = in.readString();
        cardNumber = in.readString();
        status = in.readString();
        id = in.readInt();
        bankId = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public String getAllias() {
        return allias;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIbanNumber() {
        // The stripped value is assigned back to the field, so later calls and writeToParcel also
        // see it without the letters. replace removes every IR in the string, not only a leading
        // one; for example IR12IR3 becomes 123. A null or empty value is returned unchanged.
        if (ibanNumber != null & !TextUtils.isEmpty(ibanNumber))
            ibanNumber = ibanNumber.replace("IR", "");
        return ibanNumber;
    }

    public int getId() {
        return id;
    }

    public String getShamsiDate() {
        // The date comes from updatedAt, while getShamsiTime reads createdAt. Both strings are
        // parsed with the pattern yyyy-MM-dd HH:mm:ss.
        return CalendarUtilities.getFormatedShortShamsiDate(getUpdatedAt(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getShamsiTime() {
        return CalendarUtilities.getFormatedShortShamsiTime(getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout the Parcel constructor reads back. A new field must be
        // added at the same position on both sides.
        dest.writeString(ibanNumber);
        dest.writeString(allias);
        dest.writeString(bankName);
        dest.writeString(bankHolderName);
        dest.writeString(cardNumber);
        dest.writeString(status);
        dest.writeInt(id);
        dest.writeString(bankId);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
