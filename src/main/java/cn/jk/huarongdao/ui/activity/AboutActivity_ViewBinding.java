/*
 * Connects AboutActivity to its layout. Each of four buttons is found by id, cast to Button and
 * stored in the activity's field, then given a click listener that calls the matching handler
 * method on the activity. unbind reverses all of this once, clearing the fields and removing the
 * listeners.
 */
package cn.jk.huarongdao.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private AboutActivity target;

  /**
   * The found views are kept so that unbind can still detach their listeners after the activity
   * fields are cleared.
   */
  private View commonQuestionBtnView;
  private View shareBtnView;
  private View starAppBtnView;
  private View feedbackBtnView;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, with a message naming the field
    // and the method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.commonQuestionBtn, "field 'commonQuestionBtn' and method 'onCommonQuestionBtnClicked'");
    target.commonQuestionBtn = Utils.castView(view, R.id.commonQuestionBtn, "field 'commonQuestionBtn'", Button.class);
    commonQuestionBtnView = view;
    // DebouncingOnClickListener drops clicks posted in quick succession, so a double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonQuestionBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onShareBtnClicked'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.starAppBtn, "field 'starAppBtn' and method 'onStarAppBtnClicked'");
    target.starAppBtn = Utils.castView(view, R.id.starAppBtn, "field 'starAppBtn'", Button.class);
    starAppBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarAppBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackBtn, "field 'feedbackBtn' and method 'onFeedbackBtnClicked'");
    target.feedbackBtn = Utils.castView(view, R.id.feedbackBtn, "field 'feedbackBtn'", Button.class);
    feedbackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonQuestionBtn = null;
    target.shareBtn = null;
    target.starAppBtn = null;
    target.feedbackBtn = null;

    // Listeners are removed because each one holds the activity and would otherwise keep it
    // reachable from its view.
    commonQuestionBtnView.setOnClickListener(null);
    commonQuestionBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    starAppBtnView.setOnClickListener(null);
    starAppBtnView = null;
    feedbackBtnView.setOnClickListener(null);
    feedbackBtnView = null;
  }
}
