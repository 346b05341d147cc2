/*
 * Carries one relation between products. It holds the ids relProductId, mainProductId and
 * relationProductId, relation and option type codes, a date window, a product type, several Long
 * flags and two VAS codes. Constructors fill only the ids and type codes; everything else arrives
 * through setters.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

import com.jalrolix.database.BO.BasicBO;

public class VasRelationProductView extends BasicBO{
	/**
	 * relProductId and relationProductId are distinct fields: the four-argument constructor leaves
	 * relationProductId null, and the five-argument one sets it.
	 */
	private Long relProductId;
	private Long mainProductId;
	/**
	 * relationTypeId and optionTypeId are Long codes with no range check here; any value,
	 * including null, is accepted.
	 */
	private Long relationTypeId;
	private Long optionTypeId;
	private Long relationProductId;

	/**
	 * The date window is stored by reference and never checked, so nothing stops expireDate from
	 * preceding effectDate.
	 */
	private Date effectDate;
	private Date expireDate;
	
	private String productType;
	/**
	 * terminateContract, isChanged, cmConnected, isConnected and changeMethod are boxed Long
	 * flags, not booleans. They may be null, and must be compared with equals rather than ==,
	 * which matches only cached values from -128 to 127.
	 */
	private Long terminateContract;
	private Long isChanged;
	
	private Long cmConnected;
	private Long isConnected;
	private Long changeMethod;
	
	/**
	 * mainVasCode and relVasCode are plain strings filled only by setters; no constructor touches
	 * them.
	 */
	private String mainVasCode;
	private String relVasCode;
	
	public Long getTerminateContract() {
		return terminateContract;
	}

	public void setTerminateContract(final Long terminateContract) {
		this.terminateContract = terminateContract;
	}

	public VasRelationProductView() {
		
	}

	public VasRelationProductView(final Long relProductId,
			final Long mainProductId, final Long relationTypeId,
			final Long optionTypeId) {
		this.relProductId = relProductId;
		this.mainProductId = mainProductId;
		this.relationTypeId = relationTypeId;
		this.optionTypeId = optionTypeId;
	}

	public VasRelationProductView(final Long relProductId,
			final Long mainProductId, final Long relationTypeId,
			final Long optionTypeId, final Long relationProductId) {
		this.relProductId = relProductId;
		this.mainProductId = mainProductId;
		this.relationTypeId = relationTypeId;
		this.optionTypeId = optionTypeId;
		this.relationProductId = relationProductId;
	}

	public Long getRelProductId() {
		return relProductId;
	}

	public void setRelProductId(Long relProductId) {
		this.relProductId = relProductId;
	}

	public Long getMainProductId() {
		return mainProductId;
	}

	public void setMainProductId(Long mainProductId) {
		this.mainProductId = mainProductId;
	}

	public Long getRelationTypeId() {
		return relationTypeId;
	}

	public void setRelationTypeId(Long relationTypeId) {
		this.relationTypeId = relationTypeId;
	}

	public Long getOptionTypeId() {
		return optionTypeId;
	}

	public void setOptionTypeId(Long optionTypeId) {
		this.optionTypeId = optionTypeId;
	}

	public Long getRelationProductId() {
		return relationProductId;
	}

	public void setRelationProductId(Long relationProductId) {
		this.relationProductId = relationProductId;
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

	public String getProductType() {
		return productType;
	}

	public void setProductType(final String productType) {
		this.productType = productType;
	}

	public Long getCmConnected() {
		return cmConnected;
	}

	public void setCmConnected(final Long cmConnected) {
		this.cmConnected = cmConnected;
	}

	public Long getIsChanged() {
		return isChanged;
	}

	public void setIsChanged(final Long isChanged) {
		this.isChanged = isChanged;
	}

	public Long getIsConnected() {
		return isConnected;
	}

	public void setIsConnected(final Long isConnected) {
		this.isConnected = isConnected;
	}

	public Long getChangeMethod() {
		return changeMethod;
	}

	public void setChangeMethod(final Long changeMethod) {
		this.changeMethod = changeMethod;
	}

	public String getMainVasCode() {
		return mainVasCode;
	}

	public void setMainVasCode(final String mainVasCode) {
		this.mainVasCode = mainVasCode;
	}

	public String getRelVasCode() {
		return relVasCode;
	}

	public void setRelVasCode(final String relVasCode) {
		this.relVasCode = relVasCode;
	}
	
	

}
