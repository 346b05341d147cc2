/*
 * Read through PMAPI.getListProductByGroup, which selects every row of one groupId. It applies no
 * status, product type or service type filter.
 */
package com.jalrolix.pm.database.BO;

/**
 * A flat row that carries product fields, group fields and link fields together, as
 * ProductByBundle does for bundles.
 */
public class ProductByGroup extends com.jalrolix.database.BO.BasicBO {
	private Long productId;
	private String productName;
	private Long telecomServiceId;
	/**
	 * A String, as in Product. Elsewhere PMAPI reads prepaid or postpaid from the parity of this
	 * value.
	 */
	private String serviceTypeId;
	private String productCode;
	private String productType;
	/**
	 * The only column that getListProductByGroup filters on.
	 */
	private Long groupId;
	/**
	 * Group code and name repeat on every row of a group, so callers can take them from any one
	 * row.
	 */
	private String groupCode;
	private String groupName;
	private Long includedMethodId;
	private Long mandatory;
	private Long quantity;

	public ProductByGroup() {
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

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public Long getIncludedMethodId() {
		return includedMethodId;
	}

	public void setIncludedMethodId(Long includedMethodId) {
		this.includedMethodId = includedMethodId;
	}

	public Long getMandatory() {
		return mandatory;
	}

	public void setMandatory(Long mandatory) {
		this.mandatory = mandatory;
	}

	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}
}
