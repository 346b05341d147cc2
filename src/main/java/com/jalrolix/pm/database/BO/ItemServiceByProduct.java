/*
 * Filled by Hibernate from HQL in PMAPI. getItemByProduct filters on productCode.
 * getItemByProductAndTelService filters on productId and on the parity of serviceTypeId, and sorts
 * by productName, then vasCode.
 */
package com.jalrolix.pm.database.BO;

/**
 * View row: one item (VAS) related to a main product, with the main product's fields.
 */
public class ItemServiceByProduct extends com.jalrolix.database.BO.BasicBO {
	private Long productId;
	private String productCode;
	private String productName;
	/**
	 * A String, but getItemByProductAndTelService applies MOD(serviceTypeId, 2) to it: even values
	 * count as prepaid, odd as postpaid.
	 */
	private String serviceTypeId;
	private String vasCode;
	private String vasName;

	public ItemServiceByProduct() {
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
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
}
