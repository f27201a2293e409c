package com.galravan.tools.ui.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.tools.R;
import com.google.android.material.card.MaterialCardView;

import app.listeners3.ClickDispatcher;
import app.util.ToastUtils;

/**
 * Colour blocks for the main background. Tapping one stores its colour under "背景色", the key
 * Bj1Fragment stores a wallpaper's colour under and the main screen reads.
 */
public class Bj2Fragment extends Fragment {

	private static final String[] COLORS = {"#5187F4", "#F44236", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
			"#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#FFC107", "#FF9800", "#FF5722",
			"#795548", "#607D8B", "#000000"};

	private SharedPreferences colorPrefs;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_bj2, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		colorPrefs = requireContext().getSharedPreferences("背景色", 0);
		RecyclerView rv = view.findViewById(R.id.bj2_list);
		rv.setAdapter(new Recyclerview1Adapter());
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bj2_block, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
			String color = COLORS[position];
			MaterialCardView block = holder.itemView.findViewById(R.id.bj2_block);
			TextView text = holder.itemView.findViewById(R.id.bj2_block_text);
			block.setCardBackgroundColor(Color.parseColor(color));
			text.setText(color.equals(colorPrefs.getString("背景色", "#5187F4")) ? "✓" : "");
			block.setOnClickListener(new ClickDispatcher(this, position));
		}

		/** The colour block tapped at position becomes the main background colour. */
		public static void onItemClick(Recyclerview1Adapter adapter, int position, View view) {
			adapter.outer().colorPrefs.edit().putString("背景色", COLORS[position]).apply();
			adapter.notifyDataSetChanged();
			ToastUtils.showToast("设置成功", Toast.LENGTH_SHORT);
		}

		private Bj2Fragment outer() {
			return Bj2Fragment.this;
		}

		@Override
		public int getItemCount() {
			return COLORS.length;
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
