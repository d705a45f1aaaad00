// Stand-in for a Google Play services node: owner, parent, a flag and a list, copied by a().
package com.google.android.gms.d;

import com.google.android.gms.c.p;

import java.util.ArrayList;
import java.util.List;

public class c {
    final e owner;
    final p parent;
    boolean g;
    final List i = new ArrayList();

    c(e owner, p parent) {
        this.owner = owner;
        this.parent = parent;
    }

    // A copy with the same owner, parent and flag, and its own copy of the list.
    c a() {
        c copy = new c(owner, parent);
        copy.g = g;
        copy.i.addAll(i);
        return copy;
    }
}
