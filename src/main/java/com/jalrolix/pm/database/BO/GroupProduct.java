/*
 * Wraps one group name string in a serializable holder; the no-argument constructor leaves it null
 * until the setter runs.
 */
package com.jalrolix.pm.database.BO;

import java.io.Serializable;

public class GroupProduct implements Serializable{
	
	private String groupProduct;

	public GroupProduct() {
	}


	public GroupProduct(String groupProduct) {
		this.groupProduct = groupProduct;
	}
	public String getGroupProduct() {
		return groupProduct;
	}

	public void setGroupProduct(String groupProduct) {
		this.groupProduct = groupProduct;
	}

	
}
