/*
 * Lists CommonQuestion entries as rows of question text; tapping a row opens SolutionActivity with
 * that question under the "QUESTION" extra. The adapter keeps the context it was given for
 * starting that activity, since the static holder has no link back to the adapter.
 */
package cn.jk.huarongdao.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.model.CommonQuestion;
import cn.jk.huarongdao.ui.activity.SolutionActivity;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    List<CommonQuestion> questions;
    Context context;

    public QuestionAdapter(List<CommonQuestion> questions, Context context) {
        this.questions = questions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_question,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommonQuestion question = questions.get(position);
        holder.questionTxt.setText(question.getQuestion());
        // The click area is the text view's direct parent rather than the holder's root view, so
        // the layout must give questionTxt a parent view. The listener is reset on each bind so it
        // captures the question shown now.
        View cardView = (View) holder.questionTxt.getParent();
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SolutionActivity.class);
                intent.putExtra("QUESTION",question);
                context.startActivity(intent);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.questionTxt)
        TextView questionTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
