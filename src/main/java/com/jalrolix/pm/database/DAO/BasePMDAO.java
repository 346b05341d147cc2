package com.jalrolix.pm.database.DAO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Gives callers a Hibernate Session on the PRODUCT schema. The first instance builds the one
 * SessionFactory from hibernate.cfg.xml on the classpath; getSession() then opens a new Session
 * of it, which the caller closes.
 */
public class BasePMDAO {
	private static final Log log = LogFactory.getLog(BasePMDAO.class);

	private static SessionFactory sessionFactory = null;

	public BasePMDAO() {
		synchronized (BasePMDAO.class) {
			if (sessionFactory == null) {
				log.debug("building SessionFactory from hibernate.cfg.xml");
				sessionFactory = new Configuration().configure().buildSessionFactory();
			}
		}
	}

	public static Session getSession() {
		return sessionFactory.openSession();
	}
}
