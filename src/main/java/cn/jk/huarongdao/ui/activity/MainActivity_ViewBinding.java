/*
 * Wires MainActivity's buttons, title label and ad view to the ids in its layout and sends every
 * button click to the single onViewClicked handler. Each of the four buttons goes through the same
 * steps: find the view, cast it into the target's field, remember it, and attach a listener that
 * forwards the clicked view. onViewClicked uses that view to choose the screen. The label and the
 * ad view only get fields, because their listeners are set in MainActivity itself. unbind clears
 * the fields and listeners, once only.
 */
package cn.jk.huarongdao.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

import com.google.android.gms.ads.AdView;

public class MainActivity_ViewBinding implements Unbinder
{
  private MainActivity target;

  /**
   * One stored view per clickable button, kept only so unbind can remove each listener.
   */
  private View startGameBtnView;
  private View settingBtnView;
  private View achievementBtnView;
  private View choosePuzzleBtnView;

  public MainActivity_ViewBinding(final MainActivity target, View source)
  {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.startGameBtn, "field 'startGameBtn' and method 'onViewClicked'");
    target.startGameBtn = Utils.castView(view, R.id.startGameBtn, "field 'startGameBtn'", Button.class);
    startGameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // The view is passed through because the shared handler switches on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingBtn, "field 'settingBtn' and method 'onViewClicked'");
    target.settingBtn = Utils.castView(view, R.id.settingBtn, "field 'settingBtn'", Button.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievementBtn, "field 'achievementBtn' and method 'onViewClicked'");
    target.achievementBtn = Utils.castView(view, R.id.achievementBtn, "field 'achievementBtn'", Button.class);
    achievementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosePuzzleBtn, "field 'choosePuzzleBtn' and method 'onViewClicked'");
    target.choosePuzzleBtn = Utils.castView(view, R.id.choosePuzzleBtn, "field 'choosePuzzleBtn'", Button.class);
    choosePuzzleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // These two are looked up by type with no listener; a missing id or a wrong view type fails
    // here, at bind time.
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'titleLbl'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind()
  {
    MainActivity target = this.target;
    // Clearing this.target first means any later unbind call throws instead of touching views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startGameBtn = null;
    target.settingBtn = null;
    target.achievementBtn = null;
    target.choosePuzzleBtn = null;
    target.titleLbl = null;
    target.adView = null;

    startGameBtnView.setOnClickListener(null);
    startGameBtnView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    achievementBtnView.setOnClickListener(null);
    achievementBtnView = null;
    choosePuzzleBtnView.setOnClickListener(null);
    choosePuzzleBtnView = null;
  }
}
