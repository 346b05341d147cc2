/*
 * Plain mapped bean with no logic, keyed to product and attribute by productId and attrId. PMAPI
 * reads product_feature data through ProductFeatureView or raw SQL, not through this class.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

/**
 * Default value of one attribute for a product, like BundleFeature and GroupFeature for
 * bundles and groups. Spelled defauleValue, as in the other feature classes.
 */
public class ProductFeature extends com.jalrolix.database.BO.BasicBO {
	private Long productFeatureId;
	private Long productId;
	private Long attrId;
	private String defauleValue;
	/**
	 * getListParamForProduct orders an item's attributes by attr id, not by this value.
	 */
	private Long attrOrder;
	/**
	 * No PMAPI read of product features checks these dates; only the offer attributes in
	 * getAttributeParam are filtered by expiry.
	 */
	private Date effectDate;
	private Date expireDate;

	public ProductFeature() {
	}

	public Long getProductFeatureId() {
		return productFeatureId;
	}

	public void setProductFeatureId(Long productFeatureId) {
		this.productFeatureId = productFeatureId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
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
