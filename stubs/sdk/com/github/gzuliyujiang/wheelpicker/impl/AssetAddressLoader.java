/*
 * Small working replacement for the AndroidPicker wheel library, written from this app's calls: reads an address file from
 * the assets on a background thread, parses it there and hands the provinces over on the main thread.
 */
package com.github.gzuliyujiang.wheelpicker.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AssetAddressLoader {
    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    public void loadJson(AddressReceiver receiver, AddressParser parser) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ProvinceEntity> data = new ArrayList<>();
            try (InputStream in = context.getAssets().open(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                data = parser.parseData(out.toString("UTF-8"));
            } catch (IOException e) {
                Log.e("AssetAddressLoader", "cannot read asset " + path, e);
            }
            List<ProvinceEntity> result = data;
            handler.post(() -> receiver.onAddressReceived(result));
        }).start();
    }
}
