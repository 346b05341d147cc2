/*
 * Plain bean with no logic. findByProductId matches productCode case-insensitively and takes the
 * first row, so most PMAPI lookups begin by turning a code into productId; the other fields serve
 * as query filters.
 */
package com.jalrolix.pm.database.BO;

import java.util.List;

/**
 * A telecom product (type P) or an item/VAS (type I). serviceTypeId is a String, as in
 * ProductByBundle; its parity tells prepaid (even) from postpaid (odd). lstProductFeatureView and
 * serviceTypeName are not mapped: callers fill them.
 */
public class Product extends com.jalrolix.database.BO.BasicBO {
	private Long productId;
	private String productCode;
	private String productName;
	private String productType;
	/**
	 * Compared with Constant.STATUS_ACTIVE or Constant.STATUS_USE, depending on the PMAPI query.
	 */
	private Long status;
	private Long telecomServiceId;
	private String serviceTypeId;
	/**
	 * The offer tree puts offers of products whose value is blank or null under an "Other" node.
	 * getListProductOfferByGroupProduct matches a blank group as null.
	 */
	private String groupProduct;
	/**
	 * The product lists for a telecom service keep only rows where this is 1.
	 */
	private Long isConnected;
	private String serviceTypeName;
	/**
	 * getListProductAlter sets this only when the product has features, so otherwise it stays null
	 * rather than empty.
	 */
	private List<ProductFeatureView> lstProductFeatureView;

	public Product() {
	}

	/**
	 * Fills only the name, the code and the service type name; productId and all other fields stay
	 * null.
	 */
	public Product(String productName, String productCode, String serviceTypeName) {
		this.productName = productName;
		this.productCode = productCode;
		this.serviceTypeName = serviceTypeName;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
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

	public String getGroupProduct() {
		return groupProduct;
	}

	public void setGroupProduct(String groupProduct) {
		this.groupProduct = groupProduct;
	}

	public Long getIsConnected() {
		return isConnected;
	}

	public void setIsConnected(Long isConnected) {
		this.isConnected = isConnected;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public List<ProductFeatureView> getLstProductFeatureView() {
		return lstProductFeatureView;
	}

	public void setLstProductFeatureView(List<ProductFeatureView> lstProductFeatureView) {
		this.lstProductFeatureView = lstProductFeatureView;
	}
}
