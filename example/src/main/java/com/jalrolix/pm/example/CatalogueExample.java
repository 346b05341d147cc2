package com.jalrolix.pm.example;

import java.util.List;

import org.hibernate.Session;

import com.jalrolix.pm.database.BO.AttributeOrd;
import com.jalrolix.pm.database.BO.ProductVasFeature;
import com.jalrolix.pm.database.BO.Tree;
import com.jalrolix.pm.database.DAO.BasePMDAO;
import com.jalrolix.pm.database.DAO.PMAPI;

/**
 * Uses the library as a caller does: gets a Session through BasePMDAO, loads a small example
 * catalogue into the stand-in database and prints what two calls of PMAPI return for it.
 */
public class CatalogueExample {

	public static void main(String[] args) throws Exception {
		new BasePMDAO();
		Session session = BasePMDAO.getSession();
		try {
			session.createSQLQuery("RUNSCRIPT FROM 'classpath:/example_data.sql'").executeUpdate();

			System.out.println("Offer tree of the telecom services (PMAPI.getTreeForTelService):");
			Tree[] tree = PMAPI.getTreeForTelService(0L, null, session);
			printTree(tree, "0", "  ");

			System.out.println();
			System.out.println("VAS items of product MOB_L (PMAPI.getListParamForProduct):");
			List<ProductVasFeature> items = PMAPI.getListParamForProduct("MOB_L", session);
			for (ProductVasFeature item : items) {
				System.out.println("  " + item.getVasCode() + " " + item.getVasName()
						+ " (option type " + item.getOption_type_id() + ")");
				if (item.getLstAttribute() != null) {
					for (AttributeOrd attr : item.getLstAttribute()) {
						System.out.println("    " + attr.getAttributeCode() + " (" + attr.getAttributeName()
								+ ") = " + attr.getDefauleValue());
					}
				}
			}
		} finally {
			session.close();
		}
	}

	/** The tree is a flat array linked by parentId: prints the children of parentId, in order. */
	private static void printTree(Tree[] tree, String parentId, String indent) {
		for (Tree node : tree) {
			if (parentId.equals(node.getParentId())) {
				System.out.println(indent + node.getNodeName() + " [" + node.getNodeId() + "]");
				printTree(tree, node.getNodeId(), indent + "  ");
			}
		}
	}
}
