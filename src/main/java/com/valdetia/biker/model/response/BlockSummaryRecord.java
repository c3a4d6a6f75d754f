/*
 * Parcelable block record from JSON with a type, a reason, a title, a description, an action label
 * and URL, and a connectivity summary type. Gson fills it through Expose and SerializedName keys,
 * and the Parcel constructor and writeToParcel share a fixed field order. Helpers map the type
 * string to a BlockingType and report whether the record has a non-empty description or a complete
 * action.
 */
package com.valdetia.biker.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.enums.BlockingType;

public class BlockSummaryRecord implements Parcelable {
    /**
     * No setter exists for this field, so only Gson and the Parcel constructor assign it.
     */
    @Expose
    @SerializedName("connectivitySummaryType")
    private String connectivitySummaryType;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Reads in writeToParcel order.
     */
    protected BlockSummaryRecord(Parcel in) {
        // Fields are read in the reverse of their declaration order, from type first to
        // connectivitySummaryType last.
        type = in.readString();
        reason = in.readString();
        title = in.readString();
        description = in.readString();
        label = in.readString();
        url = in.readString();
        connectivitySummaryType = in.readString();
    }

    /**
     * Android looks up this static field to rebuild records and arrays of records from a Parcel.
     */
    public static final Creator<BlockSummaryRecord> CREATOR = new Creator<BlockSummaryRecord>() {
        @Override
        public BlockSummaryRecord createFromParcel(Parcel in) {
            return new BlockSummaryRecord(in);
        }

        @Override
        public BlockSummaryRecord[] newArray(int size) {
            return new BlockSummaryRecord[size];
        }
    };

    @Nullable
    public BlockingType getBlockingType(){
        // Recomputed from the raw type string on each call; nothing is cached.
        return BlockingType.from(type);
    }

    public String getConnectivitySummaryType() {
        return connectivitySummaryType;
    }

    @Nullable
    public BlockingType getConnectivitySymmaryTypeEnum(){
        // Maps the type field, not connectivitySummaryType, so it returns the same value as
        // getBlockingType.
        return BlockingType.from(type);
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getReason() {
        return reason;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasAction(){
        // An action needs both a non-empty label and a non-empty URL; a label with a null or empty
        // URL gives false.
        return label != null && !label.isEmpty() && url != null && !url.isEmpty();
    }

    public boolean hasDescription(){
        // Null and empty both give false, while a string of spaces counts as present.
        return description != null && !description.isEmpty();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the layout the Parcel constructor reads back. A new field must go in at
        // the same position in both.
        dest.writeString(type);
        dest.writeString(reason);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(label);
        dest.writeString(url);
        dest.writeString(connectivitySummaryType);
    }
}
