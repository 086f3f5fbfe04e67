package o;

import kotlin.Metadata;

@Metadata(
   mv = {1, 8, 0},
   k = 1,
   d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\n\u0010\u0002\u001a\u0004\u0018\u00010\u0003H&\u00a8\u0006\u0004",
   d2 = {"Lcom/instabug/library/networkv2/request/AppTokenProvider;", "", "getAppToken", "", "instabug-core_defaultUiRelease"},
   xi = 48
)
public interface AppTokenProvider {
   String getAppToken();
}
