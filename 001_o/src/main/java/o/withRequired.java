/*
 * Wraps an existing Cursor so that callers read string columns through weirdKeyException.decode
 * with argument 2. Navigation, metadata, observer and lifecycle calls go straight to the wrapped
 * cursor. Each numeric getter reads the column with the wrapped cursor's getString, decodes that
 * text, then parses it with the matching Java parse method. When the decoded text is null or
 * cannot be parsed, the getter returns zero, so callers cannot tell a stored zero from a missing
 * or unparseable value. Blobs, type reports, null checks and buffer copies use the stored values
 * without decoding. The wrapper holds no state besides the wrapped cursor, so it follows that
 * cursor's position.
 */
package o;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

/**
 * Cursor wrapper that decodes every stored string value before returning it;
 * numeric getters parse the decoded string and fall back to zero.
 */
public class withRequired implements Cursor {
   /**
    * The wrapped cursor supplies the position and the raw column values; closing this wrapper
    * closes it too.
    */
   private final Cursor cursor;

   public withRequired(Cursor cursor) {
      this.cursor = cursor;
   }

   public void close() {
      this.cursor.close();
   }

   public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
      // Copies the stored characters without decoding them, unlike getString, so the buffer can
      // hold different text from what getString returns for the same column.
      this.cursor.copyStringToBuffer(columnIndex, buffer);
   }

   public void deactivate() {
      this.cursor.deactivate();
   }

   public byte[] getBlob(int columnIndex) {
      return this.cursor.getBlob(columnIndex);
   }

   public int getColumnCount() {
      return this.cursor.getColumnCount();
   }

   public int getColumnIndex(String columnName) {
      return this.cursor.getColumnIndex(columnName);
   }

   public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
      return this.cursor.getColumnIndexOrThrow(columnName);
   }

   public String getColumnName(int columnIndex) {
      return this.cursor.getColumnName(columnIndex);
   }

   public String[] getColumnNames() {
      return this.cursor.getColumnNames();
   }

   public int getCount() {
      return this.cursor.getCount();
   }

   public double getDouble(int columnIndex) {
      // Example: if the decoded text is "2.5" the result is 2.5, while "abc" makes the parse throw
      // and the method returns 0.0.
      String decoded = weirdKeyException.decode(this.cursor.getString(columnIndex), 2);
      double result;
      if (decoded == null) {
         result = 0.0D;
      } else {
         try {
            result = Double.parseDouble(decoded);
         } catch (NumberFormatException e) {
            return 0.0D;
         }
      }

      return result;
   }

   public Bundle getExtras() {
      return this.cursor.getExtras();
   }

   public float getFloat(int columnIndex) {
      String decoded = weirdKeyException.decode(this.cursor.getString(columnIndex), 2);
      float result;
      if (decoded == null) {
         result = 0.0F;
      } else {
         try {
            result = Float.parseFloat(decoded);
         } catch (NumberFormatException e) {
            return 0.0F;
         }
      }

      return result;
   }

   public int getInt(int columnIndex) {
      // Integer.parseInt accepts only an optional sign followed by digits. Decoded text "3.5"
      // therefore gives 0 here, while getDouble reads the same text as 3.5.
      String decoded = weirdKeyException.decode(this.cursor.getString(columnIndex), 2);
      int result;
      if (decoded == null) {
         result = 0;
      } else {
         try {
            result = Integer.parseInt(decoded);
         } catch (NumberFormatException e) {
            return 0;
         }
      }

      return result;
   }

   public long getLong(int columnIndex) {
      // Text outside the long range, such as "9223372036854775808", throws NumberFormatException
      // and so reads as 0.
      String decoded = weirdKeyException.decode(this.cursor.getString(columnIndex), 2);
      long result;
      if (decoded == null) {
         result = 0L;
      } else {
         try {
            result = Long.parseLong(decoded);
         } catch (NumberFormatException e) {
            return 0L;
         }
      }

      return result;
   }

   public Uri getNotificationUri() {
      return this.cursor.getNotificationUri();
   }

   public int getPosition() {
      return this.cursor.getPosition();
   }

   public short getShort(int columnIndex) {
      // Short.parseShort rejects values outside -32768 to 32767, so decoded text "70000" returns 0
      // rather than a truncated number.
      String decoded = weirdKeyException.decode(this.cursor.getString(columnIndex), 2);
      short result;
      if (decoded == null) {
         result = 0;
      } else {
         try {
            result = Short.parseShort(decoded);
         } catch (NumberFormatException e) {
            return 0;
         }
      }

      return result;
   }

   public String getString(int columnIndex) {
      // Every decoding getter makes this same decode call with argument 2, so changing the
      // argument here alone would make getString disagree with the numeric getters.
      return weirdKeyException.decode(this.cursor.getString(columnIndex), 2);
   }

   public int getType(int columnIndex) {
      // Reports the type of the stored, undecoded value, not of the decoded text that the getters
      // return.
      return this.cursor.getType(columnIndex);
   }

   public boolean getWantsAllOnMoveCalls() {
      return this.cursor.getWantsAllOnMoveCalls();
   }

   public boolean isAfterLast() {
      return this.cursor.isAfterLast();
   }

   public boolean isBeforeFirst() {
      return this.cursor.isBeforeFirst();
   }

   public boolean isClosed() {
      return this.cursor.isClosed();
   }

   public boolean isFirst() {
      return this.cursor.isFirst();
   }

   public boolean isLast() {
      return this.cursor.isLast();
   }

   public boolean isNull(int columnIndex) {
      // Checks the stored, undecoded value, whereas the numeric getters test the decoded text for
      // null.
      return this.cursor.isNull(columnIndex);
   }

   public boolean move(int offset) {
      return this.cursor.move(offset);
   }

   public boolean moveToFirst() {
      return this.cursor.moveToFirst();
   }

   public boolean moveToLast() {
      return this.cursor.moveToLast();
   }

   public boolean moveToNext() {
      return this.cursor.moveToNext();
   }

   public boolean moveToPosition(int position) {
      return this.cursor.moveToPosition(position);
   }

   public boolean moveToPrevious() {
      return this.cursor.moveToPrevious();
   }

   public void registerContentObserver(ContentObserver observer) {
      this.cursor.registerContentObserver(observer);
   }

   public void registerDataSetObserver(DataSetObserver observer) {
      this.cursor.registerDataSetObserver(observer);
   }

   public boolean requery() {
      return this.cursor.requery();
   }

   public Bundle respond(Bundle extras) {
      return this.cursor.respond(extras);
   }

   public void setExtras(Bundle extras) {
      this.cursor.setExtras(extras);
   }

   public void setNotificationUri(ContentResolver resolver, Uri uri) {
      this.cursor.setNotificationUri(resolver, uri);
   }

   public void unregisterContentObserver(ContentObserver observer) {
      this.cursor.unregisterContentObserver(observer);
   }

   public void unregisterDataSetObserver(DataSetObserver observer) {
      this.cursor.unregisterDataSetObserver(observer);
   }
}
