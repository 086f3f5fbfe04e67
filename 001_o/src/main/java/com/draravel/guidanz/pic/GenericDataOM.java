/*
 * Parses a JSON response into a Header and a typed payload. The payload is taken from the root
 * field named after the target class's simple name, and unknown properties are ignored.
 */
package com.draravel.guidanz.pic;

import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class GenericDataOM<T> implements IModelDataOM {

    private static final String TAG = GenericDataOM.class.getName();
    private Header header;
    private T dataOM;

    public Header getHeader() {
        return header;
    }

    public T getDataOM() {
        return dataOM;
    }

    public GenericDataOM(String piCResponse, Class aClass) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            JsonNode root = objectMapper.readTree(piCResponse);
            JsonNode headerNode = root.path("Header");
            // With Action.class the payload is read from the root's "Action" field.
            JsonNode dataNode = root.path(aClass.getSimpleName());
            this.header = objectMapper.treeToValue(headerNode, Header.class);
            try {
                // The cast to T is unchecked, so a class that does not match T only fails later,
                // where the caller uses the value.
                this.dataOM = (T) objectMapper.treeToValue(dataNode, aClass);
            } catch (JsonMappingException e) {
                // A payload mapping failure leaves dataOM null but keeps the header that was
                // already parsed.
                this.dataOM = null;
            }
        } catch (IOException e) {
            // Malformed JSON or a header mapping failure lands here, leaving both header and
            // dataOM null.
            Log.e(TAG, "Exception occurred: ", e);
        }
    }
}
