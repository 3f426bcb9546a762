/*
 * Plays short sound effects from raw resources through one shared MediaPlayer, and skips playback
 * when GameData reports sound off. Each play resets the player first, so a new sound cuts off any
 * sound still playing.
 */
package cn.jk.huarongdao.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;

public class SoundPlayer {

    static MediaPlayer player = new MediaPlayer();


    public static void playClick(Context context) {
        SoundPlayer.playRawResource(R.raw.click, context);
    }

    public static void playTouched(PlayGameActivity context) {
        SoundPlayer.playRawResource(R.raw.touched, context);
    }

    private static boolean playRawResource(final int resId, final Context context) {
        // Returns true when muted, the same result as a successful play.
        if (!GameData.isSoundOn()) return true;

        // reset returns the player to its idle state so setDataSource can be called again.
        player.reset();
        try {
            // Calling run() directly runs the body on the caller's thread, so prepare blocks until
            // the clip is loaded; errors inside show a toast and never reach the outer catch.
            new Runnable() {

                @Override
                public void run() {
                    try {
                        AssetFileDescriptor afd = context.getResources().openRawResourceFd(
                                resId);
                        if (afd == null)
                            return;

                        player.setDataSource(afd.getFileDescriptor(),
                                afd.getStartOffset(), afd.getLength());

                        afd.close();

                        player.prepare();

                        player.start();

                    } catch (Exception e) {
                        ToastUtil.showToast(context, e.toString());
                    }
                }
            }.run();
            return true;
        } catch (Exception e) {
            Log.e("error", e.toString());
            return false;
        }
    }

    public static void playSolved(Context context) {
        SoundPlayer.playRawResource(R.raw.solved, context);
    }
}
