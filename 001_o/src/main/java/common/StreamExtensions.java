package common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import o.Preconditions;

public abstract class StreamExtensions {
   public static void copyToDefault(OutputStream output, InputStream input, int bufferSize, int mask, Object marker) throws IOException {
      // Bit 2 in mask selects the default buffer size
      if((mask & 2) != 0) {
         // With bit 2 set, copying uses 1024-byte chunks.
         bufferSize = 1024;
      }

      copyTo(output, input, bufferSize);
   }

   public static final void copyTo(OutputStream output, InputStream input, int bufferSize) throws IOException {
      Preconditions.checkNotNullParameter(output, "");
      Preconditions.checkNotNullParameter(input, "");
      // Kotlin's copy takes the source first, the reverse of this method's order.
      ByteStreamsKt.copyTo(input, output, bufferSize);
   }
}
