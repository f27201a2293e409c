/*
 * Runs a sound-level meter. While the screen is in the foreground, it records audio to a temporary
 * file and reads the recorder's peak amplitude every 100 ms on the main thread. Each reading is
 * converted to decibels, smoothed, and shown as the pointer of the compass view. onResume starts
 * recording, or asks for permissions if they are missing. onPause and onDestroy stop the polling
 * loop and the recorder and delete the temporary file. onCreate creates the recorder and handler
 * that these later callbacks rely on.
 */
package com.galravan.tools.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galravan.tools.R;
import com.galravan.tools.ui.widget.CompassServantView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listeners2.ActivityLauncher;

import app.util.ToastUtils;

import audio.AudioRecorder;
import app.util.StorageUtils;
import audio.VolumeSmoother;

import permissions.PermissionChecker;
import permissions.PermissionListener;

/**
 *  声贝仪
 */
public class CompassServantActivity extends AppCompatActivity {

    /**
     * The single message code for the polling loop. Removing messages with this code stops the
     * loop.
     */
    private static final int msgWhat = 4097;//handler更新ui的消息常量
    /**
     * Delay in milliseconds between samples, so about ten updates a second.
     */
    private static final int refreshTime = 100;//更新频率

    private AlertDialog mAlertDialog;

    private String TAG = "CompassServantActivity";

    private CompassServantView mCompassServantView;
    private AudioRecorder mRecorder;
    /**
     * Holds the latest raw amplitude. Each tick overwrites it before reading it.
     */
    private float volume = 10000;
    private Handler mHandler;


    /**
     * 检查权限
     */
    private boolean checkPermission() {
        // Both the record-audio permission and the all-files storage permission are checked.
        // Recording starts only when PermissionChecker reports both.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.addAll(Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE));
        return PermissionChecker.hasPermission(this, permissions);
    }

    @Override
    public void onDestroy() {
        // The queued tick is removed before the recorder stops, so no later tick reads a stopped
        // recorder. The temporary file is then deleted and cleared.
        mHandler.removeMessages(msgWhat);
        mRecorder.stop();
        File outputFile = mRecorder.outputFile;
        if(outputFile != null) {
            outputFile.delete();
            mRecorder.outputFile = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The same teardown runs on every pause, so recording happens only while the screen is
        // visible. The next onResume creates a fresh file.
        mHandler.removeMessages(msgWhat);
        mRecorder.stop();
        File outputFile = mRecorder.outputFile;
        if(outputFile != null) {
            outputFile.delete();
            mRecorder.outputFile = null; // 置空
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any leftover temporary file is deleted and recreated empty. A failure to create it is
        // only printed, and startRecord is still called.
        if (checkPermission()) {
            File file = new File(StorageUtils.getDataDir(this) + "/temp.amr");
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String path = file.getAbsolutePath();
            startRecord(file);
        } else {
            requestPermission();
        }
    }

    /**
     * 开始录音
     */
    public void startRecord(File file) {
        // The file is attached before start. Polling begins only when start reports success. A
        // false result and a thrown exception each give a different toast and leave the loop
        // stopped.
        try {
            mRecorder.outputFile = file;
            boolean success = mRecorder.start();
            if(success) {
                startListenAudio();
            } else {
                Toast.makeText(this, "启动录音失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // The dialog is built once and reused. The isShowing check keeps repeated resumes from
        // stacking it.
        if(mAlertDialog == null){
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.common_permission_fail)
                    .setMessage("使用声贝仪功能需要先授予存储权限、录音权限。")
                    .setPositiveButton(R.string.common_permission_grant, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which){
                            dialog.dismiss();
                            // The grant callback only shows a toast saying whether all the
                            // requested permissions were granted. It does not start recording
                            // itself.
                            PermissionChecker checker = new PermissionChecker(CompassServantActivity.this);
                            checker.addPermission(Manifest.permission.RECORD_AUDIO);
                            checker.addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                            checker.request(new PermissionListener() {
                                @Override
                                public void onGranted(List<String> grantedPermissions, boolean all) {
                                    ToastUtils.showToast(all ? "授权成功" : "授权失败", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    })
                    .setNegativeButton(R.string.common_permission_no, new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which){
                            // Declining closes the meter, because it cannot work without the
                            // permissions.
                            dialog.dismiss();
                            CompassServantActivity.this.finish();
                        }
                    })
                    .create();
        }
        if(!mAlertDialog.isShowing()){
            mAlertDialog.show();
        }
    }

    public static void start(Context context) {
        // Starts this activity from any context through the shared launcher.
        ActivityLauncher.startActivity(context, CompassServantActivity.class);
    }

    /**
     * 启动监听，获取音量大小
     */
    private void startListenAudio() {
        // Schedules the first tick. Each later tick schedules the next one, so this one call keeps
        // the loop running until the message is removed.
        mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
    }

    /**
     * 全屏设置
     * @param status 是否全屏
     */
    public void fullscreen(boolean status) {
        // True sets the fullscreen and no-limits window flags, hiding the status bar. False clears
        // both.
        if (status) {//全屏
            // 隐藏状态栏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            // 显示状态栏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Both objects must exist before onResume, onPause or onDestroy, which use them without
        // null checks.
        mRecorder = new AudioRecorder();
        // The handler uses the main looper, so every tick can update the view directly.
        mHandler = new Handler(this.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // If another tick is already queued, this one is dropped without rescheduling, and
                // the queued tick keeps the loop alive.
                if(hasMessages(msgWhat)){
                    //有更新中的音量消息，就丢弃这次音量
                    return;
                }

                MediaRecorder recorder = mRecorder.mediaRecorder;
                float amplitude;
                // A missing MediaRecorder gives a fixed amplitude of 5, which is about 14 dB. An
                // IllegalArgumentException gives 0, which the range check below then skips.
                if (recorder != null) {
                    try {
                        amplitude = recorder.getMaxAmplitude();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        amplitude = 0;
                    }
                } else {
                    amplitude = 5;
                }
                volume = amplitude;
                // Zero is excluded because log10(0) is negative infinity. For example, an
                // amplitude of 1000 gives 20 × 3 = 60 dB.
                if (volume > 0 && volume < 1000000) {//判断音量 分贝大小
                    float newDb = 20 * (float) Math.log10(volume); //把当前音量大小（原始值）转成分贝值
                    float oldSmoothedVolume = VolumeSmoother.smoothedVolume;
                    float delta = newDb - oldSmoothedVolume;

                    // 每次至少移动0.5，再按0.2的比例逼近当前分贝值
                    float offset;
                    // The step toward the new reading is at least 0.5 in size, in the direction of
                    // the change. With a smoothed value of 50 and a new reading of 50.2, the
                    // offset is raised to 0.5. With a reading of 49.9, it becomes -0.5.
                    if (newDb > oldSmoothedVolume) {
                        offset = delta > 0.5f ? delta : 0.5f;
                    } else {
                        offset = delta < -0.5f ? delta : -0.5f;
                    }

                    VolumeSmoother.lastOffset = offset;
                    // The smoothed value moves 20 percent of the offset. From 50 toward 60 dB, the
                    // offset is 10 and the new value is 52. For the 0.5 minimum, the value moves
                    // by 0.1. The result is kept in shared static fields of VolumeSmoother.
                    float newSmoothed = VolumeSmoother.smoothedVolume = offset * 0.2f + oldSmoothedVolume;

                    // The pointer receives the smoothed value truncated to a whole number, so 52.9
                    // shows as 52.
                    mCompassServantView.setPointerDecibel((int) newSmoothed);
                }
                //继续循环
                mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
            }
        };
    }


    public void initView() {
        // The listener overrides nothing, and the pointer starts at 0 until the first valid tick
        // arrives.
        mCompassServantView = findViewById(R.id.calibration_compass);
        mCompassServantView.setServantListener(new CompassServantView.ServantListener() {
        });
        mCompassServantView.setPointerDecibel(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view is found before the handler is built, because each tick writes to it. Both
        // exist before onResume starts the loop.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        fullscreen(true);//全屏设置
        initView();
        initData();
    }
}
