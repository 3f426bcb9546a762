/*
 * Wires SettingActivity's four buttons. Each is looked up, cast to Button and stored in the
 * activity field, then given one listener that calls the button's own handler and then the shared
 * onViewClicked. The views are also kept here so unbind can remove those listeners after clearing
 * the activity fields; a second unbind throws.
 */
package cn.jk.huarongdao.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Held separately from the activity's fields, which unbind nulls first, so the listeners can
   * still be detached afterwards.
   */
  private View soundClickView;
  private View themeClickView;
  private View aboutClickView;
  private View openRankClickView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and both methods, so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.soundBtn, "field 'soundBtn', method 'onSoundBtnClicked', and method 'onViewClicked'");
    target.soundBtn = Utils.castView(view, R.id.soundBtn, "field 'soundBtn'", Button.class);
    soundClickView = view;
    // One DebouncingOnClickListener per view dispatches both handlers in this order, so the
    // specific action, such as the sound toggle, runs before the click sound. A repeat click that
    // arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundBtnClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.themeBtn, "field 'themeBtn', method 'onThemeBtnClicked', and method 'onViewClicked'");
    target.themeBtn = Utils.castView(view, R.id.themeBtn, "field 'themeBtn'", Button.class);
    themeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThemeBtnClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutBtn, "field 'aboutBtn', method 'onAboutBtnClicked', and method 'onViewClicked'");
    target.aboutBtn = Utils.castView(view, R.id.aboutBtn, "field 'aboutBtn'", Button.class);
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutBtnClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openRankBtn, "field 'openRankBtn', method 'onOpenRankClick', and method 'onViewClicked'");
    target.openRankBtn = Utils.castView(view, R.id.openRankBtn, "field 'openRankBtn'", Button.class);
    openRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenRankClick();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundBtn = null;
    target.themeBtn = null;
    target.aboutBtn = null;
    target.openRankBtn = null;

    // Removing the listeners stops them from calling into the released activity.
    soundClickView.setOnClickListener(null);
    soundClickView = null;
    themeClickView.setOnClickListener(null);
    themeClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    openRankClickView.setOnClickListener(null);
    openRankClickView = null;
  }
}
