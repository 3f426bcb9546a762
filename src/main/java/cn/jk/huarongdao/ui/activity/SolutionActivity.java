/*
 * Shows one common question and its answer, which arrive in the Intent as a Serializable
 * CommonQuestion.
 */
package cn.jk.huarongdao.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.model.CommonQuestion;

/**
 * 常见问题的解答，问题由"QUESTION"传入
 */
public class SolutionActivity extends BaseActivity {
    @BindView(R.id.questionTxt)
    TextView questionTxt;
    @BindView(R.id.solutionTxt)
    TextView solutionTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.common_question);

        // The extra must be present and must be a CommonQuestion, or the cast or the text calls
        // fail.
        CommonQuestion question = (CommonQuestion) getIntent().getSerializableExtra("QUESTION");
        questionTxt.setText(question.getQuestion());
        solutionTxt.setText(question.getAnswer());
    }
}
