/*
 * Block summary for a biker: a list of block records plus a status string. Helpers map the status
 * to a BikerStatus and test whether any record's type is PERMANENT or BLOCKED.
 */
package com.valdetia.biker.model.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.enums.BikerStatus;
import com.valdetia.biker.enums.BlockingType;

import java.util.List;

public class BlockSummaryData {
    /**
     * Starts as null, so a payload without summaryRecords leaves the list null.
     * hasAtLeastOnePermanentBlockRecord treats that the same as an empty list.
     */
    @Expose
    @SerializedName("summaryRecords")
    private List<BlockSummaryRecord> summaryRecords = null;
    @Expose
    @SerializedName("bikerStatus")
    private String bikerStatus;

    public String getBikerStatus() {
        return bikerStatus;
    }

    @Nullable
    public BikerStatus getBikerStatusEnum() {
        return  BikerStatus.from(bikerStatus);
    }

    public List<BlockSummaryRecord> getSummaryRecords() {
        return summaryRecords;
    }

    public boolean hasAtLeastOnePermanentBlockRecord(){
        if (summaryRecords != null && !summaryRecords.isEmpty()){
            for (BlockSummaryRecord record: summaryRecords){
                // Records whose type maps to no BlockingType are skipped. Example: for records
                // typed with an unmapped value, then PERMANENT, the method returns true at the
                // second record.
                if (record.getBlockingType() != null &&
                            (record.getBlockingType() == BlockingType.PERMANENT || record.getBlockingType() == BlockingType.BLOCKED)){
                    return true;
                }
            }
        }
        return false;
    }

    public void setBikerStatus(String bikerStatus) {
        this.bikerStatus = bikerStatus;
    }

    public void setSummaryRecords(List<BlockSummaryRecord> summaryRecords) {
        this.summaryRecords = summaryRecords;
    }
}
