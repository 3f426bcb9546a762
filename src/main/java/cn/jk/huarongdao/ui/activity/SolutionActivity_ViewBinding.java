/*
 * Looks up SolutionActivity's question and solution text views in the source view and assigns them
 * to its fields. unbind nulls both fields and throws if it is called twice.
 */
package cn.jk.huarongdao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class SolutionActivity_ViewBinding implements Unbinder {
  private SolutionActivity target;

  public SolutionActivity_ViewBinding(SolutionActivity target, View source) {
    this.target = target;

    // Either lookup throws, naming the field, if the id is missing or the view is not a TextView.
    target.questionTxt = Utils.findRequiredViewAsType(source, R.id.questionTxt, "field 'questionTxt'", TextView.class);
    target.solutionTxt = Utils.findRequiredViewAsType(source, R.id.solutionTxt, "field 'solutionTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SolutionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTxt = null;
    target.solutionTxt = null;
  }
}
