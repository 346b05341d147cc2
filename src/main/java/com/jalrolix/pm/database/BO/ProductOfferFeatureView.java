/*
 * Flattens an offer's attribute, with its offer and bundle context, into one bean. It carries the
 * productOfferFeatureId, offerId and attrId key, the attribute's name, code, data type,
 * description, create date, defauleValue and order, a status, bundle and product ids, and the
 * offer's name, description and dates. It has no logic: three constructors seed different subsets
 * and the setters fill the rest, so any field may be null.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

import com.jalrolix.database.BO.BasicBO;

public class ProductOfferFeatureView extends BasicBO{

	private Long productOfferFeatureId;
	private Long offerId;
	private Long attrId;
	/**
	 * Holds the value as text whatever dataType says; nothing here converts it.
	 */
	private String defauleValue;
	private Long attrOrder;
	private String attributeName;
	private String attributeCode;
	private String dataType;
	private String attributeDescription;
	/**
	 * Dates are held by reference, not copied, so mutating a Date passed in also changes what the
	 * getter returns.
	 */
	private Date attributeCreateDate;
	/**
	 * A raw Long code; compare it with equals, since == on boxed Longs only works for cached
	 * values between -128 and 127.
	 */
	private Long status;
	/**
	 * bundleId, productId and productBundleId are three separate Long ids with independent
	 * setters; nothing here keeps them consistent with each other.
	 */
	private Long bundleId;
	private Long productId;
	private Long productBundleId;
	private String offerName;
	private String productOfferDescription;
	private Date productOfferCreateDate;
	/**
	 * startDate is set by the full constructor, while effectDate and expireDate are reachable only
	 * through their setters.
	 */
	private Date startDate;
	private Date effectDate;
	private Date expireDate;
	/**
	 * Leaves every field null.
	 */
	public ProductOfferFeatureView() {
		
	}

	/**
	 * Seeds only the three ids; all attribute and offer details stay null.
	 */
	public ProductOfferFeatureView(final Long productOfferFeatureId, final Long offerId,
			final Long attrId) {
		this.productOfferFeatureId= productOfferFeatureId;
		this.offerId = offerId;
		this.attrId = attrId;
	}

	/**
	 * Copies values by position, so arguments must come in exactly this order. Adjacent parameters
	 * of the same type, such as offerId and attrId, or bundleId, productId and productBundleId,
	 * would swap without any compile error. attributeCode, effectDate and expireDate have no
	 * parameter and stay null.
	 */
	public ProductOfferFeatureView(final Long productOfferFeatureId, final Long offerId, final Long attrId,
			final String defauleValue, final Long attrOrder,  final String serviceTypeId,
			final String attributeName, final String dataType, final String attributeDescription,
			final Date attributeCreateDate, final Long status, final Long bundleId,
			final Long productId, final Long productBundleId, final String offerName,
			final String productOfferDescription, final Date productOfferCreateDate, final Date startDate) {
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

	public void setProductOfferFeatureId(final Long productOfferFeatureId) {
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

	public void setDefauleValue(final String defauleValue) {
		this.defauleValue = defauleValue;
	}

	public Long getAttrOrder() {
		return attrOrder;
	}

	public void setAttrOrder(final Long attrOrder) {
		this.attrOrder = attrOrder;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(final String attributeName) {
		this.attributeName = attributeName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(final String dataType) {
		this.dataType = dataType;
	}

	public String getAttributeDescription() {
		return attributeDescription;
	}

	public void setAttributeDescription(final String attributeDescription) {
		this.attributeDescription = attributeDescription;
	}

	public Date getAttributeCreateDate() {
		return attributeCreateDate;
	}

	public void setAttributeCreateDate(final Date attributeCreateDate) {
		this.attributeCreateDate = attributeCreateDate;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(final Long status) {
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

	public void setProductId(final Long productId) {
		this.productId = productId;
	}

	public Long getProductBundleId() {
		return productBundleId;
	}

	public void setProductBundleId(final Long productBundleId) {
		this.productBundleId = productBundleId;
	}

	public String getOfferName() {
		return offerName;
	}

	public void setOfferName(final String offerName) {
		this.offerName = offerName;
	}

	public String getProductOfferDescription() {
		return productOfferDescription;
	}

	public void setProductOfferDescription(final String productOfferDescription) {
		this.productOfferDescription = productOfferDescription;
	}

	public Date getProductOfferCreateDate() {
		return productOfferCreateDate;
	}

	public void setProductOfferCreateDate(final Date productOfferCreateDate) {
		this.productOfferCreateDate = productOfferCreateDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(final Date startDate) {
		this.startDate = startDate;
	}

	public Date getEffectDate() {
		return effectDate;
	}

	public void setEffectDate(final Date effectDate) {
		this.effectDate = effectDate;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(final Date expireDate) {
		this.expireDate = expireDate;
	}

	public String getAttributeCode() {
		return attributeCode;
	}

	public void setAttributeCode(final String attributeCode) {
		this.attributeCode = attributeCode;
	}

	

}
