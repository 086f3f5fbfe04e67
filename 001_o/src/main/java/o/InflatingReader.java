package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;
import okio.Source;

@ClassMetadata(names={"Lokhttp3/internal/ws/MessageInflater;", "Ljava/io/Closeable;", "noContextTakeover", "", "(Z)V", "deflatedBytes", "Lokio/Buffer;", "inflater", "Ljava/util/zip/Inflater;", "inflaterSource", "Lokio/InflaterSource;", "close", "", "inflate", "buffer", "okhttp"}, data="\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000b\u001a\u00020\fH\u0016J\u000e\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u0006R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", kind=1, version={1, 6, 0}, flags=48)
public final class InflatingReader
  implements Closeable
{
  private final boolean noContextTakeover;
  private final Buffer deflatedBytes;
  private final Inflater inflater;
  private final InflaterSource inflaterSource;
  
  public final void inflate(Buffer paramDataBuffer)
    throws IOException
  {
    Preconditions.checkNotNullParameter(paramDataBuffer, "");
    if (this.deflatedBytes.size() != 0L) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    if (this.noContextTakeover) {
      this.inflater.reset();
    }
    this.deflatedBytes.writeAll((Source)paramDataBuffer);
    this.deflatedBytes.writeInt(65535);
    long l1 = this.inflater.getBytesRead();
    long l2 = this.deflatedBytes.size();
    // Keep inflating until every byte appended above has been consumed.
    do
    {
      this.inflaterSource.read(paramDataBuffer, Long.MAX_VALUE);
    } while (this.inflater.getBytesRead() < l1 + l2);
  }
  
  public void close()
    throws IOException
  {
    this.inflaterSource.close();
  }
  
  public InflatingReader(boolean paramBoolean)
  {
    this.noContextTakeover = paramBoolean;
    this.deflatedBytes = new Buffer();
    this.inflater = new Inflater(true);
    this.inflaterSource = new InflaterSource((Source)this.deflatedBytes, this.inflater);
  }
}
