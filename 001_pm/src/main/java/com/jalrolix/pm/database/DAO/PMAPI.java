package com.jalrolix.pm.database.DAO;

import com.jalrolix.pm.common.util.Constant;
import com.jalrolix.pm.database.BO.Attribute;
import com.jalrolix.pm.database.BO.AttributeOffer;
import com.jalrolix.pm.database.BO.AttributeOrd;
import com.jalrolix.pm.database.BO.Bundle;
import com.jalrolix.pm.database.BO.GroupFeatureView;
import com.jalrolix.pm.database.BO.Groups;
import com.jalrolix.pm.database.BO.ItemServiceByProduct;
import com.jalrolix.pm.database.BO.ItemServiceByProductOff;
import com.jalrolix.pm.database.BO.PricePlan;
import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.ProductBundle;
import com.jalrolix.pm.database.BO.ProductByBundle;
import com.jalrolix.pm.database.BO.ProductByGroup;
import com.jalrolix.pm.database.BO.ProductFeatureView;
import com.jalrolix.pm.database.BO.ProductOffer;
import com.jalrolix.pm.database.BO.ProductOfferFeatureView;
import com.jalrolix.pm.database.BO.ProductVasFeature;
import com.jalrolix.pm.database.BO.ProvisioningParamNameViewId;
import com.jalrolix.pm.database.BO.RelationProduct;
import com.jalrolix.pm.database.BO.TelecomService;
import com.jalrolix.pm.database.BO.Tree;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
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
 * Static catalogue lookups over a Hibernate Session the caller supplies; no method here opens,
 * commits or closes it. Error handling varies by method: some log and rethrow, others swallow the
 * error and return null, so callers must check for null.
 */
public class PMAPI {

	private static final Log log = LogFactory.getLog(PMAPI.class);

	/**
	 * Offer, product and service join for the offer trees. Callers append 'AND ...' directly; the
	 * string ends in ')', so no space is needed.
	 */
	private static final String SQL_SELECT_PRO_OFFER_FOR_TELSERVICE = "SELECT "
			+ " PO.OFFER_ID, PO.OFFER_NAME, P.GROUP_PRODUCT"
			+ " FROM PRODUCT_OFFER PO, PRODUCT P, TELECOM_SERVICE TS"
			+ " WHERE PO.STATUS = 1 AND  PO.PRODUCT_ID = P.PRODUCT_ID AND P.TELECOM_SERVICE_ID = TS.TELECOM_SERVICE_ID" +
			" AND P.SERVICE_TYPE_ID IN ('1','3','5','7','9','13')";
	
	/**
	 * Same join as above, limited to the service types 2, 4, 6, 8 and 10.
	 */
	private static final String SQL_SELECT_PRO_OFFER_FOR_TELSERVICE_PRE = "SELECT "
			+ " PO.OFFER_ID, PO.OFFER_NAME, P.GROUP_PRODUCT "
			+ " FROM PRODUCT_OFFER PO, PRODUCT P, TELECOM_SERVICE TS"
			+ " WHERE PO.STATUS = 1 AND  PO.PRODUCT_ID = P.PRODUCT_ID AND P.TELECOM_SERVICE_ID = TS.TELECOM_SERVICE_ID" +
			" AND P.SERVICE_TYPE_ID IN ('2','4','6','8','10')";

	private static final String SQL_SELECT_PRODUCT_OFFER_FOR_BUNDLE = "SELECT * FROM ProductOffer WHERE 1=1"
			+ " AND bundleId in (SELECT bundleId from Bundle where bundleId=?)";

	private static final String SQL_SELECT_PRODUCT_FOR_BUNDLE = "FROM ProductByBundle WHERE 1=1";

	private static final String SQL_SELECT_PRODUCT_FOR_GROUP = "FROM ProductByGroup WHERE 1=1";

	private static final String SQL_SELECT_ITEM_FOR_PRODUCT_OFFER = "FROM ItemServiceByProductOff WHERE 1=1 ";

	private static final String SQL_SELECT_ITEM_FOR_PRODUCT = "FROM ItemServiceByProduct WHERE 1=1 ";

	private static final String SQL_SELECT_PRODUCT_OFFER_FOR_TEL = "FROM ProductOffer WHERE 1=1 AND status =1"
			+ " AND productId in (SELECT productId from Product where telecomServiceId=?)";

	private static final String SQL_SELECT_PRODUCT_FOR_PRODUCT_OFFER = "FROM Product WHERE 1=1 AND status =1"
			+ " AND productId in (SELECT productId from ProductOffer where offerId=?) order by productName";

	private static final String SQL_SELECT_PRODUCT_OFFER_INCLUDE_BUNDLE = "FROM ProductOffer WHERE 1=1 AND (bundleId is not null) and (status=1)";

	/**
	 * Result columns: 0 offer id, 1 telecom service id, 2 product id, 3 offer name, 4 service
	 * name, 5 product name, 6 service type, 7 product code, 8 bundle code. The tree builders read
	 * them by these indexes.
	 */
	private static final String SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER = "select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,"
			+ "ts.tel_service_name,p.product_name, p.service_type_id,p.product_code,b.bundle_code"
			+ " from product_Offer po, product p, bundle b, product_bundle pb, telecom_service ts"
			+ " where po.bundle_Id=b.bundle_id and b.bundle_id=pb.bundle_id"
			+ " and p.product_id=pb.product_id and ts.telecom_service_id=p.telecom_service_id and p.status=1 and po.status=1" +
			" AND P.SERVICE_TYPE_ID IN ('1','3','5','7','9')";

	private static final String SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER_PRE = "select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,"
			+ "ts.tel_service_name,p.product_name, p.service_type_id,p.product_code,b.bundle_code"
			+ " from product_Offer po, product p, bundle b, product_bundle pb, telecom_service ts"
			+ " where po.bundle_Id=b.bundle_id and b.bundle_id=pb.bundle_id"
			+ " and p.product_id=pb.product_id and ts.telecom_service_id=p.telecom_service_id and p.status=1 and po.status=1" +
			" AND P.SERVICE_TYPE_ID IN ('2','4','6','8','10')";

	/**
	 * Same column order as the bundle query, with group_code at index 8.
	 */
	private static final String SQL_SELECT_PRODUCTGROUP_FOR_OFFER = "select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,"
			+ "ts.tel_service_name,p.product_name, p.service_type_id,p.product_code,b.group_code "
			+ "from product_Offer po, product p, groups b, product_group pb, telecom_service ts "
			+ "where po.group_Id=b.group_id and b.group_id=pb.group_id and p.product_id=pb.product_id and ts.telecom_service_id=p.telecom_service_id "
			+ "and p.status=1 and po.status=1";

	private static final String SQL_SELECT_ATTRIBUTE_INCLUDE_OFFER = "FROM AttributeOffer where 1=1 ";
	
	private static String SQL_SELECT_RELATION_PRODUCT = "From RelationProduct"
			+ " where mainProductId = ? and relationProductId = ? and optionTypeId != ?";
	
	public static final String VAS_CODE_CONFIG = "/vascode_config.properties";

	/**
	 * Active services with id up to 2 only, used for type-1 trees.
	 */
	public static List<TelecomService> getAllTelecomService_Pre(Session session) {
		List listData;
		log.debug("get TelecomService");
		try {
			String queryString = "from TelecomService where 1=1 and status=1 and telecomServiceId <='2' order by telecomServiceId";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list();

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return listData;
	}

	/**
	 * All active services except id 9999.
	 */
	public static List<TelecomService> getAllTelecomService(Session session) {
		List listData;
		log.debug("get TelecomService");
		try {
			String queryString = "from TelecomService where 1=1 and status=1 and telecomServiceId <> '9999' order by telecomServiceId";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list();

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return listData;
	}
	
	/**
	 * Like getAllTelecomService, but inactive services are included.
	 */
	public static List<TelecomService> getAllTelecomService_Map(Session session) {
		List listData;
		log.debug("get TelecomService");
		try {
			String queryString = "from TelecomService where 1=1 and telecomServiceId <> '9999' order by telecomServiceId";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list();

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return listData;
	}

	public static List<ProductOffer> getAllProductOffer(Session session) {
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

	/**
	 * Only active products of type 'P'.
	 */
	public static List<Product> getAllProduct(Session session) {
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

	public static List<Bundle> getListBundle(Session session) {
		List listData;
		log.debug("get Bundle");
		try {
			String queryString = "from Bundle where 1=1 and status=1 order by name";
			Query queryObject = session.createQuery(queryString);
			listData = queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return listData;
	}

	/**
	 * Matches the product code without regard to case, and the first row wins if several codes
	 * differ only in case. Returns null when nothing matches. productCode must not be null. Each
	 * list() call runs the query again, so one match costs three round trips.
	 */
	public static Product findByProductId(String productCode, Session session) {
		log.debug("getting Product instance with productCode: " + productCode);
		try {
			String queryString = " from Product where 1=1";
			queryString += " and lower(productCode) =? ";
			Product instance = null;
			Query query = session.createQuery(queryString);
			query.setParameter(0, productCode.toLowerCase());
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
	 * Returns the last product in productName order. When the offer has no active product it
	 * returns a new empty Product, never null.
	 */
	public static Product findProductByOfferId(Long offerId, Session session) {
		log.debug("finding all Product instances");
		try {
			List colParameter = new ArrayList();
			String queryString = "FROM Product WHERE 1=1 AND status =1 AND productId in (SELECT productId from ProductOffer where offerId=?) order by productName";

			colParameter.add(offerId);
			Query queryObject = session.createQuery(queryString);

			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			Product proArr = new Product();

			for (int i = 0; i < listData.size(); i++) {
				proArr = (Product) listData.get(i);
			}
			return proArr;

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public static Bundle findByBundleId(Long id, Session session) {
		log.debug("getting Bundle instance with id: " + id);
		try {
			Bundle instance = (Bundle) session.get(
					"com.jalrolix.pm.database.BO.Bundle", id);

			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Matches the code exactly, unlike findByProductId. When no product has the code, get(0)
	 * throws on the empty list, and the error is logged and rethrown.
	 */
	public static String getItemNameById(String ItemCode, Session session) {

		String result;
		List listData;
		log.debug("get ItemName");
		try {
			List colParameter = new ArrayList();
			String queryString = "Select productName from Product where 1=1";
			queryString += " and productCode =? order by productName";
			colParameter.add(ItemCode);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			listData = queryObject.list();
			result = (String) listData.get(0);

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return result;
	}

	public static ProductOffer findProductOfferById(Long id, Session session) {
		log.debug("getting ProductOffer instance with id: " + id);
		try {
			Object object = session
					.get("com.jalrolix.pm.database.BO.ProductOffer", id);

			ProductOffer instance = null;
			if (object != null) {
				instance = (ProductOffer) object;
			}
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Root nodes '<serviceId>P' with parent '0', each followed by its offer and group nodes. Type
	 * 1 lists services with id up to 2 and uses the _PRE offer query; any other value lists all
	 * active services but 9999. type must not be null. busType is passed empty, so no bus-type
	 * filter applies.
	 */
	public static Tree[] getTreeForTelService(Long type, Session session)
			throws Exception {

		try {
			Tree tree = null;
			Long telServiceId = null;
			List<TelecomService> lstTelService = null;
			List<Tree> lstProOfferForTel = null;
			List<Tree> lstProducts = new ArrayList<Tree>();
			
			if (type.equals(1L)) {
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

			return (Tree[]) lstProducts.toArray(new Tree[lstProducts.size()]);
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public static Tree[] getTreeForBundle(Session session) throws Exception {

		try {
			String queryString = SQL_SELECT_PRODUCT_OFFER_INCLUDE_BUNDLE;
			Query queryObject = session.createQuery(queryString);
			List<ProductOffer> lstProOffers = queryObject.list();
			Tree tree = null;
			List<Tree> lstProductoffers = new ArrayList<Tree>();
			if (lstProOffers != null && lstProOffers.size() > 0) {

				for (ProductOffer b : lstProOffers) {
					tree = new Tree();
					tree.setNodeId(b.getOfferId().toString());
					tree.setNodeName(b.getOfferName());
					tree.setParentId("0");
					lstProductoffers.add(tree);
				}
			}
			return (Tree[]) lstProductoffers.toArray(new Tree[lstProductoffers
					.size()]);

		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Flat form, where offers hang directly under '<serviceId>P'. A null or non-positive id gives
	 * an empty list.
	 */
	public static List<Tree> getListProductOfferForTelService(
			Long telServiceId, String busType, Session session) {

		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE);
			if (telServiceId != null && telServiceId > 0) {
				List lstParam = new ArrayList();
				lstParam.add(telServiceId);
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
				Tree productVasParam = null;
				while (itr.hasNext()) {
					Object[] objs = (Object[]) itr.next();

					productVasParam = new Tree();
					if (objs[0] != null) {
						productVasParam.setNodeId(objs[0].toString());
					}
					productVasParam.setNodeName(objs[1].toString());
					productVasParam.setParentId(telServiceId.toString() + "P");
					lstProducts.add(productVasParam);

				}
			}
			return lstProducts;

		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Groups offers by GROUP_PRODUCT under one service. Example: service 5 and an offer with group
	 * 'Data' give the offer parent 'Data_5', plus one group node 'Data_5' whose parent is '5P',
	 * the root id made in getTreeForTelService. A blank group becomes 'Other', and group nodes
	 * follow all offer nodes.
	 */
	public static List<Tree> getListProductOfferForTelService(
			Long telServiceId,Long type, String busType, Session session) {

		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();		
			if(type.equals(1L)){
				sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE_PRE);
			}else{
				sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE);
			}						
			// A null or non-positive id returns an empty list without querying.
			if (telServiceId != null && telServiceId > 0) {
				List lstParam = new ArrayList();
				// The ? markers bind in lstParam order: service id, then busType when given.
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
				Tree productVasParam = null;
				List<String> lstGroup = new ArrayList<String>();
				while (itr.hasNext()) {
					Object[] objs = (Object[]) itr.next();

					productVasParam = new Tree();
					if (objs[0] != null) {
						productVasParam.setNodeId(objs[0].toString());
					}
					productVasParam.setNodeName(objs[1].toString());
					//PHAN TICH CHUOI
					String groupProduct = "";
					if(objs[2] != null && !"".equals(objs[2].toString().trim())){
						groupProduct = objs[2].toString().trim();	
					}else{
						groupProduct = "Other";
					}
					productVasParam.setParentId(groupProduct+"_"+telServiceId.toString());
					// serviceType on every node carries the id of its service root.
					productVasParam.setServiceType(telServiceId.toString() + "P");
					
					// Values are already trimmed, so each group node is added only once.
					if (!lstGroup.contains(groupProduct.trim())) {
						lstGroup.add(groupProduct);
					}
					lstProducts.add(productVasParam);

				}
				if (lstGroup != null && lstGroup.size() > 0) {
					for (int i = 0; i < lstGroup.size(); i++) {
						productVasParam = new Tree();
						productVasParam
								.setParentId(telServiceId.toString() + "P");
						productVasParam.setNodeId(lstGroup.get(i) + "_"
								+ telServiceId);
						productVasParam.setNodeName(lstGroup.get(i));
						productVasParam.setServiceType(telServiceId.toString() + "P");
						lstProducts.add(productVasParam);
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
	 * The busType filter applies only when busType is not blank. The ? markers bind as service id,
	 * then busType.
	 */
	public static ProductOffer[] findProductOfferbyTelecomService(
			Long telecomServiceId, String busType, Session session) {
		log.debug("finding all ProductOffer instances");
		try {
			List colParameter = new ArrayList();
			String queryString = "FROM ProductOffer WHERE 1=1 AND status =1"
					+ " AND productId in (SELECT productId from Product where telecomServiceId=?)";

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

	@SuppressWarnings("unchecked")
	public static ItemServiceByProductOff[] getItemByProductOffer(
			Long productOfferId, Session session) {
		List listData;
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
			listData = queryObject.list();

			ItemServiceByProductOff[] productArr = new ItemServiceByProductOff[listData
					.size()];
			for (int i = 0; i < listData.size(); i++) {
				productArr[i] = (ItemServiceByProductOff) listData.get(i);
			}

			return productArr;

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public static ItemServiceByProduct[] getItemByProduct(String productCode,
			Session session) {
		List listData;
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
			listData = queryObject.list();
			ItemServiceByProduct[] productArr = new ItemServiceByProduct[listData
					.size()];
			for (int i = 0; i < listData.size(); i++) {
				productArr[i] = (ItemServiceByProduct) listData.get(i);
			}

			return productArr;

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public static ProductOffer[] getProductOffertArrByBundle(Long bundleId,
			Session session) throws Exception {

		List listData;
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_OFFER_FOR_BUNDLE;
			queryString += "and bundleId=?";
			queryString += "order by offerName";
			colParameter.add(bundleId);
			Query queryObject = session.createQuery(queryString);

			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}

			listData = queryObject.list();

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

	public static ProductByBundle[] getProductArrByBundle(Long bundleId,
			Session session) throws Exception {

		List listData;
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
			listData = queryObject.list();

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

	/**
	 * Returns null when the code matches no product or the product is not in the bundle. If
	 * several links exist, the first one wins.
	 */
	public static ProductBundle findByProductBundleId(Long bundleId,
			String productCode, Session session) {
		try {			
			Query query = session
					.createQuery("from ProductBundle where bundleId=? and productId=?");
			query.setParameter(0, bundleId);
			Product product = findByProductId(productCode, session);
			if(product == null){
				return null;
			}
			query.setParameter(1, product.getProductId());
			List lst = query.list();
			if(lst.size() <= 0){
				return null;
			}
			return (ProductBundle) lst.get(0);
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Builds a three-level tree for one bundled offer: node '<offerId>B' under '0', service nodes
	 * '<serviceId>T' under it, and product nodes '<productId>' under their service. checkNodeExist
	 * keeps each id once. A null or non-positive offerId gives an empty array.
	 */
	public static Tree[] getListProductForBundle(Long offerId, Session session) {
		Tree product;
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer
					.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER);
			if (offerId != null && offerId > 0) {
				// The base query ends in ')', so the appended clause needs no leading space.
				sqlBuffer.append("AND po.offer_id = ? ");
				// The inner scans rely on this order, which keeps rows of the same offer and
				// service next to each other.
				sqlBuffer
						.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
				Query query = session.createSQLQuery(sqlBuffer.toString());
				query.setParameter(0, offerId);
				List lst = query.list();

				Iterator itr = lst.iterator();

				int i = 0;
				int j = 0;
				int r = 0;

				product = null;
				while (i < lst.size()) {

					Object[] objsOffer = (Object[]) lst.get(i);
					if (objsOffer[0] != null) {

						// Node tree-root
						if (checkNodeExist(lstProducts, objsOffer[0].toString()
								+ "B") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[0].toString() + "B");
							product.setNodeName(objsOffer[3].toString());
							product.setParentId("0");
							lstProducts.add(product);

						}
						// Node telecomService
						if (checkNodeExist(lstProducts, objsOffer[1].toString()
								+ "T") == 0) {
							product = new Tree();
							// The 'T' and 'B' suffixes keep service and offer ids apart from
							// product ids of the same number, since all nodes share one id space.
							product.setNodeId(objsOffer[1].toString() + "T");
							product.setNodeName(objsOffer[4].toString());
							product.setParentId(objsOffer[0].toString() + "B");
							lstProducts.add(product);
						}
						// Node product
						if (checkNodeExist(lstProducts, objsOffer[2].toString()) == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[2].toString());
							product.setNodeName(objsOffer[5].toString());
							product.setParentId(objsOffer[1].toString() + "T");
							lstProducts.add(product);
						}

						Object[] objsTel = null;
						Object[] objsPro = null;
						Long bunID = Long.parseLong(objsOffer[0].toString());

						j = i + 1;
						if (j < lst.size()) {
							objsTel = (Object[]) lst.get(j);
							while (objsTel[1].toString().equals(
									bunID.toString())) {
								if (objsTel[1] != null) {
									// Node telecomService
									if (checkNodeExist(lstProducts, objsTel[1]
											.toString() + "T") == 0) {
										product = new Tree();
										product.setNodeId(objsTel[1].toString()
												+ "T");
										product.setNodeName(objsTel[4]
												.toString());
										product.setParentId(objsTel[0]
												.toString()
												+ "B");
										lstProducts.add(product);
									}

									// Node product
									if (checkNodeExist(lstProducts, objsTel[2]
											.toString()) == 0) {
										product = new Tree();
										product.setNodeId(objsTel[2].toString());
										product.setNodeName(objsTel[5]
												.toString());
										product.setParentId(objsTel[1]
												.toString()
												+ "T");
										lstProducts.add(product);
									}
									Long telID = Long
											.parseLong(objsTel[1].toString());
									r = j + 1;
									if (r < lst.size()) {
										// If telecomService is the same
										objsPro = (Object[]) lst.get(r);
										while (objsPro[1].toString().equals(
												telID.toString())) {
											if (objsPro[2] != null
													&& checkNodeExist(
															lstProducts,
															objsPro[2]
																	.toString()) == 0) {
												product = new Tree();
												product.setNodeId(objsPro[2]
														.toString());
												product.setNodeName(objsPro[5]
														.toString());
												product.setParentId(objsPro[1]
														.toString()
														+ "T");
												lstProducts.add(product);
											}
											r = r + 1;
											objsPro = (Object[]) lst.get(r);
										}
									}
								}
								j = j + 1;
								objsTel = (Object[]) lst.get(j);

							}

						}
						if (r > 0) {
							i = r;
						} else {
							if (j > 0) {
								i = j;
							}
						}
					}
				}
			}
			return (Tree[]) lstProducts.toArray(new Tree[lstProducts.size()]);

		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Same as the two-argument form, but type 1 uses the _PRE query and any other value the
	 * default one. type must not be null.
	 */
	public static Tree[] getListProductForBundle(Long offerId, Long type,
			Session session) {
		Tree product;
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();
			if(type.equals(1L)){
				sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER_PRE);
			}else{
				sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER);	
			}
			
			if (offerId != null && offerId > 0) {
				sqlBuffer.append("AND po.offer_id = ? ");
				sqlBuffer
						.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
				Query query = session.createSQLQuery(sqlBuffer.toString());
				query.setParameter(0, offerId);
				List lst = query.list();

				Iterator itr = lst.iterator();

				int i = 0;
				int j = 0;
				int r = 0;

				product = null;
				while (i < lst.size()) {

					Object[] objsOffer = (Object[]) lst.get(i);
					if (objsOffer[0] != null) {

						// Node tree-root
						if (checkNodeExist(lstProducts, objsOffer[0].toString()
								+ "B") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[0].toString() + "B");
							product.setNodeName(objsOffer[3].toString());
							product.setParentId("0");
							lstProducts.add(product);

						}
						// Node telecomService
						if (checkNodeExist(lstProducts, objsOffer[1].toString()
								+ "T") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[1].toString() + "T");
							product.setNodeName(objsOffer[4].toString());
							product.setParentId(objsOffer[0].toString() + "B");
							lstProducts.add(product);
						}
						// Node product
						if (checkNodeExist(lstProducts, objsOffer[2].toString()) == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[2].toString());
							product.setNodeName(objsOffer[5].toString());
							product.setParentId(objsOffer[1].toString() + "T");
							lstProducts.add(product);
						}

						Object[] objsTel = null;
						Object[] objsPro = null;
						Long bunID = Long.parseLong(objsOffer[0].toString());

						j = i + 1;
						if (j < lst.size()) {
							objsTel = (Object[]) lst.get(j);
							while (objsTel[1].toString().equals(
									bunID.toString())) {
								if (objsTel[1] != null) {
									// Node telecomService
									if (checkNodeExist(lstProducts, objsTel[1]
											.toString() + "T") == 0) {
										product = new Tree();
										product.setNodeId(objsTel[1].toString()
												+ "T");
										product.setNodeName(objsTel[4]
												.toString());
										product.setParentId(objsTel[0]
												.toString()
												+ "B");
										lstProducts.add(product);
									}

									// Node product
									if (checkNodeExist(lstProducts, objsTel[2]
											.toString()) == 0) {
										product = new Tree();
										product.setNodeId(objsTel[2].toString());
										product.setNodeName(objsTel[5]
												.toString());
										product.setParentId(objsTel[1]
												.toString()
												+ "T");
										lstProducts.add(product);
									}
									Long telID = Long
											.parseLong(objsTel[1].toString());
									r = j + 1;
									if (r < lst.size()) {
										// If telecomService is the same
										objsPro = (Object[]) lst.get(r);
										while (objsPro[1].toString().equals(
												telID.toString())) {
											if (objsPro[2] != null
													&& checkNodeExist(
															lstProducts,
															objsPro[2]
																	.toString()) == 0) {
												product = new Tree();
												product.setNodeId(objsPro[2]
														.toString());
												product.setNodeName(objsPro[5]
														.toString());
												product.setParentId(objsPro[1]
														.toString()
														+ "T");
												lstProducts.add(product);
											}
											r = r + 1;
											objsPro = (Object[]) lst.get(r);
										}
									}
								}
								j = j + 1;
								objsTel = (Object[]) lst.get(j);

							}

						}
						if (r > 0) {
							i = r;
						} else {
							if (j > 0) {
								i = j;
							}
						}
					}
				}
			}
			return (Tree[]) lstProducts.toArray(new Tree[lstProducts.size()]);

		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * The ids from the first query are written into the HQL text. Example: bundle products 3 and 7
	 * give 'productId in (3,7)'.
	 */
	public static Product[] getListProductInBundle(Long bundleId,
			Session session) {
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
			if (listData == null)
				return null;

			String arrayProductId = "(";
			for (int i = 0; i < listData.size(); i++) {
				arrayProductId += listData.get(i).toString();
				if (i != listData.size() - 1)
					arrayProductId += ",";
				else
					arrayProductId += ")";
			}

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

	/**
	 * A null or non-positive offerId returns null rather than an empty list.
	 */
	public static List<AttributeOffer> getListAtrrForOffer(Long offerId,
			Session session) {
		List listData;
		log.debug("finding all TelecomService instances");
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_ATTRIBUTE_INCLUDE_OFFER);

			if (offerId == null || offerId <= 0)
				return null;
			sqlBuffer.append("AND offerId = ? order by attributeName");

			Query query = session.createQuery(sqlBuffer.toString());
			query.setParameter(0, offerId);
			listData = query.list();
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public static List<Product> getListProductByTelecomService(
			Long telecomServiceId, String serviceType, String productType,
			Session session) {
		try {
			List listData;
			List colParameter = new ArrayList();
			// The two fixed parameters bind first, so optional ones take indexes 2 and up in the
			// order they are appended.
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add(Long.valueOf(1L));
			String strHQL = "from Product where 1=1 and status= ? and is_connected = ?";
			if (telecomServiceId != null) {
				strHQL = strHQL + "and telecomServiceId=? ";
				colParameter.add(telecomServiceId);
			}
			if (serviceType != null) {
				if (serviceType.equals("Pre"))
					strHQL = strHQL + "and serviceTypeId IN ('2','4','6','8','10') ";
				if (serviceType.equals("Post"))
					strHQL = strHQL + "and serviceTypeId IN ('1','3','5','7','9') ";
			}
			if (productType != null
					&& !productType.equals("")
					&& (productType.equalsIgnoreCase("I") || productType
							.equalsIgnoreCase("P"))) {
				strHQL += "and productType=? ";
				colParameter.add(productType.toUpperCase());
			}

			Query queryObject = session.createQuery(strHQL);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			listData = queryObject.list();
			return listData;
		} catch (RuntimeException re) {
			return null;
		}

	}

	/**
	 * Returns 1 if the id is already in the list, else 0. This is a linear scan, so building a
	 * tree costs time quadratic in the node count. Ids compare exactly, so '5T' and '5' are
	 * different nodes.
	 */
	private static int checkNodeExist(List<Tree> lstProducts, String NodeId) {
		for (int i = 0; i < lstProducts.size(); i++) {
			if (lstProducts.get(i).getNodeId().equals(NodeId))
				return 1;
		}
		return 0;
	}
	
	/**
	 * Returns null on any exception, not an empty list.
	 */
	@SuppressWarnings("unchecked")
	public static List<Groups> getAllGroup(Session session) {
		log.debug("finding all TelecomService instances");
		try {
			String queryString = "from Groups where status=1";
			Query queryObject = session.createQuery(queryString);
			return queryObject.list();
		} catch (Exception re) {
			return null;
		}
	}


	/**
	 * Flat list of group offers, where each node's parent is the offer code rather than '0'.
	 */
	public static List<Tree> getTreeForGroup(Session session) throws Exception {

		try {
			List colParameter = new ArrayList();
			String queryString = "FROM ProductOffer where offerTypeId =?";
			colParameter.add(Constant.OFFER_GROUP);
			Query queryObject = session.createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<ProductOffer> lstPro = queryObject.list();
			Tree tree = null;
			List<Tree> lstProduct = new ArrayList<Tree>();
			if (lstPro != null && lstPro.size() > 0) {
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

	/**
	 * Returns null on any RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public static List<ProductOffer> getListProductOffertByGroup(Long groupId,
			Session session) throws Exception {

		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();
			String queryString = "FROM ProductOffer where offerTypeId =? and groupId=? ";
			colParameter.add(Constant.OFFER_GROUP);
			colParameter.add(groupId);
			Query queryObject = session.createQuery(queryString);

			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}

			return queryObject.list();

		} catch (RuntimeException re) {
			return null;
		}
	}

	/**
	 * Same tree shape as getListProductForBundle, built from product_group and groups. The offer
	 * node still uses the 'B' suffix.
	 */
	@SuppressWarnings("unchecked")
	public static List<Tree> getListProductForGroup(Long offerId, Session session) {
		Tree product;
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_PRODUCTGROUP_FOR_OFFER);
			if (offerId != null && offerId > 0) {
				sqlBuffer.append("AND po.offer_id = ? ");
				sqlBuffer
						.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
				Query query = session.createSQLQuery(sqlBuffer.toString());
				query.setParameter(0, offerId);
				List lst = query.list();


				int i = 0;
				int j = 0;
				int r = 0;

				product = null;
				while (i < lst.size()) {

					Object[] objsOffer = (Object[]) lst.get(i);
					if (objsOffer[0] != null) {

						// Node tree-root
						if (checkNodeExist(lstProducts, objsOffer[0].toString()
								+ "B") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[0].toString() + "B");
							product.setNodeName(objsOffer[3].toString());
							product.setParentId("0");
							lstProducts.add(product);

						}
						// Node telecomService
						if (checkNodeExist(lstProducts, objsOffer[1].toString()
								+ "T") == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[1].toString() + "T");
							product.setNodeName(objsOffer[4].toString());
							product.setParentId(objsOffer[0].toString() + "B");
							lstProducts.add(product);
						}
						// Node product
						if (checkNodeExist(lstProducts, objsOffer[2].toString()) == 0) {
							product = new Tree();
							product.setNodeId(objsOffer[2].toString());
							product.setNodeName(objsOffer[5].toString());
							product.setParentId(objsOffer[1].toString() + "T");
							lstProducts.add(product);
						}

						Object[] objsTel = null;
						Object[] objsPro = null;
						Long bunID = Long.parseLong(objsOffer[0].toString());

						j = i + 1;
						if (j < lst.size()) {
							objsTel = (Object[]) lst.get(j);
							while (objsTel[1].toString().equals(
									bunID.toString())) {
								if (objsTel[1] != null) {
									// Node telecomService
									if (checkNodeExist(lstProducts, objsTel[1]
											.toString() + "T") == 0) {
										product = new Tree();
										product.setNodeId(objsTel[1].toString()
												+ "T");
										product.setNodeName(objsTel[4]
												.toString());
										product.setParentId(objsTel[0]
												.toString()
												+ "B");
										lstProducts.add(product);
									}

									// Node product
									if (checkNodeExist(lstProducts, objsTel[2]
											.toString()) == 0) {
										product = new Tree();
										product.setNodeId(objsTel[2].toString());
										product.setNodeName(objsTel[5]
												.toString());
										product.setParentId(objsTel[1]
												.toString()
												+ "T");
										lstProducts.add(product);
									}
									Long telID = Long
											.parseLong(objsTel[1].toString());
									r = j + 1;
									if (r < lst.size()) {
										// If telecomService is the same
										objsPro = (Object[]) lst.get(r);
										while (objsPro[1].toString().equals(
												telID.toString())) {
											if (objsPro[2] != null
													&& checkNodeExist(
															lstProducts,
															objsPro[2]
																	.toString()) == 0) {
												product = new Tree();
												product.setNodeId(objsPro[2]
														.toString());
												product.setNodeName(objsPro[5]
														.toString());
												product.setParentId(objsPro[1]
														.toString()
														+ "T");
												lstProducts.add(product);
											}
											r = r + 1;
											objsPro = (Object[]) lst.get(r);
										}
									}
								}
								j = j + 1;
								objsTel = (Object[]) lst.get(j);

							}

						}
						if (r > 0) {
							i = r;
						} else {
							if (j > 0) {
								i = j;
							}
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
	 * Returns null on any exception.
	 */
	@SuppressWarnings("unchecked")
	public static List<ProductByGroup> getListProductByGroup(Long groupId,
			Session session) throws Exception {

		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_FOR_GROUP;
			queryString += " and groupId=?";
			colParameter.add(groupId);
			Query queryObject = session.createQuery(queryString);

			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			return queryObject.list();

		} catch (Exception re) {
			return null;
		}
	}

	/**
	 * Returns null for a null or non-positive id and on any exception.
	 */
	public static List<GroupFeatureView> getListAtrrForGroup(Long groupId,
			Session session) {
		List listData;
		log.debug("finding all TelecomService instances");
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from GroupFeatureView where 1=1 ");

			if (groupId == null || groupId <= 0)
				return null;
			sqlBuffer.append("AND groupId = ? ");

			Query query = session.createQuery(sqlBuffer.toString());
			query.setParameter(0, groupId);
			listData = query.list();
			return listData;
		} catch (Exception re) {
			return null;
		}
	}

	/**
	 * Returns the first active product related by RELATION_CHANGE to this product's entry in the
	 * group. The inner select must return at most one ProductGroup row; more makes the query fail,
	 * and any failure here returns null.
	 */
	@SuppressWarnings("unchecked")
	public static Product getProductInGroup(String productCode, Long groupId,
			Session session) {
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer
					.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			List lst;

			if (productCode == null || productCode.equals("") || groupId == null
					|| groupId <= 0)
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
			lst = query.list();
			if (lst == null || lst.size() <= 0) {
				return null;
			}
			return (Product) lst.get(0);
		} catch (Exception re) {
			return null;
		}
	}
	
	@SuppressWarnings("unchecked")
	public static Product getProductInGroupForProduct(String productCode, Long groupId,
			Session session) {
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer
					.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			List lst;

			if (productCode == null || productCode.equals("") || groupId == null
					|| groupId <= 0)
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
			lst = query.list();
			if (lst == null || lst.size() <= 0) {
				return null;
			}
			return (Product) lst.get(0);
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Unlike the two methods above, groupId is not checked, so a null groupId is bound as it is.
	 */
	@SuppressWarnings("unchecked")
	public static Product getProductOutGroupForProduct(String productCode, Long groupId,
			Session session) {
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer
					.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			List lst;

			if (productCode == null || productCode.equals(""))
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
			lst = query.list();
			if (lst == null || lst.size() <= 0) {
				return null;
			}
			return (Product) lst.get(0);
		} catch (Exception re) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static String findAttrNameByAttrCode(String attrCode, Session session) {
		try {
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

	public static String findAttrNameByAttrId(Long id, Session session) {
		log.debug("getting Attribute instance with id: " + id);
		try {
			Attribute instance = (Attribute) session.get(
					"com.jalrolix.pm.database.BO.Attribute", id);
			if (instance == null) {
				return null;
			}
			return instance.getAttributeName();
		} catch (Exception re) {
			return null;
		}
	}

	public static Groups findGroupByGroupId(Long id, Session session) {
		log.debug("getting Attribute instance with id: " + id);
		try {
			Groups instance = (Groups) session.get(
					"com.jalrolix.pm.database.BO.Groups", id);
			if (instance == null) {
				return null;
			}
			return instance;
		} catch (Exception re) {
			return null;
		}
	}

	public static String findGroupNameByGroupId(Long id, Session session) {
		log.debug("getting Attribute instance with id: " + id);
		try {
			Groups instance = (Groups) session.get(
					"com.jalrolix.pm.database.BO.Groups", id);
			if (instance == null) {
				return null;
			}
			return instance.getName();
		} catch (Exception re) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static List<ProductVasFeature> getListParamForProduct(
			String productCode, Session session) {
		try {
			List<ProductVasFeature> lstVas = new ArrayList<ProductVasFeature>();
			StringBuffer sqlBuffer = new StringBuffer();
			// Oracle (+) joins keep products that have no product_feature row and features that
			// have no ATTRIBUTE row. The single ? is p1.product_id, bound from the product found
			// by code.
			String SQL_SELECT_PARAM_FOR_PRODUCT = "select A.*,g.ATTRIBUTE_CODE,g.ATTRIBUTE_NAME from ("
					+ "select p2.PRODUCT_ID,p2.telecom_service_id,p2.SERVICE_TYPE_ID,p2.PRODUCT_NAME,p2.PRODUCT_CODE "
					+ ",p2.CREATE_DATE,p2.EFFECT_DATE,p2.EXPIRE_DATE,p2.STATUS,p2.PRODUCT_TYPE "
					+ ",rp.option_type_id,pf.attr_id,pf.ATTR_ORDER,pf.defaule_Value, rp.IS_CONNECTED,rp.cm_Connected"
					+ " from relation_product rp,product p1,product p2, product_feature pf "
					+ "where rp.main_product_id = p1.product_id "
					+ "and rp.relation_product_id = p2.product_id "
					+ "and p1.product_type = 'P' "
					+ "and p2.product_type = 'I' "
					+ "and p1.status='1' and p2.status='1' "
					+ "and p2.product_id =pf.product_id(+) "
					+ "AND p1.product_id = ?" + ") A ," + "ATTRIBUTE g "
					+ "where g.attr_id(+)=A.attr_id " + "";
			sqlBuffer.append(SQL_SELECT_PARAM_FOR_PRODUCT);
			// A blank code returns an empty list, while an unknown code returns null further down.
			if (productCode == null || productCode.equals(""))
				return lstVas;
			sqlBuffer.append("order by A.product_id,A.attr_id ");
			List lst;
			Query query = session.createSQLQuery(sqlBuffer.toString());

			Product product = findByProductId(productCode, session);
			if (product != null) {
				query.setParameter(0, product.getProductId());
				lst = query.list();

				int i = 0;
				int j = 0;
				ProductVasFeature productVasFeature = null;
				while (i < lst.size()) {
					// Indexes follow the select list: the columns of inner query A in order, then
					// the two ATTRIBUTE columns. Adding or reordering a column in A shifts every
					// index read here.
					Object[] objsVas = (Object[]) lst.get(i);
					productVasFeature = new ProductVasFeature();
					if (objsVas[0] != null) {
						productVasFeature.setVasId(Long.parseLong(objsVas[0]
								.toString()));
					}
					if (objsVas[1] != null) {
						productVasFeature
								.setTelecomServiceId(Long.parseLong(objsVas[1]
										.toString()));
					}
					if (objsVas[2] != null) {
						productVasFeature.setServiceTypeId(Long
								.parseLong(objsVas[2].toString()));
					}
					if (objsVas[3] != null) {
						productVasFeature.setVasName(objsVas[3].toString());
					}
					if (objsVas[4] != null) {
						productVasFeature.setVasCode(objsVas[4].toString());
					}
					if (objsVas[9] != null) {
						productVasFeature
								.setProductType(objsVas[9].toString());
					}
					if (objsVas[10] != null) {
						productVasFeature.setOption_type_id(Long
								.parseLong(objsVas[10].toString()));
					}
					if (objsVas[14] != null) {
						productVasFeature.setIsConnected(Long
								.parseLong(objsVas[14].toString()));
					}
					if (objsVas[15] != null) {
						productVasFeature.setCmConnected(Long
								.parseLong(objsVas[15].toString()));
					}

					Object[] objsParam = null;
					Long vasID = Long.parseLong(objsVas[0].toString());
					j = i;
					if (j < lst.size()) {
						List<AttributeOrd> lstAttributeOrd = new ArrayList<AttributeOrd>();
						// If product is the same

						objsParam = (Object[]) lst.get(j);
						// Rows are sorted by product id, so every row of one related product sits
						// together; this loop folds them into one feature. j starts at i, so the
						// first row's attribute is kept too. When j passes the end, objsParam
						// still holds the last row and the size test ends the loop.
						while (objsParam[0].toString().equals(vasID.toString())
								&& j < lst.size()) {
							AttributeOrd attributeOrd = new AttributeOrd();
							// The (+) outer join gives a product without features one row with a
							// null attr_id. That row adds no attribute, and the product is still
							// listed with its attribute list left unset.
							if (objsParam[11] != null) {
								attributeOrd.setAttrId(Long
										.parseLong(objsParam[11].toString()));
								if (objsParam[15] != null) {
									attributeOrd
											.setAttributeCode(objsParam[15]
													.toString());
								}
								if (objsParam[16] != null) {
									attributeOrd
											.setAttributeName(objsParam[16]
													.toString());
								}
								if (objsParam[12] != null) {
									attributeOrd.setAttrOrder(Long
											.parseLong(objsParam[12].toString()));
								}
								if (objsParam[13] != null) {
									attributeOrd.setDefauleValue(objsParam[13]
											.toString());
								}
								lstAttributeOrd.add(attributeOrd);
							}
							j = j + 1;
							if (j < lst.size())
								objsParam = (Object[]) lst.get(j);
						}
						if (lstAttributeOrd.size() > 0) {
							productVasFeature.setLstAttribute(lstAttributeOrd);
						}
						lstVas.add(productVasFeature);
						if (j > 0) {
							// i moves past the rows this product just used.
							i = j;
						}
					}
				}
				return lstVas;
			}
			return null;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Active price plans (status 1) linked to the offer through ProductOfferPp.
	 */
	@SuppressWarnings("unchecked")
	public static List<PricePlan> getListPricePlanByOfferId(Long offerId,
			Session session) {
		try {
			String sql = " from PricePlan where status = ?"
					+ " and pricePlanId in (Select pricePlanId from ProductOfferPp where productOfferId = ?)";

			List colParams = new ArrayList();
			colParams.add(new Long(1));
			colParams.add(offerId);
			Query query = session.createQuery(sql);
			for (int i = 0; i < colParams.size(); i++) {
				query.setParameter(i, colParams.get(i));
			}
			return query.list();
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public static List<PricePlan> getListPricePlanByOfferCode(String offerCode,
			Session session) {
		try {
			String sql = " from PricePlan where status = ?"
					+ " and pricePlanId in (Select pricePlanId from ProductOfferPp where productOfferId in (select offerId from productOffer where offerCode=?))";

			List colParams = new ArrayList();
			colParams.add(new Long(1));
			colParams.add(offerCode);
			Query query = session.createQuery(sql);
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
	 * Returns null when either code matches no product. The inner RelationProduct select must
	 * return at most one row.
	 */
	@SuppressWarnings("unchecked")
	public static List<PricePlan> getListPricePlanByVasId(String productCode,
			String vasCode, Session session) {
		try {
			String sql = " from PricePlan where status = ?"
					+ " and pricePlanId in (Select pricePlanId from RelationProductPp ";
			sql += "where relationProductId = (select relProductId from RelationProduct where mainProductId=? and relationProductId=?))";

			List colParams = new ArrayList();
			colParams.add(new Long(1));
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
	 * Active alternative products of the main product, found with relation type V and
	 * RELATION_ALTER. Each one gets its feature views attached, which costs a further lookup and
	 * query per product.
	 */
	public static List<Product> getListProductAlter(String productCode,
			Session session) {

		List listData;
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from Product where status=?"
					+ " and productId in ";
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
			listData = queryObject.list();

			if (listData != null && listData.size() > 0) {
				for (int j = 0; j < listData.size(); j++) {
					Product product = (Product) listData.get(j);
					String productRe = product.getProductCode();
					List<ProductFeatureView> lstProductFeature = getProductFeature(
							productRe, session);
					if (lstProductFeature != null
							&& lstProductFeature.size() > 0) {
						product.setLstProductFeatureView(lstProductFeature);
						listData.set(j, product);
					}
				}
			}

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return listData;
	}

	public static List<ProductOffer> getListOfferAlter(Long offerId,
			Long changeMethod, Session session) {
		List listData;
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from ProductOffer where status=?"
					+ " and offerId in ";
			queryString += "(select relationProductId from RelationProduct where 1=1 ";
			queryString += "and product_type = ? and relationTypeId=? and mainProductId =? and changeMethod = ?)";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add("O");
			colParameter.add(Constant.RELATION_ALTER);
			colParameter.add(offerId);
			colParameter.add(changeMethod);

			Query queryObject = session.createQuery(queryString);

			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));

			}
			listData = queryObject.list();

			if (listData != null && listData.size() > 0) {
				for (int j = 0; j < listData.size(); j++) {
					ProductOffer productOffer = (ProductOffer) listData.get(j);
					List<ProductOfferFeatureView> lstProductOfferFeature = getProductOfferFeature(
							offerId, session);
					if (lstProductOfferFeature != null
							&& lstProductOfferFeature.size() > 0) {
						productOffer
								.setLstProductOfferFeatureView(lstProductOfferFeature);
						listData.set(j, productOffer);
					}
				}
			}

		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}

		return listData;
	}

	/**
	 * Returns terminateContract from the first alter relation between the two offers, or null when
	 * they are not related.
	 */
	public static Long IsReActiveWhenChangeProduct(Long offerId,
			Long relOfferId, Session session) {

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

	@SuppressWarnings("unchecked")
	private static List<ProductFeatureView> getProductFeature(
			String productCode, Session session) {
		log.debug("get Bundle");
		try {

			Product product = findByProductId(productCode, session);
			if (product == null)
				return null;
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

	@SuppressWarnings("unchecked")
	private static List<ProductOfferFeatureView> getProductOfferFeature(
			Long offerId, Session session) {
		log.debug("get Bundle");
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

	/**
	 * Splits the related VAS of a main product into lists. Each config group of mutually exclusive
	 * VAS codes becomes one list, and every other VAS gets its own. Example: A and B in PRE_GPRS,
	 * C in no group, gives [[C], [A, B]].
	 */
	public static List<List> getExcludeVasByProductCode(String productCode,
			Session session) throws Exception {
		try {
			List<ProductVasFeature> lstProduct = new ArrayList<ProductVasFeature>();
			StringBuffer sqlBuffer = new StringBuffer();
			String SQL_SELECT_PARAM_FOR_PRODUCT = "select A.*,g.ATTRIBUTE_CODE,g.ATTRIBUTE_NAME from ("
					+ "select p2.PRODUCT_ID,p2.telecom_service_id,p2.SERVICE_TYPE_ID,p2.PRODUCT_NAME,p2.PRODUCT_CODE "
					+ ",p2.CREATE_DATE,p2.EFFECT_DATE,p2.EXPIRE_DATE,p2.STATUS,p2.PRODUCT_TYPE "
					+ ",rp.option_type_id,pf.attr_id,pf.ATTR_ORDER,pf.defaule_Value, rp.IS_CONNECTED,rp.cm_Connected"
					+ " from relation_product rp,product p1,product p2, product_feature pf "
					+ "where rp.main_product_id = p1.product_id "
					+ "and rp.relation_product_id = p2.product_id "
					+ "and p1.product_type = 'P' "
					+ "and p2.product_type = 'I' "
					+ "and p1.status='1' and p2.status='1' "
					+ "and p2.product_id =pf.product_id(+) "
					+ "AND p1.product_id = ?" + ") A ," + "ATTRIBUTE g "
					+ "where g.attr_id(+)=A.attr_id " + "";
			sqlBuffer.append(SQL_SELECT_PARAM_FOR_PRODUCT);
			if (productCode != null && !productCode.equals("")) {
				sqlBuffer.append("order by A.product_id,A.attr_id ");
				List lst;
				Query query = session.createSQLQuery(sqlBuffer.toString());

				Product product = findByProductId(productCode, session);
				if (product == null) {
					return null;
				}
				query.setParameter(0, product.getProductId());
				lst = query.list();

				int i = 0;
				int j = 0;
				ProductVasFeature productVasFeature = null;
				while (i < lst.size()) {
					Object[] objsVas = (Object[]) lst.get(i);
					productVasFeature = new ProductVasFeature();
					if (objsVas[0] != null) {
						productVasFeature.setVasId(Long.parseLong(objsVas[0]
								.toString()));
					}
					if (objsVas[1] != null) {
						productVasFeature
								.setTelecomServiceId(Long.parseLong(objsVas[1]
										.toString()));
					}
					if (objsVas[2] != null) {
						productVasFeature.setServiceTypeId(Long
								.parseLong(objsVas[2].toString()));
					}
					if (objsVas[3] != null) {
						productVasFeature.setVasName(objsVas[3].toString());
					}
					if (objsVas[4] != null) {
						productVasFeature.setVasCode(objsVas[4].toString());
					}
					if (objsVas[9] != null) {
						productVasFeature
								.setProductType(objsVas[9].toString());
					}
					if (objsVas[10] != null) {
						productVasFeature.setOption_type_id(Long
								.parseLong(objsVas[10].toString()));
					}
					if (objsVas[14] != null) {
						productVasFeature.setIsConnected(Long
								.parseLong(objsVas[14].toString()));
					}
					if (objsVas[15] != null) {
						productVasFeature.setCmConnected(Long
								.parseLong(objsVas[15].toString()));
					}

					Object[] objsParam = null;
					Long vasID = Long.parseLong(objsVas[0].toString());
					j = i;
					if (j < lst.size()) {
						List<AttributeOrd> lstAttributeOrd = new ArrayList<AttributeOrd>();
						// If product is the same

						objsParam = (Object[]) lst.get(j);
						// Same grouping by product id as in getListParamForProduct; the loop ends
						// on the size test once j passes the last row.
						while (objsParam[0].toString().equals(vasID.toString())
								&& j < lst.size()) {
							AttributeOrd attributeOrd = new AttributeOrd();
							if (objsParam[11] != null) {
								attributeOrd.setAttrId(Long
										.parseLong(objsParam[11].toString()));
								if (objsParam[15] != null) {
									attributeOrd
											.setAttributeCode(objsParam[15]
													.toString());
								}
								if (objsParam[16] != null) {
									attributeOrd
											.setAttributeName(objsParam[16]
													.toString());
								}
								if (objsParam[12] != null) {
									attributeOrd.setAttrOrder(Long
											.parseLong(objsParam[12].toString()));
								}
								if (objsParam[13] != null) {
									attributeOrd.setDefauleValue(objsParam[13]
											.toString());
								}
								lstAttributeOrd.add(attributeOrd);
							}
							j = j + 1;
							if (j < lst.size())
								objsParam = (Object[]) lst.get(j);
						}
						if (lstAttributeOrd.size() > 0) {
							productVasFeature.setLstAttribute(lstAttributeOrd);
						}
						lstProduct.add(productVasFeature);
						if (j > 0) {
							i = j;
						}
					}
				}
			}

			// lay danh sach VAS tiem nang cua goi cuoc
			List PRE_GPRS, POS_GPRS, PRE_G1, POS_G1, POS_AP_BH = null;
			// The config is read only when there is something to classify. No related VAS,
			// including a blank product code, gives null rather than an empty list.
			if (lstProduct != null && lstProduct.size() > 0) {
				PRE_GPRS = getVasExclude("GPRS", "PRE");
				POS_GPRS = getVasExclude("GPRS", "POS");
				PRE_G1 = getVasExclude("G1", "PRE");
				POS_G1 = getVasExclude("G1", "POS");
				POS_AP_BH = getVasExclude("BH_AP", "");
			} else {
				return null;
			}

			List standList = new ArrayList(); // Chua danh sach cac VAS khong
			// bi trung loai

			List checkPreGPRS = new ArrayList(); // checkPreGPRS chua danh sach
			// VAS trung PRE GPRS
			List checkPosGPRS = new ArrayList(); // checkPosGPRS chua danh sach
			// VAS trung PosGPRS
			List checkPreG1 = new ArrayList(); // checkPreG1 chua danh sach VAS
			// trung PRE G1
			List checkPosG1 = new ArrayList(); // checkPosG1 chua danh sach VAS
			// trung Pos G1
			List checkPosAP = new ArrayList(); // checkPosAP chua danh sach VAS
			// trung Pos AP BH

			for (int i = 0; i < lstProduct.size(); i++) {
				// The else-if order decides. A code listed in more than one config group lands
				// only in the first group tried, in the order PRE_GPRS, POS_GPRS, PRE_G1, POS_G1,
				// BH_AP.
				if (checkVasExclude(PRE_GPRS, lstProduct.get(i).getVasCode())) { // Check
					// trung
					// PRE
					// GPRS
					checkPreGPRS.add(lstProduct.get(i));
				} else if (checkVasExclude(POS_GPRS, lstProduct.get(i)
						.getVasCode())) { // Check trung POS GPRS
					checkPosGPRS.add(lstProduct.get(i));
				} else if (checkVasExclude(PRE_G1, lstProduct.get(i)
						.getVasCode())) { // Check trung PRE G1
					checkPreG1.add(lstProduct.get(i));
				} else if (checkVasExclude(POS_G1, lstProduct.get(i)
						.getVasCode())) { // Check trung POS G1
					checkPosG1.add(lstProduct.get(i));
				} else if (checkVasExclude(POS_AP_BH, lstProduct.get(i)
						.getVasCode())) { // Check trung POS AP BH
					checkPosAP.add(lstProduct.get(i));
				} else {
					// A VAS in no group is wrapped in a one-element list, so every entry of the
					// result is a list. These come first, in query order, and the grouped lists
					// follow.
					List temp = new ArrayList();
					temp.add(lstProduct.get(i));
					standList.add(temp);
				}
			}
			if (checkPreGPRS.size() > 0)
				standList.add(checkPreGPRS);
			if (checkPosGPRS.size() > 0)
				standList.add(checkPosGPRS);
			if (checkPreG1.size() > 0)
				standList.add(checkPreG1);
			if (checkPosG1.size() > 0)
				standList.add(checkPosG1);
			if (checkPosAP.size() > 0)
				standList.add(checkPosAP);
			return standList;
		} catch (Exception re) {
			log.error("get failed", re);
			throw re;
		}

	}

	// kiem tra xem vas1 va vas2 co trung hay khong
	public static boolean checkExcludeVas(Long vas_1, Long vas_2,
			Session session) {
		// True only when the first type-V relation row between the two products, in either
		// direction, is an exclusion. Another relation type on that row gives false whatever later
		// rows hold. Exceptions are not caught here.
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

	// lay danh sach ma VAS theo loai tu file cau hinh
	// type : loai. GPRS, G1, BH_AP
	// serviceType : loai thue bao can lay. PRE, POS
	public static List getVasExclude(String type, String serviceType)
			throws IOException {
		try {
			// The file is read again on every call. If it is not found, or a count is not a
			// number, the trace is printed and null is returned; checkVasExclude treats null as no
			// match.
			InputStream fis = PMAPI.class.getResourceAsStream(VAS_CODE_CONFIG);
			Properties properties = new Properties();
			properties.load(fis);
			List lstVas = new ArrayList();

			// Each group is a count key plus indexed keys 0 to count-1. Example: PRE_GPR_Count=2
			// reads PREG_0 and PREG_1. The count and item prefixes differ per group, and an absent
			// indexed key adds null to the list.
			if (type.equals("GPRS")) {
				if (serviceType.equals("PRE")) {
					String GStr = properties.getProperty("PRE_GPR_Count");
					if (GStr == null || "".equals(GStr.trim())) {

					} else {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							lstVas.add(properties.getProperty("PREG_" + i));
						}
					}
				}

				if (serviceType.equals("POS")) {
					String GStr = properties.getProperty("POS_GPR_Count");
					if (GStr == null || "".equals(GStr.trim())) {

					} else {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							lstVas.add(properties.getProperty("POSG_" + i));
						}
					}
				}
			}

			if (type.equals("G1")) {
				if (serviceType.equals("PRE")) {
					String GStr = properties.getProperty("PRE_G1_Count");
					if (GStr == null || "".equals(GStr.trim())) {

					} else {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							lstVas.add(properties.getProperty("PRE_G1_" + i));
						}
					}
				}

				if (serviceType.equals("POS")) {
					String GStr = properties.getProperty("POS_G1_Count");
					if (GStr == null || "".equals(GStr.trim())) {

					} else {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							lstVas.add(properties.getProperty("POS_G1_" + i));
						}
					}
				}
			}

			// BH_AP ignores serviceType. An unknown type returns an empty list.
			if (type.equals("BH_AP")) {
				String GStr = properties.getProperty("POS_AP_BH_Count");
				if (GStr == null || "".equals(GStr.trim())) {

				} else {
					Long Gcount = Long.parseLong(GStr.trim());
					for (int i = 0; i < Gcount; i++) {
						lstVas.add(properties.getProperty("POS_AP_BH_" + i));
					}
				}
			}
			return lstVas;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;

	}

	// kiem tra xem ma vas co bi trung trong danh sach hay ko
	// lstCheck : danh sach ma VAS lay tu file config
	// vasCode : ma Vas
	public static boolean checkVasExclude(List lstCheck, String vasCode) {
		// A null list means the config could not be read and counts as no match. Codes are
		// compared exactly, with case.
		if (lstCheck == null) {
			return false;
		}
		if (lstCheck.size() > 0) {
			for (int i = 0; i < lstCheck.size(); i++) {
				if (lstCheck.get(i).equals(vasCode)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Relation rows whose optionTypeId equals RELATION_PRODUCT_DEFFERENT are left out. Codes are
	 * trimmed before lookup. Any failure prints the trace and returns null.
	 */
	@SuppressWarnings("unchecked")
	public static RelationProduct getRelationProduct(String productCode,
			String vasCode, Session session) {
		try {
			if(productCode == null || vasCode == null){
				return null;
			}
			Product product = findByProductId(productCode.trim(), session);
			Product vas = findByProductId(vasCode.trim(), session);
			if (product == null || product.getProductId() == null
					|| vas == null || vas.getProductId() == null)
				return null;
			Query query = session.createQuery(SQL_SELECT_RELATION_PRODUCT);
			query.setParameter(0, product.getProductId());
			query.setParameter(1, vas.getProductId());
			query.setParameter(2, Constant.RELATION_PRODUCT_DEFFERENT);
			List lstRelationProduct = query.list();
			if (lstRelationProduct == null || lstRelationProduct.size() <= 0)
				return null;
			return (RelationProduct) lstRelationProduct.get(0);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}

	}
	
	/**
	 * Returns an empty string when no row matches or the query fails.
	 */
	@SuppressWarnings("unchecked")
	public static String getGroupProductByProductCodeAndTelService(String productCode,
			Long telService,String productType, Session session) {
		String result = "";
		try {
			List colParameter = new ArrayList();
			String queryString = "select groupProduct from Product where productCode=? and telecomServiceId=? and status= ? ";
			colParameter.add(productCode);
			colParameter.add(telService);
			colParameter.add(Constant.STATUS_USE);
			if(productType != null && !"".equals(productType.trim())){
				queryString += " and productType = ?";
				colParameter.add(productType.trim());
			}
			Query queryObject = session.createQuery(queryString);

			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			if(listData != null && listData.size() >0){
				result = (String) listData.get(0);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Returns an empty list when telService is null. A blank groupProduct matches only products
	 * whose group is null, not empty ones. type '1' and '2' pick the service-type sets; any other
	 * value, or null, adds no filter.
	 */
	public static List<ProductOffer> getListProductOfferByGroupProduct(Long telService,String type,String groupProduct,Session session) throws Exception{
		List<ProductOffer> lstProductOffer = new ArrayList<ProductOffer>();
		try {
			if(telService != null){
				String sql = "SELECT  PO FROM ProductOffer PO, Product P, TelecomService TS WHERE PO.status = 1 AND  PO.productId = P.productId AND P.telecomServiceId = TS.telecomServiceId" +
						" and P.telecomServiceId = ?";   
				List lstParam = new ArrayList();
				lstParam.add(telService);
				if(groupProduct != null && !"".equals(groupProduct.trim())){
					sql += " and P.groupProduct = ?";
					lstParam.add(groupProduct.trim());
				}else{
					sql += " and P.groupProduct is null";
				}
				if(type != null && type.trim().equals("1")){
					sql += " AND P.serviceTypeId IN ('1','3','5','7','9','13')";
				}else if(type != null && type.trim().equals("2")){
					sql += " AND P.serviceTypeId IN ('2','4','6','8','10')";
				}
				
				Query query = session.createQuery(sql);
				if(lstParam != null && lstParam.size() > 0){
					for(int i = 0; i < lstParam.size();i++){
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
	
	/**
	 * Maps each provisioning param name to the code of the price plan with the same exchangeId.
	 * Example: view rows (10, X) and (20, Y), with one plan of exchange 10 and code A, give {X=A},
	 * and Y is left out. The first matching plan wins, and a repeated name keeps the last value
	 * written. Returns an empty map when productOfferId is null or modification is blank.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, String> getProductOfferProvisioningParam(Long productOfferId,String modification,Long paramType,
			Session pmSession) throws Exception{
		Map<String, String> lstParam = new HashMap<String, String>();
		try {
			if(productOfferId != null && modification != null && !"".equals(modification.trim())){
				String sql = "Select id.exchangeId, id.paramName From ProvisioningParamNameView" +
						" Where id.productOfferId = ? and id.modification = ? and id.paramType = ?";
				Query query = pmSession.createQuery(sql);
				query.setParameter(0, productOfferId);
				query.setParameter(1, modification);
				query.setParameter(2, paramType);
				List lst = query.list();
				List<ProvisioningParamNameViewId> lstParamNameView = new ArrayList<ProvisioningParamNameViewId>();
				if(lst != null && lst.size() > 0){
					for(int i =0; i < lst.size();i++){
						Object[] obj = (Object[])lst.get(i);
						ProvisioningParamNameViewId id = new ProvisioningParamNameViewId();
						if(obj[0] != null){
							id.setExchangeId(Long.valueOf(obj[0].toString().trim()));
						}
						if(obj[1] != null){
							id.setParamName(obj[1].toString().trim());
						}
						lstParamNameView.add(id);
					}
				}
				if(lstParamNameView != null && lstParamNameView.size() > 0){
					List<PricePlan> lstPricePlan = getListPricePlanByOfferId(productOfferId, pmSession);
					if(lstPricePlan != null && lstPricePlan.size() > 0){
						for(ProvisioningParamNameViewId id : lstParamNameView){
							for(PricePlan price : lstPricePlan){
								if(id.getExchangeId().equals(price.getExchangeId())){
									lstParam.put(id.getParamName(), price.getPricePlanCode());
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
	
	@SuppressWarnings("unchecked")
	public static Map<String, String> getVasProvisioningParam(String productCode,String vasCode,String modification,Long paramType,
			Session pmSession) throws Exception{
		Map<String, String> lstParam = new HashMap<String, String>();
		try {
			// Stays 0 when either code is blank or no relation exists, and the query still runs
			// with 0.
			Long relationProductId = 0L;
			if(productCode != null && !"".equals(productCode.trim()) 
					&& vasCode != null && !"".equals(vasCode.trim())){
				RelationProduct relationProduct = getRelationProduct(productCode.trim(), vasCode.trim(), pmSession);
				if(relationProduct != null){
					relationProductId = relationProduct.getRelProductId();
				}
			}
			String sql = "Select id.exchangeId, id.paramName From ProvisioningParamNameView" +
					" Where id.relationProductId = ? and id.modification = ? and id.paramType = ?";
			Query query = pmSession.createQuery(sql);
			query.setParameter(0, relationProductId);
			query.setParameter(1, modification);
			query.setParameter(2, paramType);
			List lst = query.list();
			List<ProvisioningParamNameViewId> lstParamNameView = new ArrayList<ProvisioningParamNameViewId>();
			if(lst != null && lst.size() > 0){
				for(int i =0; i < lst.size();i++){
					Object[] obj = (Object[])lst.get(i);
					ProvisioningParamNameViewId id = new ProvisioningParamNameViewId();
					if(obj[0] != null){
						id.setExchangeId(Long.valueOf(obj[0].toString().trim()));
					}
					if(obj[1] != null){
						id.setParamName(obj[1].toString().trim());
					}
					lstParamNameView.add(id);
				}
			}
			if(lstParamNameView != null && lstParamNameView.size() > 0){
				// Price plans are looked up by the two codes again, not by the relationProductId
				// found above.
				List<PricePlan> lstPricePlan = getListPricePlanByVasId(productCode, vasCode, pmSession);
				if(lstPricePlan != null && lstPricePlan.size() > 0){
					for(ProvisioningParamNameViewId id : lstParamNameView){
						for(PricePlan price : lstPricePlan){
							if(id.getExchangeId().equals(price.getExchangeId())){
								lstParam.put(id.getParamName(), price.getPricePlanCode());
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
	 * Needs telecomService and a non-blank serviceType, else returns an empty list. Code and name
	 * match as substrings without regard to case, so 'Ab' binds '%ab%'. serviceType must be 'PRE'
	 * or 'POS' here, unlike 'Pre' and 'Post' elsewhere; other values add no service-type filter.
	 */
	@SuppressWarnings("unchecked")
	public static List<Product> getListProductF9Search(Long telecomService,String serviceType,String productCode,String productName,Session session) throws Exception{
		List<Product> lstProduct = new ArrayList<Product>();
		try {
			if(telecomService != null && serviceType != null && !"".equals(serviceType.trim())){
				String sql = "From Product Where status = ? and productType = ? and " +
						" telecomServiceId = ?";   
				List lstParam = new ArrayList();
				lstParam.add(Constant.STATUS_ACTIVE);
				lstParam.add("P");
				lstParam.add(telecomService);
				if(productCode != null && !"".equals(productCode.trim())){
					sql += " and lower(productCode) like ?";
					lstParam.add("%"+productCode.trim().toLowerCase()+"%");
				}
				if(productName != null && !"".equals(productName.trim())){
					sql += " and lower(productName) like ?";
					lstParam.add("%"+productName.trim().toLowerCase()+"%");
				}
				if (serviceType.equals("PRE"))
					sql = sql + " and serviceTypeId IN ('2','4','6','8','10') ";
				if (serviceType.equals("POS"))
					sql = sql + " and serviceTypeId IN ('1','3','5','7','9') ";
				
				Query query = session.createQuery(sql);
				if(lstParam != null && lstParam.size() > 0){
					for(int i = 0; i < lstParam.size();i++){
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
}
