/*
 * Asks the player in PlayGameActivity whether to use a tip. onCreateView binds the views first,
 * then setupViews reads the current gold from GameData, builds the message and attaches the
 * handlers. The use button closes the dialog and starts the activity's demo, while cancel and
 * watch-ad only close it.
 */
package cn.jk.huarongdao.ui.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;
import cn.jk.huarongdao.util.GameData;

public class UseTipDialog extends DialogFragment {
    @BindView(R.id.useTipTxt)
    TextView useTipTxt;
    @BindView(R.id.useTipBtn)
    Button useTipBtn;
    @BindView(R.id.watchAdBtn)
    Button watchAdBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    Unbinder unbinder;

    private PlayGameActivity playActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Dialog);
        playActivity = (PlayGameActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view=inflater.inflate(R.layout.dialog_use_tip, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews(){
        int gold = GameData.getGold();
        useTipBtn.setVisibility(View.VISIBLE);
        // The watch-ad button is hidden, so only the use-tip and cancel buttons can be tapped.
        watchAdBtn.setVisibility(View.INVISIBLE);
        String tipMsgFormat;
        // With 10 or more gold the confirm_use_message resource is used; below that, e.g. gold 7,
        // a fixed message with no format specifiers is shown.
        if(gold>=10) {
            tipMsgFormat = playActivity.getString(R.string.confirm_use_message);
        } else {
            tipMsgFormat = "金币不足10枚,演示完成后将会弹出广告~";
        }
        // Arguments are 10 and then the current gold, so the resource's placeholders take two
        // numbers in that order; the fixed message ignores them.
        String tipMsg = String.format(tipMsgFormat, 10, gold);
        useTipTxt.setText(tipMsg);
        useTipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                playActivity.startDemo();
            }
        });
        watchAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
