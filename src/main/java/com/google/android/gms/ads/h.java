package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ad;
import com.google.android.gms.internal.ade;
import com.google.android.gms.internal.aeg;
import com.google.android.gms.internal.bg;
import com.google.android.gms.internal.kv;

@bg
public final class h {

  private final Object a = new Object();
  private ade b;
  private a c;

  public final ade a() {
    synchronized (a) {
      return b;
    }
  }

  public final void a(a callbacks) {
    ad.a(callbacks,
        "VideoLifecycleCallbacks may not be null.");
    synchronized (a) {
      this.c = callbacks;
      // With no controller yet the callbacks are only stored; a RemoteException is logged, not
      // thrown.
      if (b != null) {
        try {
          this.b.a(new aeg(callbacks));
        } catch (RemoteException e) {
          kv.b("Unable to call setVideoLifecycleCallbacks on video controller.", e);
        }
      }
    }
  }

  // callbacks registered earlier are passed on to the new controller
  public final void a(ade controller) {
    synchronized (a) {
      this.b = controller;
      if (c != null) {
        // Re-entering the lock is fine since Java monitors are reentrant.
        a(c);
      }
    }
  }

  /**
   * Every callback is a no-op; override only the needed ones.
   */
  public static class a {

    public void a() {
    }

    public void a(boolean muted) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
  }
}
