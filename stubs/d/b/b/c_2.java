package d.b.b;

import android.os.Parcelable;

/**
 * Stand-in for a Parcelable type of an outside library whose D call hands a listener and a
 * density to the implementation.
 */
public interface c_2 extends Parcelable {
    interface a_2 {
    }

    void D(a_2 listener, float density);
}
