/*
 * Dispatches dialog button clicks for two list adapters by tag. Tag 0 forwards the stored row
 * index, view, dialog and button to an AppActivity adapter handler. Tag 1 builds an Intent for the
 * chosen item and opens PlayerActivity.
 */
package app.listeners3;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.galravan.tools.ui.activity.AppActivity;
import com.galravan.tools.ui.activity.PlayerActivity;
import com.galravan.tools.ui.activity.VideoDetailsActivity;

import java.util.HashMap;
import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   // Selects which dialog handler onClick runs
   public final int $id;
   public final Object target;
   public final int index;
   public final Object data;

   public DialogClickListener(AppActivity.Recyclerview1Adapter adapter, int index, View view) {
      this.$id = 0;
      this.target = adapter;
      this.index = index;
      this.data = view;
   }

   /**
    * The arguments come in a different order than in the first constructor, but both constructors
    * fill the same fields, so onClick reads index and data the same way.
    */
   public DialogClickListener(VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener callback, HashMap data, int index) {
      this.$id = 1;
      this.target = callback;
      this.data = data;
      this.index = index;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.$id) {
         case 0:
            AppActivity.Recyclerview1Adapter.onDialogClick((AppActivity.Recyclerview1Adapter) this.target, this.index, (View) this.data, dialog, which);
            break;
         default:
            VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener callback = (VideoDetailsActivity.Recyclerview1Adapter.ItemClickListener) this.target;
            HashMap data = (HashMap) this.data;
            int index = this.index;
            // Throws NullPointerException when the listener was built with a null callback, before
            // any Intent is built.
            Objects.requireNonNull(callback);
            Intent intent = new Intent();
            // String.valueOf turns a missing url entry into the text "null" rather than a null
            // extra.
            intent.putExtra("url", String.valueOf(data.get("url")));
            // The title joins the screen's name extra, a hyphen, and the name of the row at index.
            // The which argument is not used in this branch.
            intent.putExtra("title", callback.adapter.activity.getIntent().getStringExtra("name") + "-" + (String) callback.adapter._data.get(index).get("name"));
            intent.putExtra("islive", false);
            intent.setClass(callback.adapter.activity, PlayerActivity.class);
            callback.adapter.activity.startActivity(intent);
      }
   }
}
