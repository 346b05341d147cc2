/*
 * Looks up products, product offers, price plans and their feature views through HQL on a
 * Hibernate Session that the caller must supply with setSession before any lookup. Each finder
 * builds a query with positional parameters, binds them in list order from index zero, and returns
 * what the session finds, logging and rethrowing any runtime failure. Codes given by callers are
 * turned into product ids through findByProductId, which matches case-insensitively, before the
 * relation queries run. The relation finders then attach feature views to each result through
 * getProductFeature or getProductOfferFeature.
 */
package com.jalrolix.pm.database.DAO;

import com.jalrolix.pm.common.util.Constant;
import com.jalrolix.pm.database.BO.PricePlan;
import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.ProductFeature;
import com.jalrolix.pm.database.BO.ProductFeatureView;
import com.jalrolix.pm.database.BO.ProductOffer;
import com.jalrolix.pm.database.BO.ProductOfferFeatureView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * A data access object (DAO) providing search support for Product, ProductOffer
 * and PricePlan entities.
 */
public class PMLibVasDAO {

    /**
     * Inside this class the name log resolves to this field and not to the class log in the same
     * package, because a variable is chosen over a type when a name could mean either.
     */
    private static final Log log = LogFactory.getLog(PMLibVasDAO.class);

    /**
     * Status is fixed at 1 in the text, and the single ? is the offer id; the subquery selects the
     * products linked to that offer in ProductOffer.
     */
    private String SQL_SELECT_PRODUCT_FOR_PRODUCT_OFFER =
            "FROM Product WHERE 1=1 AND status =1 " +
                    "AND productId in (SELECT productId from ProductOffer where offerId=?) ";
    /**
     * Every finder calls getSession().createQuery, so this must be set first; while it is null
     * each finder throws NullPointerException, which the catch blocks log and rethrow.
     */
    public Session session = null;

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    /**
     * Ham lay ve Product lien quan den Product Offer
     *
     * @param offerId ma Product Offer
     * @return Product cuoi cung tim thay, hoac Product rong neu khong co
     * @throws RuntimeException chi tiet mo ta trong qua trinh
     */
    public Product findProductByOfferId(Long offerId) {
        log.debug("finding all Product instances");
        try {
            List colParameter = new ArrayList();
            String queryString = SQL_SELECT_PRODUCT_FOR_PRODUCT_OFFER;
            colParameter.add(offerId);
            Query queryObject = getSession().createQuery(queryString);
            // Parameters bind by position from 0, so the order of the add calls must match the
            // order of the ? marks in the query.
            for (int i = 0; i < colParameter.size(); i++) {
                queryObject.setParameter(i, colParameter.get(i));
            }
            List listData = queryObject.list();
            // Starts as an empty Product, so with no matching rows the caller gets a blank object
            // rather than null.
            Product product = new Product();
            // Each row overwrites the previous one, so the last row of the list is returned; the
            // query has no ordering clause, so which row that is when several match is not fixed.
            for (int i = 0; i < listData.size(); i++) {
                product = (Product) listData.get(i);
            }
            return product;
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Ham lay ve danh sach gia cuoc cua Product Offer
     *
     * @param offerId
     * @return Danh sach PricePlan
     * @throws RuntimeException
     */
    public List<PricePlan> getListPricePlanByOfferId(Long offerId) {
        try {

            String sql = " from PricePlan where status = ? " +
                    "and pricePlanId in (Select pricePlanId from ProductOfferPp where productOfferId = ?)";
            List colParams = new ArrayList();
            // Binding order matches the ? marks: first the active status, then the offer id used
            // against ProductOfferPp.
            colParams.add(Constant.STATUS_ACTIVE);
            colParams.add(offerId);
            Query query = getSession().createQuery(sql);
            for (int i = 0; i < colParams.size(); i++) {
                query.setParameter(i, colParams.get(i));
            }
            return query.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Ham lay ve Product
     *
     * @param productCode ma productCode
     * @return 1 Product
     * @throws RuntimeException
     */
    public Product getProductInfoByProductId(String productCode) {
        log.debug("getting Product instance with code: " + productCode);
        try {
            String queryString = " from Product where 1=1";
            // The 1=1 lets further conditions be appended with and; this finder matches
            // productCode exactly, with case, unlike findByProductId.
            queryString += " and productCode =? ";
            Product instance = null;
            Query query = getSession().createQuery(queryString);

            query.setParameter(0, productCode);
            // Each list() call runs the query again, so a found product costs three executions
            // here; an empty result returns null before any feature lookup.
            if (query.list() == null || query.list().size() <= 0) {
                return null;
            }
            instance = (Product) query.list().get(0);

            // getProductFeature looks the code up once more through getVasInfoByVasId to get the
            // id, then loads the ProductFeatureView rows for it.
            List<ProductFeatureView> lstProductFeature = getProductFeature(instance.getProductCode());
            // An empty feature list leaves the product's feature views as they were instead of
            // setting an empty list.
            if (lstProductFeature != null && lstProductFeature.size() > 0) {
                instance.setLstProductFeatureView(lstProductFeature);
            }
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Ham lay ve danh sach 1 vas
     *
     * @param productCode
     * @return Product
     * @throws RuntimeException
     */
    public Product getVasInfoByVasId(String productCode) {
        log.debug("getting Product instance with productCode: " + productCode);
        try {
            String queryString = " from Product where 1=1";
            queryString += " and productCode =? ";
            Product instance = null;
            Query query = getSession().createQuery(queryString);
            query.setParameter(0, productCode);
            // Returns the first matching row or null; unlike getProductInfoByProductId, no feature
            // views are attached.
            if (query.list() != null && query.list().size() > 0) {
                instance = (Product) query.list().get(0);
            }
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Ham lay ve danh sach goi cuoc tuong duong dv
     *
     * @param productCode ma product
     * @return Danh sach VAS
     * @throws RuntimeException
     */
    public List<Product> getListProductAlter(String productCode) {
        log.debug("get RelationProduct");
        try {
            List colParameter = new ArrayList();
            // The four ? marks are, in order, the active status, the type V, the alternative
            // relation type and the main product id, which is added only after the code is
            // resolved.
            String queryString = "from Product where status=? and productId in ";
            queryString += "(select relationProductId from RelationProduct where 1=1 ";
            queryString += "and product_type = ? and relationTypeId=? and mainProductId =?)";
            colParameter.add(Constant.STATUS_ACTIVE);
            colParameter.add("V");
            colParameter.add(Constant.RELATION_ALTER);
            // The code is resolved case-insensitively; an unknown code returns null, not an empty
            // list, so callers must handle both.
            Product product1 = findByProductId(productCode);
            if (product1 == null) {
                return null;
            }
            colParameter.add(product1.getProductId());
            Query queryObject = getSession().createQuery(queryString);
            for (int i = 0; i < colParameter.size(); i++) {
                queryObject.setParameter(i, colParameter.get(i));
            }
            List listData = queryObject.list();
            if (listData != null && listData.size() > 0) {
                for (int j = 0; j < listData.size(); j++) {
                    // Each alternative product is changed in place to carry its feature views,
                    // looked up by its own stored code.
                    Product product = (Product) listData.get(j);
                    String productRe = product.getProductCode();

                    List<ProductFeatureView> lstProductFeature = getProductFeature(productRe);
                    if (lstProductFeature != null && lstProductFeature.size() > 0) {
                        product.setLstProductFeatureView(lstProductFeature);
                        listData.set(j, product);
                    }
                }
            }
            return listData;
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Ham lay ve productoffer tuong duong DV
     *
     * @param offerId
     * @return Danh sach ProductOffer tuong duong
     * @throws RuntimeException
     */
    public List<ProductOffer> getListOfferAlter(Long offerId) {
        log.debug("get RelationProduct");
        try {
            List colParameter = new ArrayList();
            String queryString = "from ProductOffer where status=? and offerId in ";
            queryString += "(select relationProductId from RelationProduct where 1=1 ";
            // Here the type O is written into the text, so only three parameters follow: the
            // active status, the alternative relation type and the offer id.
            queryString += "and product_type = 'O' and relationTypeId=? and mainProductId =?)";
            colParameter.add(Constant.STATUS_ACTIVE);
            colParameter.add(Constant.RELATION_ALTER);
            colParameter.add(offerId);
            Query queryObject = getSession().createQuery(queryString);
            for (int i = 0; i < colParameter.size(); i++) {
                queryObject.setParameter(i, colParameter.get(i));
            }

            List listData = queryObject.list();

            if (listData != null && listData.size() > 0) {
                for (int j = 0; j < listData.size(); j++) {
                    ProductOffer productOffer =
                            (ProductOffer) listData.get(j);
                    // Feature views are attached only when the offer has at least one
                    // ProductOfferFeatureView row.
                    List<ProductOfferFeatureView> lstProductOfferFeature =
                            getProductOfferFeature(productOffer.getOfferId());
                    if (lstProductOfferFeature != null &&
                            lstProductOfferFeature.size() > 0) {
                        productOffer.setLstProductOfferFeatureView(
                                lstProductOfferFeature);
                        listData.set(j, productOffer);
                    }
                }
            }
            return listData;
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Ham lay danh sach gia cuoc dua theo product code va vas code
     *
     * @param productCode
     * @param vasCode
     * @return Danh sach PricePlan
     * @throws RuntimeException
     */
    public List<PricePlan> getListPricePlanByVasId(String productCode, String vasCode) {
        try {
            // The inner select is compared with =, so it acts as a single-value subquery; when no
            // relation row links the pair it yields no value and no price plan matches.
            String sql = " from PricePlan where status = ? and pricePlanId in (Select pricePlanId from RelationProductPp ";
            sql += "where relationProductId = (select relProductId from RelationProduct where mainProductId=? " +
                    "and relationProductId=?))";
            List colParams = new ArrayList();
            colParams.add(Constant.STATUS_ACTIVE);
            // Example: for product code abc and VAS code xyz, both resolved case-insensitively,
            // the parameters become the active status, abc's productId and xyz's productId; if
            // either code is unknown the method returns null.
            Product product = findByProductId(productCode);
            if (product == null) {
                return null;
            }
            colParams.add(product.getProductId());
            Product vas = findByProductId(vasCode);
            if (vas == null) {
                return null;
            }
            colParams.add(vas.getProductId());
            Query query = getSession().createQuery(sql);
            for (int i = 0; i < colParams.size(); i++) {
                query.setParameter(i, colParams.get(i));
            }
            return query.list();
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Ham lay ve cau hinh kenh goi Product
     *
     * @param productCode
     * @return Danh sach ProductFeatureView
     * @throws RuntimeException
     */
    private List<ProductFeatureView> getProductFeature(String productCode) {
        log.debug("get Bundle");
        try {
            List colParameter = new ArrayList();
            String queryString = "from ProductFeatureView where productId=?";
            Query queryObject = getSession().createQuery(queryString);
            // The code must match a Product exactly, with case, because getVasInfoByVasId returns
            // null otherwise and calling getProductId on it throws NullPointerException.
            colParameter.add(getVasInfoByVasId(productCode).getProductId());
            for (int i = 0; i < colParameter.size(); i++) {
                queryObject.setParameter(i, colParameter.get(i));
            }
            List listData = queryObject.list();

            return listData;
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Ham lay ve cau hinh kenh goi ProductOffer
     *
     * @param offerId
     * @return Danh sach ProductOfferFeatureView
     * @throws RuntimeException
     */

    private List<ProductOfferFeatureView> getProductOfferFeature(Long offerId) {
        log.debug("get Bundle");
        try {
            List colParameter = new ArrayList();
            String queryString = "from ProductOfferFeatureView where offerId=?";
            Query queryObject = getSession().createQuery(queryString);
            // Unlike getProductFeature, the offer id is bound directly, with no lookup of the
            // offer itself.
            colParameter.add(offerId);
            for (int i = 0; i < colParameter.size(); i++) {
                queryObject.setParameter(i, colParameter.get(i));
            }
            List listData = queryObject.list();
            return listData;
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    /**
     * Ham kiem tra ma VAS va Product co tuong ung hay k
     *
     * @param productCode
     * @param vasCode
     * @return true neu VAS thuoc Product
     * @throws Exception
     */
    public boolean checkVasInProduct(String productCode, String vasCode) throws Exception {
        log.debug("get ItemName");
        try {
            boolean result = false;
            List colParameter = new ArrayList();
            // Any RelationProduct row linking the two ids counts, whatever its relation type or
            // status.
            String queryString = " from RelationProduct where mainProductId=? and relationProductId=?";
            // An unknown product or VAS code gives false without running the relation query.
            Product product = findByProductId(productCode);
            if (product == null) {
                return false;
            }
            colParameter.add(product.getProductId());
            Product vas = findByProductId(vasCode);
            if (vas == null) {
                return false;
            }
            colParameter.add(vas.getProductId());

            Query queryObject = getSession().createQuery(queryString);
            for (int i = 0; i < colParameter.size(); i++) {
                queryObject.setParameter(i, colParameter.get(i));
            }
            List listData = queryObject.list();

            if (listData != null && listData.size() > 0) {
                result = true;
            }
            return result;
        } catch (Exception re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Tim mot ban ghi Product dua vao productCode
     *
     * @param productCode
     * @return the matching Product if found, or null if not found
     */
    public Product findByProductId(String productCode) {
        log.debug("getting Product instance with productCode: " + productCode);
        try {
            String queryString = " from Product where 1=1";
            // Both sides are lowered, so ABC and abc find the same product; no status filter
            // applies, so inactive products are returned too.
            queryString += " and lower(productCode) =? ";
            Product instance = null;
            Query query = getSession().createQuery(queryString);
            // A null productCode throws NullPointerException here, inside the try, so it is logged
            // and rethrown.
            query.setParameter(0, productCode.toLowerCase());
            // As elsewhere, each list() call reruns the query; the first row is kept when several
            // products share a code ignoring case.
            if (query.list() != null && query.list().size() > 0) {
                instance = (Product) query.list().get(0);
            }
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Reads the default value of the attribute whose attributeCode equals attrName, for the active
     * product with exactly vasCode, and returns it as a Long, or null when no such ProductFeature
     * exists.
     */
    public Long getAttrValueByVasCodeAndAttrName(String vasCode, String attrName) {
        try {
            String sql = " from ProductFeature where attrId = (select attrId from Attribute where attributeCode=?)" +
                    " AND productId = (select productId from Product where status=? and productCode=?)";
            List colParams = new ArrayList();
            colParams.add(attrName);
            colParams.add(Constant.STATUS_ACTIVE);
            colParams.add(vasCode);
            Query query = getSession().createQuery(sql);
            for (int i = 0; i < colParams.size(); i++) {
                query.setParameter(i, colParams.get(i));
            }
            if (query.list() == null || query.list().size() <= 0) {
                return null;
            }
            ProductFeature productFeature = new ProductFeature();
            productFeature = (ProductFeature) query.list().get(0);
            // Example: a default value of 30 returns 30L; a null or non-numeric value throws
            // NumberFormatException, a runtime exception that the catch below logs and rethrows.
            return Long.parseLong(productFeature.getDefauleValue());
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

}
