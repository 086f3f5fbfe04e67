/*
 * Declares no fields or methods; it only provides an intake type that implements IModelDataOM.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
})
public class SetIntakeInfo implements IModelDataOM {
}
