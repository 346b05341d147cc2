/*
 * Carries a telecom service id, a brand index and a product-code list for one kit, all filled
 * through setters.
 */
package com.jalrolix.pm.database.BO;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name KITProduct
 * This class support for action: OFFER KIT Product create 
 * */
public class KITProduct {
	private Long telecomServiceId;
	private String brandIndex;
	/**
	 * Starts as an empty list, so the getter returns a usable list until the setter replaces it
	 * with the caller's reference.
	 */
	private List lstProductCode = new ArrayList();

	public String getBrandIndex() {
		return brandIndex;
	}

	public void setBrandIndex(String brandIndex) {
		this.brandIndex = brandIndex;
	}

	public List getLstProductCode() {
		return lstProductCode;
	}

	public void setLstProductCode(List lstProductCode) {
		this.lstProductCode = lstProductCode;
	}

	public Long getTelecomServiceId() {
		return telecomServiceId;
	}

	public void setTelecomServiceId(Long telecomServiceId) {
		this.telecomServiceId = telecomServiceId;
	}
}
