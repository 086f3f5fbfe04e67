/*
 * Holds a DID and FFS id pair; the constructor sets both, and the setters let either be replaced
 * later.
 */
package com.draravel.guidanz.ui.features.FnP.model;

public class H2InputElementModel {
    String did;
    String ffsId;
    public H2InputElementModel(String did, String ffsId) {
        this.did = did;
        this.ffsId = ffsId;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getFfsId() {
        return ffsId;
    }

    public void setFfsId(String ffsId) {
        this.ffsId = ffsId;
    }
}
