package com.draravel.guidanz.pic;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.List;

/**
 * This class is a helper class for creating valid json input to PIC
 */

public class InputBuilder {
    private String _method;
    /**
     * Keys are unique, so a repeated name overwrites the earlier value. Being a HashMap, it does
     * not keep insertion order in the serialized Arguments array.
     */
    private HashMap<String, String> _args;

    /**
     * this creates a new input builder and nulls out properties
     * use the "Method" and "WithArgument" functions to add properties
     */
    public InputBuilder() {
        _args = new HashMap<String, String>();
    }


    /**
     * this creates a new input builder with the given method
     * use "WithArgument" to add properties
     */
    public InputBuilder(String method) {
        _method = method;
        _args = new HashMap<String, String>();
    }

    /**
     * this creates a new inputbuilder copying the setup of another one
     *
     * @param setup the builder to copy from
     */
    public InputBuilder(InputBuilder setup) {
        _method = setup.getMethod();
        // The map is copied, so arguments added to the new builder do not change the source
        // builder.
        _args = new HashMap<String, String>(setup.getArguments());
    }

    /**
     * @return the method property
     */
    public String getMethod() {
        return _method;
    }

    /**
     * the method property
     */
    public InputBuilder Method(String method) {
        _method = method;
        return this;
    }

    /**
     * @return the arguments collection
     */
    public HashMap<String, String> getArguments() {
        // Returns the live map, so changes made through it change this builder.
        return _args;
    }

    /**
     * adds an argument to the arguments collection
     *
     * @param name  the name of the argument key
     * @param value the value of argument key
     */
    public InputBuilder WithArgument(String name, String value) {
        // first validate make sure the name is legit
        if (name == null || name.isEmpty()) {
            // A null or empty name is silently dropped, and the chain continues.
            return this;
        }

        if (value == null || value.isEmpty()) {
            // A null value is stored as an empty string, so the JSON never carries a null Value.
            value = "";
        }
        _args.put(name, value);
        return this;
    }

    /**
     * Add an argument with a list of values
     *
     * @param name   The name of the key
     * @param values The list of values
     * @param <T>    The T type to add to list
     * @return Returns this for chainning
     */
    public <T> InputBuilder WithArgument(String name, List<T> values) {
        // Each element is followed by a comma, trailing one included: [1, 2] becomes "1,2,". An
        // empty list still adds the argument with an empty value. A null element throws
        // NullPointerException.
        StringBuilder list = new StringBuilder();
        for (T s : values) {
            list.append(s.toString()).append(",");
        }
        return WithArgument(name, list.toString());
    }

    /**
     * Add an argument map
     *
     * @param map The map to add
     * @param <K> The key value for the map
     * @param <V> The value for the map
     * @return This object
     */
    public <K, V> InputBuilder WithArgument(HashMap<K, V> map) {
        StringBuilder list = new StringBuilder();
        for (K key : map.keySet()) {
            // Keys and values are converted with toString(); a null value throws
            // NullPointerException.
            WithArgument(key.toString(), map.get(key).toString());
        }
        return this;
    }

    /**
     * @return the string respresentation of the builder
     */
    @Override
    public String toString() {
        // Produces, for example,
        // {"MethodName":"SelectModule","Arguments":[{"Name":"SystemId","Value":"3"}]}.
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode root = mapper.createObjectNode();
        root.put("MethodName", getMethod());
        ArrayNode list = mapper.createArrayNode();
        for (String key : getArguments().keySet()) {
            String value = getArguments().get(key);
            ObjectNode argument = mapper.createObjectNode();
            argument.put("Name", key);
            argument.put("Value", value);
            list.add(argument);
        }
        root.set("Arguments", list);
        return root.toString();
    }
}
