package com.draravel.guidanz.ui.features.audittrail.model;

<<<<<<< HEAD
=======
import com.draravel.guidanz.ui.common.IModelDataOM;
>>>>>>> startup
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
<<<<<<< HEAD
 * One header line of an audit trail entry: a key and its value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsHeaderItem {

    @JsonProperty("Key")
    private String key;
=======
 * One key/value line of an audit trail's details header.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsHeaderItem implements IModelDataOM {

    @JsonProperty("Key")
    private String key;

>>>>>>> startup
    @JsonProperty("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
<<<<<<< HEAD

    @Override
    public String toString() {
        return key + ": " + value;
    }
=======
>>>>>>> startup
}
