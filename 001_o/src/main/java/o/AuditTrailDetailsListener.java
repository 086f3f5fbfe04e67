/*
 * A DataListener for AuditTrailDetails values, adding no methods of its own.
 */
package o;

import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetails;

public interface AuditTrailDetailsListener extends DataListener<AuditTrailDetails> {
}
