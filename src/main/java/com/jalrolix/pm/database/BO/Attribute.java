/*
 * Holds the values of one attribute record as a mutable bean: an identifier, a linked ServiceType,
 * a name, a data type, a description, a creation date, a status, three further codes, the creating
 * user's id and a raw set of product features. Values enter through a constructor or the setters
 * and come back unchanged from the matching getters. Nothing is checked, derived or defaulted
 * beyond the empty features set. No order of calls is enforced, so any field may be read before it
 * is set, and it then yields null.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Every setter stores the given reference, so the Set and Date objects are shared with the caller,
 * not copied.
 */
public class Attribute extends com.jalrolix.database.BO.BasicBO {
	private Long attrId;
    /**
     * Holds a reference to a ServiceType object rather than its id, and getServiceType hands back
     * that same object.
     */
    private ServiceType serviceType;
    private String attributeName;
    /**
     * Kept as free text, and nothing here checks it against a list of allowed types.
     */
    private String dataType;
    private String description;
    private Date createDate;
    /**
     * This field, attrType and controlTypeId are boxed Longs, so null means unset, and a caller
     * that unboxes them must check for null first.
     */
    private Long status;
    private Long attrType;
    private Long controlTypeId;
    private String attributeCode;
    /**
     * Starts as an empty raw Set, so getProductFeatures returns a non-null set unless the
     * eight-argument constructor or the setter is given null.
     */
    private Set productFeatures = new HashSet(0);
    private Long userCreateId;

    /**
     * Leaves every field null except productFeatures, which keeps its empty set, so callers fill
     * the object through the setters afterwards.
     */
    public Attribute() {
    }

    /**
     * Leaves description, createDate and status null and keeps the empty productFeatures set.
     */
    public Attribute(Long attrId, ServiceType serviceType, String attributeName, String dataType) {
        this.attrId = attrId;
        this.serviceType = serviceType;
        this.attributeName = attributeName;
        this.dataType = dataType;
    }

    /**
     * No constructor sets attrType, controlTypeId, attributeCode or userCreateId; they stay null
     * until their setters run.
     */
    public Attribute(Long attrId, ServiceType serviceType, String attributeName, String dataType, String description, Date createDate, Long status, Set productFeatures) {
        this.attrId = attrId;
        this.serviceType = serviceType;
        this.attributeName = attributeName;
        this.dataType = dataType;
        this.description = description;
        this.createDate = createDate;
        this.status = status;
        this.productFeatures = productFeatures;
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    /**
     * Returns the stored set itself, so adding or removing elements through the result also
     * changes this object's features.
     */
    public Set getProductFeatures() {
        return productFeatures;
    }

    public void setProductFeatures(Set productFeatures) {
        this.productFeatures = productFeatures;
    }

    public Long getAttrType() {
        return attrType;
    }

    public void setAttrType(Long attrType) {
        this.attrType = attrType;
    }

    public Long getControlTypeId() {
        return this.controlTypeId;
    }

    public void setControlTypeId(Long controlTypeId) {
        this.controlTypeId = controlTypeId;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public Long getUserCreateId() {
        return this.userCreateId;
    }

    public void setUserCreateId(Long userCreateId) {
        this.userCreateId = userCreateId;
    }

}
