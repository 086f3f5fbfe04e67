package app;

import kotlin.Metadata;

import org.json.JSONObject;

@Metadata(d2 = {"Lcom/instabug/library/internal/filestore/DataAggregator;", "Out", "", "add", "", "data", "Lorg/json/JSONObject;", "aggregate", "()Ljava/lang/Object;", "instabug-core_defaultUiRelease"}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&J\r\u0010\u0007\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\b\u00a8\u0006\t"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface DataAggregator<Out> {
    void add(JSONObject data);

    Out aggregate();
}
