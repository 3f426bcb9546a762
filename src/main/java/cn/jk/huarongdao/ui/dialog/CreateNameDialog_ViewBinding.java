/*
 * Connects CreateNameDialog to its inflated layout. It stores the name field and both buttons into
 * the dialog's fields and routes button clicks to onConfirmBtnClicked and onCancelBtnClicked. It
 * keeps its own references to the two button views so that unbind can detach their listeners after
 * nulling the dialog's fields.
 */
package cn.jk.huarongdao.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class CreateNameDialog_ViewBinding implements Unbinder {
  private CreateNameDialog target;

  private View confirmView;
  private View cancelView;

  public CreateNameDialog_ViewBinding(final CreateNameDialog target, View source) {
    this.target = target;

    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.nameEdt, "field 'nameEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener collapses taps that land in quick succession into a single doClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateNameDialog target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdt = null;
    target.confirmBtn = null;
    target.cancelBtn = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
