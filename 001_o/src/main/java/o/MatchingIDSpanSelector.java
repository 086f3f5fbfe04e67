package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.SpanDirectoryGroup;

@Metadata(d2={"Lcom/instabug/library/internal/filestore/MatchingIDSpanSelector;", "Lcom/instabug/library/internal/filestore/y;", "In", "Lcom/instabug/library/internal/filestore/Directory;", "SpanDir", "Lcom/instabug/library/internal/filestore/SpanSelector;", "input", "invoke", "(Lcom/instabug/library/internal/filestore/y;)Lcom/instabug/library/internal/filestore/Directory;", "", "spanId", "Ljava/lang/String;", "getSpanId", "()Ljava/lang/String;", "<init>", "(Ljava/lang/String;)V", "instabug-core_defaultUiRelease"}, d1="\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\0*\u000e\b\0\u0010\u0002*\b\u0012\u0004\u0012\u00028\u00010\u0001*\b\b\u0001\u0010\u0004*\u00020\u00032\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\u0005B\u000f\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001a\u0010\u0007\u001a\u0004\u0018\u00018\u00012\u0006\u0010\u0006\u001a\u00028\0H\u0096\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0017\u0010\n\u001a\u00020\t8\u0007\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0010", k=1, mv={1, 8, 0})
public final class MatchingIDSpanSelector<In extends SpanDirectoryGroup, SpanDir extends Directory>
  implements SpanSelector<In, SpanDir>
{
  private final String spanId;
  
  public MatchingIDSpanSelector(String spanId)
  {
    this.spanId = spanId;
  }

  public final String getSpanId()
  {
    return spanId;
  }

  @Override
  public Object invoke(Object input)
  {
    return invoke((In)(SpanDirectoryGroup)input);
  }
  
  public SpanDir invoke(In input)
  {
    Intrinsics.checkNotNullParameter(input, "");
    Directory directory = input.getCurrentSpanDirectory();
    Directory matched = null;
    if (directory != null)
    {
      if (Intrinsics.areEqual(directory.getName(), spanId)) {
        matched = directory;
      }
    }
    // no directory with this span id yet, so create one
    if (matched == null) {
      matched = new SpanDirectoryCreator(spanId).create(input);
    }
    return (SpanDir)matched;
  }
}
