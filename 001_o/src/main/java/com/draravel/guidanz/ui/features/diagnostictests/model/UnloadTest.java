package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of UnloadTest: the loaded test was unloaded. It carries nothing the screen reads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnloadTest implements IModelDataOM {
}
