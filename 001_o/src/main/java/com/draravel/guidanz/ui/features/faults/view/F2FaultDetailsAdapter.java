/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.draravel.guidanz.ui.features.faults.view;

public class F2FaultDetailsAdapter {
}
