/*
 * Receives a tapped push as an activity. It reads the payload from the JMessageExtra extra, or
 * from the intent's data string when there are no extras, and pulls out its n_extras field. If
 * MainActivity is not in the stack, it starts MainActivity with that JSON. Otherwise it routes the
 * JSON through PushMsgHandlerUtil. Both branches then finish this activity.
 */
package cn.zenrinia.app.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.LogUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMsgHandlerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.transparentStatusBar(PushMsgHandlerActivity.this);

        Bundle bundle = getIntent().getExtras();
        String data;
        if (null != bundle) {
            data = bundle.getString("JMessageExtra");
        } else {
            data = getIntent().getDataString();
        }
        // Missing data falls back to an empty object so the parse below succeeds and yields no
        // n_extras.
        if (TextUtils.isEmpty(data)) {
            data = "{}";
        }
        LogUtil.i(data);
        String jsonData = null;
        // If parsing fails, jsonData stays null and is passed on as is; handlerMsg returns early
        // on it.
        try {
            jsonData = new JSONObject(data).optString("n_extras");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i(jsonData);
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            Intent intent = new Intent(this, MainActivity.class);
            // On a cold start the payload rides along as push_json_data instead of being routed
            // here.
            intent.putExtra("push_json_data", jsonData);
            startActivity(intent);
            finish();
        } else {
            PushMsgHandlerUtil.handlerMsg(this, jsonData);
            finish();
        }

    }

    /**
     * Back is swallowed; the activity closes only through its own finish calls.
     */
    @Override
    public void onBackPressed() {
        // 拦截任何返回按钮
    }
}
