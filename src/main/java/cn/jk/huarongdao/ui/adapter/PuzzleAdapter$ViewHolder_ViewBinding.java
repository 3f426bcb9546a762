/*
 * Assigns a PuzzleAdapter row holder's number text and star image from the row view, and clears
 * both on unbind, throwing if unbind is repeated.
 */
package cn.jk.huarongdao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class PuzzleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PuzzleAdapter.ViewHolder target;

  public PuzzleAdapter$ViewHolder_ViewBinding(PuzzleAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw with the quoted field name.
    target.puzzleNoTxt = Utils.findRequiredViewAsType(source, R.id.puzzleNoTxt, "field 'puzzleNoTxt'", TextView.class);
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PuzzleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.puzzleNoTxt = null;
    target.starImg = null;
  }
}
