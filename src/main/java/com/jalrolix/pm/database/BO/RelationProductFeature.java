/*
 * Records one attribute attached to a product relation: relationProductId and attrId as the key, a
 * defaultValue text, an order, its own feature id, a type code and an effective/expiry date
 * window. Constructors set either the key alone or the key plus value, order and id. The dates and
 * type come only from setters.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

import com.jalrolix.database.BO.BasicBO;

public class RelationProductFeature extends BasicBO{
	private Long relationProductId;
	private Long attrId;
	private String defaultValue;
	private Long attrOrder;

	private Long relationProductFeatureId;
	private Date effectDate;
	private Date expireDate;
	/**
	 * A bare Long code, so compare it with equals; == on a boxed Long matches only for cached
	 * small values.
	 */
	private Long type;

	public RelationProductFeature() {

	}

	public RelationProductFeature(final Long relationProductId,
			final Long attrId) {
		this.relationProductId = relationProductId;
		this.attrId = attrId;
	}

	/**
	 * Same key as the two-argument form plus value, order and this row's own id; effectDate,
	 * expireDate and type remain null.
	 */
	public RelationProductFeature(final Long relationProductId,
			final Long attrId, final String defaultValue, final Long attrOrder,
			final Long relationProductFeatureId) {
		this.relationProductId = relationProductId;
		this.attrId = attrId;
		this.defaultValue = defaultValue;
		this.attrOrder = attrOrder;
		this.relationProductFeatureId = relationProductFeatureId;
	}

	public Long getAttrId() {
		return attrId;
	}

	public void setAttrId(final Long attrId) {
		this.attrId = attrId;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(final String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Long getAttrOrder() {
		return attrOrder;
	}

	public void setAttrOrder(final Long attrOrder) {
		this.attrOrder = attrOrder;
	}

	public Date getEffectDate() {
		return effectDate;
	}

	public void setEffectDate(final Date effectDate) {
		this.effectDate = effectDate;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(final Date expireDate) {
		this.expireDate = expireDate;
	}

	public Long getRelationProductFeatureId() {
		return relationProductFeatureId;
	}

	public void setRelationProductFeatureId(
			final Long relationProductFeatureId) {
		this.relationProductFeatureId = relationProductFeatureId;
	}

	public Long getRelationProductId() {
		return relationProductId;
	}

	public void setRelationProductId(Long relationProductId) {
		this.relationProductId = relationProductId;
	}

	

	public Long getType() {
		return type;
	}

	public void setType(final Long type) {
		this.type = type;
	}

	

}
