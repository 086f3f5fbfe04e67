package com.draravel.guidanz.ui.features.appointments.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Has no fields or methods; it only marks a type as a IModelDataOM.
 */
public class AppointmentsModel implements IModelDataOM {
}
