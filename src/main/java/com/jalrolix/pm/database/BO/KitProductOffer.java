/*
 * Plain holder for one kit offer row: offer id, product code, two brand indexes, start money and a
 * command, each set and read independently.
 */
package com.jalrolix.pm.database.BO;

public class KitProductOffer {
	private Long offerId;
	private String productCode;
	private String brandIndex;
	private String addedBrandIndex;
	/**
	 * Held as a String, not a number; like every field here it starts null, because the class has
	 * only the implicit default constructor.
	 */
	private String startMoney;
	private String command;
	
	
	
	
	public String getAddedBrandIndex() {
		return addedBrandIndex;
	}

	public void setAddedBrandIndex(String addedBrandIndex) {
		this.addedBrandIndex = addedBrandIndex;
	}

	public String getBrandIndex() {
		return brandIndex;
	}

	public void setBrandIndex(String brandIndex) {
		this.brandIndex = brandIndex;
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getStartMoney() {
		return startMoney;
	}

	public void setStartMoney(String startMoney) {
		this.startMoney = startMoney;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	
}
