/*
 * Holds an attribute id, name, code, status, default value and order as a mutable bean. Its only
 * constructor takes no arguments, so every field starts null and is filled one setter at a time.
 */
package com.jalrolix.pm.database.BO;

public class AttributeOrd extends com.jalrolix.database.BO.BasicBO {
	private Long attrId;
    private String attributeName;
    private String attributeCode;
    private Long status;
    private String defauleValue;
    /**
     * A Long with no default, so code that sorts by it must decide where null entries go.
     */
    private Long attrOrder;

    public AttributeOrd() {
    }

    public Long getAttrId() {
        return attrId;
    }

    public void setAttrId(Long attrId) {
        this.attrId = attrId;
    }

    public Long getAttrOrder() {
        return attrOrder;
    }

    public void setAttrOrder(Long attrOrder) {
        this.attrOrder = attrOrder;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getDefauleValue() {
        return defauleValue;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setDefauleValue(String defauleValue) {
        this.defauleValue = defauleValue;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

}
