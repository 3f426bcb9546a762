/*
 * Settings screen with sound, theme, about and rank buttons. The sound state is read from GameData
 * in onCreate, flipped on each tap, mirrored into the button text and written back. The other
 * buttons open AboutActivity or RankActivity, or show a toast saying the theme is not open yet.
 * Every tap on any of the four also plays the click sound through onViewClicked.
 */
package cn.jk.huarongdao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.SoundPlayer;
import cn.jk.huarongdao.util.ToastUtil;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.soundBtn)
    Button soundBtn;

    @BindView(R.id.themeBtn)
    Button themeBtn;

    @BindView(R.id.aboutBtn)
    Button aboutBtn;

    @BindView(R.id.openRankBtn)
    Button openRankBtn;

    /**
     * Local copy of the sound setting that the button text follows; it is written to GameData on
     * every toggle.
     */
    boolean soundOn;

    private void updateSoundText(){
        if (soundOn){
            soundBtn.setText(R.string.sound_on);
        }else {
            soundBtn.setText(R.string.sound_off);
        }
    }

    @OnClick(R.id.soundBtn)
    public void onSoundBtnClicked() {
        soundOn = !soundOn;
        updateSoundText();
        GameData.setSoundOn(soundOn);
    }

    @OnClick(R.id.themeBtn)
    public void onThemeBtnClicked() {
        ToastUtil.showToast(context,getString(R.string.not_open_yet));
    }

    @OnClick(R.id.aboutBtn)
    public void onAboutBtnClicked() {
        startActivity(new Intent(this,AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.setting);
        soundOn = GameData.isSoundOn();
        updateSoundText();
    }

    @OnClick(R.id.openRankBtn)
    public void onOpenRankClick(){
        startActivity(new Intent(context, RankActivity.class));
    }

    /**
     * Bound in addition to each button's own handler; the binding runs the own handler first and
     * this one second.
     */
    @OnClick({R.id.soundBtn, R.id.themeBtn, R.id.aboutBtn, R.id.openRankBtn})
    public void onViewClicked(View view) {
        SoundPlayer.playClick(context);
    }
}
