/*
 * Checks the catalogue lookups of PMAPI against a shared session, with products, offers, bundles,
 * groups, items and product groups each covered by a pair of tests. One test pins the normal
 * answers and its partner pins filters, blank or unknown inputs. Lists are reduced to
 * space-separated keys through products, offers, ids and tree, so each expected string fixes both
 * membership and order. Tests make only reads through PMAPI, so they assume no fixed order among
 * themselves.
 */
package com.jalrolix.pm.database.DAO;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import com.jalrolix.pm.database.BO.GroupFeatureView;
import com.jalrolix.pm.database.BO.GroupProduct;
import com.jalrolix.pm.database.BO.ItemServiceByProduct;
import com.jalrolix.pm.database.BO.ItemServiceByProductOff;
import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.ProductByBundle;
import com.jalrolix.pm.database.BO.ProductByGroup;
import com.jalrolix.pm.database.BO.ProductOffer;

/**
 * Every test reads the same session and fixture data, so a changed row shifts expected strings in
 * several tests at once.
 */
public class PMAPICatalogueTest extends PMTestBase {

	/**
	 * Reduces offers to their offer ids in list order, for example "1 3" for two offers.
	 */
	private static String offers(List<ProductOffer> items) {
		return ids(items, ProductOffer::getOfferId);
	}

	@Test
	public void productsAndOffersLookUp() throws Exception {
		// Products and offers come back as "1 3 2 40", not in ascending id order, so this
		// assertion also fixes the returned order.
		assertEquals("1 3 2 40", products(PMAPI.getAllProduct(session)));
		assertEquals("1 3 2 40", offers(PMAPI.getAllProductOffer(session)));
		// The lower-case "post1" still finds product 1 here, while
		// getListProductOfferByProductCode("post2") later returns nothing, so case handling
		// differs between these lookups.
		assertEquals(Long.valueOf(1), PMAPI.findByProductId("post1", session).getProductId());
		assertEquals(Long.valueOf(3), PMAPI.findProductByOfferId(3L, session).getProductId());
		assertEquals("Post One", PMAPI.getItemNameById("POST1", session));
		assertEquals("Combo", PMAPI.findProductOfferById(1L, session).getOfferName());
		// A null bus type applies no bus filter, giving three offers; "B1" in the next test
		// narrows this to offer 1.
		assertEquals("1 3 2", offers(asList(PMAPI.findProductOfferbyTelecomService(1L, null, session))));
		assertEquals("1 3", products(PMAPI.getListProductByTelecomService(1L, "Post", "p", session)));
		assertEquals("1 3", products(PMAPI.getListProductByProductOfferAndTelecomService(1L, "POS", session)));
		// Mapping type 1 puts a "-1" entry ahead of the real codes, and mapping type 2 in the next
		// test leaves it out.
		assertEquals("-1 POST1 POST2", ids(PMAPI.getListProductByTelecomServiceAndMappingType(1L, 1L, "Post", "P", session), Product::getProductCode));
		assertEquals("1 3", offers(PMAPI.getListProductOfferByTelecomAndService(session, 1L, "1")));
	}

	@Test
	public void lookUpsFilterByBusTypeParityAndMappingType() {
		assertEquals("1", offers(asList(PMAPI.findProductOfferbyTelecomService(1L, "B1", session))));
		assertEquals("2", products(PMAPI.getListProductByTelecomService(1L, "Pre", "X", session)));
		assertEquals("2", products(PMAPI.getListProductByProductOfferAndTelecomService(1L, "PRE", session)));
		assertEquals("POST1 POST2", ids(PMAPI.getListProductByTelecomServiceAndMappingType(1L, 2L, "Post", "P", session), Product::getProductCode));
	}

	@Test
	public void lookUpsAnswerUnknownInputs() {
		assertNull(PMAPI.findByProductId("NONE", session));
		// An unknown offer id yields a product object whose id is null, whereas
		// findProductOfferById(99) on the next lines yields null itself.
		assertNull(PMAPI.findProductByOfferId(99L, session).getProductId());
		assertNull(PMAPI.getItemNameById("NONE", session));
		assertNull(PMAPI.findProductOfferById(99L, session));
		// A null mapping type yields null rather than an empty list.
		assertNull(PMAPI.getListProductByTelecomServiceAndMappingType(1L, null, "Post", "P", session));
	}

	@Test
	public void f9SearchMatchesCodeAndName() throws Exception {
		// The name filter " post", with its leading space, still matches products 1 and 3.
		assertEquals("1 3", products(PMAPI.getListProductF9Search(1L, "POS", " post", null, session)));
		assertEquals("2", products(PMAPI.getListProductF9Search(1L, "PRE", null, "ONE", session)));
		// A blank product code, or a null telecom service id on the next line, gives an empty
		// result instead of an error.
		assertEquals("", products(PMAPI.getListProductF9Search(1L, " ", null, null, session)));
		assertEquals("", products(PMAPI.getListProductF9Search(null, "POS", null, null, session)));
	}

	@Test
	public void offerTreeOfTelecomServices() throws Exception {
		// With the prepaid type, offers hang under product groups such as Data_1 rather than
		// straight under 1P.
		assertEquals("1<1P 3<1P", tree(PMAPI.getListProductOfferForTelService(1L, null, session)));
		assertEquals("1<Data_1 3<Other_1 Data_1<1P Other_1<1P", tree(PMAPI.getListProductOfferForTelService(1L, 2L, null, session)));
		assertEquals("1P<0 1<Data_1 3<Other_1 Data_1<1P Other_1<1P 2P<0", tree(asList(PMAPI.getTreeForTelService(2L, session))));
		// Passing a null bus type adds the 9999P node that the one-argument overload leaves out.
		assertEquals("1P<0 1<Data_1 3<Other_1 Data_1<1P Other_1<1P 2P<0 9999P<0", tree(asList(PMAPI.getTreeForTelService(2L, null, session))));
	}

	@Test
	public void offerTreeFiltersByBusTypeAndPrepaidType() throws Exception {
		assertEquals("1<1P", tree(PMAPI.getListProductOfferForTelService(1L, "B1", session)));
		assertEquals("1<Data_1 Data_1<1P", tree(PMAPI.getListProductOfferForTelService(1L, 2L, "B1", session)));
		// An empty bus type with prepaid type 1 gives offer 2 instead of offers 1 and 3.
		assertEquals("2<Other_1 Other_1<1P", tree(PMAPI.getListProductOfferForTelService(1L, 1L, "", session)));
		assertEquals("1P<0 2<Other_1 Other_1<1P 2P<0", tree(asList(PMAPI.getTreeForTelService(1L, session))));
		assertEquals("1P<0 2<Other_1 Other_1<1P 2P<0", tree(asList(PMAPI.getTreeForTelService(1L, "2", session))));
		// Bus type "2" on service 2 leaves only the 9999P node.
		assertEquals("9999P<0", tree(asList(PMAPI.getTreeForTelService(2L, "2", session))));
		// Service id 0, like a null id on the next line, gives an empty tree.
		assertEquals("", tree(PMAPI.getListProductOfferForTelService(0L, null, session)));
		assertEquals("", tree(PMAPI.getListProductOfferForTelService(null, 2L, null, session)));
	}

	/**
	 * These bundle walks fail if they run longer than ten seconds.
	 */
	@Test(timeout = 10000)
	public void bundlesListTreeAndMembers() throws Exception {
		assertEquals("1", ids(PMAPI.getListBundle(session), b -> b.getBundleId()));
		assertEquals("BUN1", PMAPI.findByBundleId(1L, session).getBundleCode());
		assertEquals("1<0 40<0", tree(asList(PMAPI.getTreeForBundle(session))));
		assertEquals("1B<0 1T<1B 1<1T 3<1T", tree(asList(PMAPI.getListProductForBundle(1L, session))));
		assertEquals("1B<0 1T<1B 1<1T 3<1T", tree(asList(PMAPI.getListProductForBundle(1L, 2L, session))));
		assertEquals("1", offers(asList(PMAPI.getProductOffertArrByBundle(1L, session))));
		// Product ids 20, 21 and 22 belong to the bundle without showing up as offers, as the
		// single offer "1" above shows.
		assertEquals("1 3 20 21 22", ids(asList(PMAPI.getProductArrByBundle(1L, session)), ProductByBundle::getProductId));
		assertEquals(Long.valueOf(2), PMAPI.findByProductBundleId(1L, "POST2", session).getProductBundleId());
		assertEquals("1 3 20 21 22", products(asList(PMAPI.getListProductInBundle(1L, session))));
	}

	@Test(timeout = 10000)
	public void bundleWalkOverTwoServicesAndUnknownInputs() throws Exception {
		// Under telecom service 1 the bundle splits into nodes 1T and 2T, with product 21 on its
		// own under 2T.
		assertEquals("1B<0 1T<1B 20<1T 22<1T 2T<1B 21<2T", tree(asList(PMAPI.getListProductForBundle(1L, 1L, session))));
		assertEquals("", tree(asList(PMAPI.getListProductForBundle(null, session))));
		assertEquals("", offers(asList(PMAPI.getProductOffertArrByBundle(99L, session))));
		// An unknown bundle gives an empty array, not null.
		assertEquals(0, PMAPI.getListProductInBundle(99L, session).length);
		assertNull(PMAPI.findByBundleId(99L, session));
		assertNull(PMAPI.findByProductBundleId(1L, "NONE", session));
		// PRE1 is a real code, but it is outside bundle 1, so the lookup gives null as for an
		// unknown code.
		assertNull(PMAPI.findByProductBundleId(1L, "PRE1", session));
	}

	@Test(timeout = 10000)
	public void groupsListTreeMembersAndAttributes() throws Exception {
		assertEquals("1", ids(PMAPI.getAllGroup(session), g -> g.getGroupId()));
		assertEquals("GRP1", PMAPI.findGroupByGroupId(1L, session).getGroupCode());
		assertEquals("Group One", PMAPI.findGroupNameByGroupId(1L, session));
		assertEquals("3<OFF3", tree(PMAPI.getTreeForGroup(session)));
		assertEquals("3", offers(PMAPI.getListProductOffertByGroup(1L, session)));
		assertEquals("3B<0 1T<3B 1<1T 3<1T", tree(PMAPI.getListProductForGroup(3L, session)));
		// Members come back as "3 1", so the order is fixed here too.
		assertEquals("3 1", ids(PMAPI.getListProductByGroup(1L, session), ProductByGroup::getProductId));
		assertEquals("Speed", ids(PMAPI.getListAtrrForGroup(1L, session), GroupFeatureView::getAttributeName));
		// For code POST1 in group 1, all three group lookups answer product 3.
		assertEquals(Long.valueOf(3), PMAPI.getProductInGroup("POST1", 1L, session).getProductId());
		assertEquals(Long.valueOf(3), PMAPI.getProductInGroupForProduct("POST1", 1L, session).getProductId());
		assertEquals(Long.valueOf(3), PMAPI.getProductOutGroupForProduct("POST1", 1L, session).getProductId());
	}

	@Test
	public void groupLookUpsAnswerUnknownInputs() {
		assertNull(PMAPI.getProductInGroup("POST2", 1L, session));
		assertNull(PMAPI.getProductInGroup("", 1L, session));
		assertNull(PMAPI.getProductInGroupForProduct("POST1", 0L, session));
		assertNull(PMAPI.getProductOutGroupForProduct("NONE", 1L, session));
		// A null group id gives null rather than an empty list.
		assertNull(PMAPI.getListAtrrForGroup(null, session));
		assertNull(PMAPI.findGroupByGroupId(99L, session));
		assertNull(PMAPI.findGroupNameByGroupId(99L, session));
		assertEquals("", tree(PMAPI.getListProductForGroup(0L, session)));
	}

	@Test
	public void itemsOfProductOrOffer() {
		// The per-offer and per-product lookups list items as GPRS SMS MMS, but the
		// telecom-service lookup below orders them GPRS MMS SMS.
		assertEquals("GPRS SMS MMS", ids(asList(PMAPI.getItemByProductOffer(1L, session)), ItemServiceByProductOff::getVasCode));
		assertEquals("GPRS SMS MMS", ids(asList(PMAPI.getItemByProduct("POST1", session)), ItemServiceByProduct::getVasCode));
		assertEquals("GPRS MMS SMS", ids(asList(PMAPI.getItemByProductAndTelService("POST1", 1L, "Post", session)), ItemServiceByProduct::getVasCode));
	}

	@Test
	public void itemsOfAllProductsAndParity() {
		// Product code "-1" with a null parity returns items; parity "Pre" in the next line
		// returns none.
		assertEquals("GPRS MMS SMS", ids(asList(PMAPI.getItemByProductAndTelService("-1", 1L, null, session)), ItemServiceByProduct::getVasCode));
		assertEquals("", ids(asList(PMAPI.getItemByProductAndTelService("-1", 1L, "Pre", session)), ItemServiceByProduct::getVasCode));
		assertEquals("", ids(asList(PMAPI.getItemByProductOffer(2L, session)), ItemServiceByProductOff::getVasCode));
	}

	@Test
	public void productGroupsOfGroupProduct() throws Exception {
		assertEquals("Data", PMAPI.getGroupProductByProductCodeAndTelService("POST1", 1L, "P", session));
		// A blank parity of " " still finds Data, while "I" in the paired test gives an empty
		// string.
		assertEquals("Data", PMAPI.getGroupProductByProductCode("POST1", " ", session));
		assertEquals("1", offers(PMAPI.getListProductOfferByGroupProduct(1L, "1", "Data", session)));
		assertEquals("Data", ids(PMAPI.getProductGroupByTelecomService(1L, "POS", "P", session), g -> ((GroupProduct) g).getGroupProduct()));
		assertEquals("1", products(PMAPI.getProductByTelecomServiceAndProductGroup(1L, "POS", "P", "Data", session)));
	}

	@Test
	public void productGroupsFiltersAndBlankInputs() throws Exception {
		// An unknown code with null parity gives an empty string, but POST2 with parity "P" gives
		// null, so the two ways of finding nothing differ.
		assertEquals("", PMAPI.getGroupProductByProductCodeAndTelService("NONE", 1L, null, session));
		assertNull(PMAPI.getGroupProductByProductCodeAndTelService("POST2", 1L, "P", session));
		assertEquals("", PMAPI.getGroupProductByProductCode("POST1", "I", session));
		// A blank group name gives offer 3, and a null one with parity "2" gives offer 2.
		assertEquals("3", offers(PMAPI.getListProductOfferByGroupProduct(1L, "1", " ", session)));
		assertEquals("2", offers(PMAPI.getListProductOfferByGroupProduct(1L, "2", null, session)));
		assertEquals("", offers(PMAPI.getListProductOfferByGroupProduct(null, "1", "Data", session)));
		// No match gives a list of size 0, not null.
		assertEquals(0, PMAPI.getProductGroupByTelecomService(1L, "PRE", "P", session).size());
		assertEquals("", products(PMAPI.getProductByTelecomServiceAndProductGroup(1L, " ", "P", "Data", session)));
	}

	@Test
	public void offerOfProduct() throws Exception {
		// The padded " POST1 " still resolves, so surrounding spaces do not block the match.
		assertEquals("Combo", PMAPI.getOfferNameByProductCode(" POST1 ", session));
		assertEquals(Long.valueOf(2), PMAPI.getOfferIdByProductCode("PRE1", session));
		assertEquals("3 4", offers(PMAPI.getListProductOfferByProductCode("POST2", session)));
	}

	@Test
	public void offerOfProductAnswersBlankAndUnknownCodes() throws Exception {
		assertEquals("", PMAPI.getOfferNameByProductCode(" ", session));
		assertEquals("", PMAPI.getOfferNameByProductCode("NONE", session));
		// Null and unknown codes both give -1 rather than null.
		assertEquals(Long.valueOf(-1), PMAPI.getOfferIdByProductCode(null, session));
		assertEquals(Long.valueOf(-1), PMAPI.getOfferIdByProductCode("NONE", session));
		assertEquals("", offers(PMAPI.getListProductOfferByProductCode("post2", session)));
	}

	@Test
	public void productOfferReport() throws Exception {
		assertEquals("POST1:Combo POST2:Group Offer", ids(PMAPI.getProductOfferReport(1L, "POS", session), r -> r.getProductCode() + ":" + r.getOfferName()));
		// A null telecom service id still yields the prepaid row, so that id is optional here.
		assertEquals("PRE1:Prepaid Basic", ids(PMAPI.getProductOfferReport(null, "PRE", session), r -> r.getProductCode() + ":" + r.getOfferName()));
	}
}
