package com.galravan.tools.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Placeholder for an older version's tool page that this version no longer shows (Home2Fragment took its
 * place). ClickDispatcher's default case still reads its list through ItemAdapter; nothing creates it.
 */
public class Home3Fragment extends Fragment {
    public String[] mData2 = new String[0];

    public class ItemAdapter {
        public final Home3Fragment outer = Home3Fragment.this;
    }
}
