/*
 * Abstract base that keeps a source f, after passing it to o.a, and a node h of type c built from
 * this instance and a parent p, with h.g set to true. b() returns h.a()'s result after calling
 * e(); d() returns h.i; a(c) is an empty hook.
 */
package com.google.android.gms.d;

import com.google.android.gms.c.p;
import com.google.android.gms.common.internal.o;

import java.util.ArrayList;
import java.util.List;

public abstract class e {
    protected final c h;
    public final f g;
    private final List a;

    public e(f source, p parent) {
        o.a(source);
        this.g = source;
        this.a = new ArrayList();
        this.h = new c(this, parent);
        this.h.g = true;
    }

    public void a(c node) {
    }

    public c b() {
        c result = this.h.a();
        e();
        return result;
    }

    public final c c() {
        return this.h;
    }

    public final List d() {
        return this.h.i;
    }

    public final void e() {
        for (Object item : this.a) {
        }
    }
}
