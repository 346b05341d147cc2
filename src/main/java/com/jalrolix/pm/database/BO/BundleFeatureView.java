/*
 * Carries the fields of BundleFeature plus name, attributeName and dataType, so one object holds
 * the link ids together with text values. Its only constructor takes no arguments, so every field,
 * the dates included, starts null and is filled through setters.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class BundleFeatureView extends com.jalrolix.database.BO.BasicBO {
	private Long bundleId;
    private Long attrId;
    private String defauleValue;
    private Long attrOrder;
    private Long bundleFeatureId;
    /**
     * name, attributeName and dataType are independent of bundleId and attrId; nothing here looks
     * them up or keeps them consistent when the ids change.
     */
    private String name;
    private String attributeName;
    private String dataType;
    private Date effectDate;
    private Date expireDate;

    public BundleFeatureView() {
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public Long getAttrOrder() {
        return attrOrder;
    }

    public void setAttrOrder(Long attrOrder) {
        this.attrOrder = attrOrder;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public Long getBundleFeatureId() {
        return bundleFeatureId;
    }

    public void setBundleFeatureId(Long bundleFeatureId) {
        this.bundleFeatureId = bundleFeatureId;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDefauleValue() {
        return defauleValue;
    }

    public void setDefauleValue(String defauleValue) {
        this.defauleValue = defauleValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both date accessors pass the same Date instance in and out without copying, so a caller that
     * changes a returned date changes this object's value.
     */
    public Date getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

}
