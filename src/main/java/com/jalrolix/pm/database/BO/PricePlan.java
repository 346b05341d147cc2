/*
 * Returned by the PMAPI price plan lookups, which keep only Constant.STATUS_ACTIVE rows.
 * Provisioning parameters take pricePlanCode from the first plan whose exchangeId equals their
 * own.
 */
package com.jalrolix.pm.database.BO;

/**
 * A price plan; exchangeId names the exchange that the plan code is provisioned to.
 */
public class PricePlan extends com.jalrolix.database.BO.BasicBO {
	private Long pricePlanId;
	/**
	 * For the DATETIME exchange, this code is a day offset or LAST_MONTH, which getDatetimeParam
	 * turns into a date.
	 */
	private String pricePlanCode;
	private Long exchangeId;
	private Long status;

	public PricePlan() {
	}

	public Long getPricePlanId() {
		return pricePlanId;
	}

	public void setPricePlanId(Long pricePlanId) {
		this.pricePlanId = pricePlanId;
	}

	public String getPricePlanCode() {
		return pricePlanCode;
	}

	public void setPricePlanCode(String pricePlanCode) {
		this.pricePlanCode = pricePlanCode;
	}

	public Long getExchangeId() {
		return exchangeId;
	}

	public void setExchangeId(Long exchangeId) {
		this.exchangeId = exchangeId;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}
}
