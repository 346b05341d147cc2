/*
 * Ties a price plan to a related product as plain mutable fields behind getters and setters, along
 * with a type value, a description and three dates. The price plan appears twice, as a PricePlan
 * object in pricePlan and as a bare Long in pricePlanId, and no code here keeps them in step.
 * Neither constructor sets pricePlanId, and setPricePlan leaves it unchanged.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class RelationProductPp extends com.jalrolix.database.BO.BasicBO {

    private Long relationProductPpId;
    private PricePlan pricePlan;
    private Long relationProductId;
    private Long relationProductPpType;
    private String description;
    private Date createDate;
    private Date expireDate;
    private Date effectDate;
    /**
     * Nothing derives this id from the PricePlan object, so code that reads it must first set it
     * through setPricePlanId.
     */
    private Long pricePlanId;

    public RelationProductPp() {
    }

    /**
     * Six-argument form: description, expireDate and pricePlanId stay null, and the PricePlan
     * reference is stored as given.
     */
    public RelationProductPp(Long relationProductPpId, PricePlan pricePlan, Long relationProductId, Long relationProductPpType, Date createDate, Date effectDate) {
        this.relationProductPpId = relationProductPpId;
        this.pricePlan = pricePlan;
        this.relationProductId = relationProductId;
        this.relationProductPpType = relationProductPpType;
        this.createDate = createDate;
        this.effectDate = effectDate;
    }

    /**
     * Date order here is createDate, expireDate, effectDate; the six-argument form takes createDate
     * then effectDate. All three are Date, so misplaced arguments compile and store each date in
     * the wrong field.
     */
    public RelationProductPp(Long relationProductPpId, PricePlan pricePlan, Long relationProductId, Long relationProductPpType, String description, Date createDate, Date expireDate, Date effectDate) {
        this.relationProductPpId = relationProductPpId;
        this.pricePlan = pricePlan;
        this.relationProductId = relationProductId;
        this.relationProductPpType = relationProductPpType;
        this.description = description;
        this.createDate = createDate;
        this.expireDate = expireDate;
        this.effectDate = effectDate;
    }

    public Long getRelationProductPpId() {
        return relationProductPpId;
    }

    public void setRelationProductPpId(Long relationProductPpId) {
        this.relationProductPpId = relationProductPpId;
    }

    /**
     * Returns the same PricePlan reference that was passed to the constructor or setter, which may
     * be null.
     */
    public PricePlan getPricePlan() {
        return this.pricePlan;
    }

    public void setPricePlan(PricePlan pricePlan) {
        this.pricePlan = pricePlan;
    }

    public Long getRelationProductId() {
        return relationProductId;
    }

    public void setRelationProductId(Long relationProductId) {
        this.relationProductId = relationProductId;
    }

    public Long getRelationProductPpType() {
        return relationProductPpType;
    }

    public void setRelationProductPpType(Long relationProductPpType) {
        this.relationProductPpType = relationProductPpType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreateDate() {
        // Each of the three Date getters returns the stored object itself, so changes made through
        // a returned reference alter this object.
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getExpireDate() {
        return this.expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public Date getEffectDate() {
        return this.effectDate;
    }

    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
    }

    public Long getPricePlanId() {
        return pricePlanId;
    }

    public void setPricePlanId(Long pricePlanId) {
        this.pricePlanId = pricePlanId;
    }
    
}
