package c.y;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Stand-in for the versioned-parcel base class: caches of read and write methods and classes,
 * and the field operations a parcel implementation provides.
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public VersionedParcel(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
                           ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    /** Closes the field being written. */
    public abstract void closeField();

    /** A parcel for a nested object. */
    public abstract VersionedParcel createSubParcel();

    /** Moves to the field with this id; false when it is absent. */
    public abstract boolean readField(int fieldId);

    /** Starts writing the field with this id. */
    public abstract void setOutputField(int fieldId);
}
