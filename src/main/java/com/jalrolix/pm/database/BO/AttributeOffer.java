/*
 * Pairs an offerId with an attrId and carries the attribute's code, name, data type, description,
 * creation date, status, type, control type name, default value and order. It is a mutable bean
 * with a no-argument constructor and a nine-argument one, and its accessors store and return
 * values exactly as given. Nothing in the class links fields to each other or checks their
 * contents.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class AttributeOffer extends com.jalrolix.database.BO.BasicBO {
	private Long offerId;
    private Long attrId;
    private String attributeCode;
    private String attributeName;
    private String dataType;
    private String description;
    private Date createDate;
    private Long status;
    private Long attrType;
    private String controlTypeName;
    /**
     * Held as a String whatever dataType says; the class does no conversion or check between the
     * two.
     */
    private String defauleValue;
    private Long attrOrder;

    public AttributeOffer() {
    }

    /**
     * Sets nine fields; attributeCode, attrType and controlTypeName are not parameters and stay
     * null until their setters run. offerId and attrId are both Long and sit side by side, so
     * swapped arguments still compile.
     */
    public AttributeOffer(Long offerId, Long attrId, String attributeName, String dataType, String description, Date createDate, Long status, String defauleValue, Long attrOrder) {
        this.offerId = offerId;
        this.attrId = attrId;
        this.attributeName = attributeName;
        this.dataType = dataType;
        this.description = description;
        this.createDate = createDate;
        this.status = status;
        this.defauleValue = defauleValue;
        this.attrOrder = attrOrder;
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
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

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference also changes this object's createDate; the setter likewise keeps the caller's
     * instance.
     */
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

    public Long getAttrType() {
        return attrType;
    }

    public void setAttrType(Long attrType) {
        this.attrType = attrType;
    }

    public String getControlTypeName() {
        return this.controlTypeName;
    }

    public void setControlTypeName(String controlTypeName) {
        this.controlTypeName = controlTypeName;
    }

    public String getDefauleValue() {
        return defauleValue;
    }

    public void setDefauleValue(String defauleValue) {
        this.defauleValue = defauleValue;
    }

    public Long getAttrOrder() {
        return attrOrder;
    }

    public void setAttrOrder(Long attrOrder) {
        this.attrOrder = attrOrder;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }
}
