/*
 * Checks PMPaymentAPI's per-product attribute values and the advance cash fee, which is read as a
 * number or else 0. It also shows that a lookup on a closed session throws rather than reading as
 * a fee of 0.
 */
package com.jalrolix.pm.database.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.junit.Test;

public class PMPaymentAPITest extends PMTestBase {

	@Test
	public void attributeByProductCode() throws Exception {
		assertEquals("512", PMPaymentAPI.getListAttributeByProductCode(session, "GPRS", "SPEED"));
		// Both the product code and the attribute code are trimmed before matching.
		assertEquals("5000", PMPaymentAPI.getListAttributeByProductCode(session, " POST1 ", "ADVANCE_CASH_FEE "));
		assertNull(PMPaymentAPI.getListAttributeByProductCode(session, " ", "SPEED"));
		// An attribute that the product does not carry gives null.
		assertNull(PMPaymentAPI.getListAttributeByProductCode(session, "GPRS", "START_MONEY"));
	}

	@Test
	public void advanceCashFeeIsTrimmedNumberOrZero() throws Exception {
		assertEquals(Long.valueOf(5000), PMPaymentAPI.getAdvanceCashByProduct(session, "POST1"));
		// A product with no usable fee, or an empty code, gives 0 rather than null.
		assertEquals(Long.valueOf(0), PMPaymentAPI.getAdvanceCashByProduct(session, "OLD"));
		assertEquals(Long.valueOf(0), PMPaymentAPI.getAdvanceCashByProduct(session, "POST2"));
		assertEquals(Long.valueOf(0), PMPaymentAPI.getAdvanceCashByProduct(session, ""));
		// A fresh session from BasePMDAO is closed before use, so the lookup has to fail inside
		// Hibernate.
		Session closed = BasePMDAO.getSession();
		closed.close();
		try {
			PMPaymentAPI.getAdvanceCashByProduct(closed, "POST1");
			// fail throws AssertionError, which the HibernateException catch does not take, so the
			// test fails if the lookup returns normally.
			fail("a failed lookup reads as no fee");
		} catch (HibernateException expected) {
		}
	}
}
