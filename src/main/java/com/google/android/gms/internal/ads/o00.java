/*
 * Applies a gad_idless flag from an incoming map: the parsed value goes to b.h, and only a true
 * value also calls y3.w_2.B0 with the stored context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;

public final class o00 implements g00 {
    public final Context a;
    public final y2.k0_2 b;
    
    public o00(Context context) {
        this.a = context;
        this.b = u2.l_2.A.g.c();
    }
    
    @Override
    public final void a(HashMap map) {
        if(!map.isEmpty()) {
            final String s = (String)map.get("gad_idless");
            if(s!=null) {
                // Only "true", in any letter case, parses as true; anything else gives false.
                final boolean b = Boolean.parseBoolean(s);
                this.b.h(b);
                if(b) {
                    y3.w_2.B0(this.a);
                }
            }
        }
    }
}
