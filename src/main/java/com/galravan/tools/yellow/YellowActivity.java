package com.galravan.tools.yellow;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for a screen of an older version that no menu of this version opens. AdapterClickListener
 * still names its list's handler; it is not in the manifest and nothing starts it.
 */
public class YellowActivity extends AppCompatActivity {

    public class Recyclerview2Adapter {
        public static void onItemClick(Recyclerview2Adapter adapter, int position, View view) {
        }
    }
}
