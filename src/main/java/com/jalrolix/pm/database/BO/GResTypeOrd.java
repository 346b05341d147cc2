/*
 * Holds a resTypeId, code, name, status, order and service type. The service type is kept both as
 * a ServiceType object and as a separate serviceTypeId. Objects are built empty, with id, code and
 * name, or with six scalar fields, and then adjusted through setters. No constructor takes a
 * ServiceType, so serviceType stays null until setServiceType is called.
 */
package com.jalrolix.pm.database.BO;

public class GResTypeOrd extends com.jalrolix.database.BO.BasicBO {
	private Long resTypeId;
    /**
     * Separate from serviceTypeId: setting either one leaves the other unchanged, so code that
     * relies on both must update them together.
     */
    private ServiceType serviceType;
    private String resTypeCode;
    private String resTypeName;
    private Long status;
    private Long serviceTypeId;
    private Long resTypeOrrder;

    public GResTypeOrd() {
    }

    /**
     * status, serviceTypeId and resTypeOrrder stay null with this constructor, as does
     * serviceType.
     */
    public GResTypeOrd(Long resTypeId, String resTypeCode, String resTypeName) {
        this.resTypeId = resTypeId;
        this.resTypeCode = resTypeCode;
        this.resTypeName = resTypeName;
    }

    public GResTypeOrd(Long resTypeId, String resTypeCode, String resTypeName, Long status, Long serviceTypeId, Long resTypeOrrder) {
        this.resTypeId = resTypeId;
        this.resTypeCode = resTypeCode;
        this.resTypeName = resTypeName;
        this.status = status;
        this.serviceTypeId = serviceTypeId;
        this.resTypeOrrder = resTypeOrrder;
    }

    public Long getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(Long resTypeId) {
        this.resTypeId = resTypeId;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getResTypeCode() {
        return resTypeCode;
    }

    public void setResTypeCode(String resTypeCode) {
        this.resTypeCode = resTypeCode;
    }

    public String getResTypeName() {
        return resTypeName;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public Long getResTypeOrrder() {
        return resTypeOrrder;
    }

    public void setResTypeOrrder(Long resTypeOrrder) {
        this.resTypeOrrder = resTypeOrrder;
    }

}
