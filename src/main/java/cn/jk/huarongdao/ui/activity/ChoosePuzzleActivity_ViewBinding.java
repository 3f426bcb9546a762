/*
 * Assigns the puzzleRec RecyclerView from source to ChoosePuzzleActivity and fails if that id is
 * absent; unbind clears the field and throws if it is called a second time.
 */
package cn.jk.huarongdao.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class ChoosePuzzleActivity_ViewBinding implements Unbinder {
  private ChoosePuzzleActivity target;

  public ChoosePuzzleActivity_ViewBinding(ChoosePuzzleActivity target, View source) {
    this.target = target;

    target.puzzleRec = Utils.findRequiredViewAsType(source, R.id.puzzleRec, "field 'puzzleRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoosePuzzleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.puzzleRec = null;
  }
}
