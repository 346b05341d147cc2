/*
 * Stand-in for the project's Oracle database (schema PRODUCT), for tests and trying out.
 * A URL jdbc:standin:<name> opens the H2 in-memory database <name> in Oracle mode; the first
 * connection to a name runs the schema script /product_schema.sql from the classpath, and each
 * connection gets PRODUCT as its default schema. H2 does not take Oracle's (+) outer joins, so
 * SQL holding "(+)" is rewritten with JSQLParser into LEFT JOINs first; other SQL passes untouched.
 */
package com.jalrolix.pm.stub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.*;
import java.util.*;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.OldOracleJoinBinaryExpression;
import net.sf.jsqlparser.expression.operators.relational.SupportsOldOracleJoinSyntax;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.*;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OracleStandInDriver implements Driver {

	public static final String PREFIX = "jdbc:standin:";
	private static final Log log = LogFactory.getLog(OracleStandInDriver.class);
	/** Names of the in-memory databases that already hold the schema. */
	private static final Set<String> created = new HashSet<String>();
	private static final List<String> CONNECTION_SQL = Arrays.asList("prepareStatement", "prepareCall", "nativeSQL");
	private static final List<String> STATEMENT_SQL = Arrays.asList("execute", "executeQuery", "executeUpdate", "addBatch");
	private final Driver h2 = new org.h2.Driver();

	static {
		try {
			DriverManager.registerDriver(new OracleStandInDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String name = url.substring(PREFIX.length());
		Connection conn = h2.connect("jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1", info);
		try {
			Statement st = conn.createStatement();
			synchronized (created) {
				if (!created.contains(name)) {
					log.info("Creating stand-in database " + name + " from /product_schema.sql");
					st.execute("RUNSCRIPT FROM 'classpath:/product_schema.sql'");
					created.add(name);
				}
			}
			st.execute("SET SCHEMA PRODUCT");
			st.close();
		} catch (SQLException e) {
			conn.close();
			throw e;
		}
		return (Connection) wrap(conn, Connection.class, CONNECTION_SQL);
	}

	/** A proxy of target whose methods named in sqlMethods get their String first argument rewritten. */
	private static Object wrap(final Object target, final Class<?> type, final List<String> sqlMethods) {
		return Proxy.newProxyInstance(OracleStandInDriver.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (sqlMethods.contains(method.getName()) && args != null && args[0] instanceof String) {
							args[0] = rewrite((String) args[0]);
						}
						Object result;
						try {
							result = method.invoke(target, args);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						if (type == Connection.class && method.getName().equals("createStatement")) {
							return wrap(result, Statement.class, STATEMENT_SQL);
						}
						return result;
					}
				});
	}

	/** Turns Oracle (+) outer joins into LEFT JOINs; SQL without "(+)" is returned as it is. */
	static String rewrite(String sql) throws SQLException {
		if (!sql.contains("(+)")) {
			return sql;
		}
		try {
			net.sf.jsqlparser.statement.Statement statement = CCJSqlParserUtil.parse(sql);
			rewrite(statement);
			String result = statement.toString();
			log.debug("Rewrote (+) joins: " + sql + " => " + result);
			return result;
		} catch (JSQLParserException e) {
			throw new SQLException("Cannot parse SQL with (+) joins: " + sql, e);
		}
	}

	/** Rewrites a PlainSelect, a parenthesed select, and the sub-selects in their FROM. */
	private static void rewrite(Object select) {
		if (select instanceof ParenthesedSelect) {
			rewrite(((ParenthesedSelect) select).getSelect());
		}
		if (!(select instanceof PlainSelect)) {
			return;
		}
		PlainSelect ps = (PlainSelect) select;
		rewrite(ps.getFromItem());
		List<Join> joins = ps.getJoins();
		if (joins == null) {
			return;
		}
		for (Join join : joins) {
			rewrite(join.getRightItem());
		}
		List<Expression> conjuncts = new ArrayList<Expression>();
		split(ps.getWhere(), conjuncts);
		Map<Join, Expression> outer = new LinkedHashMap<Join, Expression>();
		Expression where = null;
		for (Expression e : conjuncts) {
			Join join = null;
			if (e instanceof OldOracleJoinBinaryExpression) {
				OldOracleJoinBinaryExpression b = (OldOracleJoinBinaryExpression) e;
				int mark = b.getOldOracleJoinSyntax();
				Expression side = mark == SupportsOldOracleJoinSyntax.ORACLE_JOIN_RIGHT ? b.getLeftExpression()
						: mark == SupportsOldOracleJoinSyntax.ORACLE_JOIN_LEFT ? b.getRightExpression() : null;
				if (side instanceof Column && ((Column) side).getTable() != null) {
					join = findJoin(joins, ((Column) side).getTable().getName());
				}
				if (join != null) {
					b.setOldOracleJoinSyntax(SupportsOldOracleJoinSyntax.NO_ORACLE_JOIN);
					Expression on = outer.get(join);
					outer.put(join, on == null ? b : new AndExpression(on, b));
				}
			}
			if (join == null) {
				where = where == null ? e : new AndExpression(where, e);
			}
		}
		// A LEFT JOIN's ON may name only the items before it, so the LEFT joins go last.
		List<Join> reordered = new ArrayList<Join>(joins);
		reordered.removeAll(outer.keySet());
		for (Map.Entry<Join, Expression> entry : outer.entrySet()) {
			Join join = entry.getKey();
			join.setSimple(false);
			join.setInner(false);
			join.setLeft(true);
			join.addOnExpression(entry.getValue());
			reordered.add(join);
		}
		ps.setJoins(reordered);
		ps.setWhere(where);
	}

	/** Adds the conjuncts of the AND tree e to conjuncts. */
	private static void split(Expression e, List<Expression> conjuncts) {
		if (e instanceof AndExpression) {
			split(((AndExpression) e).getLeftExpression(), conjuncts);
			split(((AndExpression) e).getRightExpression(), conjuncts);
		} else if (e != null) {
			conjuncts.add(e);
		}
	}

	/** The join whose FROM item is called name, by its alias or else by its table name. */
	private static Join findJoin(List<Join> joins, String name) {
		for (Join join : joins) {
			FromItem item = join.getRightItem();
			String itemName = item.getAlias() != null ? item.getAlias().getName()
					: item instanceof Table ? ((Table) item).getName() : null;
			if (name.equalsIgnoreCase(itemName)) {
				return join;
			}
		}
		return null;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
	public int getMajorVersion() { return 1; }
	public int getMinorVersion() { return 0; }
	public boolean jdbcCompliant() { return false; }
	public java.util.logging.Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
