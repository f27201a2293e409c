/*
 * Runs a full-screen video player whose URL, title and mode come from the launching Intent, on a
 * VideoView backed by ExoMediaPlayerFactory. onCreate builds a StandardVideoController and picks
 * live or on-demand control components from a boolean extra. In on-demand mode two control-bar
 * buttons open right-side drawers, one for playback speed and one for screen scale type. Both
 * drawers are inner classes that call the activity's videoView and write the activity's speed and
 * proportion strings, so a choice is still marked when a drawer is opened again. The lifecycle
 * callbacks pause, resume and release the player, and each assumes onCreate has already assigned
 * videoView.
 */
package com.galravan.tools.ui.activity;

import common.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

import com.galravan.tools.R;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;



import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Created once in onCreate; every overlay component is added to it before it is handed to
     * videoView.
     */
    private  StandardVideoController controller;
    /**
     * Found in the layout during onCreate and shared with both drawer classes, which change its
     * speed and scale type directly.
     */
    private  VideoView videoView;



    /**
     * Records the last speed chosen in the speed drawer, so a newly built drawer can recolor the
     * matching label in its onCreate. It starts as the StringDecoder result that every later value
     * is compared against.
     */
    private String speed = StringDecoder.decode("");

    /**
     * Holds the scale-type choice for the second drawer in the same way speed does for the first;
     * it is written only by the setScaleType methods.
     */
    private String proportion = StringDecoder.decode("");




    /**
     * Static bridge wired to the control bar's bb button; the clicked view is only passed along
     * and is not used.
     */
    public static void onPlayerClick(PlayerActivity activity, View clickedView) {
        activity.openSpeedPopup(clickedView);
    }

    /**
     * A new drawer is built on every call, so its onCreate reads the current speed each time
     * instead of keeping old highlight colors.
     */
    private void openSpeedPopup(View view) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.position = PopupPosition.Right;
        BasePopupView popupView = new CustomDrawerPopupView(PlayerActivity.this);
        if (popupView instanceof CenterPopupView) {

        } else if (popupView instanceof BottomPopupView) {

        } else if (popupView instanceof AttachPopupView) {

        } else if (popupView instanceof ImageViewerPopupView) {

        } else if (popupView instanceof PositionPopupView) {

        }
        // show() reads popupInfo, so the right-hand position has to be assigned before the popup
        // is shown.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }


    /**
     * Opens the scale-type drawer rather than starting playback; onCreate wires it to the control
     * bar's bo button.
     */
    public static void openPlayer(PlayerActivity activity, View clickedView) {
        activity.openProportionPopup(clickedView);
    }

    /**
     * Same steps as openSpeedPopup, but it builds CustomDrawerPopupView1, which reads and writes
     * proportion instead of speed.
     */
    private void openProportionPopup(View view) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.position = PopupPosition.Right;
        BasePopupView popupView = new CustomDrawerPopupView1(PlayerActivity.this);
        if (popupView instanceof CenterPopupView) {

        } else if (popupView instanceof BottomPopupView) {

        } else if (popupView instanceof AttachPopupView) {

        } else if (popupView instanceof ImageViewerPopupView) {

        } else if (popupView instanceof PositionPopupView) {

        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }


    /**
     * Static bridge used by the title bar's ow button; the view argument is ignored further down.
     */
    public static void closeActivity(PlayerActivity activity, View clickedView) {
        activity.finishActivity(clickedView);
    }

    /**
     * finish() starts teardown, and onDestroy then releases the player.
     */
    private void finishActivity(View view) {
        finish();


    }


    /**
     * Only delegates to the default back handling, which finishes the activity and so leads to the
     * same release in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Order matters here: setContentView must come before findViewById, and every component has to
     * be added to the controller before setVideoController and start().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // ImmersionBar with FLAG_HIDE_BAR hides both the status bar and the navigation bar while
        // the player is shown.
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarConfig.init();
        videoView = findViewById(R.id.player);
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        videoView.startFullScreen();
        // The video URL comes from a string extra; getStringExtra returns null when that extra is
        // missing.
        videoView.setUrl(getIntent().getStringExtra(StringDecoder.decode("")));
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        // A boolean extra, false when absent, chooses live mode: scale type 1 and a
        // LiveControlView, with no speed or scale buttons. Otherwise a VodControlView is used and
        // its bb and bo views open the two drawers.
        if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            videoView.setScreenScaleType(1);
            controller.addControlComponent(new LiveControlView(this));
        } else {
            // Despite the local name, this is the on-demand control bar, not a PrepareView.
            VodControlView prepareView = new VodControlView(this);
            prepareView.findViewById(R.id.bb).setOnClickListener(v -> onPlayerClick(this, v));
            prepareView.findViewById(R.id.bo).setOnClickListener(v -> openPlayer(this, v));
            controller.addControlComponent(prepareView);
        }
        controller.addControlComponent(new GestureView(this));
        // A boolean extra read with default false decides whether gestures may seek; true turns
        // seeking off, and a missing extra leaves it on.
        if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            controller.setCanChangePosition(false);
        } else {
            controller.setCanChangePosition(true);
        }
        // The title bar's ow view closes the activity, and its text is taken from a string extra,
        // which may be null.
        TitleView action = new TitleView(this);
        action.findViewById(R.id.ow).setOnClickListener(v -> closeActivity(this, v));
        action.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
        controller.addControlComponent(action);
        // Attaching the controller before start() lets its components, such as PrepareView, show
        // from the first playback state.
        videoView.setVideoController(controller);
        videoView.start();



    }

    /**
     * super runs first and then the player is released; videoView must be non-null here, which
     * holds once onCreate has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    /**
     * Pauses playback whenever the activity leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * Resumes playback when the activity comes back, including the first resume right after
     * onCreate has called start().
     */
    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    /**
     * Speed drawer. It is a non-static inner class so it can reach videoView and speed on the
     * enclosing activity.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // This layout has to contain the labels ns to nw and the clickable rows nq, nr, nx, ny
            // and nz that onCreate looks up.
            return R.layout.pop_custom_drawer;
        }

        /**
         * Finds five labels and gives the one matching the saved speed string its highlight color,
         * then wires each of the five rows to a static select helper.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView tv0dot5 = findViewById(R.id.ns);
            TextView tv0dot75 = findViewById(R.id.nt);
            TextView tv1 = findViewById(R.id.nu);
            TextView tv1dot25 = findViewById(R.id.nv);
            TextView tv2 = findViewById(R.id.nw);

            // Each check compares speed with a separate StringDecoder string and recolors one
            // label if they match; if speed matches none, every label keeps its layout color.
            if (speed.equals(StringDecoder.decode(""))) {
                tv0dot5.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (speed.equals(StringDecoder.decode(""))) {
                tv0dot75.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (speed.equals(StringDecoder.decode(""))) {
                tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (speed.equals(StringDecoder.decode(""))) {
                tv1dot25.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (speed.equals(StringDecoder.decode(""))) {
                tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            // the first view passed to each listener is the option being selected
            findViewById(R.id.nq).setOnClickListener(v -> selectFirstOption(this, tv0dot5, tv0dot75, tv1, tv1dot25,
                    tv2, v));
            findViewById(R.id.nr).setOnClickListener(v -> selectSecondOption(this, tv0dot75, tv0dot5, tv1, tv1dot25,
                    tv2, v));
            findViewById(R.id.nx).setOnClickListener(v -> selectThirdOption(this, tv1, tv0dot75, tv0dot5, tv1dot25,
                    tv2, v));
            findViewById(R.id.ny).setOnClickListener(v -> selectFourthOption(this, tv1dot25, tv0dot75, tv1, tv0dot5,
                    tv2, v));
            findViewById(R.id.nz).setOnClickListener(v -> selectFifthOption(this, tv2, tv0dot75, tv1, tv1dot25,
                    tv0dot5, v));
        }

        /**
         * By what the setters do, the rows map as follows: nq calls selectFirstOption for speed 1,
         * nr calls selectSecondOption for 0.75, nx calls selectThirdOption for 1.5, ny calls
         * selectFourthOption for 1.25, and nz calls selectFifthOption for 2.
         */
        public static void selectFifthOption(CustomDrawerPopupView popup, TextView view1, TextView view2, TextView view3,
                                          TextView view4, TextView view5, View clickedView) {
            popup.setSpeed2x(view1, view2, view3, view4, view5, clickedView);
        }

        public static void selectSecondOption(CustomDrawerPopupView popup, TextView view1, TextView view2, TextView view3,
                                            TextView view4, TextView view5, View clickedView) {
            popup.setSpeed075x(view1, view2, view3, view4, view5, clickedView);
        }

        public static void selectThirdOption(CustomDrawerPopupView popup, TextView view1, TextView view2, TextView view3,
                                           TextView view4, TextView view5, View clickedView) {
            popup.setSpeed15x(view1, view2, view3, view4, view5, clickedView);
        }

        public static void selectFirstOption(CustomDrawerPopupView popup, TextView view1, TextView view2, TextView view3,
                                              TextView view4, TextView view5, View clickedView) {
            popup.setSpeedNormal(view1, view2, view3, view4, view5, clickedView);
        }

        public static void selectFourthOption(CustomDrawerPopupView popup, TextView view1, TextView view2, TextView view3,
                                            TextView view4, TextView view5, View clickedView) {
            popup.setSpeed125x(view1, view2, view3, view4, view5, clickedView);
        }

        /**
         * Sets the rate to 2 and stores a new speed string. The first label gets one parsed color
         * and the other four are reset. Color.parseColor throws IllegalArgumentException if a
         * decoded string is not a valid color.
         */
        private void setSpeed2x(TextView tv2, TextView tv0dot75, TextView tv1, TextView tv1dot25,
                                TextView tv0dot5, View view) {
            videoView.setSpeed(2);
            speed = StringDecoder.decode("");
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot75.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1dot25.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot5.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Sets the rate to 0.75; the listener passes the nt label first, so that label is the one
         * highlighted.
         */
        private void setSpeed075x(TextView tv0dot75, TextView tv2, TextView tv1, TextView tv1dot25,
                                  TextView tv0dot5, View view) {
            videoView.setSpeed(0.75f);
            speed = StringDecoder.decode("");
            tv0dot75.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1dot25.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot5.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Sets the rate to 1.25 and highlights the nv label, which the ny listener passes as the
         * first argument.
         */
        private void setSpeed125x(TextView tv1dot25, TextView tv0dot75, TextView tv1, TextView tv2,
                                  TextView tv0dot5, View view) {
            videoView.setSpeed(1.25f);
            speed = StringDecoder.decode("");
            tv1dot25.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot75.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot5.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Sets the rate to 1.5. The first argument is the nu label passed by the nx listener, so
         * the parameter names do not show which option is selected.
         */
        private void setSpeed15x(TextView tv1, TextView tv0dot75, TextView tv2, TextView tv1dot25,
                                 TextView tv0dot5, View view) {
            videoView.setSpeed(1.5f);
            speed = StringDecoder.decode("");
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot75.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1dot25.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot5.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Sets the rate to 1 and highlights the ns label, in the order the nq listener passes
         * them.
         */
        private void setSpeedNormal(TextView tv0dot5, TextView tv0dot75, TextView tv1, TextView tv1dot25,
                                    TextView tv2, View view) {
            videoView.setSpeed(1);
            speed = StringDecoder.decode("");
            tv0dot5.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv0dot75.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1dot25.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }

    /**
     * Scale-type drawer. It has the same structure as the speed drawer, but it stores choices in
     * proportion and calls setScreenScaleType with 0, 1, 3, 4 or 5.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // This layout uses the same child ids as the speed drawer's layout, which is why the
            // lookups below match those in CustomDrawerPopupView.
            return R.layout.pop_custom_drawer1;
        }

        @Override
        public void onCreate() {
            // Highlights the label matching the saved proportion, then wires the five rows so the
            // tapped option's label is passed first.
            super.onCreate();
            TextView tv0 = findViewById(R.id.ns);
            TextView tv1 = findViewById(R.id.nt);
            TextView tv2 = findViewById(R.id.nu);
            TextView tv3 = findViewById(R.id.nv);
            TextView tv4 = findViewById(R.id.nw);

            // A proportion string that matches none of these comparisons leaves all five labels in
            // their layout colors.
            if (proportion.equals(StringDecoder.decode(""))) {
                tv0.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (proportion.equals(StringDecoder.decode(""))) {
                tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (proportion.equals(StringDecoder.decode(""))) {
                tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (proportion.equals(StringDecoder.decode(""))) {
                tv3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            if (proportion.equals(StringDecoder.decode(""))) {
                tv4.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            // the first view passed to each listener is the option being selected
            findViewById(R.id.nq).setOnClickListener(v -> onFirstOptionClick(this, tv0, tv1, tv2, tv3,
                    tv4, v));
            findViewById(R.id.nr).setOnClickListener(v -> onSecondOptionClick(this, tv1, tv0, tv2, tv3,
                    tv4, v));
            findViewById(R.id.nx).setOnClickListener(v -> onThirdOptionClick(this, tv2, tv1, tv0, tv3,
                    tv4, v));
            findViewById(R.id.ny).setOnClickListener(v -> onFourthOptionClick(this, tv3, tv1, tv2, tv0,
                    tv4, v));
            findViewById(R.id.nz).setOnClickListener(v -> onFifthOptionClick(this, tv4, tv1, tv2, tv3,
                    tv0, v));
        }

        /**
         * The rows map to scale types as follows: nq calls onFirstOptionClick for 0, nr calls
         * onSecondOptionClick for 1, nx calls onThirdOptionClick for 3, ny calls
         * onFourthOptionClick for 4, and nz calls onFifthOptionClick for 5.
         */
        public static void onFourthOptionClick(CustomDrawerPopupView1 popup, TextView view1, TextView view2, TextView view3,
                                             TextView view4, TextView view5, View clickedView) {
            popup.setScaleType4(view1, view2, view3, view4, view5, clickedView);
        }

        public static void onFirstOptionClick(CustomDrawerPopupView1 popup, TextView view1, TextView view2, TextView view3,
                                             TextView view4, TextView view5, View clickedView) {
            popup.setScaleType0(view1, view2, view3, view4, view5, clickedView);
        }

        public static void onFifthOptionClick(CustomDrawerPopupView1 popup, TextView view1, TextView view2, TextView view3,
                                             TextView view4, TextView view5, View clickedView) {
            popup.setScaleType5(view1, view2, view3, view4, view5, clickedView);
        }

        public static void onSecondOptionClick(CustomDrawerPopupView1 popup, TextView view1, TextView view2, TextView view3,
                                             TextView view4, TextView view5, View clickedView) {
            popup.setScaleType1(view1, view2, view3, view4, view5, clickedView);
        }

        public static void onThirdOptionClick(CustomDrawerPopupView1 popup, TextView view1, TextView view2, TextView view3,
                                             TextView view4, TextView view5, View clickedView) {
            popup.setScaleType3(view1, view2, view3, view4, view5, clickedView);
        }

        /**
         * Applies scale type 0, stores its proportion string and recolors the labels. Like all
         * setScaleType methods it ignores the view argument.
         */
        private void setScaleType0(TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, View view) {
            videoView.setScreenScaleType(0);
            proportion = StringDecoder.decode("");
            tv0.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Applies scale type 1, the same type onCreate sets for live playback, and highlights the
         * nt label.
         */
        private void setScaleType1(TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, View view) {
            videoView.setScreenScaleType(1);
            proportion = StringDecoder.decode("");
            tv0.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Applies scale type 3; the nx listener passes the nu label first, so that label is the
         * one highlighted.
         */
        private void setScaleType3(TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, View view) {
            videoView.setScreenScaleType(3);
            proportion = StringDecoder.decode("");
            tv0.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Applies scale type 4 and highlights the nv label passed by the ny listener.
         */
        private void setScaleType4(TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, View view) {
            videoView.setScreenScaleType(4);
            proportion = StringDecoder.decode("");
            tv0.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }

        /**
         * Applies scale type 5 and highlights the nw label, which the nz listener passes as the
         * first argument.
         */
        private void setScaleType5(TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, View view) {
            videoView.setScreenScaleType(5);
            proportion = StringDecoder.decode("");
            tv0.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv1.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv2.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv3.setTextColor(Color.parseColor(StringDecoder.decode("")));
            tv4.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }
}
