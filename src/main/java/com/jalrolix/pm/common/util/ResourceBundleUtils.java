package com.jalrolix.pm.common.util;

import java.util.ResourceBundle;

public class ResourceBundleUtils {
	/**
	 * Ham dung de doc du lieu tu file .properties
	 * 
	 * @param fileName
	 *            Ten file properties
	 * @param key
	 *            Key can lay gia tri
	 * @return Tra ve gia tri theo key, neu co loi tra ve empty
	 */
	public static String getStringValue(String fileName, String key) {
		// Never throws and never returns null. A blank file name, a missing bundle or key, a null
		// key, or any other lookup error all give an empty string.
		try {
			// Nếu ten file trong hoặc không có ten file
			if (fileName == null || "".equals(fileName.trim()))
				return "";
			ResourceBundle resBundle = ResourceBundle.getBundle(fileName);
			// Nếu đối tượng resource bundle = null hoặc không tìm thấy key
			if ((resBundle == null || !resBundle.containsKey(key)))
				return "";
			return resBundle.getString(key);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
