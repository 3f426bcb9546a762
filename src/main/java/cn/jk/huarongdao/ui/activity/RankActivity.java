/*
 * Shows a leaderboard of solved-puzzle counts fetched from the game server through Volley.
 * onCreate settles the guid and count, then either opens CreateNameDialog or goes straight to the
 * rank request. setNickName saves the name and registers it, and only a reply equal to a fixed
 * success text leads on to the rank request. The rank reply is parsed into PuzzleRank entries for
 * showRank, and any network error is shown as a toast.
 */
package cn.jk.huarongdao.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.util.Constants;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.PrefsUtil;
import cn.jk.huarongdao.util.RankParser;
import cn.jk.huarongdao.util.ToastUtil;
import cn.jk.huarongdao.util.VolleySingleton;
import cn.jk.huarongdao.model.PuzzleRank;
import cn.jk.huarongdao.ui.adapter.RankAdapter;
import cn.jk.huarongdao.ui.dialog.CreateNameDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RankActivity extends BaseActivity {

    @BindView(R.id.rankRec)
    RecyclerView rankRec;
    @BindView(R.id.myRank)
    TextView myRank;

    String nickName;
    String guid;
    int puzzleCount;

    RequestQueue requestQueue;

    /**
     * Treats the last parsed entry as the player's own record and the rest as the board, so the
     * list needs at least one entry. The own entry is removed before the adapter gets the list, so
     * it is not drawn as a row and only feeds the my_rank text.
     */
    private void showRank(List<PuzzleRank> ranks){

        PuzzleRank myPuzzleRank = ranks.get(ranks.size()-1);
        ranks.remove(ranks.size()-1);

        rankRec.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rankRec.setLayoutManager(layoutManager);
        RankAdapter rankAdapter = new RankAdapter(ranks,context);
        rankRec.setAdapter(rankAdapter);

        //设置我排名的提示
        String myRankText = String.format(context.getString(R.string.my_rank),myPuzzleRank.getPuzzleCount());
        myRank.setText(myRankText);
    }

    /**
     * Posts the nickname and guid as form fields. The rank request follows only when the reply
     * equals the fixed success text; any other reply is shown as a toast and nothing more is sent.
     */
    private void requestCreateCount(){
        StringRequest request = new StringRequest(
            Request.Method.POST,
            GameData.getServerUrl() + "/hrd//rank/createPuzzleCount",
            new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    if (s.equals("\u63d0\u4ea4\u6210\u529f")){
                        requestRankUpdate();
                    }else {
                        ToastUtil.showToast(context,s);
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtil.showToast(context,volleyError.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("nickName",nickName);
                params.put("guid",guid);
                return params;
            }
        };
        requestQueue.add(request);
    }
    /**
     * Sends the player's count and guid and expects the rank list as the response body, which
     * RankParser turns into entries for showRank.
     */
    private void requestRankUpdate(){

        StringRequest request = new StringRequest(
            Request.Method.POST,
            GameData.getServerUrl() + "/hrd//rank/updatePuzzleAndGetList",
            new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    List<PuzzleRank> ranks = RankParser.parseRanks(s);
                    showRank(ranks);
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtil.showToast(context,volleyError.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("puzzleCount",String.valueOf(puzzleCount));
                params.put("guid",guid);
                return params;
            }
        };
        requestQueue.add(request);
    }

    /**
     * Saves the chosen name under the NICK_NAME preference, so later visits skip the dialog, and
     * then starts the register-then-rank chain.
     */
    public void setNickName(String n){
        this.nickName = n;
        PrefsUtil.put(context,"NICK_NAME",nickName);
        requestCreateCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();

        getSupportActionBar().setTitle(getString(R.string.rank));

        //设置guid和puzzleCount
        if(GameData.getGuid().equals(Constants.defaultGuid)){
            // A stored guid equal to Constants.defaultGuid is replaced once by a random UUID kept
            // in GameData, so later visits reuse the same id.
            GameData.setGuid(UUID.randomUUID().toString());
        }
        guid = GameData.getGuid();
        // Counts the puzzles before the current one: with current puzzle 5, the count sent is 4.
        puzzleCount = GameData.getCurrentPuzzleNo()-1;
        //获取或生成用户的名字
        nickName = (String) PrefsUtil.get(context,"NICK_NAME","");
        // An empty name, which is also the default when none was saved, means the player must pick
        // one first. No rank request is sent from here in that case; setNickName starts it after
        // registering the name.
        if (nickName.isEmpty()){
            //没有名字就新建一个名字
            CreateNameDialog createNameDialog = new CreateNameDialog();
            createNameDialog.show(getFragmentManager(),"createNameDialog");
        }else {
            requestRankUpdate();
        }
    }
}
