/*
 * Describes a product offer with its name, code, type, status, validity dates and apply condition,
 * linked to a bundle and a product both as objects and as bare ids. It also carries the offer's
 * features in two shapes, an untyped Set and a list of ProductOfferFeatureView, plus a list of
 * price plans. Values are only stored and returned. The class keeps no link between the object
 * references and the matching id fields, so each must be set on its own.
 */
package com.jalrolix.pm.database.BO;

import com.jalrolix.database.BO.BasicBO;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductOffer extends BasicBO {
    private Long offerId;
    /**
     * Held apart from bundleId; setting one never updates the other, so code that reads bundleId
     * does not see a Bundle assigned here.
     */
    private Bundle bundle;
    /**
     * Likewise independent of productId: setProduct leaves productId unchanged.
     */
    private Product product;
    private Long productBundleId;
    private String offerName;
    private String description;
    private Date createDate;
    private Date startDate;
    private Date endDate;
    private Long offerTypeId;
    private String applyCondition;
    private Long status;
    private String offerCode;
    /**
     * Raw Set with no element type, started empty so getProductFeatures returns a non-null set
     * after the no-argument or six-argument constructor; the fourteen-argument constructor and
     * setProductFeatures replace it with whatever reference is passed, null included.
     */
    private Set productFeatures = new HashSet(0);
    private Long bundleId;
    private Long productId;
    private Long groupId;
    private String busType;
    /**
     * Unlike productFeatures, these two lists start as null and are set only through their
     * setters, so callers must check for null before iterating.
     */
    private List<ProductOfferFeatureView> lstProductOfferFeatureView;
    private List<PricePlan> lstProductOfferPricePlan;

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public ProductOffer() {
    }

    /**
     * Sets ids, type and code only; offerName, the dates, status and applyCondition stay null, and
     * bundleId, productId, groupId and busType are set by neither constructor.
     */
    public ProductOffer(Long offerId, Bundle bundle, Product product, Long productBundleId, Long offerTypeId, String offerCode) {
        this.offerId = offerId;
        this.bundle = bundle;
        this.product = product;
        this.productBundleId = productBundleId;
        this.offerTypeId = offerTypeId;
        this.offerCode = offerCode;
    }

    /**
     * Assigns every argument passed, productFeatures included, so passing null here discards the
     * empty default set.
     */
    public ProductOffer(Long offerId, Bundle bundle, Product product, Long productBundleId, String offerName, String description, Date createDate, Date startDate, Date endDate, Long offerTypeId, String applyCondition, Long status, Set productFeatures, String offerCode) {
        this.offerId = offerId;
        this.bundle = bundle;
        this.product = product;
        this.productBundleId = productBundleId;
        this.offerName = offerName;
        this.description = description;
        this.createDate = createDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.offerTypeId = offerTypeId;
        this.applyCondition = applyCondition;
        this.status = status;
        this.productFeatures = productFeatures;
        this.offerCode = offerCode;
    }

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Long getProductBundleId() {
        return productBundleId;
    }

    public void setProductBundleId(Long productBundleId) {
        this.productBundleId = productBundleId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * startDate and endDate are independent; nothing in this class checks that startDate comes
     * before endDate.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getOfferTypeId() {
        return offerTypeId;
    }

    public void setOfferTypeId(Long offerTypeId) {
        this.offerTypeId = offerTypeId;
    }

    public String getApplyCondition() {
        return applyCondition;
    }

    public void setApplyCondition(String applyCondition) {
        this.applyCondition = applyCondition;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    /**
     * Returns the live set itself, so elements a caller adds change this offer's features
     * directly.
     */
    public Set getProductFeatures() {
        return productFeatures;
    }

    /**
     * Stores the given reference without copying it; later changes to the caller's set show
     * through getProductFeatures.
     */
    public void setProductFeatures(Set productFeatures) {
        this.productFeatures = productFeatures;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public List<ProductOfferFeatureView> getLstProductOfferFeatureView() {
        return lstProductOfferFeatureView;
    }

    public void setLstProductOfferFeatureView(List<ProductOfferFeatureView> lstProductOfferFeatureView) {
        this.lstProductOfferFeatureView = lstProductOfferFeatureView;
    }

    public List<PricePlan> getLstProductOfferPricePlan() {
        return lstProductOfferPricePlan;
    }

    public void setLstProductOfferPricePlan(List<PricePlan> lstProductOfferPricePlan) {
        this.lstProductOfferPricePlan = lstProductOfferPricePlan;
    }
}
