/*
 * Checks PMLibDAO's instance methods on the shared catalogue, using a DAO that gets the test's
 * session before each test. The areas covered are telecom services, products and offers, offer
 * trees, bundles, groups, items, attributes, price plans, alternatives and excluded items. Tree
 * results are rendered by PMTestBase.tree as nodeId<parentId, with node ids shown exactly as the
 * DAO builds them. Tests that walk trees carry a 20-second timeout, so a walk that does not finish
 * fails instead of hanging the run.
 */
package com.jalrolix.pm.database.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.jalrolix.pm.database.BO.AttributeOffer;
import com.jalrolix.pm.database.BO.ItemServiceByProduct;
import com.jalrolix.pm.database.BO.ItemServiceByProductOff;
import com.jalrolix.pm.database.BO.PricePlan;
import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.ProductByBundle;
import com.jalrolix.pm.database.BO.ProductByGroup;
import com.jalrolix.pm.database.BO.ProductOffer;
import com.jalrolix.pm.database.BO.ProductOfferFeatureView;
import com.jalrolix.pm.database.BO.ProductVasFeature;
import com.jalrolix.pm.database.BO.TelecomService;

public class PMLibDAOTest extends PMTestBase {

	private PMLibDAO dao;

	@Before
	public void setDao() {
		dao = new PMLibDAO();
		dao.setSession(session);
	}

	@Test
	public void telecomServices() {
		assertEquals("1 2", ids(dao.getAllTelecomService(), TelecomService::getTelecomServiceId));
		assertEquals("1 2", ids(dao.getAllTelecomService_Pre(), TelecomService::getTelecomServiceId));
		assertEquals("1 2 3", ids(dao.getAllTelecomService_Map(), TelecomService::getTelecomServiceId));
	}

	@Test
	public void productsAndOffers() {
		// ids keeps the DAO's order, so products and offers must come back as 1, 3, 2, 40.
		assertEquals("1 3 2 40", products(dao.getAllProduct()));
		assertEquals("1 3 2 40", ids(dao.getAllProductOffer(), ProductOffer::getOfferId));
		// The product code is matched without case: "post1" finds product 1.
		assertEquals(Long.valueOf(1), dao.findByProductId("post1").getProductId());
		assertEquals(Long.valueOf(1), dao.findProductByOfferId(1L).getProductId());
		assertEquals("Gprs Item", dao.getItemNameById("GPRS"));
		assertEquals("OFF2", dao.findProductOfferById(2L).getOfferCode());
		assertEquals("1", ids(Arrays.asList(dao.findProductOfferbyTelecomService(1L, "B1")), ProductOffer::getOfferId));
		assertEquals("1 3", sorted(dao.getListProductByTelecomService(1L, "Post", "p"), Product::getProductId));
		// Every product, items included, is listed with its service type name in code order.
		assertEquals("GPRS:Postpaid MMS:Postpaid OLD:Postpaid POST1:Postpaid POST2:Postpaid PRE1:Prepaid PREB1:Prepaid PREB3:Prepaid SMS:Postpaid",
				ids(dao.getListProductDetail(), p -> ((Product) p).getProductCode() + ":" + ((Product) p).getServiceTypeName()));
	}

	@Test
	public void offerTreeOfTelecomServices() throws Exception {
		// Telecom service 0 gives the whole offer tree, while service 1 gives a narrower tree.
		assertEquals("1P<0 1<1P 3<1P 2P<0", tree(Arrays.asList(dao.getTreeForTelService(0L))));
		assertEquals("1P<0 2<1P 2P<0", tree(Arrays.asList(dao.getTreeForTelService(1L))));
		assertEquals("1<1P", tree(dao.getListProductOfferForTelService(1L, "B1")));
		assertEquals("2<1P", tree(dao.getListProductOfferForTelService(1L, 1L, "")));
	}

	@Test(timeout = 20000)
	public void bundles() throws Exception {
		assertEquals("BUN1", ids(dao.getListBundle(), b -> b.getBundleCode()));
		assertEquals("Bundle One", dao.findByBundleId(1L).getName());
		assertEquals("1<0 40<0", tree(Arrays.asList(dao.getTreeForBundle())));
		assertEquals("1B<0 1T<1B 1<1T 3<1T", tree(Arrays.asList(dao.getListProductForBundle(1L))));
		assertEquals("1B<0 1T<1B 1<1T 3<1T", tree(Arrays.asList(dao.getListProductForBundle(1L, 0L))));
		assertEquals("1", ids(Arrays.asList(dao.getProductOffertArrByBundle(1L)), ProductOffer::getOfferId));
		// The ids are sorted as strings, so 20, 21 and 22 come before 3.
		assertEquals("1 20 21 22 3", sorted(Arrays.asList(dao.getProductArrByBundle(1L)), ProductByBundle::getProductId));
		assertEquals(Long.valueOf(2), dao.findByProductBundleId(1L, "POST2").getProductBundleId());
		// The products in bundle 1 match the product ids that getProductArrByBundle returns.
		assertEquals("1 20 21 22 3", sorted(Arrays.asList(dao.getListProductInBundle(1L)), Product::getProductId));
	}

	@Test(timeout = 20000)
	public void groups() throws Exception {
		assertEquals("GRP1", ids(dao.getAllGroup(), g -> g.getGroupCode()));
		assertEquals("GRP1", dao.findGroupByGroupId(1L).getGroupCode());
		assertEquals("Group One", dao.findGroupNameByGroupId(1L));
		assertEquals("3<OFF3", tree(dao.getTreeForGroup()));
		assertEquals("3", ids(dao.getListProductOffertByGroup(1L), ProductOffer::getOfferId));
		// Offer 3 forms a tree with the same shape as bundle 1's.
		assertEquals("3B<0 1T<3B 1<1T 3<1T", tree(dao.getListProductForGroup(3L)));
		assertEquals("1 3", sorted(dao.getListProductByGroup(1L), ProductByGroup::getProductId));
		// Each group attribute is shown as id:default, e.g. attribute 2 with the default 2M.
		assertEquals("2:2M", ids(dao.getListAtrrForGroup(1L), a -> a.getAttrId() + ":" + a.getDefauleValue()));
		// All three lookups find product 3 for POST1 in group 1.
		assertEquals(Long.valueOf(3), dao.getProductInGroup("POST1", 1L).getProductId());
		assertEquals(Long.valueOf(3), dao.getProductInGroupForProduct("POST1", 1L).getProductId());
		assertEquals(Long.valueOf(3), dao.getProductOutGroupForProduct("POST1", 1L).getProductId());
	}

	@Test
	public void itemsOfProductAndOffer() {
		// Offer 1 and its product POST1 carry the same three items.
		assertEquals("GPRS MMS SMS", sorted(Arrays.asList(dao.getItemByProductOffer(1L)), ItemServiceByProductOff::getVasCode));
		assertEquals("GPRS MMS SMS", sorted(Arrays.asList(dao.getItemByProduct("POST1")), ItemServiceByProduct::getVasCode));
	}

	@Test
	public void attributes() {
		// Attribute 2 comes before 1, matching the SPEED-then-START_MONEY order that PMAPI returns
		// for offer 1.
		assertEquals("2 1", ids(dao.getListAtrrForOffer(1L), AttributeOffer::getAttrId));
		assertEquals("Speed", dao.findAttrNameByAttrCode("SPEED"));
		assertEquals("Advance cash", dao.findAttrNameByAttrId(3L));
	}

	@Test
	public void paramForProduct() {
		List<ProductVasFeature> items = dao.getListParamForProduct("POST1");
		assertEquals("GPRS SMS MMS", ids(items, ProductVasFeature::getVasCode));
		assertEquals("2 4 5", ids(items.get(0).getLstAttribute(), a -> a.getAttrId()));
	}

	@Test
	public void pricePlans() {
		assertEquals("1 2", sorted(dao.getListPricePlanByOfferId(1L), PricePlan::getPricePlanId));
		assertEquals("1 2", sorted(dao.getListPricePlanByOfferCode("OFF1"), PricePlan::getPricePlanId));
		assertEquals("3", ids(dao.getListPricePlanByVasId("POST1", "GPRS"), PricePlan::getPricePlanId));
		assertEquals(Long.valueOf(1), dao.getOfferNameByPricePlanCode("PP_POST1").getOfferId());
		assertEquals("Gprs Item", dao.getVasNameByPricePlanCode(1L, "PP_GPRS"));
		// The product code "gprs" is matched without case.
		assertEquals(Arrays.asList("PP_GPRS"), dao.getPricePlanCodeByExchangeIdAndOfferIdAndProductCode(1L, 1L, "gprs"));
	}

	@Test
	public void alternatives() {
		List<Product> products = dao.getListProductAlter("POST1");
		assertEquals("3", products(products));
		// A change method of 0 gives offer 2, while a method of 1 gives nothing, as
		// offerAlterTakesOnlyTheGivenChangeMethod shows.
		List<ProductOffer> offers = dao.getListOfferAlter(1L, 0L);
		assertEquals("2", ids(offers, ProductOffer::getOfferId));
		assertEquals("APN", ids(offers.get(0).getLstProductOfferFeatureView(), ProductOfferFeatureView::getAttributeCode));
		assertEquals(Long.valueOf(1), dao.IsReActiveWhenChangeProduct(1L, 2L));
	}

	@Test
	public void excludeVas() throws Exception {
		assertEquals("[GPRS, SMS]", dao.getVasExclude("GPRS", "PRE").toString());
		assertTrue(dao.checkVasExclude(dao.getVasExclude("GPRS", "POS"), "MMS"));
		// Groups are joined as in PMAPIFeatureTest: commas inside a group, spaces between groups.
		assertEquals("GPRS,SMS MMS", ids(dao.getExcludeVasByProductCode("POST1"),
				l -> ids((List<ProductVasFeature>) l, ProductVasFeature::getVasCode).replace(' ', ',')));
	}

	@Test
	public void relationProduct() {
		assertEquals(Long.valueOf(1), dao.getRelationProduct("POST1", "GPRS").getRelProductId());
	}

	@Test
	public void productByGroupProduct() {
		assertEquals("POST1", ids(dao.getProductByGroupProduct("Data"), Product::getProductCode));
	}

	@Test(timeout = 20000)
	public void bundleWalkOfAnOfferWhoseIdIsNotItsServiceId() {
		// Bundle 40 walks to the same products, 1 and 3, as bundle 1, under a root node named 40B.
		assertEquals("40B<0 1T<40B 1<1T 3<1T", tree(Arrays.asList(dao.getListProductForBundle(40L))));
		assertEquals("40B<0 1T<40B 1<1T 3<1T", tree(Arrays.asList(dao.getListProductForBundle(40L, 0L))));
		// A null or zero bundle id gives an empty array, and a null group gives an empty list, not
		// null.
		assertEquals(0, dao.getListProductForBundle(null).length);
		assertEquals(0, dao.getListProductForBundle(0L, 0L).length);
		assertTrue(dao.getListProductForGroup(null).isEmpty());
	}

	@Test(timeout = 20000)
	public void type1AndPreTakeEvenServiceTypes() {
		// With a second argument of 1, bundle 1 splits products 20 and 22 under 1T and 21 under
		// 2T, instead of 1 and 3 under 1T.
		assertEquals("1B<0 1T<1B 20<1T 22<1T 2T<1B 21<2T", tree(Arrays.asList(dao.getListProductForBundle(1L, 1L))));
		// Only product 2 comes back for service 1 with type "Pre".
		assertEquals("2", products(dao.getListProductByTelecomService(1L, "Pre", "x")));
	}

	@Test
	public void excludeVasPutsUnlistedItemsFirstThenConfiguredGroups() throws Exception {
		// POST40 gives four single-item groups, with VAS41 and VAS42 ahead of GPRS and MMS.
		assertEquals("VAS41 VAS42 GPRS MMS", ids(dao.getExcludeVasByProductCode("POST40"),
				l -> ids((List<ProductVasFeature>) l, ProductVasFeature::getVasCode).replace(' ', ',')));
		assertNull(dao.getExcludeVasByProductCode("PRE1"));
		assertNull(dao.getExcludeVasByProductCode("NONE"));
		assertNull(dao.getExcludeVasByProductCode(""));
		// Codes without a configured exclusion give an empty list.
		assertTrue(dao.getVasExclude("BH_AP", "POS").isEmpty());
		assertTrue(dao.getVasExclude("G1", "PRE").isEmpty());
		// The exclusion list contains GPRS, yet "gprs" is not found, because the check is case
		// sensitive.
		assertFalse(dao.checkVasExclude(dao.getVasExclude("GPRS", "PRE"), "gprs"));
		assertFalse(dao.checkVasExclude(null, "GPRS"));
	}

	@Test
	public void pricePlanCodeAndVasNameLookups() {
		// The VAS name needs both a matching exchange id and an item plan: exchange 2, or the
		// offer plan PP_POST1, gives null.
		assertNull(dao.getVasNameByPricePlanCode(2L, "PP_GPRS"));
		assertNull(dao.getVasNameByPricePlanCode(1L, "PP_POST1"));
		// A non-matching exchange gives an empty list, while a null exchange or a blank code gives
		// null.
		assertTrue(dao.getPricePlanCodeByExchangeIdAndOfferIdAndProductCode(2L, 1L, "GPRS").isEmpty());
		assertNull(dao.getPricePlanCodeByExchangeIdAndOfferIdAndProductCode(null, 1L, "GPRS"));
		assertNull(dao.getPricePlanCodeByExchangeIdAndOfferIdAndProductCode(1L, 1L, " "));
	}

	@Test
	public void productByGroupProductTrimsAndIgnoresCase() {
		// The group name is trimmed and matched without case. A blank or null name gives null,
		// while an unmatched name gives an empty list.
		assertEquals("POST1", ids(dao.getProductByGroupProduct(" DATA "), Product::getProductCode));
		assertTrue(dao.getProductByGroupProduct("Other").isEmpty());
		assertNull(dao.getProductByGroupProduct(" "));
		assertNull(dao.getProductByGroupProduct(null));
	}

	@Test
	public void offerAlterTakesOnlyTheGivenChangeMethod() {
		assertTrue(dao.getListOfferAlter(1L, 1L).isEmpty());
	}
}
