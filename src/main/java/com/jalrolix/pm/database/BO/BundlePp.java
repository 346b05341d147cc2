/*
 * Records a pairing of pricePlanId and bundleId together with bundlePpType, a description, a
 * creation date and an effective and expiry date, as a mutable bean. Values are stored and
 * returned exactly as given. The class enforces no order between the dates and no allowed set of
 * type values.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class BundlePp extends com.jalrolix.database.BO.BasicBO {
	private Long bundlePpId;
    private Long pricePlanId;
    private Long bundleId;
    private Long bundlePpType;
    private String description;
    private Date createDate;
    private Date effectDate;
    private Date expireDate;

    public BundlePp() {
    }

    /**
     * Sets six fields; effectDate and expireDate are not parameters and stay null until their
     * setters run. pricePlanId comes before bundleId here, and both are Long, so swapped arguments
     * still compile.
     */
    public BundlePp(Long bundlePpId, Long pricePlanId, Long bundleId, Long bundlePpType, String description, Date createDate) {
        this.bundlePpId = bundlePpId;
        this.pricePlanId = pricePlanId;
        this.bundleId = bundleId;
        this.bundlePpType = bundlePpType;
        this.description = description;
        this.createDate = createDate;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public Long getBundlePpId() {
        return bundlePpId;
    }

    public void setBundlePpId(Long bundlePpId) {
        this.bundlePpId = bundlePpId;
    }

    public Long getBundlePpType() {
        return bundlePpType;
    }

    public void setBundlePpType(Long bundlePpType) {
        this.bundlePpType = bundlePpType;
    }

    /**
     * Like the other Date accessors here, this returns the stored instance, so callers that modify
     * it also modify this object.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getPricePlanId() {
        return pricePlanId;
    }

    public void setPricePlanId(Long pricePlanId) {
        this.pricePlanId = pricePlanId;
    }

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
