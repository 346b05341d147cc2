/*
 * Models one product-in-bundle entry: references to a Bundle and a Product, plus quantity and
 * maxQuantity, an inclusion method id, a mandatory flag, a timeId and minTime pair, a status, an
 * effect/expire window and string forms of the two dates. The object references and the separate
 * productId and bundleId fields are independent, so setting one never updates the other. equals
 * and hashCode work as a pair over the same nine fields, which makes two entries equal when they
 * join equal bundles and products on the same terms, whatever their productBundleId.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

/**
 * ProductBundle entity.
 */

public class ProductBundle extends com.jalrolix.database.BO.BasicBO {

	// Fields

	private Long productBundleId;
	private Long quantity;
	private Long maxQuantity;
	private Bundle bundle;
	private Product product;
	private Date effectDate;
	private Date expireDate;
	private Long includedMethodId;
	private String mandatory;
	private Long timeId;
	private Long minTime;
	private Long status;
	private String productName;
	/**
	 * Kept beside the Date fields but never derived from them here; whoever sets effectDate or
	 * expireDate must set these strings separately if the two should match.
	 */
	private String effectDateString;
	private String expireDateString;
	
	/**
	 * Plain ids that stand apart from the bundle and product references; equals and hashCode
	 * ignore them.
	 */
	private Long productId;
	private Long bundleId;

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getBundleId() {
		return bundleId;
	}

	public void setBundleId(Long bundleId) {
		this.bundleId = bundleId;
	}

	// Constructors

	/** default constructor */
	public ProductBundle() {
	}

	/** minimal constructor */
	public ProductBundle(Bundle bundle, Product product, Date effectDate,
			Long includedMethodId, String mandatory, Long quantity, Long timeId,
			Long minTime) {
		// Fills eight of the nine fields that equals compares, all but expireDate; the ids,
		// status, maxQuantity and string fields stay null.
		this.bundle = bundle;
		this.product = product;
		this.effectDate = effectDate;
		this.includedMethodId = includedMethodId;
		this.mandatory = mandatory;
		this.quantity = quantity;
		this.timeId = timeId;
		this.minTime = minTime;
	}

	/** full constructor */
	public ProductBundle(Bundle bundle, Product product, Date effectDate,
			Long includedMethodId, String mandatory, Long quantity, Long timeId,
			Long minTime, Date expireDate) {
		// Same as the minimal form plus expireDate, so it sets exactly the nine fields that equals
		// and hashCode use.
		this.bundle = bundle;
		this.product = product;
		this.effectDate = effectDate;
		this.includedMethodId = includedMethodId;
		this.mandatory = mandatory;
		this.quantity = quantity;
		this.timeId = timeId;
		this.minTime = minTime;
		this.expireDate = expireDate;
	}

	public Long getMaxQuantity() {
		return maxQuantity;
	}

	public void setMaxQuantity(Long maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	// Property accessors

	public Long getProductBundleId() {
		return this.productBundleId;
	}

	public void setProductBundleId(Long productBundleId) {
		this.productBundleId = productBundleId;
	}

	public Bundle getBundle() {
		return this.bundle;
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public Date getEffectDate() {
		return this.effectDate;
	}

	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
	}

	public Long getIncludedMethodId() {
		return this.includedMethodId;
	}

	public void setIncludedMethodId(Long includedMethodId) {
		this.includedMethodId = includedMethodId;
	}

	public String getMandatory() {
		return this.mandatory;
	}

	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}

	public Long getQuantity() {
		return this.quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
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

	public Date getExpireDate() {
		return this.expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public String getEffectDateString() {
		return effectDateString;
	}

	public void setEffectDateString(String effectDateString) {
		this.effectDateString = effectDateString;
	}

	public String getExpireDateString() {
		return expireDateString;
	}

	public void setExpireDateString(String expireDateString) {
		this.expireDateString = expireDateString;
	}

	/**
	 * Equality ignores productBundleId, maxQuantity, status, productName, the date strings,
	 * productId and bundleId, so two rows with different ids but the same nine compared fields are
	 * equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// instanceof admits subclasses of ProductBundle as well as the class itself.
		if (!(other instanceof ProductBundle))
			return false;
		ProductBundle castOther = (ProductBundle) other;

		// Each field pair matches when both are the same reference (including both null) or both
		// are non-null and equal by their own equals; one null and one set is a mismatch. Bundle
		// and Product are compared with their own equals, so their definition decides whether
		// copies loaded separately match.
		return ((this.getBundle() == castOther.getBundle())
				|| (this.getBundle() != null
						&& castOther.getBundle() != null && this.getBundle()
						.equals(castOther.getBundle())))
				&& ((this.getProduct() == castOther.getProduct())
				|| (this.getProduct() != null
						&& castOther.getProduct() != null && this.getProduct()
						.equals(castOther.getProduct())))
				&& ((this.getEffectDate() == castOther.getEffectDate())
				|| (this.getEffectDate() != null
						&& castOther.getEffectDate() != null && this
						.getEffectDate().equals(castOther.getEffectDate())))
				&& ((this.getIncludedMethodId() == castOther
						.getIncludedMethodId())
				|| (this.getIncludedMethodId() != null
						&& castOther.getIncludedMethodId() != null && this
						.getIncludedMethodId().equals(
								castOther.getIncludedMethodId())))
				&& ((this.getMandatory() == castOther.getMandatory())
				|| (this.getMandatory() != null
						&& castOther.getMandatory() != null && this
						.getMandatory().equals(castOther.getMandatory())))
				&& ((this.getQuantity() == castOther.getQuantity())
				|| (this.getQuantity() != null
						&& castOther.getQuantity() != null && this.getQuantity()
						.equals(castOther.getQuantity())))
				&& ((this.getTimeId() == castOther.getTimeId())
				|| (this.getTimeId() != null
						&& castOther.getTimeId() != null && this.getTimeId()
						.equals(castOther.getTimeId())))
				&& ((this.getMinTime() == castOther.getMinTime())
				|| (this.getMinTime() != null
						&& castOther.getMinTime() != null && this.getMinTime()
						.equals(castOther.getMinTime())))
				&& ((this.getExpireDate() == castOther.getExpireDate())
				|| (this.getExpireDate() != null
						&& castOther.getExpireDate() != null && this
						.getExpireDate().equals(castOther.getExpireDate())));
	}

	/**
	 * Mixes the same nine fields in the same order as equals, with null adding 0, so equal objects
	 * get equal hash codes. Example: with bundle null and product hash h, after two steps result
	 * is 37 * (37 * 17 + 0) + h = 23273 + h; int arithmetic wraps on overflow. Changing any of the
	 * nine fields while the object sits in a hash-based set or map changes its hash, so remove it
	 * before changing them.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getBundle() == null ? 0 : this.getBundle().hashCode());
		result = 37 * result
				+ (getProduct() == null ? 0 : this.getProduct().hashCode());
		result = 37 * result
				+ (getEffectDate() == null ? 0 : this.getEffectDate()
						.hashCode());
		result = 37
				* result
				+ (getIncludedMethodId() == null ? 0 : this
						.getIncludedMethodId().hashCode());
		result = 37 * result
				+ (getMandatory() == null ? 0 : this.getMandatory().hashCode());
		result = 37 * result
				+ (getQuantity() == null ? 0 : this.getQuantity().hashCode());
		result = 37 * result
				+ (getTimeId() == null ? 0 : this.getTimeId().hashCode());
		result = 37 * result
				+ (getMinTime() == null ? 0 : this.getMinTime().hashCode());
		result = 37 * result
				+ (getExpireDate() == null ? 0 : this.getExpireDate()
						.hashCode());
		return result;
	}

}
