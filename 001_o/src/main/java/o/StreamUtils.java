/*
 * Byte stream helpers. They copy an InputStream to an OutputStream in chunks and count the bytes,
 * read a whole stream into a byte array, spot GZIP data by its first two bytes, and close streams
 * or file descriptors while discarding IOException. The toByteArray overloads build on copy.
 */
package o;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

@Deprecated
public final class StreamUtils {
  @Deprecated
  @ResultIgnorabilityUnspecified
  public static long copy(InputStream in, OutputStream out) throws IOException {
    // Uses a 1024-byte buffer and leaves both streams open.
    return copy(in, out, false, 1024);
  }
  
  @Deprecated
  @ResultIgnorabilityUnspecified
  public static long copy(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
    // Returns the total bytes written; an input already at end gives 0.
    byte[] buffer = new byte[bufferSize];
    long total = 0L;
    try {
      while (true) {
        int count = in.read(buffer, 0, bufferSize);
        if (count != -1) {
          total += count;
          // Only the count bytes just read are written, because read may fill less than the whole
          // buffer.
          out.write(buffer, 0, count);
          continue;
        } 
        return total;
      } 
    } finally {
      // Closing sits in finally, so with closeStreams true both streams close even when read or
      // write throws.
      if (closeStreams) {
        closeQuietly(in);
        closeQuietly(out);
      } 
    } 
  }
  
  /**
   * Needs at least two bytes; a shorter array gives false.
   */
  public static boolean isGzipped(byte[] bytes) {
    boolean gzipped;
    // 35615 == 0x8b1f, the GZIP magic number read little-endian
    if (bytes.length > 1 && (bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8) == 35615) {
      gzipped = true;
    } else {
      gzipped = false;
    } 
    return gzipped;
  }
  
  @Deprecated
  public static byte[] toByteArray(InputStream in) throws IOException {
    // Closes the input once it has been read.
    return toByteArray(in, true);
  }
  
  @Deprecated
  public static byte[] toByteArray(InputStream in, boolean closeStreams) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    copy(in, byteArrayOutputStream, closeStreams, 1024);
    return byteArrayOutputStream.toByteArray();
  }
  
  @Deprecated
  public static byte[] toByteArrayBuffered(InputStream in) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // Unlike toByteArray, this reads with a 4096-byte buffer and never closes in.
    Preconditions.checkNotNull(in);
    Preconditions.checkNotNull(byteArrayOutputStream);
    byte[] buffer = new byte[4096];
    while (true) {
      int count = in.read(buffer);
      if (count == -1)
        return byteArrayOutputStream.toByteArray(); 
      byteArrayOutputStream.write(buffer, 0, count);
    } 
  }
  
  /**
   * Null is ignored and a failing close is swallowed, so calls from finally blocks cannot throw.
   */
  public static void closeQuietly(@Nullable Closeable closeable) {
    if (closeable != null)
      try {
        closeable.close();
      } catch (IOException ignored) {} 
  }
  
  public static void closeQuietly(@Nullable ParcelFileDescriptor descriptor) {
    if (descriptor != null)
      try {
        descriptor.close();
      } catch (IOException ignored) {} 
  }

  private StreamUtils() {}
}
