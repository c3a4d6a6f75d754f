package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * This class is created to handle the blocks specific backend response (data)
 * */
public class BlockErrorResponse extends BaseResponse{

    @SerializedName("data")
    BlockData data;

    /**
     * Only the message is set here; data stays null unless filled by deserialization.
     */
    public BlockErrorResponse(String message) {
        setMessage(message);
    }

    public BlockData getData() {
        return data;
    }
}
