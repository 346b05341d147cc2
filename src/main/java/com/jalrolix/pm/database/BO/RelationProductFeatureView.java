package com.jalrolix.pm.database.BO;

/**
 * View row: one attribute value set on the relation between a product and a VAS, with both
 * codes and the attribute code. type tells connection attributes (1) from others (0).
 */
public class RelationProductFeatureView extends com.jalrolix.database.BO.BasicBO {
	private Long relationProductFeatureId;
	private String productCode;
	private String vasCode;
	private String attributeCode;
	private String defaultValue;
	private Long type;

	public RelationProductFeatureView() {
	}

	public Long getRelationProductFeatureId() {
		return relationProductFeatureId;
	}

	public void setRelationProductFeatureId(Long relationProductFeatureId) {
		this.relationProductFeatureId = relationProductFeatureId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getVasCode() {
		return vasCode;
	}

	public void setVasCode(String vasCode) {
		this.vasCode = vasCode;
	}

	public String getAttributeCode() {
		return attributeCode;
	}

	public void setAttributeCode(String attributeCode) {
		this.attributeCode = attributeCode;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}
}
