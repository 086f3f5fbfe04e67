package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The GraphSection of a test's sections. Its contents are shown only by the charting copy of the
 * individual test screen (o/IndividualTestActivity), which is not built, so none is read here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphSection {
}
