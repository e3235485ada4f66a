/*
 * Adapts VersionedParcel to an android Parcel, framing each field as a header of total size and
 * field id followed by its data. On the write side, h opens a field: it closes the previous one
 * through finishHeader, records where the header starts and writes a placeholder size. Values then
 * follow through i, j, k and l. The last field's size stays 0 until finishHeader is called once
 * more. On the read side, c moves the parcel to the data of a wanted field, after which b, d, f
 * and g read values in the order they were written.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

public class ParcelVersionedParcel extends VersionedParcel {
   public final Parcel parcel;
   public final int startOffset;
   public final int endOffset;
   public final String prefix;
   /**
    * -1 means no field is open, so finishHeader writes nothing before the first h call.
    */
   public int currentFieldId = -1;
   /**
    * Maps each field id to the parcel position of its size int, which finishHeader later
    * overwrites.
    */
   public final SparseIntArray positions = new SparseIntArray();
   public int readOffset = 0;

   public ParcelVersionedParcel(Parcel parcel, int startOffset, int endOffset, String prefix) {
      this.parcel = parcel;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.readOffset = startOffset;
      this.prefix = prefix;
   }

   public byte[] b() {
      int length = this.parcel.readInt();
      if (length < 0) {
         return null;
      } else {
         byte[] bytes = new byte[length];
         this.parcel.readByteArray(bytes);
         return bytes;
      }
   }

   // Scans the field headers (size, id) until the field with the given id is found
   public boolean c(int fieldId) {
      int position = -1;
      while (this.readOffset < this.endOffset) {
         this.parcel.setDataPosition(this.readOffset);
         int fieldSize = this.parcel.readInt();
         int id = this.parcel.readInt();
         // The stored size is measured from the start of the header, so a field holding one int
         // has size 12 (8 header bytes plus 4), and adding it lands on the next header. readOffset
         // only moves forward, so a later search finds only fields after the last one scanned.
         this.readOffset += fieldSize;
         if (id == fieldId) {
            // After both header ints are read, the position is the start of the field's data.
            position = this.parcel.dataPosition();
            break;
         }
      }

      if (position == -1) {
         return false;
      } else {
         this.parcel.setDataPosition(position);
         return true;
      }
   }

   public int d() {
      return this.parcel.readInt();
   }

   public <T extends Parcelable> T f() {
      return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
   }

   public String g() {
      return this.parcel.readString();
   }

   public void h(int fieldId) {
      this.finishHeader();
      this.currentFieldId = fieldId;
      this.positions.put(fieldId, this.parcel.dataPosition());
      // This placeholder is overwritten by finishHeader with the real size once the field's data
      // has been written.
      this.parcel.writeInt(0);
      this.parcel.writeInt(fieldId);
   }

   public void i(byte[] bytes) {
      if (bytes != null) {
         this.parcel.writeInt(bytes.length);
         this.parcel.writeByteArray(bytes);
      } else {
         // -1 stands for a null array, and b returns null when it reads a negative length.
         this.parcel.writeInt(-1);
      }

   }

   public void j(int value) {
      this.parcel.writeInt(value);
   }

   public void k(Parcelable parcelable) {
      this.parcel.writeParcelable(parcelable, 0);
   }

   public void l(String value) {
      this.parcel.writeString(value);
   }

   // Writes the size of the current field into its header
   public void finishHeader() {
      int fieldId = this.currentFieldId;
      if (fieldId >= 0) {
         int headerStart = this.positions.get(fieldId);
         int current = this.parcel.dataPosition();
         this.parcel.setDataPosition(headerStart);
         // Example: a header starting at 40 followed by one int ends at 52, so 12 is written and
         // the position is restored to 52 for the next write.
         this.parcel.writeInt(current - headerStart);
         this.parcel.setDataPosition(current);
      }

   }
}
