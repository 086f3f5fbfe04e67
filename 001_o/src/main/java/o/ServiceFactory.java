/*
 * Factory bound to ServiceType that builds ChunkedService instances over a Chunk source seeded
 * with the default type; subclasses can override createService or createChunkSource.
 */
package o;

import android.content.Context;

public class ServiceFactory extends BaseFactory {
  public ServiceFactory() {
    super(ServiceType.class);
  }

  @Override
  protected Service create(
      final Context context,
      final ChunkSource source,
      final Class type) {
    // The source is expected to be the Chunk produced by createSource; any other ChunkSource fails
    // this cast at runtime.
    return createService(context, (Chunk<? extends ServiceType>) source, type);
  }

  @Override
  protected ChunkSource createSource() {
    return createChunkSource();
  }

  protected Service createService(
      final Context context,
      final Chunk<? extends ServiceType> source,
      final Class<?> type) {
    return new ChunkedService(context, source);
  }

  protected Chunk<? extends ServiceType> createChunkSource() {
    // defaultType comes from BaseFactory and is cast to ServiceType to seed the chunk.
    return new Chunk<>((ServiceType) defaultType);
  }
}
