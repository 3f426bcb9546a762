/*
 * Connects RankActivity's list and rank text fields to their views in the given layout, and clears
 * them again on unbind.
 */
package cn.jk.huarongdao.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, with the quoted field
    // name in the message.
    target.rankRec = Utils.findRequiredViewAsType(source, R.id.rankRec, "field 'rankRec'", RecyclerView.class);
    target.myRank = Utils.findRequiredViewAsType(source, R.id.myRank, "field 'myRank'", TextView.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankRec = null;
    target.myRank = null;
  }
}
