/*
 * Builds a searchable grid of tool names. onCreate joins a fixed comma-separated catalogue with
 * three strings read from Home2Fragment and splits it into one single-key map per name. It hands
 * that list to the inner adapter, shown in a two-column staggered grid. Each change to the text
 * field runs the adapter's filter, which swaps the list the adapter reads from. Tapping or
 * long-pressing an item passes the shown name to ToolDispatcher.
 */
package com.galravan.tools.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners2.ToolDispatcher;

import com.galravan.tools.R;
import com.galravan.tools.ui.fragment.Home2Fragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import com.gyf.immersionbar.ImmersionBar;

public class SearchActivity extends AppCompatActivity {
	
	
	/**
	 * These four view fields stay null until ButterKnife.bind runs in onCreate; they are public so
	 * the binding class can assign them directly.
	 */
	@BindView(R.id.constraintlayout1)
	public ViewGroup root;
	
	@BindView(R.id.toolbar1)
	public Toolbar toolbar;
	
	@BindView(R.id.rv)
	public RecyclerView rv;
	
	@BindView(R.id.edittext1)
	public EditText edittext1;
	
	/**
	 * Scratch map for the fill loop; it is replaced before each put, so every list entry is its
	 * own map, and after onCreate it only points at the last entry.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Full, unfiltered list of entries, each keyed by "name"; the adapter keeps this same object
	 * as its mDatas.
	 */
	private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Must follow setContentView so the bound ids exist in the inflated layout; every later
		// use of root, toolbar, rv and edittext1 depends on it.
		ButterKnife.bind(this);
		
		ImmersionBar bar = ImmersionBar.with(this);
		bar.statusBarDarkFont(true);
		bar.statusBarColor(R.color.cyan_600);
		bar.navigationBarColor(R.color.cyan_700);
		bar.fitsSystemWindows(true);
		bar.init();

		toolbar.setTitle(getString(R.string.search));
		// getSupportActionBar is only set after setSupportActionBar, so the two calls below must
		// stay after this line.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		toolbar.setNavigationOnClickListener(this::handleBackClick);
		// Keeps up to 9999 off-screen item views cached instead of handing them back for reuse.
		rv.setItemViewCacheSize(9999);
		
		// String concatenation turns a null Home2Fragment field into the text "null", which then
		// becomes an item of its own.
		String tools = Home2Fragment.mData1
				+ ",应用管理(Apk提取)"
				+ ",电量伪装,DPI修改,高级重启,隐藏状态栏/导航栏,WIFI密码查看,振动器,提取手机壁纸,屏幕坏点检测,查看设备信息,桌面视频壁纸,系统字体大小调节,系统界面调节工具"
				+ ",二维码生成,图片水印,图片取色,九宫格切图,纯色图制作,隐藏图制作,图片文字化,图片像素化,图片压缩,图片转黑白,毛玻璃图片生成,LowPoly图片生成,图片转素描图,GIF图片分解"
				+ ",壁纸大全,头像大全,王者荣耀图集,以图搜图,黑白图上色,头像制作,视频转GIF"
				+ ",360识图,Ascii2d识图,百度识图,AGC识图,搜狗识图,saucenao,以花识图,Yandex识图,次元搜图,二次元捏脸,卡通形象生成,BgRemover,搞笑创意图片生成器,HTML转图片"
				+ ",压缩图像文件,转换JPG,万物皆可摸,像素肖像生成,电影字幕生成器,纸片人制作,虚拟ai生成人脸,文字生成图片,AutoDraw,视频转GIF②,图片无损压缩,pdf转图片,表情包大全,AI发型设计,油画肖像生成"
				+ ",在线抠图,三合一收款码,PornHub风格图片生成,图片拼接,SVG波浪图生成,图片转ASCII字符,图片占位符,图片格式转换,图片转BASE64,图片EXIF信息查看,在线网页截图,二维码生成解析,图片加包浆"
				+ ",以图搜番,微博生成器,在线代码截图,人脸相似度对比,ACG表情包制作,圆角图片生成,头像加圣诞帽,随机头像,随机壁纸,Youtube风格图片生成,抖音风格文字生成,图片提取文字,头像加口罩,图片无损放大"
				+ ",短信表情包," + Home2Fragment.mData4 + "," + Home2Fragment.mData5
				+ ",网页生成APP,网页获源,Json格式化,格式转换神器,格式转换神器,表白网页制作,轻文档,XML转JSON,正则大全,JS代码压缩工具,JS代码格式化,CSS代码压缩工具,CSS代码格式化,XML代码压缩工具,XML代码格式化,HTML代码压缩工具,HTML代码格式化,HTML转JSX,正则表达式测试,JSON格式化效验工具,CSS气泡生成器,常用Linux命令,全能进制转换,拆字,摩斯电码,Base64加解密,RC4加解密"
				+ ",数字转上下标,特殊文本生成,迷你英文生成,UTF-8转码,emoji表情大全,艺术字体制作,论文降重,毒鸡汤,为你写诗,彩虹屁生成器,暗语翻译器,营销文案制作,对联生成器,聊天机器人,鬼畜字符生成器,文本差异比较,彩色文字生成,怪异英文字生成,简体字繁体字互转,汉字转拼音"
				+ ",一个顶俩,金额数字大写,服务协议生成,全能文本转换,数字添加千分位,拼音字母表,藏头诗生成,王者荣耀特殊名称,吃鸡彩色字体,中英混排工具,文章字数统计,文本去重工具,文本添加行号,在线文本比较,文本空行清楚,SHA哈希加密,AES加解密,DES加解密"
				+ ",温度单位转换,压力单位转换,重量单位换算,体积单位转换,速度单位转换,力单位转换,密度单位转换,时间单位转换,储存数据单位转换,实时汇率转换,功率单位转换,长度单位转换,面积单位转换,在线年龄计算器,亲戚称呼计算,进制转换,日期计算器"
				+ ",QQ临时会话,搜索隐藏QQ,QQ单项好友管理,舔狗日记,随机笑话,支付宝到账音效,金属探测器,随机一文,随机数生成,做决定/转盘,白板,海浪生成器,手鼓猫,聆 · 音,临时邮箱,视频解析下载,Topacg,王者故事站,绝绝子生成器,光线动画制作,天空有多高,QQ头像获取,快手批量取关,随机笑话,对联生成,女装国际尺码对照表,男装国际尺码对照表"
				+ ",帮你百度,2048,见缝插针,一个都不能死,黑白棋,切积木,魔方,色彩敏感度测试,扑克牌配对,蔷薇花园,宝可梦杂交器,24点计算器,幸运数字计算,生命数字密码,虚拟魔方,挑战10秒,井字棋,MikuTag,贪吃蛇,人生重开模拟器,小霸王游戏集合,飘动的鳗鱼,无聊扑克,在线魔方,miku音乐游戏,遥控小车,童年电视";
		
		// split keeps empty pieces between adjacent commas but drops trailing ones, so "a,,b"
		// gives three items, one with an empty name, while "a,b," gives two.
		String[] toolsArray = tools.split(",");
		for (String tool : toolsArray) {
			map = new HashMap<>();
			map.put("name", tool);
			listmap.add(map);
		}
		
		// Animates the first filling of the grid inside root.
		androidx.transition.TransitionManager.beginDelayedTransition(root);
		
		// 设置为视图为瀑布状
		RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		rv.setLayoutManager(layoutManager);
		
		// Passing listmap by reference makes the adapter's full list and its first filtered list
		// the same object.
		CompanyInfoAdapter companyInfoAdapter = new CompanyInfoAdapter(this, listmap);
		rv.setAdapter(companyInfoAdapter);
		// 适配器的刷新
		rv.getAdapter().notifyDataSetChanged();
		
		edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Starts the transition before filtering, so the grid change from the published
				// result is animated.
				androidx.transition.TransitionManager.beginDelayedTransition(root);
				
				// Each change builds a new Filter and queues the current text; the results are
				// published later on the UI thread.
				companyInfoAdapter.getFilter().filter(charSequence.toString());
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
			
			}
		});
		
	}
	
	/**
	 * The toolbar's back arrow and dispatchBackClick both end here.
	 */
	private void handleBackClick(View view) {
		onBackPressed();
	}

	/**
	 * Static entry that runs the private back handler on the given activity.
	 */
	public static void dispatchBackClick(SearchActivity activity, View view) {
		activity.handleBackClick(view);
	}

	/**
	 * Keeps two lists: mDatas, the full list, and filterDatas, which item count and binding read;
	 * filtering only ever replaces filterDatas.
	 */
	public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.ItemViewHolder> implements Filterable {

		public Context mContext;
		public ArrayList<HashMap<String, Object>> mDatas;
		public LayoutInflater inflater;
		public ArrayList<HashMap<String, Object>> filterDatas;

		public CompanyInfoAdapter(Context mContext, ArrayList<HashMap<String, Object>> mDatas) {
			this.mContext = mContext;
			this.mDatas = mDatas;
			filterDatas = mDatas;
			inflater = LayoutInflater.from(this.mContext);
		}

		@Override
		public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated with a null parent, so the item's root layout params are not resolved
			// against the grid.
			View inflate = View.inflate(mContext, R.layout.button, null);
			return new ItemViewHolder(inflate);
		}

		@Override
		public void onBindViewHolder(ItemViewHolder holder, int position) {
			// Positions index filterDatas, the current filtered view; the listeners below capture
			// this position at bind time.
			holder.button.setText((CharSequence) filterDatas.get(position).get("name"));
			holder.button.setOnClickListener(view -> handleItemClick(position, view));
			holder.button.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					// Returning true consumes the long press, so the click listener does not also
					// fire.
					ToolDispatcher.showItemMenu(getSearchActivity(), String.valueOf(filterDatas.get(position).get("name")));
					return true;
				}
			});
		}

		@Override
		public int getItemCount() {
			return filterDatas.size();
		}

		public class ItemViewHolder extends RecyclerView.ViewHolder {
			public MaterialButton button;

			public ItemViewHolder(View itemView) {
				super(itemView);
				// The cast fails if btn_widget_1 is not a MaterialButton, and button is null if
				// the item layout lacks that id.
				button = (MaterialButton) itemView.findViewById(R.id.btn_widget_1);
			}
		}

		@Override
		public Filter getFilter() {
			return new Filter() {
				@Override
				public FilterResults performFiltering(CharSequence charSequence) {
					// An empty query returns mDatas itself, restoring the full list. Otherwise
					// names are matched as lowercase substrings, keeping their order, so "json"
					// keeps both "Json格式化" and "XML转JSON".
					String string = charSequence.toString();
					ArrayList<HashMap<String, Object>> result;
					if (string.isEmpty()) {
						result = mDatas;
					} else {
						ArrayList<HashMap<String, Object>> filteredList = new ArrayList<>();
						for (int i = 0; i < mDatas.size(); i++) {
							if (String.valueOf(mDatas.get(i).get("name")).toLowerCase().contains(string.toLowerCase())) {
								filteredList.add(mDatas.get(i));
							}
						}
						result = filteredList;
					}

					FilterResults filterResults = new FilterResults();
					filterResults.values = result;
					return filterResults;
				}

				@Override
				public void publishResults(CharSequence charSequence, FilterResults filterResults) {
					// Replacing the reference and then calling notifyDataSetChanged rebinds every
					// visible item against the new list.
					filterDatas = (ArrayList<HashMap<String, Object>>) filterResults.values;
					notifyDataSetChanged();
				}
			};
		}

		/**
		 * Passes the same clicked name to all ten ToolDispatcher calls, in this fixed order.
		 */
		private void handleItemClick(int position, View view) {
			ToolDispatcher.showToolMenu(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.handleSettingItem(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.openTool(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.openToolEntry(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.openToolActivity(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.routeToolItem(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.openGameTool(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.openConverterPage(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.routeUtilityItem(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
			ToolDispatcher.openBrowserTool(SearchActivity.this, String.valueOf(filterDatas.get(position).get("name")));
		}

		/**
		 * Static entry that runs the private click handler on the given adapter.
		 */
		public static void dispatchItemClick(CompanyInfoAdapter adapter, int position, View view) {
			adapter.handleItemClick(position, view);
		}

		/**
		 * Lets the anonymous long-click listener reach the outer activity instance.
		 */
		final SearchActivity getSearchActivity() {
			return SearchActivity.this;
		}
	}
	
}
