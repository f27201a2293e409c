package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.listeners2.TitledDialogFactory;
import dialog.MessageDialog;
import touch.AdapterLongClickListener;

/**
 * 随机数生成: as many whole numbers as the seek bar says, each between the two typed bounds
 * (both included), listed below the buttons.
 */
public class RandomActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_input_layout1)
    public TextInputLayout textInputLayout1;
    @BindView(R.id.text_input_edit_text1)
    public TextInputEditText textInputEditText1;
    @BindView(R.id.text_input_layout2)
    public TextInputLayout textInputLayout2;
    @BindView(R.id.text_input_edit_text2)
    public TextInputEditText textInputEditText2;
    @BindView(R.id.seekbar1)
    public DiscreteSeekBar seekbar1;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public final List<String> numbers = new ArrayList<>();
    private final Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random);
        ButterKnife.bind(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.status_bar_color);
        immersionBar.navigationBarColor(R.color.navigation_bar_light);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        toolbar.setTitle(getString(R.string.random));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter());
        button1.setOnClickListener(v -> onRandomClick(this, v));
        button2.setOnClickListener(v -> openRandom(this, v));
    }

    public static void onRandomClick(RandomActivity activity, View view) {
        activity.generate();
    }

    public static void openRandom(RandomActivity activity, View view) {
        activity.copyNumbers(view);
    }

    private void generate() {
        textInputLayout1.setErrorEnabled(false);
        textInputLayout2.setErrorEnabled(false);
        if (!isLong(textInputEditText1)) {
            textInputLayout1.setError(getString(R.string.app_Error22));
            textInputLayout1.setErrorEnabled(true);
            return;
        }
        if (!isLong(textInputEditText2)) {
            textInputLayout2.setError(getString(R.string.app_Error22));
            textInputLayout2.setErrorEnabled(true);
            return;
        }
        long min = Long.parseLong(textInputEditText1.getText().toString());
        long max = Long.parseLong(textInputEditText2.getText().toString());
        if (min > max) {
            textInputLayout2.setError(getString(R.string.random_max_below_min));
            textInputLayout2.setErrorEnabled(true);
            return;
        }
        numbers.clear();
        int count = Math.max(1, seekbar1.getProgress());
        for (int i = 0; i < count; i++) {
            numbers.add(String.valueOf(nextInRange(min, max)));
        }
        rv.getAdapter().notifyDataSetChanged();
    }

    /** A whole number between min and max, both included. */
    private long nextInRange(long min, long max) {
        long width = max - min + 1;
        if (width > 0) {
            return min + Math.min(width - 1, (long) (random.nextDouble() * width));
        }
        long value;
        do {
            value = random.nextLong();
        } while (value < min || value > max);
        return value;
    }

    /** Whether the field holds a whole number a long can hold (empty, a lone "-" or too many digits do not). */
    private static boolean isLong(TextInputEditText field) {
        try {
            Long.parseLong(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void copyNumbers(View view) {
        copyText(view, String.join(" ", numbers));
    }

    private void copyText(View view, String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("clipboard", text));
        MessageDialog dialog = TitledDialogFactory.createTitledDialog((Activity) view.getContext(), R.string.copy_success_title, R.string.copied_to_clipboard);
        dialog.setBackgroundColor(getResources().getColor(R.color.success_color));
        dialog.show();
    }

    /** The generated numbers; a long press on one copies it (touch.AdapterLongClickListener). */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(numbers.get(position));
            holder.itemView.setOnLongClickListener(new AdapterLongClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return numbers.size();
        }

        public static boolean handleLongClick(Recyclerview1Adapter adapter, int position, View view) {
            adapter.copyNumber(position, view);
            return true;
        }

        private void copyNumber(int position, View view) {
            copyText(view, numbers.get(position));
        }
    }
}
