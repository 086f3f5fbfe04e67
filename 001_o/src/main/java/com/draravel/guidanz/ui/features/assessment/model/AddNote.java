package com.draravel.guidanz.ui.features.assessment.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Has no fields or methods of its own; it only implements IModelDataOM.
 */
public class AddNote implements IModelDataOM {
}
