package app.settings;

import android.os.Parcel;

/**
 * Implementation whose callback does nothing and that writes nothing to a parcel.
 */
public final class NoOpParcelable implements d.b.b.c_2 {
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes nothing, so readers must expect an empty payload.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }

    @Override
    public void D(final d.b.b.c_2.a_2 listener, final float density) {
    }
}
