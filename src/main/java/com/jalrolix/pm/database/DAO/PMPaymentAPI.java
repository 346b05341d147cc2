package com.jalrolix.pm.database.DAO;

import com.jalrolix.pm.database.BO.ProductFeatureView;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class PMPaymentAPI {

    /**
     * Returns null for a blank code, no matching row or a null default value. An exception is
     * printed and thrown. Only the first row of the query result is read.
     */
    public static String getListAttributeByProductCode(Session pmSession, String productCode, String attributeCode) throws Exception {
        try {
            if (productCode == null || "".equals(productCode.trim())
                    || attributeCode == null || "".equals(attributeCode.trim())) {
                return null;
            }
            String sql = " From ProductFeatureView Where productCode = ?"
                    + " and attributeCode = ?";
            Query query = pmSession.createQuery(sql);
            query.setParameter(0, productCode.trim());
            query.setParameter(1, attributeCode.trim());

            List lstProductFeature = query.list();
            if (lstProductFeature == null || lstProductFeature.size() <= 0) {
                return null;
            }
            ProductFeatureView productFeatureView =
                    (ProductFeatureView) lstProductFeature.get(0);
            if (productFeatureView.getDefauleValue() == null) {
                return null;
            }
            return productFeatureView.getDefauleValue().trim();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    public static Long getAdvanceCashByProduct(Session pmSession, String productCode) throws Exception {
        Long money = 0L;
        try {
            if (productCode == null || "".equals(productCode.trim())) {
                return money;
            }
            String fee = getListAttributeByProductCode(pmSession, productCode, "ADVANCE_CASH_FEE");
            if(fee != null && !"".equals(fee.trim()))
            {
                // A value such as " 5000 " yields 5000. A non-numeric value throws inside the try,
                // so the method returns 0; a failed lookup is thrown.
                money = Long.valueOf(fee.trim());
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return money;
    }
    
}
