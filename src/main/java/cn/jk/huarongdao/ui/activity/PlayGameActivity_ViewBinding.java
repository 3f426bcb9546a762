/*
 * Connects PlayGameActivity's layout, board view, three image buttons and exit image to their
 * fields, and attaches one click listener per button. Each listener first calls onViewClicked,
 * which stops any running demo and plays the click sound, then calls the button's own handler.
 * That order sends the interrupt before a refresh resets the board, another screen opens or the
 * tip dialog appears. unbind nulls the fields and detaches the listeners, once only.
 */
package cn.jk.huarongdao.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.ui.view.KlotskiView;

public class PlayGameActivity_ViewBinding implements Unbinder
{
  private PlayGameActivity target;

  /**
   * Views kept only so unbind can remove their listeners after the target's fields are cleared.
   */
  private View choosePuzzleBtnView;
  private View refreshBtnView;
  private View tipsBtnView;

  public PlayGameActivity_ViewBinding(final PlayGameActivity target, View source)
  {
    this.target = target;

    View view;
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.rootLyt, "field 'rootLyt'", ConstraintLayout.class);
    target.klotskiView = Utils.findRequiredViewAsType(source, R.id.klotskiView, "field 'klotskiView'", KlotskiView.class);
    // The message names the field and both handlers; it is reported if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.choosePuzzleBtn, "field 'puzzleChooseBtn', method 'onViewClicked', and method 'onPuzzleChoose'");
    target.puzzleChooseBtn = Utils.castView(view, R.id.choosePuzzleBtn, "field 'puzzleChooseBtn'", ImageButton.class);
    choosePuzzleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked();
        target.onPuzzleChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshBtn, "field 'refreshBtn', method 'onViewClicked', and method 'onRefresh'");
    target.refreshBtn = Utils.castView(view, R.id.refreshBtn, "field 'refreshBtn'", ImageButton.class);
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked();
        target.onRefresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.tipsBtn, "field 'tipsBtn', method 'onViewClicked', and method 'onTips'");
    target.tipsBtn = Utils.castView(view, R.id.tipsBtn, "field 'tipsBtn'", ImageButton.class);
    tipsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked();
        target.onTips();
      }
    });
    // outImg gets no listener; a missing view or one that is not an ImageView fails here.
    target.outImg = Utils.findRequiredViewAsType(source, R.id.outImg, "field 'outImg'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    PlayGameActivity target = this.target;
    // Calling unbind a second time throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLyt = null;
    target.klotskiView = null;
    target.puzzleChooseBtn = null;
    target.refreshBtn = null;
    target.tipsBtn = null;
    target.outImg = null;

    choosePuzzleBtnView.setOnClickListener(null);
    choosePuzzleBtnView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    tipsBtnView.setOnClickListener(null);
    tipsBtnView = null;
  }
}
