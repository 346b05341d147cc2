/*
 * Read-only view bean returned in bulk by PMAPI.getListAtrrForGroup. That query selects rows by
 * groupId alone, with no ordering and no check on effectDate or expireDate, so expired rows come
 * back too.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

/**
 * GroupFeature fields plus the group name, attributeName and dataType, as BundleFeatureView
 * holds them for bundles.
 */
public class GroupFeatureView extends com.jalrolix.database.BO.BasicBO {
	private Long groupId;
	private Long attrId;
	/**
	 * Spelled defauleValue, the same way as ProductFeature and the offer feature views that PMAPI
	 * reads through getDefauleValue.
	 */
	private String defauleValue;
	/**
	 * getListAtrrForGroup does not sort on this value, so callers who need attribute order must
	 * sort the list themselves.
	 */
	private Long attrOrder;
	private Long groupFeatureId;
	/**
	 * Holds the group's name and repeats it on every attribute row of that group.
	 */
	private String name;
	private String attributeName;
	private String dataType;
	/**
	 * Neither date is checked when group attributes are read. Offer attributes differ:
	 * getAttributeParam drops rows whose expireDate is before today.
	 */
	private Date effectDate;
	private Date expireDate;

	public GroupFeatureView() {
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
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

	public Long getGroupFeatureId() {
		return groupFeatureId;
	}

	public void setGroupFeatureId(Long groupFeatureId) {
		this.groupFeatureId = groupFeatureId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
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
}
