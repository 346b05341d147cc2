package com.jalrolix.pm.common.util;

/**
 * Shared code values. The same number means different things in different groups (1 is active, in
 * use, exclusion and single offer), so compare a value only with constants from its own group.
 */
public interface Constant {
	public static final Long STATUS_ACTIVE=1L;
	public static final Long RELATION_ALTER = 3L; //Product Offer Package: Quan he thay the
	public static final Long RELATION_CHANGE = 4L; //Product Offer Package: Quan he chuyen doi
	public static final Long RELATION_RES = 5L; //Product Offer Package: Quan he thu hoi
	public static final Long RELATION_EXCLUDE = 1L;//Product Offer Package: Loai tru
	
	
	
	public static final String VAS_PRODUCT_TYPE = "V";
	public static final String BASIC_PRODUCT_PRODUCT_TYPE = "P";
	public static final String PRODUCT_OFFER_PRODUCT_TYPE = "O";
	

	
	public static final Long STATUS_USE = 1L;
	public static final Long STATUS_DELETE = 0L;
	
	
	public static final Long OFFER_SINGLE = 1L;
	public static final Long OFFER_BUNDLE = 2L;
	public static final Long OFFER_GROUP = 3L;
	
	
	
	public static final Long RELATION_PRODUCT_DEFFERENT = 0L;
	
	//GROUP PRODUCT
	public static final String GROUP_PRODUCT_DEFAULT = "Other";
	
	
	
	public static final Long ATTRIBUTE_TYPE_CONNECTION = 1L;
	public static final Long ATTRIBUTE_TYPE_OTHER = 0L;
}
