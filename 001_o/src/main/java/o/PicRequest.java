/*
 * Collects a remote method name and string arguments, and serializes them as {"MethodName": m,
 * "Arguments": [{"Name": k, "Value": v}]}. Arguments live in a HashMap, so a repeated key
 * overwrites the earlier value, and the array order follows hash order, not insertion order.
 */
package o;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to specify a method name and arguments of a request
 */

public class PicRequest {
    private HashMap<String, String> arguments;
    private String methodName;

    /**
     * Leaves methodName null until setMethodName is called; toString then writes MethodName as a
     * JSON null.
     */
    public PicRequest() {
        arguments = new HashMap<>();
    }

    public PicRequest(String methodName) {
        this.methodName = methodName;
        arguments = new HashMap<>();
    }

    /**
     * The argument map is copied, so later additions to either request do not affect the other.
     */
    public PicRequest(PicRequest request) {
        methodName = request.getMethodName();
        arguments = new HashMap<>(request.getArguments());
    }

    public String getMethodName() {
        return methodName;
    }

    public PicRequest setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    /**
     * Returns the live map, so changes a caller makes to it change this request.
     */
    public HashMap<String, String> getArguments() {
        return arguments;
    }

    /**
     * Null or empty keys are dropped silently, and a null value is stored as an empty string.
     */
    public PicRequest addArgument(String key, String val) {
        if (key == null || key.isEmpty()) {
            return this;
        }

        if (val == null || val.isEmpty()) {
            val = "";
        }

        arguments.put(key, val);
        return this;
    }

    /**
     * Joins each element's toString with a trailing comma; for example, [1, 2] gives "1,2,". An
     * empty list stores "", and a null element throws.
     */
    public <T> PicRequest addArgument(String key, List<T> args) {
        StringBuilder sb = new StringBuilder();
        for (T arg : args) {
            sb.append(arg.toString());
            sb.append(",");
        }
        return addArgument(key, sb.toString());
    }

    /**
     * Each key and value goes through toString before the single-pair rules, so a null key or
     * value throws here instead of being dropped.
     */
    public <K, V> PicRequest addArguments(HashMap<K, V> args) {
        for (Map.Entry<K, V> entry : args.entrySet()) {
            addArgument(entry.getKey().toString(), entry.getValue().toString());
        }

        return this;
    }

    @Override
    public String toString() {
        ObjectMapper mapper = new ObjectMapper();

        ObjectNode root = mapper.createObjectNode();
        root.put("MethodName", methodName);
        ArrayNode arguments = mapper.createArrayNode();
        for (Map.Entry<String, String> entry : this.arguments.entrySet()) {
            ObjectNode argument = mapper.createObjectNode();
            argument.put("Name", entry.getKey());
            argument.put("Value", entry.getValue());
            arguments.add(argument);
        }
        root.set("Arguments", arguments);

        return root.toString();
    }
}
