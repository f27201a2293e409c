package com.galravan.tools;

import helpers.NavigationClickListener;
import helpers.MessageBuilder;
import helpers.ItemClickListener;
import helpers.FabClickListener;
import helpers.ScanCompletedListener;
import helpers.TextEmptyCheck;
import helpers.HtmlConsumer;
import helpers.ParamBuilder;
import helpers.SaveIconTask;
import helpers.DismissClickListener;
import helpers.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonConverter;

import jsontype.TypeReference;

import statusbar.StatusBarConfig;

import http.HttpRequest;

import refresh.RefreshHandle;

import message.MessageDialog;

import svgerror.SvgParseFailure;

import utils.AppUtils;

public class IconSearchActivity extends AppCompatActivity  {
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.srl)
	public SmartRefreshLayout srl;
	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;
	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

	private int ye = 1;
	private String search = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427405);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.create(this);

		statusBar.setLightStatusBar(true);
		statusBar.setStatusBarColor(2131034153);
		statusBar.setNavigationBarColor(2131034154);
		statusBar.setFullScreen(true);
		statusBar.apply();
		toolbar.setTitle(getString(2131624517));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		rv.setItemViewCacheSize(9999);
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});
		fab.setOnClickListener(new FabClickListener(this));
		srl.setOnLoadMoreListener(new HtmlConsumer(this));
	}

	public static void onLoadMore(IconSearchActivity self, RefreshHandle _param1) {
		self.loadMore(_param1);
	}

	private void loadMore(RefreshHandle _param1) {
		if (!AppUtils.isBusy()) {
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
			request.setHeader(ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, StringDecoder.decode(""), ""), ""), ""), ""), WebSettings.getDefaultUserAgent(this));
			request.addParam(ParamBuilder.build("", request, StringDecoder.decode(""), ""), search);
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));

			request.addParam(StringDecoder.decode(""), String.valueOf(ye++));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String _response, Exception _error) {

					srl.finishLoadMore(false);
					try {
						map = new JsonConverter().fromJson(_response, new TypeReference<HashMap<String, Object>>() {
						}.type);

						map = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>() {
						}.type);

						listmap1 = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<ArrayList<HashMap<String, Object>>>() {
						}.type);
						TransitionManager.beginDelayedTransition(srl, new AutoTransition());
						listmap.addAll(listmap1);
						rv.getAdapter().notifyItemRangeChanged(listmap.size() - listmap1.size(), listmap1.size());
					} catch (Exception e) {

					}
				}
			};
			request.execute();
		}
	}

	public static void onSearchClick(IconSearchActivity self, View _param1) {
		self.searchIcons(_param1);
	}

	private void searchIcons(View _param1) {
		if (TextEmptyCheck.isEmpty(textInputEditText)) {
			textInputLayout.setError(getString(2131624459));
			textInputLayout.setErrorEnabled(true);
		} else {
			if (!AppUtils.isBusy()) {
				search = String.valueOf(textInputEditText.getText());
				ye = 1;
				AppUtils.showProgress(IconSearchActivity.this);
				HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
				request.setHeader(ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, StringDecoder.decode(""), ""), ""), ""), ""), WebSettings.getDefaultUserAgent(this));
				request.addParam(ParamBuilder.build("", request, StringDecoder.decode(""), ""), search);
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));

				request.addParam(StringDecoder.decode(""), String.valueOf(ye++));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.callback = new ResponseCallback() {
					@Override
					public void onResponse(String _response, Exception _error) {
						try {
							AppUtils.progressDialog.dismiss();
							map = new JsonConverter().fromJson(_response, new TypeReference<HashMap<String, Object>>() {
							}.type);

							map = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<HashMap<String, Object>>() {
							}.type);
							listmap = new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(""))), new TypeReference<ArrayList<HashMap<String, Object>>>() {
							}.type);
							TransitionManager.beginDelayedTransition(srl, new AutoTransition());
							rv.setAdapter(new Recyclerview1Adapter(listmap));
							rv.getAdapter().notifyDataSetChanged();
						} catch (Exception e) {
						}
					}
				};
				request.execute();
			}
		}
	}

	public static void onNavigationClick(IconSearchActivity self, View _param1) {
		self.goBack(_param1);
	}

	private void goBack(View _param1) {
		onBackPressed();
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			LayoutInflater _inflater = (LayoutInflater) _v.getContext().getSystemService(StringDecoder.decode(""));
			View _view = _inflater.inflate(2131427554, null);
			_view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
			return new ViewHolder(_view);
		}

		public static void onSaveComplete(Recyclerview1Adapter self, String name, String path, Uri uri) {
			self.notifySaved(name, path, uri);
		}

		private void notifySaved(String name, String path, Uri uri) {
			Intent mediaScan = new Intent(StringDecoder.decode(""));
			mediaScan.setData(uri);
			sendBroadcast(mediaScan);
			AppUtils.progressDialog.dismiss();
			MessageDialog messageDialog = MessageDialog.create(IconSearchActivity.this);
			messageDialog.setMessage(MessageBuilder.begin(messageDialog, 2131624170).append(getString(2131624267)).append(name).toString());
			messageDialog.setTextColor(getResources().getColor(2131034352));
			messageDialog.show();
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;

			MaterialCardView mcv = (MaterialCardView) _view.findViewById(2131230883);
			SVGImageView svgImageView = (SVGImageView) _view.findViewById(2131231072);
			TextView itemName = (TextView) _view.findViewById(2131231574);

			try {
				itemName.setText((String) _data.get((int) _position).get(StringDecoder.decode("")));
				svgImageView.setSVG(SVG.getFromString(String.valueOf(_data.get((int) _position).get(StringDecoder.decode("")))));
			} catch (SvgParseFailure svgParseException) {
				svgParseException.printStackTrace();
			}

			mcv.setOnClickListener(new ItemClickListener(this, _position));
		}

		private void createEditDialog(final int _position, View _view) {
			AlertDialog adialog = new MaterialAlertDialogBuilder(IconSearchActivity.this)
					.setPositiveButton(2131624261, null)
					.setNegativeButton(2131624212, null)
					.create();
			adialog.setTitle(IconSearchActivity.this.getString(2131624262));
			LayoutInflater _inflater = getLayoutInflater();
			View plug = _inflater.inflate(2131427517, null);
			adialog.setView(plug);
			TextInputLayout name = (TextInputLayout) plug.findViewById(2131231477);
			TextInputLayout path = (TextInputLayout) plug.findViewById(2131231478);
			TextInputLayout width = (TextInputLayout) plug.findViewById(2131231479);
			TextInputLayout fillColor = (TextInputLayout) plug.findViewById(2131231480);
			TextInputEditText nameInput = plug.findViewById(2131231472);
			TextInputEditText pathInput = plug.findViewById(2131231473);
			TextInputEditText widthInput = plug.findViewById(2131231474);
			TextInputEditText fillColorInput = plug.findViewById(2131231475);
			MaterialCheckBox checkbox = plug.findViewById(androidx.appcompat.R.id.checkbox);

			nameInput.addTextChangedListener(new TextWatcher() {
						@Override
						public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						}

						@Override
						public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
							name.setErrorEnabled(false);
						}

						@Override
						public void afterTextChanged(Editable _param1) {
						}
					});
			pathInput.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
								}

								@Override
								public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
									path.setErrorEnabled(false);
								}

								@Override
								public void afterTextChanged(Editable _param1) {
								}
							});
			widthInput.addTextChangedListener(new TextWatcher() {
								 @Override
								 public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
								 }

								 @Override
								 public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
									 width.setErrorEnabled(false);
								 }

								 @Override
								 public void afterTextChanged(Editable _param1) {
								 }
							 });
			fillColorInput.addTextChangedListener(new TextWatcher() {
								  @Override
								  public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
								  }

								  @Override
								  public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
									  fillColor.setErrorEnabled(false);
								  }

								  @Override
								  public void afterTextChanged(Editable _param1) {
								  }
							  });
			nameInput.setText((String) _data.get(_position).get(StringDecoder.decode("")));
			adialog.setOnShowListener(createChangeLogDialog(adialog, nameInput, name, pathInput, path, widthInput, width, fillColorInput, fillColor, _position));

			adialog.show();
			WindowManager.LayoutParams lp = adialog.getWindow().getAttributes();
			lp.width = IconSearchActivity.this.getResources().getDisplayMetrics().widthPixels / 10 * 9;
			adialog.getWindow().setAttributes(lp);
		}

		public static void dismissDialog(AlertDialog alertDialog, View v) {
			closeDialog(alertDialog, v);
		}

		private static void closeDialog(AlertDialog alertDialog, View v) {
			alertDialog.dismiss();
		}

		private DialogInterface.OnShowListener createChangeLogDialog(AlertDialog alertDialog, TextInputEditText nameInput, TextInputLayout name, TextInputEditText pathInput, TextInputLayout path, TextInputEditText widthInput, TextInputLayout width, TextInputEditText fillColorInput, TextInputLayout fillColor, int position) {
			return (di) -> {

				Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
				Button n = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

				b.setOnClickListener(createButtonCallback(alertDialog, nameInput, name, pathInput, path, widthInput, width, fillColorInput, fillColor, position));
				n.setOnClickListener(new DismissClickListener(alertDialog, 1));
			};
		}

		private View.OnClickListener createButtonCallback(AlertDialog alertDialog, TextInputEditText nameInput, TextInputLayout name, TextInputEditText pathInput, TextInputLayout path, TextInputEditText widthInput, TextInputLayout width, TextInputEditText fillColorInput, TextInputLayout fillColor, int position) {
			return (v) -> {
				try {
					if (TextUtils.isEmpty(nameInput.getText())) {
						name.setError(StringDecoder.decode(""));
						name.setErrorEnabled(true);
					} else if (TextUtils.isEmpty(pathInput.getText())) {
						path.setError(StringDecoder.decode(""));
						path.setErrorEnabled(true);
					} else if (TextUtils.isEmpty(widthInput.getText())) {
						width.setError(StringDecoder.decode(""));
						width.setErrorEnabled(true);
					} else if (TextUtils.isEmpty(fillColorInput.getText())) {
						fillColor.setError(StringDecoder.decode(""));
						fillColor.setErrorEnabled(true);
					} else {
						alertDialog.dismiss();
						SVG svg = SVG.getFromString(_data.get((int) (position)).get(StringDecoder.decode("")).toString());
						PictureDrawable pictureDrawable = new PictureDrawable(
								svg.renderToPicture(Integer.parseInt(String.valueOf(pathInput.getText())), Integer.parseInt(String.valueOf(widthInput.getText())), null)
						);
						Thread saveFile = new Thread(
								new SaveIconTask(this, pictureDrawable, fillColorInput, nameInput)
						);
						AppUtils.showProgress(IconSearchActivity.this);
						saveFile.start();
					}
				} catch (SvgParseFailure svgParseException) {
					svgParseException.printStackTrace();
					AppUtils.progressDialog.dismiss();
				}
			};
		}

		public static void saveIconAsPng(Recyclerview1Adapter self, PictureDrawable pictureDrawable, final TextInputEditText editText, final TextInputEditText fillColorInput) {
			self.savePng(pictureDrawable, editText, fillColorInput);
		}

		// Renders the drawable onto a transparent bitmap, saves it and lets the media scanner pick it up
		private void savePng(PictureDrawable pictureDrawable, final TextInputEditText editText, final TextInputEditText fillColorInput) {
			Paint paint = new Paint();
			paint.setColor(Color.TRANSPARENT);
			Bitmap bitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(), pictureDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawRect(0, 0, bitmap.getWidth() + 50, bitmap.getHeight() + 50, paint);
			pictureDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			pictureDrawable.draw(canvas);
			String filePath = AppUtils.saveBitmap(bitmap, String.valueOf(editText.getText()), fillColorInput.getText() + StringDecoder.decode(""));
			if (filePath != null) {
				MediaScannerConnection.scanFile(IconSearchActivity.this, new String[]{filePath}, null, new ScanCompletedListener(this, filePath));
			} else {
				AppUtils.progressDialog.dismiss();
			}
		}

		public static void showEditDialog(Recyclerview1Adapter self, int _position, View _v) {
			self.createEditDialog(_position, _v);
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
