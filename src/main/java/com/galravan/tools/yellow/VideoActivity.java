package com.galravan.tools.yellow;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for a screen of an older version that no menu of this version opens. The merged click
 * dispatchers still name it and its handlers; it is not in the manifest and nothing starts it.
 */
public class VideoActivity extends AppCompatActivity {

    public static void onPlayClick(VideoActivity activity, View view) {
    }

    public static void onDataLoaded(VideoActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
    }

    public class Recyclerview1Adapter {
        public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
        }
    }
}
