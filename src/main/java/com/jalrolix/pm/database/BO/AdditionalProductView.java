/*
 * Carries the same five Long values as AdditionalProduct plus resTypeCode, resTypeName and
 * serviceTypeId, so callers get a code and a name next to the ids in one object. Every field is
 * set through the constructors or setters without validation, and the class derives no field from
 * another.
 */
package com.jalrolix.pm.database.BO;

public class AdditionalProductView extends com.jalrolix.database.BO.BasicBO {
	private Long additionalProductId;
    private Long productId;
    private Long resTypeId;
    private Long status;
    private Long resTypeOrrder;
    private String resTypeCode;
    private String resTypeName;
    private Long serviceTypeId;

    public AdditionalProductView() {
    }

    /**
     * Leaves every field except additionalProductId null.
     */
    public AdditionalProductView(Long additionalProductId) {
        this.additionalProductId = additionalProductId;
    }

    /**
     * Fills seven of the eight fields; serviceTypeId is not a parameter, so it stays null until
     * setServiceTypeId is called.
     */
    public AdditionalProductView(Long additionalProductId, Long productId, Long resTypeId, Long status, Long resTypeOrrder, String resTypeCode, String resTypeName) {
        this.additionalProductId = additionalProductId;
        this.productId = productId;
        this.resTypeId = resTypeId;
        this.status = status;
        this.resTypeOrrder = resTypeOrrder;
        this.resTypeCode = resTypeCode;
        this.resTypeName = resTypeName;
    }

    public Long getAdditionalProductId() {
        return additionalProductId;
    }

    public void setAdditionalProductId(Long additionalProductId) {
        this.additionalProductId = additionalProductId;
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

    /**
     * The name and code are not tied to resTypeId here: changing resTypeId leaves resTypeCode and
     * resTypeName as they were, so callers must update all three together.
     */
    public String getResTypeName() {
        return resTypeName;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    public String getResTypeCode() {
        return resTypeCode;
    }

    public void setResTypeCode(String resTypeCode) {
        this.resTypeCode = resTypeCode;
    }

    public Long getResTypeOrrder() {
        return resTypeOrrder;
    }

    public void setResTypeOrrder(Long resTypeOrrder) {
        this.resTypeOrrder = resTypeOrrder;
    }

    public Long getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

}
