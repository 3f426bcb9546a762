/*
 * Fills an AchievementAdapter row holder's name, description, award image and reward button fields
 * from the row view, and unbind sets all four back to null. Unbinding the same binding twice
 * throws IllegalStateException, since target is cleared on the first call.
 */
package cn.jk.huarongdao.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class AchievementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AchievementAdapter.ViewHolder target;

  public AchievementAdapter$ViewHolder_ViewBinding(AchievementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the quoted
    // field name.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.descTxt = Utils.findRequiredViewAsType(source, R.id.descTxt, "field 'descTxt'", TextView.class);
    target.awardImg = Utils.findRequiredViewAsType(source, R.id.awardImg, "field 'awardImg'", ImageView.class);
    target.getRewardBtn = Utils.findRequiredViewAsType(source, R.id.getRewardBtn, "field 'getRewardBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AchievementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.descTxt = null;
    target.awardImg = null;
    target.getRewardBtn = null;
  }
}
