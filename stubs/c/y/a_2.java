package c.y;

import java.lang.reflect.Method;

/**
 * Stand-in for the versioned-parcel base class: caches of read and write methods and classes,
 * and the field operations a parcel implementation provides.
 */
public abstract class a_2 {
    public final c.f.a_2<String, Method> a;
    public final c.f.a_2<String, Method> b;
    public final c.f.a_2<String, Class> c;

    public a_2(c.f.a_2<String, Method> readMethods, c.f.a_2<String, Method> writeMethods,
               c.f.a_2<String, Class> classes) {
        this.a = readMethods;
        this.b = writeMethods;
        this.c = classes;
    }

    /** Closes the field being written. */
    public abstract void a();

    /** A parcel for a nested object. */
    public abstract a_2 b();

    /** Moves to the field with this id; false when it is absent. */
    public abstract boolean h(int fieldId);

    /** Starts writing the field with this id. */
    public abstract void l(int fieldId);
}
