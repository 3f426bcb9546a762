package com.google.android.gms.ads;

import com.google.android.gms.internal.bg;
import com.google.android.gms.internal.zzlx;

@bg
public final class i {

  private final boolean a;
  private final boolean b;

  /**
   * Both flags are copied at construction; later changes to options aren't seen.
   */
  public i(zzlx options) {
    this.a = options.a;
    this.b = options.b_3;
  }

  public final boolean a() {
    return a;
  }

  public final boolean b() {
    return b;
  }
}
