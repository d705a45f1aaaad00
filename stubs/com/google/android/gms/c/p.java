// Stand-in for a Google Play services parent type; only the type is used.
package com.google.android.gms.c;

public class p {
}
