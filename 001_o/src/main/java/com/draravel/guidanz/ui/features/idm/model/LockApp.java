/*
 * Empty model type; its Jackson annotations skip null fields and fix no property order.
 */
package com.draravel.guidanz.ui.features.idm.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({

})
public class LockApp {
}
