/*
 * Checks PMAPI's date parameters and the provisioning parameters of offers and items. The expected
 * dates are computed from the clock when the test runs. TreeMap copies fix the key order of the
 * returned maps before they are compared as text.
 */
package com.jalrolix.pm.database.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TreeMap;

import org.junit.Test;

public class PMAPIProvisioningTest extends PMTestBase {

	@Test
	public void datetimeParamGivesNextMonthOrDayOffset() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar next = Calendar.getInstance();
		// LAST_MONTH gives midnight on the first of next month. Calendar.set with MONTH + 1 relies
		// on the lenient calendar, so a run in December rolls over to January of the next year.
		next.set(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, 1, 0, 0, 0);
		assertEquals(format.format(next.getTime()), PMAPI.getDatetimeParam("LAST_MONTH", "yyyy-MM-dd HH:mm:ss"));
		Calendar ahead = Calendar.getInstance();
		ahead.add(Calendar.DATE, 3);
		// A numeric text is a day offset: "3" gives today plus three days in the given pattern.
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(ahead.getTime()), PMAPI.getDatetimeParam("3", "yyyyMMdd"));
		// Blank and non-numeric texts come back unchanged, not as a date.
		assertEquals(" ", PMAPI.getDatetimeParam(" ", "yyyyMMdd"));
		assertEquals("abc", PMAPI.getDatetimeParam("abc", "yyyyMMdd"));
	}

	@Test
	public void provisioningParamsTakePricePlanCodesAndDates() throws Exception {
		Calendar ahead = Calendar.getInstance();
		ahead.add(Calendar.DATE, 3);
		String expire = new SimpleDateFormat("yyyyMMdd").format(ahead.getTime());
		// Offer 1 yields its HLR plan code together with an EXPIRE date equal to today plus three
		// days.
		assertEquals("{EXPIRE=" + expire + ", HLR_PLAN=PP_POST1}", new TreeMap<String, String>(PMAPI.getProductOfferProvisioningParam(1L, "0", 1L, session)).toString());
		assertEquals("{GPRS_PLAN=PP_GPRS}", PMAPI.getVasProvisioningParam("POST1", "GPRS", "0", 1L, session).toString());
		assertEquals(Long.valueOf(2), PMAPI.getExchangeIdByName("datetime", 1L, session));
	}

	@Test
	public void provisioningAnswersBlankAndUnknown() throws Exception {
		// A missing exchange is answered with -1, not null, whether the name is unknown or the
		// second id does not match.
		assertEquals(Long.valueOf(-1), PMAPI.getExchangeIdByName("NONE", 1L, session));
		assertEquals(Long.valueOf(-1), PMAPI.getExchangeIdByName("HLR", 0L, session));
		// A null offer, a blank second argument or a non-matching last id each give an empty map
		// rather than null.
		assertTrue(PMAPI.getProductOfferProvisioningParam(null, "0", 1L, session).isEmpty());
		assertTrue(PMAPI.getProductOfferProvisioningParam(1L, " ", 1L, session).isEmpty());
		assertTrue(PMAPI.getProductOfferProvisioningParam(1L, "0", 2L, session).isEmpty());
		assertTrue(PMAPI.getVasProvisioningParam("POST1", "NONE", "0", 1L, session).isEmpty());
	}
}
