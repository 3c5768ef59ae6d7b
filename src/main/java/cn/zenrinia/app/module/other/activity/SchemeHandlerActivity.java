package cn.zenrinia.app.module.other.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.PagePathUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

public class SchemeHandlerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏透明
        BarUtils.transparentStatusBar(this);
        String scheme = getIntent().getDataString();

        LogUtil.i("通过scheme打开APP 收到参数：" + scheme);
        String schemeData = scheme.replace("fprice://", "");

        // MainActivity being in the stack is taken to mean the app is already running. Otherwise
        // the path goes through the splash screen, which forwards it to MainActivity.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            //App没有启动
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(SplashActivity.SCHEME_DATA, schemeData);
            startActivity(intent);
            finish();
        } else {
            //App已经启动，直接跳转到相应页面
            PagePathUtil.starPagePath(this, schemeData);
            finish();
        }
    }
}
