/*
 * Sends the typed text to a web service and lists the strings its reply holds under trans as
 * buttons in a two-column grid. onSearchClick checks the field, shows a loading dialog and starts
 * the request. The callback clears listmap, fills it with one map per string and hands it to
 * Recyclerview1Adapter. Long-pressing a button copies its string to the clipboard and shows a
 * dialog.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners2.TitledDialogFactory;

import app.util.DialogHelper;

import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

import http.HttpRequest;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

public class AbbreviatedActivity extends AppCompatActivity
{

    @BindView(2131296914)
    public ViewGroup root;


    @BindView(2131297111)
    public Toolbar toolbar;


    @BindView(2131297061)
    public TextInputLayout textInputLayout;


    @BindView(2131297056)
    public TextInputEditText textInputEditText;


    @BindView(2131296557)
    public ExtendedFloatingActionButton fab;


    @BindView(2131296920)
    public RecyclerView rv;


    /**
     * Reassigned to a fresh map for each result string, so each listmap entry is its own map;
     * reusing one instance would make every row show the last string.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * The adapter keeps this same list reference, so clearing or filling it changes the grid once
     * notifyDataSetChanged runs.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131492909);
        ButterKnife.bind(this);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(2131099699);
        bar.navigationBarColor(2131099702);
        bar.fitsSystemWindows(true);
        bar.init();

        toolbar.setTitle(getString(2131690002));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        // Keeps up to 9999 off-screen item views cached rather than handing them back for
        // rebinding.
        rv.setItemViewCacheSize(9999);
        textInputEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
                // Any edit hides the error that onSearchClick set.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {

            }

            @Override
            public void afterTextChanged(Editable _param1)
            {

            }
        });
        fab.setOnClickListener(this::onSearchClick);

    }

    private void onSearchClick(View _view) {
        // isEmpty treats null and zero-length text alike, so either one shows the error and sends
        // nothing.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            textInputLayout.setError(getString(2131690078));
            textInputLayout.setErrorEnabled(true);
        }
        else {
            try {
                // Nothing is sent when isVpnActive returns true, and the click then ends with no
                // message; the outer catch also ends it silently if a setup call throws.
                if (!DialogHelper.isVpnActive()) {
                    DialogHelper.showLoadingDialog(this);
                    HttpRequest request = HttpRequest.create(this, "https://lab.magiconch.com/api/nbnhhsh/guess");
                    request.addHeader("Charset", "UTF-8");
                    request.addParam("text", String.valueOf(textInputEditText.getText()));
                    request.callback = new ResponseCallback() {
                        @Override
                        public void onResponse(String response, Exception error) {
                            // Dismisses the dialog held in DialogHelper.currentDialog, then clears
                            // the old results and notifies the adapter, which shares listmap, so
                            // the grid empties before parsing.
                            DialogHelper.currentDialog.dismiss();
                            map.clear();
                            listmap.clear();
                            if (rv.getAdapter() != null) {
                                rv.getAdapter().notifyDataSetChanged();
                            }
                            try {
                                // Cuts off the reply's first and last characters and parses the
                                // rest as one object, so [{"trans":["a","b"]}] becomes
                                // {"trans":["a","b"]}. A null, too short or differently shaped
                                // reply throws into the empty catch, and the grid stays empty.
                                HashMap<String, Object> result = new Gson().fromJson(response.substring((int) (1), (int) (response.length() - 1)), new TypeToken<HashMap<String, Object>>() {}.getType());
                                // Gson yields trans as a plain Object, so it is written back to
                                // JSON and read again as ArrayList<String>; a missing trans gives
                                // null, and the loop then throws into the same catch.
                                ArrayList<String> trans = new Gson().fromJson(new Gson().toJson(result.get("trans")), new TypeToken<ArrayList<String>>() {}.getType());
                                for (String item : trans.toArray(new String[trans.size()])) {
                                    // Each string goes under the single key "key", which is read
                                    // back when binding and on long press; trans ["a","b"] gives
                                    // [{key=a},{key=b}].
                                    map = new HashMap<>();
                                    map.put("key", item);
                                    listmap.add(map);
                                }
                                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                                // A new two-column vertical grid and a new adapter are set on
                                // every reply.
                                rv.setLayoutManager(new StaggeredGridLayoutManager((int) (2), StaggeredGridLayoutManager.VERTICAL));
                                rv.setAdapter(new Recyclerview1Adapter(listmap));
                                rv.getAdapter().notifyDataSetChanged();
                            } catch (Exception e) {

                            }
                        }
                    };
                    request.execute();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Forwards to the private handler for the given activity.
     */
    public static void onSearchClick(AbbreviatedActivity activity, View view) {
        activity.onSearchClick(view);
    }

    private void onBackClick(View _view)
    {
        onBackPressed();
    }

    public static void onBackClick(AbbreviatedActivity activity, View view) {
        activity.onBackClick(view);
    }


    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder>
    {

        public ArrayList<HashMap<String, Object>> _data;
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
            // Inflating with a null parent drops the item root's layout params, so full width and
            // wrapped height are set on the next lines.
            View _v = (View) ((LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493085, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            final MaterialButton materialbutton = _view.findViewById(2131296416);
            // Each button's long-press listener captures its own position to look up the string
            // later.
            materialbutton.setText((CharSequence) _data.get((int) _position).get("key"));
            materialbutton.setOnLongClickListener(_v -> onItemLongClick(_position, _v));

        }


        public static boolean handleLongClick(Recyclerview1Adapter adapter, int position, View view) {
            return adapter.onItemLongClick(position, view);
        }

        /**
         * The cast needs the view's context to be an Activity; returning false reports the long
         * press as not consumed.
         */
        private boolean onItemLongClick(int _position, final View _v) {
            ((ClipboardManager) _v.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", (CharSequence) _data.get((int) _position).get("key")));
            MessageDialog dialogBuilder = TitledDialogFactory.createTitledDialog((Activity) _v.getContext(), 2131689844, 2131689868);
            dialogBuilder.setBackgroundColor(getResources().getColor(2131099984));
            dialogBuilder.show();

            return false;
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
