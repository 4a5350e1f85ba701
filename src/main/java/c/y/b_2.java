package c.y;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Reads and writes fields of a live parcel; each field is prefixed by its size and id,
 * and the size is written back once the field is finished.
 */
public class b_2 extends a_2 {

    /**
     * Field layout: an int size, an int id, then the payload. The size counts from the size slot,
     * so it includes the 8 header bytes.
     */
    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;

    public int j = 0;
    public int k = -1;

    public final SparseIntArray d_4 = new SparseIntArray();

    /** Writer for the top level object */
    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new c.f.a_2<String, Method>(),
                new c.f.a_2<String, Method>(),
                new c.f.a_2<String, Class>());
    }

    public b_2(Parcel parcel, int startPos, int endPos, String indent,
                              c.f.a_2<String, Method> readMethods,
                              c.f.a_2<String, Method> writeMethods,
                              c.f.a_2<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.e = parcel;
        this.f = startPos;
        this.g = endPos;
        this.j = startPos;
        this.h = indent;
    }

    @Override
    public a_2 b() {
        // Nested object: reading starts here and stops at the end of the current field (j), or at
        // g if no field header has been read yet.
        return new b_2(e, e.dataPosition(),
                j == f ? g : j, h + "  ",
                a, b, c);
    }

    @Override
    public boolean h(int key) {
        // Scans forward from j. When it returns true, the data position is just past the matched
        // field's id, at its payload.
        while(j < g) {
            if (k == key) {
                return true;
            }
            if (k > key) {
                return false;
            }
            e.setDataPosition(j);
            int offset = e.readInt();
            k = e.readInt();
            // The offset includes the header, so j lands on the next field's size slot.
            j += offset;
        }
        return k == key;
    }

    public int i = -1;

    @Override
    public void l(int key) {
        // Closes the previous field before opening a new one; otherwise its size slot would stay
        // 0.
        a();
        i = key;
        d_4.put(i, e.dataPosition());
        // Size placeholder; a() overwrites it once the payload has been written.
        e.writeInt(0);
        e.writeInt(key);
    }

    @Override
    public void a() {
        // i stays -1 until a field is opened, so there is nothing to close.
        if (i >= 0) {
            int currentPos = d_4.get(i);
            int newPos = e.dataPosition();
            e.setDataPosition(currentPos);
            // Example: header at 100, a 4-byte int payload, newPos 112, so 12 is stored.
            e.writeInt(newPos - currentPos);
            e.setDataPosition(newPos);
        }
    }
}
