/*
 * Combines a relation between products, identified by three separate product ids plus option and
 * relation type ids, with descriptive values such as name, code, type, status, service names and
 * ids, validity dates and a terminateContract value. The class stores each value independently and
 * derives nothing. Names and their matching ids are separate fields, so setting telServiceName
 * leaves telecomServiceId untouched. Which constructor is used decides which values are filled,
 * and the rest remain null until their setters run.
 */
package com.jalrolix.pm.database.BO;

import com.jalrolix.database.BO.BasicBO;
import java.util.Date;

public class ProductRelationView extends BasicBO {
    /**
     * One of three product ids; the four-argument constructor sets this and mainProductId but not
     * relationProductId.
     */
    private Long relProductId;
    private Long mainProductId;
    private Long relationProductId;
    private Long optionTypeId;
    private Long relationTypeId;
    private String productName;
    private String productCode;
    private String productType;
    /**
     * A nullable Long; compare it with equals, or unbox it after a null check, since == on two
     * Long objects compares references outside the small cached range.
     */
    private Long status;
    private Long telecomServiceId;
    private String telServiceName;
    private Long serviceTypeId;
    private String serviceTypeName;
    private Date effectDate;
    private Date expireDate;
    /**
     * A Long rather than a boolean, and neither constructor sets it; unboxing it while it is null
     * throws NullPointerException.
     */
    private Long terminateContract;

    public Long getTerminateContract() {
        return terminateContract;
    }

    public void setTerminateContract(Long terminateContract) {
        this.terminateContract = terminateContract;
    }

    public ProductRelationView() {
    }

    /**
     * Fills only the ids of the relation itself; all descriptive fields stay null.
     */
    public ProductRelationView(Long relProductId, Long mainProductId, Long optionTypeId, Long relationTypeId) {
        this.relProductId = relProductId;
        this.mainProductId = mainProductId;
        this.optionTypeId = optionTypeId;
        this.relationTypeId = relationTypeId;
    }

    /**
     * Takes the service and service type names but not telecomServiceId or serviceTypeId, and
     * leaves effectDate, expireDate and terminateContract null.
     */
    public ProductRelationView(Long relProductId, Long mainProductId, Long relationProductId, Long optionTypeId, Long relationTypeId, String productName, String productCode, String productType, Long status, String telServiceName, String serviceTypeName) {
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

    /**
     * Filled only by its setter, independent of serviceTypeName.
     */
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

    public Date getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
    }

    /**
     * Returns the stored Date instance, so a caller's changes to it alter this view.
     */
    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
