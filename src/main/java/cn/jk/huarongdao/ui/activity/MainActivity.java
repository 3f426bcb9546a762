/*
 * Runs the home screen: it credits daily gold, may show a banner ad, offers two hidden title-label
 * actions and opens the other screens from four buttons. onCreate binds views, calls
 * grantDailyGold, then reads BANNER_AD_SHOW to decide whether to load an ad. The title label's
 * listeners read and write gold through GameData and one-time flags through PrefsUtil. onResume
 * rechecks an achievement each time the screen comes back to the front.
 */
package cn.jk.huarongdao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.model.AchievementHelper;
import cn.jk.huarongdao.model.GoldHelper;
import cn.jk.huarongdao.util.AdsInitializer;
import cn.jk.huarongdao.util.DateUtil;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.PrefsUtil;
import cn.jk.huarongdao.util.SoundPlayer;
import cn.jk.huarongdao.util.ToastUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends BaseActivity
{

	@BindView(R.id.startGameBtn)
	Button startGameBtn;
	@BindView(R.id.settingBtn)
	Button settingBtn;
	@BindView(R.id.achievementBtn)
	Button achievementBtn;
	@BindView(R.id.choosePuzzleBtn)
	Button choosePuzzleBtn;
	@BindView(R.id.titleLbl)
	TextView titleLbl;
	@BindView(R.id.adView)
	AdView adView;
	int titleClickCount;

	/**
	 * Grants at most one random gold amount per day string: the stored value is compared with
	 * today's formatted date and rewritten on every call, so a second launch on the same day finds
	 * them equal and grants nothing.
	 */
	private void grantDailyGold()
	{
		String lastDate = (String) PrefsUtil.get(context, "LAST_DAILY_GOLD", "20170724");
		String nowDate = DateUtil.formatToday();

		if (! nowDate.equals(lastDate)) GameData.addGold(GoldHelper.randomDailyGold());

		PrefsUtil.put(context, "LAST_DAILY_GOLD", nowDate);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null) ab.hide();

		grantDailyGold();

		// The flag is read only here, so turning it off from the long-press handler leaves the
		// current banner in place until the activity is created again.
		boolean showBanner = (boolean) PrefsUtil.get(context, "BANNER_AD_SHOW", true);
		if (showBanner)
		{

			AdsInitializer.initAds(this);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			adView.setAdListener(new AdListener()
			{
				@Override
				public void onAdLoaded()
				{
					Log.i("Ads", "onAdLoaded");
				}

				@Override
				public void onAdFailedToLoad(int errorCode)
				{
				}

				@Override
				public void onAdOpened()
				{
					// Opening an ad counts one step toward the ad achievement.
					AchievementHelper.updateAchievementBy1(AchievementHelper.adExpertId, daoSession);
					Log.i("Ads", "onAdOpened");
				}

				@Override
				public void onAdLeftApplication()
				{
					Log.i("Ads", "onAdLeftApplication");
				}

				@Override
				public void onAdClosed()
				{
					Log.i("Ads", "onAdClosed");
				}
			});
		}

		titleLbl.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				titleClickCount++;
				// Every 15th tap resets the counter, but only the first time ever grants 15 gold:
				// once the NO_WAY flag is set, later 15th taps just show a reminder toast. The
				// counter is an instance field, so it starts again at zero when the activity is
				// recreated.
				if (titleClickCount >= 15)
				{
					titleClickCount = 0;
					boolean titleTipUsed = (boolean) PrefsUtil.get(context, "NO_WAY", false);
					if (titleTipUsed)
					{
						ToastUtil.showToast(context, context.getString(R.string.have_use_title_tip));
					}
					else
					{
						PrefsUtil.put(context, "NO_WAY", true);
						int goldToGet = 15;
						GameData.addGold(goldToGet);
						ToastUtil.showToast(context, String.format(getString(R.string.get_gold), goldToGet));
					}
				}
			}
		});

		titleLbl.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				int gold = GameData.getGold();
				int goldToUse = 400;

				// Example: with 450 gold, a long press stores the banner flag as false and leaves
				// 50; with 399 only the toast appears.
				if (gold >= goldToUse)
				{
					PrefsUtil.put(context, "BANNER_AD_SHOW", false);
					GameData.subtractGold(goldToUse);

					ToastUtil.showToast(context, getString(R.string.remove_banner_ok));
				}
				else
				{
					ToastUtil.showToast(context, getString(R.string.gold_not_enough));
				}

				// Returning false leaves the long press unconsumed, so Android can still treat the
				// release as a click that adds to titleClickCount.
				return false;
			}
		});
	}

	@Override
	public void onResume()
	{
		super.onResume();

		AchievementHelper.checkAndUpdateNightCat(daoSession);
	}

	@OnClick({R.id.startGameBtn, R.id.choosePuzzleBtn, R.id.settingBtn, R.id.achievementBtn})
	public void onViewClicked(View v)
	{
		SoundPlayer.playClick(context);

		Class destActivity = null;

		switch (v.getId())
		{
			case R.id.startGameBtn:
				destActivity = PlayGameActivity.class;
				break;
			case R.id.choosePuzzleBtn:
				destActivity = ChoosePuzzleActivity.class;
				break;
			case R.id.settingBtn:
				destActivity = SettingActivity.class;
				break;
			case R.id.achievementBtn:
				destActivity = AchievementActivity.class;
				break;
		}

		Intent intent = new Intent(this, destActivity);
		startActivity(intent);
	}
}
