/*
 * Flattens product, bundle and product-bundle link data into one object: product id, name, code,
 * type, service ids and dates; bundle id, code, name, timeId and minTime pair and dates; and the
 * link's inclusion method, mandatory flag, quantity and its own minTime and timeId pair. The
 * suffixes Product, Bundle and Pb mark which of the three groups a field belongs to. Two
 * constructors fill a short or a full set by position, and accessors read and write fields
 * directly; unlike ProductBundle it declares no equals or hashCode.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class ProductByBundle extends com.jalrolix.database.BO.BasicBO {

	// constructors
	public ProductByBundle() {
	}

	
	/**
	 * Seventeen positional arguments, many of them adjacent Long or String values, so a swapped
	 * pair compiles and silently stores data in the wrong field. The orders differ: timeIdBundle
	 * comes before minTimeBundle, but minTimePb comes before timeIdPb.
	 */
	public ProductByBundle(Long productId, Long telecomServiceId,
			String serviceTypeId, String productCode, Date effectDateProduct,
			String productType, Long bundleId,
			String bundleCode, Long timeIdBundle, Long minTimeBundle,
			String bundleName, Date effectDateBundle,
			Long includedMethodId, String mandatory, Long quantity,
			Long minTimePb, Long timeIdPb) {

		// Leaves productName, description, createDateProduct, expireDateBundle and remarks null.
		this.productId = productId;
		this.telecomServiceId = telecomServiceId;
		this.serviceTypeId = serviceTypeId;
		this.productCode = productCode;
		this.effectDateProduct = effectDateProduct;
		this.productType = productType;
		this.bundleId = bundleId;
		this.bundleCode = bundleCode;
		this.timeIdBundle = timeIdBundle;
		this.minTimeBundle = minTimeBundle;
		this.bundleName = bundleName;
		this.effectDateBundle = effectDateBundle;
		this.includedMethodId = includedMethodId;
		this.mandatory = mandatory;
		this.quantity = quantity;
		this.minTimePb = minTimePb;
		this.timeIdPb = timeIdPb;
	}

	/**
	 * Full form with twenty-two arguments: the short form's seventeen plus productName,
	 * description, createDateProduct, expireDateBundle and remarks, inserted at different
	 * positions, so an argument list for the short form cannot be turned into a full one just by
	 * appending.
	 */
	public ProductByBundle(Long productId, String productName,
			Long telecomServiceId, String serviceTypeId, String productCode,
			String description, Date createDateProduct,
			Date effectDateProduct, String productType, Long bundleId,
			String bundleCode, Long timeIdBundle, Long minTimeBundle,
			String bundleName, Date effectDateBundle, Date expireDateBundle,
			String remarks, Long includedMethodId, String mandatory,
			Long quantity, Long minTimePb, Long timeIdPb) {

		this.productId = productId;
		this.productName = productName;
		this.telecomServiceId = telecomServiceId;
		this.serviceTypeId = serviceTypeId;
		this.productCode = productCode;
		this.description = description;
		this.createDateProduct = createDateProduct;
		this.effectDateProduct = effectDateProduct;
		this.productType = productType;
		this.bundleId = bundleId;
		this.bundleCode = bundleCode;
		this.timeIdBundle = timeIdBundle;
		this.minTimeBundle = minTimeBundle;
		this.bundleName = bundleName;
		this.effectDateBundle = effectDateBundle;
		this.expireDateBundle = expireDateBundle;
		this.remarks = remarks;
		this.includedMethodId = includedMethodId;
		this.mandatory = mandatory;
		this.quantity = quantity;
		this.minTimePb = minTimePb;
		this.timeIdPb = timeIdPb;
	}

	/**
	 * Declared after the constructors, which Java allows; every field starts null until a
	 * constructor or setter assigns it.
	 */
	private Long productId;
	private String productName;
	private Long telecomServiceId;
	/**
	 * A String, unlike the Long telecomServiceId beside it, so the two cannot be swapped in
	 * constructor calls without a compile error.
	 */
	private String serviceTypeId;
	private String productCode;
	private String description;
	private Date createDateProduct;
	private Date effectDateProduct;
	private String productType;
	private Long bundleId;
	private String bundleCode;
	private Long timeIdBundle;
	private Long minTimeBundle;
	private String bundleName;
	private Date effectDateBundle;
	private Date expireDateBundle;
	private String remarks;
	/**
	 * includedMethodId, mandatory and quantity have the same names and types as in ProductBundle,
	 * without a suffix.
	 */
	private Long includedMethodId;
	private String mandatory;
	private Long quantity;
	/**
	 * minTimePb and timeIdPb are separate from minTimeBundle and timeIdBundle; nothing here copies
	 * or compares one pair against the other.
	 */
	private Long minTimePb;
	private Long timeIdPb;

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getTelecomServiceId() {
		return telecomServiceId;
	}

	public void setTelecomServiceId(Long telecomServiceId) {
		this.telecomServiceId = telecomServiceId;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * createDateProduct is filled only by the full constructor or this setter.
	 */
	public Date getCreateDateProduct() {
		return createDateProduct;
	}

	public void setCreateDateProduct(Date createDateProduct) {
		this.createDateProduct = createDateProduct;
	}

	public Date getEffectDateProduct() {
		return effectDateProduct;
	}

	public void setEffectDateProduct(Date effectDateProduct) {
		this.effectDateProduct = effectDateProduct;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Long getBundleId() {
		return bundleId;
	}

	public void setBundleId(Long bundleId) {
		this.bundleId = bundleId;
	}

	public String getBundleCode() {
		return bundleCode;
	}

	public void setBundleCode(String bundleCode) {
		this.bundleCode = bundleCode;
	}

	public Long getTimeIdBundle() {
		return timeIdBundle;
	}

	public void setTimeIdBundle(Long timeIdBundle) {
		this.timeIdBundle = timeIdBundle;
	}

	public Long getMinTimeBundle() {
		return minTimeBundle;
	}

	public void setMinTimeBundle(Long minTimeBundle) {
		this.minTimeBundle = minTimeBundle;
	}

	public Date getEffectDateBundle() {
		return effectDateBundle;
	}

	public void setEffectDateBundle(Date effectDateBundle) {
		this.effectDateBundle = effectDateBundle;
	}

	/**
	 * Only the bundle side carries an expire date here; there is no product counterpart.
	 */
	public Date getExpireDateBundle() {
		return expireDateBundle;
	}

	public void setExpireDateBundle(Date expireDateBundle) {
		this.expireDateBundle = expireDateBundle;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public Long getIncludedMethodId() {
		return includedMethodId;
	}

	public void setIncludedMethodId(Long includedMethodId) {
		this.includedMethodId = includedMethodId;
	}

	public String getMandatory() {
		return mandatory;
	}

	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}

	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}

	public Long getMinTimePb() {
		return minTimePb;
	}

	public void setMinTimePb(Long minTimePb) {
		this.minTimePb = minTimePb;
	}

	public Long getTimeIdPb() {
		return timeIdPb;
	}

	public void setTimeIdPb(Long timeIdPb) {
		this.timeIdPb = timeIdPb;
	}

	/**
	 * Returns the value passed to either constructor, since both take bundleName.
	 */
	public String getBundleName() {
		return bundleName;
	}

	public void setBundleName(String bundleName) {
		this.bundleName = bundleName;
	}

}
