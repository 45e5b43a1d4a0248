/*
 * Gson-mapped watercraft record on a policy, holding its item list, class description, policy id
 * and location. Only the first entry of `watercraftItems` affects `getTitle`, which builds a
 * display title from that item's make and year.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanevan.trumobile.utils.DateTimeUtils;
import com.quanevan.trumobile.utils.Utils;

import java.util.List;

public class WatercraftModel {

    public Long id;

    @SerializedName("items")
    public List<WatercraftItems> watercraftItems;

    @SerializedName("class_code_desc")
    private String classCodeDesc;

    @Expose
    @SerializedName("policy_id")
    public Long policyId;

    @SerializedName("location")
    public PolicyLocation location;

    public WatercraftModel() {
    }

    /**
     * Items and location stay null here, so `getTitle` returns "Watercraft" until
     * `setWatercraftItems` supplies a first item with a make.
     */
    public WatercraftModel(Long id, Long policyId) {
        this.id = id;
        this.policyId = policyId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    /**
     * Title from the first item only: "make year" when both are present, the make alone when the
     * year is null, and "Watercraft" when the list is missing or empty or the first make is null.
     */
    public String getTitle() {
        String date = "";
        if (getWatercraftItems() != null && getWatercraftItems().size()!= 0 && getWatercraftItems().get(0).getMakeDescription() != null) {
            if (watercraftItems.get(0).getYearBuilt() != null) {
                // `DateTimeUtils` reformats the stored year string. The result is joined after the
                // make with one space, then passed to `Utils.getText` with "Watercraft" as its
                // second argument.
                date = DateTimeUtils.convertStringToDateFormat(watercraftItems.get(0).getYearBuilt());
                return Utils.getText(String.format("%s %s", watercraftItems.get(0).getMakeDescription(), date),
                        "Watercraft");
            } else
                return Utils.getText(watercraftItems.get(0).getMakeDescription(), "Watercraft");
        }
        return "Watercraft";
    }

    public PolicyLocation getLocation() {
        return location;
    }

    public void setLocation(PolicyLocation location) {
        this.location = location;
    }

    public List<WatercraftItems> getWatercraftItems() {
        return watercraftItems;
    }

    public void setWatercraftItems(List<WatercraftItems> watercraftItems) {
        this.watercraftItems = watercraftItems;
    }

    public String getClassCodeDesc() {
        return classCodeDesc;
    }

    public void setClassCodeDesc(String classCodeDesc) {
        this.classCodeDesc = classCodeDesc;
    }
}
