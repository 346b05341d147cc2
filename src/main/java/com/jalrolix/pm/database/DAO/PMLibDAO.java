/*
 * Reads the product catalogue (telecom services, products, offers, bundles, groups, attributes,
 * relations and price plans) through one Hibernate Session. Every method gets that session from
 * getSession, so setSession must be called before any query; while the field is still null, the
 * first createQuery throws NullPointerException. Lookups bind positional parameters in the order
 * they were added to a parameter list, and many methods first turn a product code into an id with
 * findByProductId. The tree methods turn query rows into flat arrays or lists of Tree nodes linked
 * by parent id, using suffixes such as "P", "B" and "T" to keep service, offer and telecom-service
 * node ids apart from plain product ids. Many methods log and rethrow runtime failures, while the
 * group, attribute and several lookup methods swallow the exception and return null.
 */
package com.jalrolix.pm.database.DAO;

import com.jalrolix.pm.common.util.Constant;
import com.jalrolix.pm.common.util.PMConstant;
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
import com.jalrolix.pm.database.BO.RelationProduct;
import com.jalrolix.pm.database.BO.TelecomService;
import com.jalrolix.pm.database.BO.Tree;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Apart from the SQL text fields, the only state is the session field, so every method of one
 * instance runs against whatever Session was last passed to setSession.
 */
public class PMLibDAO{
	private static final Log log = LogFactory.getLog(PMLibDAO.class);
	
	/**
	 * Native SQL yielding (OFFER_ID, OFFER_NAME) rows for offers with status 1 whose product has
	 * SERVICE_TYPE_ID in the odd set 1, 3, 5, 7, 9. It has no ordering because the
	 * getListProductOfferForTelService overloads append the TELECOM_SERVICE_ID filter, an optional
	 * BUS_TYPE filter and then ORDER BY PO.OFFER_NAME.
	 */
	private String SQL_SELECT_PRO_OFFER_FOR_TELSERVICE = "SELECT  PO.OFFER_ID, PO.OFFER_NAME " +
	"FROM PRODUCT_OFFER PO, PRODUCT P, TELECOM_SERVICE TS " + 
	"WHERE PO.STATUS = 1 AND  PO.PRODUCT_ID = P.PRODUCT_ID AND P.TELECOM_SERVICE_ID = TS.TELECOM_SERVICE_ID AND P.SERVICE_TYPE_ID IN ('1','3','5','7','9')";
	
	/**
	 * Same query restricted to the even SERVICE_TYPE_ID set 2, 4, 6, 8, 10; the three-argument
	 * getListProductOfferForTelService picks it when type equals PMConstant.DB_PRE_PAID.
	 */
	private String SQL_SELECT_PRO_OFFER_FOR_TELSERVICE_PRE = "SELECT  PO.OFFER_ID, PO.OFFER_NAME " +
	"FROM PRODUCT_OFFER PO, PRODUCT P, TELECOM_SERVICE TS " + 
	"WHERE PO.STATUS = 1 AND  PO.PRODUCT_ID = P.PRODUCT_ID AND P.TELECOM_SERVICE_ID = TS.TELECOM_SERVICE_ID AND P.SERVICE_TYPE_ID IN ('2','4','6','8','10')";
	
	/**
	 * HQL with one positional parameter, the bundle id; the subquery returns that same id when the
	 * bundle exists, so it limits offers to one bundle. getProductOffertArrByBundle appends the
	 * ordering.
	 */
	private String SQL_SELECT_PRODUCT_OFFER_FOR_BUNDLE = "FROM ProductOffer WHERE 1=1 AND bundleId in (SELECT bundleId from Bundle where bundleId=?)";
	
	/**
	 * Base HQL for getProductArrByBundle; the 1=1 lets the appended bundle filter start with and.
	 */
	private String SQL_SELECT_PRODUCT_FOR_BUNDLE = "FROM ProductByBundle WHERE 1=1";
	
	/**
	 * Base HQL for getListProductByGroup, which appends the group id filter.
	 */
	private String SQL_SELECT_PRODUCT_FOR_GROUP = "FROM ProductByGroup WHERE 1=1";
	
	/**
	 * The trailing space lets getItemByProductOffer and getItemByProduct append their and-clause
	 * directly.
	 */
	private String SQL_SELECT_ITEM_FOR_PRODUCT_OFFER = "FROM ItemServiceByProductOff WHERE 1=1 ";
	private String SQL_SELECT_ITEM_FOR_PRODUCT = "FROM ItemServiceByProduct WHERE 1=1 ";
	
	/**
	 * One parameter, the telecom service id; only offers with status 1 whose product belongs to
	 * that service. findProductOfferbyTelecomService may append a busType filter and then appends
	 * the ordering.
	 */
	private String SQL_SELECT_PRODUCT_OFFER_FOR_TEL = "FROM ProductOffer WHERE 1=1 AND status =1 AND productId in " + 
			"(SELECT productId from Product where telecomServiceId=?)";
	/**
	 * One parameter, the offer id; products with status 1 linked to that offer, ordered by name,
	 * which decides which row findProductByOfferId returns.
	 */
	private String SQL_SELECT_PRODUCT_FOR_PRODUCT_OFFER = "FROM Product WHERE 1=1 AND status =1 AND productId in " + 
			"(SELECT productId from ProductOffer where offerId=?) order by productName";
	/**
	 * No parameters: every offer with status 1 that has a bundle, used for the top-level nodes of
	 * getTreeForBundle.
	 */
	private String SQL_SELECT_PRODUCT_OFFER_INCLUDE_BUNDLE = "FROM ProductOffer WHERE 1=1 AND (bundleId is not null) and (status=1)";
	
	
	
	
	/**
	 * Native SQL whose column positions the bundle tree builders read by index: 0 offer id, 1
	 * telecom service id, 2 product id, 3 offer name, 4 service name, 5 product name, 6 service
	 * type id, 7 product code, 8 bundle code. Only active products and offers with an odd
	 * SERVICE_TYPE_ID from 1 to 9 are returned; callers append the offer filter and the ordering
	 * the tree scan depends on.
	 */
	private String SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER = "select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,ts.tel_service_name,p.product_name, p.service_type_id,p.product_code,b.bundle_code from "+
			"product_Offer po, product p, bundle b, product_bundle pb, telecom_service ts "+ 
			"where po.bundle_Id=b.bundle_id and b.bundle_id=pb.bundle_id and p.product_id=pb.product_id and ts.telecom_service_id=p.telecom_service_id "+
			"and p.status=1 and po.status=1 AND P.SERVICE_TYPE_ID IN ('1','3','5','7','9')";
	
	
	/**
	 * Variant with the even SERVICE_TYPE_ID set, chosen by the two-argument
	 * getListProductForBundle when type equals PMConstant.DB_PRE_PAID; the column order is
	 * identical, so the same scan works.
	 */
	private String SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER_PRE = "select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,ts.tel_service_name,p.product_name, p.service_type_id,p.product_code,b.bundle_code from "+
	"product_Offer po, product p, bundle b, product_bundle pb, telecom_service ts "+ 
	"where po.bundle_Id=b.bundle_id and b.bundle_id=pb.bundle_id and p.product_id=pb.product_id and ts.telecom_service_id=p.telecom_service_id "+
	"and p.status=1 and po.status=1 AND P.SERVICE_TYPE_ID IN ('2','4','6','8','10')";
	
	/**
	 * Same column layout as the bundle query, but offers reach products through groups and
	 * product_group, column 8 holds the group code, and there is no service type filter;
	 * getListProductForGroup reads it.
	 */
	private String SQL_SELECT_PRODUCTGROUP_FOR_OFFER = "select po.offer_Id,p.telecom_service_id,pb.product_id,po.offer_Name,ts.tel_service_name,p.product_name, p.service_type_id,p.product_code,b.group_code from "+
	"product_Offer po, product p, groups b, product_group pb, telecom_service ts "+ 
	"where po.group_Id=b.group_id and b.group_id=pb.group_id and p.product_id=pb.product_id and ts.telecom_service_id=p.telecom_service_id "+
	"and p.status=1 and po.status=1";
	
	/**
	 * Base HQL for getListAtrrForOffer, which appends the offer filter and the ordering.
	 */
	private String SQL_SELECT_ATTRIBUTE_INCLUDE_OFFER = "FROM AttributeOffer where 1=1 ";

	
	/**
	 * Shared by every query method through getSession; it starts null, so setSession has to run
	 * first.
	 */
	public Session session = null;
	
	/**
	 * Classpath resource read by getVasExclude; the leading slash makes Class.getResourceAsStream
	 * resolve it from the classpath root rather than from this package.
	 */
	public static final String VAS_CODE_CONFIG ="/vascode_config.properties";
	
	

	/**
	 * Active telecom services with telecomServiceId <= '2', ordered by id; getTreeForTelService
	 * uses this narrower list when type equals PMConstant.DB_PRE_PAID.
	 */
	public List<TelecomService> getAllTelecomService_Pre() {
		log.debug("get TelecomService");
		try {
			String queryString ="from TelecomService where 1=1 and status=1 and telecomServiceId <='2' order by telecomServiceId";
			Query queryObject = getSession().createQuery(queryString);
			List listData = queryObject.list();
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Active telecom services except id '9999', ordered by id; getTreeForTelService uses this list
	 * for any type other than PMConstant.DB_PRE_PAID.
	 */
	public List<TelecomService> getAllTelecomService() {
		log.debug("get TelecomService");
		try {
			String queryString ="from TelecomService where 1=1 and status=1 and telecomServiceId <> '9999' order by telecomServiceId";
			Query queryObject = getSession().createQuery(queryString);
			List listData = queryObject.list();
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Same as getAllTelecomService but without the status filter, so inactive services are
	 * included.
	 */
	public List<TelecomService> getAllTelecomService_Map() {
		log.debug("get TelecomService");
		try {
			String queryString ="from TelecomService where 1=1 and telecomServiceId <> '9999' order by telecomServiceId";
			Query queryObject = getSession().createQuery(queryString);
			List listData = queryObject.list();
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Active offers sorted by offerName; an empty list when there are none.
	 */
	public List<ProductOffer> getAllProductOffer() {
		log.debug("finding all TelecomService instances");
		try {
			String queryString ="from ProductOffer where status=1 order by offerName";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Active products whose productType is "P", bound as the single positional parameter, sorted
	 * by productName.
	 */
	public List<Product> getAllProduct() {
		log.debug("finding all TelecomService instances");
		try {
			String queryString ="from Product where status=1 and productType=? order by productName";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0,"P");
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}	
	
	/**
	 * Active bundles sorted by name.
	 */
	public List<Bundle> getListBundle() {
		log.debug("get Bundle");
		try {
			String queryString ="from Bundle where 1=1 and status=1 order by name";
			Query queryObject = getSession().createQuery(queryString);
			List listData = queryObject.list();	
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Matches case-insensitively: the HQL lowercases the stored code and the argument is
	 * lowercased before binding, so "AbC" finds "abc". Returns the first matching row, or null. A
	 * null productCode throws NullPointerException at toLowerCase, which the catch logs and
	 * rethrows. Many methods here rely on it to turn a product code into a productId.
	 */
	public Product findByProductId(String productCode) {
		log.debug("getting Product instance with productCode: " + productCode);
		try {
			String queryString = " from Product where 1=1";
			queryString += " and lower(productCode) =? ";
			Product instance = null;
			Query query=getSession().createQuery(queryString);
			query.setParameter(0, productCode.toLowerCase());
			if (query.list() != null && query.list().size() > 0){
				instance=(Product)query.list().get(0);
			}
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Runs SQL_SELECT_PRODUCT_FOR_PRODUCT_OFFER and overwrites product on each pass of the loop,
	 * so the result is the last row under the productName ordering. With no linked product it
	 * returns a new empty Product rather than null.
	 */
	public Product findProductByOfferId(Long offerId) {
		log.debug("finding all Product instances");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_FOR_PRODUCT_OFFER;
			colParameter.add(offerId);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			Product product = new Product();
			for (int i=0;i<listData.size();i++){
				product = (Product) listData.get(i);
			}
			return product;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}	
	
	/**
	 * Primary-key lookup by entity name; Session.get returns null when no row has this id.
	 */
	public Bundle findByBundleId(Long id) {
		log.debug("getting Bundle instance with id: " + id);
		try {
			Bundle instance = (Bundle) getSession().get("com.jalrolix.pm.database.BO.Bundle", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Exact, case-sensitive match on productCode, unlike findByProductId. With no matching row,
	 * listData.get(0) throws IndexOutOfBoundsException, which is logged and rethrown; with several
	 * rows, the first by productName wins.
	 */
	public String getItemNameById(String ItemCode) {
		log.debug("get ItemName");
		try {
			List colParameter = new ArrayList();
			String queryString = "Select productName from Product where 1=1";
			queryString += " and productCode =? order by productName";
			colParameter.add(ItemCode);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();	
			String result=(String)listData.get(0);
			return result;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}

	}
	
	
	
	
	
	
	/**
	 * Returns the first offer with this offerId, or reaches the null return after the try block
	 * when the list is empty.
	 */
	public ProductOffer findProductOfferById(Long id) {
		log.debug("getting ProductOffer instance with id: " + id);
		try {
			List colParameter = new ArrayList();
			String queryString = "from ProductOffer where 1=1";	
			queryString += " and offerId =?";
			colParameter.add(id);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();	
			if (listData != null	&& listData.size() > 0) {
				ProductOffer result=(ProductOffer)listData.get(0);
				return result;	
			}							
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
		return null;
	}
		
	/**
	 * Builds a flat Tree array. Each telecom service gets a root node with id "<serviceId>P" and
	 * parent "0", immediately followed by that service's offers, whose parent is the same
	 * "<serviceId>P". Example: service 5 named X with offers 11 and 12 gives [5P under 0, 11 under
	 * 5P, 12 under 5P]. type must not be null because equals is called on it.
	 */
	public Tree[] getTreeForTelService( Long type) throws Exception{
		try{
			Tree tree = null;
			Long telServiceId = null;
			List<TelecomService> lstTelService = null;
			List<Tree> lstProOfferForTel = null;
			List<Tree> lstProducts = new ArrayList<Tree>();			
			// DB_PRE_PAID selects both the narrower service list here and the even service-type
			// query inside getListProductOfferForTelService.
			if(type.equals(PMConstant.DB_PRE_PAID)){
				lstTelService = this.getAllTelecomService_Pre();
			}else{
				lstTelService = this.getAllTelecomService();
			}			
			if(lstTelService !=null && lstTelService.size() > 0){
				for(TelecomService service : lstTelService){					
					telServiceId = service.getTelecomServiceId();
					// The empty busType means no BUS_TYPE filter is added.
					lstProOfferForTel = this.getListProductOfferForTelService(telServiceId,type,"");	
					//add Tree Nodes
					tree = new Tree();
					// The "P" suffix keeps this id apart from offer node ids, which are plain
					// offer ids.
					tree.setNodeId(telServiceId + "P");
					tree.setParentId("0");
					tree.setNodeName(service.getTelServiceName());
					lstProducts.add(tree);
					//attach
					if(lstProOfferForTel != null && lstProOfferForTel.size() > 0){
						lstProducts.addAll(lstProOfferForTel);
					}
				}
			}
			// An empty service list yields an empty array.
			return lstProducts.toArray(new Tree[lstProducts.size()]);
			
			
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}

	}
	
	// List productoffer for bundle
	public Tree[] getTreeForBundle() throws Exception{
		try{		
			// Each active bundled offer becomes a top-level node (parent "0") with the offer id as
			// node id; no child nodes are made here, since getListProductForBundle builds those
			// per offer.
			String queryString = SQL_SELECT_PRODUCT_OFFER_INCLUDE_BUNDLE;
			Query queryObject = getSession().createQuery(queryString);
			List<ProductOffer> lstProOffers = queryObject.list();
			Tree tree = null;
			List<Tree> lstProductoffers = new ArrayList<Tree>();			
			if(lstProOffers != null && lstProOffers.size() > 0){
				for(ProductOffer b : lstProOffers){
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
	
	// Get list productoffer for telService
	public List<Tree> getListProductOfferForTelService(Long telServiceId, String busType) {		
		// This overload takes no type and always uses the odd service-type query. It returns an
		// empty list without querying when telServiceId is null or not positive. Parameters are
		// bound in the order their clauses are appended: the service id, then busType when it is
		// non-empty.
		try{
			Tree tree = null;			
			List<Tree> lstProducts = new ArrayList<Tree>();				
			Query query;
			StringBuffer sqlBuffer = new StringBuffer();			
			sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE);
			if(telServiceId != null && telServiceId > 0){
				List lstParam = new ArrayList();				
				lstParam.add(telServiceId);
				sqlBuffer.append("AND TS.TELECOM_SERVICE_ID = ? ");		
				if(busType != null && !busType.equals("")){
					sqlBuffer.append("AND PO.BUS_TYPE = ? ");
					lstParam.add(busType);
				}
				// ORDER BY must follow every appended filter, so it is added last.
				sqlBuffer.append("ORDER BY PO.OFFER_NAME" );
				query = getSession().createSQLQuery(sqlBuffer.toString());
				//gan parameter
				for(int i = 0; i<lstParam.size();i++){
					query.setParameter(i, lstParam.get(i));
				}
				List lst = query.list();
				Iterator itr = lst.iterator();
				while (itr.hasNext()) {
					// Each row is (OFFER_ID, OFFER_NAME); the parent "<serviceId>P" matches the
					// root id that getTreeForTelService creates for the same service.
					Object[] objs = (Object[]) itr.next();					
					tree = new Tree();				
					if(objs[0]!=null){
						tree.setNodeId(objs[0].toString());
					}			
					tree.setNodeName(objs[1].toString());				
					tree.setParentId(telServiceId.toString() + "P");
					lstProducts.add(tree);
				}				
			}
			return lstProducts;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}

	}
	// Get list productoffer for telService
	public List<Tree> getListProductOfferForTelService(Long telServiceId,Long type, String busType) {		
		// Same as the two-argument overload, except that type picks the base query:
		// PMConstant.DB_PRE_PAID selects the even service-type set, anything else the odd set.
		// type must not be null.
		try{
			Tree tree = null;			
			List<Tree> lstProducts = new ArrayList<Tree>();	
			Query query;
			StringBuffer sqlBuffer = new StringBuffer();
			if(type.equals(PMConstant.DB_PRE_PAID)){
				sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE_PRE);
			}else{
				sqlBuffer.append(SQL_SELECT_PRO_OFFER_FOR_TELSERVICE);
			}			
			if(telServiceId != null && telServiceId > 0){
				List lstParam = new ArrayList();				
				sqlBuffer.append("AND TS.TELECOM_SERVICE_ID = ? ");
				lstParam.add(telServiceId);
				if(busType != null && !busType.equals("")){
					sqlBuffer.append("AND PO.BUS_TYPE = ? ");
					lstParam.add(busType);
				}
				sqlBuffer.append("ORDER BY PO.OFFER_NAME" );
				query = getSession().createSQLQuery(sqlBuffer.toString());
				//gan parameter
				for(int i = 0; i<lstParam.size();i++){
					query.setParameter(i, lstParam.get(i));
				}
				List lst = query.list();
				Iterator itr = lst.iterator();
				while (itr.hasNext()) {
					Object[] objs = (Object[]) itr.next();					
					tree = new Tree();				
					if(objs[0]!=null){
						tree.setNodeId(objs[0].toString());
					}			
					tree.setNodeName(objs[1].toString());				
					tree.setParentId(telServiceId.toString() + "P");
					lstProducts.add(tree);
				}				
			}			
			return lstProducts;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}

	}
	
	/**
	 * HQL over SQL_SELECT_PRODUCT_OFFER_FOR_TEL; busType is added only when non-empty, and the
	 * ordering is appended after it. The result list is copied into an array of the same length,
	 * which is empty when nothing matches.
	 */
	public ProductOffer[] findProductOfferbyTelecomService(Long telecomServiceId,String busType) {
		log.debug("finding all ProductOffer instances");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_OFFER_FOR_TEL;
			colParameter.add(telecomServiceId);
			if (busType !=null && !busType.equals("")){
				queryString +=" AND busType = ? ";
				colParameter.add(busType);
			}
			queryString += " order by offerName ";
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ProductOffer[] teleArr = new ProductOffer[listData.size()];
			for (int i=0;i<listData.size();i++){
				teleArr[i] = (ProductOffer) listData.get(i);
			}
			return teleArr;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}	
	
	
	
	
	
	/**
	 * Item rows for one offer id, returned as an array; the and-clause follows the trailing space
	 * of the base HQL.
	 */
	public ItemServiceByProductOff []getItemByProductOffer(Long productOfferId) {
		log.debug("get ItemName");
		try {
			List colParameter = new ArrayList();			
			String queryString = SQL_SELECT_ITEM_FOR_PRODUCT_OFFER;
			queryString += "and offerId=?";
			colParameter.add(productOfferId);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();	
			ItemServiceByProductOff[] productArr = new ItemServiceByProductOff[listData.size()];
			for (int i=0;i<listData.size();i++){
				productArr[i] = (ItemServiceByProductOff) listData.get(i);
			}
			return productArr;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Item rows whose productCode matches exactly, returned as an array.
	 */
	public ItemServiceByProduct[] getItemByProduct(String productCode) {
		log.debug("get ItemName");
		try {
			List colParameter = new ArrayList();			
			String queryString = SQL_SELECT_ITEM_FOR_PRODUCT;
			queryString += "and productCode=?";
			colParameter.add(productCode);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();
			ItemServiceByProduct[] productArr = new ItemServiceByProduct[listData.size()];
			for (int i=0;i<listData.size();i++){
				productArr[i] = (ItemServiceByProduct) listData.get(i);
			}
			return productArr;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}	
	/**
	 * Offers of one bundle sorted by offerName; the appended ordering follows the closing
	 * parenthesis of the base subquery. Returns an empty array when the bundle has no offers.
	 */
	public ProductOffer[] getProductOffertArrByBundle(Long bundleId) throws Exception {
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRODUCT_OFFER_FOR_BUNDLE;
			queryString += "order by offerName";
			colParameter.add(bundleId);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}			
			List listData=queryObject.list();
			ProductOffer[]ProductOffertArr = null;
			ProductOffertArr = new ProductOffer[listData.size() ];
				for (int i = 0; i < listData.size(); i++) {
					ProductOffertArr[i] = (ProductOffer) listData.get(i);
				}
			return ProductOffertArr;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	 * ProductByBundle rows for one bundle id, as an array with no ordering applied.
	 */
	public ProductByBundle[] getProductArrByBundle(Long bundleId) throws Exception {
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();			
			String queryString = SQL_SELECT_PRODUCT_FOR_BUNDLE;
			queryString += "and bundleId=?";
			colParameter.add(bundleId);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}			
			List listData=queryObject.list();
			ProductByBundle[]ProductArr = null;
						ProductArr = new ProductByBundle[listData.size() ];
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
	 * Resolves productCode case-insensitively through findByProductId, then looks for the
	 * ProductBundle row linking that product id to bundleId. Returns null when the code is unknown
	 * or no link exists, otherwise the first row.
	 */
	public ProductBundle findByProductBundleId(Long bundleId, String productCode) {
		try {
			Query query = getSession().createQuery("from ProductBundle where bundleId=? and productId=?");
			query.setParameter(0, bundleId);
			Product product = findByProductId(productCode);
			if(product == null){
				return null;
			}
			query.setParameter(1, product.getProductId());
			List lst=query.list();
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
	 * Builds a three-level tree for one offer from the bundle query. The offer node "<offerId>B"
	 * sits under "0", telecom service nodes "<serviceId>T" sit under it, and product nodes with
	 * the plain product id sit under their service. checkNodeExist prevents duplicates. i walks
	 * the rows, j scans the following rows of the same offer, r scans rows after j that share j's
	 * service, and i then jumps to r or j. A null or non-positive offerId returns an empty array
	 * without querying.
	 */
	public Tree[] getListProductForBundle(Long offerId) {
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER);
			if (offerId !=null && offerId > 0){								
					sqlBuffer.append("AND po.offer_id = ? ");
					// The scan below needs this ordering: rows of one offer, and within it rows of
					// one telecom service, must be adjacent.
					sqlBuffer.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
					Query query = getSession().createSQLQuery(sqlBuffer.toString());				
					query.setParameter(0, offerId);
					List lst = query.list();
					// Trace for (offer, service, product) rows (10,1,100), (10,1,101), (10,2,200):
					// i=0 adds 10B, 1T and 100; j=1 adds 101, and r=2 stops at once because
					// service 2 differs; j=2 adds 2T and 200, with r=3; j=3 ends the scan and
					// i=r=3. Result: 10B, 1T, 100, 101, 2T, 200.
					int i=0,j=0,r=0;
					Tree product = null;
					while(i < lst.size()){
						Object [] objsOffer = (Object [])lst.get(i);	
						if(objsOffer[0]!=null){
							// checkNodeExist returns 0 when no node has the id yet, so each offer,
							// service and product node is added once even when rows repeat it.
							if(checkNodeExist(lstProducts,objsOffer[0].toString() + "B") == 0 ){
								product = new Tree();
								product.setNodeId(objsOffer[0].toString() + "B");
								product.setNodeName(objsOffer[3].toString());
								product.setParentId("0");
								lstProducts.add(product);
							}	
							if(checkNodeExist(lstProducts,objsOffer[1].toString() + "T") == 0){
								product = new Tree();
								product.setNodeId(objsOffer[1].toString() + "T");
								product.setNodeName(objsOffer[4].toString());
								product.setParentId(objsOffer[0].toString() + "B");
								lstProducts.add(product);
							}
							if(checkNodeExist(lstProducts,objsOffer[2].toString()) == 0){
								product = new Tree();
								product.setNodeId(objsOffer[2].toString());
								product.setNodeName(objsOffer[5].toString());
								product.setParentId(objsOffer[1].toString() + "T");
								lstProducts.add(product);
							}
							// bunID is the offer id of the current row; the j loop continues while
							// the following rows carry the same offer id.
							Long bunID = Long.parseLong(objsOffer[0].toString());			
							r = 0;
							j = i + 1;					
							if(j < lst.size()){			
								Object [] objsTel = (Object [])lst.get(j);
								while(objsTel[0].toString().equals(bunID.toString())){								
									if(objsTel[1]!=null){
										if(checkNodeExist(lstProducts,objsTel[1].toString() + "T") == 0){
											product = new Tree();
											product.setNodeId(objsTel[1].toString() + "T");
											product.setNodeName(objsTel[4].toString());
											product.setParentId(objsTel[0].toString() + "B");
											lstProducts.add(product);
										}
										if(checkNodeExist(lstProducts,objsTel[2].toString()) == 0){
											product = new Tree();
											product.setNodeId(objsTel[2].toString());
											product.setNodeName(objsTel[5].toString());
											product.setParentId(objsTel[1].toString() + "T");
											lstProducts.add(product);
										}	
										// r starts after j and collects further products of the
										// same telecom service; it is reset to 0 for each i, so
										// the advance below can tell whether this scan ran.
										Long telID = Long.parseLong(objsTel[1].toString());
										r=j+1;
										if (r < lst.size()){										
											Object [] objsPro = (Object [])lst.get(r);
											while(objsPro[1].toString().equals(telID.toString())){												
												if(objsPro[2]!=null){
													if(checkNodeExist(lstProducts,objsPro[2].toString()) == 0){
														product = new Tree();
														product.setNodeId(objsPro[2].toString());
														product.setNodeName(objsPro[5].toString());
														product.setParentId(objsPro[1].toString() + "T");
														lstProducts.add(product);
													}	
												}									
												r++;
												if(r >= lst.size()) break;
												objsPro = (Object [])lst.get(r);
											}
										}	
									}
									j++;
									if(j >= lst.size()) break;
									objsTel = (Object [])lst.get(j);
								}
							}
							// Advances past the rows already consumed: to r when the service scan
							// ran, otherwise to j. For a single row, j=1 and r=0, so i becomes 1
							// and the loop ends.
							if(r > 0){
								i = r;
							}		
							else if(j>0){
								i=j;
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
	
/**
 * Same scan as the one-argument getListProductForBundle, but type chooses the base query:
 * PMConstant.DB_PRE_PAID uses the even service-type set, any other value the odd set. type must
 * not be null.
 */
public Tree[] getListProductForBundle(Long offerId,Long type) {
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();
			if(type.equals(PMConstant.DB_PRE_PAID)){
				sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER_PRE);
			}else{
				sqlBuffer.append(SQL_SELECT_PRODUCTBUNDLE_FOR_OFFER);
			}						
			if (offerId !=null && offerId > 0){								
					sqlBuffer.append("AND po.offer_id = ? ");
					sqlBuffer.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
					Query query = getSession().createSQLQuery(sqlBuffer.toString());				
					query.setParameter(0, offerId);
					List lst = query.list();
					int i=0,j=0,r=0;
					Tree product = null;
					while(i < lst.size()){
						Object [] objsOffer = (Object [])lst.get(i);	
						if(objsOffer[0]!=null){
							if(checkNodeExist(lstProducts,objsOffer[0].toString() + "B") == 0 ){
								product = new Tree();
								product.setNodeId(objsOffer[0].toString() + "B");
								product.setNodeName(objsOffer[3].toString());
								product.setParentId("0");
								lstProducts.add(product);
							}	
							if(checkNodeExist(lstProducts,objsOffer[1].toString() + "T") == 0){
								product = new Tree();
								product.setNodeId(objsOffer[1].toString() + "T");
								product.setNodeName(objsOffer[4].toString());
								product.setParentId(objsOffer[0].toString() + "B");
								lstProducts.add(product);
							}
							if(checkNodeExist(lstProducts,objsOffer[2].toString()) == 0){
								product = new Tree();
								product.setNodeId(objsOffer[2].toString());
								product.setNodeName(objsOffer[5].toString());
								product.setParentId(objsOffer[1].toString() + "T");
								lstProducts.add(product);
							}
							Long bunID = Long.parseLong(objsOffer[0].toString());			
							r = 0;
							j = i + 1;					
							if(j < lst.size()){			
								Object [] objsTel = (Object [])lst.get(j);
								while(objsTel[0].toString().equals(bunID.toString())){								
									if(objsTel[1]!=null){
										if(checkNodeExist(lstProducts,objsTel[1].toString() + "T") == 0){
											product = new Tree();
											product.setNodeId(objsTel[1].toString() + "T");
											product.setNodeName(objsTel[4].toString());
											product.setParentId(objsTel[0].toString() + "B");
											lstProducts.add(product);
										}
										if(checkNodeExist(lstProducts,objsTel[2].toString()) == 0){
											product = new Tree();
											product.setNodeId(objsTel[2].toString());
											product.setNodeName(objsTel[5].toString());
											product.setParentId(objsTel[1].toString() + "T");
											lstProducts.add(product);
										}	
										Long telID = Long.parseLong(objsTel[1].toString());
										r=j+1;
										if (r < lst.size()){										
											Object [] objsPro = (Object [])lst.get(r);
											while(objsPro[1].toString().equals(telID.toString())){												
												if(objsPro[2]!=null){
													if(checkNodeExist(lstProducts,objsPro[2].toString()) == 0){
														product = new Tree();
														product.setNodeId(objsPro[2].toString());
														product.setNodeName(objsPro[5].toString());
														product.setParentId(objsPro[1].toString() + "T");
														lstProducts.add(product);
													}	
												}									
												r++;
												if(r >= lst.size()) break;
												objsPro = (Object [])lst.get(r);
											}
										}	
									}
									j++;
									if(j >= lst.size()) break;
									objsTel = (Object [])lst.get(j);
								}
							}
							if(r > 0){
								i = r;
							}		
							else if(j>0){
								i=j;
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
	/**
	 * Runs two queries: first the product ids linked to bundleId in ProductBundle, then the active
	 * products whose id is in a literal list built from those ids. For ids [3, 7, 9] the clause is
	 * "productId in (3,7,9)". Products come back in no defined order, and inactive ones are
	 * dropped, so the array can be shorter than the id list.
	 */
	public Product[] getListProductInBundle(Long bundleId){
		log.debug("get getListProductInBundle");
		try {
			List colParameter = new ArrayList();
			String queryString = "select productId from ProductBundle where 1=1";
			queryString += " and bundleId =? ";
			colParameter.add (bundleId);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<Long> listData = queryObject.list();
			if(listData == null){
				return null;
			}
			// an empty "in ()" list is not valid
			if(listData.isEmpty()){
				return new Product[0];
			}
			String arrayProductId = "(";
			for(int i=0; i<listData.size(); i++){
				arrayProductId += (listData.get(i)).toString();
				if(i != (listData.size() -1)){
					arrayProductId += ",";
				}else{
					arrayProductId += ")";
				}
			}
			queryString = "from Product where 1=1 and status=1";
			queryString += " and productId in " + arrayProductId;
			queryObject = getSession().createQuery(queryString);			
			List<Product> listProduct = queryObject.list();
			return listProduct.toArray(new Product[listProduct.size()]);
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	/**
	 * Returns null for a null or non-positive offerId without querying; otherwise returns the
	 * offer's AttributeOffer rows sorted by attributeName.
	 */
	public List<AttributeOffer> getListAtrrForOffer(Long offerId) {
		log.debug("finding all TelecomService instances");
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_ATTRIBUTE_INCLUDE_OFFER);
			if(offerId != null && offerId > 0){
				sqlBuffer.append("AND offerId = ? order by attributeName");
			}else{
				return null;
			}
			Query query = getSession().createQuery(sqlBuffer.toString());
			query.setParameter(0, offerId);
			List listData = query.list();
			return listData;
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
		public List<Product> getListProductByTelecomService(Long telecomServiceId,String serviceType,String productType){
			try{
				List colParameter = new ArrayList();	
				colParameter.add(Constant.STATUS_ACTIVE);
				colParameter.add(Long.valueOf(1L));
				String strHQL = "from Product where 1=1 and status= ? and is_connected = ?";
				if(telecomServiceId != null){
					strHQL +="and telecomServiceId=? ";
					colParameter.add(telecomServiceId);
				}
				if(serviceType != null){
					if(serviceType.equals("Pre")){
						strHQL +="and serviceTypeId IN ('2','4','6','8','10') ";
					}
					if(serviceType.equals("Post")){
						strHQL +="and serviceTypeId IN ('1','3','5','7','9') ";
					}				
				}
				if(productType != null && !productType.equals("") && (productType.equalsIgnoreCase("I") || productType.equalsIgnoreCase("P"))){
					strHQL +="and productType=? ";
					colParameter.add(productType.toUpperCase());
				}
				Query queryObject=getSession().createQuery(strHQL);
				for (int i=0;i<colParameter.size();i++){
					queryObject.setParameter(i, colParameter.get(i));
				}
				List<Product> listData = queryObject.list();
				return listData;
			}catch (RuntimeException re) {
				log.error("get failed", re);
				throw re;
			}
		}
	/**
	 * Linear search by node id: returns 1 when a node in the list already has NodeId, else 0. The
	 * tree builders call it up to three times per row, so their work grows with rows times nodes.
	 */
	private int checkNodeExist(List<Tree> lstProducts, String NodeId){
		for(int i=0; i< lstProducts.size(); i++){
			if(lstProducts.get(i).getNodeId().equals(NodeId)){
				return 1;
			}
		}
		return 0;		
	}
	/*
	 * Group
	 */
	public List<Groups> getAllGroup() {
		// Active groups; any exception yields null without logging.
		log.debug("finding all TelecomService instances");
		try {
			String queryString ="from Groups where status=1";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (Exception re) {
			return null;
		}
	}
	/**
	 * Offers whose offerTypeId equals Constant.OFFER_GROUP, regardless of status, one node each;
	 * the node's parent id is set to the offer code rather than "0".
	 */
	public List<Tree> getTreeForGroup( ) throws Exception{
		try{	
			List colParameter = new ArrayList();
			String queryString = "FROM ProductOffer where offerTypeId =?";
			colParameter.add(Constant.OFFER_GROUP);
			Query queryObject = getSession().createQuery(queryString);
			for(int i = 0; i < colParameter.size(); i ++){
				queryObject.setParameter(i, colParameter.get(i));
			}
			List<ProductOffer> lstPro = queryObject.list();
			Tree tree = null;
			List<Tree> lstProduct = new ArrayList<Tree>();			
			if(lstPro != null && lstPro.size() > 0){
				for(ProductOffer b : lstPro){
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
	 * Offers of the group offer type that belong to groupId; a runtime failure returns null
	 * instead of being logged.
	 */
	public List<ProductOffer> getListProductOffertByGroup(Long groupId) throws Exception {
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();	
			String queryString = "FROM ProductOffer where offerTypeId =? and groupId=? ";
			colParameter.add(Constant.OFFER_GROUP);
			colParameter.add(groupId);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}			
			List listData=queryObject.list();
			return listData;
		} catch (RuntimeException re) {
			return null;
		}
	}
	
	/**
	 * Same three-level scan as getListProductForBundle, run over the group query and returned as a
	 * list. Offer nodes keep the "B" suffix and service nodes "T", even though the link runs
	 * through a group. A null or non-positive offerId gives an empty list.
	 */
	public List<Tree> getListProductForGroup(Long offerId) {
		try {
			List<Tree> lstProducts = new ArrayList<Tree>();
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(SQL_SELECT_PRODUCTGROUP_FOR_OFFER);
			if (offerId !=null && offerId > 0){								
					sqlBuffer.append("AND po.offer_id = ? ");
					sqlBuffer.append("order by po.offer_id,p.telecom_service_id,pb.product_id ");
					Query query = getSession().createSQLQuery(sqlBuffer.toString());				
					query.setParameter(0, offerId);
					List lst = query.list();
					int i=0,j=0,r=0;
					Tree product = null;
					while(i < lst.size()){
						Object [] objsOffer = (Object [])lst.get(i);	
						if(objsOffer[0]!=null){
							if(checkNodeExist(lstProducts,objsOffer[0].toString() + "B") == 0 ){
								product = new Tree();
								product.setNodeId(objsOffer[0].toString() + "B");
								product.setNodeName(objsOffer[3].toString());
								product.setParentId("0");
								lstProducts.add(product);
							}	
							if(checkNodeExist(lstProducts,objsOffer[1].toString() + "T") == 0){
								product = new Tree();
								product.setNodeId(objsOffer[1].toString() + "T");
								product.setNodeName(objsOffer[4].toString());
								product.setParentId(objsOffer[0].toString() + "B");
								lstProducts.add(product);
							}
							if(checkNodeExist(lstProducts,objsOffer[2].toString()) == 0){
								product = new Tree();
								product.setNodeId(objsOffer[2].toString());
								product.setNodeName(objsOffer[5].toString());
								product.setParentId(objsOffer[1].toString() + "T");
								lstProducts.add(product);
							}
							Long bunID = Long.parseLong(objsOffer[0].toString());			
							r = 0;
							j = i + 1;					
							if(j < lst.size()){			
								Object [] objsTel = (Object [])lst.get(j);
								while(objsTel[0].toString().equals(bunID.toString())){								
									if(objsTel[1]!=null){
										if(checkNodeExist(lstProducts,objsTel[1].toString() + "T") == 0){
											product = new Tree();
											product.setNodeId(objsTel[1].toString() + "T");
											product.setNodeName(objsTel[4].toString());
											product.setParentId(objsTel[0].toString() + "B");
											lstProducts.add(product);
										}
										if(checkNodeExist(lstProducts,objsTel[2].toString()) == 0){
											product = new Tree();
											product.setNodeId(objsTel[2].toString());
											product.setNodeName(objsTel[5].toString());
											product.setParentId(objsTel[1].toString() + "T");
											lstProducts.add(product);
										}	
										Long telID = Long.parseLong(objsTel[1].toString());
										r=j+1;
										if (r < lst.size()){										
											Object [] objsPro = (Object [])lst.get(r);
											while(objsPro[1].toString().equals(telID.toString())){												
												if(objsPro[2]!=null){
													if(checkNodeExist(lstProducts,objsPro[2].toString()) == 0){
														product = new Tree();
														product.setNodeId(objsPro[2].toString());
														product.setNodeName(objsPro[5].toString());
														product.setParentId(objsPro[1].toString() + "T");
														lstProducts.add(product);
													}	
												}									
												r++;
												if(r >= lst.size()) break;
												objsPro = (Object [])lst.get(r);
											}
										}	
									}
									j++;
									if(j >= lst.size()) break;
									objsTel = (Object [])lst.get(j);
								}
							}
							if(r > 0){
								i = r;
							}		
							else if(j>0){
								i=j;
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
	 * ProductByGroup rows for groupId; any exception returns null.
	 */
	public List<ProductByGroup> getListProductByGroup(Long groupId) throws Exception {
		log.debug("get ProductName");
		try {
			List colParameter = new ArrayList();			
			String queryString = SQL_SELECT_PRODUCT_FOR_GROUP;
			queryString += " and groupId=?";
			colParameter.add(groupId);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}			
			List listData=queryObject.list();
			return listData;
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * GroupFeatureView rows for the group; null for a null or non-positive groupId and on any
	 * exception.
	 */
	public List<GroupFeatureView> getListAtrrForGroup(Long groupId) {
		log.debug("finding all TelecomService instances");
		try {
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from GroupFeatureView where 1=1 ");
			if(groupId != null && groupId > 0){
				sqlBuffer.append("AND groupId = ? ");
			}else{
				return null;
			}
			Query query = getSession().createQuery(sqlBuffer.toString());
			query.setParameter(0, groupId);
			List listData = query.list();
			return listData;
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Looks up the ProductGroup id for the (product, group) pair, then the RelationProduct rows
	 * with that main id and relationTypeId Constant.RELATION_CHANGE, and returns the first active
	 * related product. Inputs are checked before the session is touched. Returns null for a blank
	 * code, a null or non-positive groupId, an unknown code, no match, or any exception.
	 */
	public Product getProductInGroup(String productCode, Long groupId) {
		try {			
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			if(productCode == null || productCode.equals("") || groupId == null || groupId <= 0){
				return null;
			}
			Query query = getSession().createQuery(sqlBuffer.toString());
			query.setParameter(0, Constant.STATUS_ACTIVE);
			Product product = findByProductId(productCode);
			if(product == null){
				return null;
			}
			query.setParameter(1, product.getProductId());
			query.setParameter(2, groupId);
			query.setParameter(3, Constant.RELATION_CHANGE);
			List listData = query.list(); 
			if(listData == null || listData.size() <= 0){
				return null;
			}
			return (Product)listData.get(0);
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Kiem tra xem product thuoc group
	 * 
	 * @param productCode
	 * @param groupId
	 * @return Product
	 * 
	 */
	public Product getProductInGroupForProduct(String productCode, Long groupId) {
		// Same query, checks and null results as getProductInGroup.
		try {			
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			if(productCode == null || productCode.equals("") || groupId == null || groupId <= 0){
				return null;
			}
			Query query = getSession().createQuery(sqlBuffer.toString());
			query.setParameter(0, Constant.STATUS_ACTIVE);
			Product product = findByProductId(productCode);
			if(product == null){
				return null;
			}
			query.setParameter(1, product.getProductId());
			query.setParameter(2, groupId);
			query.setParameter(3, Constant.RELATION_CHANGE);
			List listData = query.list(); 
			if(listData == null || listData.size() <= 0){
				return null;
			}
			return (Product)listData.get(0);
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Same query as getProductInGroupForProduct, but only the code is checked; groupId goes to the
	 * query unchecked.
	 */
	public Product getProductOutGroupForProduct(String productCode, Long groupId) {
		try {			
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append("from Product where status=? and productId in (select relationProductId from RelationProduct where mainProductId= (select productGroupId from ProductGroup where productId=? and groupId=?) and relationTypeId=?)");
			if(productCode == null || productCode.equals("")){
				return null;
			}
			Query query = getSession().createQuery(sqlBuffer.toString());
			query.setParameter(0, Constant.STATUS_ACTIVE);
			Product product = findByProductId(productCode);
			if(product == null){
				return null;
			}
			query.setParameter(1, product.getProductId());
			query.setParameter(2, groupId);
			query.setParameter(3, Constant.RELATION_CHANGE);
			List listData = query.list(); 
			if(listData == null || listData.size() <= 0){
				return null;
			}
			return (Product)listData.get(0);
		} catch (Exception re) {
			return null;
		}
	}
	
	
	
	/**
	 * Exact match on attributeCode; when no row matches, get(0) throws and the catch returns null.
	 */
	public String findAttrNameByAttrCode(String attrCode) {
		try {
			List colParameter = new ArrayList();
			String queryString = "Select attributeName from Attribute where 1=1";		
			queryString += "and attributeCode =? ";
			colParameter.add(attrCode);
			Query queryObject = getSession().createQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}
			List listData = queryObject.list();	
			String result=(String)listData.get(0);
			return result;
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Primary-key lookup; returns the name, or null when the attribute is missing or on any
	 * exception.
	 */
	public String findAttrNameByAttrId(Long id) {
		log.debug("getting Attribute instance with id: " + id);
		try {
			Attribute instance = (Attribute) getSession().get("com.jalrolix.pm.database.BO.Attribute", id);
			if(instance == null){
				return null;
			}
			return instance.getAttributeName();
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Primary-key lookup of a group; null when it is missing or on any exception.
	 */
	public Groups findGroupByGroupId(Long id) {
		log.debug("getting Attribute instance with id: " + id);
		try {
			Groups instance = (Groups) getSession().get("com.jalrolix.pm.database.BO.Groups", id);
			if(instance == null){
				return null;
			}
			return instance;
		} catch (Exception re) {
			return null;
		}
	}
	
	/**
	 * Returns only the group's name; null when the group is missing or on any exception.
	 */
	public String findGroupNameByGroupId(Long id) {
		log.debug("getting Attribute instance with id: " + id);
		try {
			Groups instance = (Groups) getSession().get("com.jalrolix.pm.database.BO.Groups", id);
			if(instance == null){
				return null;
			}
			return instance.getName();
		} catch (Exception re) {
			return null;
		}
	}
	
	public List<ProductVasFeature> getListParamForProduct(String productCode) {		
		try {
			List<ProductVasFeature> lstVas = new ArrayList<ProductVasFeature>();
			StringBuffer sqlBuffer = new StringBuffer();
			// Column positions used below: 0 product id, 1 telecom service, 2 service type, 3
			// name, 4 code, 5 to 8 dates and status, 9 product type, 10 option_type_id, 11
			// attr_id, 12 attr order, 13 default value, 14 IS_CONNECTED, 15 cm_Connected, 16
			// attribute code, 17 attribute name. The (+) outer joins keep a related product that
			// has no features, with null attribute columns.
			String SQL_SELECT_PARAM_FOR_PRODUCT = "select A.*,g.ATTRIBUTE_CODE,g.ATTRIBUTE_NAME from "+
				   "(select p2.PRODUCT_ID,p2.telecom_service_id,p2.SERVICE_TYPE_ID,p2.PRODUCT_NAME,p2.PRODUCT_CODE ,p2.CREATE_DATE,p2.EFFECT_DATE,p2.EXPIRE_DATE,p2.STATUS,p2.PRODUCT_TYPE ,rp.option_type_id,pf.attr_id,pf.ATTR_ORDER,pf.defaule_Value, rp.IS_CONNECTED,rp.cm_Connected "+
				   "from relation_product rp,product p1,product p2, product_feature pf "+
				   "where rp.main_product_id = p1.product_id and "+
				   "rp.relation_product_id = p2.product_id and "+
				   "p1.product_type = 'P' and "+
				   "p2.product_type = 'I' and "+
				   "p1.status='1' and "+
				   "p2.status='1' and "+
				   "p2.product_id =pf.product_id(+) "+
				   "AND p1.product_id = ?) A ,ATTRIBUTE g "+
				   "where g.attr_id(+)=A.attr_id ";
			sqlBuffer.append(SQL_SELECT_PARAM_FOR_PRODUCT);
			if(productCode == null || productCode.equals("")){
				return lstVas;
			}
			// Ordering by product id keeps all rows of one related product adjacent, which the
			// grouping loop needs.
			sqlBuffer.append("order by A.product_id,A.attr_id ");			
			Query query = getSession().createSQLQuery(sqlBuffer.toString());
			Product product = findByProductId(productCode);
			if(product != null){
				query.setParameter(0, product.getProductId());
				List lst = query.list();		
				int i=0,j=0;
				ProductVasFeature productVasFeature = null;
				// Example: rows (55, attr 1), (55, attr 2), (60, no attr) give a feature for 55
				// with two attributes and a feature for 60 whose attribute list is left unset.
				while(i < lst.size()){
					Object [] objsVas= (Object [])lst.get(i);	
					productVasFeature = new ProductVasFeature();
					if(objsVas[0]!=null){
						productVasFeature.setVasId(Long.parseLong(objsVas[0].toString()));
					}
					if(objsVas[1]!=null){
						productVasFeature.setTelecomServiceId(Long.parseLong(objsVas[1].toString()));
					}
					if(objsVas[2]!=null){
						productVasFeature.setServiceTypeId(Long.parseLong(objsVas[2].toString()));
					}
					if(objsVas[3]!=null){
						productVasFeature.setVasName(objsVas[3].toString());
					}
					if(objsVas[4]!=null){
						productVasFeature.setVasCode(objsVas[4].toString());
					}
					if(objsVas[9]!=null){
						productVasFeature.setProductType(objsVas[9].toString());
					}
					if(objsVas[10]!=null){
						productVasFeature.setOption_type_id(Long.parseLong(objsVas[10].toString()));
					}
					//14,15: Booleane check ban dang ki dich vu de hien thi tren giao dien
					if(objsVas[14]!=null){
						productVasFeature.setIsConnected(Long.parseLong(objsVas[14].toString()));
					}
					if(objsVas[15]!=null){
						productVasFeature.setCmConnected(Long.parseLong(objsVas[15].toString()));
					}								
					Long vasID = Long.parseLong((objsVas[0]).toString());		
					// j starts at i, so the current row's own attribute is collected too. The loop
					// stops at the first row with another product id or at the end, and i then
					// continues from there.
					j = i;	
					if(j < lst.size() ){					
						List<AttributeOrd> lstAttributeOrd = new ArrayList<AttributeOrd>();
						Object [] objsParam = (Object [])lst.get(j);						
						while(objsParam[0].toString().equals(vasID.toString()) && j < lst.size()){	
							AttributeOrd attributeOrd = new AttributeOrd();
							// A null attr_id comes from the outer join when the product has no
							// feature, so that row adds no attribute.
							if(objsParam[11]!=null){
								attributeOrd.setAttrId(Long.parseLong(objsParam[11].toString()));
								if(objsParam[16]!=null){
									attributeOrd.setAttributeCode(objsParam[16].toString());
								}
								if(objsParam[17]!=null){
									attributeOrd.setAttributeName(objsParam[17].toString());
								}
								if(objsParam[12]!=null){
									attributeOrd.setAttrOrder(Long.parseLong(objsParam[12].toString()));
								}
								if(objsParam[13]!=null){
									attributeOrd.setDefauleValue(objsParam[13].toString());
								}							
								lstAttributeOrd.add(attributeOrd);
							}							
							// After the last row, j equals the list size, which ends the loop
							// through the j bound while objsParam still holds the last row.
							j++;
							if(j < lst.size()){
								objsParam = (Object [])lst.get(j);
							}
						}
						if(lstAttributeOrd.size() >0){
							productVasFeature.setLstAttribute(lstAttributeOrd);
						}																	
						lstVas.add(productVasFeature);
						if(j>0){
							i=j;
						}
					}
				}
				return lstVas;
			}
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
		return null;
	}
	
	/**
	 * Active price plans linked to the offer id through ProductOfferPp.
	 */
	public List<PricePlan> getListPricePlanByOfferId(Long offerId){
		try{
			String sql = " from PricePlan where status = ? and pricePlanId in (Select pricePlanId from ProductOfferPp where productOfferId = ?)";
			List colParams = new ArrayList();
			colParams.add(Constant.STATUS_ACTIVE);
			colParams.add(offerId);
			Query query = getSession().createQuery(sql);
			for(int i=0; i<colParams.size();i++){
				query.setParameter(i,colParams.get(i));
			}
			return query.list();
		}catch(RuntimeException re){
			log.error("get failed", re);
			throw re;
		}	
	}
	
	/**
	 * Like getListPricePlanByOfferId, but selects offers by offerCode; if several offers share the
	 * code, the plans of all of them are returned.
	 */
	public List<PricePlan> getListPricePlanByOfferCode(String offerCode){
		try{
			String sql = " from PricePlan where status = ? and pricePlanId in (Select pricePlanId from ProductOfferPp where productOfferId in (select offerId from ProductOffer where offerCode=?))";
			List colParams = new ArrayList();
			colParams.add(Constant.STATUS_ACTIVE);
			colParams.add(offerCode);
			Query query = getSession().createQuery(sql);
			for(int i=0; i<colParams.size();i++){
				query.setParameter(i,colParams.get(i));
			}
			return query.list();
		}catch(RuntimeException re){
			log.error("get failed", re);
			throw re;
		}	
	}
	
	/**
	 * Resolves both codes to product ids, finds the RelationProduct relProductId for that
	 * main/related pair, then returns the active price plans linked to it through
	 * RelationProductPp. Returns null when either code is unknown.
	 */
	public List<PricePlan> getListPricePlanByVasId(String productCode, String vasCode){
		try{
			String sql = " from PricePlan where status = ? and pricePlanId in (Select pricePlanId from RelationProductPp ";
			sql = sql + "where relationProductId = (select relProductId from RelationProduct where mainProductId=? and relationProductId=?))";
			List colParams = new ArrayList();
			colParams.add(Constant.STATUS_ACTIVE);
			Product product =  findByProductId(productCode);
			if(product == null){
				return null;
			}
			colParams.add(product.getProductId());
			Product vas = findByProductId(vasCode);
			if(vas == null){
				return null;
			}
			colParams.add(vas.getProductId());
			Query query = getSession().createQuery(sql);
			for(int i=0; i<colParams.size();i++){
				query.setParameter(i,colParams.get(i));
			}
			return query.list();
		}catch(RuntimeException re){
			log.error("get failed", re);
			throw re;
		}	
	}
/**
 * goi cuoc
 * @param productCode
 * @return
 */
	public List<Product> getListProductAlter(String productCode) {
		// Returns the active products related to productCode's product with product_type "V" and
		// relationTypeId Constant.RELATION_ALTER. Each gets its ProductFeatureView list when that
		// list is non-empty. Returns null when the code is unknown.
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from Product where status=? and productId in ";
			queryString += "(select relationProductId from RelationProduct where 1=1 ";
			queryString += "and product_type = ? and relationTypeId=? and mainProductId =?)";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add("V");
			colParameter.add(Constant.RELATION_ALTER);
			Product product1 = findByProductId(productCode);
			if(product1 == null){
				return null;
			}
			colParameter.add(product1.getProductId());
			Query queryObject = getSession().createQuery(queryString);		
			for (int i = 0; i < colParameter.size(); i++) {

				queryObject.setParameter(i, colParameter.get(i));
			}	
			
			List listData = queryObject.list();
			if(listData != null && listData.size() > 0){
				for(int j=0; j<listData.size(); j++){
					Product product = (Product) listData.get(j);
					String productRe = product.getProductCode();
					// getProductFeature runs findByProductId again on this code before its own
					// feature query.
					List<ProductFeatureView> lstProductFeature = getProductFeature(productRe);
					if(lstProductFeature != null && lstProductFeature.size() >0 ){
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
 * offer cuoc
 * @param offerId
 * @return
 */
	public List<ProductOffer> getListOfferAlter(Long offerId, Long changeMethod) {
		// Returns the active offers stored as related rows of offerId with product_type "O",
		// relationTypeId Constant.RELATION_ALTER and the given changeMethod. Each gets its
		// ProductOfferFeatureView list attached when that list is non-empty.
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from ProductOffer where status=? and offerId in ";
			queryString += "(select relationProductId from RelationProduct where 1=1 ";
			queryString += "and product_type = ? and relationTypeId=? and mainProductId =? and changeMethod = ?)";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add("O");			
			colParameter.add(Constant.RELATION_ALTER);
			colParameter.add(offerId);
			colParameter.add(changeMethod);
			Query queryObject = getSession().createQuery(queryString);		
			for (int i = 0; i < colParameter.size(); i++) {

				queryObject.setParameter(i, colParameter.get(i));
			}	
			
			List listData = queryObject.list();
			if(listData != null && listData.size() > 0){
				for(int j=0; j<listData.size(); j++){
					ProductOffer productOffer = (ProductOffer) listData.get(j);
					List<ProductOfferFeatureView> lstProductOfferFeature = getProductOfferFeature(productOffer.getOfferId());
					if(lstProductOfferFeature != null && lstProductOfferFeature.size() >0 ){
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
	 * Reads terminateContract from the first RelationProduct row of type "O" with RELATION_ALTER
	 * that links offerId to relOfferId; null when no such row exists.
	 */
	public Long IsReActiveWhenChangeProduct(Long offerId, Long relOfferId){
		log.debug("get getContractState");
		try{
			List<RelationProduct> lstRelationProduct = new ArrayList<RelationProduct>();
			String sql = " from RelationProduct where productType = ? and relationTypeId = ? and mainProductId = ? and relationProductId = ?";
			List lstParam= new ArrayList();
			lstParam.add("O");
			lstParam.add(Constant.RELATION_ALTER);
			lstParam.add(offerId);
			lstParam.add(relOfferId);
			Query query = getSession().createQuery(sql);
			for(int i=0; i<lstParam.size();i++){
				query.setParameter(i, lstParam.get(i));
			}
			lstRelationProduct = query.list();
			if(lstRelationProduct == null || lstRelationProduct.size() <= 0 ){
				return null;
			}
			return lstRelationProduct.get(0).getTerminateContract();
						
		}catch(RuntimeException re){
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Feature view rows of the product with this code, found case-insensitively; null when the
	 * code is unknown.
	 */
	private List<ProductFeatureView> getProductFeature(String productCode) {
		log.debug("get Bundle");
		try {
			Product product = findByProductId(productCode);
				if(product == null){
					return null;
				}
				List colParameter = new ArrayList();
				String queryString = "from ProductFeatureView where productId=?";
				Query queryObject = getSession().createQuery(queryString);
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
	
	/**
	 * Feature view rows for one offer id; an empty list when it has none.
	 */
	private List<ProductOfferFeatureView> getProductOfferFeature(Long offerId) {
		log.debug("get Bundle");
		try {			
				List colParameter = new ArrayList();
				String queryString = "from ProductOfferFeatureView where offerId=?";
				Query queryObject = getSession().createQuery(queryString);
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
	 * get offer name bang price plan code
	 * @param pricePlanCode
	 * @return
	 */
	public ProductOffer getOfferNameByPricePlanCode(String pricePlanCode) {
		// Returns the whole first ProductOffer linked through ProductOfferPp to the active price
		// plan with this code, or null when there is none; the loop returns on its first pass.
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from ProductOffer where offerId in ";
			queryString += "(select productOfferId from ProductOfferPp where 1=1 ";
			queryString += "and pricePlanId = (select pricePlanId from PricePlan where status=? and pricePlanCode=?))";
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add(pricePlanCode);
			Query queryObject = getSession().createQuery(queryString);	
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}	
			List listData = queryObject.list();
			if(listData == null || listData.size() <= 0){
				return null;
			}
			for(int j=0; j<listData.size(); j++){
				ProductOffer productOffer = (ProductOffer) listData.get(j);
				return productOffer;
			}
	 		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return null;
	}
	/**
	 * get vas name bang price plan code
	 * @param pricePlanCode
	 * @return
	 */
	
	public String getVasNameByPricePlanCode(Long productId, String pricePlanCode) {
		// Returns the name of the first product related to productId whose relation row is linked
		// through RelationProductPp to the active price plan with this code, or null.
		log.debug("get RelationProduct");
		try {
			List colParameter = new ArrayList();
			String queryString = "from Product where productId in ";
			queryString += "(select relationProductId from RelationProduct where 1=1 ";
			queryString += "and mainProductId = ? ";
			queryString += "and relProductId in (select relationProductId from RelationProductPp where 1=1 ";
			queryString += "and pricePlanId = (select pricePlanId from PricePlan where status=? and pricePlanCode=?)))";
			colParameter.add(productId);
			colParameter.add(Constant.STATUS_ACTIVE);
			colParameter.add(pricePlanCode);
			Query queryObject = getSession().createQuery(queryString);	
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}	
			List listData = queryObject.list();
			if(listData == null || listData.size() <= 0){
				return null;
			}
			for(int j=0; j<listData.size(); j++){
				Product product = (Product) listData.get(j);
				return product.getProductName();
			}
			
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
		return null;
	}
	/**
	 * Loads the related VAS items with the same query and folding as getListParamForProduct, then
	 * groups them. Each VAS whose code is in one of the four configured exclusion lists goes into
	 * that list's group; every other VAS becomes a one-element list. Returns null for an empty
	 * code, an unknown product or no VAS rows.
	 */
	public List<List> getExcludeVasByProductCode(String productCode) throws Exception{
		try {
			List<ProductVasFeature> lstProduct = new ArrayList<ProductVasFeature>();
			StringBuffer sqlBuffer = new StringBuffer();
			
			String SQL_SELECT_PARAM_FOR_PRODUCT = "select A.*,g.ATTRIBUTE_CODE,g.ATTRIBUTE_NAME from "+
												   "(select p2.PRODUCT_ID,p2.telecom_service_id,p2.SERVICE_TYPE_ID,p2.PRODUCT_NAME,p2.PRODUCT_CODE ,p2.CREATE_DATE,p2.EFFECT_DATE,p2.EXPIRE_DATE,p2.STATUS,p2.PRODUCT_TYPE ,rp.option_type_id,pf.attr_id,pf.ATTR_ORDER,pf.defaule_Value, rp.IS_CONNECTED,rp.cm_Connected "+
												   "from relation_product rp,product p1,product p2, product_feature pf "+
												   "where rp.main_product_id = p1.product_id and "+
												   "rp.relation_product_id = p2.product_id and "+
												   "p1.product_type = 'P' and "+
												   "p2.product_type = 'I' and "+
												   "p1.status='1' and "+
												   "p2.status='1' and "+
												   "p2.product_id =pf.product_id(+) "+
												   "AND p1.product_id = ?) A ,ATTRIBUTE g "+
												   "where g.attr_id(+)=A.attr_id ";
			sqlBuffer.append(SQL_SELECT_PARAM_FOR_PRODUCT);
			if(productCode == null || productCode.equals("")){
				return null;
			}
			sqlBuffer.append("order by A.product_id,A.attr_id ");			
			Query query = getSession().createSQLQuery(sqlBuffer.toString());
			Product product = findByProductId(productCode);
			if(product == null){
				return null;
			}
			query.setParameter(0, product.getProductId());
			List lst = query.list();		
			int i=0,j=0;
			ProductVasFeature productVasFeature = null;
			while(i < lst.size()){
				Object [] objsVas= (Object [])lst.get(i);	
				productVasFeature = new ProductVasFeature();
				if(objsVas[0]!=null){
					productVasFeature.setVasId(Long.parseLong(objsVas[0].toString()));
				}
				if(objsVas[1]!=null){
					productVasFeature.setTelecomServiceId(Long.parseLong(objsVas[1].toString()));
				}
				if(objsVas[2]!=null){
					productVasFeature.setServiceTypeId(Long.parseLong(objsVas[2].toString()));
				}
				if(objsVas[3]!=null){
					productVasFeature.setVasName(objsVas[3].toString());
				}
				if(objsVas[4]!=null){
					productVasFeature.setVasCode(objsVas[4].toString());
				}
				if(objsVas[9]!=null){
					productVasFeature.setProductType(objsVas[9].toString());
				}
				if(objsVas[10]!=null){
					productVasFeature.setOption_type_id(Long.parseLong(objsVas[10].toString()));
				}
				//14,15: Booleane check ban dang ki dich vu de hien thi tren giao dien
				if(objsVas[14]!=null){
					productVasFeature.setIsConnected(Long.parseLong(objsVas[14].toString()));
				}
				if(objsVas[15]!=null){
					productVasFeature.setCmConnected(Long.parseLong(objsVas[15].toString()));
				}		
				Long vasID = Long.parseLong((objsVas[0]).toString());		
				j = i;	
				if(j < lst.size() ){					
					List<AttributeOrd> lstAttributeOrd = new ArrayList<AttributeOrd>();
					Object [] objsParam = (Object [])lst.get(j);						
					// Same attribute grouping as in getListParamForProduct, ending when the
					// product id changes or j reaches the list size.
					while(objsParam[0].toString().equals(vasID.toString()) && j < lst.size()){	
						AttributeOrd attributeOrd = new AttributeOrd();
						if(objsParam[11]!=null){
							attributeOrd.setAttrId(Long.parseLong(objsParam[11].toString()));
							if(objsParam[16]!=null){
								attributeOrd.setAttributeCode(objsParam[16].toString());
							}
							if(objsParam[17]!=null){
								attributeOrd.setAttributeName(objsParam[17].toString());
							}
							if(objsParam[12]!=null){
								attributeOrd.setAttrOrder(Long.parseLong(objsParam[12].toString()));
							}
							if(objsParam[13]!=null){
								attributeOrd.setDefauleValue(objsParam[13].toString());
							}							
							lstAttributeOrd.add(attributeOrd);
						}							
						j++;
						if(j < lst.size()){
							objsParam = (Object [])lst.get(j);
						}
					}
					if(lstAttributeOrd.size() >0){
						productVasFeature.setLstAttribute(lstAttributeOrd);
					}																	
					lstProduct.add(productVasFeature);
					if(j>0){
						i=j;
					}
				}
			}
			if(lstProduct == null || lstProduct.size() <= 0 ){
				return null;
			}
			// Each getVasExclude call reloads VAS_CODE_CONFIG, so the file is read four times per
			// invocation.
			List PRE_GPRS = getVasExclude("GPRS", "PRE");
			List POS_GPRS = getVasExclude("GPRS", "POS");
			List PRE_G1 = getVasExclude("G1", "PRE");
			List POS_G1 = getVasExclude("G1", "POS");
			List standList = new ArrayList();
			List checkPreGPRS = new ArrayList();
			List checkPosGPRS = new ArrayList();
			List checkPreG1 = new ArrayList();
			List checkPosG1 = new ArrayList();
			/*
			 * kiem tra trong tung vas trong product co thuoc vas exclude khong,
			 * neu co kiem tra xem co trong list ko? neu co them vao checkPreGPRS
			 * neu ko them vao trong standList
			 */
			for(int k=0; k<lstProduct.size(); k++){
				if(checkVasExclude(PRE_GPRS, lstProduct.get(k).getVasCode())){
					checkPreGPRS.add(lstProduct.get(k));
				}else if(checkVasExclude(POS_GPRS, lstProduct.get(k).getVasCode())){
					checkPosGPRS.add(lstProduct.get(k));
				}else if(checkVasExclude(PRE_G1, lstProduct.get(k).getVasCode())){
					checkPreG1.add(lstProduct.get(k));
				}else if(checkVasExclude(POS_G1, lstProduct.get(k).getVasCode())){
					checkPosG1.add(lstProduct.get(k));
				}else{
					List temp = new ArrayList();
					temp.add(lstProduct.get(k));
					standList.add(temp);
				}
			}
			// Groups are appended after all the single-item lists, and only when non-empty.
			// Example: A unlisted, with B and C in the PRE GPRS list, gives [[A], [B, C]].
			if(checkPreGPRS.size() > 0){
				standList.add(checkPreGPRS);
			}
			if(checkPosGPRS.size() > 0){
				standList.add(checkPosGPRS);
			}
			if(checkPreG1.size() > 0){
				standList.add(checkPreG1);
			}
			if(checkPosG1.size() > 0){
				standList.add(checkPosG1);
			}
			return standList;			
		} catch (Exception re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	/**
	 * Reads a count key, then the indexed keys 0 to count-1 for the chosen type and serviceType.
	 * Example: PRE_GPR_Count=2 with GPRS and PRE reads PREG_0 and PREG_1. An absent indexed key
	 * adds null, and an unknown type or serviceType gives an empty list. A missing resource or a
	 * non-numeric count ends in the catch, which prints the trace and returns null.
	 */
	public List getVasExclude(String type, String serviceType) throws IOException{
		try{
			List lstVas = null;
			InputStream fis = this.getClass().getResourceAsStream(VAS_CODE_CONFIG);
			Properties properties = new Properties();
			properties.load(fis);
			fis.close();
			lstVas = new ArrayList();
			if(type.equals("GPRS")){
				if(serviceType.equals("PRE")){
					String GStr = properties.getProperty("PRE_GPR_Count");
					String gprsItemCode = "";
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							gprsItemCode = properties.getProperty("PREG_" + i);
							lstVas.add(gprsItemCode);
						}
					}
				}
				if(serviceType.equals("POS")){
					String GStr = properties.getProperty("POS_GPR_Count");
					String gprsItemCode = "";
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							gprsItemCode = properties.getProperty("POSG_" + i);
							lstVas.add(gprsItemCode);
						}
					}
				}
			}
			// G1 uses the keys PRE_G1_Count with PRE_G1_<i> and POS_G1_Count with POS_G1_<i>, a
			// different naming from the GPRS keys.
			if(type.equals("G1")){
				if(serviceType.equals("PRE")){
					String GStr = properties.getProperty("PRE_G1_Count");
					String gprsItemCode = "";
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							gprsItemCode = properties.getProperty("PRE_G1_" + i);
							lstVas.add(gprsItemCode);
						}
					}
				}
				if(serviceType.equals("POS")){
					String GStr = properties.getProperty("POS_G1_Count");
					String gprsItemCode = "";
					if (GStr != null && !"".equals(GStr.trim())) {
						Long Gcount = Long.parseLong(GStr.trim());
						for (int i = 0; i < Gcount; i++) {
							gprsItemCode = properties.getProperty("POS_G1_" + i);
							lstVas.add(gprsItemCode);
						}
					}
				}
			}
			return lstVas;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns true when any list entry equals vasCode; a null list, an empty list or no match
	 * gives false.
	 */
	public boolean checkVasExclude(List lstCheck, String vasCode){
		if(lstCheck == null){
			return false;
		}
		if(lstCheck.size() > 0){
			for(int i=0; i<lstCheck.size(); i++){
				if(lstCheck.get(i).equals(vasCode)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the shared session, which is null until setSession is called.
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * Must be called before any query method; the session is neither opened nor closed here.
	 */
	public void setSession(Session session) {
		this.session = session;
	}
	
	
	/**
	 * Native SQL with three parameters, in order: exchange id, offer id, product code. It finds
	 * the price plans of that exchange that are linked through relation_product_pp to relation
	 * rows whose main product is the offer's product and whose related product has the code,
	 * compared case-insensitively.
	 */
	private String SQL_SELECT_PRICE_PLAN_CODE = "SELECT price_plan_code FROM price_plan WHERE exchange_id = ? AND price_plan_id IN (  SELECT price_plan_id FROM relation_product_pp WHERE relation_product_id IN (  SELECT a.rel_product_id FROM relation_product a WHERE main_product_id IN (SELECT product_id FROM product_offer WHERE offer_id = ?) AND relation_product_id IN (SELECT product_id FROM product WHERE lower(product_code) = lower(?))))";
	
	/**
	 * Returns null when any argument is missing or the code is blank, otherwise the non-blank
	 * codes found. Each row of this single-column native query comes back as the value itself,
	 * hence the direct String cast.
	 */
	public List<String> getPricePlanCodeByExchangeIdAndOfferIdAndProductCode(Long exchangeId,Long offerId, String ProductCode){
		try{
			List<String> result = new ArrayList<String>();
			if(exchangeId == null || offerId == null || ProductCode == null || "".equals(ProductCode.trim())){
				return null;
			}
			List colParameter = new ArrayList();
			String queryString = SQL_SELECT_PRICE_PLAN_CODE;
			colParameter.add(exchangeId);
			colParameter.add(offerId);
			colParameter.add(ProductCode);
			Query queryObject = getSession().createSQLQuery(queryString);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}			
			List rs=queryObject.list();
			String pricePlanCode;
			for(Iterator itr = rs.iterator(); itr.hasNext();){
				pricePlanCode = (String)itr.next();
				if (pricePlanCode != null && !"".equals(pricePlanCode.trim())){
					result.add(pricePlanCode);
				}
			}
			return result;
		}catch(RuntimeException re){
			log.error("find all failed", re);
			System.out.println(re.toString());
			throw re;
		}
	}
	

	/**
	 * Joins product to service_type on both service_type_id and telecom_service_id, sorted by
	 * product code.
	 */
	private String SQL_SELECT_LIST_PRODUCT_DETAIL = "select pr.product_code,pr.product_name,st.service_type_name from " +  
			" product pr " +
			" join service_type st" +
			" on pr.service_type_id=st.service_type_id " +
			" and pr.telecom_service_id = st.telecom_service_id"+
			" order by product_code asc";
	
	/**
	 * Builds Product objects through the three-argument constructor from name, code and service
	 * type name, turning null columns into empty strings.
	 */
	public List getListProductDetail(){
		try{
			List lstResult = new ArrayList();
			Query queryObject = getSession().createSQLQuery(SQL_SELECT_LIST_PRODUCT_DETAIL);
			List lst = queryObject.list();
			Iterator itr = lst.iterator();			
			while (itr.hasNext()) {
				Object[] objs = (Object[]) itr.next();
				String productCode = "";
				String productName = "";
				String serviceTypeName = "";
				if (objs[0] != null) productCode = objs[0].toString();
				if (objs[1] != null)productName = objs[1].toString();
				if (objs[2] != null)serviceTypeName = objs[2].toString();
				Product product = new Product(productName,productCode,serviceTypeName);
				lstResult.add(product);
				
			}
			return lstResult;
		}catch(RuntimeException re){
			log.error("find all failed", re);
			System.out.println(re.toString());
			throw re;
		}
	}
	
	/**
	 * One parameter, compared case-insensitively against group_product.
	 */
	private String SQL_SELECT_LIST_PRODUCT_BY_GROUP_PRODUCT = "select product_code, product_name from product where lower(group_product) = lower(?)";
	/**
	 * Returns null for a null or blank group; otherwise returns products with only code and name
	 * set. The argument is trimmed before binding.
	 */
	public List<Product> getProductByGroupProduct(String groupProduct){
		try{
			List<Product> lstResult = new ArrayList<Product>();
			if(groupProduct == null || "".equals(groupProduct.trim())){
				return null;
			}
			groupProduct = groupProduct.trim();
			List colParameter = new ArrayList();
			Query queryObject = getSession().createSQLQuery(SQL_SELECT_LIST_PRODUCT_BY_GROUP_PRODUCT);
			colParameter.add(groupProduct);
			for (int i = 0; i < colParameter.size(); i++) {
				queryObject.setParameter(i, colParameter.get(i));
			}			
			List lst = queryObject.list();
			Iterator itr = lst.iterator();			
			while (itr.hasNext()) {
				Object[] objs = (Object[]) itr.next();
				String productCode = "";
				String productName = "";
				if (objs[0] != null) productCode = objs[0].toString();
				if (objs[1] != null)productName = objs[1].toString();
				Product product = new Product();
				product.setProductCode(productCode);
				product.setProductName(productName);
				lstResult.add(product);				
			}
			return lstResult;
		}catch(RuntimeException re){
			log.error("find all failed", re);
			System.out.println(re.toString());
			throw re;
		}
	}
	/**
	 * Three parameters: main product id, related product id, and an option type id to exclude.
	 */
	private String SQL_SELECT_RELATION_PRODUCT = "From RelationProduct where mainProductId = ? and relationProductId = ? and optionTypeId != ?";
	/**
	 * Trims and resolves both codes, then returns the first relation row between them whose
	 * optionTypeId differs from Constant.RELATION_PRODUCT_DEFFERENT. Returns null on a missing
	 * code, an unknown product, no row, or any exception, which is printed.
	 */
	public RelationProduct getRelationProduct(String productCode, String vasCode){
		try{
			if(productCode == null || vasCode == null){
				return null;
			}
			Product product = findByProductId(productCode.trim());
			Product vas = findByProductId(vasCode.trim());
			if(product == null || product.getProductId() == null || vas == null || vas.getProductId() == null){
				return null;
			}
			Query query = getSession().createQuery(SQL_SELECT_RELATION_PRODUCT);
			query.setParameter(0, product.getProductId());
			query.setParameter(1, vas.getProductId());
			query.setParameter(2, Constant.RELATION_PRODUCT_DEFFERENT);
			List lstRelationProduct = query.list();
			if(lstRelationProduct == null || lstRelationProduct.size() <= 0){
				return null;
			}
			return (RelationProduct)lstRelationProduct.get(0);
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}
}
