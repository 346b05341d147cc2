package com.jalrolix.pm.database.BO;

import com.jalrolix.database.BO.BasicBO;
import java.util.Date;

/**
 * Flattened row that joins a feature link (offerId, attrId, defauleValue, attrOrder) with
 * attribute details and offer details. That is why two descriptions and two create dates sit side
 * by side.
 */
public class ProductOfferFeatureView extends BasicBO {
    private Long productOfferFeatureId;
    private Long offerId;
    private Long attrId;
    private String defauleValue;
    private Long attrOrder;
    private String attributeName;
    private String dataType;
    /**
     * Text of the attribute. The offer's own text is productOfferDescription.
     */
    private String attributeDescription;
    /**
     * Creation date of the attribute. The offer's creation date is productOfferCreateDate.
     */
    private Date attributeCreateDate;
    private Long status;
    private Long bundleId;
    private Long productId;
    private Long productBundleId;
    private String offerName;
    private String productOfferDescription;
    private Date productOfferCreateDate;
    private Date startDate;
    /**
     * Neither constructor sets effectDate or expireDate. They stay null until the setters are
     * called.
     */
    private Date effectDate;
    private Date expireDate;


    public ProductOfferFeatureView() {
    }

    /**
     * Sets only the three ids. Names, types, descriptions, dates and status stay null.
     */
    public ProductOfferFeatureView(Long productOfferFeatureId, Long offerId, Long attrId) {
        this.productOfferFeatureId = productOfferFeatureId;
        this.offerId = offerId;
        this.attrId = attrId;
    }

    /**
     * Arguments are matched by position, and many adjacent ones share a type. Examples: bundleId,
     * productId and productBundleId are all Long; attributeName, dataType and attributeDescription
     * are all String. An out-of-order call compiles. The Date arguments are attributeCreateDate,
     * productOfferCreateDate and startDate, in that order.
     */
    public ProductOfferFeatureView(Long productOfferFeatureId, Long offerId, Long attrId, String defauleValue, Long attrOrder, String serviceTypeId, String attributeName, String dataType, String attributeDescription, Date attributeCreateDate, Long status, Long bundleId, Long productId, Long productBundleId, String offerName, String productOfferDescription, Date productOfferCreateDate, Date startDate) {
        this.productOfferFeatureId = productOfferFeatureId;
        this.offerId = offerId;
        this.attrId = attrId;
        this.defauleValue = defauleValue;
        this.attrOrder = attrOrder;
        this.attributeName = attributeName;
        this.dataType = dataType;
        this.attributeDescription = attributeDescription;
        this.attributeCreateDate = attributeCreateDate;
        this.status = status;
        this.bundleId = bundleId;
        this.productId = productId;
        this.productBundleId = productBundleId;
        this.offerName = offerName;
        this.productOfferDescription = productOfferDescription;
        this.productOfferCreateDate = productOfferCreateDate;
        this.startDate = startDate;
    }

    public Long getProductOfferFeatureId() {
        return productOfferFeatureId;
    }

    public void setProductOfferFeatureId(Long productOfferFeatureId) {
        this.productOfferFeatureId = productOfferFeatureId;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public String getDefauleValue() {
        return defauleValue;
    }

    public void setDefauleValue(String defauleValue) {
        this.defauleValue = defauleValue;
    }

    public Long getAttrOrder() {
        return attrOrder;
    }

    public void setAttrOrder(Long attrOrder) {
        this.attrOrder = attrOrder;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getAttributeDescription() {
        return attributeDescription;
    }

    public void setAttributeDescription(String attributeDescription) {
        this.attributeDescription = attributeDescription;
    }

    public Date getAttributeCreateDate() {
        return attributeCreateDate;
    }

    public void setAttributeCreateDate(Date attributeCreateDate) {
        this.attributeCreateDate = attributeCreateDate;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getProductBundleId() {
        return productBundleId;
    }

    public void setProductBundleId(Long productBundleId) {
        this.productBundleId = productBundleId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getProductOfferDescription() {
        return productOfferDescription;
    }

    public void setProductOfferDescription(String productOfferDescription) {
        this.productOfferDescription = productOfferDescription;
    }

    public Date getProductOfferCreateDate() {
        return productOfferCreateDate;
    }

    public void setProductOfferCreateDate(Date productOfferCreateDate) {
        this.productOfferCreateDate = productOfferCreateDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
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
}
