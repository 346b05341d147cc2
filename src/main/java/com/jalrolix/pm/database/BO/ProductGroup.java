/*
 * Carries the data that places a product in a group: identifiers, effect and expire dates,
 * quantity bounds, time values and a product name for display. The class has no logic of its own,
 * and every field is a nullable wrapper or reference set through a constructor or a setter.
 * Nothing here checks that quantity stays within maxQuantity or that effectDate comes before
 * expireDate, so code that needs those rules must apply them itself.
 */
package com.jalrolix.pm.database.BO;

import com.jalrolix.database.BO.BasicBO;
import java.util.Date;

public class ProductGroup extends BasicBO {
    private Long productGroupId;
    private Long productId;
    private Date effectDate;
    private Long includedMethodId;
    /**
     * Stored as a Long rather than a boolean, so any numeric code is accepted; unboxing it while
     * it is null throws NullPointerException.
     */
    private Long mandatory;
    private Long quantity;
    private Long maxQuantity;
    private Long timeId;
    private Long minTime;
    private Date expireDate;
    private Long groupId;
    /**
     * Filled only through setProductName; none of the three constructors takes it, so it stays
     * null until that setter runs.
     */
    private String productName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    public ProductGroup() {
    }

    /**
     * Sets only the three identifiers; every other field stays null.
     */
    public ProductGroup(Long productGroupId, Long productId, Long groupId) {
        this.productGroupId = productGroupId;
        this.productId = productId;
        this.groupId = groupId;
    }

    /**
     * Takes every field except productName; the two Date arguments sit third and tenth, so
     * swapping effectDate and expireDate would still compile.
     */
    public ProductGroup(Long productGroupId, Long productId, Date effectDate, Long includedMethodId, Long mandatory, Long quantity, Long maxQuantity, Long timeId, Long minTime, Date expireDate, Long groupId) {
        this.productGroupId = productGroupId;
        this.productId = productId;
        this.effectDate = effectDate;
        this.includedMethodId = includedMethodId;
        this.mandatory = mandatory;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.timeId = timeId;
        this.minTime = minTime;
        this.expireDate = expireDate;
        this.groupId = groupId;
    }

    public Long getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(Long productGroupId) {
        this.productGroupId = productGroupId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object's
     * effectDate.
     */
    public Date getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
    }

    public Long getIncludedMethodId() {
        return includedMethodId;
    }

    public void setIncludedMethodId(Long includedMethodId) {
        this.includedMethodId = includedMethodId;
    }

    public Long getMandatory() {
        return mandatory;
    }

    public void setMandatory(Long mandatory) {
        this.mandatory = mandatory;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Long getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(Long maxQuantity) {
        this.maxQuantity = maxQuantity;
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

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
