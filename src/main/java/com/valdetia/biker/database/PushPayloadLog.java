/*
 * Maps rows of the push_history table, each holding one payload string that is set by the
 * constructor and can be replaced through the setter.
 */
package com.valdetia.biker.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "push_history")
public class PushPayloadLog {
    @ColumnInfo(name = "payload")
    private String payload;

    public PushPayloadLog(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
