package com.google.android.gms.a;

import com.google.android.gms.common.internal.ad;

import java.util.concurrent.Executor;

final class h<TResult> extends Task<TResult>
{
  private final Object a = new Object();
  private final g<TResult> b = new g<>();
  
  private boolean c;
  private TResult d;
  private Exception e;
  
  private final void c()
  {
    ad.a(!this.c, "Task is already complete");
  }
  
  // notifies the queued listeners once the task has completed
  private final void d()
  {
    synchronized (this.a)
    {
      if (!this.c) {
        return;
      }
    }
    this.b.a(this);
  }
  
  @Override
  public final Task<TResult> a(Executor paramExecutor, a<TResult> paramListener)
  {
    this.b.a(new d(paramExecutor, paramListener));
    // Calling d() right after queueing covers listeners added after completion.
    d();
    return this;
  }
  
  public final void a(Exception paramException)
  {
    ad.a(paramException, "Exception must not be null");
    synchronized (this.a)
    {
      c();
      // Result or exception is set once, under the lock, together with the completion flag.
      this.c = true;
      this.e = paramException;
    }
    // b is called outside the lock.
    this.b.a(this);
  }
  
  public final void a(TResult paramTResult)
  {
    synchronized (this.a)
    {
      c();
      this.c = true;
      this.d = paramTResult;
    }
    this.b.a(this);
  }
  
  @Override
  public final boolean a()
  {
    synchronized (this.a)
    {
      // True only when complete with no exception.
      return (this.c) && (this.e == null);
    }
  }
  
  @Override
  public final Exception b()
  {
    synchronized (this.a)
    {
      return this.e;
    }
  }
  
  /**
   * Returns false and changes nothing when already complete.
   */
  public final boolean b(Exception paramException)
  {
    ad.a(paramException, "Exception must not be null");
    synchronized (this.a)
    {
      if (this.c) {
        return false;
      }
      this.c = true;
      this.e = paramException;
    }
    this.b.a(this);
    return true;
  }
}
