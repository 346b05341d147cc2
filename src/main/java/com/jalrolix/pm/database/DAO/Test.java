/*
 * Builds a BasePMDAO, then runs two PMAPI lookups in its constructor and discards their results;
 * main is empty, so running the class does nothing.
 */
package com.jalrolix.pm.database.DAO;

import com.jalrolix.pm.common.util.PMConstant;
import com.jalrolix.pm.database.BO.Product;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Test {

    public void displayInfomation(Product product) {
        System.out.println(product.getProductName());
    }

    public Test() {
        try {
            new BasePMDAO();
            PMAPI.getDatetimeParam("LAST_MONTH", "yyyy-MM-dd HH:mm:ss");
            PMAPI.getMapBrandIndexProductCode(null, null, PMConstant.PRE_EXCHANGE_OCS, BasePMDAO.getSession());
        } catch (Exception ex) {
            // An exception from these calls is logged at SEVERE, not rethrown, so construction
            // still completes.
            Logger.getLogger(Test.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String[] args) {
    }
}
