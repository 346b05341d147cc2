/*
 * Holds one link from a main product to a related product as plain mutable fields behind getters
 * and setters: relation and option type identifiers, validity dates, product type text and several
 * numeric markers. The two constructors fill only identifiers, so dates, productType and the
 * markers stay null until their setters are called. The class extends BasicBO and adds no logic of
 * its own.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class RelationProduct extends com.jalrolix.database.BO.BasicBO {

    private Long relProductId;
    private Long mainProductId;
    private Long relationTypeId;
    private Long optionTypeId;
    private Long relationProductId;
    private Date effectDate;
    private Date expireDate;
    private String productType;
    /**
     * terminateContract, isChanged, cmConnected, isConnected and changeMethod are Long wrappers,
     * so each may be null as well as any number. Callers that unbox them to long must check for
     * null first.
     */
    private Long terminateContract;
    private Long isChanged;
    private Long cmConnected;
    private Long isConnected;
    private Long changeMethod;
    
    public Long getTerminateContract() {
        return terminateContract;
    }

    public void setTerminateContract(Long terminateContract) {
        this.terminateContract = terminateContract;
    }

    
    public RelationProduct() {
    }

    /**
     * Takes relationTypeId before optionTypeId, the reverse of ProductRelationViewMod's
     * four-argument constructor. Both are Long, so mixing up the orders compiles and stores each
     * id in the other's field. relationProductId stays null in this form.
     */
    public RelationProduct(Long relProductId, Long mainProductId, Long relationTypeId, Long optionTypeId) {
        this.relProductId = relProductId;
        this.mainProductId = mainProductId;
        this.relationTypeId = relationTypeId;
        this.optionTypeId = optionTypeId;
    }

    /**
     * Same as the four-argument form with relationProductId added last. For example, new
     * RelationProduct(1L, 2L, 3L, 4L, 5L) gives relProductId 1, mainProductId 2, relationTypeId 3,
     * optionTypeId 4 and relationProductId 5.
     */
    public RelationProduct(Long relProductId, Long mainProductId, Long relationTypeId, Long optionTypeId, Long relationProductId) {
        this.relProductId = relProductId;
        this.mainProductId = mainProductId;
        this.relationTypeId = relationTypeId;
        this.optionTypeId = optionTypeId;
        this.relationProductId = relationProductId;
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

    public Long getRelationTypeId() {
        return relationTypeId;
    }

    public void setRelationTypeId(Long relationTypeId) {
        this.relationTypeId = relationTypeId;
    }

    public Long getOptionTypeId() {
        return optionTypeId;
    }

    public void setOptionTypeId(Long optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public Long getRelationProductId() {
        return relationProductId;
    }

    public void setRelationProductId(Long relationProductId) {
        this.relationProductId = relationProductId;
    }

    /**
     * @return the effectDate
     */
    public Date getEffectDate() {
        // Returns the stored Date itself, not a copy, so changes made through the returned
        // reference show up in this object.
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

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * @return the cmConnected
     */
    public Long getCmConnected() {
        return cmConnected;
    }

    /**
     * @param cmConnected the cmConnected to set
     */
    public void setCmConnected(Long cmConnected) {
        this.cmConnected = cmConnected;
    }

    /**
     * @return the isChanged
     */
    public Long getIsChanged() {
        return isChanged;
    }

    /**
     * @param isChanged the isChanged to set
     */
    public void setIsChanged(Long isChanged) {
        this.isChanged = isChanged;
    }

    /**
     * @return the isConnected
     */
    public Long getIsConnected() {
        return isConnected;
    }

    /**
     * @param isConnected the isConnected to set
     */
    public void setIsConnected(Long isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * @return the changeMethod
     */
    public Long getChangeMethod() {
        return changeMethod;
    }

    /**
     * @param changeMethod the changeMethod to set
     */
    public void setChangeMethod(Long changeMethod) {
        this.changeMethod = changeMethod;
    }
    

}
