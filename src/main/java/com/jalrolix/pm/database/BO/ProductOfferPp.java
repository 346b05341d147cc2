/*
 * Records one price plan attached to a product offer by id, with a numeric type, a description and
 * create, effect and expire dates. Both ids are plain Long values rather than object references,
 * so loading the offer or the plan is up to callers.
 */
package com.jalrolix.pm.database.BO;

import com.jalrolix.database.BO.BasicBO;
import java.util.Date;

public class ProductOfferPp extends BasicBO{
    private Long productOfferPpId;
    private Long productOfferId;
    private Long pricePlanId;
    /**
     * A Long code with no range enforced here; it stays null unless a constructor or setter
     * assigns it.
     */
    private Long productOfferPpType;
    private String description;
    private Date createDate;
    private Date expireDate;
    private Date effectDate;

    public ProductOfferPp() {
    }

    /**
     * Leaves description and expireDate null, so getExpireDate returns null until setExpireDate is
     * called.
     */
    public ProductOfferPp(Long productOfferPpId, Long productOfferId, Long pricePlanId, Long productOfferPpType, Date createDate, Date effectDate) {
        this.productOfferPpId = productOfferPpId;
        this.productOfferId = productOfferId;
        this.pricePlanId = pricePlanId;
        this.productOfferPpType = productOfferPpType;
        this.createDate = createDate;
        this.effectDate = effectDate;
    }

    /**
     * The three Date arguments run createDate, expireDate, effectDate, while the six-argument form
     * passes effectDate straight after createDate; all share one type, so a swapped pair still
     * compiles.
     */
    public ProductOfferPp(Long productOfferPpId, Long productOfferId, Long pricePlanId, Long productOfferPpType, String description, Date createDate, Date expireDate, Date effectDate) {
        this.productOfferPpId = productOfferPpId;
        this.productOfferId = productOfferId;
        this.pricePlanId = pricePlanId;
        this.productOfferPpType = productOfferPpType;
        this.description = description;
        this.createDate = createDate;
        this.expireDate = expireDate;
        this.effectDate = effectDate;
    }

    public Long getProductOfferPpId() {
        return productOfferPpId;
    }

    public void setProductOfferPpId(Long productOfferPpId) {
        this.productOfferPpId = productOfferPpId;
    }

    public Long getProductOfferId() {
        return productOfferId;
    }

    public void setProductOfferId(Long productOfferId) {
        this.productOfferId = productOfferId;
    }

    public Long getPricePlanId() {
        return pricePlanId;
    }

    public void setPricePlanId(Long pricePlanId) {
        this.pricePlanId = pricePlanId;
    }

    public Long getProductOfferPpType() {
        return productOfferPpType;
    }

    public void setProductOfferPpType(Long productOfferPpType) {
        this.productOfferPpType = productOfferPpType;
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

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Returns the stored Date itself; mutating it changes this object.
     */
    public Date getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
    }
}
