/*
 * Specialises DataView to AuditTrail data, for AuditTrailActivity to receive results.
 */
package o;

import com.draravel.guidanz.ui.features.audittrail.model.AuditTrail;

public abstract interface AuditTrailCallback
  extends DataView<AuditTrail>
{}
