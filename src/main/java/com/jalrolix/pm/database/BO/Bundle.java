/*
 * Groups a code, time id, minimum time, name, effective and expiry dates, remarks and status with
 * two sets of related objects. Callers build it empty, with six core fields, or with every field.
 * After that they read and change it through accessors that hand out the stored objects directly.
 * Both sets start as empty HashSets, so a new Bundle can be added to without a null check.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Bundle extends com.jalrolix.database.BO.BasicBO {
	private Long bundleId;
    private String bundleCode;
    private Long timeId;
    private Long minTime;
    private String name;
    private Date effectDate;
    private Date expireDate;
    private String reMarks;
    private Long status;
    /**
     * Raw Set types: the compiler checks nothing about what is added, so callers must agree on the
     * element type themselves.
     */
    private Set productOffers = new HashSet(0);
    private Set productBundles = new HashSet(0);

    public Bundle() {
    }

    /**
     * Field initializers run before this body, so productOffers and productBundles are already
     * empty sets here, while expireDate, reMarks and status stay null.
     */
    public Bundle(Long bundleId, String bundleCode, Long timeId, Long minTime, String name, Date effectDate) {
        this.bundleId = bundleId;
        this.bundleCode = bundleCode;
        this.timeId = timeId;
        this.minTime = minTime;
        this.name = name;
        this.effectDate = effectDate;
    }

    /**
     * Assigns the given sets as they are; passing null replaces the empty default sets with null,
     * and getProductOffers or getProductBundles then return null.
     */
    public Bundle(Long bundleId, String bundleCode, Long timeId, Long minTime, String name, Date effectDate, Date expireDate, String reMarks, Long status, Set productOffers, Set productBundles) {
        this.bundleId = bundleId;
        this.bundleCode = bundleCode;
        this.timeId = timeId;
        this.minTime = minTime;
        this.name = name;
        this.effectDate = effectDate;
        this.expireDate = expireDate;
        this.productOffers = productOffers;
        this.productBundles = productBundles;
        this.reMarks = reMarks;
        this.status = status;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public Long getTimeId() {
        return timeId;
    }

    public void setTimeId(Long timeId) {
        this.timeId = timeId;
    }

    public Long getMinTime() {
        return minTime;
    }

    public void setMinTime(Long minTime) {
        this.minTime = minTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Returns the stored set itself, so adding or removing through the result changes this
     * Bundle's contents.
     */
    public Set getProductOffers() {
        return productOffers;
    }

    public void setProductOffers(Set productOffers) {
        this.productOffers = productOffers;
    }

    public Set getProductBundles() {
        return this.productBundles;
    }

    public void setProductBundles(Set productBundles) {
        this.productBundles = productBundles;
    }

    public String getReMarks() {
        return reMarks;
    }

    public void setReMarks(String reMarks) {
        this.reMarks = reMarks;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }
}
