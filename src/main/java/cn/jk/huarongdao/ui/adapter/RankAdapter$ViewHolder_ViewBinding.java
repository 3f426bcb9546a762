/*
 * Wires a rank row's three text views into a RankAdapter.ViewHolder and clears them again. The
 * constructor looks each view up by id in the row and throws if one is missing or has another
 * type; unbind nulls the fields.
 */
package cn.jk.huarongdao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class RankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.ViewHolder target;

  public RankAdapter$ViewHolder_ViewBinding(RankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rankNoTxt = Utils.findRequiredViewAsType(source, R.id.rankNoTxt, "field 'rankNoTxt'", TextView.class);
    target.nickNameTxt = Utils.findRequiredViewAsType(source, R.id.nickNameTxt, "field 'nickNameTxt'", TextView.class);
    target.puzzleCountTxt = Utils.findRequiredViewAsType(source, R.id.puzzleCountTxt, "field 'puzzleCountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RankAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankNoTxt = null;
    target.nickNameTxt = null;
    target.puzzleCountTxt = null;
  }
}
