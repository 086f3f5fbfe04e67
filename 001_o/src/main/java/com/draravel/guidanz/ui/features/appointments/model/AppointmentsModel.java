package com.draravel.guidanz.ui.features.appointments.model;

import common.BaseModel;

/**
 * Has no fields or methods; it only marks a type as a BaseModel.
 */
public class AppointmentsModel implements BaseModel {
}
