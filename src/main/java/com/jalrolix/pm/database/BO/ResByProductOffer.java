/*
 * Holds a resource type's id, code and name as plain mutable fields behind getters and setters,
 * together with additionProductId, productId, offerId, status and resTypeOrrder values. It has no
 * logic beyond assignment, and any field not supplied stays null.
 */
package com.jalrolix.pm.database.BO;

public class ResByProductOffer extends com.jalrolix.database.BO.BasicBO {

    private Long additionProductId;
    private Long productId;
    private Long resTypeOrrder;
    private Long resTypeId;
    private String resTypeCode;
    private String resTypeName;
    private Long status;
    private Long offerId;

    public ResByProductOffer() {
    }

    /**
     * Fills only the three resource type fields. The product, offer, resTypeOrrder and status
     * fields stay null, so readers of an object built this way must expect null there.
     */
    public ResByProductOffer(Long resTypeId, String resTypeCode, String resTypeName) {
        this.resTypeId = resTypeId;
        this.resTypeCode = resTypeCode;
        this.resTypeName = resTypeName;
    }

    /**
     * The first four parameters are all Long (additionProductId, productId, resTypeOrrder,
     * resTypeId), so a misordered call compiles and puts values in the wrong fields. status and
     * offerId, also Long, follow resTypeName.
     */
    public ResByProductOffer(Long additionProductId, Long productId, Long resTypeOrrder, Long resTypeId, String resTypeCode, String resTypeName, Long status, Long offerId) {
        this.additionProductId = additionProductId;
        this.productId = productId;
        this.resTypeOrrder = resTypeOrrder;
        this.resTypeId = resTypeId;
        this.resTypeCode = resTypeCode;
        this.resTypeName = resTypeName;
        this.status = status;
        this.offerId = offerId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getResTypeOrrder() {
        return resTypeOrrder;
    }

    public void setResTypeOrrder(Long resTypeOrrder) {
        this.resTypeOrrder = resTypeOrrder;
    }

    public Long getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(Long resTypeId) {
        this.resTypeId = resTypeId;
    }

    public String getResTypeCode() {
        return resTypeCode;
    }

    public void setResTypeCode(String resTypeCode) {
        this.resTypeCode = resTypeCode;
    }

    public String getResTypeName() {
        return resTypeName;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getAdditionProductId() {
        return additionProductId;
    }

    public void setAdditionProductId(Long additionProductId) {
        this.additionProductId = additionProductId;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }
}
