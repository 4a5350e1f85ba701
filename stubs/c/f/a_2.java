package c.f;

import androidx.collection.ArrayMap;

/**
 * Stand-in for the support library's array map, as the versioned-parcel classes use it.
 */
public class a_2<K, V> extends ArrayMap<K, V> {
}
