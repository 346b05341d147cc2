/*
 * Groups six values into one Serializable object that ProvisioningParamNameView carries as its id:
 * two product identifiers, a modification text, a parameter name, an exchange identifier and a
 * parameter type. Every field is a Long or a String, so each can be null. The class adds nothing
 * beyond storing and returning these values.
 */
package com.jalrolix.pm.database.BO;

import java.io.Serializable;

public class ProvisioningParamNameViewId implements Serializable {

    private Long productOfferId;
    private Long relationProductId;
    private String modification;
    private String paramName;
    private Long exchangeId;
    private Long paramType;

    public ProvisioningParamNameViewId() {
    }

    /**
     * Argument order is productOfferId, relationProductId, modification, paramName, exchangeId,
     * paramType. The first two share the Long type, as do the last two, and the middle pair are
     * both String, so any swapped pair compiles and lands in the wrong fields.
     */
    public ProvisioningParamNameViewId(Long productOfferId, Long relationProductId, String modification, String paramName, Long exchangeId, Long paramType) {
        this.productOfferId = productOfferId;
        this.relationProductId = relationProductId;
        this.modification = modification;
        this.paramName = paramName;
        this.exchangeId = exchangeId;
        this.paramType = paramType;
    }

    public Long getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(Long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getModification() {
        return modification;
    }

    public void setModification(String modification) {
        this.modification = modification;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Long getProductOfferId() {
        return productOfferId;
    }

    public void setProductOfferId(Long productOfferId) {
        this.productOfferId = productOfferId;
    }

    public Long getRelationProductId() {
        return relationProductId;
    }

    public void setRelationProductId(Long relationProductId) {
        this.relationProductId = relationProductId;
    }

    public Long getParamType() {
        return paramType;
    }

    public void setParamType(Long paramType) {
        this.paramType = paramType;
    }
}
