/*
 * Links a bundleId to an attrId and carries a default value, an order, a bundleFeatureId and an
 * effective and expiry date. The constructors take either the two link ids alone or the link plus
 * three more fields. Neither one sets the dates, which are reachable only through their setters.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class BundleFeature extends com.jalrolix.database.BO.BasicBO {
	private Long bundleId;
    private Long attrId;
    private String defauleValue;
    private Long attrOrder;
    private Long bundleFeatureId;
    private Date effectDate;
    private Date expireDate;

    public BundleFeature() {
    }

    /**
     * Leaves defauleValue, attrOrder, bundleFeatureId and both dates null.
     */
    public BundleFeature(Long bundleId, Long attrId) {
        this.bundleId = bundleId;
        this.attrId = attrId;
    }

    /**
     * Takes bundleId and attrId first and bundleFeatureId last; effectDate and expireDate remain
     * null.
     */
    public BundleFeature(Long bundleId, Long attrId, String defauleValue, Long attrOrder, Long bundleFeatureId) {
        this.bundleId = bundleId;
        this.attrId = attrId;
        this.defauleValue = defauleValue;
        this.attrOrder = attrOrder;
        this.bundleFeatureId = bundleFeatureId;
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

    public String getDefauleValue() {
        return defauleValue;
    }

    public void setDefauleValue(String defauleValue) {
        this.defauleValue = defauleValue;
    }

    /**
     * Returns the stored Date itself, so changes made through the result are seen by this object.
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
