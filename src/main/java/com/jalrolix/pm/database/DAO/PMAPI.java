/*
 * Read-only catalogue lookups over a caller-supplied Hibernate Session, covering telecom services,
 * products, offers, bundles, groups, VAS relations, price plans and provisioning parameters. Each
 * method is static, builds HQL or native Oracle SQL with positional parameters bound from index 0,
 * and turns the rows into entities, arrays, maps or flat lists of Tree nodes linked by parentId.
 * Lookups by product code go through findByProductId. The provisioning-map methods combine a
 * parameter-name view, price plans and getDatetimeParam. The caller owns the Session: nothing here
 * opens, flushes or closes it. Some methods log and rethrow on failure, while others swallow the
 * error and return null, an empty value or a sentinel.
 */
package com.jalrolix.pm.database.DAO;

import com.jalrolix.pm.common.util.Constant;
import com.jalrolix.pm.common.util.PMConstant;
import com.jalrolix.pm.common.util.ResourceBundleUtils;
import com.jalrolix.pm.database.BO.Attribute;
import com.jalrolix.pm.database.BO.AttributeOffer;
import com.jalrolix.pm.database.BO.AttributeOrd;
import com.jalrolix.pm.database.BO.Bundle;
import com.jalrolix.pm.database.BO.Exchange;
import com.jalrolix.pm.database.BO.GroupFeatureView;
import com.jalrolix.pm.database.BO.GroupProduct;
import com.jalrolix.pm.database.BO.Groups;
import com.jalrolix.pm.database.BO.ItemServiceByProduct;
import com.jalrolix.pm.database.BO.ItemServiceByProductOff;
import com.jalrolix.pm.database.BO.KITProduct;
import com.jalrolix.pm.database.BO.KitProductOffer;
import com.jalrolix.pm.database.BO.PricePlan;
import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.ProductBundle;
import com.jalrolix.pm.database.BO.ProductByBundle;
import com.jalrolix.pm.database.BO.ProductByGroup;
import com.jalrolix.pm.database.BO.ProductFeatureView;
import com.jalrolix.pm.database.BO.ProductOffer;
import com.jalrolix.pm.database.BO.ProductOfferFeatureView;
import com.jalrolix.pm.database.BO.ProductOfferReport;
import com.jalrolix.pm.database.BO.ProductVasFeature;
import com.jalrolix.pm.database.BO.ProvisioningParamNameViewId;
import com.jalrolix.pm.database.BO.RelationProduct;
import com.jalrolix.pm.database.BO.RelationProductFeatureView;
import com.jalrolix.pm.database.BO.TelecomService;
import com.jalrolix.pm.database.BO.Tree;
import com.jalrolix.pm.database.BO.VasRelationProductView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Every member is static and the class keeps no per-call state, so methods may be called in any
 * order on one session. The logger and the query strings below are the only shared values.
 */
public class PMAPI {
	
	private static final Log log = LogFactory.getLog(PMAPI.class);
	/**
	 * Native SQL whose select order (0 offer id, 1 offer name, 2 product group) the tree builders
	 * read by index. It keeps active offers that have not expired by today and whose product has
	 * an odd SERVICE_TYPE_ID. Callers append the telecom service filter, an optional bus type and
	 * ORDER BY to the end.
	 */
	private static final String SQL_SELECT_PRO_OFFER_FOR_TELSERVICE = "SELECT  PO.OFFER_ID, PO.OFFER_NAME, P.GROUP_PRODUCT FROM PRODUCT.PRODUCT_OFFER PO, PRODUCT.PRODUCT P, PRODUCT.TELECOM_SERVICE TS WHERE PO.STATUS = 1 AND PO.PRODUCT_ID = P.PRODUCT_ID AND P.TELECOM_SERVICE_ID = TS.TELECOM_SERVICE_ID AND (PO.END_DATE >= TRUNC(SYSDATE) OR PO.END_DATE IS NULL) AND MOD(P.SERVICE_TYPE_ID,2) = 1";
	
	/**
	 * Same query and column order, but keeps products with an even SERVICE_TYPE_ID.
	 * getListProductOfferForTelService picks it when the type passed equals
	 * PMConstant.DB_PRE_PAID.
	 */
	private static final String SQL_SELECT_PRO_OFFER_FOR_TELSERVICE_PRE = "SELECT  PO.OFFER_ID, PO.OFFER_NAME, P.GROUP_PRODUCT  FROM PRODUCT.PRODUCT_OFFER PO, PRODUCT.PRODUCT P, PRODUCT.TELECOM_SERVICE TS WHERE PO.STATUS = 1 AND  PO.PRODUCT_ID = P.PRODUCT_ID AND P.TELECOM_SERVICE_ID = TS.TELECOM_SERVICE_ID AND (PO.END_DATE >= TRUNC(SYSDATE) OR PO.END_DATE IS NULL) AND MOD(P.SERVICE_TYPE_ID,2) = 0";
	/**
	 * Takes one positional parameter, the bundle id. getProductOffertArrByBundle appends "order by
	 * offerName" right after the closing parenthesis.
	 */
	private static final String SQL_SELECT_PRODUCT_OFFER_FOR_BUNDLE = "FROM ProductOffer WHERE 1=1 AND bundleId in (SELECT bundleId from Bundle where bundleId=?)";
	/**
	 * The "1=1" prefixes here and in the next constants let each caller append "and x=?" clauses
	 * without tracking whether a condition already follows WHERE.
	 */
	private static final String SQL_SELECT_PRODUCT_FOR_BUNDLE = "FROM ProductByBundle WHERE 1=1";
	private static final String SQL_SELECT_PRODUCT_FOR_GROUP = "FROM ProductByGroup WHERE 1=1";
	private static final String SQL_SELECT_ITEM_FOR_PRODUCT_OFFER = "FROM ItemServiceByProductOff WHERE 1=1 ";
	private static final String SQL_SELECT_ITEM_FOR_PRODUCT = "FROM ItemServiceByProduct WHERE 1=1 ";
	/**
	 * The telecom service id binds at position 0. findProductOfferbyTelecomService may append a
	 * bus type condition that binds at position 1.
	 */
	private static final String SQL_SELECT_PRODUCT_OFFER_FOR_TEL = "FROM ProductOffer WHERE 1=1 AND status =1 AND productId in (SELECT productId from Product where telecomServiceId=?)";
	private static final String SQL_SELECT_PRODUCT_FOR_PRODUCT_OFFER = "FROM Product WHERE 1=1 AND productId in (SELECT productId from ProductOffer where offerId=?) order by productName";
	/**
	 * Active offers that reference a bundle; getTreeForBundle turns each into a root tree node.
	 */
	private static final String SQL_SELECT_PRODUCT_OFFER_INCLUDE_BUNDLE = "FROM ProductOffer WHERE 1=1 AND (bundleId is not null) and (status=1)";
	
	/**
	 * Native SQL walked by index in getListProductForBundle: 0 offer id, 1 telecom service id, 2
	 * product id, 3 offer name, 4 service name, 5 product name, 6 service type, 7 product code, 8
	 * bundle code. It joins offer to bundle to product_bundle to product, keeps only active
	 * products and offers with an odd service type, and gets its offer filter and ordering
	 * appended by the caller.
	 */
	private static final String SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER = 
			"select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,ts.tel_service_name,p.product_name, p.service_type_id,"
					+ "p.product_code,b.bundle_code "
					+ "from PRODUCT.product_Offer po, PRODUCT.product p, PRODUCT.bundle b, "
					+ "PRODUCT.product_bundle pb, PRODUCT.telecom_service ts where "
					+ "po.bundle_Id=b.bundle_id and b.bundle_id=pb.bundle_id and p.product_id=pb.product_id "
					+ "and ts.telecom_service_id=p.telecom_service_id and p.status=1 "
					+ "and po.status=1 AND MOD(P.SERVICE_TYPE_ID,2) = 1";
	
	/**
	 * Same joins and column layout as the bundle query above, restricted to products with an even
	 * SERVICE_TYPE_ID.
	 */
	private static final String SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER_PRE = 
			"select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,ts.tel_service_name,p.product_name, p.service_type_id,"
					+ "p.product_code,b.bundle_code "
					+ "from PRODUCT.product_Offer po, PRODUCT.product p, PRODUCT.bundle b, "
					+ "PRODUCT.product_bundle pb, PRODUCT.telecom_service ts where "
					+ "po.bundle_Id=b.bundle_id and b.bundle_id=pb.bundle_id and p.product_id=pb.product_id "
					+ "and ts.telecom_service_id=p.telecom_service_id and p.status=1 "
					+ "and po.status=1 AND MOD(P.SERVICE_TYPE_ID,2) = 0";
	
	/**
	 * Same column layout as the bundle queries, but joined through groups and product_group, with
	 * no service-type parity filter. Column 8 holds the group code.
	 */
	private static final String SQL_SELECT_PRODUCTGROUP_FOR_OFFER = 
			"select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,ts.tel_service_name,p.product_name, p.service_type_id,"
					+ "p.product_code,b.group_code "
					+ "from PRODUCT.product_Offer po, PRODUCT.product p, PRODUCT.groups b, "
					+ "PRODUCT.product_group pb, PRODUCT.telecom_service ts where "
					+ "po.group_Id=b.group_id and b.group_id=pb.group_id and p.product_id=pb.product_id "
					+ "and ts.telecom_service_id=p.telecom_service_id and p.status=1 "
					+ "and po.status=1";
	
	/**
	 * Prefix for attribute-per-offer rows; getListAtrrForOffer appends the offer filter and the
	 * ordering.
	 */
	private static final String SQL_SELECT_ATTRIBUTE_INCLUDE_OFFER = "FROM AttributeOffer where 1=1 ";

	/**
	 * Binds the main product id, the related product id, and an option type id that the row must
	 * not have.
	 */
	private static String SQL_SELECT_RELATION_PRODUCT = "From RelationProduct where mainProductId = ? and relationProductId = ? and optionTypeId != ?";

	/**
	 * The leading slash makes Class.getResourceAsStream resolve this from the classpath root
	 * rather than from this class's package.
	 */
	public static final String VAS_CODE_CONFIG = "/vascode_config.properties";

	/**
	 * Lay danh sach dich vu vien thong
	 * @param session
	 * @return
	 */
	public static List<TelecomService> getAllTelecomService_Pre(Session session){
		// Active telecom services with id up to 2, ordered by id; getTreeForTelService uses this
		// list for the prepaid tree. Failures are logged and rethrown to the caller.
		List<TelecomService> listData = null;
		log.debug("get TelecomService");
		try {
			String queryString = "from TelecomService where 1=1 and status=1 and telecomServiceId <='2' order by telecomServiceId";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list(); 
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public static List<TelecomService> getAllTelecomService(Session session){
		// Active telecom services other than id 9999, ordered by id; this is the non-prepaid
		// source for getTreeForTelService(type, session).
		List<TelecomService> listData = null;
		log.debug("get TelecomService");
		try {
			String queryString = "from TelecomService where 1=1 and status=1 and telecomServiceId <> '9999' order by telecomServiceId";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list(); 
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public static List<TelecomService> getAllTelecomService_Map(Session session){
		// Same as getAllTelecomService but without the status filter, so inactive services are
		// included too.
		List<TelecomService> listData = null;
		log.debug("get TelecomService");
		try {
			String queryString = "from TelecomService where 1=1 and telecomServiceId <> '9999' order by telecomServiceId";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list(); 
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public static List<ProductOffer> getAllProductOffer(Session session){
		// Returns every offer with status 1 ordered by name, as entities attached to the given
		// session.
		log.debug("finding all TelecomService instances");
		try {
			String queryString = "from ProductOffer where status=1 order by offerName";
			Query queryObject = session.createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		
	}
	
	public static List<Product> getAllProduct(Session session){
		// Only rows whose productType is "P" come back; the type is bound as a parameter rather
		// than written into the query text.
		log.debug("finding all TelecomService instances");
		try {
			String queryString = "from Product where status=1 and productType=? order by productName";
			Query queryObject = session.createQuery(queryString);
			queryObject.setParameter(0, "P");
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public static List<Bundle> getListBundle(Session session){
		// Active bundles sorted by name, returned as the raw query list.
		List<Bundle> listData = null;
		log.debug("get Bundle");
		try {
			String queryString = "from Bundle where 1=1 and status=1 order by name";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list(); 
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public static Product findByProductId(String productCode, Session session) {
		 // Matches codes case-insensitively by lowering both sides, and returns the first match or
		 // null. Most code-based lookups in this class resolve products through here, so they
		 // inherit that matching.
		 log.debug("getting Product instance with productCode: " + productCode);
	        try {
	        	String queryString = " from Product where 1=1";
				queryString += " and lower(productCode) =? ";
				Product instance = null;
				Query query = session.createQuery(queryString);
				// A null productCode fails here on toLowerCase; the NullPointerException is logged
				// and rethrown like any other runtime failure.
				query.setParameter(0, productCode.toLowerCase());
				// Each call to query.list() runs the query again, so a hit costs up to three round
				// trips.
				if(query.list() != null && query.list().size() > 0){
					instance = (Product) query.list().get(0);
				}
	            return instance;
	        } catch (RuntimeException re) {
	            log.error("get failed", re);
	            throw re;
	        }
	}
	
	public static Product findProductByOfferId(Long offerId, Session session){
		// Resolves an offer to its product through a subquery on ProductOffer. When no row
		// matches, it returns a freshly constructed Product rather than null, so callers cannot
		// test for absence with a null check.
		log.debug("finding all Product instances");
		try{
			List colParameter = new ArrayList();
			String queryString = "FROM Product WHERE 1=1 AND productId in (SELECT productId from ProductOffer where offerId=?) order by productName";
			colParameter.add(offerId);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			Product product = new Product();
			// The loop overwrites product on each pass, so with several rows the last one in
			// productName order is returned.
			for (int i = 0; i < listData.size(); i++) {
				product = (Product) listData.get(i);
			}
			return product;
		}catch(RuntimeException re){
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Lay thong tin bundle theo id
	 * @param id
	 * @param session
	 * @return
	 */
	public static Bundle findByBundleId(Long id, Session session){
		// Primary-key load by entity name; it yields null when no bundle has that id.
		log.debug("getting Bundle instance with id: " + id);
		try{
			Bundle instance = (Bundle) session.get("com.jalrolix.pm.database.BO.Bundle", id);
			return instance;
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}

	public static String getItemNameById(String ItemCode, Session session){
		// Exact, case-sensitive code match returning the first product name. When nothing matches,
		// get(0) throws IndexOutOfBoundsException; that failure and any other runtime failure are
		// logged, and null is returned instead of rethrown.
		log.debug("get ItemName");
		try{
			List colParameter = new ArrayList();
			String queryString = "Select productName from Product where 1=1";
			queryString += " and productCode =? order by productName";
			colParameter.add(ItemCode);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			String result = (String) listData.get(0);
			return result;
		}catch (RuntimeException re) {
            log.error("find all failed", re);
            return null;
        }
	}
	
	public static ProductOffer findProductOfferById(Long id, Session session) {
		// Primary-key load; it returns the offer when found and null otherwise, and rethrows
		// lookup failures after logging.
		log.debug("getting ProductOffer instance with id: " + id);
        try {
        	Object object = session.get("com.jalrolix.pm.database.BO.ProductOffer", id);
        	ProductOffer instance = null;
            if (object != null) {
            	instance = (ProductOffer) object;
            	return instance;
			}else{
				return null;
			}
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}

	public static Tree[] getTreeForTelService(Long dbType, String telecomServiceType, Session session) throws Exception{
		// Builds the product tree as a flat list. Each selected telecom service becomes a root
		// node with id "<serviceId>P" and parent "0", followed by the group and offer nodes from
		// the grouped getListProductOfferForTelService. When the type is not prepaid,
		// telecomServiceType "1" selects services with id up to 2, "2" selects those above 2, and
		// anything else selects all active services.
		try {
			Tree tree = null;
			Long telServiceId = null;
			List<TelecomService> lstTelService = null;
			List<Tree> lstProOfferForTel = null;
			List<Tree> lstProducts = new ArrayList<Tree>();
			String sql = "";
			// The comparison is written on the constant, so a null dbType is tolerated here. It
			// does reach the per-service lookup, though, which calls equals on it and therefore
			// throws once any service is found.
			if (PMConstant.DB_PRE_PAID.equals(dbType)) {
				sql = "from TelecomService where status=1 and telecomServiceId <= 2 order by telecomServiceId";
			} else {
				if("1".equals(telecomServiceType))
					sql = "from TelecomService where status=1 and telecomServiceId <= 2 order by telecomServiceId";
				else if("2".equals(telecomServiceType))
					sql = "from TelecomService where status=1 and telecomServiceId > 2 order by telecomServiceId";
				else
					sql = "from TelecomService where status=1 order by telecomServiceId";
			}
			Query query = session.createQuery(sql);
			lstTelService = query.list();
			if(lstTelService != null && lstTelService.size() >0){
				for (TelecomService service : lstTelService) {
					telServiceId = service.getTelecomServiceId();
					lstProOfferForTel = getListProductOfferForTelService(telServiceId,dbType,"",session);
					tree = new Tree();
					// For service 3 the node id is "3P"; the group nodes built by the grouped
					// offer lookup name "3P" as their parent.
					tree.setNodeId(telServiceId + "P");
					tree.setParentId("0");
					tree.setNodeName(service.getTelServiceName());
					lstProducts.add(tree);
					if (lstProOfferForTel != null && lstProOfferForTel.size() > 0) {
						lstProducts.addAll(lstProOfferForTel);
					}
				}
			}
			// Array order is insertion order: each service node, then its offer leaves, then its
			// group nodes. Consumers must rebuild the hierarchy from the ids, not from positions.
			return lstProducts.toArray(new Tree[lstProducts.size()]);
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	public static Tree[] getTreeForTelService(Long type, Session session)
			throws Exception {

		try {
			Tree tree = null;
			Long telServiceId = null;
			List<TelecomService> lstTelService = null;
			List<Tree> lstProOfferForTel = null;
			List<Tree> lstProducts = new ArrayList<Tree>();
			
			// type must be non-null, since equals is called on it directly.
			if (type.equals(PMConstant.DB_PRE_PAID)) {
				lstTelService = getAllTelecomService_Pre(session);
			} else {
				lstTelService = getAllTelecomService(session);
			}

			if (lstTelService != null && lstTelService.size() > 0) {
				for (TelecomService service : lstTelService) {
					telServiceId = service.getTelecomServiceId();
					lstProOfferForTel = getListProductOfferForTelService(telServiceId ,type , "" , session);
					tree = new Tree();
					tree.setNodeId(telServiceId + "P");
					tree.setParentId("0");
					tree.setNodeName(service.getTelServiceName());
					lstProducts.add(tree);
					if (lstProOfferForTel != null
							&& lstProOfferForTel.size() > 0) {
						lstProducts.addAll(lstProOfferForTel);
					}
				}// end for
			}// end if

			return lstProducts.toArray(new Tree[lstProducts.size()]);
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	public static Tree[] getTreeForBundle(Session session) throws Exception{
		// Produces a single-level tree: one root node per active bundled offer, with id equal to
		// the offer id and parent "0".
		try {
			String queryString =  SQL_SELECT_PRODUCT_OFFER_INCLUDE_BUNDLE;
			Query queryObject = session.createQuery(queryString);
			List<ProductOffer> lstProOffers = queryObject.list();
			Tree tree = null;
			List<Tree> lstProductoffers = new ArrayList<Tree>();
			if(lstProOffers != null && lstProOffers.size() >0){
				for (ProductOffer b : lstProOffers) {
					tree = new Tree();
					tree.setNodeId(b.getOfferId().toString());
					tree.setNodeName(b.getOfferName());
					tree.setParentId("0");
					lstProductoffers.add(tree);
				}
			}
			return lstProductoffers.toArray(new Tree[lstProductoffers.size()]);
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}

	public static List<Tree> getListProductOfferForTelService(Long telServiceId, String busType, Session session) {
		// Flat variant with no group level and no prepaid switch; it always uses the
		// odd-service-type query. It returns an empty list unless telServiceId is positive, and in
		// that case it runs no query at all.
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE);			
			if (telServiceId != null && telServiceId > 0) {
				List lstParam = new ArrayList();
				lstParam.add(telServiceId);
				// The appended clause and the bus type clause bind at positions 0 and 1, in the
				// order lstParam collects them.
				sqlBuffer.append("AND TS.TELECOM_SERVICE_ID = ? ");
				if (busType != null && !busType.equals("")) {
					sqlBuffer.append("AND PO.BUS_TYPE = ? ");
					lstParam.add(busType);
				}
				sqlBuffer.append("ORDER BY PO.OFFER_NAME");

				Query query = session.createSQLQuery(sqlBuffer.toString());
				for (int i = 0; i < lstParam.size(); i++) {
					query.setParameter(i, lstParam.get(i));
				}
				List lst = query.list();
				Iterator itr = lst.iterator();
				Tree tree = null;
				while (itr.hasNext()) {
					Object[] objs = (Object[]) itr.next();
					tree = new Tree();
					if (objs[0] != null)
						tree.setNodeId(objs[0].toString());
					// Column 1 (offer name) must be non-null. Each offer hangs directly under its
					// service node "<id>P".
					tree.setNodeName(objs[1].toString());
					tree.setParentId(telServiceId.toString()+"P");
					lstProducts.add(tree);
				}
			}

			return lstProducts;
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	public static List<Tree> getListProductOfferForTelService(Long telServiceId, Long type, String busType, Session session) {
		// Adds a group level between the service node and its offers. Each offer's parent is
		// "<group>_<serviceId>". A blank or null product group becomes "Other". One group node per
		// distinct group is then appended under "<serviceId>P". An empty list comes back unless
		// telServiceId is positive.
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			
			StringBuffer sqlBuffer = new StringBuffer();
			if(type.equals(PMConstant.DB_PRE_PAID)){
				sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE_PRE);
			}else{
				sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE);
			}
			if (telServiceId != null && telServiceId > 0) {
				List lstParam = new ArrayList();
				sqlBuffer.append("AND TS.TELECOM_SERVICE_ID = ? ");
				lstParam.add(telServiceId);
				
				if (busType != null && !busType.equals("")) {
					sqlBuffer.append("AND PO.BUS_TYPE = ? ");
					lstParam.add(busType);
				}
				sqlBuffer.append("ORDER BY PO.OFFER_NAME");

				Query query = session.createSQLQuery(sqlBuffer.toString());
				for (int i = 0; i < lstParam.size(); i++) {
					query.setParameter(i, lstParam.get(i));
				}
				List lst = query.list();
				Iterator itr = lst.iterator();
				Tree tree = null;
				List<String> lstGroup = new ArrayList<String>();
				String groupProduct = "";
				while (itr.hasNext()) {
					Object[] objs = (Object[]) itr.next();
					tree = new Tree();
					if (objs[0] != null)
						tree.setNodeId(objs[0].toString());
					tree.setNodeName(objs[1].toString());
					groupProduct = "";
					// For service 3, an offer with group "Data" gets parent "Data_3" and one with
					// a null group gets "Other_3". The loop below then adds nodes "Data_3" and
					// "Other_3", both with parent "3P".
					if (objs[2] != null && !"".equals(objs[2].toString().trim())) {
						groupProduct = objs[2].toString().trim();
					} else {
						groupProduct = "Other";
					}
					tree.setParentId(groupProduct + "_" + telServiceId.toString());
					
					// serviceType carries the service node id on both offer and group nodes, so a
					// consumer can find the root without walking parents.
					tree.setServiceType(telServiceId.toString()+"P");
					
					// lstGroup keeps groups in first-seen order, which follows the ORDER BY on
					// offer name. The group nodes therefore come out in the order their first
					// offer appears.
					if (!lstGroup.contains(groupProduct.trim())) {
						lstGroup.add(groupProduct);
					}
					lstProducts.add(tree);
				}
				// Group nodes are appended only after all offer leaves, so children precede their
				// parents in the returned list.
				if (lstGroup != null && lstGroup.size() > 0) {
					for (int i = 0; i < lstGroup.size(); i++) {
						tree = new Tree();
						tree.setParentId(telServiceId.toString()+"P");
						tree.setNodeId(lstGroup.get(i) + "_" + telServiceId.toString());
						tree.setNodeName(lstGroup.get(i));
						tree.setServiceType(telServiceId.toString()+"P");
						lstProducts.add(tree);
					}
				}
			}

			return lstProducts;
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	public static ProductOffer[] findProductOfferbyTelecomService(Long telecomServiceId, String busType, Session session) {
		// Returns active offers whose product belongs to the given telecom service, optionally
		// restricted to one bus type, ordered by name and copied into an array. A blank or null
		// busType adds no filter.
		log.debug("finding all ProductOffer instances");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_OFFER_FOR_TEL;
			colParameter.add(telecomServiceId);
			
			if (busType != null && !busType.equals("")) {
				queryString += " AND busType = ? ";
				colParameter.add(busType);
			}
			queryString += " order by offerName ";
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ProductOffer[] teleArr = new ProductOffer[listData.size()];
			for (int i = 0; i < listData.size(); i++) {
				teleArr[i] = (ProductOffer) listData.get(i);
			}
			return teleArr;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public static ItemServiceByProductOff[] getItemByProductOffer(Long productOfferId, Session session) {
		// Appends the offer filter to the item prefix; the trailing space in that prefix keeps
		// "and" separated. Matching rows are copied into an array, which is empty when nothing
		// matches.
		log.debug("get ItemName");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_ITEM_FOR_PRODUCT_OFFER;
			queryString += "and offerId=?";
			colParameter.add(productOfferId);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ItemServiceByProductOff[] productArr = new ItemServiceByProductOff[listData.size()];
			for (int i = 0; i < listData.size(); i++) {
				productArr[i] = (ItemServiceByProductOff) listData.get(i);
			}
			return productArr;
		} catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}
	
	public static ItemServiceByProduct[] getItemByProduct(String productCode, Session session) {
		// Matches productCode exactly and case-sensitively, unlike findByProductId, and copies the
		// rows into an array.
		log.debug("get ItemName");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_ITEM_FOR_PRODUCT;
			queryString += "and productCode=?";
			colParameter.add(productCode);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ItemServiceByProduct[] productArr = new ItemServiceByProduct[listData.size()];
			for (int i = 0; i < listData.size(); i++) {
				productArr[i] = (ItemServiceByProduct) listData.get(i);
			}
			return productArr;
		} catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}

	public static ProductOffer[] getProductOffertArrByBundle(Long bundleId,Session session) throws Exception {
		// Lists every offer tied to the bundle, whatever its status, ordered by offer name and
		// copied into an array.
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_OFFER_FOR_BUNDLE;
			queryString += "order by offerName";
			colParameter.add(bundleId);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ProductOffer[] ProductOffertArr = new ProductOffer[listData.size()];
			for (int i = 0; i < listData.size(); i++) {
				ProductOffertArr[i] = (ProductOffer) listData.get(i);
			}
			return ProductOffertArr;
		} catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}

	public static ProductByBundle[] getProductArrByBundle(Long bundleId,Session session) throws Exception {
		// Rows from the ProductByBundle mapping for one bundle, without ordering, returned as an
		// array.
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_FOR_BUNDLE;
			queryString += "and bundleId=?";
			colParameter.add(bundleId);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ProductByBundle[] ProductArr = new ProductByBundle[listData.size()];
			for (int i = 0; i < listData.size(); i++) {
				ProductArr[i] = (ProductByBundle) listData.get(i);
			}
			return ProductArr;
		} catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}
	
	public static ProductBundle findByProductBundleId(Long bundleId, String productCode, Session session){
		// Resolves the product code through findByProductId first. It returns null when the code
		// is unknown or when no bundle-product row links the two ids, and otherwise returns the
		// first such row.
		try{
			Query query = session.createQuery("from ProductBundle where bundleId=? and productId=?");
			query.setParameter(0, bundleId);
			Product product = findByProductId(productCode, session);
			if (product == null) {
				return null;
			}
			query.setParameter(1, product.getProductId());
			List lst = query.list();
			if(lst.size() <= 0) {
				return null;
			}
			return (ProductBundle) lst.get(0);
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
		
	}
	
	/**
	 * Day ra cay san pham vas cua 1 bundle
	 */
	public static Tree[] getListProductForBundle(Long offerId, Session session) {
		// Builds a three-level tree for one offer: an offer node "<offerId>B" at the root, a
		// telecom service node "<serviceId>T" beneath it, and product nodes keyed by the bare
		// product id. The query orders rows by offer, service and product, and a nested scan walks
		// runs of equal ids. For rows (5,1,10), (5,1,11), (5,2,12) the result is 5B, 1T, 10, 11,
		// 2T, 12. It returns an empty array when offerId is null or not positive.
		try{
			Tree product = null;
			List<Tree> lstProducts = new ArrayList<Tree>();
			
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER);

			if (offerId != null && offerId > 0) {
				sqlBuffer.append("AND po.offer_id = ? ");
				sqlBuffer.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
				Query query = session.createSQLQuery(sqlBuffer.toString());
				query.setParameter(0, offerId);
				List lst = query.list();
				int i = 0;
				int j = 0;
				int r = 0;
				while (i < lst.size()) {
					Object[] objsOffer = (Object[]) lst.get(i);
					if (objsOffer[0] != null) {
						// checkNodeExist stops duplicates: a service or product already in the
						// list is skipped, even if it first appeared under another parent.
						if (checkNodeExist(lstProducts, objsOffer[0].toString() + "B") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[0].toString()+"B");
							product.setNodeName(objsOffer[3].toString());
							product.setParentId("0");
							lstProducts.add(product);
						}
						if(checkNodeExist(lstProducts, objsOffer[1].toString()+"T")==0) {
							product = new Tree();
							product.setNodeId(objsOffer[1].toString()+"T");
							product.setNodeName(objsOffer[4].toString());
							product.setParentId(objsOffer[0].toString()+"B");
							lstProducts.add(product);
						}
						if(checkNodeExist(lstProducts, objsOffer[2].toString())==0) {
							product = new Tree();
							product.setNodeId(objsOffer[2].toString());
							product.setNodeName(objsOffer[5].toString());
							product.setParentId(objsOffer[1].toString()+"T");
							lstProducts.add(product);
						}
						// Column 0 holds the offer id and is parsed as a long, so it must hold
						// digits.
						Long bunID = Long.parseLong(objsOffer[0].toString());
						// j walks the following rows that share this offer id, and r looks ahead
						// within each run of equal service ids. Rows the look-ahead reaches are
						// visited again by j, and checkNodeExist keeps them from being added
						// twice.
						r = j = i + 1;
						if(j < lst.size()) {
							Object[] objsTel = (Object[]) lst.get(j);
							while(objsTel[0].toString().equals(bunID.toString())) {
								if(objsTel[1] != null) {
									if(checkNodeExist(lstProducts, objsTel[1].toString()+"T") == 0) {
										product = new Tree();
										product.setNodeId(objsTel[1].toString()+"T");
										product.setNodeName(objsTel[4].toString());
										product.setParentId(objsTel[0].toString()+"B");
										lstProducts.add(product);
									}
									if(checkNodeExist(lstProducts, objsTel[2].toString())==0) {
										product = new Tree();
										product.setNodeId(objsTel[2].toString());
										product.setNodeName(objsTel[5].toString());
										product.setParentId(objsTel[1].toString()+"T");
										lstProducts.add(product);
									}
									Long telID = Long.parseLong(objsTel[1].toString());
									r = j +1;
									if(r < lst.size()) {
										Object[] objsPro = (Object[]) lst.get(r);
										// The inner scan stops at the first row whose service id
										// differs, which relies on the ORDER BY keeping each
										// service's products contiguous.
										while(objsPro[1].toString().equals(telID.toString())) {
											if(objsPro[2]!=null && checkNodeExist(lstProducts, objsPro[2].toString())==0) {
												product = new Tree();
												product.setNodeId(objsPro[2].toString());
												product.setNodeName(objsPro[5].toString());
												product.setParentId(objsPro[1].toString()+"T");
												lstProducts.add(product);
											}
											if(++r >= lst.size()) break;
											objsPro = (Object[]) lst.get(r);
										}
									}
								}
								if(++j >= lst.size()) break;
								objsTel = (Object[]) lst.get(j);
							}
						}
						// The outer index jumps past all rows the scans consumed. In the example,
						// r ends at 3, equal to the row count, and the outer loop finishes.
						if(r > 0) {
							i = r;
						} else if(j > 0) {
							i = j;
						}
					}
				}
			}
			return lstProducts.toArray(new Tree[lstProducts.size()]);
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	public static Tree[] getListProductForBundle(Long offerId, Long type, Session session) {
		// Same walk and node ids as the two-argument overload. The type only chooses the query:
		// DB_PRE_PAID keeps even service types, anything else keeps odd ones. A null type throws
		// when equals is called on it.
		try{
			Tree product = null;
			List<Tree> lstProducts = new ArrayList<Tree>();
			
			StringBuffer sqlBuffer = new StringBuffer();
			if(type.equals(PMConstant.DB_PRE_PAID)){
				sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER_PRE);
			}else{
				sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER);
			}

			if (offerId != null && offerId > 0) {
				sqlBuffer.append("AND po.offer_id = ? ");
				sqlBuffer.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
				Query query = session.createSQLQuery(sqlBuffer.toString());
				query.setParameter(0, offerId);
				List lst = query.list();
				int i = 0;
				int j = 0;
				int r = 0;
				while (i < lst.size()) {
					Object[] objsOffer = (Object[]) lst.get(i);
					if (objsOffer[0] != null) {
						if (checkNodeExist(lstProducts, objsOffer[0].toString() + "B") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[0].toString()+"B");
							product.setNodeName(objsOffer[3].toString());
							product.setParentId("0");
							lstProducts.add(product);
						}
						if(checkNodeExist(lstProducts, objsOffer[1].toString()+"T")==0) {
							product = new Tree();
							product.setNodeId(objsOffer[1].toString()+"T");
							product.setNodeName(objsOffer[4].toString());
							product.setParentId(objsOffer[0].toString()+"B");
							lstProducts.add(product);
						}
						if(checkNodeExist(lstProducts, objsOffer[2].toString())==0) {
							product = new Tree();
							product.setNodeId(objsOffer[2].toString());
							product.setNodeName(objsOffer[5].toString());
							product.setParentId(objsOffer[1].toString()+"T");
							lstProducts.add(product);
						}
						Long bunID = Long.parseLong(objsOffer[0].toString());
						r = j = i + 1;
						if(j < lst.size()) {
							Object[] objsTel = (Object[]) lst.get(j);
							while(objsTel[0].toString().equals(bunID.toString())) {
								if(objsTel[1] != null) {
									if(checkNodeExist(lstProducts, objsTel[1].toString()+"T") == 0) {
										product = new Tree();
										product.setNodeId(objsTel[1].toString()+"T");
										product.setNodeName(objsTel[4].toString());
										product.setParentId(objsTel[0].toString()+"B");
										lstProducts.add(product);
									}
									if(checkNodeExist(lstProducts, objsTel[2].toString())==0) {
										product = new Tree();
										product.setNodeId(objsTel[2].toString());
										product.setNodeName(objsTel[5].toString());
										product.setParentId(objsTel[1].toString()+"T");
										lstProducts.add(product);
									}
									Long telID = Long.parseLong(objsTel[1].toString());
									r = j +1;
									if(r < lst.size()) {
										Object[] objsPro = (Object[]) lst.get(r);
										while(objsPro[1].toString().equals(telID.toString())) {
											if(objsPro[2]!=null && checkNodeExist(lstProducts, objsPro[2].toString())==0) {
												product = new Tree();
												product.setNodeId(objsPro[2].toString());
												product.setNodeName(objsPro[5].toString());
												product.setParentId(objsPro[1].toString()+"T");
												lstProducts.add(product);
											}
											if(++r >= lst.size()) break;
											objsPro = (Object[]) lst.get(r);
										}
									}
								}
								if(++j >= lst.size()) break;
								objsTel = (Object[]) lst.get(j);
							}
						}
						if(r > 0) {
							i = r;
						} else if(j > 0) {
							i = j;
						}
					}
				}
			}
			return lstProducts.toArray(new Tree[lstProducts.size()]);
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	public static Product[] getListProductInBundle(Long bundleId, Session session) {
		// Two steps: first the product ids linked to the bundle, then active products whose id is
		// in that set. It returns null if the first list is null, and an empty array when the
		// bundle has no products.
		log.debug("get getListProductInBundle");
		try {
			List colParameter = new ArrayList();
			String queryString = "select productId from ProductBundle where 1=1";
			queryString += " and bundleId =? ";
			colParameter.add(bundleId);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<Long> listData = queryObject.list();
			if(listData == null)
				return null;
			// an empty "in ()" list is not valid
			if(listData.isEmpty()){
				return new Product[0];
			}
			
			// The ids are Longs written as digits into a literal list, so ids 4 and 9 produce
			// "(4,9)", which is appended to the second query.
			String arrayProductId = "(";
			for (int i = 0; i < listData.size(); i++) {
				arrayProductId += listData.get(i).toString();
				if(i != listData.size() - 1){
					arrayProductId +=",";
				}else{
					arrayProductId +=")";
				}
			}
			// Only status 1 products survive. Inactive or missing ids drop out, so the array can
			// be shorter than the id list.
			queryString = "from Product where 1=1 and status=1";
			queryString += " and productId in " + arrayProductId;
			queryObject = session.createQuery(queryString);
			List<Product> listProduct = queryObject.list(); 
			return listProduct.toArray(new Product[listProduct.size()]);
		} catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}
	
	public static List<AttributeOffer> getListAtrrForOffer(Long offerId, Session session) {
		// Returns null for a null or non-positive offerId without querying; otherwise returns the
		// offer's attribute rows sorted by attribute name.
		log.debug("finding all TelecomService instances");
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_ATTRIBUTE_INCLUDE_OFFER);
			if(offerId == null || offerId <= 0)
				return null;
			sqlBuffer.append("AND offerId = ? order by attributeName");
			Query query = session.createQuery(sqlBuffer.toString());
			query.setParameter(0, offerId);
			List listData = query.list();
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	public static List<Product> getListProductByTelecomService(Long telecomServiceId, String serviceType, String productType,  Session session){
		try{
			List colParameter = new ArrayList();
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add(Long.valueOf(1L));
			String strHQL="from Product where 1=1 and status= ? and isConnected = ?";
			
			if(telecomServiceId != null){
				strHQL +="and telecomServiceId=? ";
				colParameter.add(telecomServiceId);
			}
			if(serviceType != null){
				if(serviceType.equals("Pre")){
					strHQL +="and MOD(serviceTypeId,2) = 0";
				}
				if(serviceType.equals("Post")){
					strHQL +="and MOD(serviceTypeId,2) = 1";
				}
			}
				
			if(productType != null && !productType.equals("")) {
				if(productType.equalsIgnoreCase("I") || productType.equalsIgnoreCase("P")){
					strHQL +="and productType=? ";
					colParameter.add(productType.toUpperCase());
				}
			}
			Query queryObject = session.createQuery(strHQL);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<Product> listData = queryObject.list();
			return listData;
		}catch(RuntimeException re){
			return null;
		}
		
	}
	
	private static int checkNodeExist(List<Tree> lstProducts,String NodeId) {
		// Linear scan returning 1 when a node with that id is present and 0 otherwise, which makes
		// the tree builders quadratic in node count.
		for(int i =0; i< lstProducts.size(); i++) {
			if(lstProducts.get(i).getNodeId().equals(NodeId)){
				return 1;
			}
		}
		return 0;
	}
	
	/**
	 * lay tat ca cac nhom cha con
	 * @param session
	 * @return
	 */
	public static List<Groups> getAllGroup(Session session) {
		// Active groups as the raw query list. Any exception, checked or not, yields null without
		// logging.
		log.debug("finding all TelecomService instances");
		try {
			String queryString = "from Groups where status=1";
			Query queryObject = session.createQuery(queryString);
			return queryObject.list();
		} catch (Exception re) {
			return null;
		}
		
	}
	
	public static List<Tree> getTreeForGroup(Session session) throws Exception{
		// One node per offer of type Constant.OFFER_GROUP with status Constant.STATUS_USE. The
		// parent id is set to the offer code, not to a fixed root, so the hierarchy comes from
		// offer codes.
		try {
			List colParameter = new ArrayList();
			String queryString = "FROM ProductOffer where offerTypeId =? and status = ?";
			colParameter.add(Constant.OFFER_GROUP);
			colParameter.add(Constant.STATUS_USE);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<ProductOffer> lstPro = queryObject.list();
			Tree tree = null;
			List<Tree> lstProduct = new ArrayList<Tree>();
			if(lstPro != null && lstPro.size() >0){
				for (ProductOffer b : lstPro) {
					tree = new Tree();
					tree.setNodeId(b.getOfferId().toString());
					tree.setNodeName(b.getOfferName());
					tree.setParentId(b.getOfferCode());
					lstProduct.add(tree);
				}
			}
			return lstProduct;
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	public static List<ProductOffer> getListProductOffertByGroup(Long groupId,Session session) throws Exception {
		log.debug("get ProductName");
		// Offers of the group offer type belonging to groupId, with no status filter. Any runtime
		// failure returns null.
		try {
			List colParameter = new ArrayList();
			String queryString = "FROM ProductOffer where offerTypeId =? and groupId=? ";
			colParameter.add(Constant.OFFER_GROUP);
			colParameter.add(groupId);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list(); 
			return listData;
		} catch (RuntimeException re) {
			return null;
        }
		
	}
	
	/**
	 * Load cac san pham set cau hinh trong PRODUCT va RELATION_PRODUCT
	 * @param offerId
	 * @param session
	 * @return
	 */
	public static List<Tree> getListProductForGroup(Long offerId, Session session) {
		// Same three-level walk as getListProductForBundle, over product_group and groups instead
		// of bundles. Root nodes still use the "B" suffix, and the group code in column 8 is not
		// read. It returns the list itself rather than an array.
		try{
			List<Tree> lstProducts = new ArrayList<Tree>();
			
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_PRODUCTGROUP_FOR_OFFER);

			if (offerId != null && offerId > 0) {
				sqlBuffer.append("AND po.offer_id = ? ");
				sqlBuffer.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
				Query query = session.createSQLQuery(sqlBuffer.toString());
				query.setParameter(0, offerId);
				List lst = query.list();
				int i = 0;
				int j = 0;
				int r = 0;
				Tree product = null;
				while (i < lst.size()) {
					Object[] objsOffer = (Object[]) lst.get(i);
					if (objsOffer[0] != null) {
						if (checkNodeExist(lstProducts, objsOffer[0].toString() + "B") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[0].toString()+"B");
							product.setNodeName(objsOffer[3].toString());
							product.setParentId("0");
							lstProducts.add(product);
						}
						if(checkNodeExist(lstProducts, objsOffer[1].toString()+"T")==0) {
							product = new Tree();
							product.setNodeId(objsOffer[1].toString()+"T");
							product.setNodeName(objsOffer[4].toString());
							product.setParentId(objsOffer[0].toString()+"B");
							lstProducts.add(product);
						}
						if(checkNodeExist(lstProducts, objsOffer[2].toString())==0) {
							product = new Tree();
							product.setNodeId(objsOffer[2].toString());
							product.setNodeName(objsOffer[5].toString());
							product.setParentId(objsOffer[1].toString()+"T");
							lstProducts.add(product);
						}
						Long bunID = Long.parseLong(objsOffer[0].toString());
						r = j = i + 1;
						if(j < lst.size()) {
							Object[] objsTel = (Object[]) lst.get(j);
							while(objsTel[0].toString().equals(bunID.toString())) {
								if(objsTel[1] != null) {
									if(checkNodeExist(lstProducts, objsTel[1].toString()+"T") == 0) {
										product = new Tree();
										product.setNodeId(objsTel[1].toString()+"T");
										product.setNodeName(objsTel[4].toString());
										product.setParentId(objsTel[0].toString()+"B");
										lstProducts.add(product);
									}
									if(checkNodeExist(lstProducts, objsTel[2].toString())==0) {
										product = new Tree();
										product.setNodeId(objsTel[2].toString());
										product.setNodeName(objsTel[5].toString());
										product.setParentId(objsTel[1].toString()+"T");
										lstProducts.add(product);
									}
									Long telID = Long.parseLong(objsTel[1].toString());
									r = j +1;
									if(r < lst.size()) {
										Object[] objsPro = (Object[]) lst.get(r);
										while(objsPro[1].toString().equals(telID.toString())) {
											if(objsPro[2]!=null && checkNodeExist(lstProducts, objsPro[2].toString())==0) {
												product = new Tree();
												product.setNodeId(objsPro[2].toString());
												product.setNodeName(objsPro[5].toString());
												product.setParentId(objsPro[1].toString()+"T");
												lstProducts.add(product);
											}
											if(++r >= lst.size()) break;
											objsPro = (Object[]) lst.get(r);
										}
									}
								}
								if(++j >= lst.size()) break;
								objsTel = (Object[]) lst.get(j);
							}
						}
						if(r > 0) {
							i = r;
						} else if(j > 0) {
							i = j;
						}
					}
				}
			}
			return lstProducts;
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	/**
	 * Lay ve cac ban ghi set cau hinh cho GROUP, lay tat ca truong set cau hinh o bang trung gian
	 * @param groupId
	 * @param session
	 * @return
	 * @throws Exception
	 */
	public static List<ProductByGroup> getListProductByGroup(Long groupId,Session session) throws Exception {
		// All mapping rows for the group, as the raw list. Any exception returns null.
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();
			String queryString = "FROM ProductByGroup WHERE 1=1";
			queryString += " and groupId=?";
			colParameter.add(groupId);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			return listData;
		} catch (Exception re) {
			return null;
        }
	}
	
	/**
	 * lay tat ca cac bien cua nhom
	 * @param groupId
	 * @param session
	 * @return
	 */
	public static List<GroupFeatureView> getListAtrrForGroup(Long groupId, Session session) {
		// Returns null for a null or non-positive groupId, and also when the query fails;
		// otherwise it returns the group's feature view rows.
		log.debug("finding all TelecomService instances");
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from GroupFeatureView where 1=1 ");
			if(groupId == null || groupId <= 0)
				return null;
			sqlBuffer.append("AND groupId = ? ");
			Query query = session.createQuery(sqlBuffer.toString());
			query.setParameter(0, groupId);
			List listData = query.list();
			return listData;
		} catch (Exception re) {
			return null;
		}
	}
	
	public static Product getProductInGroup(String productCode, Long groupId, Session session) {
		// Finds the ProductGroup row for this product and group, then the active product tied to
		// it by a Constant.RELATION_CHANGE relation, and returns the first such product. Blank or
		// null inputs, an unknown product code, no match and any exception all give null.
		try{
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			if(productCode == null || productCode.equals("") || groupId == null || groupId <=0)
				return null;
			Query query = session.createQuery(sqlBuffer.toString());
			query.setParameter(0, Constant.STATUS_ACTIVE);
			Product product = findByProductId(productCode, session);
			if (product == null) {
				return null;
			}
			query.setParameter(1, product.getProductId());
			query.setParameter(2, groupId);
			// Parameters are bound in the query's order: status, product id, group id, relation
			// type.
			query.setParameter(3, Constant.RELATION_CHANGE);
			List listData = query.list();
			if(listData != null && listData.size() > 0){
				return (Product) listData.get(0);
			}else{
				return null;
			}
			
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * lay ve SP/goi trong nhom 
	 * @param productCode
	 * @param groupId
	 * @param session
	 * @return
	 */
	public static Product getProductInGroupForProduct(String productCode, Long groupId, Session session) {
		// Same query, guards and return values as getProductInGroup.
		try{
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			if(productCode == null || productCode.equals("") || groupId == null || groupId <=0)
				return null;
			Query query = session.createQuery(sqlBuffer.toString());
			query.setParameter(0, Constant.STATUS_ACTIVE);
			Product product = findByProductId(productCode, session);
			if (product == null) {
				return null;
			}
			query.setParameter(1, product.getProductId());
			query.setParameter(2, groupId);
			query.setParameter(3, Constant.RELATION_CHANGE);
			List listData = query.list();
			if(listData != null && listData.size() > 0){
				return (Product) listData.get(0);
			}else{
				return null;
			}
			
		} catch (Exception re) {
			return null;
		}
	}
	
	public static Product getProductOutGroupForProduct(String productCode, Long groupId, Session session) {
		// Differs from the two methods above only in its guard: groupId is not checked and is
		// bound as given, so a null or zero groupId still reaches the query.
		try{
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			if(productCode == null || productCode.equals(""))
				return null;
			Query query = session.createQuery(sqlBuffer.toString());
			query.setParameter(0, Constant.STATUS_ACTIVE);
			Product product = findByProductId(productCode, session);
			if (product == null) {
				return null;
			}
			query.setParameter(1, product.getProductId());
			query.setParameter(2, groupId);
			query.setParameter(3, Constant.RELATION_CHANGE);
			List listData = query.list();
			if(listData != null && listData.size() > 0){
				return (Product) listData.get(0);
			}else{
				return null;
			}
			
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Lay ten bien theo ma bien
	 * @param attrCode
	 * @param session
	 * @return
	 */
	public static String findAttrNameByAttrCode(String attrCode, Session session) {
		// Returns the name of the first attribute with that exact code. No match throws
		// IndexOutOfBoundsException, which is caught, as is any other exception, and turned into
		// null.
		try{
			List colParameter = new ArrayList();
			String queryString = "Select attributeName from Attribute where 1=1";
			queryString += "and attributeCode =? ";
			colParameter.add(attrCode);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			String result = (String) listData.get(0);
			return result;
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Lay ten bien va theo ID bien
	 * @param id
	 * @param session
	 * @return
	 */
	public static String findAttrNameByAttrId(Long id, Session session) {
		 log.debug("getting Attribute instance with id: " + id);
	        // Primary-key load of the attribute, returning its name, or null when it is missing or
	        // the load fails.
	        try {
	        	Attribute instance = (Attribute) session.get("com.jalrolix.pm.database.BO.Attribute", id);
	        	if (instance == null) {
					return null;
				}
	            return instance.getAttributeName();
	        } catch (Exception re) {
	            return null;
	        }
	}
	
	public static Groups findGroupByGroupId(Long id, Session session) {
		 // Primary-key load returning the Groups entity, or null on absence or any exception.
		 log.debug("getting Attribute instance with id: " + id);
	        try {
	        	Groups instance = (Groups) session.get("com.jalrolix.pm.database.BO.Groups", id);
	        	if (instance == null) {
					return null;
				}
	            return instance;
	        } catch (Exception re) {
	            return null;
	        }
	}
	
	public static String findGroupNameByGroupId(Long id, Session session) {
		 // Same load as findGroupByGroupId, but returns only the group name.
		 log.debug("getting Attribute instance with id: " + id);
	        try {
	        	Groups instance = (Groups) session.get("com.jalrolix.pm.database.BO.Groups", id);
	        	if (instance == null) {
					return null;
				}
	            return instance.getName();
	        } catch (Exception re) {
	            return null;
	        }
	}
	
	public static List<ProductVasFeature> getListParamForProduct(String productCode, Session session) {
		// Lists the VAS (type "I") related to an active main product (type "P"), each carrying its
		// attribute list. It returns an empty list for a blank code and null for a code
		// findByProductId cannot resolve.
		try{
			List<ProductVasFeature> lstVas = new ArrayList<ProductVasFeature>();
			
			StringBuffer sqlBuffer = new StringBuffer();
			// Column indexes used below: 0 product id, 1 service, 2 service type, 3 name, 4 code,
			// 9 product type, 10 option type, 11 attr id, 12 attr order, 13 default value, 14 and
			// 15 connection flags, 16 and 17 attribute code and name. The (+) outer joins keep a
			// VAS that has no features, with a null attr id.
			String SQL_SELECT_PARAM_FOR_PRODUCT = 
					"select A.*,g.ATTRIBUTE_CODE,g.ATTRIBUTE_NAME from ("
					+ "select p2.PRODUCT_ID,p2.telecom_service_id,p2.SERVICE_TYPE_ID,p2.PRODUCT_NAME,p2.PRODUCT_CODE "
					+ ",p2.CREATE_DATE,p2.EFFECT_DATE,p2.EXPIRE_DATE,p2.STATUS,p2.PRODUCT_TYPE "
					+ ",rp.option_type_id,pf.attr_id,pf.ATTR_ORDER,pf.defaule_Value, rp.IS_CONNECTED,rp.cm_Connected "
					+ "from PRODUCT.relation_product rp,PRODUCT.product p1,PRODUCT.product p2, PRODUCT.product_feature pf "
					+ "where rp.main_product_id = p1.product_id and rp.relation_product_id = p2.product_id "
					+ "and p1.product_type = 'P' and p2.product_type = 'I' and p1.status='1' and p2.status='1' "
					+ "and p2.product_id =pf.product_id(+) AND p1.product_id = ?"
					+ ") A ,PRODUCT.ATTRIBUTE g where g.attr_id(+)=A.attr_id ";
			sqlBuffer.append(SQL_SELECT_PARAM_FOR_PRODUCT);

			if (productCode == null || productCode.equals("")) {
				return lstVas;
			}
			// Ordering by product id is what makes each VAS's rows contiguous, and the grouping
			// loop depends on it.
			sqlBuffer.append("order by A.product_id,A.attr_id ");
			Query query = session.createSQLQuery(sqlBuffer.toString());
			Product product = findByProductId(productCode, session);
			if (product != null) {
				query.setParameter(0, product.getProductId());
			}else{
				return null;
			}
			List lst = query.list();
			int i = 0;
			int j = 0;
			ProductVasFeature productVasFeature = null;
			// Each run of rows with the same product id becomes one ProductVasFeature. For rows
			// (7, attr 1), (7, attr 2), (8, no attr), the result is VAS 7 with two attributes and
			// VAS 8 with none.
			while (i < lst.size()) {
				Object[] objsVas = (Object[]) lst.get(i);
				productVasFeature = new ProductVasFeature();
				if (objsVas[0] != null)
					productVasFeature.setVasId(Long.parseLong(objsVas[0].toString()));
				if (objsVas[1] != null)
					productVasFeature.setTelecomServiceId(Long.parseLong(objsVas[1].toString()));
				if (objsVas[2] != null)
					productVasFeature.setServiceTypeId(Long.parseLong(objsVas[2].toString()));
				if (objsVas[3] != null)
					productVasFeature.setVasName(objsVas[3].toString());
				if (objsVas[4] != null)
					productVasFeature.setVasCode(objsVas[4].toString());
				if (objsVas[9] != null)
					productVasFeature.setProductType(objsVas[9].toString());
				if(objsVas[10] != null)
					productVasFeature.setOption_type_id(Long.parseLong(objsVas[10].toString()));
				if(objsVas[14] != null)
					productVasFeature.setIsConnected(Long.parseLong(objsVas[14].toString()));
				if(objsVas[15] != null)
					productVasFeature.setCmConnected(Long.parseLong(objsVas[15].toString()));
				Long vasID = Long.parseLong(objsVas[0].toString());
				j = i;
				if (j < lst.size()) {
					List<AttributeOrd> lstAttributeOrd = new ArrayList<AttributeOrd>();
					AttributeOrd attributeOrd = null;
					Object[] objsParam = (Object[]) lst.get(j);
					// Rows whose attr id is null add no AttributeOrd. A VAS with no feature rows
					// therefore keeps its attribute list unset instead of getting an empty one.
					while (objsParam[0].toString().equals(vasID.toString()) && j < lst.size()) {
						attributeOrd = new AttributeOrd();
						if (objsParam[11] != null){
							attributeOrd.setAttrId(Long.parseLong(objsParam[11].toString()));
							if(objsParam[16] != null)
								attributeOrd.setAttributeCode(objsParam[16].toString());
							if(objsParam[17] != null)
								attributeOrd.setAttributeName(objsParam[17].toString());
							if (objsParam[12] != null)
								attributeOrd.setAttrOrder(Long.parseLong(objsParam[12].toString()));
							if (objsParam[13] != null)
								attributeOrd.setDefauleValue(objsParam[13].toString());
							lstAttributeOrd.add(attributeOrd);	
						}
						j++; 
						if (j < lst.size())
							objsParam = (Object[]) lst.get(j);
					}
					if(lstAttributeOrd.size()>0)
						productVasFeature.setLstAttribute(lstAttributeOrd);
					lstVas.add(productVasFeature);
					// After the inner loop j points at the first row of the next VAS, so the outer
					// index resumes there.
					if (j > 0)
						i = j;
				}
			}
			return lstVas;
		} catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
	}
	
	
	
	/**BEGIN: Lay gia cuoc tu Offer va vas */
	
	public static List<PricePlan> getListPricePlanByOfferId(Long offerId, Session session){
		// Active price plans linked to the offer whose link has no expiry or expires today or
		// later.
		try {
			String sql = " from PricePlan where status = ? and pricePlanId in (Select pricePlanId from ProductOfferPp where productOfferId = ? and (expireDate is null or expireDate >= trunc(sysdate)))";
			
			List colParams = new ArrayList();
			colParams.add(Constant.STATUS_ACTIVE);
			colParams.add(offerId);
			
			
			Query query = session.createQuery(sql);
			if (colParams != null && colParams.size() > 0) {
				for (int i = 0; i < colParams.size(); i++) {
					query.setParameter(i, colParams.get(i));
				}
			}
			return query.list();
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	public static List<PricePlan> getListPricePlanByOfferCode(String offerCode, Session session){
		// Active plans linked to any offer with that offer code. Unlike the by-id variant, the
		// link's expiry date is not checked.
		try {
			String sql = " from PricePlan where status = ? and pricePlanId in (Select pricePlanId from ProductOfferPp where productOfferId in (select offerId from ProductOffer where offerCode=?))";
			
			List colParams = new ArrayList();
			colParams.add(Constant.STATUS_ACTIVE);
			colParams.add(offerCode);
			
			
			Query query = session.createQuery(sql);
			if (colParams != null && colParams.size() > 0) {
				for (int i = 0; i < colParams.size(); i++) {
					query.setParameter(i, colParams.get(i));
				}
			}
			return query.list();
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	public static List<PricePlan> getListPricePlanByVasId(String productCode, String vasCode, Session session){
		// Active, unexpired plans attached to the relation row that links the main product to the
		// VAS. It returns null when either code fails to resolve through findByProductId.
		try {
			String sql = " from PricePlan where status = ? and pricePlanId in (Select pricePlanId from RelationProductPp ";
			sql += "where relationProductId = (select relProductId from RelationProduct where mainProductId=? and relationProductId=?) and (expireDate is null or expireDate >= trunc(sysdate)))";
			List colParams = new ArrayList();
			colParams.add(Constant.STATUS_ACTIVE);
			Product product = findByProductId(productCode, session);
			if (product == null) {
				return null;
			}
			colParams.add(product.getProductId());
			Product vas = findByProductId(vasCode, session);
			if (vas == null) {
				return null;
			}
			colParams.add(vas.getProductId());
			Query query = session.createQuery(sql);
			if (colParams != null && colParams.size() > 0) {
				for (int i = 0; i < colParams.size(); i++) {
					query.setParameter(i, colParams.get(i));
				}
			}
			return query.list();
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	
	/**END: Lay gia cuoc tu Offer va vas */
	
	/**BEGIN: Lay SP the occation hoac cac cai lien quan khac tu product va relation product */
	
	public static List<Product> getListProductAlter(String productCode, Session session){
		// Active products linked from this product by Constant.RELATION_ALTER relations of type
		// "V". Each one that has feature views gets them attached. It returns null when the
		// product code is unknown.
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from Product where status=? and productId in ";
			queryString += "(select relationProductId from RelationProduct where 1=1 ";
			queryString += "and product_type = ? and relationTypeId=? and mainProductId =?)";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add("V");
			colParameter.add(Constant.RELATION_ALTER);
			Product product1 = findByProductId(productCode, session);
			if (product1 == null) {
				return null;
			}
			colParameter.add(product1.getProductId());
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list(); 
			if(listData != null && listData.size() > 0){
				for (int j = 0; j < listData.size(); j++) {
					Product product = (Product) listData.get(j);
					String productRe = product.getProductCode();
					// Passes a product code back into getProductFeature, which resolves the
					// product by code again, so there is one extra lookup per related product.
					List<ProductFeatureView> lstProductFeature = getProductFeature(productRe, session);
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
	
	public static List<ProductOffer> getListOfferAlter(Long offerId, Long changeMethod, Session session){
		// Active offers reachable from offerId by Constant.RELATION_ALTER relations of type "O"
		// whose changeMethod equals the argument or is '0'. Each one that has feature views gets
		// them attached.
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from ProductOffer where status=? and offerId in ";
			queryString += "(select relationProductId from RelationProduct where 1=1 ";
			queryString += "and product_type = ? and relationTypeId=? and mainProductId =? and (changeMethod = ? or changeMethod = '0'))";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add("O");
			colParameter.add(Constant.RELATION_ALTER);
			colParameter.add(offerId);
			colParameter.add(changeMethod);
			
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list(); 
			if(listData != null && listData.size() > 0){
				for (int j = 0; j < listData.size(); j++) {
					ProductOffer productOffer = (ProductOffer) listData.get(j);
					List<ProductOfferFeatureView> lstProductOfferFeature = getProductOfferFeature(productOffer.getOfferId(), session);
					if (lstProductOfferFeature != null && lstProductOfferFeature.size() > 0) {
						productOffer.setLstProductOfferFeatureView(lstProductOfferFeature);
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
	 * Lay gia tri terminateContract cua quan he chuyen doi giua 2 offer
	 * @param offerId
	 * @param relOfferId
	 * @param session
	 * @return
	 */
	public static Long IsReActiveWhenChangeProduct(Long offerId, Long relOfferId, Session session){
		// Returns the terminateContract value of the first "O" alter relation from offerId to
		// relOfferId, or null when no such relation exists.
		log.debug("get getContractState");
		try {
			List<RelationProduct> lstRelationProduct = new ArrayList<RelationProduct>();
			String sql = " from RelationProduct where productType = ? and relationTypeId = ? and mainProductId = ? and relationProductId = ?";
			List lstParam = new ArrayList();
			lstParam.add("O");
			lstParam.add(Constant.RELATION_ALTER);
			lstParam.add(offerId);
			lstParam.add(relOfferId);
			Query query = session.createQuery(sql);
			for (int i = 0; i < lstParam.size(); i++) {
				query.setParameter(i, lstParam.get(i));
			}
			lstRelationProduct = query.list();
			if (lstRelationProduct == null || lstRelationProduct.size() <= 0) {
				return null;
			}
			return lstRelationProduct.get(0).getTerminateContract();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**END: Lay SP the occation hoac cac cai lien quan khac tu product & relation product */
	
	/**BEGIN: Lay thong tin bien tu yeu cau troi ve */
	
	public static List<ProductFeatureView> getProductFeature(String productCode, Session session){
		log.debug("get Bundle");
		try {
			// Feature view rows for a product found by code, case-insensitively. It returns null
			// when the code is unknown.
			Product product = findByProductId(productCode, session);
			if (product == null) {
				return null;
			}
			List colParameter = new ArrayList();
			String queryString = "from ProductFeatureView where productId=?";
			Query queryObject = session.createQuery(queryString);
			colParameter.add(product.getProductId());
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
	
	public static List<ProductOfferFeatureView> getProductOfferFeature(Long offerId, Session session){
		log.debug("get Bundle");
		// Every feature view row for the offer, with no status or expiry filter; compare
		// getAttributeParam, which adds both.
		try {
			List colParameter = new ArrayList();
			String queryString = "from ProductOfferFeatureView where offerId=?";
			Query queryObject = session.createQuery(queryString);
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
	
	/**END: Lay thong tin bien tu yeu cau troi ve */
	
	/**BEGIN: Lay thong tin chon DV ko dc dki tren 1 DT */
	public static List<List> getExcludeVasByProductCode(String productCode, Session session) throws Exception {
		// Loads the product's VAS list with the same query and grouping as getListParamForProduct,
		// then splits it into lists of VAS joined by exclusion relations. It returns null when the
		// code is blank or unknown or no VAS is found. Each inner list holds VAS that exclude one
		// another directly or through a chain.
		try {
			List<ProductVasFeature> lstProduct = new ArrayList<ProductVasFeature>();
			
			StringBuffer sqlBuffer = new StringBuffer();
			String SQL_SELECT_PARAM_FOR_PRODUCT = 
					"select A.*,g.ATTRIBUTE_CODE,g.ATTRIBUTE_NAME from ("
					+ "select p2.PRODUCT_ID,p2.telecom_service_id,p2.SERVICE_TYPE_ID,p2.PRODUCT_NAME,p2.PRODUCT_CODE "
					+ ",p2.CREATE_DATE,p2.EFFECT_DATE,p2.EXPIRE_DATE,p2.STATUS,p2.PRODUCT_TYPE "
					+ ",rp.option_type_id,pf.attr_id,pf.ATTR_ORDER,pf.defaule_Value, rp.IS_CONNECTED,rp.cm_Connected "
					+ "from PRODUCT.relation_product rp,PRODUCT.product p1,PRODUCT.product p2, PRODUCT.product_feature pf "
					+ "where rp.main_product_id = p1.product_id and rp.relation_product_id = p2.product_id "
					+ "and p1.product_type = 'P' and p2.product_type = 'I' and p1.status='1' and p2.status='1' "
					+ "and p2.product_id =pf.product_id(+) AND p1.product_id = ?"
					+ ") A ,PRODUCT.ATTRIBUTE g where g.attr_id(+)=A.attr_id ";
			sqlBuffer.append(SQL_SELECT_PARAM_FOR_PRODUCT);

			if (productCode != null && !productCode.equals("")) {
				sqlBuffer.append("order by A.product_id,A.attr_id ");
				Query query = session.createSQLQuery(sqlBuffer.toString());
				Product product = findByProductId(productCode, session);
				if (product != null) {
					query.setParameter(0, product.getProductId());
				}else{
					return null;
				}
				List lst = query.list();
				int i = 0;
				int j = 0;
				ProductVasFeature productVasFeature = null;
				while (i < lst.size()) {
					Object[] objsVas = (Object[]) lst.get(i);
					productVasFeature = new ProductVasFeature();
					if (objsVas[0] != null)
						productVasFeature.setVasId(Long.parseLong(objsVas[0].toString()));
					if (objsVas[1] != null)
						productVasFeature.setTelecomServiceId(Long.parseLong(objsVas[1].toString()));
					if (objsVas[2] != null)
						productVasFeature.setServiceTypeId(Long.parseLong(objsVas[2].toString()));
					if (objsVas[3] != null)
						productVasFeature.setVasName(objsVas[3].toString());
					if (objsVas[4] != null)
						productVasFeature.setVasCode(objsVas[4].toString());
					if (objsVas[9] != null)
						productVasFeature.setProductType(objsVas[9].toString());
					if(objsVas[10] != null)
						productVasFeature.setOption_type_id(Long.parseLong(objsVas[10].toString()));
					if(objsVas[14] != null)
						productVasFeature.setIsConnected(Long.parseLong(objsVas[14].toString()));
					if(objsVas[15] != null)
						productVasFeature.setCmConnected(Long.parseLong(objsVas[15].toString()));
					Long vasID = Long.parseLong(objsVas[0].toString());
					j = i;
					if (j < lst.size()) {
						List<AttributeOrd> lstAttributeOrd = new ArrayList<AttributeOrd>();
						AttributeOrd attributeOrd = null;
						Object[] objsParam = (Object[]) lst.get(j);
						while (objsParam[0].toString().equals(vasID.toString()) && j < lst.size()) {
							attributeOrd = new AttributeOrd();
							if (objsParam[11] != null){
								attributeOrd.setAttrId(Long.parseLong(objsParam[11].toString()));
								if(objsParam[16] != null)
									attributeOrd.setAttributeCode(objsParam[16].toString());
								if(objsParam[17] != null)
									attributeOrd.setAttributeName(objsParam[17].toString());
								if (objsParam[12] != null)
									attributeOrd.setAttrOrder(Long.parseLong(objsParam[12].toString()));
								if (objsParam[13] != null)
									attributeOrd.setDefauleValue(objsParam[13].toString());
								lstAttributeOrd.add(attributeOrd);	
							}
							j++; 
							if (j < lst.size())
								objsParam = (Object[]) lst.get(j);
						}
						if(lstAttributeOrd.size()>0)
							productVasFeature.setLstAttribute(lstAttributeOrd);
						lstProduct.add(productVasFeature);
						if (j > 0)
							i = j;
					}
				}
			}
			if(lstProduct == null || lstProduct.size() <= 0)
				return null;
			
			List standList = new ArrayList();
			
			// The relations are those of type "V" and Constant.RELATION_EXCLUDE among "I" products
			// that share the service type of the given product.
			List lstVasExcludeRelation = getAllVasRelation(productCode, "V", Constant.RELATION_EXCLUDE, session);
			if (lstVasExcludeRelation != null && lstVasExcludeRelation.size() > 0) {
				ProductVasFeature productVasFeature = null;
				// Each pass takes the first remaining VAS and lets the recursion pull in
				// everything linked to it. With VAS A, B, C and one relation A-B, the result is
				// [[A, B], [C]].
				while (!lstProduct.isEmpty()){
					List lst = new ArrayList();
					productVasFeature = lstProduct.remove(0);
					
					getRecursionExcludeVas(lst, productVasFeature, lstProduct, lstVasExcludeRelation);
					standList.add(lst);
				}
			} else {
				// When no exclusion relations exist, every VAS stands alone in a one-element list.
				for (int i = 0; i < lstProduct.size(); i++) {
					List lst = new ArrayList();
					lst.add(lstProduct.get(i));
					standList.add(lst);
				}
			}
			return standList;
			
		} catch (Exception re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Gom de quy cac VAS loai tru lan nhau vao cung danh sach lst
	 */
	public static void getRecursionExcludeVas(List lst, ProductVasFeature productVasFeature,
			List<ProductVasFeature> lstProduct, List lstVasExcludeRelation) {
		// Adds the VAS to lst, then for each relation touching it, removes the VAS at the other
		// end from lstProduct, removes the relation, and recurses from that VAS. Both lstProduct
		// and lstVasExcludeRelation are changed in place, and getExcludeVasByProductCode relies on
		// that to end its loop.
		lst.add(productVasFeature);
		if (lstProduct.size() > 0){
			// Both loops run backwards and re-check their index because the recursive calls shrink
			// the same lists while these loops are still walking them.
			for (int i = lstVasExcludeRelation.size() - 1; i >= 0; i--) {
				if (i < lstVasExcludeRelation.size()) {
					VasRelationProductView vasRelationProduct = (VasRelationProductView) lstVasExcludeRelation.get(i);
					if(vasRelationProduct.getMainProductId().equals(productVasFeature.getVasId()) 
							|| vasRelationProduct.getRelationProductId().equals(productVasFeature.getVasId())){
						for (int j = lstProduct.size() - 1; j >= 0; j--) {
							if(j < lstProduct.size()){
								if(vasRelationProduct.getMainProductId().equals(lstProduct.get(j).getVasId()) 
										|| vasRelationProduct.getRelationProductId().equals(lstProduct.get(j).getVasId())){
									// The current VAS was removed from lstProduct before this
									// call, so only the relation's other end can match here.
									ProductVasFeature productVas = lstProduct.remove(j);
									lstVasExcludeRelation.remove(i);
									getRecursionExcludeVas(lst, productVas, lstProduct, lstVasExcludeRelation);
								}
							}
						}
					}
				}
			}
		}
	}
	/**END: Lay thong tin chon DV ko dc dki tren 1 DT */

	public static List getVasExclude(String type,String serviceType) throws IOException{
		try {
			// Reads a count key and then numbered keys from the properties resource. For type
			// "GPRS" with "PRE", a count of 2 in PRE_GPR_Count yields the values of PREG_0 and
			// PREG_1. Type "BH_AP" ignores serviceType, and an unrecognised type gives an empty
			// list. Any exception, including a missing resource or a null argument, prints the
			// trace and returns null.
			InputStream fis = PMAPI.class.getResourceAsStream(VAS_CODE_CONFIG);
			Properties properties = new Properties();
			properties.load(fis);
			fis.close();
			List lstVas = new ArrayList();
			if(type.equals("GPRS")){
				if(serviceType.equals("PRE")){
					String GStr = properties.getProperty("PRE_GPR_Count");
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						// A numbered key that is absent still adds a null entry, so the list
						// length always equals the count.
						for(int i=0;i<Gcount;i++){
							lstVas.add(properties.getProperty("PREG_"+i));
						}
					}
				}
				if(serviceType.equals("POS")){
					String GStr = properties.getProperty("POS_GPR_Count");
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						for(int i=0;i<Gcount;i++){
							lstVas.add(properties.getProperty("POSG_"+i));
						}
					}
				}
			}
			if(type.equals("G1")){
				if(serviceType.equals("PRE")){
					String GStr = properties.getProperty("PRE_G1_Count");
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						for(int i=0;i<Gcount;i++){
							lstVas.add(properties.getProperty("PRE_G1_"+i));
						}
					}
				}
				if(serviceType.equals("POS")){
					String GStr = properties.getProperty("POS_G1_Count");
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						for(int i=0;i<Gcount;i++){
							lstVas.add(properties.getProperty("POS_G1_"+i));
						}
					}
				}
			}
			if(type.equals("BH_AP")){
				String GStr = properties.getProperty("POS_AP_BH_Count");
				if (GStr != null && !"".equals(GStr.trim())) {
					Long Gcount = Long.parseLong(GStr.trim());
					for(int i=0;i<Gcount;i++){
						lstVas.add(properties.getProperty("POS_AP_BH_"+i));
					}
				}
			}
			return lstVas;
		} catch (Exception ex) {
		ex.printStackTrace();
		return null;
		}
	}
	public static List<List> getVasExclude() throws Exception {
		try {
			// Builds lists of VAS codes from the properties resource through two levels of keys.
			// Any exception prints the trace and returns null, while missing or blank top-level
			// keys give an empty list.
			InputStream fis = PMAPI.class.getResourceAsStream(VAS_CODE_CONFIG);
			Properties properties = new Properties();
			properties.load(fis);
			fis.close();
			if (properties == null) {
				return null;
			}
			List lst = new ArrayList();
			String exclude_group = properties.getProperty("exclude_group");
			String regex = properties.getProperty("regex");
			if (exclude_group == null || "".equals(exclude_group.trim()) || regex == null) {
				return lst;
			}
			// The separator comes from the "regex" property and is used as a regular expression,
			// so characters such as "|" or "." must be escaped in the file.
			String[] groups = exclude_group.split(regex);
			if (groups == null || groups.length <= 0) {
				return lst;
			}
			String vas_group = null;
			String vas_count = null;
			String vas = null;
			Long count = 0L;
			List lstVas = null;
			for (int i = 0; i < groups.length; i++) {
				if (groups[i] != null) {
					// Each token names a property whose value is the real group key. With
					// exclude_group "A", A=grpX, grpX_count=2, grpX_0=V1 and grpX_1=V2, the result
					// is [[V1, V2]].
					vas_group = properties.getProperty(groups[i].trim());
					vas_count = properties.getProperty(vas_group + "_count");
					if (vas_count == null || "".equals(vas_count.trim())) {
						continue;
					}
					lstVas = new ArrayList();
					count = Long.valueOf(vas_count.trim());
					// Blank or missing numbered entries are skipped here, unlike the typed
					// overload, so a group's list can be shorter than its count.
					for (int j = 0; j < count; j++) {
						vas = properties.getProperty(vas_group + "_" + j);
						if (vas != null && !"".equals(vas.trim())) {
							lstVas.add(vas);
						}
					}
					lst.add(lstVas);
				}
			}
			return lst;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	public static List getAllVasRelation (String productCode, String productType, Long relationType, Session pmSession) throws Exception {
		try {
			// Relations of the given product and relation types whose main product is an "I"
			// product sharing the service type of the product with this code. The serviceTypeId
			// subquery uses "=", so it expects the code to match at most one product.
			String sql = "from VasRelationProductView where productType = ? and relationTypeId = ? and mainProductId in "
					+ "( select productId from Product where serviceTypeId = "
					+ "( select serviceTypeId from Product where productCode = ?) and productType = ?)";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, productType);
			query.setParameter(1, relationType);
			query.setParameter(2, productCode);
			query.setParameter(3, "I");
			return query.list();
		} catch(Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	

	// kiem tra xem vas1 va vas2 co trung hay khong
	public static boolean checkExcludeVas(Long vas_1, Long vas_2,
			Session session) {
		// Looks for "V" relations between the two VAS in either direction. Only the first row's
		// relation type decides the result: true for Constant.RELATION_EXCLUDE, false otherwise or
		// when no relation exists.
		String sql = "from RelationProduct where productType = ? and ";        
		sql += "((mainProductId = ? and relationProductId = ?) "; 
		sql += "or (mainProductId = ? and relationProductId = ?)) ";
		Query query = session.createQuery(sql);
		query.setParameter(0, "V");
		query.setParameter(1, vas_1);
		query.setParameter(2, vas_2);
		query.setParameter(3, vas_2);
		query.setParameter(4, vas_1);
		List<RelationProduct> lstRelationType = query.list();
		if (lstRelationType != null && lstRelationType.size() > 0) {
			if (lstRelationType.get(0).getRelationTypeId().equals(Constant.RELATION_EXCLUDE)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean checkVasExclude(List lstCheck, String vasCode){
		// Membership test by equals; a null list or an empty list gives false.
		if(lstCheck == null)
			return false;
		if(lstCheck.size() >0){
			for (int i = 0; i < lstCheck.size(); i++) {
				if(lstCheck.get(i).equals(vasCode)){
					return true;
				}
			}
		}
		return false;
	}
	
	public static RelationProduct getRelationProduct(String productCode, String vasCode, Session session) {
		try {
			// Trims both codes, resolves them case-insensitively, and returns the first relation
			// from product to VAS whose option type is not Constant.RELATION_PRODUCT_DEFFERENT.
			// Null codes, unresolved products and any exception all give null.
			if (productCode == null || vasCode == null) {
				return null;
			}
			Product product = findByProductId(productCode.trim(), session);
			Product vas = findByProductId(vasCode.trim(), session);
			if (product == null || product.getProductId() == null || vas == null || vas.getProductId() == null) {
				return null;
			}
			Query query = session.createQuery(SQL_SELECT_RELATION_PRODUCT);
			query.setParameter(0, product.getProductId());
			query.setParameter(1, vas.getProductId());
			query.setParameter(2, Constant.RELATION_PRODUCT_DEFFERENT);
			List lstRelationProduct = query.list();
			if (lstRelationProduct != null && lstRelationProduct.size() > 0) {
				return (RelationProduct) lstRelationProduct.get(0);
			} else {
				return null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	public static String getGroupProductByProductCodeAndTelService(String productCode, Long telService, String productType, Session session){
		// Returns the product group of the first active product with this exact code in the given
		// service, optionally of one product type. It returns "" when nothing matches or the query
		// fails, since failures are printed and swallowed.
		String result = "";
		try {
			List colParameter = new ArrayList();
			String queryString = "select groupProduct from Product where productCode=? and telecomServiceId=? and status= ? ";
			colParameter.add(productCode);
			colParameter.add(telService);
			colParameter.add(Constant.STATUS_USE);
			if(productType != null && !"".equals(productType.trim())) {
				queryString += " and productType = ?";
				colParameter.add(productType.trim());
			}
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			if(listData != null && listData.size() > 0){
				result = (String) listData.get(0);
			}
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return result;
	}
	
	public static String getGroupProductByProductCode(String productCode, String productType, Session session){
		// Same as the telecom-service variant, without the service filter.
		String result = "";
		try {
			List colParameter = new ArrayList();
			String queryString = "select groupProduct from Product where productCode=? and status= ? ";
			colParameter.add(productCode);
			colParameter.add(Constant.STATUS_USE);
			if(productType != null && !"".equals(productType.trim())) {
				queryString += " and productType = ?";
				colParameter.add(productType.trim());
			}
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			if(listData != null && listData.size() > 0){
				result = (String) listData.get(0);
			}
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Load offer theo dich vu va ten nhom
	 * @param session
	 * @return
	 */
	public static List<ProductOffer> getListProductOfferByGroupProduct(Long telService, String type, String groupProduct, Session session) throws Exception{
		// Active offers whose product is in telService and in the named group; a blank group
		// matches products with no group. type "1" keeps odd service types and "2" even ones. A
		// null telService returns an empty list without querying.
		List lstProductOffer = new ArrayList<ProductOffer>();
		try {
			if (telService != null) {
				String sql = "SELECT  PO FROM ProductOffer PO, Product P, TelecomService TS WHERE PO.status = 1 AND  PO.productId = P.productId AND P.telecomServiceId = TS.telecomServiceId";
				List lstParam = new ArrayList();
				lstParam.add(telService);
				sql += " and P.telecomServiceId = ?";
				if (groupProduct != null && !"".equals(groupProduct.trim())) {
					sql += " and P.groupProduct = ?";
					lstParam.add(groupProduct.trim());
				} else {
					sql += " and P.groupProduct is null";
				}
				if(type != null && type.trim().equals("1")) {
					sql += " AND MOD(P.serviceTypeId,2) = 1";
				} else if(type != null && type.trim().equals("2")) {
					sql += " AND MOD(P.serviceTypeId,2) = 0";
				}
				Query query = session.createQuery(sql);
				if(lstParam != null && lstParam.size() > 0){
					for (int i = 0; i < lstParam.size(); i++) {
						query.setParameter(i, lstParam.get(i));
					}
				}
				
				lstProductOffer = query.list();
			}
			return lstProductOffer;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	public static Map<String, String> getProductOfferProvisioningParam(Long productOfferId, String modification, Long paramType, Session pmSession) throws Exception{
		// Maps provisioning parameter names to price plan codes for one offer. A parameter's value
		// comes from the first of the offer's plans on the same exchange. An empty map comes back
		// when the offer id or modification is missing, or when nothing matches.
		Map<String, String> lstParam = new HashMap<String, String>();
		try {
			if (productOfferId != null && modification != null && !"".equals(modification.trim())) {
				// Looked up for every call, even one that returns an empty map. When no DATETIME
				// exchange exists the id is -1.
				Long exchange = getExchangeIdByName("DATETIME", Constant.STATUS_USE, pmSession);
				String sql = "Select id.exchangeId, id.paramName From ProvisioningParamNameView Where id.productOfferId = ? and id.modification = ? and id.paramType = ?";
				Query query = pmSession.createQuery(sql);
				query.setParameter(0, productOfferId);
				query.setParameter(1, modification);
				query.setParameter(2, paramType);
				List lst = query.list();
				List<ProvisioningParamNameViewId> lstParamNameView = new ArrayList<ProvisioningParamNameViewId>();
				if (lst != null && lst.size() > 0) {
					for (int i = 0; i < lst.size(); i++) {
						Object[] obj = (Object[]) lst.get(i);
						ProvisioningParamNameViewId id = new ProvisioningParamNameViewId();
						if (obj[0] != null) {
							id.setExchangeId(Long.valueOf(obj[0].toString().trim()));
						}
						if (obj[1] != null) {
							id.setParamName(obj[1].toString().trim());
						}
						lstParamNameView.add(id);
					}
				}
				if (lstParamNameView != null && lstParamNameView.size() > 0) {
					List<PricePlan> lstPricePlan = getListPricePlanByOfferId(productOfferId, pmSession);
					if (lstPricePlan != null && lstPricePlan.size() > 0) {
						for (ProvisioningParamNameViewId id : lstParamNameView) {
							for (PricePlan price : lstPricePlan) {
								// Only the first plan on a matching exchange is used. Parameters
								// sharing a name overwrite earlier ones in the map.
								if (id.getExchangeId().equals(price.getExchangeId())) {
									if (id.getExchangeId().equals(exchange)) {
										// On the DATETIME exchange the plan code is treated as a
										// date rule: with code "30", the value is today plus 30
										// days in the pmapi_config datetime_format.
										lstParam.put(id.getParamName(), getDatetimeParam(price.getPricePlanCode().trim(), ResourceBundleUtils.getStringValue("pmapi_config", "datetime_format")));
									} else {
										lstParam.put(id.getParamName(), price.getPricePlanCode());
									}
									break;
								}
							}
						}
					}
				}
			}
			return lstParam;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	public static Map<String, String> getVasProvisioningParam(String productCode, String vasCode, String modification, Long paramType , Session pmSession) throws Exception{
		// Same mapping as getProductOfferProvisioningParam, keyed by the product-to-VAS relation
		// row and filled from getListPricePlanByVasId. Unlike that method, it runs the query even
		// with blank codes.
		Map<String, String> lstParam = new HashMap<String, String>();
		try {
			Long exchange = getExchangeIdByName("DATETIME", Constant.STATUS_USE, pmSession);
			// Stays 0 when the codes are blank or no relation is found, so the query looks up
			// relation id 0.
			Long relationProductId = Long.valueOf(0);
			if (productCode != null && !"".equals(productCode.trim()) && vasCode != null && !"".equals(vasCode.trim())) {
				RelationProduct relationProduct = getRelationProduct(productCode.trim(), vasCode.trim(), pmSession);
				if (relationProduct != null) {
					relationProductId = relationProduct.getRelProductId();
				}
			}
			String sql = "Select id.exchangeId, id.paramName From ProvisioningParamNameView Where id.relationProductId = ? and id.modification = ? and id.paramType = ?";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, relationProductId);
			query.setParameter(1, modification);
			query.setParameter(2, paramType);
			List lst = query.list();
			List<ProvisioningParamNameViewId> lstParamNameView = new ArrayList<ProvisioningParamNameViewId>();
			if (lst != null && lst.size() > 0) {
				for (int i = 0; i < lst.size(); i++) {
					Object[] obj = (Object[]) lst.get(i);
					ProvisioningParamNameViewId id = new ProvisioningParamNameViewId();
					if (obj[0] != null) {
						id.setExchangeId(Long.valueOf(obj[0].toString().trim()));
					}
					if (obj[1] != null) {
						id.setParamName(obj[1].toString().trim());
					}
					lstParamNameView.add(id);
				}
			}
			if (lstParamNameView != null && lstParamNameView.size() > 0) {
				List<PricePlan> lstPricePlan = getListPricePlanByVasId(productCode, vasCode, pmSession);
				if (lstPricePlan != null && lstPricePlan.size() > 0) {
					for (ProvisioningParamNameViewId id : lstParamNameView) {
						for (PricePlan price : lstPricePlan) {
							if (id.getExchangeId().equals(price.getExchangeId())) {
								if (id.getExchangeId().equals(exchange)) {
									lstParam.put(id.getParamName(), getDatetimeParam(price.getPricePlanCode().trim(), ResourceBundleUtils.getStringValue("pmapi_config", "datetime_format")));
								} else {
									lstParam.put(id.getParamName(), price.getPricePlanCode());
								}
								break;
							}
						}
					}
				}
			}
			return lstParam;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	/**
	 * Load goi cuoc theo dich vu cho F9 Search
	 * @param session
	 * @return
	 */
	public static List<Product> getListProductF9Search(Long telecomService, String serviceType, String productCode, String productName, Session session) throws Exception{
		// Active "P" products of one service, filtered by case-insensitive substring on code and
		// name. "PRE" keeps even service types and "POS" odd ones. A null service or blank
		// serviceType returns an empty list without querying.
		List<Product> lstProduct = new ArrayList<Product>();
		try {
			if (telecomService != null && serviceType != null && !"".equals(serviceType.trim())) {
				String sql = "From Product Where status = ? and productType = ? and  telecomServiceId = ?";
				List lstParam = new ArrayList();
				lstParam.add(Constant.STATUS_ACTIVE);
				lstParam.add("P");
				lstParam.add(telecomService);
				if (productCode != null && !"".equals(productCode.trim())) {
					sql += " and lower(productCode) like ?";
					// The value is wrapped in "%", so "abc" matches any code containing abc in any
					// case.
					lstParam.add("%" + productCode.trim().toLowerCase() + "%");
				}
				if (productName != null && !"".equals(productName.trim())) {
					sql += " and lower(productName) like ?";
					lstParam.add("%" + productName.trim().toLowerCase() + "%");
				}
				if (serviceType.equals("PRE")) {
					sql += " and MOD(serviceTypeId,2) = 0";
				}
				if (serviceType.equals("POS")) {
					sql += " and MOD(serviceTypeId,2) = 1";
				}
				Query query = session.createQuery(sql);
				if (lstParam != null && lstParam.size() > 0) {
					for (int i = 0; i < lstParam.size(); i++) {
						query.setParameter(i, lstParam.get(i));
					}
				}
				lstProduct = query.list();
			}
			
			return lstProduct;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	
	
	public static Map<String, String> getAttributeParam(Long offerId, Session pmSession) throws Exception {
		// Maps each active, unexpired offer attribute code (trimmed) to its trimmed default value,
		// or "" when there is none. Blank codes are skipped, and a repeated code keeps the last
		// row's value.
		Map<String, String> lstParam = new HashMap<String, String>();
		try {
			String sql = " From ProductOfferFeatureView Where offerId = ? and status = ? and (expireDate is null or expireDate >= trunc(sysdate)) ";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, offerId);
			query.setParameter(1, Constant.STATUS_USE);
			List<ProductOfferFeatureView> lst = query.list();
			if (lst != null && lst.size() > 0) {
				for (ProductOfferFeatureView productOfferFeatureView : lst) {
					if (productOfferFeatureView.getAttributeCode() != null && !"".equals(productOfferFeatureView.getAttributeCode().trim())) {
						String defaultValue = productOfferFeatureView.getDefauleValue() != null ? productOfferFeatureView.getDefauleValue().trim() : "";
						lstParam.put(productOfferFeatureView.getAttributeCode().trim(), defaultValue);
					}
				}
			}
			return lstParam;
		} catch(Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	public static Map<String, String> getVasAttributeParam(String productCode, String vasCode, Session pmSession) throws Exception {
		// Maps connection-type attributes of the product-to-VAS relation to their default values,
		// leaving out codes whose lower-case form matches "vas_pol_%". Entries with a blank code
		// or a blank value are skipped. Keys and values are stored untrimmed.
		Map<String, String> lstParam = new HashMap<String, String>();
		try {
			if (productCode != null && !"".equals(productCode.trim()) && vasCode != null && !"".equals(vasCode.trim())) {
				String sql = " From RelationProductFeatureView where productCode = ? and vasCode = ? and type = ? and lower(attributeCode) not like ? ";
				Query query = pmSession.createQuery(sql);
				query.setParameter(0, productCode.trim());
				query.setParameter(1, vasCode.trim());
				query.setParameter(2, Constant.ATTRIBUTE_TYPE_CONNECTION);
				query.setParameter(3, "VAS_POL_".toLowerCase() + "%");
				List<RelationProductFeatureView> lst = query.list();
				if (lst != null && lst.size() > 0) {
					for (RelationProductFeatureView reationProductFeatureView : lst) {
						if (reationProductFeatureView.getAttributeCode() != null && !"".equals(reationProductFeatureView.getAttributeCode().trim())
								&& reationProductFeatureView.getDefaultValue() != null && !"".equals(reationProductFeatureView.getDefaultValue().trim())) {
							lstParam.put(reationProductFeatureView.getAttributeCode(), reationProductFeatureView.getDefaultValue());
						}
					}
				}
				
			}
			return lstParam;
		} catch(Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	public static String getVasPolicy(String productCode, String vasCode, String policy, Session pmSession) throws Exception {
		// Returns the policy value from the first non-blank default on the VAS's own attribute,
		// then lets the first non-blank default on the product-to-VAS relation override it. The
		// result is "" when neither exists or vasCode is blank.
		String vasPolicy = "";
		try {
			if (vasCode != null && !"".equals(vasCode.trim())) {
				String sql = "From ProductFeatureView Where productCode = ? and attributeCode = ?";
				Query query = pmSession.createQuery(sql);
				query.setParameter(0, vasCode.trim());
				query.setParameter(1, policy);
				List lstPolicy = query.list();
				if (lstPolicy != null && lstPolicy.size() > 0)
					for (int i = 0; i < lstPolicy.size(); i++) {
						ProductFeatureView productFeatureView = (ProductFeatureView) lstPolicy.get(i);
						if (productFeatureView.getDefauleValue() != null && !"".equals(productFeatureView.getDefauleValue().trim())) {
							vasPolicy = productFeatureView.getDefauleValue().trim();
							break;
						}
					}
				if (productCode != null && !"".equals(productCode.trim())) {
					sql = " From RelationProductFeatureView where productCode = ? and vasCode = ? and attributeCode = ?";
					query = pmSession.createQuery(sql);
					query.setParameter(0, productCode.trim());
					query.setParameter(1, vasCode.trim());
					query.setParameter(2, policy);
					lstPolicy = query.list();
					if (lstPolicy != null && lstPolicy.size() > 0)
						for (int i = 0; i < lstPolicy.size(); i++) {
							RelationProductFeatureView relationProduct = (RelationProductFeatureView) lstPolicy.get(i);
							if (relationProduct.getDefaultValue() != null && !"".equals(relationProduct.getDefaultValue().trim())) {
								vasPolicy = relationProduct.getDefaultValue().trim();
								break;
							}
						}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
		return vasPolicy;
	}
	
	public static Long getExchangeIdByName(String exchangeName, Long status, Session pmSession) throws Exception {
		// Matches the name case-insensitively by upper-casing both sides. It returns the first
		// matching exchange's id, or -1 when none has the given status.
		Long exchangeId = Long.valueOf(-1);
		try {
			String sql = " From Exchange where upper(exchangeName) = ? and status = ?";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, exchangeName.toUpperCase());
			query.setParameter(1, status);
			List<Exchange> lst = query.list();
			if (lst != null && lst.size() > 0) {
				exchangeId = lst.get(0).getExchangeId();
			}
			return exchangeId;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	public static String getDatetimeParam(String dateCondition, String formatDate) throws Exception {
		// Turns a date rule into a formatted date. A non-numeric rule other than LAST_MONTH fails
		// to parse and is returned unchanged, as is a null or blank rule.
		try {
			if ("LAST_MONTH".equals(dateCondition)) {
				Calendar cal = Calendar.getInstance();
				// Gives midnight on the first day of the month after the current one; the
				// milliseconds of now are kept. In December the month index 11 plus 1 becomes 12,
				// which the lenient Calendar rolls into January of the next year.
				cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 1, 0, 0, 0);
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatDate);
				return simpleDateFormat.format(cal.getTime());
			}
			if (dateCondition == null || "".equals(dateCondition.trim())) {
				return dateCondition;
			}
			// A signed day offset: "7" is a week ahead and "-1" is yesterday, counted from the
			// current time.
			int addDate = Integer.parseInt(dateCondition.trim());
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DATE, addDate);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatDate);
			return simpleDateFormat.format(cal.getTime());
		} catch (Exception ex) {
			ex.printStackTrace();
			return dateCondition;
		}
	}
	
	public static ProductOffer getOfferNameByPricePlanCode(String pricePlanCode, Session pmSession){
		// Returns the first offer linked to the active price plan with that code, or null. The
		// plan subquery uses "=", so it expects one active plan per code.
		try {
			List colParameter = new ArrayList();
			String queryString = "from ProductOffer where offerId in ";
			queryString += "(select productOfferId from ProductOfferPp where 1=1 ";
			queryString += "and pricePlanId = (select pricePlanId from PricePlan where status=? and pricePlanCode=?))";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add(pricePlanCode);
			Query queryObject = pmSession.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list(); 
			if(listData != null && listData.size() > 0){
				for (int j = 0; j < listData.size(); j++) {
					ProductOffer productOffer = (ProductOffer) listData.get(j);
					return productOffer;
				}
			}
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return null;
	}
	
	public static String getVasCodeByProductCodeAndPriceplan(String productCode, String pricePlan, Session pmSession) throws Exception {
		// Finds the "I" product related to the "P" product with this code through a relation
		// priced by the given plan code. It returns the first VAS code, or null for blank input,
		// no match or any exception.
		try {
			if (productCode == null || "".equals(productCode.trim()) || pricePlan == null || "".equals(pricePlan.trim())) {
				return null;
			}
			String sql = " From Product where productId in (select relationProductId from RelationProduct where relProductId in (select rpp.relationProductId from RelationProductPp rpp, PricePlan pp where rpp.pricePlanId = pp.pricePlanId and pp.pricePlanCode = ?)" +
					"and mainProductId = (select productId from Product where productCode = ? and productType = ?)) and productType = ?";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, pricePlan.trim());
			query.setParameter(1, productCode.trim());
			query.setParameter(2, "P");
			query.setParameter(3, "I");
			List<Product> lstProduct = query.list();
			if (lstProduct == null || lstProduct.size() <= 0) {
				return null;
			} else {
				return lstProduct.get(0).getProductCode();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	public static List getProductGroupByTelecomService(Long telecomServiceId, String serviceType, String productType, Session pmSession) throws Exception {
		// Distinct product group names of products in the service that have an offer with
		// offerTypeId '2' and status STATUS_USE. Null names are skipped. Failures are swallowed,
		// leaving the list empty.
		List<GroupProduct> lstGroupProduct = new ArrayList<GroupProduct>();
		try {
			if (telecomServiceId != null) {
				List lstParam = new ArrayList();
				String sql = " Select distinct(pro.groupProduct) From Product pro, ProductOffer off Where pro.productId = off.productId and off.offerTypeId = '2'" 
						+ "and pro.telecomServiceId = ? and off.status = ?";
				// The parity clause binds no parameter, so appending it before the status and type
				// parameters keeps the positional order intact.
				if (serviceType != null && !"".equals(serviceType.trim())) {
					if ("POS".equals(serviceType.trim())) {
						sql += " and MOD(pro.serviceTypeId, 2) = 1";
					} else if ("PRE".equals(serviceType.trim())) {
						sql += " and MOD(pro.serviceTypeId, 2) = 0";
					}
				}
				lstParam.add(telecomServiceId);
				lstParam.add(Constant.STATUS_USE);
				if(productType != null && !"".equals(productType.trim())) {
					sql += " and pro.productType = ?";
					lstParam.add(productType.trim());
				}
				Query query = pmSession.createQuery(sql);
				if(lstParam != null && lstParam.size() > 0){
					for (int i = 0; i < lstParam.size(); i++) {
						query.setParameter(i, lstParam.get(i));
					}
				}
				List lstGroup = query.list();
				if(lstGroup != null && !lstGroup.isEmpty()){
					for (int i=0; i< lstGroup.size(); i++) {
						if(lstGroup.get(i) != null) {
							GroupProduct groupProduct = new GroupProduct();
							groupProduct.setGroupProduct((String) lstGroup.get(i));
							lstGroupProduct.add(groupProduct);
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return lstGroupProduct;
	}
	
	public static List<Product> getProductByTelecomServiceAndProductGroup(Long telecomServiceId, String serviceType, String productType, String productGroup, Session pmSession) throws Exception {
		// Products in one service and group that have an offer with offerTypeId '2'. Both the
		// service id and a non-blank serviceType are required, or an empty list is returned.
		// Failures are swallowed the same way.
		List<Product> lstProduct = new ArrayList<Product>();
		try {
			if (telecomServiceId != null && serviceType != null && !"".equals(serviceType.trim())) {
				List lstParam = new ArrayList();
				String sql = " Select pro  From Product pro, ProductOffer off "
						+ " Where pro.productId = off.productId and off.offerTypeId = '2' " 
						+ "and pro.telecomServiceId = ? and pro.groupProduct = ? and off.status = ?";
				if (serviceType != null && !"".equals(serviceType.trim())) {
					if ("POS".equals(serviceType.trim())) {
						sql += " and MOD(pro.serviceTypeId, 2) = 1";
					} else if ("PRE".equals(serviceType.trim())) {
						sql += " and MOD(pro.serviceTypeId, 2) = 0";
					}
				}
				lstParam.add(telecomServiceId);
				lstParam.add(productGroup);
				lstParam.add(Constant.STATUS_USE);
				if(productType != null && !"".equals(productType.trim())) {
					sql += " and pro.productType = ?";
					lstParam.add(productType.trim());
				}
				Query query = pmSession.createQuery(sql);
				if(lstParam != null && lstParam.size() > 0){
					for (int i = 0; i < lstParam.size(); i++) {
						query.setParameter(i, lstParam.get(i));
					}
				}
				lstProduct = query.list();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return lstProduct;
	}
	
	public static String getOfferNameByProductCode(String productCode, Session pmSession) throws Exception {
		// Name of the first offer whose product has exactly this code. It returns "" for a blank
		// code, no match or any failure.
		try {
			if (productCode == null || "".equals(productCode.trim())) {
				return "";
			}
			String sql = " Select po From ProductOffer po, Product p Where po.productId = p.productId  and p.productCode = ? ";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, productCode.trim());
			List<ProductOffer> lstProductOffer = query.list();
			if (lstProductOffer == null || lstProductOffer.isEmpty()) {
				return "";
			} else {
				return lstProductOffer.get(0).getOfferName();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}
	public static Long getOfferIdByProductCode(String productCode, Session pmSession) throws Exception {
		// Same lookup as getOfferNameByProductCode, returning the offer id; -1 stands for a blank
		// code, no match or a failure.
		try {
			if (productCode == null || "".equals(productCode.trim())) {
				return -1L;
			}
			String sql = " Select po From ProductOffer po, Product p Where po.productId = p.productId  and p.productCode = ? ";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, productCode.trim());
			List<ProductOffer> lstProductOffer = query.list();
			if (lstProductOffer == null || lstProductOffer.isEmpty()) {
				return -1L;
			} else {
				return lstProductOffer.get(0).getOfferId();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return -1L;
		}
	}
	public static List getDefaultVasByProductCode(String productCode, Session pmSession) throws Exception {
		// VAS codes related to an active "P" product where the relation has both connection flags
		// at 0 or has the default option type. It returns an empty list on blank input or failure.
		List lstVasCode = new ArrayList();
		try {
			if (productCode == null || "".equals(productCode.trim())) {
				return lstVasCode;
			}
			String sql = " Select vas.productCode From Product pro, Product vas, RelationProduct rl " 
			 		+ " Where pro.productId = rl.mainProductId " 
			 		+ " and vas.productId = rl.relationProductId " 
			 		+ " and pro.productType = ? and pro.status = ? "
			 		+ " and vas.status = ? and pro.productCode = ? "
			 		+ " and ((rl.isConnected = ? and rl.cmConnected = ?) or (rl.optionTypeId = ?)) ";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, "P");
			query.setParameter(1, Constant.STATUS_USE);
			query.setParameter(2, Constant.STATUS_USE);
			query.setParameter(3, productCode.trim());
			query.setParameter(4, 0L);
			query.setParameter(5, 0L);
			query.setParameter(6, PMConstant.OPTION_TYPE_DEFAULT);
			lstVasCode = query.list();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return lstVasCode;
	}
	
	/**
	 * Lay thong tin Brand Index luu trong table offer_pp
	 * @param telecomServiceId
	 * @param serviceTypeId
	 * @param exchangeId
	 * @param pmSession
	 * @return
	 * @throws Exception
	 */
	public static Map getMapBrandIndexProductCode(Long telecomServiceId, String serviceTypeId, Long exchangeId, Session pmSession) throws Exception {
		// Groups product codes by price plan code, for active offers filtered optionally by
		// service, service type and exchange. Rows with any blank column are skipped. Failures are
		// swallowed, returning what was built so far.
		Map<String, KITProduct> mapBrandIndex = new HashMap<String, KITProduct>();
		try {
			String sql = "SELECT pp.pricePlanCode, p.productCode, p.telecomServiceId FROM ProductOfferPp pop, ProductOffer po, PricePlan pp, Product p " +
					"WHERE pop.productOfferId = po.offerId AND pop.pricePlanId = pp.pricePlanId AND po.productId = p.productId AND po.status = ? ";
			List lstParam = new ArrayList();
			lstParam.add(Constant.STATUS_USE);
			if (telecomServiceId != null) {
				sql += "AND p.telecomServiceId = ? ";
				lstParam.add(telecomServiceId);
			}
			if (serviceTypeId != null && !"".equals(serviceTypeId.trim())) {
				sql += "AND p.serviceTypeId = ? ";
				lstParam.add(serviceTypeId.trim());
			}
			if (exchangeId != null) {
				sql += "AND pp.exchangeId = ? ";
				lstParam.add(exchangeId);
			}
			Query query = pmSession.createQuery(sql);
			if (lstParam != null && !lstParam.isEmpty()) {
				for (int i = 0; i < lstParam.size(); i++) {
					query.setParameter(i, lstParam.get(i));
				}
			}
			List lst = query.list();
			if (lst != null && !lst.isEmpty()) {
				for (int i = 0; i < lst.size(); i++) {
					Object[] objects = (Object[]) lst.get(i);
					if (objects != null && objects.length ==3 
							&& objects[0] != null && !"".equals(objects[0].toString().trim()) 
							&& objects[1] != null && !"".equals(objects[1].toString().trim())
							&& objects[2] != null && !"".equals(objects[2].toString().trim())) {
						// Rows (PP1, A, 1), (PP1, B, 1), (PP2, C, 2) give PP1 -> service 1 with
						// [A, B] and PP2 -> service 2 with [C]. The service id comes from the
						// first row seen for each key.
						if (mapBrandIndex.containsKey(objects[0].toString().trim())) {
							mapBrandIndex.get(objects[0].toString().trim()).getLstProductCode().add(objects[1].toString().trim());
						} else {
							KITProduct kit = new KITProduct();
							kit.setTelecomServiceId(Long.valueOf(objects[2].toString().trim()));
							kit.getLstProductCode().add(objects[1].toString().trim());
							mapBrandIndex.put(objects[0].toString().trim(), kit);
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return mapBrandIndex;
	}
	
	public static List<ProductOffer> getListProductOfferByTelecomAndService(Session pmSession, Long telecomServiceId, String serviceTypeId) throws Exception {
		// Active offers of active products in one service and service type, with serviceTypeId
		// bound as a String. Failures leave the list empty.
		List<ProductOffer> lstProductOffer = new ArrayList<ProductOffer>();
		try {
			String sql = " From ProductOffer Where status = ? and productId in ( select productId from Product where telecomServiceId = ? and serviceTypeId = ? and status = ? )";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, Constant.STATUS_ACTIVE);
			query.setParameter(1, telecomServiceId);
			query.setParameter(2, serviceTypeId);
			query.setParameter(3, Constant.STATUS_ACTIVE);
			lstProductOffer = query.list();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return lstProductOffer;
	}
		
	public static List<ProductOfferReport> getProductOfferReport(Long telecomService, String serviceType, Session pmSession) throws Exception {
		// Builds code/offer-name pairs for active products and offers, optionally filtered by
		// service and by "POS"/"PRE" parity. Rows with a blank value are skipped, and failures
		// return the pairs built so far.
		List lstProductOfferReport = new ArrayList();
		try {
			String sql = " Select p.productCode, po.offerName "
					+ "From Product p, ProductOffer po Where p.status = ? and po.status = ? and p.productId = po.productId";
			List lstParam = new ArrayList();
			lstParam.add(Constant.STATUS_USE);
			lstParam.add(Constant.STATUS_USE);
			if (telecomService != null) {
				sql += " and p.telecomServiceId = ?";
				lstParam.add(telecomService);
			}
			if (serviceType != null && !"".equals(serviceType.trim())) {
				if ("POS".equals(serviceType.trim())) {
					sql += " and mod(p.serviceTypeId,2) = 1";
				} else if ("PRE".equals(serviceType.trim())) {
					sql += " and mod(p.serviceTypeId,2) = 0";
				}
			}
			Query query = pmSession.createQuery(sql);
			if (lstParam != null && !lstParam.isEmpty()) {
				for (int i = 0; i < lstParam.size(); i++) {
					query.setParameter(i, lstParam.get(i));
				}
			}
			List lst = query.list();
			if (lst != null && !lst.isEmpty()) {
				for (int j = 0; j < lst.size(); j++) {
					Object[] objects = (Object[]) lst.get(j);
					if (objects != null && objects.length >= 2
							&& objects[0] != null && !"".equals(objects[0].toString().trim())
							&& objects[1] != null && !"".equals(objects[1].toString().trim())) {
						ProductOfferReport productOfferReport = new ProductOfferReport(objects[0].toString().trim(), objects[1].toString().trim());
						lstProductOfferReport.add(productOfferReport);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return lstProductOfferReport;
	}
	
	/**
	 * Load goi cuoc theo dich vu
	 * @param session
	 * @return
	 */
	public static List<Product> getListProductByProductOfferAndTelecomService(Long telecomServiceId, String serviceType, Session session){
		// Active, connected "P" products that have an active offer. This method recognises "PRE"
		// and "POS", while getListProductByTelecomService expects "Pre" and "Post"; any other
		// value adds no filter. Runtime failures return null.
		try{
			List colParameter = new ArrayList();
			String strHQL="Select p From Product p, ProductOffer po where p.productId = po.productId and p.status= ? and p.isConnected = ? and po.status = ? and p.productType = ? ";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add(Long.valueOf(1L));
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add("P");
			if(telecomServiceId != null){
				strHQL +="and p.telecomServiceId=? ";
				colParameter.add(telecomServiceId);
			}
			if(serviceType != null){
				if(serviceType.equals("PRE")){
					strHQL +="and MOD(p.serviceTypeId,2) = 0";
				}
				if(serviceType.equals("POS")){
					strHQL +="and MOD(p.serviceTypeId,2) = 1";
				}
			}
			Query queryObject = session.createQuery(strHQL);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<Product> listData = queryObject.list();
			return listData;
		}catch(RuntimeException re){
			return null;
		}
		
	}
	
	/**
	 * Gerenate lenh dong bo Kit hang loat
	 * @param pmSession
	 * @param offerId
	 * @return
	 */
	public static KitProductOffer getKitProductOffer(Session pmSession, Long offerId) {
		// Builds a KitProductOffer: the offer's product code, the START_MONEY attribute, and a
		// command string joining attribute defaults with provisioning parameters. It returns null
		// for a null offer id or on any failure.
		try {
			if (offerId == null) {
				return null;
			}
			KitProductOffer kitProductOffer = new KitProductOffer();
			Product product = findProductByOfferId(offerId, pmSession);
			if (product != null) {
				kitProductOffer.setProductCode(product.getProductCode());
			}
			Map lstParam = new HashMap();
			Map attributeParam = getAttributeParam(offerId, pmSession);
			if (attributeParam != null && !attributeParam.isEmpty()) {
				// START_MONEY is also kept in lstParam, so it appears in the command string too.
				kitProductOffer.setStartMoney(attributeParam.get("START_MONEY") != null ? attributeParam.get("START_MONEY").toString() : "");
				lstParam.putAll(attributeParam);
			}
			// Provisioning parameters for modification "0" and PMConstant.PARAM_TYPE_1 are merged
			// after the attributes, so on a name clash the provisioning value wins.
			Map pmParam = getProductOfferProvisioningParam(offerId, "0", PMConstant.PARAM_TYPE_1, pmSession);
			if (pmParam != null && !pmParam.isEmpty()) {
				lstParam.putAll(pmParam);
			}
			if (lstParam != null && !lstParam.isEmpty()) {
				
				String command = "";
				Iterator iterator = lstParam.keySet().iterator();
				while (iterator.hasNext()) {
					Object paramName = iterator.next();
					Object paramValue = lstParam.get(paramName);
					// An entry is skipped only when both its name and its value are blank; a blank
					// value with a real name still produces "NAME:;".
					if ((paramName == null || "".equals(paramName.toString().trim())) && (paramValue == null || "".equals(paramValue.toString().trim()))) {
						continue;
					}
					// Entries follow HashMap iteration order, which is unspecified: {A=1, B=x}
					// becomes "A:1;B:x;" or "B:x;A:1;".
					command += paramName + ":" + paramValue + ";";
				}
				kitProductOffer.setCommand(command);
			}
			
			return kitProductOffer;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	public static String getRelationProductAttributeValue(Long offerId, Long newOfferId, Long relationTypeId, String attributeCode, Session pmSession) throws Exception {
		// Reads one relation feature default through native SQL, with ROWNUM = 1 limiting it to
		// one row. The three results are distinct: null means no row, "" means a row with a null
		// value, and anything else is the stored value.
		try {
			String sql = "SELECT c.default_value "
					+ " FROM product.relation_product a, product.attribute b, product.relation_product_feature c "
					+ " WHERE a.main_product_id = ? "
					+ " AND a.relation_product_id = ? "
					+ " AND a.relation_type_id = ? "
					+ " AND a.rel_product_id = c.relation_product_id "
					+ " AND b.attribute_code = ? "
					+ " AND b.attr_id = c.attr_id "
					+ " AND b.status = 1 "
					+ " AND c.status = 1 "
					+ " AND c.effect_date <= SYSDATE "
					+ " AND (c.expire_date >= trunc(SYSDATE) OR c.expire_date IS NULL) "
					+ " AND ROWNUM = 1";
			Query query = pmSession.createSQLQuery(sql);
			query.setParameter(0, offerId);
			query.setParameter(1, newOfferId);
			query.setParameter(2, relationTypeId);
			query.setParameter(3, attributeCode);
			List lst = query.list();
			if (lst.isEmpty()) {
				return null;
			}
			Object defaultValue = lst.get(0);
			if (defaultValue == null){
				return "";
			} else {
				return defaultValue.toString();
			}
		} catch (Exception ex) {
			log.error("get Relation Product Attribute Value failed", ex);
			throw ex;
		}
	}
	
	public static List<ProductOfferFeatureView> getListAttributeForOffer(Long offerId, Session pmSession) throws Exception {
		// Every feature view row for the offer, unfiltered. Failures are logged and rethrown.
		try {
			String sql = "From ProductOfferFeatureView Where offerId = ?";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, offerId);
			List lst = query.list();
			return lst;
		} catch (Exception ex) {
			log.error("get List Attribute For Offer failed", ex);
			throw ex;
		}
	}
	
	public static List<ProductOffer> getListProductOfferByProductCode(String productCode, Session pmSession) throws Exception {
		// The stored code is upper-cased but the argument is bound unchanged, so only an
		// upper-case argument can match.
		try {
			String sql = "From ProductOffer where productId in (select productId from Product where 1=1 and upper(productCode)=?)";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, productCode);
			List list = query.list();
			return list;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	public static ItemServiceByProduct[] getItemByProductAndTelService(String productCode, Long telServiceId, String serviceType, Session session) {
		// Items of one product code within a service, or of every product in the service when
		// productCode is "-1". Optional "Pre"/"Post" parity applies. Results are ordered by
		// product name and VAS code and returned as an array.
		log.debug("get ItemName");
		try {
			List colParameter = new ArrayList();
			String queryString = "FROM ItemServiceByProduct WHERE 1=1 ";
			// "-1" is the code of the "All" entry that
			// getListProductByTelecomServiceAndMappingType puts first in its list.
			if(!"-1".equals(productCode)){
				queryString += " and productId in (SELECT productId from Product where productCode = ? and telecomServiceId=?)";
				colParameter.add(productCode);
				colParameter.add(telServiceId);
			}else{
				queryString += " and productId in (SELECT productId from Product where telecomServiceId=?)";
				colParameter.add(telServiceId);
			}
			if (serviceType != null) {
				if (serviceType.equals("Pre")) {
					queryString += "and MOD(serviceTypeId, 2) = 0 ";
				}
				if (serviceType.equals("Post")) {
					queryString += "and MOD(serviceTypeId, 2) = 1 ";
				}
			}
			queryString += " order by productName, vasCode";
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ItemServiceByProduct[] productArr = new ItemServiceByProduct[listData.size()];
			for (int i = 0; i < listData.size(); i++) {
				productArr[i] = (ItemServiceByProduct) listData.get(i);
			}
			return productArr;
		} catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
	}
	
	/**
	 * Lay danh sach goi cuoc thuoc dich vu va hang mapping
	 * @param telecomServiceId
	 * @param mappingType
	 * @param serviceType
	 * @param productType
	 * @param session
	 * @return
	 */
	public static List<Product> getListProductByTelecomServiceAndMappingType(Long telecomServiceId, Long mappingType, String serviceType,  String productType, Session session){
		// Active, connected products filtered like getListProductByTelecomService and ordered by
		// name. When mappingType is 1, an "All" placeholder with code "-1" is inserted at index 0.
		// A null mappingType or any runtime failure prints the trace and returns null.
		try{
			List colParameter = new ArrayList();
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add(Long.valueOf(1L));
			String strHQL="from Product where 1=1 and status= ? and is_connected = ?";
			if(telecomServiceId != null){
				strHQL +="and telecomServiceId=? ";
				colParameter.add(telecomServiceId);
			}
			if(serviceType != null){
				if(serviceType.equals("Pre")){
					strHQL +="and MOD(serviceTypeId, 2) = 0 ";
				}
				if(serviceType.equals("Post")){
					strHQL +="and MOD(serviceTypeId, 2) = 1 ";
				}
			}
				
			if(productType != null && !productType.equals("")) {
				if(productType.equalsIgnoreCase("I") || productType.equalsIgnoreCase("P")){
					strHQL +="and productType=? ";
					colParameter.add(productType.toUpperCase());
				}
			}
			strHQL += " order by productName";
			Query queryObject = session.createQuery(strHQL);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<Product> listData = queryObject.list();
			// The placeholder is added after the query, so its position does not depend on the
			// name ordering; getItemByProductAndTelService treats "-1" as every product.
			if(1L == mappingType.longValue()){
				Product product = new Product();
				product.setProductCode("-1");
				product.setProductName("All");
				listData.add(0, product);
			}
			return listData;
		}catch(RuntimeException re){
			re.printStackTrace();
			return null;
		}
		
	}
}
