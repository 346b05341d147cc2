package com.jalrolix.pm.common.util;

/**
 * Values are boxed Long, so compare them with equals, not ==.
 */
public interface Constant {


    public static final Long STATUS_ACTIVE = 1L;
    public static final Long RELATION_ALTER = 3L;
    public static final Long RELATION_CHANGE = 4L;
    public static final Long RELATION_RES = 5L;
    /**
     * Same value 1 as STATUS_ACTIVE and STATUS_USE, so its meaning depends on which field is
     * compared.
     */
    public static final Long RELATION_EXCLUDE = 1L;
    public static final Long STATUS_USE = 1L;
    public static final Long STATUS_DELETE = 0L;
    public static final Long OFFER_SINGLE = 1L;
    public static final Long OFFER_BUNDLE = 2L;
    public static final Long OFFER_GROUP = 3L;

    //doi tuong xung dot san pham la khac
    public static final Long RELATION_PRODUCT_DEFFERENT = 0l;
    
    public static final String GROUP_PRODUCT_DEFAULT = "Other";
}
