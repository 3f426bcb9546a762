/*
 * Runs the feedback and ranking screens against a local HTTP server from GameServer.start. Before
 * each test, its address is stored under SERVER_URL so the app talks to it; after each test, the
 * server is stopped. post sends form bodies straight to the server to seed ranking entries, and
 * requires a 200 status. Answers reach the screens later than the clicks, so the tests use waitFor
 * before checking toasts and text.
 */
package cn.jk.huarongdao;

import android.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.jk.huarongdao.ui.activity.FeedbackActivity;
import cn.jk.huarongdao.ui.activity.RankActivity;
import cn.jk.huarongdao.util.Constants;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.PrefsUtil;
import stub.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Feedback and ranking against the game server's stand-in on this machine. */
public class ServerTest extends AppTestBase {
    private HttpServer server;
    private String serverUrl;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port. The chosen port is then read back from the
        // server's address.
        server = GameServer.start(0);
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        PrefsUtil.put(app, "SERVER_URL", serverUrl);
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still open, so each test
        // starts with a fresh server.
        server.stop(0);
    }

    private void post(String path, String body) throws IOException {
        // setDoOutput together with getOutputStream sends the request as a POST with this body.
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status. Any status other than 200 fails
        // the seeding.
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void feedbackNeedsContentAndShowsTheServersAnswer() throws Exception {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        // Submitting with empty content only toasts a reminder.
        click(activity.findViewById(R.id.submitBtn));
        assertEquals("反馈内容还没填写", lastToast());

        ((EditText) activity.findViewById(R.id.contentEdt)).setText("第三关太难了");
        click(activity.findViewById(R.id.submitBtn));
        // The server numbers the feedback it receives, so the first feedback in this test is
        // number 1.
        waitFor(() -> "感谢反馈，这是你的第1条反馈".equals(lastToast()));
    }

    @Test
    public void rankingAsksANameThenShowsTheListWithTheTopThreeColoured() throws Exception {
        // Seeds three players, with 9, 7 and 1 solved puzzles. With the current puzzle set to 6,
        // this player should land between B and C, third of four.
        post("/hrd/rank/createPuzzleCount", "nickName=A&guid=a");
        post("/hrd/rank/updatePuzzleAndGetList", "puzzleCount=9&guid=a");
        post("/hrd/rank/createPuzzleCount", "nickName=B&guid=b");
        post("/hrd/rank/updatePuzzleAndGetList", "puzzleCount=7&guid=b");
        post("/hrd/rank/createPuzzleCount", "nickName=C&guid=c");
        post("/hrd/rank/updatePuzzleAndGetList", "puzzleCount=1&guid=c");
        PrefsUtil.put(app, "CURRENT_PUZZLE_NO", 6);

        RankActivity activity = Robolectric.setupActivity(RankActivity.class);
        String guid = GameData.getGuid();
        // Opening the ranking gives this device a guid other than the default. With no name stored
        // yet, it shows createNameDialog.
        assertNotEquals(Constants.defaultGuid, guid);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("createNameDialog");
        EditText name = dialog.getDialog().findViewById(R.id.nameEdt);
        // An empty name asks for input, and a 16-character name is refused as too long. The
        // 5-character name is accepted, and the list loads after it.
        click(dialog.getDialog().findViewById(R.id.confirmBtn));
        assertEquals(app.getString(R.string.please_input), lastToast());
        name.setText("1234567890123456");
        click(dialog.getDialog().findViewById(R.id.confirmBtn));
        assertEquals(app.getString(R.string.name_too_long), lastToast());
        name.setText("华容道高手");
        click(dialog.getDialog().findViewById(R.id.confirmBtn));

        TextView myRank = activity.findViewById(R.id.myRank);
        waitFor(() -> myRank.getText().length() > 0);
        assertEquals("我的排名: 第3名", myRank.getText().toString());
        RecyclerView list = activity.findViewById(R.id.rankRec);
        idle();
        assertEquals(4, list.getAdapter().getItemCount());
        // Rows 0 to 2 have red, blueWhite and yellowWhite names, and the fourth row is black. The
        // names come in count order: 9, 7, this player, then 1.
        int[] colours = {R.color.red, R.color.blueWhite, R.color.yellowWhite, R.color.black};
        String[] names = {"A", "B", "华容道高手", "C"};
        for (int i = 0; i < 4; i++) {
            TextView nickName = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.nickNameTxt);
            assertEquals(names[i], nickName.getText().toString());
            assertEquals(ContextCompat.getColor(app, colours[i]), nickName.getCurrentTextColor());
        }

        // A second visit keeps the guid and the name, and goes straight to the list.
        RankActivity again = Robolectric.setupActivity(RankActivity.class);
        assertEquals(guid, GameData.getGuid());
        assertEquals(null, again.getFragmentManager().findFragmentByTag("createNameDialog"));
        waitFor(() -> ((TextView) again.findViewById(R.id.myRank)).getText().length() > 0);
    }

    @Test
    public void cancellingTheNameLeavesTheRanking() {
        RankActivity activity = Robolectric.setupActivity(RankActivity.class);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("createNameDialog");
        // Cancelling the name dialog finishes the ranking screen.
        click(dialog.getDialog().findViewById(R.id.cancelBtn));
        assertTrue(activity.isFinishing());
    }
}
