/*
 * Carries one relation between a main product and a related product, together with display text
 * for both, as plain mutable fields read and written through getters and setters, with no logic
 * beyond assignment. Values arrive through one of three constructors or one field at a time
 * through the setters. Any field not supplied stays null, because every numeric field is a Long
 * wrapper rather than a primitive. Validity dates are held twice, as Date in effectDate and
 * expireDate and as text in strEffectDate and strExpireDate, and nothing in the class keeps the
 * two forms in step.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class ProductRelationViewMod extends com.jalrolix.database.BO.BasicBO {

    /**
     * Every Long field here reads back as null until set, so a caller that unboxes one to long
     * must check for null first, or the unboxing throws NullPointerException.
     */
    private Long relProductId;
    private Long mainProductId;
    private Long relationProductId;
    private Long optionTypeId;
    private Long relationTypeId;
    private String productName;
    private String productCode;
    private String productType;
    private Long status;
    private Long telecomServiceId;
    private String telServiceName;
    private Long serviceTypeId;
    private String serviceTypeName;
    
    private Date effectDate;
    private Date expireDate;
    
    /**
     * Text forms of the two dates. A setter on either form leaves the other form untouched, so
     * code that changes one must also set the matching one if both are read later.
     */
    private String strEffectDate;
    private String strExpireDate;
    private Long terminateContract;
    
   
    /**
     * No constructor sets these three name fields, so they are filled only through their setters.
     */
    private String mainProductName;
    private String optionTypeName;
    private String relationTypeName;

    public Long getTerminateContract() {
        return terminateContract;
    }

    public void setTerminateContract(Long terminateContract) {
        this.terminateContract = terminateContract;
    }

    public String getStrEffectDate() {
        return strEffectDate;
    }

    public void setStrEffectDate(String strEffectDate) {
        this.strEffectDate = strEffectDate;
    }

    public String getStrExpireDate() {
        return strExpireDate;
    }

    public void setStrExpireDate(String strExpireDate) {
        this.strExpireDate = strExpireDate;
    }

    /**
     * Every field starts null, and values must be filled in through the setters.
     */
    public ProductRelationViewMod() {
    }

    /**
     * Sets only the four identifiers, in the order relProductId, mainProductId, optionTypeId,
     * relationTypeId. All are Long, so swapped arguments compile and land in the wrong fields.
     * RelationProduct's four-argument constructor takes relationTypeId before optionTypeId, the
     * opposite order.
     */
    public ProductRelationViewMod(Long relProductId, Long mainProductId, Long optionTypeId, Long relationTypeId) {
        this.relProductId = relProductId;
        this.mainProductId = mainProductId;
        this.optionTypeId = optionTypeId;
        this.relationTypeId = relationTypeId;
    }

    /**
     * Fills the identifiers and display text, but stores telServiceName and serviceTypeName
     * without telecomServiceId or serviceTypeId, which stay null along with the dates, their text
     * forms, terminateContract and the three name fields. Example: new ProductRelationViewMod(1L,
     * 2L, 3L, 4L, 5L, ...) gives relProductId 1, mainProductId 2, relationProductId 3,
     * optionTypeId 4 and relationTypeId 5.
     */
    public ProductRelationViewMod(Long relProductId, Long mainProductId, Long relationProductId, Long optionTypeId,
            Long relationTypeId, String productName, String productCode, String productType, Long status, String telServiceName, String serviceTypeName) {
        this.relProductId = relProductId;
        this.mainProductId = mainProductId;
        this.relationProductId = relationProductId;
        this.optionTypeId = optionTypeId;
        this.relationTypeId = relationTypeId;
        this.productName = productName;
        this.productCode = productCode;
        this.productType = productType;
        this.status = status;
        this.telServiceName = telServiceName;
        this.serviceTypeName = serviceTypeName;
    }

    public Long getRelProductId() {
        return relProductId;
    }

    public void setRelProductId(Long relProductId) {
        this.relProductId = relProductId;
    }

    public Long getMainProductId() {
        return mainProductId;
    }

    public void setMainProductId(Long mainProductId) {
        this.mainProductId = mainProductId;
    }

    public Long getRelationProductId() {
        return relationProductId;
    }

    public void setRelationProductId(Long relationProductId) {
        this.relationProductId = relationProductId;
    }

    public Long getOptionTypeId() {
        return optionTypeId;
    }

    public void setOptionTypeId(Long optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public Long getRelationTypeId() {
        return relationTypeId;
    }

    public void setRelationTypeId(Long relationTypeId) {
        this.relationTypeId = relationTypeId;
    }

    public Long getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public Long getTelecomServiceId() {
        return telecomServiceId;
    }

    public void setTelecomServiceId(Long telecomServiceId) {
        this.telecomServiceId = telecomServiceId;

    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getTelServiceName() {
        return telServiceName;
    }

    public void setTelServiceName(String telServiceName) {
        this.telServiceName = telServiceName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getMainProductName() {
        return mainProductName;
    }

    public void setMainProductName(String mainProductName) {
        this.mainProductName = mainProductName;
    }

    
    public String getOptionTypeName() {
        return optionTypeName;
    }

    public void setOptionTypeName(String optionTypeName) {
        this.optionTypeName = optionTypeName;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }
    

    /**
     * @return the effectDate
     */
    public Date getEffectDate() {
        // Returns the stored Date object itself, not a copy, so changing it through the returned
        // reference changes this object too. The same holds for getExpireDate and for the Date
        // passed to either setter.
        return effectDate;
    }

    /**
     * @param effectDate the effectDate to set
     */
    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
    }

    /**
     * @return the expireDate
     */
    public Date getExpireDate() {
        return expireDate;
    }

    /**
     * @param expireDate the expireDate to set
     */
    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
