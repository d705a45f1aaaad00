// Stand-in for a Google Play services source type; only the type is used.
package com.google.android.gms.d;

public class f {
}
