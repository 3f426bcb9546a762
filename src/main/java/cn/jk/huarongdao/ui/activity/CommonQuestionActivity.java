/*
 * Shows the questions that QuestionLoader reads from question.json in a vertical RecyclerView
 * titled 常见问题.
 */
package cn.jk.huarongdao.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.util.QuestionLoader;
import cn.jk.huarongdao.model.CommonQuestion;
import cn.jk.huarongdao.ui.adapter.QuestionAdapter;

import java.util.List;

/**
 * 常见问题
 * 从 question.json 中读取数据
 */

public class CommonQuestionActivity extends BaseActivity {
    @BindView(R.id.questionRcl)
    RecyclerView questionRcl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question);
        List<CommonQuestion> questions = QuestionLoader.loadQuestions(this,"question.json");

        // Binding must happen before questionRcl is used, because the field stays null until then;
        // the questions can be loaded earlier.
        ButterKnife.bind(this);
        questionRcl.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        questionRcl.setLayoutManager(layoutManager);
        questionRcl.setAdapter(new QuestionAdapter(questions, this));
        getSupportActionBar().setTitle("常见问题");


    }
}
