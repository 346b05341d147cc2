/*
 * Plain mapped bean. PMAPI.getExchangeIdByName matches exchangeName upper-cased and the given
 * status, then returns exchangeId, which is compared with PricePlan.exchangeId when provisioning
 * parameters are filled.
 */
package com.jalrolix.pm.database.BO;

/**
 * An exchange that provisioning parameters are sent to, looked up by name.
 */
public class Exchange extends com.jalrolix.database.BO.BasicBO {
	private Long exchangeId;
	private String exchangeName;
	/**
	 * Its callers bind Constant.STATUS_USE here when looking up the DATETIME exchange.
	 */
	private Long status;

	public Exchange() {
	}

	public Long getExchangeId() {
		return exchangeId;
	}

	public void setExchangeId(Long exchangeId) {
		this.exchangeId = exchangeId;
	}

	public String getExchangeName() {
		return exchangeName;
	}

	public void setExchangeName(String exchangeName) {
		this.exchangeName = exchangeName;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}
}
