/*
 * A ticket subcategory read from JSON keys prefixed new_, with a plain getter and setter for each
 * field; it is Serializable, like the TicketCategory that lists it.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketSubCategory implements Serializable {

    @SerializedName("new_name")
    @Expose
    private String name;
    @SerializedName("new_defaultdescription")
    @Expose
    private String defaultDescription;
    /**
     * A boxed Integer, so it is null when the key is absent, and unboxing it without a check
     * throws.
     */
    @SerializedName("new_priority")
    @Expose
    private Integer priority;
    @SerializedName("new_keyword")
    @Expose
    private String keyword;
    @SerializedName("new_subject")
    @Expose
    private String subject;
    /**
     * Kept as a string, not a boolean, so callers must compare against the exact text the JSON
     * holds; the same holds for showInApp.
     */
    @SerializedName("new_inride")
    @Expose
    private String inride;
    @SerializedName("new_casetitleid")
    @Expose
    private String casetitleId;
    @SerializedName("new_showinapp")
    @Expose
    private String showInApp;

    public String getCasetitleId() {
        return casetitleId;
    }

    public String getDefaultDescription() {
        return defaultDescription;
    }

    public String getInride() {
        return inride;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getShowInApp() {
        return showInApp;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * The setters let an instance be built or changed in code as well as through Gson.
     */
    public void setCasetitleId(String casetitleId) {
        this.casetitleId = casetitleId;
    }

    public void setDefaultDescription(String defaultDescription) {
        this.defaultDescription = defaultDescription;
    }

    public void setInride(String inride) {
        this.inride = inride;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setShowInApp(String showInApp) {
        this.showInApp = showInApp;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
