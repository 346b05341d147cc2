/*
 * Wraps a single ProvisioningParamNameViewId that holds all the values this object carries,
 * reached through getId. The constructor and the setter store the given reference as is, so
 * passing null leaves the object with no values.
 */
package com.jalrolix.pm.database.BO;

import java.io.Serializable;

public class ProvisioningParamNameView implements Serializable {

    private ProvisioningParamNameViewId id;


    public ProvisioningParamNameViewId getId() {
        return id;
    }

    public void setId(ProvisioningParamNameViewId id) {
        this.id = id;
    }

    public ProvisioningParamNameView() {
    }

    public ProvisioningParamNameView(ProvisioningParamNameViewId id) {
        this.id = id;
    }
   
}
