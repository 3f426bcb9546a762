/*
 * Sends the text typed into the feedback form to the game's server as a Volley POST and reports
 * the outcome in a toast. onCreate inflates the layout and binds the two text fields and the
 * submit button. The click handler checks the content, captures both fields and the device guid,
 * and queues a StringRequest whose form parameters are built later in getParams. Both Volley
 * listeners only toast what comes back: the raw response text or the error's string form.
 */
package cn.jk.huarongdao.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.ToastUtil;
import cn.jk.huarongdao.util.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity
{

    @BindView(R.id.contentEdt)
    EditText contentEdt;
    @BindView(R.id.contactInfoEdt)
    EditText contactInfoEdt;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        getSupportActionBar().setTitle("意见反馈");
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked()
    {
        // Both strings are read once per click into finals, so the request sends what was typed at
        // tap time even if the fields change before Volley builds the body.
        final String contactInfo = contactInfoEdt.getText().toString();
        final String content = contentEdt.getText().toString();

        // Empty content stops here with a toast, and no request is queued.
        if (content == null || content.isEmpty())
        {
            ToastUtil.showToast(context, "反馈内容还没填写");
        }
        else {
            final String guid = GameData.getGuid();

            String url = GameData.getServerUrl() + "/kydc/feedback/add";

            // Request a string response from the provided URL.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            ToastUtil.showToast(context, response);
                        }
                    }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    ToastUtil.showToast(context, error.toString());
                }
            })
            {

                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();

                    // Contact info is optional: an empty field sends no contactInfo key at all
                    // rather than an empty value.
                    if (contactInfo != null && !contactInfo.isEmpty())
                        params.put("contactInfo", contactInfo);

                    params.put("guid", guid);
                    params.put("project", "hrd");
                    params.put("content", content);

                    return params;
                }
            };

            // Add the request to the RequestQueue.
            VolleySingleton.getInstance(context).getRequestQueue().add(stringRequest);

        }
    }
}
