package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/library/visualusersteps/ReproStepsCapturingProxy;", "Lcom/instabug/library/visualusersteps/ReproCapturingProxy;", "Lcom/instabug/library/visualusersteps/ReproStepsCaptor;", "instabug-core_defaultUiRelease"}, k = 1, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u00012\u00020\u0002\u00a8\u0006\u0003", mv = {1, 8, 0}, xi = 48)
public interface ReproStepsCapturing extends Annotatable, AnnotationOverrides {
}
