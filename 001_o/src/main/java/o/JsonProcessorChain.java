/*
 * Composite processor that hands the same JSONObject to each wrapped processor in list order.
 */
package o;

import java.util.List;

import org.json.JSONObject;

public final class JsonProcessorChain implements JsonProcessor {

    private final List<? extends JsonProcessor> processors;

    public JsonProcessorChain(List<? extends JsonProcessor> processors) {
        Preconditions.checkParameterNotNull(processors, "");
        this.processors = processors;
    }

    @Override
    public void process(JSONObject payload) {
        Preconditions.checkParameterNotNull(payload, "");
        // Processors run in sequence on one shared payload, so later processors see any changes
        // made by earlier ones. An exception stops the rest.
        for (JsonProcessor processor : processors) {
            processor.process(payload);
        }
    }
}
