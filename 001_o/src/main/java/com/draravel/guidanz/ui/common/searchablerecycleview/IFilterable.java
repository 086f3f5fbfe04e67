/*
 * Contract for any item that offers one string to search against.
 */
package com.draravel.guidanz.ui.common.searchablerecycleview;

public interface IFilterable {
    String toSearchString();
}
