package com.jalrolix.pm.database.BO;

import java.util.Date;

/**
 * One attribute row for a product, with its product name, attribute name, dataType and order. No
 * equals or hashCode is declared.
 */
public class ProductFeatureView extends com.jalrolix.database.BO.BasicBO {

	/** default constructor */
	public ProductFeatureView() {
	}
	
    /** minimal constructor */
	public ProductFeatureView(
			 Long productId,
			 Long attrId
	) {
		// The minimal form sets only productId and attrId. Everything else stays null.
		this.productId 		= productId;
		this.attrId 		= attrId;
	}

	/** full constructor */
	public ProductFeatureView(
			 Long productId,
			 Long attrId,
			 String defauleValue,
			 Long attrOrder,
			 Long productFeatureId,
			 String productName,
			 String attributeName,
		     String dataType
	) {
		// The parameter order differs from the field order: productFeatureId is the fifth
		// argument, though it is declared first. attrOrder and productFeatureId are adjacent Long
		// parameters, so swapping them still compiles. No constructor sets effectDate or
		// expireDate; only their setters do.
		this.productId 		= productId;
		this.attrId 		= attrId;
		this.defauleValue   = defauleValue;
		this.attrOrder      = attrOrder;
		this.productFeatureId = productFeatureId;
		this.productName    = productName;
		this.attributeName  = attributeName;
		this.dataType       = dataType;
	}

	private Long   productFeatureId;
	private Long   productId;
	private String productName;
	private Long   attrId;
	private String attributeName;
	private String defauleValue;
	private String dataType;
	private Long   attrOrder;
	private Date effectDate;
	private Date expireDate;


	public Long getAttrId() {
		return attrId;
	}

	public void setAttrId(Long attrId) {
		this.attrId = attrId;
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

	public String getDefauleValue() {
		return defauleValue;
	}

	public void setDefauleValue(String defauleValue) {
		this.defauleValue = defauleValue;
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

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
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
