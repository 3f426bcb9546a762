package com.google.android.gms.ads;

import com.google.android.gms.internal.abu;
import com.google.android.gms.internal.bg;

@bg
public final class e {

  /**
   * This class never assigns the field; a() only reads it.
   */
  private abu a;

  public final abu a() {
    return a;
  }
}
