/* Plain stand-in for the push SDK, which is not served here: base class of the app's push channel services; binding gives no channel. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
