/*
 * Assigns the questionRcl RecyclerView from source to CommonQuestionActivity and fails if that id
 * is absent; unbind clears the field and throws if it is called a second time.
 */
package cn.jk.huarongdao.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class CommonQuestionActivity_ViewBinding implements Unbinder {
  private CommonQuestionActivity target;

  public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target, View source) {
    this.target = target;

    target.questionRcl = Utils.findRequiredViewAsType(source, R.id.questionRcl, "field 'questionRcl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionRcl = null;
  }
}
