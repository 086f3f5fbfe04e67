/*
 * Models a recursive JSON tree of TupleModel entries and turns one node and its direct children
 * into display text.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Tree node holding a TupleModel and nested nodes of the same type under "Children".
 */
public class Children implements IModelDataOM {

    private TupleModel tuple;
    private Children[] children;

    @JsonProperty("Tuple")
    public TupleModel getTuple() {
        return this.tuple;
    }

    @JsonProperty("Tuple")
    public void setTuple(TupleModel tuple) {
        this.tuple = tuple;
    }

    @JsonProperty("Children")
    public Children[] getChildren() {
        return children;
    }

    @JsonProperty("Children")
    public void setChildren(Children[] children) {
        this.children = children;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The node's own tuple text comes first, so tuple must be set before toString is called.
        sb.append(getTuple().toString());

        // Only direct children are visited and grandchildren never are. The children array must be
        // set; an empty array returns just the node's tuple text.
        for (Children child: getChildren()
             ) {
            // Each child adds three spaces, the bullet string from resources and the child's tuple
            // text, with no newline. For a node A with children B and C, the result is A, then
            // spaces, bullet and B, then spaces, bullet and C.
            sb.append("   "+ StringProvider.getString(R.string.str_bullete_point)).append(child.getTuple().toString());
        }

        return sb.toString();
    }
}
