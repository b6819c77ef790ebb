/*
 * Reports screen on, screen off, unlock and Home-key events to one ScreenStateListener.
 * startObserver stores the listener, registers the inner receiver on the given Context and at once
 * reports the current screen state. endObserver unregisters the receiver. The inner receiver and
 * getScreenState both forward to the same stored listener.
 */
package com.xy.chj.merchant.interf;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 *  Android 锁屏 解锁 监听
 */
public class MyBroadcastReceiver {
    private Context mContext;
    private ScreenBroadcastReceiver mScreenReceiver;
    private ScreenStateListener mScreenStateListener;

    public MyBroadcastReceiver(Context context) {
        mContext = context;
        mScreenReceiver = new ScreenBroadcastReceiver();
    }

    /**
     * The listener is stored before registering, so both broadcasts and the initial state report
     * reach it.
     */
    public void startObserver(ScreenStateListener listener) {
        mScreenStateListener = listener;
        registerListener();
        getScreenState();
    }

    /**
     * Must follow a startObserver call. Unregistering a receiver that is not registered makes
     * unregisterReceiver throw IllegalArgumentException.
     */
    public void endObserver() {
        unregisterListener();
    }

    @SuppressLint("NewApi")
    private void getScreenState() {
        if (mContext == null)
            return;

        // Reads the state once, so the caller learns it without waiting for the next broadcast.
        PowerManager manager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (manager.isScreenOn()) {  //如果为true，则表示屏幕“亮”了
            if (mScreenStateListener != null)
                mScreenStateListener.onScreenOn();
        } else {  //否则屏幕“暗”了
            if (mScreenStateListener != null)
                mScreenStateListener.onScreenOff();
        }
    }

    /**
     * screen状态广播接收者，接受系统锁屏 解锁 返回桌面的广播。
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            //当屏幕亮起时
            if (Intent.ACTION_SCREEN_ON.equals(action))
                mScreenStateListener.onScreenOn();
            //当屏幕熄灭时
            else if (Intent.ACTION_SCREEN_OFF.equals(action))
                mScreenStateListener.onScreenOff();
                //当有用户在场的时候
            else if (Intent.ACTION_USER_PRESENT.equals(action))
                mScreenStateListener.onUserPresent();
                //当关闭系统对话框时
            else if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // The system sets this extra to say why dialogs are closing. Only "homekey" leads
                // to a callback; other reasons are dropped.
                String reason = intent.getStringExtra("reason");
                if (reason != null && mScreenStateListener !=null){
                    if (reason.equals("homekey")) {
                        mScreenStateListener.onHomePressed();
                    } else {
                        //表示最近任务键,关闭dialog
                        reason.equals("recentapps");
                    }
                }
            }
        }
    }

    private void registerListener() {
        if (mContext != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // Screen on and off broadcasts reach only receivers registered in code, so
            // registration happens here rather than in a manifest.
            mContext.registerReceiver(mScreenReceiver, filter);
        }
    }

    private void unregisterListener() {
        if (mContext != null) mContext.unregisterReceiver(mScreenReceiver);
    }

    /**
     * These callbacks run on the thread that delivers broadcasts to this receiver, normally the
     * main thread.
     */
    public interface ScreenStateListener {// 返回给调用者屏幕状态信息
        void onScreenOn();
        void onScreenOff();
        void onUserPresent();
        void onHomePressed();
    }
}
