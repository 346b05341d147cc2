/*
 * Holds one group record: id, code, name, a timeId and minTime pair, an effect/expire window, a
 * type id, a status and a groupTypeCode. Constructors cover a minimal and a full field set, and
 * accessors read and write fields directly. groupTypeCode stands apart from the others because
 * neither constructor fills it.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

/**
 * Groups entity.
 */

public class Groups extends com.jalrolix.database.BO.BasicBO {

	// Fields
	private Long groupId;
	private String groupCode;
	private Long timeId;
	private Long minTime;
	private String name;
	private Date effectDate;
	private Date expireDate;
	private Long groupTypeId;
	private Long status;
	/**
	 * Not set by any constructor; it is filled only through setGroupTypeCode and is null
	 * otherwise, even when groupTypeId is present.
	 */
	private String groupTypeCode;

	// Constructors

	/** default constructor */
	public Groups() {
	}

	/** minimal constructor */
	public Groups(Long groupId, String groupCode, Long timeId, Long minTime,
			String name, Date effectDate) {
		// Minimal form: expireDate, groupTypeId, status and groupTypeCode stay null.
		this.groupId = groupId;
		this.groupCode = groupCode;
		this.timeId = timeId;
		this.minTime = minTime;
		this.name = name;
		this.effectDate = effectDate;
	}

	/** full constructor */
	public Groups(Long groupId, String groupCode, Long timeId, Long minTime,
			String name, Date effectDate, Date expireDate, Long groupTypeId,
			Long status) {
		// Sets nine fields; groupTypeCode is still left null, so a Groups built here has a type id
		// but no type code until the setter runs.
		this.groupId = groupId;
		this.groupCode = groupCode;
		this.timeId = timeId;
		this.minTime = minTime;
		this.name = name;
		this.effectDate = effectDate;
		this.expireDate = expireDate;
		this.groupTypeId = groupTypeId;
		this.status = status;
	}

	// Property accessors

	public Long getGroupId() {
		return this.groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getGroupCode() {
		return this.groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public Long getTimeId() {
		return this.timeId;
	}

	public void setTimeId(Long timeId) {
		this.timeId = timeId;
	}

	public Long getMinTime() {
		return this.minTime;
	}

	public void setMinTime(Long minTime) {
		this.minTime = minTime;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getEffectDate() {
		return this.effectDate;
	}

	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
	}

	public Date getExpireDate() {
		return this.expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Long getGroupTypeId() {
		return this.groupTypeId;
	}

	public void setGroupTypeId(Long groupTypeId) {
		this.groupTypeId = groupTypeId;
	}

	public Long getStatus() {
		return this.status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public String getGroupTypeCode() {
		return groupTypeCode;
	}

	/**
	 * Nothing keeps this value consistent with groupTypeId; each is written on its own.
	 */
	public void setGroupTypeCode(String groupTypeCode) {
		this.groupTypeCode = groupTypeCode;
	}

}
