package c.y;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes fields of a live parcel; each field is prefixed by its size and id,
 * and the size is written back once the field is finished.
 */
public class VersionedParcelParcel extends VersionedParcel {

    /**
     * Field layout: an int size, an int id, then the payload. The size counts from the size slot,
     * so it includes the 8 header bytes.
     */
    public final Parcel parcel;
    public final int startPos;
    public final int endPos;
    public final String indent;

    public int nextRead = 0;
    public int fieldId = -1;

    public final SparseIntArray fieldPositions = new SparseIntArray();

    /** Writer for the top level object */
    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int startPos, int endPos, String indent,
                                 ArrayMap<String, Method> readMethods,
                                 ArrayMap<String, Method> writeMethods,
                                 ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.nextRead = startPos;
        this.indent = indent;
    }

    @Override
    public VersionedParcel createSubParcel() {
        // Nested object: reading starts here and stops at the end of the current field (nextRead),
        // or at endPos if no field header has been read yet.
        return new VersionedParcelParcel(parcel, parcel.dataPosition(),
                nextRead == startPos ? endPos : nextRead, indent + "  ",
                readMethods, writeMethods, classes);
    }

    @Override
    public boolean readField(int key) {
        // Scans forward from nextRead. When it returns true, the data position is just past the matched
        // field's id, at its payload.
        while(nextRead < endPos) {
            if (fieldId == key) {
                return true;
            }
            if (fieldId > key) {
                return false;
            }
            parcel.setDataPosition(nextRead);
            int offset = parcel.readInt();
            fieldId = parcel.readInt();
            // The offset includes the header, so nextRead lands on the next field's size slot.
            nextRead += offset;
        }
        return fieldId == key;
    }

    public int currentField = -1;

    @Override
    public void setOutputField(int key) {
        // Closes the previous field before opening a new one; otherwise its size slot would stay
        // 0.
        closeField();
        currentField = key;
        fieldPositions.put(currentField, parcel.dataPosition());
        // Size placeholder; closeField() overwrites it once the payload has been written.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public void closeField() {
        // currentField stays -1 until a field is opened, so there is nothing to close.
        if (currentField >= 0) {
            int currentPos = fieldPositions.get(currentField);
            int newPos = parcel.dataPosition();
            parcel.setDataPosition(currentPos);
            // Example: header at 100, a 4-byte int payload, newPos 112, so 12 is stored.
            parcel.writeInt(newPos - currentPos);
            parcel.setDataPosition(newPos);
        }
    }
}
