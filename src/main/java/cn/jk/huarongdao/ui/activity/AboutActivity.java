/*
 * About screen whose four buttons are bound by ButterKnife. Two open other screens of the app, one
 * offers the share text to any app that accepts plain text, and one opens the app's store page.
 */
package cn.jk.huarongdao.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jk.huarongdao.R;

/**
 * 关于：常见问题、分享、评分、意见反馈
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.commonQuestionBtn)
    Button commonQuestionBtn;
    @BindView(R.id.shareBtn)
    Button shareBtn;
    @BindView(R.id.starAppBtn)
    Button starAppBtn;
    @BindView(R.id.feedbackBtn)
    Button feedbackBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, because the button ids are looked up in the inflated layout.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.about);
    }

    @OnClick(R.id.commonQuestionBtn)
    public void onCommonQuestionBtnClicked() {
        startActivity(new Intent(this, CommonQuestionActivity.class));
    }

    @OnClick(R.id.shareBtn)
    public void onShareBtnClicked() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        // The chooser lets the user pick the receiving app, under the share string as its title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    // 打开应用商店里本应用的页面
    @OnClick(R.id.starAppBtn)
    public void onStarAppBtnClicked() {
        // The package name comes from the running app, so the link follows any change of
        // application id.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @OnClick(R.id.feedbackBtn)
    public void onFeedbackBtnClicked() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }
}
