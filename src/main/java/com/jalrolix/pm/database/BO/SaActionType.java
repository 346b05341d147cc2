/*
 * Holds an action type's id, name, group and code as plain mutable fields behind getters and
 * setters. No constructor is declared, so Java supplies the no-argument one, every field starts
 * null, and each is filled only through its setter.
 */
package com.jalrolix.pm.database.BO;

public class SaActionType extends com.jalrolix.database.BO.BasicBO {

    private Long actionTypeId;
    private String actionTypeName;
    private String actionTypeGroup;
    private String actionTypeCode;

    public String getActionTypeGroup() {
        return actionTypeGroup;
    }

    public void setActionTypeGroup(String actionTypeGroup) {
        this.actionTypeGroup = actionTypeGroup;
    }

    public Long getActionTypeId() {
        return actionTypeId;
    }

    public void setActionTypeId(Long actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }
}
