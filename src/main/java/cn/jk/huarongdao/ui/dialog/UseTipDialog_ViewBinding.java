/*
 * Looks up the tip dialog's text view and three buttons by id in its layout and stores them into
 * UseTipDialog's fields; unbind nulls them all. Click handlers are not wired here: UseTipDialog
 * attaches them itself.
 */
package cn.jk.huarongdao.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class UseTipDialog_ViewBinding implements Unbinder {
  private UseTipDialog target;

  public UseTipDialog_ViewBinding(UseTipDialog target, View source) {
    this.target = target;

    target.useTipTxt = Utils.findRequiredViewAsType(source, R.id.useTipTxt, "field 'useTipTxt'", TextView.class);
    target.useTipBtn = Utils.findRequiredViewAsType(source, R.id.useTipBtn, "field 'useTipBtn'", Button.class);
    target.watchAdBtn = Utils.findRequiredViewAsType(source, R.id.watchAdBtn, "field 'watchAdBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UseTipDialog target = this.target;
    // Works once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useTipTxt = null;
    target.useTipBtn = null;
    target.watchAdBtn = null;
    target.cancelBtn = null;
  }
}
