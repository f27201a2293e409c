/*
 * Builds a home screen of ten collapsible chip panels, twenty clickable cards and two alternative
 * refresh layouts, all wired up in onCreateView. The number of chips in each panel comes from
 * splitting one of the decoded mData strings, and startTool of the same number sends that same
 * string as an extra when it opens ToolsActivity. Whether each panel is open is a boolean in the
 * sp preferences: Visible applies it when the view is built, and the toggleFlowPanel methods flip
 * and store it. Which refresh layout shows is an int in the ym preferences; onResume shows a
 * two-button dialog while it is 0, and confirmOne or confirmTwo stores a choice. The public static
 * on* wrappers forward to the private handlers.
 */
package com.galravan.tools.fragment;

import strings.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galravan.tools.R;
import com.galravan.tools.ToolsActivity;
import com.galravan.tools.widget.AutoFlowLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import flow.FlowAdapter;

import helpers.ClickRelay;
import helpers.ClickRouter;
import helpers.ViewTransitions;
import helpers.ChipClickListener;
import helpers.PropertyAnimator;
import helpers.DialogChoiceListener;
import helpers.ChipLongClickListener;
import helpers.ClickDispatcher;

/**
 * The view and preference fields stay null until onCreateView assigns them, so the
 * AutoFlowLayout_N, Visible, Visible_bt, toggle and confirm methods must not run before it.
 */
public class Home2Fragment extends Fragment {
    /**
     * Ten strings decoded once when the class loads. Each is split into the item list for the flow
     * panel with the same number and is also sent as an Intent extra by startTool with the same
     * number.
     */
    public static final String mData1 = StringDecoder.decode("");
    public static final String mData2 = StringDecoder.decode("");
    public static final String mData3 = StringDecoder.decode("");
    public static final String mData4 = StringDecoder.decode("");
    public static final String mData5 = StringDecoder.decode("");
    public static final String mData6 = StringDecoder.decode("");
    public static final String mData7 = StringDecoder.decode("");
    public static final String mData8 = StringDecoder.decode("");
    public static final String mData9 = StringDecoder.decode("");
    public static final String mData10 = StringDecoder.decode("");
    /**
     * Preference file for the panel open flags, read and written by Visible and the toggle
     * methods. Reads default to true, so a panel with no stored flag counts as open.
     */
    private SharedPreferences sp;
    /**
     * Second preference file, for the int that picks between layout1 and layout2. onResume reads
     * it, and confirmOne and confirmTwo write 2 and 1.
     */
    private SharedPreferences ym;
    /**
     * Chip containers, one per panel, each given its adapter by the AutoFlowLayout method of the
     * same number.
     */
    private AutoFlowLayout flow1;
    private AutoFlowLayout flow2;
    private AutoFlowLayout flow3;
    private AutoFlowLayout flow4;
    private AutoFlowLayout flow5;
    private AutoFlowLayout flow6;
    private AutoFlowLayout flow7;
    private AutoFlowLayout flow8;
    private AutoFlowLayout flow9;
    private AutoFlowLayout flow10;
    /**
     * Images paired with the panels, animated from 0 to 90 when their panel opens and from 90 to 0
     * when it closes.
     */
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    private ImageView img9;
    private ImageView img10;
    /**
     * Clickable cards; Visible_bt gives each one a listener holding this fragment and an index.
     */
    private MaterialCardView card1;
    private MaterialCardView card2;
    private MaterialCardView card3;
    private MaterialCardView card4;
    private MaterialCardView card5;
    private MaterialCardView card6;
    private MaterialCardView card7;
    private MaterialCardView card8;
    private MaterialCardView card9;
    private MaterialCardView card10;
    /**
     * Second row of clickable cards; onCreateView gives them listeners that continue the index
     * sequence started in Visible_bt.
     */
    private MaterialCardView tools1;
    private MaterialCardView tools2;
    private MaterialCardView tools3;
    private MaterialCardView tools4;
    private MaterialCardView tools5;
    private MaterialCardView tools6;
    private MaterialCardView tools7;
    private MaterialCardView tools8;
    private MaterialCardView tools9;
    private MaterialCardView tools10;
    /**
     * Passed to ViewTransitions.begin before every visibility change in the toggle methods.
     */
    private ViewGroup root;
    /**
     * Two alternative layouts. onResume, confirmOne and confirmTwo keep one VISIBLE and the other
     * GONE.
     */
    private SmartRefreshLayout layout1;
    private SmartRefreshLayout layout2;

    // Entry points used by the shared click listeners in the helpers package.
    public static void onStartTool1(Home2Fragment fragment, View view) {
        // startTool1 is private, so from outside this class it can only be reached through this
        // static wrapper. The same holds for every on* method here.
        fragment.startTool1(view);
    }

    /**
     * Passes the dialog along with the view, because confirmOne dismisses it before storing the
     * choice.
     */
    public static void onConfirmOne(Home2Fragment fragment, AlertDialog dialog, View view) {
        fragment.confirmOne(dialog, view);
    }

    public static void onStartTool10(Home2Fragment fragment, View view) {
        fragment.startTool10(view);
    }

    public static void onStartTool5(Home2Fragment fragment, View view) {
        fragment.startTool5(view);
    }

    public static void onToggleFlowPanel2(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel2(view);
    }

    public static void onToggleFlowPanel5(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel5(view);
    }

    /**
     * Counterpart of onConfirmOne, leading to confirmTwo, which stores the other value and shows
     * the other layout.
     */
    public static void onConfirmTwo(Home2Fragment fragment, AlertDialog dialog, View view) {
        fragment.confirmTwo(dialog, view);
    }

    public static void onStartTool2(Home2Fragment fragment, View view) {
        fragment.startTool2(view);
    }

    public static void onStartTool6(Home2Fragment fragment, View view) {
        fragment.startTool6(view);
    }

    public static void onToggleFlowPanel4(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel4(view);
    }

    public static void onStartTool3(Home2Fragment fragment, View view) {
        fragment.startTool3(view);
    }

    public static void onStartTool7(Home2Fragment fragment, View view) {
        fragment.startTool7(view);
    }

    public static void onToggleFlowPanel8(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel8(view);
    }

    public static void onToggleFlowPanel1(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel1(view);
    }

    public static void onStartTool9(Home2Fragment fragment, View view) {
        fragment.startTool9(view);
    }

    public static void onToggleFlowPanel3(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel3(view);
    }

    public static void onStartTool4(Home2Fragment fragment, View view) {
        fragment.startTool4(view);
    }

    public static void onToggleFlowPanel9(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel9(view);
    }

    public static void onToggleFlowPanel7(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel7(view);
    }

    public static void onToggleFlowPanel10(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel10(view);
    }

    public static void onStartTool8(Home2Fragment fragment, View view) {
        fragment.startTool8(view);
    }

    public static void onToggleFlowPanel6(Home2Fragment fragment, View view) {
        fragment.toggleFlowPanel6(view);
    }

    /**
     * Creates the fragment without an arguments bundle; all setup happens later, in onCreateView.
     */
    public static Home2Fragment newInstance() {
        return new Home2Fragment();
    }

    /**
     * Gives flow1 its adapter. The item list is mData1 split on a decoded separator, and its size
     * sets the chip count. String.split treats the separator as a regex and drops trailing empty
     * parts, so "x,y," split on "," gives two items, and getView is called for positions 0 and 1.
     */
    public void AutoFlowLayout_1() {
        flow1.setAdapter(new FlowAdapter(Arrays.asList(mData1.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        // Inflated with a null parent, so the XML layout_ attributes on the item's
                        // root are not applied at this point.
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        // The label comes from a second decoded string, split and indexed by pos,
                        // not from the adapter list. That string must split into at least as many
                        // parts as mData1 does, or this index throws
                        // ArrayIndexOutOfBoundsException. It is decoded and split again for every
                        // chip.
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        // The second number is 0 here, 1 in AutoFlowLayout_10 and 2 through 9 in
                        // AutoFlowLayout_2 through AutoFlowLayout_9. So the click and long-click
                        // listeners get the chip position plus a number that differs between
                        // panels.
                        box.setOnClickListener(new ChipClickListener(pos, 0));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 0));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern as AutoFlowLayout_1, for flow10 and mData10. Its listeners get number 1, not
     * 10.
     */
    public void AutoFlowLayout_10() {
        flow10.setAdapter(new FlowAdapter(Arrays.asList(mData10.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 1));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 1));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow2 and mData2, with listeners numbered 2.
     */
    public void AutoFlowLayout_2() {
        flow2.setAdapter(new FlowAdapter(Arrays.asList(mData2.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 2));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 2));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow3 and mData3, with listeners numbered 3.
     */
    public void AutoFlowLayout_3() {
        flow3.setAdapter(new FlowAdapter(Arrays.asList(mData3.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 3));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 3));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow4 and mData4, with listeners numbered 4.
     */
    public void AutoFlowLayout_4() {
        flow4.setAdapter(new FlowAdapter(Arrays.asList(mData4.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 4));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 4));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow5 and mData5, with listeners numbered 5.
     */
    public void AutoFlowLayout_5() {
        flow5.setAdapter(new FlowAdapter(Arrays.asList(mData5.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 5));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 5));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow6 and mData6, with listeners numbered 6.
     */
    public void AutoFlowLayout_6() {
        flow6.setAdapter(new FlowAdapter(Arrays.asList(mData6.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 6));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 6));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow7 and mData7, with listeners numbered 7.
     */
    public void AutoFlowLayout_7() {
        flow7.setAdapter(new FlowAdapter(Arrays.asList(mData7.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 7));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 7));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow8 and mData8, with listeners numbered 8.
     */
    public void AutoFlowLayout_8() {
        flow8.setAdapter(new FlowAdapter(Arrays.asList(mData8.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 8));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 8));
                        return view1;
                    }
                }
        );
    }

    /**
     * Same pattern for flow9 and mData9, with listeners numbered 9.
     */
    public void AutoFlowLayout_9() {
        flow9.setAdapter(new FlowAdapter(Arrays.asList(mData9.split(StringDecoder.decode("")))) {
                    @Override
                    public View getView(int pos) {
                        View view1 = getLayoutInflater().inflate(R.layout.layout_item, null);
                        Chip box = view1.findViewById(R.id.choice);
                        box.setText(StringDecoder.decode("").split(StringDecoder.decode(""))[pos]);
                        box.setOnClickListener(new ChipClickListener(pos, 9));
                        box.setOnLongClickListener(new ChipLongClickListener(pos, 9));
                        return view1;
                    }
                }
        );
    }

    /**
     * Restores every panel from its stored flag. True or absent shows the flow and animates its
     * image from 0 to 90; false hides it and animates from 90 to 0. The last argument is 0 here
     * but 400 in the toggle methods. Each branch writes back the value it just read, so an absent
     * flag ends up stored as true. Needs sp, flow1 to flow10 and img1 to img10 assigned, which
     * onCreateView does before calling this.
     */
    public void Visible() {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow1.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img1, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow1.setVisibility(View.GONE);
            PropertyAnimator.start(img1, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 2, using flow2 and img2.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow2.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img2, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow2.setVisibility(View.GONE);
            PropertyAnimator.start(img2, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 3, using flow3 and img3.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow3.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img3, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow3.setVisibility(View.GONE);
            PropertyAnimator.start(img3, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 4, using flow4 and img4.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow4.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img4, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow4.setVisibility(View.GONE);
            PropertyAnimator.start(img4, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 5, using flow5 and img5.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow5.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img5, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow5.setVisibility(View.GONE);
            PropertyAnimator.start(img5, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 6, using flow6 and img6.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow6.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img6, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow6.setVisibility(View.GONE);
            PropertyAnimator.start(img6, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 7, using flow7 and img7.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow7.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img7, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow7.setVisibility(View.GONE);
            PropertyAnimator.start(img7, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 8, using flow8 and img8.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow8.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img8, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow8.setVisibility(View.GONE);
            PropertyAnimator.start(img8, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 9, using flow9 and img9.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow9.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img9, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow9.setVisibility(View.GONE);
            PropertyAnimator.start(img9, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
        // Same restore for panel 10, using flow10 and img10.
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            flow10.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img10, StringDecoder.decode(""), new float[]{0, 90}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        } else {
            flow10.setVisibility(View.GONE);
            PropertyAnimator.start(img10, StringDecoder.decode(""), new float[]{90, 0}, 0);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        }
    }

    /**
     * Gives card1 to card10 listeners that rotate through ClickDispatcher, ClickRouter and
     * ClickRelay. The index rises by one after each full rotation: card1 to card3 get 0, card4 to
     * card6 get 1, card7 to card9 get 2, and card10 gets 3. onCreateView continues the rotation
     * for the tools cards from ClickRouter 3, so no class-and-index pair repeats across all twenty
     * cards.
     */
    public void Visible_bt() {
        card1.setOnClickListener(new ClickDispatcher(this, 0));
        card2.setOnClickListener(new ClickRouter(this, 0));
        card3.setOnClickListener(new ClickRelay(this, 0));
        card4.setOnClickListener(new ClickDispatcher(this, 1));
        card5.setOnClickListener(new ClickRouter(this, 1));
        card6.setOnClickListener(new ClickRelay(this, 1));
        card7.setOnClickListener(new ClickDispatcher(this, 2));
        card8.setOnClickListener(new ClickRouter(this, 2));
        card9.setOnClickListener(new ClickRelay(this, 2));
        card10.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_home2, container, false);
        root = view.findViewById(R.id.root);
        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        // Both preference files are private to the app. sp must exist before Visible runs, and ym
        // before onResume, which the lifecycle calls after this method returns.
        sp = requireContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        ym = requireContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        // Each flow must be looked up before its AutoFlowLayout method, which dereferences it.
        // Moving these lookups below those calls would throw NullPointerException.
        flow1 = view.findViewById(R.id.flow1);
        flow2 = view.findViewById(R.id.flow2);
        flow3 = view.findViewById(R.id.flow3);
        flow4 = view.findViewById(R.id.flow4);
        flow5 = view.findViewById(R.id.flow5);
        flow6 = view.findViewById(R.id.flow6);
        flow7 = view.findViewById(R.id.flow7);
        flow8 = view.findViewById(R.id.flow8);
        flow9 = view.findViewById(R.id.flow9);
        flow10 = view.findViewById(R.id.flow10);
        AutoFlowLayout_1();
        AutoFlowLayout_2();
        AutoFlowLayout_3();
        AutoFlowLayout_4();
        AutoFlowLayout_5();
        AutoFlowLayout_6();
        AutoFlowLayout_7();
        AutoFlowLayout_8();
        AutoFlowLayout_9();
        AutoFlowLayout_10();
        // The images are looked up before Visible, which animates them.
        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        img3 = view.findViewById(R.id.img3);
        img4 = view.findViewById(R.id.img4);
        img5 = view.findViewById(R.id.img5);
        img6 = view.findViewById(R.id.img6);
        img7 = view.findViewById(R.id.img7);
        img8 = view.findViewById(R.id.img8);
        img9 = view.findViewById(R.id.img9);
        img10 = view.findViewById(R.id.img10);
        // Applies the stored open states now that sp, the flows and the images all exist.
        Visible();
        // The cards must be assigned before Visible_bt sets their listeners.
        card1 = view.findViewById(R.id.card1);
        card2 = view.findViewById(R.id.card2);
        card3 = view.findViewById(R.id.card3);
        card4 = view.findViewById(R.id.card4);
        card5 = view.findViewById(R.id.card5);
        card6 = view.findViewById(R.id.card6);
        card7 = view.findViewById(R.id.card7);
        card8 = view.findViewById(R.id.card8);
        card9 = view.findViewById(R.id.card9);
        card10 = view.findViewById(R.id.card10);
        Visible_bt();
        tools1 = view.findViewById(R.id.tools1);
        tools2 = view.findViewById(R.id.tools2);
        tools3 = view.findViewById(R.id.tools3);
        tools4 = view.findViewById(R.id.tools4);
        tools5 = view.findViewById(R.id.tools5);
        tools6 = view.findViewById(R.id.tools6);
        tools7 = view.findViewById(R.id.tools7);
        tools8 = view.findViewById(R.id.tools8);
        tools9 = view.findViewById(R.id.tools9);
        tools10 = view.findViewById(R.id.tools10);
        // Continues the Visible_bt rotation: tools1 gets ClickRouter 3, tools2 gets ClickRelay 3,
        // tools3 gets ClickDispatcher 4, and so on up to ClickRouter 6 on tools10.
        tools1.setOnClickListener(new ClickRouter(this, 3));
        tools2.setOnClickListener(new ClickRelay(this, 3));
        tools3.setOnClickListener(new ClickDispatcher(this, 4));
        tools4.setOnClickListener(new ClickRouter(this, 4));
        tools5.setOnClickListener(new ClickRelay(this, 4));
        tools6.setOnClickListener(new ClickDispatcher(this, 5));
        tools7.setOnClickListener(new ClickRouter(this, 5));
        tools8.setOnClickListener(new ClickRelay(this, 5));
        tools9.setOnClickListener(new ClickDispatcher(this, 6));
        tools10.setOnClickListener(new ClickRouter(this, 6));
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the dialog below appears again each time the stored int reads
        // as 0.
        super.onResume();
        // Any exception in this block is swallowed, and the steps after it are skipped. An example
        // is the IllegalStateException that requireContext throws when the fragment is detached.
        try {
            // A missing value reads as 0, so the dialog also shows when nothing has been stored
            // yet.
            if (ym.getInt(StringDecoder.decode(""), 0) == 0) {
                // create() builds the dialog without showing it, so the title, message and content
                // view can be set first.
                AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext()).create();
                dialog.setTitle(StringDecoder.decode(""));
                dialog.setMessage(StringDecoder.decode(""));
                // Inflated with no parent; its true_ and false_ buttons carry the two choices.
                View view = View.inflate(requireContext(), R.layout.chooseview, null);
                dialog.setView(view);
                Button ok = view.findViewById(R.id.true_);
                Button off = view.findViewById(R.id.false_);
                // Each DialogChoiceListener gets this fragment, the dialog and 0 or 1. That is the
                // same dialog that confirmOne and confirmTwo, behind onConfirmOne and
                // onConfirmTwo, dismiss.
                ok.setOnClickListener(new DialogChoiceListener(this, dialog, 0));
                off.setOnClickListener(new DialogChoiceListener(this, dialog, 1));
                dialog.show();
                // The width is changed after show(), on the window the dialog is now using.
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                // The integer division runs first. A 1080-pixel-wide screen gives 108 * 9 = 972,
                // and a 1085-pixel one also gives 972, about nine tenths of the width.
                layoutParams.width = requireContext().getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(layoutParams);
            }
            // Each test passes when its key is absent, because of its default. If both pass, the
            // second runs last and leaves layout2 VISIBLE and layout1 GONE.
            if (ym.getInt(StringDecoder.decode(""), 1) == 1) {
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
            }
            if (ym.getInt(StringDecoder.decode(""), 2) == 2) {
                layout2.setVisibility(View.VISIBLE);
                layout1.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Flips panel 1. The flag is read with default true, so an absent flag counts as open and the
     * first tap closes it. Closing sets flow1 GONE and animates img1 from 90 to 0; opening does
     * the reverse. Both use 400 where Visible uses 0. apply() updates the in-memory preference at
     * once and writes to disk in the background.
     */
    private void toggleFlowPanel1(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            // Called in both branches, before the visibility change, using the root assigned in
            // onCreateView.
            ViewTransitions.begin(root);
            flow1.setVisibility(View.GONE);
            PropertyAnimator.start(img1, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow1.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img1, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 2, using flow2 and img2.
     */
    private void toggleFlowPanel2(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow2.setVisibility(View.GONE);
            PropertyAnimator.start(img2, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow2.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img2, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 3, using flow3 and img3.
     */
    private void toggleFlowPanel3(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow3.setVisibility(View.GONE);
            PropertyAnimator.start(img3, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow3.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img3, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 4, using flow4 and img4.
     */
    private void toggleFlowPanel4(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow4.setVisibility(View.GONE);
            PropertyAnimator.start(img4, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow4.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img4, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 5, using flow5 and img5.
     */
    private void toggleFlowPanel5(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow5.setVisibility(View.GONE);
            PropertyAnimator.start(img5, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow5.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img5, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 6, using flow6 and img6.
     */
    private void toggleFlowPanel6(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow6.setVisibility(View.GONE);
            PropertyAnimator.start(img6, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow6.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img6, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 7, using flow7 and img7.
     */
    private void toggleFlowPanel7(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow7.setVisibility(View.GONE);
            PropertyAnimator.start(img7, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow7.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img7, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 8, using flow8 and img8.
     */
    private void toggleFlowPanel8(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow8.setVisibility(View.GONE);
            PropertyAnimator.start(img8, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow8.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img8, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 9, using flow9 and img9.
     */
    private void toggleFlowPanel9(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow9.setVisibility(View.GONE);
            PropertyAnimator.start(img9, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow9.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img9, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Same flip for panel 10, using flow10 and img10.
     */
    private void toggleFlowPanel10(View view) {
        if (sp.getBoolean(StringDecoder.decode(""), true)) {
            ViewTransitions.begin(root);
            flow10.setVisibility(View.GONE);
            PropertyAnimator.start(img10, StringDecoder.decode(""), new float[]{90, 0}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), false).apply();
        } else {
            ViewTransitions.begin(root);
            flow10.setVisibility(View.VISIBLE);
            PropertyAnimator.start(img10, StringDecoder.decode(""), new float[]{0, 90}, 400);
            sp.edit().putBoolean(StringDecoder.decode(""), true).apply();
        }
    }

    /**
     * Opens ToolsActivity with an explicit Intent carrying two string extras. One is a decoded key
     * and value; the other carries mData1, the string that also sets how many chips flow1 has.
     */
    private void startTool1(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData1);
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // run while it is attached.
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData8.
     */
    private void startTool8(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData8);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData4.
     */
    private void startTool4(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData4);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData3.
     */
    private void startTool3(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData3);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData7.
     */
    private void startTool7(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData7);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData5.
     */
    private void startTool5(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData5);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData6.
     */
    private void startTool6(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData6);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData2.
     */
    private void startTool2(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData2);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData10.
     */
    private void startTool10(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData10);
        requireContext().startActivity(intent);
    }

    /**
     * Same as startTool1 but sends mData9.
     */
    private void startTool9(View view) {
        Intent intent = new Intent();
        intent.setClass(requireContext(), ToolsActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), mData9);
        requireContext().startActivity(intent);
    }

    /**
     * Dismisses the dialog and stores 2 in ym. It then shows layout1 and hides layout2 at once,
     * instead of waiting for the next onResume.
     */
    private void confirmOne(AlertDialog dialog, View view) {
        dialog.dismiss();
        ym.edit().putInt(StringDecoder.decode(""), 2).apply();
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
    }

    /**
     * Counterpart of confirmOne: dismisses the dialog, stores 1, then shows layout2 and hides
     * layout1.
     */
    private void confirmTwo(AlertDialog dialog, View view) {
        dialog.dismiss();
        ym.edit().putInt(StringDecoder.decode(""), 1).apply();
        layout2.setVisibility(View.VISIBLE);
        layout1.setVisibility(View.GONE);
    }
}
