/*
 * Connects FeedbackActivity's annotated fields to the views in its layout and sends submit-button
 * clicks to onViewClicked; unbind later undoes both.
 */
package cn.jk.huarongdao.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class FeedbackActivity_ViewBinding implements Unbinder
{
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the target's field has
   * been cleared.
   */
  private View submitBtnView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source)
  {
    this.target = target;

    View view;
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.contentEdt, "field 'contentEdt'", EditText.class);
    target.contactInfoEdt = Utils.findRequiredViewAsType(source, R.id.contactInfoEdt, "field 'contactInfoEdt'", EditText.class);
    // Lookups throw if the id is absent from the layout; the quoted text names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind()
  {
    FeedbackActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdt = null;
    target.contactInfoEdt = null;
    target.submitBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
