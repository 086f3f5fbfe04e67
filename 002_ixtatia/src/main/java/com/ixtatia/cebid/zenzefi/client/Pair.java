/*
 * Immutable once built; ApiClient.invokeAPI URL-encodes both parts and leaves out any Pair whose
 * value is null.
 */
package com.ixtatia.cebid.zenzefi.client;

/**
 * One query parameter of a request: a name and its value.
 */
public class Pair {
    private final String name;
    private final String value;

    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
