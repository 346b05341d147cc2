/*
 * Holds one telecom service row as a mutable bean extending BasicBO: an id, provision status,
 * name, description, creation date, numeric status and a raw Set of service types. Values enter
 * through one of the three constructors or the setters and are read back unchanged through the
 * getters.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean with a getter and setter for each field. The accessors do no checks, so any field may
 * hold null.
 */
public class TelecomService extends com.jalrolix.database.BO.BasicBO {

    // Fields    

    private Long telecomServiceId;
    private String provisionStatus;
    private String telServiceName;
    private String description;
    private Date createDate;
    private Long status;
    /**
     * Starts as an empty set, so a bean built by the default or minimal constructor returns a
     * non-null set until setServiceTypes or the full constructor replaces it.
     */
    private Set serviceTypes = new HashSet(0);

    // Constructors

    /**
     * default constructor
     */
    public TelecomService() {
    }

    /**
     * minimal constructor
     */
    public TelecomService(Long telecomServiceId, String provisionStatus,
            String telServiceName) {
        this.telecomServiceId = telecomServiceId;
        this.provisionStatus = provisionStatus;
        // serviceTypes is not touched here, so it keeps its empty initial set, while description,
        // createDate and status stay null.
        this.telServiceName = telServiceName;
    }

    /**
     * full constructor
     */
    public TelecomService(Long telecomServiceId, String provisionStatus,
            String telServiceName, String description, Date createDate,
            Long status, Set serviceTypes) {
        this.telecomServiceId = telecomServiceId;
        this.provisionStatus = provisionStatus;
        this.telServiceName = telServiceName;
        this.description = description;
        this.createDate = createDate;
        this.status = status;
        // The caller's set is stored as given and replaces the empty default, so passing null
        // leaves getServiceTypes returning null.
        this.serviceTypes = serviceTypes;
    }

    // Property accessors

    public Long getTelecomServiceId() {
        return this.telecomServiceId;
    }

    public void setTelecomServiceId(Long telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
    }

    public String getProvisionStatus() {
        return this.provisionStatus;
    }

    public void setProvisionStatus(String provisionStatus) {
        this.provisionStatus = provisionStatus;
    }

    public String getTelServiceName() {
        return this.telServiceName;
    }

    public void setTelServiceName(String telServiceName) {
        this.telServiceName = telServiceName;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getStatus() {
        return this.status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Set getServiceTypes() {
        // Returns the stored reference, so adding to or removing from the result changes this
        // bean's set.
        return this.serviceTypes;
    }

    public void setServiceTypes(Set serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

}
