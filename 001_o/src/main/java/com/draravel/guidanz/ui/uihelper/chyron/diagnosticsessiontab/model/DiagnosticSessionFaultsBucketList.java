/*
 * Groups the faults of one named, typed bucket in a diagnostic session. FaultsList entries come
 * from JSON, while childFaultList holds CustomFaultListItem objects set through its setter. The
 * annotations on the fields and accessors repeat the same names, so each key resolves to one
 * property.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.features.diagnosticsession.model.CustomFaultListItem;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BucketName",
        "BucketType",
        "FaultsList"
})
public class DiagnosticSessionFaultsBucketList implements IModelDataOM {

    @JsonProperty("BucketName")
    private String bucketName;
    @JsonProperty("BucketType")
    private String bucketType;
    @JsonProperty("FaultsList")
    private List<FaultsList> faultsList;
    // Has no @JsonProperty, so Jackson names this property childFaultList from its accessors and
    // writes it after the ordered keys whenever it is not null.
    private List<CustomFaultListItem> childFaultList;

    /**
     *
     * @return
     * The bucketName
     */
    @JsonProperty("BucketName")
    public String getBucketName() {
        return bucketName;
    }

    /**
     *
     * @param bucketName
     * The BucketName
     */
    @JsonProperty("BucketName")
    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     *
     * @return
     * The bucketType
     */
    @JsonProperty("BucketType")
    public String getBucketType() {
        return bucketType;
    }

    /**
     *
     * @param bucketType
     * The BucketType
     */
    @JsonProperty("BucketType")
    public void setBucketType(String bucketType) {
        this.bucketType = bucketType;
    }

    /**
     *
     * @return
     * The faultsList
     */
    @JsonProperty("FaultsList")
    public List<FaultsList> getFaultsList() {
        return faultsList;
    }

    /**
     *
     * @param faultsList
     * The FaultsList
     */
    @JsonProperty("FaultsList")
    public void setFaultsList(List<FaultsList> faultsList) {
        this.faultsList = faultsList;
    }

    public List<CustomFaultListItem> getChildFaultList() {
        return childFaultList;
    }


    public void setChildFaultList(List<CustomFaultListItem> childFaultList) {
        this.childFaultList = childFaultList;
    }

    // Delegates to Object.toString, so the result is the class name and identity hash code, not
    // the bucket contents.
    @Override
    public String toString() {
        return super.toString();
    }
}
