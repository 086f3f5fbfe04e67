/*
 * Observer contract for the audit-trail list, typed to the AuditTrail model it receives.
 */
package com.draravel.guidanz.ui.features.audittrail.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrail;

public interface IT1AuditTrailObserver extends IDataObserver<AuditTrail> {}
