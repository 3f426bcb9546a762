/*
 * Fills PuzzleSolvedDialog's four view fields from its layout and sends clicks on the next-puzzle
 * image to onViewClicked. The image view is kept in nextPuzzleView so that unbind can remove the
 * click listener when the bindings are cleared.
 */
package cn.jk.huarongdao.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class PuzzleSolvedDialog_ViewBinding implements Unbinder {
  private PuzzleSolvedDialog target;

  private View nextPuzzleView;

  public PuzzleSolvedDialog_ViewBinding(final PuzzleSolvedDialog target, View source) {
    this.target = target;

    target.useStepTxt = Utils.findRequiredViewAsType(source, R.id.useStepTxt, "field 'useStepTxt'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the message names both uses if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.nextPuzzleImg, "field 'nextPuzzleImg' and method 'onViewClicked'");
    target.nextPuzzleImg = Utils.castView(view, R.id.nextPuzzleImg, "field 'nextPuzzleImg'", ImageView.class);
    nextPuzzleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
    target.goldAddTxt = Utils.findRequiredViewAsType(source, R.id.goldAddTxt, "field 'goldAddTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PuzzleSolvedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useStepTxt = null;
    target.nextPuzzleImg = null;
    target.starImg = null;
    target.goldAddTxt = null;

    // Passing null clears whatever listener the view holds at this point, including one set after
    // binding.
    nextPuzzleView.setOnClickListener(null);
    nextPuzzleView = null;
  }
}
