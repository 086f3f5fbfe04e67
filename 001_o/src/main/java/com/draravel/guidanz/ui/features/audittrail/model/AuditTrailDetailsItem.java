package com.draravel.guidanz.ui.features.audittrail.model;

<<<<<<< HEAD
=======
import com.draravel.guidanz.ui.common.IModelDataOM;
>>>>>>> startup
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
<<<<<<< HEAD
 * One change performed in an audit trail entry: its id and description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsItem {

    @JsonProperty("Id")
    private String id;
=======
 * One entry of an audit trail's details: its id and description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsItem implements IModelDataOM {

    @JsonProperty("Id")
    private String id;

>>>>>>> startup
    @JsonProperty("Description")
    private String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
<<<<<<< HEAD

    @Override
    public String toString() {
        return id + " " + description + "\n";
    }
=======
>>>>>>> startup
}
