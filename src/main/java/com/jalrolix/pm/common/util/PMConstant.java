package com.jalrolix.pm.common.util;

public interface PMConstant {

	/** Cac dinh nghia hang so cho Config Price */
	public static final String PRODUCT_TYPE = "P";
	/**
	 * VAS type here is "I", while Constant uses "V" for VAS products, so the two codes are not
	 * interchangeable.
	 */
	public static final String VAS_TYPE = "I";

	/** Cac dinh nghia hang so cho Trend Parameter */
	public static final Long PARAM_TYPE_1 = 1L;
	public static final Long PARAM_TYPE_2 = 2L;
	public static final Long PARAM_TYPE_3 = 3L;

	/** hang so cho Service price config */
	public static final String POST_SERVICE_TYPE = "POS";
	public static final String PRE_SERVICE_TYPE = "PRE";

	/**
	 * The database numbers prepaid as 1 and postpaid as 2, so these do not follow the order of the
	 * POS and PRE strings above.
	 */
	public static final Long DB_POS_PAID = 2L;
	public static final Long DB_PRE_PAID = 1L;
	public static final String ADVANCE_CASH_FEE = "ADVANCE_CASH_FEE";
	
	/** Option Type of Service price config */
	public static final Long OPTION_TYPE_DEFAULT = 1L; // Ko chon
	public static final Long OPTION_TYPE_OPTION = 2L; // Tuy chon
	public static final Long OPTION_TYPE_COMPULSORY = 3L; // Bat buoc
	
	/** hang so trong DB CM_MAPPING.exchangeType */
	public static final String DATETIME_EXCHANGE_MAPPING = "DATETIME";
	public static final String DATETIME_PARAM_TYPE_LAST_MONTH = "LAST_MONTH";
	
	/**fucking constants of VAS policy case*/
	public static final String VAS_POLICY_PREFIX="VAS_POL_";
	public static final String VAS_FEE_ATTRIBUTE="VAS_POL_FEE";
	public static final String VAS_CHECK_BAL_ATTRIBUTE="VAS_POL_CHECK_BALANCE";
	public static final String VAS_MBFREE_ATTRIBUTE="VAS_POL_MBFREE";
	public static final String VAS_CONDITION_ATTRIBUTE="VAS_POL_CONDITION";
	public static final String VAS_DEPOSIT_ATTRIBUTE="VAS_POL_DEPOSIT";
	
	/**Exchange type in Exchange Processor*/
	public static final Long PRE_EXCHANGE_OCS = 3L;
	public static final Long PRE_HW_EXCHANGE_OCS = 601L;
	
	/**SUB_MODIFICATION_DETAIL*/
    /**
     * Here "2" is prepaid mobile, while in FIXED_TELECOM_SERVICE_TYPE below "2" is fixed telecom;
     * compare a service type only with constants from the same group.
     */
    public static final String PRE_MOBILE_SERVICE_TYPE="2"; 
    public static final String PRE_HOMEPHONE_SERVICE_TYPE="4";
    public static final String MOBILE_TELECOM_SERVICE_TYPE = "1";
    public static final String FIXED_TELECOM_SERVICE_TYPE = "2";
    
    /**MODIFICATION_ACTION*/
    public static final String MODIFICATION_TYPE_REG_NEW = "0";
    public static final String ATTRIBUTE_START_MONEY = "START_MONEY";
}
