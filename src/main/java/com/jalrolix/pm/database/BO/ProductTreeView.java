/*
 * Holds the descriptive fields of a single product as plain mutable values behind getters and
 * setters: its identifiers, name, code, description, three dates, status, type, service names and
 * three numeric markers. It implements Serializable directly instead of extending BasicBO as
 * ProductRelationViewMod does. Every field is a Long, String or Date, so standard Java
 * serialization can write an instance. Fields not supplied to a constructor stay null.
 */
package com.jalrolix.pm.database.BO;

import java.io.Serializable;
import java.util.Date;

public class ProductTreeView implements Serializable {

    private Long productId;
    private Long telecomServiceId;
    /**
     * Declared as String here, whereas ProductRelationViewMod keeps serviceTypeId as Long, so
     * copying between the two classes needs an explicit conversion.
     */
    private String serviceTypeId;
    private String productName;
    private String productCode;
    private String description;
    private Date createDate;
    private Date effectDate;
    private Date expireDate;
    private Long status;
    private String productType;
    private String telServiceName;
    private String serviceTypeName;
    /**
     * isChanged and isConnected are Long, so each can be null as well as any number. No
     * constructor sets them or optionTypeId, so all three are filled only through their setters.
     */
    private Long isChanged;
    private Long isConnected;
    private Long optionTypeId;
    
    public Long getOptionTypeId() {
        return optionTypeId;
    }

    public void setOptionTypeId(Long optionTypeId) {
        this.optionTypeId = optionTypeId;
    }
    
    public ProductTreeView(){
        
    }

    /**
     * Short form: sets productId, telecomServiceId, serviceTypeId, productCode and effectDate
     * only. Name, description, createDate, expireDate, status and the remaining fields stay null.
     */
    public ProductTreeView(Long productId, Long telecomServiceId, String serviceTypeId, String productCode, Date effectDate) {
        this.productId = productId;
        this.telecomServiceId = telecomServiceId;
        this.serviceTypeId = serviceTypeId;
        this.productCode = productCode;
        this.effectDate = effectDate;
        
    }

    /**
     * Takes every descriptive field. The three Date parameters come in the order createDate,
     * effectDate, expireDate, and because they share one type, swapping them compiles and stores a
     * date in the wrong field.
     */
    public ProductTreeView(Long productId, Long telecomServiceId, String serviceTypeId, String productName, String productCode, String description, Date createDate, Date effectDate, Date expireDate, Long status, String productType, String telServiceName, String serviceTypeName) {
        this.productId = productId;
        this.telecomServiceId = telecomServiceId;
        this.serviceTypeId = serviceTypeId;
        this.productName = productName;
        this.productCode = productCode;
        this.description = description;
        this.createDate = createDate;
        this.effectDate = effectDate;
        this.expireDate = expireDate;
        this.status = status;
        this.productType = productType;
        this.telServiceName = telServiceName;
        this.serviceTypeName = serviceTypeName;
                
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getTelecomServiceId() {
        return telecomServiceId;
    }

    public void setTelecomServiceId(Long telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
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

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public Long getIsChanged() {
        return isChanged;
    }

    public void setIsChanged(Long isChanged) {
        this.isChanged = isChanged;
    }

    public Long getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(Long isConnected) {
        this.isConnected = isConnected;
    }
    
    
  
}
