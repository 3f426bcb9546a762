/*
 * Dialog over RankActivity that asks the player for a nickname. onCreate takes the host activity,
 * and onCreateView inflates the layout, stops outside touches from closing it and binds the views
 * and click handlers. Confirm validates the text and hands it to RankActivity.setNickName, while
 * cancel closes the whole activity. The cast in onCreate throws ClassCastException if the host is
 * any other activity.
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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.ui.activity.RankActivity;
import cn.jk.huarongdao.util.ToastUtil;

public class CreateNameDialog extends DialogFragment {

    @BindView(R.id.nameEdt)
    EditText nameEdt;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    Unbinder unbinder;

    private RankActivity rankActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Dialog);
        rankActivity = (RankActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view=inflater.inflate(R.layout.dialog_create_name, container, false);
        setupViews();
        // Touches outside the dialog no longer close it, so the buttons are the on-screen way out.
        getDialog().setCanceledOnTouchOutside(false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void setupViews() {

    }

    @OnClick(R.id.confirmBtn)
    public void onConfirmBtnClicked() {
        String name = nameEdt.getText().toString();
        // Checked as typed, without trimming: empty text shows please_input, 16 or more characters
        // show name_too_long, and 1 to 15 characters are accepted and the dialog closes.
        if(name.isEmpty()){
            ToastUtil.showToast(rankActivity, getString(R.string.please_input));
        }else if(name.length()>15){
            ToastUtil.showToast(rankActivity, getString(R.string.name_too_long));
        }else{
            rankActivity.setNickName(name);
            dismiss();
        }
    }

    @OnClick(R.id.cancelBtn)
    public void onCancelBtnClicked() {
        rankActivity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView; the next onCreateView binds again and
        // stores a fresh unbinder.
        unbinder.unbind();
    }
}
