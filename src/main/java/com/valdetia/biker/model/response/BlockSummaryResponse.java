/*
 * Response carrying a BlockSummaryData payload, with a setter so the payload can also be assigned
 * outside deserialization.
 */
package com.valdetia.biker.model.response;

public class BlockSummaryResponse extends BaseResponse{
    private BlockSummaryData data;

    public BlockSummaryResponse() {
    }

    public BlockSummaryData getData() {
        return data;
    }

    public void setData(BlockSummaryData data) {
        this.data = data;
    }
}
