/*
 * Assigns a QuestionAdapter row holder's question text view from the row view and nulls it on
 * unbind; a repeated unbind throws IllegalStateException.
 */
package cn.jk.huarongdao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.ViewHolder target;

  public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.questionTxt = Utils.findRequiredViewAsType(source, R.id.questionTxt, "field 'questionTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTxt = null;
  }
}
