/*
 * Links an attribute to an offer with a default value, an order value and its own id, along with
 * effect and expire dates that only the setters fill.
 */
package com.jalrolix.pm.database.BO;

import com.jalrolix.database.BO.BasicBO;
import java.util.Date;

public class ProductOfferFeature extends BasicBO {

    private Long offerId;
    private Long attrId;
    /**
     * Kept as a String; converting it to any other type is left to callers.
     */
    private String defauleValue;
    /**
     * A nullable Long; any sorting on it must handle features whose order was never set.
     */
    private Long attrOrder;
    private Long productOfferFeatureId;
    private Date effectDate;
    private Date expireDate;

    public ProductOfferFeature() {
    }

    /**
     * Sets only the two linking ids; defauleValue, attrOrder and productOfferFeatureId stay null.
     */
    public ProductOfferFeature(Long offerId, Long attrId) {
        this.offerId = offerId;
        this.attrId = attrId;
    }

    /**
     * Neither constructor sets effectDate or expireDate; they are filled only through their
     * setters.
     */
    public ProductOfferFeature(Long offerId, Long attrId, String defauleValue, Long attrOrder, Long productOfferFeatureId) {
        this.offerId = offerId;
        this.attrId = attrId;
        this.defauleValue = defauleValue;
        this.attrOrder = attrOrder;
        this.productOfferFeatureId = productOfferFeatureId;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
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

    public Long getProductOfferFeatureId() {
        return productOfferFeatureId;
    }

    public void setProductOfferFeatureId(Long productOfferFeatureId) {
        this.productOfferFeatureId = productOfferFeatureId;
    }

    /**
     * Returns the stored Date instance, not a copy.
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
