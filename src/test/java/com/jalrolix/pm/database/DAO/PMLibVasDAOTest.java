/*
 * Checks PMLibVasDAO's item and product lookups, price plans, alternatives and the item-in-product
 * check on the shared catalogue. A new DAO is bound to each test's session. The tests also pin
 * down where codes are matched with or without case, and whether a miss gives null, an empty list
 * or an object with null fields.
 */
package com.jalrolix.pm.database.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.jalrolix.pm.database.BO.PricePlan;
import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.ProductFeatureView;
import com.jalrolix.pm.database.BO.ProductOffer;
import com.jalrolix.pm.database.BO.ProductOfferFeatureView;

public class PMLibVasDAOTest extends PMTestBase {

	private PMLibVasDAO dao;

	@Before
	public void setDao() {
		dao = new PMLibVasDAO();
		dao.setSession(session);
	}

	@Test
	public void productsAndVas() {
		// findByProductId ignores case, while getProductInfoByProductId needs the exact case:
		// "gprs" gives null there.
		assertEquals(Long.valueOf(10), dao.findByProductId("gprs").getProductId());
		assertEquals(Long.valueOf(1), dao.findProductByOfferId(1L).getProductId());
		Product gprs = dao.getProductInfoByProductId("GPRS");
		assertEquals("APN SPEED VAS_POL_FEE", sorted(gprs.getLstProductFeatureView(), ProductFeatureView::getAttributeCode));
		assertEquals(Long.valueOf(11), dao.getVasInfoByVasId("SMS").getProductId());
	}

	@Test
	public void productLookupsMatchCodeExactlyAndAnswerUnknownWithNull() {
		assertNull(dao.getProductInfoByProductId("gprs"));
		// POST2 is found, but its feature view list is null, not empty.
		assertNull(dao.getProductInfoByProductId("POST2").getLstProductFeatureView());
		assertNull(dao.getVasInfoByVasId("NONE"));
		assertNull(dao.findByProductId("NONE"));
		// An unknown offer gives a Product object whose id is null, not a null Product.
		assertNull(dao.findProductByOfferId(99L).getProductId());
	}

	@Test
	public void attributeValue() {
		// The attribute value text is parsed into a Long, e.g. "1000" becomes 1000.
		assertEquals(Long.valueOf(1000), dao.getAttrValueByVasCodeAndAttrName("GPRS", "VAS_POL_FEE"));
	}

	/**
	 * A non-numeric value such as APN's is not caught: Long parsing throws NumberFormatException
	 * out to the caller.
	 */
	@Test(expected = NumberFormatException.class)
	public void attributeValueNotANumberThrows() {
		dao.getAttrValueByVasCodeAndAttrName("GPRS", "APN");
	}

	@Test
	public void attributeValueOfInactiveOrUnknownIsNull() {
		// An inactive item, or an attribute that is not there, gives null before any parsing.
		assertNull(dao.getAttrValueByVasCodeAndAttrName("OLD", "SPEED"));
		assertNull(dao.getAttrValueByVasCodeAndAttrName("GPRS", "NONE"));
	}

	@Test
	public void pricePlans() {
		assertEquals("1 2", sorted(dao.getListPricePlanByOfferId(1L), PricePlan::getPricePlanId));
		// The product code "post1" is matched without case.
		assertEquals("3", ids(dao.getListPricePlanByVasId("post1", "GPRS"), PricePlan::getPricePlanId));
	}

	@Test
	public void pricePlansOfUnrelatedOrUnknownCodes() {
		// Two known but unrelated codes give an empty list, while an unknown code on either side
		// gives null.
		assertTrue(dao.getListPricePlanByVasId("POST1", "SMS").isEmpty());
		assertNull(dao.getListPricePlanByVasId("NONE", "GPRS"));
		assertNull(dao.getListPricePlanByVasId("POST1", "NONE"));
	}

	@Test
	public void alternatives() {
		assertEquals("3", ids(dao.getListProductAlter("POST1"), Product::getProductId));
		List<ProductOffer> offers = dao.getListOfferAlter(1L);
		assertEquals("2", ids(offers, ProductOffer::getOfferId));
		assertEquals("APN", ids(offers.get(0).getLstProductOfferFeatureView(), ProductOfferFeatureView::getAttributeCode));
	}

	@Test
	public void alternativesOfUnknownOrLoneProduct() {
		assertNull(dao.getListProductAlter("NONE"));
		// A known product without alternatives gives an empty list, and an unknown one gives null.
		assertTrue(dao.getListProductAlter("PRE1").isEmpty());
		assertTrue(dao.getListOfferAlter(2L).isEmpty());
	}

	@Test
	public void vasInProduct() throws Exception {
		assertTrue(dao.checkVasInProduct("POST1", "GPRS"));
	}

	@Test
	public void vasInProductTakesAnyRelationTypeAndUnknownIsFalse() throws Exception {
		// Any relation counts, so PRE1 is found under POST1. The reverse pair, or an unknown code
		// on either side, gives false.
		assertTrue(dao.checkVasInProduct("POST1", "PRE1"));
		assertFalse(dao.checkVasInProduct("PRE1", "GPRS"));
		assertFalse(dao.checkVasInProduct("NONE", "GPRS"));
		assertFalse(dao.checkVasInProduct("POST1", "NONE"));
	}
}
