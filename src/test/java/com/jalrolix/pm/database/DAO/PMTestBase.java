package com.jalrolix.pm.database.DAO;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.junit.After;
import org.junit.Before;

import com.jalrolix.pm.database.BO.Product;
import com.jalrolix.pm.database.BO.Tree;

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

	/** key of each item, joined by spaces in the given order. */
	static <T> String ids(Collection<T> items, Function<T, Object> key) {
		return items.stream().map(key).map(String::valueOf).collect(Collectors.joining(" "));
	}

	static <T> String sorted(Collection<T> items, Function<T, Object> key) {
		return items.stream().map(key).map(String::valueOf).sorted().collect(Collectors.joining(" "));
	}

	/** Each node as id<parent. */
	static String tree(Collection<Tree> nodes) {
		return ids(nodes, n -> n.getNodeId() + "<" + n.getParentId());
	}

	static String products(Collection<Product> items) {
		return ids(items, Product::getProductId);
	}
}
