/*
 * Holds one product-attribute pairing as a flat view: product id, name and code, attribute id,
 * name, code and data type, the defauleValue text, an ordering number and effective and expiry
 * dates. Three constructors fill more and more fields, and setters cover the rest. A caller
 * therefore must not assume any field is non-null.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

import com.jalrolix.database.BO.BasicBO;

public class ProductFeatureView extends BasicBO{
	private Long productId;
	private Long attrId;
	private String defauleValue;
	/**
	 * Boxed Long, so comparing two orders needs equals and a null check; == compares references
	 * and matches only for the small cached values.
	 */
	private Long attrOrder;

	private Long productFeatureId;
	private String productName;
	private String attributeName;
	private String attributeCode;
	private String dataType;
	/**
	 * Both dates are stored by reference, so changing the passed Date object later also changes
	 * what this view returns.
	 */
	private Date effectDate;
	private Date expireDate;
	private String productCode;
	
	public ProductFeatureView() {
		
	}

	/**
	 * Builds just the key pair; every other field, including both dates and the codes, stays null
	 * until set.
	 */
	public ProductFeatureView(final Long productId, final Long attrId) {
		this.productId = productId;
		this.attrId = attrId;
	}

	/**
	 * Fills eight fields; productCode, attributeCode, effectDate and expireDate are not parameters
	 * and stay null here, so callers that need them must call the setters afterwards.
	 */
	public ProductFeatureView(final Long productId, final Long attrId,
			final String defauleValue, final Long attrOrder,
			final Long productFeatureId, final String productName,
			final String attributeName, final String dataType) {
		this.productId = productId;
		this.attrId = attrId;
		this.defauleValue = defauleValue;
		this.attrOrder = attrOrder;
		this.productFeatureId = productFeatureId;
		this.productName = productName;
		this.attributeName = attributeName;
		this.dataType = dataType;
	}


	public Long getAttrId() {
		return attrId;
	}

	public void setAttrId(final Long attrId) {
		this.attrId = attrId;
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

	public String getDefauleValue() {
		return defauleValue;
	}

	public void setDefauleValue(final String defauleValue) {
		this.defauleValue = defauleValue;
	}


	public Long getProductFeatureId() {
		return productFeatureId;
	}

	public void setProductFeatureId(final Long productFeatureId) {
		this.productFeatureId = productFeatureId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(final Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(final String productName) {
		this.productName = productName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(final String dataType) {
		this.dataType = dataType;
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

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(final String productCode) {
		this.productCode = productCode;
	}

	public String getAttributeCode() {
		return attributeCode;
	}

	public void setAttributeCode(final String attributeCode) {
		this.attributeCode = attributeCode;
	}
}
