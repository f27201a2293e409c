/*
 * Shows a list of images parsed from a text response and lets the user preview and save each one.
 * onCreate styles the bars and toolbar, then, only when DialogHelper.isVpnActive() returns false,
 * sends an HttpRequest built from an intent extra. Its callback cuts the response into pieces,
 * turns each piece into a one-entry map in listmap, and hands that list to Recyclerview1Adapter.
 * The adapter binds each map to a card through GlideRequestHelper and opens showPreview on a tap.
 * The preview's download button calls downloadAvatar, which loads the full bitmap and writes it to
 * a PNG on a background thread while a loading dialog shows.
 */
package com.galravan.tools.ui.activity;

import com.galravan.tools.R;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.listeners3.GlideRequestHelper;
import common.StringDecoder;
import android.graphics.drawable.Drawable;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import app.util.DialogHelper;

import callback.ResponseCallback;

public class Avatar1Activity extends AppCompatActivity {
   @BindView(R.id.root)
   public ViewGroup root;
   @BindView(R.id.toolbar)
   public Toolbar toolbar  ;
   @BindView(R.id.rv)
   public RecyclerView rv ;
   /**
    * Holds the map being filled in the response loop; each pass assigns a fresh instance to it.
    */
   private HashMap<String, Object> map = new HashMap<>() ;
   private HashMap<String, Object> map1 = new HashMap<>() ;
   /**
    * Rows shown by the adapter; the adapter keeps this same list object rather than a copy.
    */
   private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>() ;
   /**
    * Pieces of the response, one per row, rebuilt on each response.
    */
   private ArrayList<String> list = new ArrayList<>() ;
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.avatar1);
      ButterKnife.bind(this);
      // ImmersionBar collects these settings and applies them only when init() is called, so
      // init() must come last.
      ImmersionBar statusBarConfig = ImmersionBar.with(this);
      statusBarConfig.transparentStatusBar();
      statusBarConfig.statusBarColor(R.color.colorDarkerGray);
      statusBarConfig.navigationBarColor(R.color.colorWhite);
      statusBarConfig.statusBarDarkFont(true);
      statusBarConfig.init();
      //设置标题
      toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode("")));
      setSupportActionBar(toolbar);
      // getSupportActionBar() returns the toolbar set on the previous line, so it is not null
      // here.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      //设置带返回键
      getSupportActionBar().setHomeButtonEnabled(true);
      //点击事件
      toolbar.setNavigationOnClickListener(v -> goBack(v));
      // Keeps up to 9999 off-screen item views cached, so scrolling back reuses bound views
      // instead of binding them and loading their images again.
      rv.setItemViewCacheSize(9999);
      // When a VPN is reported active, no request is made and the list never gets an adapter.
      if (!DialogHelper.isVpnActive()) {
         HttpRequest create = HttpRequest.create(this, getIntent().getStringExtra(StringDecoder.decode("")));
         create.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
         create.callback = new ResponseCallback() {
            @Override
            public void onResponse(String content, Exception exception) {
               // Any exception while splitting the response or building rows is caught here, and
               // the adapter is then left unchanged.
               try {
                  map.clear();
                  list.clear();
                  listmap.clear();
                  list = new ArrayList<>(Arrays.asList(DialogHelper.extractBetween(content, StringDecoder.decode(""), StringDecoder.decode("")).split(StringDecoder.decode(""))));
                  for(int _repeat44 = 0; _repeat44 < (int)(list.size()); _repeat44++) {
                     // A new map per piece is needed because listmap stores references; reusing
                     // one map would leave every row showing the last piece.
                     map = new HashMap<>();
                     // The row's value is a decoded prefix joined to the text between two markers
                     // inside the piece; downloadAvatar later reads a value back from this map.
                     map.put(StringDecoder.decode(""), StringDecoder.decode("").concat(DialogHelper.extractBetween(list.get(_repeat44), StringDecoder.decode(""), StringDecoder.decode(""))));
                     listmap.add(map);
                  }
                  // Animates the change in root caused by attaching the adapter on the next lines.
                  TransitionManager.beginDelayedTransition(root, new AutoTransition());
                  Recyclerview1Adapter rv1Adapter = new Recyclerview1Adapter(listmap);
                  rv.setAdapter(rv1Adapter);
               } catch (Exception exception1) {

               }
            }
         };
         // Sends the request; onResponse above runs when it completes.
         create.execute();
      }
   }

   /**
    * onBackPressed by default finishes this activity and returns to the screen that launched it.
    */
   private void goBack(View v) {
      onBackPressed();
   }

   /**
    * Static entry that forwards to goBack for the given activity.
    */
   public static void handleClick(Avatar1Activity activity, View view) {
      activity.goBack(view);
   }

   public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
      public ArrayList<HashMap<String, Object>> _data;
      /**
       * The enclosing activity, which Glide and the dialogs below use as their context.
       */
      public final Avatar1Activity activity = Avatar1Activity.this;

      public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
         _data = _arr;
      }

      @Override
      public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
         LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringDecoder.decode(""));
         // Inflating with a null parent drops the layout's root params, so the params below are
         // set by hand.
         View _v = _inflater.inflate(R.layout.im, null);
         // Each item is half of the screen width minus dpToPx(20) tall; on a 1080 px screen where
         // that call returns 60, the height is (1080 - 60) / 2 = 510 px.
         RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)((getResources().getDisplayMetrics().widthPixels-DialogHelper.dpToPx(Avatar1Activity.this, 20.0F))/2));
         _v.setLayoutParams(_lp);
         return new ViewHolder(_v);
      }

      @Override
      public void onBindViewHolder(ViewHolder _holder, final int _position) {

         MaterialCardView linear1 = (MaterialCardView) _holder.itemView.findViewById(R.id.linear1);
         ImageView image = (ImageView) _holder.itemView.findViewById(R.id.ivAvatar);
         RequestManager requestManager = Glide.with(Avatar1Activity.this);
         // IMMEDIATE priority asks Glide to run this load ahead of lower-priority loads queued at
         // the same time.
         GlideRequestHelper.loadThumbnail(_data.get(_position), "", requestManager, 0.1F).priority(Priority.IMMEDIATE).into(image);
         // A new listener is set on each bind, so a recycled card always opens the preview for its
         // current position.
         linear1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
               showPreview(_position, view);
            }
         });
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
      /**
       * Builds and shows a dialog with a larger image of item p plus cancel and download buttons
       * styled from resources.
       */
      private void showPreview(int p, View v) {
         AlertDialog dialog = new MaterialAlertDialogBuilder(Avatar1Activity.this).create();
         //对话框布局
         View d = View.inflate(Avatar1Activity.this, R.layout.dialog_preview, null);
         dialog.setView(d);
         dialog.show();
         ImageView preview = d.findViewById(R.id.image);
         MaterialButton download = d.findViewById(R.id.download);
         MaterialButton cancel = d.findViewById(R.id.btnCancel);
         cancel.setText(R.string.btnCancel2);
         cancel.setBackgroundColor(getResources().getColor(R.color.colorTextGray));
         cancel.setTextColor(getResources().getColor(R.color.colorBackgroundGrey));
         download.setText(R.string.download1);
         download.setBackgroundColor(getResources().getColor(R.color.colorAvatarBg));
         download.setTextColor(getResources().getColor(R.color.white));
         //图片预览
         RequestManager requestManager = Glide.with(Avatar1Activity.this);
         GlideRequestHelper.loadThumbnail(_data.get(p), "", requestManager, 0.1F).priority(Priority.IMMEDIATE).into(preview);
         //取消关闭对话框
         cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view1) {
               closeDialog(dialog, view1);
            }
         });
         //点击下载
         download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               downloadAvatar(dialog, p, view);
            }
         });
         //下载对话框的宽是屏幕的十分之九
         WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
         // Integer division runs before the multiply, so a width of 1080 gives 108 * 9 = 972, and
         // 1085 also gives 972.
         params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
         dialog.getWindow().setAttributes(params);
      }

      /**
       * Static forwarder to showPreview for the given adapter.
       */
      public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
         adapter.showPreview(position, view);
      }
      /**
       * Only dismisses the dialog; the view argument is not used.
       */
      public static void closeDialog(AlertDialog dialog, View v) {
         dialog.dismiss();
      }
      /**
       * Closes the preview, shows the loading dialog, then asks Glide for the full bitmap using
       * the value stored in item p's map; on success the loading dialog closes after the file is
       * written, and on failure it closes at once.
       */
      private void downloadAvatar(final AlertDialog dialog, final int p, final View v) {
         dialog.dismiss();
         try {
            DialogHelper.showLoadingDialog(Avatar1Activity.this);
            //下载文件
            Glide.with(Avatar1Activity.this)
                    .asBitmap()
                    .load(_data.get(p).get(StringDecoder.decode("")))
                    .into(new CustomTarget<Bitmap>() {
                       @Override
                       public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                          Bitmap bitmap = (Bitmap) resource;
                          // The file is written on a new thread to keep disk work off the UI
                          // thread; the name is the current time in milliseconds plus .png, under
                          // /Pictures/.
                          new Thread(() -> {
                             DialogHelper.saveBitmap(bitmap, "/Pictures/", System.currentTimeMillis() + ".png");
                             // Dismissal is posted back through the view because dialogs must be
                             // touched on the UI thread.
                             v.post(() -> DialogHelper.currentDialog.dismiss());
                          }).start();
                       }

                       @Override
                       public void onLoadFailed(@Nullable Drawable errorDrawable) {
                          // Glide reports failure on the main thread, so the loading dialog can be
                          // dismissed directly.
                          DialogHelper.currentDialog.dismiss();
                       }

                       // The bitmap goes straight to the save thread and is not kept here, so
                       // there is nothing to release when Glide clears the target.
                       @Override
                       public void onLoadCleared(@Nullable Drawable placeholder) {
                       }
                    });
         } catch (Exception e) {
         }
      }

      /**
       * Static forwarder to downloadAvatar for the given adapter.
       */
      public static void onDialogItemClick(Recyclerview1Adapter adapter, AlertDialog dialog, int position, View view) {
         adapter.downloadAvatar(dialog, position, view);
      }

      /** The save target TaskRunnable (task 0) holds. */
      public static class SaveTarget implements app.common.ActivityRef {
         public Recyclerview1Adapter adapter;
      }
   }
}
