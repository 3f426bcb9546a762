/*
 * Shows the success layout on creation and does nothing else; it extends AppCompatActivity
 * directly rather than BaseActivity.
 */
package cn.jk.huarongdao.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jk.huarongdao.R;

public class SuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
    }
}
