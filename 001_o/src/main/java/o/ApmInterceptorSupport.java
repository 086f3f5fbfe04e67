package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Metadata(d2={"addInstabugApmInterceptor", "", "Lokhttp3/OkHttpClient$Builder;", "instabug-apm-okhttp-interceptor_defaultUiRelease"}, d1="\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0007\u00a8\u0006\u0003", k=2, mv={1, 8, 0}, xi=48)
public final class ApmInterceptorSupport
{
	public static final void addInstabugApmInterceptor(NetworkClient.Builder builder)
	{
		Intrinsics.checkNotNullParameter(builder, "");
		List interceptors = builder.interceptors();
		boolean found;
		if (((interceptors instanceof Collection)) && (interceptors.isEmpty())) {
			found = false;
		} else {
			Iterator iterator = interceptors.iterator();
			do
			{
				found = iterator.hasNext();
				if (!found) {
					break;
				}
			} while (!(iterator.next() instanceof ApmNetworkInterceptor));
		}
		// the interceptor is added only once
		if (!found) {
			builder.addInterceptor(new ApmNetworkInterceptor());
		}
	}
}
