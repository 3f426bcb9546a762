/*
 * Result dialog shown over PlayGameActivity after a puzzle is solved. onCreateView binds the
 * views, then reads goldEarned, stepCount and star straight from the host activity to fill in the
 * gold gained, the step count and the star image. Those values are read once, when the view is
 * created. Tapping the next-puzzle image closes the dialog and asks the activity to load the next
 * puzzle.
 */
package cn.jk.huarongdao.ui.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;

public class PuzzleSolvedDialog extends DialogFragment {

    @BindView(R.id.useStepTxt)
    TextView useStepTxt;
    @BindView(R.id.nextPuzzleImg)
    ImageView nextPuzzleImg;
    @BindView(R.id.starImg)
    ImageView starImg;
    @BindView(R.id.goldAddTxt)
    TextView goldAddTxt;

    Unbinder unbinder;

    private PlayGameActivity playActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        playActivity = (PlayGameActivity) getActivity();
        goldAddTxt.setText(String.valueOf(playActivity.goldEarned));
        useStepTxt.setText(String.valueOf(playActivity.stepCount));
        int star = playActivity.star;
        int starResId = R.drawable.star1;
        // Star values 3 and 2 pick their own images; any other value, including 1 or 0, falls back
        // to star1.
        if (star == 3) {
            starResId = R.drawable.star3;
        } else if(star == 2) {
            starResId = R.drawable.star2;
        }
        starImg.setImageResource(starResId);
        // A view holds one click listener, so this replaces the one installed during binding; this
        // handler, not onViewClicked, runs on tap.
        nextPuzzleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                playActivity.loadNextPuzzle();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.nextPuzzleImg)
    public void onViewClicked() {
    }
}
