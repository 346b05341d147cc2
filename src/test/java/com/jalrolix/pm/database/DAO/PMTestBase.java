package com.jalrolix.pm.database.DAO;

import org.hibernate.Session;
import org.junit.After;
import org.junit.Before;

/**
 * Gives each test a Session from BasePMDAO, as a caller gets one, over the test catalogue.
 */
public abstract class PMTestBase {
	private static boolean loaded = false;

	protected Session session;

	@Before
	public void openSession() {
		new BasePMDAO();
		session = BasePMDAO.getSession();
		if (!loaded) {
			session.createSQLQuery("RUNSCRIPT FROM 'classpath:/test_data.sql'").executeUpdate();
			loaded = true;
		}
	}

	@After
	public void closeSession() {
		session.close();
	}
}
