/*
 * Holds one group feature record as plain mutable fields: the ids groupFeatureId, attrId and
 * groupId, an order value attrOrder, a defauleValue string and an effect/expire date pair.
 * Constructors fill a chosen subset, and getters and setters read and write each field directly,
 * with no validation, copying or cross-field checks, so nothing here keeps effectDate before
 * expireDate.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class GroupFeature extends com.jalrolix.database.BO.BasicBO {

	private Long groupFeatureId;
	private Long attrId;
	private String defauleValue;
	private Long attrOrder;
	private Date effectDate;
	private Date expireDate;

	private Long groupId;

	public GroupFeature() {
	}

	/**
	 * Short form for the three ids and the order; defauleValue, effectDate and expireDate stay
	 * null until their setters run.
	 */
	public GroupFeature(Long groupFeatureId, Long attrId, Long attrOrder,
			Long groupId) {
		this.groupFeatureId = groupFeatureId;
		this.attrId = attrId;
		this.attrOrder = attrOrder;
		this.groupId = groupId;
	}

	/**
	 * Fills all seven fields in one call, storing the dates exactly as passed.
	 */
	public GroupFeature(Long groupFeatureId, Long attrId, String defauleValue,
			Long attrOrder, Date effectDate, Date expireDate, Long groupId) {
		this.groupFeatureId = groupFeatureId;
		this.attrId = attrId;
		this.defauleValue = defauleValue;
		this.attrOrder = attrOrder;
		this.effectDate = effectDate;
		this.expireDate = expireDate;
		this.groupId = groupId;
	}

	public Long getGroupFeatureId() {
		return groupFeatureId;
	}

	public void setGroupFeatureId(Long groupFeatureId) {
		this.groupFeatureId = groupFeatureId;
	}

	public Long getAttrId() {
		return attrId;
	}

	public void setAttrId(Long attrId) {
		this.attrId = attrId;
	}

	public String getDefauleValue() {
		return defauleValue;
	}

	public void setDefauleValue(String defauleValue) {
		this.defauleValue = defauleValue;
	}

	public Long getAttrOrder() {
		return attrOrder;
	}

	public void setAttrOrder(Long attrOrder) {
		this.attrOrder = attrOrder;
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
