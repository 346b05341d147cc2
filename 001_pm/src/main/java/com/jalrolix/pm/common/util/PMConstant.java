package com.jalrolix.pm.common.util;

/**
 * These codes must match exactly. String.equals is case-sensitive, so "pos" would not match
 * POST_SERVICE_TYPE.
 */
public interface PMConstant {

    public static final String PRODUCT_TYPE = "P";
    public static final String VAS_TYPE = "I";
    public static final Long PARAM_TYPE_1 = 1l;
    public static final Long PARAM_TYPE_2 = 2l;
    public static final Long PARAM_TYPE_3 = 3l;
    public static final String POST_SERVICE_TYPE = "POS";
    public static final String PRE_SERVICE_TYPE = "PRE";
}
