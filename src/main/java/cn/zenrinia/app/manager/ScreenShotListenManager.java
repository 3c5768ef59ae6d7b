/*
 * Reports likely screenshots by watching the image tables of the media store. startListen
 * registers an observer each for internal and external images. Any change makes handleChange read
 * the newest row. The listener is told only if that row was added within MAX_AGE_SECONDS, its path
 * or name holds a keyword, and its path differs from the last one reported. stopListen unregisters
 * both observers, after which startListen can register them again.
 */
package cn.zenrinia.app.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store while started and reports images that look like fresh screenshots: an
 * image added in the last few seconds whose path or name says "screenshot" (or "截屏").
 */
public class ScreenShotListenManager {

    /**
     * Matched as substrings of the lowercased path and name, so a folder named Screenshots matches
     * through "screenshot".
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap",
            "screen_cap", "screen-cap", "screen cap", "截屏"};
    private static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_ADDED};
    /**
     * Rows whose DATE_ADDED is older than this many seconds are ignored.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final Context mContext;
    /**
     * The observers deliver their change calls through this main-looper handler, so the query in
     * handleChange runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener mListener;
    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;
    /**
     * Holds the last path reported, so repeated change calls for the same newest image report it
     * only once.
     */
    private String mLastPath;

    private ScreenShotListenManager(Context context) {
        // Keeps the application context, so the manager holds no activity.
        mContext = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        // The external observer stands for both, so starting again while listening adds no second
        // pair of observers.
        if (mExternalObserver != null) {
            return;
        }
        mInternalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ContentResolver resolver = mContext.getContentResolver();
        // The true flag also watches URIs below each table, so changes to single rows trigger the
        // observer too.
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    public void stopListen() {
        ContentResolver resolver = mContext.getContentResolver();
        if (mInternalObserver != null) {
            resolver.unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            resolver.unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
    }

    private void handleChange(Uri contentUri) {
        try (Cursor cursor = mContext.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            String name = cursor.getString(1);
            long dateAdded = cursor.getLong(2);
            // DATE_ADDED is in seconds, so the time in milliseconds is divided by 1000; an image
            // added 3 seconds ago gives age 3 and passes, and one 12 seconds old is dropped.
            long age = System.currentTimeMillis() / 1000 - dateAdded;
            if (age > MAX_AGE_SECONDS || !isScreenShot(path + "/" + name) || path == null
                    || path.equals(mLastPath)) {
                return;
            }
            mLastPath = path;
            if (mListener != null) {
                mListener.onShot(path);
            }
        } catch (SecurityException e) {
            // Without permission to read the media store nothing is reported.
            e.printStackTrace();
        }
    }

    private static boolean isScreenShot(String text) {
        // Locale.ROOT makes lowercasing give the same result in every device language.
        String lower = text.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri mContentUri;

        MediaObserver(Uri contentUri) {
            super(mHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Both observers share handleChange, and each one queries the URI it was built for.
            handleChange(mContentUri);
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
