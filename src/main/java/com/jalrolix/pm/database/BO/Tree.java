package com.jalrolix.pm.database.BO;

/**
 * One node of a tree handed to a caller. Nodes are linked by parentId, "0" being the root;
 * serviceType carries the id of the service node an offer hangs under.
 */
public class Tree {
	private String nodeId;
	private String nodeName;
	private String parentId;
	private String serviceType;

	public Tree() {
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
