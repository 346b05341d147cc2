/*
 * Holds one action entry as plain mutable fields behind getters and setters: an id, userAccess
 * text, a dateTimeAccess timestamp, and action and result text, with optional ipAddress, isdn,
 * cardNum and actionType text. The actionId field and its accessors sit ahead of the other field
 * declarations, which changes nothing at run time.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

public class SaActionLog extends com.jalrolix.database.BO.BasicBO {

    private Long actionId;

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }
    private String userAccess;
    private Date dateTimeAccess;
    private String action;
    private String result;
    private String ipAddress;
    private String isdn;
    private String cardNum;
    private String actionType;

    public SaActionLog() {
    }

    /**
     * Five-argument form: ipAddress, isdn, cardNum and actionType stay null.
     */
    public SaActionLog(Long actionId, String userAccess, Date dateTimeAccess, String action, String result) {
        this.actionId = actionId;
        this.userAccess = userAccess;
        this.dateTimeAccess = dateTimeAccess;
        this.action = action;
        this.result = result;

    }

    /**
     * Sets every field except actionType, which only setActionType fills. The last five parameters
     * are all String, so action, result, ipAddress, isdn and cardNum swap silently if misordered.
     */
    public SaActionLog(Long actionId, String userAccess, Date dateTimeAccess, String action, String result, String ipAddress, String isdn, String cardNum) {
        this.actionId = actionId;
        this.userAccess = userAccess;
        this.dateTimeAccess = dateTimeAccess;
        this.action = action;
        this.result = result;
        this.ipAddress = ipAddress;
        this.isdn = isdn;
        this.cardNum = cardNum;

    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return this.actionType;
    }
    
    public String getUserAccess() {
        return userAccess;
    }

    public void setUserAccess(String userAccess) {
        this.userAccess = userAccess;
    }

    public Date getDateTimeAccess() {
        // Returns the stored Date itself, not a copy, so changes made through the returned
        // reference alter this log entry.
        return dateTimeAccess;
    }

    public void setDateTimeAccess(Date dateTimeAccess) {
        this.dateTimeAccess = dateTimeAccess;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
}
