package com.galravan.tools.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners3.WifiAdapterClickListener;
import app.util.RootShell;

import dialog.MessageDialog;

/**
 * Saved Wi-Fi networks, read as root from the system's Wi-Fi store. Tapping one shows its password to copy.
 */
public class WifiActivity extends AppCompatActivity {

    @BindView(R.id.root)
    public ViewGroup root;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rv)
    public RecyclerView rv;

    public final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi);
        ButterKnife.bind(this);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.colorPrimaryDark);
        bar.fitsSystemWindows(true);
        bar.init();

        toolbar.setTitle(getString(R.string.setting_wifi_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        String store = RootShell.runCommand("cat /data/misc/wifi/WifiConfigStore.xml", true);
        if (store == null) {
            MessageDialog builder = MessageDialog.create(this);
            builder.setTitle(R.string.permission_request);
            builder.setText(R.string.parse_not_root_permission);
            builder.setBackgroundColor(getResources().getColor(R.color.red_500));
            builder.show();
            return;
        }
        // Each <Network> holds its SSID and, for a secured network, its PreSharedKey, both quoted.
        Matcher network = Pattern.compile("<Network>(.*?)</Network>", Pattern.DOTALL).matcher(store);
        while (network.find()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ssid", readString(network.group(1), "SSID"));
            map.put("password", readString(network.group(1), "PreSharedKey"));
            listmap.add(map);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(listmap));
    }

    public static void onRefreshClick(WifiActivity activity, View view) {
        activity.onBackPressed();
    }

    private static String readString(String xml, String name) {
        Matcher matcher = Pattern.compile("<string name=\"" + name + "\">(.*?)</string>", Pattern.DOTALL).matcher(xml);
        if (!matcher.find()) {
            return "";
        }
        String value = Html.fromHtml(matcher.group(1)).toString();
        return value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
    }

    public static class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public final ArrayList<HashMap<String, Object>> data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            this.data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView name = holder.itemView.findViewById(R.id.wifi_item_name);
            TextView password = holder.itemView.findViewById(R.id.wifi_item_password);
            name.setText((String) data.get(position).get("ssid"));
            password.setText((String) data.get(position).get("password"));
            holder.itemView.setOnClickListener(view -> showPassword(view.getContext(), position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        private void showPassword(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.wifi_password_dialog, null);
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle((String) data.get(position).get("ssid")).setView(view).create();
            TextInputEditText text = view.findViewById(R.id.wifi_dialog_password);
            text.setText((String) data.get(position).get("password"));
            MaterialButton copy = view.findViewById(R.id.wifi_dialog_copy);
            MaterialButton cancel = view.findViewById(R.id.wifi_dialog_cancel);
            copy.setOnClickListener(new WifiAdapterClickListener(this, dialog, view, text, 0));
            cancel.setOnClickListener(new WifiAdapterClickListener(this, dialog, view, text, 1));
            dialog.show();
        }

        public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
            adapter.showPassword(view.getContext(), position);
        }

        /** Copies the password shown in the dialog. */
        public static void onDialogConfirmClick(Recyclerview1Adapter adapter, AlertDialog dialog, View view, TextInputEditText text, View clicked) {
            ClipboardManager clipboard = (ClipboardManager) clicked.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("password", String.valueOf(text.getText())));
            Toast.makeText(clicked.getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

        public static void onDialogCancelClick(Recyclerview1Adapter adapter, AlertDialog dialog, View view, TextInputEditText text, View clicked) {
            dialog.dismiss();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
