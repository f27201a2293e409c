package com.galravan.tools.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Placeholder for an older version's home page that this version no longer shows (Home11Fragment took its
 * place). The merged click dispatchers still name it and its handlers; nothing creates it, so the handlers
 * have nothing to do.
 */
public class Home1Fragment extends Fragment {

    public static void onHomeItemClick(Home1Fragment fragment, View view) {
    }

    public static void onPageClick(Home1Fragment fragment, View view) {
    }

    public class CompanyInfoAdapter {
        public static void onItemClick(CompanyInfoAdapter adapter, int position, View view) {
        }
    }
}
