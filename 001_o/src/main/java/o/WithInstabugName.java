package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/apm/util/WithInstabugName;", "", "getInstabugName", "", "instabug-apm_defaultUiRelease"}, mv = {1, 8, 0}, k = 1, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\bg\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H'\u00a8\u0006\u0004"}, xi = 48)
public interface WithInstabugName {

    public abstract java.lang.String getInstabugName();
}
