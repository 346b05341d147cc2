/*
 * Not a mapped entity. PMAPI builds one per item by hand from the rows of its raw SQL query,
 * taking the item fields from the product row. The option type and the connection flags come from
 * the relation_product row that links the item to the main product.
 */
package com.jalrolix.pm.database.BO;

import java.util.List;

/**
 * One item (VAS) related to a product, with the attributes of the item in lstAttribute; an item
 * with no attribute leaves lstAttribute null.
 */
public class ProductVasFeature {
	/**
	 * Holds the item's product id. getRecursionExcludeVas compares it with both ends of each
	 * exclusion relation.
	 */
	private Long vasId;
	private String vasCode;
	private String vasName;
	private Long telecomServiceId;
	/**
	 * A Long here, parsed from the SQL row, while Product keeps this value as a String.
	 */
	private Long serviceTypeId;
	private String productType;
	/**
	 * Copied from relation_product. On that same column, getDefaultVasByProductCode treats
	 * PMConstant.OPTION_TYPE_DEFAULT as marking a default VAS.
	 */
	private Long option_type_id;
	private Long isConnected;
	private Long cmConnected;
	private List<AttributeOrd> lstAttribute;

	public ProductVasFeature() {
	}

	public Long getVasId() {
		return vasId;
	}

	public void setVasId(Long vasId) {
		this.vasId = vasId;
	}

	public String getVasCode() {
		return vasCode;
	}

	public void setVasCode(String vasCode) {
		this.vasCode = vasCode;
	}

	public String getVasName() {
		return vasName;
	}

	public void setVasName(String vasName) {
		this.vasName = vasName;
	}

	public Long getTelecomServiceId() {
		return telecomServiceId;
	}

	public void setTelecomServiceId(Long telecomServiceId) {
		this.telecomServiceId = telecomServiceId;
	}

	public Long getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(Long serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Long getOption_type_id() {
		return option_type_id;
	}

	public void setOption_type_id(Long option_type_id) {
		this.option_type_id = option_type_id;
	}

	public Long getIsConnected() {
		return isConnected;
	}

	public void setIsConnected(Long isConnected) {
		this.isConnected = isConnected;
	}

	public Long getCmConnected() {
		return cmConnected;
	}

	public void setCmConnected(Long cmConnected) {
		this.cmConnected = cmConnected;
	}

	public List<AttributeOrd> getLstAttribute() {
		return lstAttribute;
	}

	public void setLstAttribute(List<AttributeOrd> lstAttribute) {
		this.lstAttribute = lstAttribute;
	}
}
