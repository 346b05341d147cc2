/*
 * Holds five nullable Long values as a plain mutable bean, built empty, with only its id, or with
 * every field, and changed afterwards through paired getters and setters. The class adds no checks
 * of its own, so any value, null included, is stored as given.
 */
package com.jalrolix.pm.database.BO;

/**
 * Extends com.jalrolix.database.BO.BasicBO by full name, not the package-private BasicBO declared
 * in this package.
 */
public class AdditionalProduct extends com.jalrolix.database.BO.BasicBO {
	private Long additionProductId;
    private Long productId;
    private Long resTypeId;
    private Long status;
    private Long resTypeOrrder;

    public AdditionalProduct() {
    }

    /**
     * Sets only additionProductId; productId, resTypeId, status and resTypeOrrder stay null until
     * their setters run.
     */
    public AdditionalProduct(Long additionProductId) {
        this.additionProductId = additionProductId;
    }

    public AdditionalProduct(Long additionProductId, Long productId, Long resTypeId, Long status, Long resTypeOrrder) {
        this.additionProductId = additionProductId;
        this.productId = productId;
        this.resTypeId = resTypeId;
        this.status = status;
        this.resTypeOrrder = resTypeOrrder;
    }

    /**
     * Spelled additionProductId here but additionalProductId in AdditionalProductView, so code
     * that copies values between the two classes must pair these accessors by hand.
     */
    public Long getAdditionProductId() {
        return additionProductId;
    }

    public void setAdditionProductId(Long additionProductId) {
        this.additionProductId = additionProductId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(Long resTypeId) {
        this.resTypeId = resTypeId;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getResTypeOrrder() {
        return resTypeOrrder;
    }

    public void setResTypeOrrder(Long resTypeOrrder) {
        this.resTypeOrrder = resTypeOrrder;
    }

}
