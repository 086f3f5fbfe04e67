package com.draravel.guidanz.ui.features.assessment.model;

import common.FileShareable;

/**
 * Has no fields or methods of its own; it only implements FileShareable.
 */
public class DeleteAssessment implements FileShareable {
}
