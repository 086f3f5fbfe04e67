/*
 * Observer contract for the audit-trail details screen, typed to the AuditTrailDetails model it
 * receives.
 */
package com.draravel.guidanz.ui.features.audittrail.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetails;

public interface IT2AuditTrailDetailsObserver extends IDataObserver<AuditTrailDetails> {
}
