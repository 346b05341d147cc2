/*
 * Checks PMAPI's static lookups against the catalogue that PMTestBase loads into each test's
 * session. The lookups cover attributes, price plans, alternatives on a change, excluded-item
 * groups, relation policies, default items, and the kit command and brand index. Each test
 * compares a text rendering, so the expected strings depend on the helper used: ids keeps the
 * returned order, and sorted orders values as strings. The exclusionGroups helper calls
 * getRecursionExcludeVas directly on items and relations built in memory, with no database, to
 * show how linked items gather into one group.
 */
package com.jalrolix.pm.database.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.Test;

import com.jalrolix.pm.database.BO.AttributeOffer;
import com.jalrolix.pm.database.BO.KITProduct;
import com.jalrolix.pm.database.BO.KitProductOffer;
import com.jalrolix.pm.database.BO.PricePlan;
import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.ProductFeatureView;
import com.jalrolix.pm.database.BO.ProductOffer;
import com.jalrolix.pm.database.BO.ProductOfferFeatureView;
import com.jalrolix.pm.database.BO.ProductVasFeature;
import com.jalrolix.pm.database.BO.VasRelationProductView;

public class PMAPIFeatureTest extends PMTestBase {

	/**
	 * Joins each group's vas codes with commas and the groups with spaces, so [[GPRS, SMS], [MMS]]
	 * reads "GPRS,SMS MMS". The raw inner lists are cast unchecked to ProductVasFeature, so an
	 * element of another type fails with ClassCastException while being mapped.
	 */
	private static String groups(List<List> groups) {
		return groups.stream().map(group -> ids((List<ProductVasFeature>) group, ProductVasFeature::getVasCode).replace(' ', ','))
				.collect(Collectors.joining(" "));
	}

	/**
	 * Renders a brand index as a sorted map whose values are "telecomServiceId:codes", with the
	 * product codes sorted, e.g. "PP_KIT=1:POST2 PRE1".
	 */
	private static String brands(Map<String, KITProduct> map) {
		// Copying into a TreeMap fixes the key order whatever map type the API returns, so
		// toString is stable.
		Map<String, String> out = new TreeMap<String, String>();
		map.forEach((code, kit) -> out.put(code, kit.getTelecomServiceId() + ":" + sorted(kit.getLstProductCode(), c -> c)));
		return out.toString();
	}

	/** Groups items 1..count by getRecursionExcludeVas as getExcludeVasByProductCode does, relations given as id pairs. */
	private static String exclusionGroups(int count, long... pairs) {
		// Item n gets id n and the code "n", so a group prints as its ids.
		List<ProductVasFeature> items = new ArrayList<ProductVasFeature>();
		for (long id = 1; id <= count; id++) {
			ProductVasFeature item = new ProductVasFeature();
			item.setVasId(id);
			item.setVasCode(String.valueOf(id));
			items.add(item);
		}
		List relations = new ArrayList();
		// Each consecutive pair (a, b) becomes one relation carrying a as its second argument and
		// b as its fifth, with the pair's start index as the first. An odd-length pairs array
		// throws ArrayIndexOutOfBoundsException at pairs[i + 1].
		for (int i = 0; i < pairs.length; i += 2) {
			relations.add(new VasRelationProductView((long) i, pairs[i], 1L, 2L, pairs[i + 1]));
		}
		List<List> groups = new ArrayList<List>();
		// remove(0) shrinks items every round, so the loop ends even if the call links nothing.
		// Any items the call takes out of items join this group instead of seeding groups of their
		// own.
		while (!items.isEmpty()) {
			List group = new ArrayList();
			PMAPI.getRecursionExcludeVas(group, items.remove(0), items, relations);
			groups.add(group);
		}
		return groups(groups);
	}

	@Test
	public void attributesOfOffersProductsAndRelations() throws Exception {
		// ids keeps the API's order, so SPEED must come back before START_MONEY.
		assertEquals("SPEED START_MONEY", ids(PMAPI.getListAtrrForOffer(1L, session), AttributeOffer::getAttributeCode));
		assertEquals("Speed", PMAPI.findAttrNameByAttrCode("SPEED", session));
		assertEquals("Speed", PMAPI.findAttrNameByAttrId(2L, session));
		assertEquals("APN SPEED VAS_POL_FEE", sorted(PMAPI.getProductFeature("GPRS", session), ProductFeatureView::getAttributeCode));
		assertEquals("SPEED START_MONEY", sorted(PMAPI.getProductOfferFeature(1L, session), ProductOfferFeatureView::getAttributeCode));
		assertEquals("SPEED START_MONEY", sorted(PMAPI.getListAttributeForOffer(1L, session), ProductOfferFeatureView::getAttributeCode));
		// The map is copied into a TreeMap so the expected text does not depend on the returned
		// map's iteration order.
		assertEquals("{SPEED=1M, START_MONEY=100}", new TreeMap<String, String>(PMAPI.getAttributeParam(1L, session)).toString());
		assertEquals("{APN=wap}", PMAPI.getVasAttributeParam("POST1", "GPRS", session).toString());
		// The three ids name one relation; its START_MONEY value is the text "50".
		assertEquals("50", PMAPI.getRelationProductAttributeValue(1L, 2L, 3L, "START_MONEY", session));
	}

	/**
	 * Unknown or blank input mostly gives null, but getVasAttributeParam gives an empty map for a
	 * blank code.
	 */
	@Test
	public void attributeLookupsAnswerBlankAndUnknown() throws Exception {
		assertNull(PMAPI.getListAtrrForOffer(null, session));
		// An offer id of zero is treated like a null id.
		assertNull(PMAPI.getListAtrrForOffer(0L, session));
		assertNull(PMAPI.findAttrNameByAttrCode("NONE", session));
		assertNull(PMAPI.findAttrNameByAttrId(99L, session));
		assertNull(PMAPI.getProductFeature("NONE", session));
		// The same ids that give START_MONEY=50 above hold no SPEED value.
		assertNull(PMAPI.getRelationProductAttributeValue(1L, 2L, 3L, "SPEED", session));
		assertTrue(PMAPI.getVasAttributeParam(" ", "GPRS", session).isEmpty());
	}

	/**
	 * Offer 4 lists APN, SPEED and START_MONEY as attributes, yet its param map holds only APN,
	 * with an empty value, and START_MONEY=70. The param map is therefore narrower than the
	 * attribute list.
	 */
	@Test
	public void attributeParamKeepsActiveTrimmedValuesOnly() throws Exception {
		assertEquals("{APN=, START_MONEY=70}", new TreeMap<String, String>(PMAPI.getAttributeParam(4L, session)).toString());
		assertEquals("APN SPEED START_MONEY", sorted(PMAPI.getListAttributeForOffer(4L, session), ProductOfferFeatureView::getAttributeCode));
	}

	@Test
	public void pricePlansOfOffersAndVas() throws Exception {
		// The codes are sorted as strings, so the plan coded "3" sorts ahead of "PP_POST1"; lookup
		// by id and by code agree for offer 1.
		assertEquals("3 PP_POST1", sorted(PMAPI.getListPricePlanByOfferId(1L, session), PricePlan::getPricePlanCode));
		assertEquals("3 PP_POST1", sorted(PMAPI.getListPricePlanByOfferCode("OFF1", session), PricePlan::getPricePlanCode));
		assertEquals("PP_GPRS", ids(PMAPI.getListPricePlanByVasId("POST1", "GPRS", session), PricePlan::getPricePlanCode));
		assertEquals(Long.valueOf(1), PMAPI.getOfferNameByPricePlanCode("PP_POST1", session).getOfferId());
		assertEquals("GPRS", PMAPI.getVasCodeByProductCodeAndPriceplan("POST1", "PP_GPRS", session));
	}

	@Test
	public void pricePlanLookupsFilterExpiredLinksInactivePlansAndUnknownCodes() throws Exception {
		// For offer 3 the two lookups differ: by id it gives no plans, shown as "" because ids of
		// an empty list is empty, while by code OFF3 it gives PP_KIT.
		assertEquals("", ids(PMAPI.getListPricePlanByOfferId(3L, session), PricePlan::getPricePlanCode));
		assertEquals("PP_KIT", ids(PMAPI.getListPricePlanByOfferCode("OFF3", session), PricePlan::getPricePlanCode));
		assertNull(PMAPI.getListPricePlanByVasId("POST1", "NONE", session));
		assertNull(PMAPI.getOfferNameByPricePlanCode("PP_OLD", session));
		assertNull(PMAPI.getVasCodeByProductCodeAndPriceplan("POST1", " ", session));
		// PP_POST1 ties to offer 1 through getOfferNameByPricePlanCode, but it is not a plan of
		// any item under POST1, so no item code comes back.
		assertNull(PMAPI.getVasCodeByProductCodeAndPriceplan("POST1", "PP_POST1", session));
	}

	@Test
	public void alternativesOnAChange() throws Exception {
		assertEquals("POST2", ids(PMAPI.getListProductAlter("POST1", session), Product::getProductCode));
		// Offer 2 is the only alternative for (1, 5), and its feature views come loaded on it.
		List<ProductOffer> offers = PMAPI.getListOfferAlter(1L, 5L, session);
		assertEquals("2", ids(offers, ProductOffer::getOfferId));
		assertEquals("APN", ids(offers.get(0).getLstProductOfferFeatureView(), ProductOfferFeatureView::getAttributeCode));
		assertEquals(Long.valueOf(1), PMAPI.IsReActiveWhenChangeProduct(1L, 2L, session));
		assertNull(PMAPI.getListProductAlter("NONE", session));
		// No alternative gives an empty list, not null, whereas IsReActiveWhenChangeProduct
		// answers null when nothing matches.
		assertTrue(PMAPI.getListOfferAlter(2L, 5L, session).isEmpty());
		assertNull(PMAPI.IsReActiveWhenChangeProduct(1L, 3L, session));
	}

	@Test
	public void excludedVasComeInGroups() throws Exception {
		// GPRS and SMS exclude each other and form one group, while MMS stands alone.
		assertEquals("GPRS,SMS MMS", groups(PMAPI.getExcludeVasByProductCode("POST1", session)));
		// getAllVasRelation returns a raw list, so the lambda casts each element to
		// VasRelationProductView.
		assertEquals("4", ids(PMAPI.getAllVasRelation("POST1", "V", 1L, session), r -> ((VasRelationProductView) r).getRelProductId()));
		assertTrue(PMAPI.checkExcludeVas(10L, 11L, session));
		assertEquals("[[GPRS, SMS]]", PMAPI.getVasExclude().toString());
		// The "PRE" exclusion list for GPRS holds GPRS itself as well as SMS.
		List pre = PMAPI.getVasExclude("GPRS", "PRE");
		assertEquals("[GPRS, SMS]", pre.toString());
		assertTrue(PMAPI.checkVasExclude(pre, "SMS"));
	}

	@Test
	public void exclusionGathersEveryLinkedItem() {
		// The chain 1-2 and 2-3 joins all three items, so exclusion is followed through links: 1
		// reaches 3 through 2.
		assertEquals("1,2,3", exclusionGroups(3, 1, 2, 2, 3));
		assertEquals("1,2 3", exclusionGroups(3, 1, 2));
		assertEquals("1 2 3", exclusionGroups(3));
		// Within a group, items appear in the order they are reached: 1 links to 4, then 4 links
		// to 2, so 2 follows 4.
		assertEquals("1,4,2 3", exclusionGroups(4, 1, 4, 4, 2));
		// The relation (4,5) names no item 5, so it adds nothing and 4 stays alone. Item 1 reaches
		// 2 through (1,2) and then 3 through (2,3), although (2,3) is listed first.
		assertEquals("1,2,3 4", exclusionGroups(4, 2, 3, 4, 5, 1, 2));
	}

	@Test
	public void exclusionChecksAnswerBlankUnknownAndOtherTypes() throws Exception {
		// A blank, unknown or PRE1 product code gives null, not an empty list.
		assertNull(PMAPI.getExcludeVasByProductCode("", session));
		assertNull(PMAPI.getExcludeVasByProductCode("NONE", session));
		assertNull(PMAPI.getExcludeVasByProductCode("PRE1", session));
		// checkExcludeVas answers true for (11,10) as well as (10,11), so the argument order does
		// not matter for this pair.
		assertTrue(PMAPI.checkExcludeVas(11L, 10L, session));
		assertFalse(PMAPI.checkExcludeVas(1L, 10L, session));
		assertFalse(PMAPI.checkExcludeVas(10L, 12L, session));
		assertFalse(PMAPI.checkVasExclude(null, "GPRS"));
		// Matching in checkVasExclude is case sensitive, and a null list gives false rather than
		// an exception.
		assertFalse(PMAPI.checkVasExclude(Arrays.asList("GPRS"), "gprs"));
		assertEquals("[MMS]", PMAPI.getVasExclude("GPRS", "POS").toString());
		// An unknown code gives an empty list, while a null code gives null.
		assertTrue(PMAPI.getVasExclude("X", "PRE").isEmpty());
		assertNull(PMAPI.getVasExclude(null, "PRE"));
	}

	@Test
	public void relationOfProductAndVas() {
		assertEquals(Long.valueOf(1), PMAPI.getRelationProduct("POST1", "GPRS", session).getRelProductId());
		// Both codes are trimmed and matched without case, so " post1 " and "gprs " find the same
		// relation as POST1 and GPRS.
		assertEquals(Long.valueOf(1), PMAPI.getRelationProduct(" post1 ", "gprs ", session).getRelProductId());
		assertNull(PMAPI.getRelationProduct(null, "GPRS", session));
		assertNull(PMAPI.getRelationProduct("POST1", "NONE", session));
		assertNull(PMAPI.getRelationProduct("GPRS", "OLD", session));
	}

	@Test
	public void relationPolicyWinsOverVasPolicy() throws Exception {
		assertEquals("2000", PMAPI.getVasPolicy("POST1", "GPRS", "VAS_POL_FEE", session));
		assertEquals("1000", PMAPI.getVasPolicy("", "GPRS", "VAS_POL_FEE", session));
		assertEquals("1000", PMAPI.getVasPolicy("POST2", "GPRS", "VAS_POL_FEE", session));
		assertEquals("", PMAPI.getVasPolicy("POST1", " ", "VAS_POL_FEE", session));
		assertEquals("", PMAPI.getVasPolicy("POST1", "GPRS", "NONE", session));
	}

	@Test
	public void defaultVasOfProduct() throws Exception {
		assertEquals("GPRS SMS", sorted(PMAPI.getDefaultVasByProductCode("POST1", session), c -> c));
		// A blank product code gives an empty collection.
		assertTrue(PMAPI.getDefaultVasByProductCode(" ", session).isEmpty());
	}

	@Test
	public void kitCommandAndBrandIndex() throws Exception {
		// The expected EXPIRE is computed at run time as today plus three days in yyyyMMdd.
		Calendar ahead = Calendar.getInstance();
		ahead.add(Calendar.DATE, 3);
		KitProductOffer kit = PMAPI.getKitProductOffer(session, 1L);
		assertEquals("POST1", kit.getProductCode());
		assertEquals("100", kit.getStartMoney());
		// The command is split on ";" and its parts sorted, so only the set of NAME:value parts is
		// checked, not their order.
		assertEquals("EXPIRE:" + new SimpleDateFormat("yyyyMMdd").format(ahead.getTime()) + " HLR_PLAN:PP_POST1 SPEED:1M START_MONEY:100",
				sorted(Arrays.asList(kit.getCommand().split(";")), c -> c));
		// With all filters null, every plan key is listed, including the key "3", which is also
		// how PMAPI lists a plan code in pricePlansOfOffersAndVas.
		assertEquals("{3=1:POST1, PP_KIT=1:POST2 PRE1, PP_OLD=1:POST1, PP_POST1=1:POST1}",
				brands(PMAPI.getMapBrandIndexProductCode(null, null, null, session)));
	}

	@Test
	public void kitAndBrandIndexFiltersAndBlankOffers() throws Exception {
		// The filters (1, "2", 1) narrow the index to PP_KIT with PRE1 only, and (null, " ", 2) to
		// key "3" only. A first argument of 2 leaves nothing.
		assertEquals("{PP_KIT=1:PRE1}", brands(PMAPI.getMapBrandIndexProductCode(1L, "2", 1L, session)));
		assertEquals("{3=1:POST1}", brands(PMAPI.getMapBrandIndexProductCode(null, " ", 2L, session)));
		assertTrue(PMAPI.getMapBrandIndexProductCode(2L, null, null, session).isEmpty());
		// A null offer id gives null. Offer 3 gives a kit with its product code but null start
		// money and a null command.
		assertNull(PMAPI.getKitProductOffer(session, null));
		KitProductOffer kit = PMAPI.getKitProductOffer(session, 3L);
		assertEquals("POST2", kit.getProductCode());
		assertNull(kit.getStartMoney());
		assertNull(kit.getCommand());
	}
}
