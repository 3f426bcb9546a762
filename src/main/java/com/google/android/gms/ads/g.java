package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.adr;
import com.google.android.gms.internal.adt;

public class g {

  public static void a(Context context, String appId) {
    // Same as passing null settings.
    a(context, appId, null);
  }

  @Deprecated
  public static void a(Context context, String appId, a initSettings) {
    adt settings = null;
    // Settings are read only when an init object is given.
    if (initSettings != null) {
      settings = initSettings.a();
    }
    adr.a().a(context, appId, settings);
  }

  public static final class a {
    private adt a;

    final adt a() {
      return a;
    }
  }
}
