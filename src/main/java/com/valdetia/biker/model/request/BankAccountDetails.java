/*
 * Carries a biker's bank account data both as a Gson body, where bankCardNumber maps to the key
 * cardNumber, and as a Parcelable passed between Android components. The four-argument constructor
 * fills the bank name, holder, IBAN and bank id and leaves the card number null. The one-argument
 * constructor sets only the card number. Parcelling writes and reads the five strings in one fixed
 * order.
 */
package com.valdetia.biker.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankAccountDetails implements Parcelable {

    @SerializedName("cardNumber")
    private String bankCardNumber;
    private String bankHolderName;
    private String bankId;
    private String bankName;
    private String ibanNumber;

    public BankAccountDetails(String bankName, String bankHolderName, String ibanNumber,String bankId) {
        this.bankName = bankName;
        this.bankHolderName = bankHolderName;
        this.ibanNumber = ibanNumber;
        this.bankId=bankId;

    }

    public String getBankCardNumber() {
        return bankCardNumber;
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

    public String getIbanNumber() {
        return ibanNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIbanNumber(String ibanNumber) {
        this.ibanNumber = ibanNumber;
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly; reordering
     * either side shifts every value into the wrong field.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.bankName);
        parcel.writeString(this.bankHolderName);
        parcel.writeString(this.bankId);
        parcel.writeString(this.ibanNumber);
        parcel.writeString(this.bankCardNumber);
    }


    public BankAccountDetails(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    /**
     * Required by Parcelable: rebuilds an instance through the protected Parcel constructor and
     * allocates typed arrays.
     */
    public static final Creator<BankAccountDetails> CREATOR = new Creator<BankAccountDetails>() {
        @Override
        public BankAccountDetails createFromParcel(Parcel in) {
            return new BankAccountDetails(in);
        }

        @Override
        public BankAccountDetails[] newArray(int size) {
            return new BankAccountDetails[size];
        }
    };

    protected BankAccountDetails(Parcel in) {
        bankName = in.readString();
        bankHolderName = in.readString();
        bankId=in.readString();
        ibanNumber = in.readString();
        bankCardNumber = in.readString();

    }
}
