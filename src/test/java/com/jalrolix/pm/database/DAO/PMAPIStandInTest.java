/*
 * Checks PMAPI's telecom-service lists and product parameter lists. It also checks that
 * Test.displayInfomation prints the name of a product found through a session from BasePMDAO, by
 * capturing what it writes to System.out.
 */
package com.jalrolix.pm.database.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

import com.jalrolix.pm.database.BO.AttributeOrd;
import com.jalrolix.pm.database.BO.ProductVasFeature;
import com.jalrolix.pm.database.BO.TelecomService;

public class PMAPIStandInTest extends PMTestBase {

	@Test
	public void telecomServicesLeaveOut9999AndMapKeepsInactive() {
		// The plain and _Pre lists give services 1 and 2, while the _Map list also includes
		// service 3.
		assertEquals("1 2", ids(PMAPI.getAllTelecomService(session), TelecomService::getTelecomServiceId));
		assertEquals("1 2 3", ids(PMAPI.getAllTelecomService_Map(session), TelecomService::getTelecomServiceId));
		assertEquals("1 2", ids(PMAPI.getAllTelecomService_Pre(session), TelecomService::getTelecomServiceId));
	}

	@Test
	public void paramForProductListsItemsWithTheirAttributes() {
		// Items come back in the order GPRS, SMS, MMS, each with its own attribute list.
		List<ProductVasFeature> items = PMAPI.getListParamForProduct("POST1", session);
		assertEquals(3, items.size());
		ProductVasFeature gprs = items.get(0);
		assertEquals("GPRS", gprs.getVasCode());
		assertEquals(3, gprs.getLstAttribute().size());
		// The first GPRS attribute is SPEED at order 1 with the default value "512".
		AttributeOrd speed = gprs.getLstAttribute().get(0);
		assertEquals("SPEED", speed.getAttributeCode());
		assertEquals("Speed", speed.getAttributeName());
		assertEquals(Long.valueOf(1), speed.getAttrOrder());
		assertEquals("512", speed.getDefauleValue());
		assertEquals("SMS", items.get(1).getVasCode());
		// An item without attributes has a null list, not an empty one.
		assertNull(items.get(1).getLstAttribute());
		assertEquals("MMS", items.get(2).getVasCode());
		// An unknown code gives null, while an empty code gives an empty list.
		assertNull(PMAPI.getListParamForProduct("NONE", session));
		assertTrue(PMAPI.getListParamForProduct("", session).isEmpty());
	}

	@Test
	public void testProgramRunsOnASessionOfBasePMDAO() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer, and the finally block puts the old stream back even
		// if displayInfomation throws, so later output still reaches the console.
		System.setOut(new PrintStream(printed));
		try {
			new com.jalrolix.pm.database.DAO.Test().displayInfomation(PMAPI.findByProductId("POST1", session));
		} finally {
			System.setOut(out);
		}
		// trim drops the line break that the print leaves after the name.
		assertEquals("Post One", printed.toString().trim());
	}
}
