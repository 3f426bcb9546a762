/*
 * Assigns the achievementRec RecyclerView from source to AchievementActivity and fails if that id
 * is absent; unbind clears the field and throws if it is called a second time.
 */
package cn.jk.huarongdao.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jk.huarongdao.R;

public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
    this.target = target;

    target.achievementRec = Utils.findRequiredViewAsType(source, R.id.achievementRec, "field 'achievementRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.achievementRec = null;
  }
}
