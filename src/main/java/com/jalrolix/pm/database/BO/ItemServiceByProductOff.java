package com.jalrolix.pm.database.BO;

/**
 * View row: one item (VAS) related to the product of an offer, with the offer id.
 */
public class ItemServiceByProductOff extends com.jalrolix.database.BO.BasicBO {
	private Long offerId;
	private Long productId;
	private String vasCode;
	private String vasName;

	public ItemServiceByProductOff() {
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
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
