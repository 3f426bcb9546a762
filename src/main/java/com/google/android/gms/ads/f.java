package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.common.internal.ad;
import com.google.android.gms.internal.aaz;
import com.google.android.gms.internal.adq;

public final class f {

  private final adq a;

  public f(Context context) {
    // The adq is built before the null check.
    a = new adq(context);
    ad.a(context, "Context cannot be null");
  }

  public final void a() {
    a.a();
  }

  /**
   * Non-null listeners of type aaz are also set on the second setter and null clears it; other
   * listeners leave that setting unchanged.
   */
  public final void a(AdListener adListener) {
    a.a(adListener);
    if (adListener != null && adListener instanceof aaz) {
      a.a((aaz) adListener);
    } else if (adListener == null) {
      a.a((aaz) null);
    }
  }

  public final void a(c request) {
    a.a(request.a());
  }

  public final void a(com.google.android.gms.ads.reward.c listener) {
    a.a(listener);
  }

  public final void a(String adUnitId) {
    a.a(adUnitId);
  }

  // the flag is always passed on as true
  public final void a(boolean enabled) {
    a.a(true);
  }

  public final void b(boolean enabled) {
    a.b(enabled);
  }
}
