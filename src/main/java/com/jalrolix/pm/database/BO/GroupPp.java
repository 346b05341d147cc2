/*
 * Carries one GroupPp record: its own id, a pricePlanId and a groupId, a type value, a description
 * and an effect/expire date window. The two constructors set either the three ids or every field,
 * and plain accessors expose the rest; no method relates the two dates or checks the ids.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class GroupPp extends com.jalrolix.database.BO.BasicBO {

	private Long groupPpId;
	private Long pricePlanId;
	private Long groupPpType;
	private String description;
	private Date effectDate;
	private Date expireDate;
	private Long groupId;

	public GroupPp() {
	}    

	/**
	 * Leaves groupPpType, description, effectDate and expireDate null, so callers that read them
	 * must handle null or call the setters first.
	 */
	public GroupPp(Long groupPpId, Long pricePlanId, Long groupId) {
		this.groupPpId = groupPpId;
		this.pricePlanId = pricePlanId;
		this.groupId = groupId;
	}

	/**
	 * Sets all seven fields; effectDate and expireDate are stored as given, without any ordering
	 * check.
	 */
	public GroupPp(Long groupPpId, Long pricePlanId, Long groupPpType,
			String description, Date effectDate, Date expireDate, Long groupId) {
		this.groupPpId = groupPpId;
		this.pricePlanId = pricePlanId;
		this.groupPpType = groupPpType;
		this.description = description;
		this.effectDate = effectDate;
		this.expireDate = expireDate;
		this.groupId = groupId;
	}

	public Long getGroupPpId() {
		return groupPpId;
	}

	public void setGroupPpId(Long groupPpId) {
		this.groupPpId = groupPpId;
	}

	public Long getPricePlanId() {
		return pricePlanId;
	}

	public void setPricePlanId(Long pricePlanId) {
		this.pricePlanId = pricePlanId;
	}

	public Long getGroupPpType() {
		return groupPpType;
	}

	public void setGroupPpType(Long groupPpType) {
		this.groupPpType = groupPpType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getEffectDate() {
		return effectDate;
	}

	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

}
