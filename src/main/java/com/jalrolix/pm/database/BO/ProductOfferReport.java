package com.jalrolix.pm.database.BO;

/**
 * One report line: a product code and the name of its offer.
 */
public class ProductOfferReport {
	private String productCode;
	private String offerName;

	public ProductOfferReport() {
	}

	public ProductOfferReport(String productCode, String offerName) {
		this.productCode = productCode;
		this.offerName = offerName;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getOfferName() {
		return offerName;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}
}
