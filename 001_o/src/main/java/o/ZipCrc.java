/*
 * Computes a CRC-32 over a zip file's central directory. It scans back from the end for the
 * end-of-central-directory record, reads the directory's size and offset from it, then checksums
 * exactly those bytes. The file is opened read-only and is closed even when reading fails.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipCrc {
   private static final int EOCD_SIGNATURE = 101010256;
   private static final int BUFFER_SIZE = 16384;
   private static final int EOCD_MIN_SIZE = 22;

   ZipCrc() {
   }

   static long computeCrc(RandomAccessFile file, ZipCrc.EocdRecord record) throws IOException {
      CRC32 crc = new CRC32();
      long remaining = record.size;
      file.seek(record.offset);
      // Each pass reads at most 16384 bytes, so a 40000-byte directory takes reads of up to 16384,
      // 16384 and 7232 bytes; end of file also ends the loop.
      int length = (int)Math.min(16384L, remaining);
      byte[] buffer = new byte[16384];

      for(int read = file.read(buffer, 0, length); read != -1; read = file.read(buffer, 0, (int)Math.min(16384L, remaining))) {
         crc.update(buffer, 0, read);
         remaining -= (long)read;
         if(remaining == 0L) {
            break;
         }
      }

      return crc.getValue();
   }

   public static long computeCrc32(File zipFile) throws IOException {
      RandomAccessFile file = new RandomAccessFile(zipFile, "r");

      try {
         return computeCrc(file, findEndOfCentralDirectory(file));
      } finally {
         file.close();
      }
   }

   static ZipCrc.EocdRecord findEndOfCentralDirectory(RandomAccessFile file) throws IOException, ZipException {
      long length = file.length();
      // The shortest record is 22 bytes, so a 100-byte file is scanned from offset 78 down to 0.
      long position = length - 22L;
      long lowestPosition = 0L;
      if(position < 0L) {
         throw new ZipException("File too short to be a zip file: " + file.length());
      }

      // the record can be preceded by a comment of at most 65535 bytes
      long searchLimit = length - 65558L;
      if(searchLimit >= 0L) {
         lowestPosition = searchLimit;
      }

      // readInt is big-endian while zip fields are little-endian, so the constant is byte-swapped
      // once instead of on every read.
      int signature = Integer.reverseBytes(101010256);

      do {
         file.seek(position);
         if(file.readInt() == signature) {
            file.skipBytes(2);
            file.skipBytes(2);
            file.skipBytes(2);
            file.skipBytes(2);
            ZipCrc.EocdRecord record = new ZipCrc.EocdRecord();
            // Masking keeps the 32-bit values unsigned, so values above 2^31 stay positive.
            record.size = (long)Integer.reverseBytes(file.readInt()) & 4294967295L;
            record.offset = (long)Integer.reverseBytes(file.readInt()) & 4294967295L;
            return record;
         }

         --position;
      } while(position >= lowestPosition);

      throw new ZipException("End Of Central Directory signature not found");
   }

   static class EocdRecord {
      long size;
      long offset;
   }
}
