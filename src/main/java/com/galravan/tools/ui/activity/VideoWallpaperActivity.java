/*
 * Lets the user pick a video with the system content picker and keeps its path and a sound flag in
 * the private "video" preferences. It then opens the system live-wallpaper chooser on one of two
 * wallpaper service classes. onCreate binds the views, styles the status and navigation bars and
 * toolbar, resets the sound flag and wires the listeners. pickVideo launches the picker, and
 * onActivityResult copies the first returned path into path and shows it in the card.
 * applyWallpaper needs that path to be non-empty, saves it and alternates between the two services
 * by flipping the "service" preference on each successful launch.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.galravan.tools.utils.VideoLiveWallpaper;
import com.galravan.tools.utils.VideoLiveWallpaper2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.listeners3.ClipDataCollector;
import app.listeners3.IntentDataUtil;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

public class VideoWallpaperActivity extends AppCompatActivity {

    @BindView(2131296914)
    public ViewGroup root;

    @BindView(2131297111)
    public Toolbar toolbar;

    @BindView(2131296416)
    public MaterialButton button1;

    @BindView(2131296417)
    public MaterialButton button2;

    @BindView(2131296426)
    public MaterialCardView card;

    @BindView(2131296731)
    public TextView lj;

    @BindView(2131297110)
    public MaterialButtonToggleGroup toggle;

    /**
     * Request code sent with the picker intent and matched again in onActivityResult.
     */
    public final int REQ_CD_IMAGE = 101;

    /**
     * Picker intent reused for every pick; its video MIME type and multi-select extra are added in
     * onCreate.
     */
    private Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

    /**
     * Holds the keys "voice", "path" and "service" written by this activity.
     */
    private SharedPreferences video;

    /**
     * Stays empty until a pick returns a result; applyWallpaper checks its length to decide
     * between launching and warning.
     */
    private String path = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493009);
        ButterKnife.bind(this);
        final ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true);
        with.statusBarColor(2131099699);
        with.navigationBarColor(2131099702);
        with.navigationBarDarkIcon(true);
        with.init();
        toolbar.setTitle(getString(2131689948));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::goBack);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        video = getSharedPreferences("video", Activity.MODE_PRIVATE);
        // Sound is reset to enabled on every creation, whatever choice was saved before.
        video.edit().putBoolean("voice", true).apply();
        toggle.addOnButtonCheckedListener(this::onVoiceToggled);
        button1.setOnClickListener(this::pickVideo);
        button2.setOnClickListener(this::applyWallpaper);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Public static forwarders to the private handlers; onCreate itself registers method
     * references instead.
     */
    public static void goBack(VideoWallpaperActivity activity, View view) {
        activity.goBack(view);
    }

    public static void applyWallpaper(VideoWallpaperActivity activity, View view) {
        activity.applyWallpaper(view);
    }

    /**
     * Acts only on check events, so unchecking a button changes nothing. The stored flag follows
     * whichever of enable or disable was checked last, and any other button id leaves it
     * untouched.
     */
    private void onVoiceToggled(MaterialButtonToggleGroup group, int check, boolean isChecked) {
        if (check == R.id.enable && isChecked) {
            video.edit().putBoolean("voice", true).apply();
        }
        if (check == R.id.disable && isChecked) {
            video.edit().putBoolean("voice", false).apply();
        }
    }

    public static void onVoiceToggled(VideoWallpaperActivity activity, MaterialButtonToggleGroup group, int check, boolean isChecked) {
        activity.onVoiceToggled(group, check, isChecked);
    }

    private void pickVideo(View view) {
        startActivityForResult(intent, REQ_CD_IMAGE);
    }

    public static void pickVideo(VideoWallpaperActivity activity, View view) {
        activity.pickVideo(view);
    }

    /**
     * The path is saved before the chooser opens. Trace: with no "service" stored, the default
     * "Service1" fails the test, so VideoLiveWallpaper2 is offered and "Service2" is stored; the
     * next call offers VideoLiveWallpaper and stores "Service1" again.
     */
    private void applyWallpaper(View view) {
        if (path.length() != 0) {
            try {
                SharedPreferences.Editor editor;
                video.edit().putString("path", path).apply();
                if (video.getString("service", "Service1").equals("Service2")) {
                    startActivity(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, VideoLiveWallpaper.class)));
                    // The flip is applied only after startActivity returns, so a launch that
                    // throws leaves the stored service unchanged while the path stays saved.
                    editor = video.edit().putString("service", "Service1");
                } else {
                    startActivity(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, VideoLiveWallpaper2.class)));
                    editor = video.edit().putString("service", "Service2");
                }
                editor.apply();
            } catch (Exception e) {
                // Any failure, such as no app handling the chooser action, is shown as a long
                // toast instead of crashing the activity.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            // Shown when no video has been picked yet.
            MessageDialog dialog = MessageDialog.create(this);
            dialog.setTitle(2131689963);
            dialog.setText(2131690047);
            dialog.setBackgroundColor(getResources().getColor(2131099809));
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        // Results with any other request code are ignored after the superclass sees them.
        switch (_requestCode) {
            case REQ_CD_IMAGE:
                if (_resultCode == Activity.RESULT_OK) {
                    ArrayList<String> _filePath = new ArrayList<>();
                    if (_data != null) {
                        // A multi-select result arrives as ClipData. A single pick arrives in the
                        // intent's own data, which IntentDataUtil adds to the list.
                        if (_data.getClipData() != null) {
                            // The collector returns the next index to read.
                            for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
                                ClipData.Item _item = _data.getClipData().getItemAt(_index);
                                _index = ClipDataCollector.addClipItem(_item, getApplicationContext(), _filePath, _index, 1);
                            }
                        } else {
                            IntentDataUtil.addIntentData(_data, getApplicationContext(), _filePath);
                        }
                        // Only the first collected path is kept, even when several videos were
                        // picked.
                        path = _filePath.get(0);

                        // Animates the card appearing inside root.
                        TransitionManager.beginDelayedTransition(root);
                        card.setVisibility(View.VISIBLE);
                        lj.setText(_filePath.get((int) (0)));
                    }
                }
                break;
            default:
                break;
        }
    }
}
