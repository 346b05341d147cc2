package com.jalrolix.pm.database.DAO;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

public class PMAPIProvisioningTest {

	@Test
	public void datetimeParamGivesNextMonthOrDayOffset() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar next = Calendar.getInstance();
		next.set(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, 1, 0, 0, 0);
		assertEquals(format.format(next.getTime()), PMAPI.getDatetimeParam("LAST_MONTH", "yyyy-MM-dd HH:mm:ss"));
		Calendar ahead = Calendar.getInstance();
		ahead.add(Calendar.DATE, 3);
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(ahead.getTime()), PMAPI.getDatetimeParam("3", "yyyyMMdd"));
		assertEquals(" ", PMAPI.getDatetimeParam(" ", "yyyyMMdd"));
		assertEquals("abc", PMAPI.getDatetimeParam("abc", "yyyyMMdd"));
	}
}
