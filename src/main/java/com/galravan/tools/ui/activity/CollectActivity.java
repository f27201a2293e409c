/*
 * Lets the user pick favourite tools from a fixed, comma-separated catalogue and stores the picks
 * in shared preferences. onCreate builds one row per name in listmap and a matching checkStates
 * entry at the same index, pre-checked when that name was saved before. The nested adapter shows
 * each row as a checkbox and writes toggles back into checkStates, and the options menu can set
 * every entry at once. The floating button writes the checked names as a JSON array of objects
 * with a "name" key under the key "collect", then closes the screen.
 */
package com.galravan.tools.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.ui.fragment.Home2Fragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import com.google.gson.Gson;

import com.gyf.immersionbar.ImmersionBar;

public class CollectActivity extends AppCompatActivity {

    @BindView(2131296914)
    public ViewGroup root;
    @BindView(2131297111)
    public Toolbar toolbar;
    @BindView(2131296920)
    public RecyclerView rv;
    @BindView(2131296557)
    public ExtendedFloatingActionButton fab;
    /**
     * One map per catalogue row, each holding only the key "name"; index i here pairs with index i
     * in checkStates.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Scratch reference reassigned for each row in onCreate; it carries no state after that loop.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Keys are 0..n-1, inserted in ascending order, so valueAt(i) is the state of row i; every
     * reader below depends on that.
     */
    private SparseArray<Boolean> checkStates;
    /**
     * The "collect" preferences file, whose "collect" key holds the saved JSON list.
     */
    private SharedPreferences collect;

    /**
     * Walks rows by index and keeps only checked ones, so rows A, B, C with states false, true,
     * true are stored as [{"name":"B"},{"name":"C"}]. A name listed twice is stored twice if both
     * its rows are checked.
     */
    private void saveSelection(View v) {
        ArrayList<HashMap<String, Object>> newList = new ArrayList<>();
        for (int i = 0; i < listmap.size(); i++) {
            if (checkStates.valueAt(i)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", String.valueOf(listmap.get(i).get("name")));
                newList.add(map);
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so finishing straight after does not wait for the write.
        collect.edit().putString("collect", new Gson().toJson(newList)).apply();
        finish();
    }

    /**
     * Static entry point that forwards to saveSelection.
     */
    public static void onViewClick(CollectActivity activity, View view) {
        activity.saveSelection(view);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Static entry point that forwards to goBack.
     */
    public static void invokeBackPressed(CollectActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    @SuppressLint("UseSparseArrays")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492922);
        // Binding must run after setContentView, because it looks up root, toolbar, rv and fab in
        // the inflated layout; every later use of those fields depends on it.
        ButterKnife.bind(this);
        // Dark status-bar icons, bar colours and window fitting are collected on this builder and
        // only take effect at init().
        ImmersionBar systemBars = ImmersionBar.with(this);
        systemBars.statusBarDarkFont(true);
        systemBars.statusBarColor(2131099699);
        systemBars.navigationBarColor(2131099702);
        systemBars.fitsSystemWindows(true);
        systemBars.init();
        toolbar.setTitle(getString(2131689801));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow acts like the back key and leaves without saving.
        toolbar.setNavigationOnClickListener(this::goBack);
        collect = getSharedPreferences("collect", Context.MODE_PRIVATE);
        // Keeps up to 9999 off-screen rows as views, so rows scrolled away are usually kept
        // instead of rebound.
        rv.setItemViewCacheSize(9999);
        // The catalogue is one string joining three Home2Fragment fields with fixed names; its
        // order is the row order on screen and in the saved list.
        String mD1 = Home2Fragment.mData1 + "," +
                "应用管理(Apk提取),电量伪装,DPI修改,高级重启,隐藏状态栏/导航栏,WIFI密码查看,振动器,提取手机壁纸,屏幕坏点检测,查看设备信息,桌面视频壁纸,系统字体大小调节,系统界面调节工具," +
                "二维码生成,图片水印,图片取色,九宫格切图,纯色图制作,隐藏图制作,图片文字化,图片像素化,图片压缩,图片转黑白,毛玻璃图片生成,LowPoly图片生成,图片转素描图,GIF图片分解," +
                "壁纸大全,头像大全,王者荣耀图集,以图搜图,黑白图上色,头像制作,视频转GIF,360识图,Ascii2d识图,百度识图,AGC识图,搜狗识图,saucenao,以花识图,Yandex识图,次元搜图," +
                "二次元捏脸,卡通形象生成,BgRemover,搞笑创意图片生成器,HTML转图片,压缩图像文件,转换JPG,万物皆可摸,像素肖像生成,电影字幕生成器,纸片人制作,虚拟ai生成人脸," +
                "文字生成图片,AutoDraw,视频转GIF②,图片无损压缩,pdf转图片,表情包大全,AI发型设计,油画肖像生成,在线抠图,三合一收款码,PornHub风格图片生成,图片拼接,SVG波浪图生成," +
                "图片转ASCII字符,图片占位符,图片格式转换,图片转BASE64,图片EXIF信息查看,在线网页截图,二维码生成解析,图片加包浆,以图搜番,微博生成器,在线代码截图,人脸相似度对比,ACG表情包制作," +
                "圆角图片生成,头像加圣诞帽,随机头像,随机壁纸,Youtube风格图片生成,抖音风格文字生成,图片提取文字,头像加口罩,图片无损放大,短信表情包,"
                + Home2Fragment.mData4 + "," + Home2Fragment.mData5 +
                ",网页生成APP,网页获源,Json格式化,格式转换神器,格式转换神器,表白网页制作,轻文档,XML转JSON,正则大全,JS代码压缩工具,JS代码格式化,CSS代码压缩工具,CSS代码格式化,XML代码压缩工具,XML代码格式化,HTML代码压缩工具,HTML代码格式化,HTML转JSX," +
                "正则表达式测试,JSON格式化效验工具,CSS气泡生成器,常用Linux命令,全能进制转换,拆字,摩斯电码,Base64加解密,RC4加解密,数字转上下标,特殊文本生成,迷你英文生成,UTF-8转码,emoji表情大全,艺术字体制作," +
                "论文降重,毒鸡汤,为你写诗,彩虹屁生成器,暗语翻译器,营销文案制作,对联生成器,聊天机器人,鬼畜字符生成器,文本差异比较,彩色文字生成,怪异英文字生成,简体字繁体字互转,汉字转拼音,一个顶俩,金额数字大写," +
                "服务协议生成,全能文本转换,数字添加千分位,拼音字母表,藏头诗生成,王者荣耀特殊名称,吃鸡彩色字体,中英混排工具,文章字数统计,文本去重工具,文本添加行号,在线文本比较,文本空行清楚,SHA哈希加密,AES加解密,DES加解密," +
                "温度单位转换,压力单位转换,重量单位换算,体积单位转换,速度单位转换,力单位转换,密度单位转换,时间单位转换,储存数据单位转换,实时汇率转换,功率单位转换,长度单位转换,面积单位转换,在线年龄计算器,亲戚称呼计算,进制转换,日期计算器," +
                "QQ临时会话,搜索隐藏QQ,QQ单项好友管理,舔狗日记,随机笑话,支付宝到账音效,金属探测器,随机一文,随机数生成,做决定/转盘,白板,海浪生成器,手鼓猫,聆 · 音,临时邮箱,视频解析下载,Topacg,王者故事站,绝绝子生成器,光线动画制作,天空有多高,QQ头像获取,快手批量取关,随机笑话,对联生成,女装国际尺码对照表,男装国际尺码对照表,帮你百度,2048,"
                +
                "见缝插针,一个都不能死,黑白棋,切积木,魔方,色彩敏感度测试,扑克牌配对,蔷薇花园,宝可梦杂交器,24点计算器,幸运数字计算,生命数字密码,虚拟魔方,挑战10秒,井字棋,MikuTag,贪吃蛇,人生重开模拟器,小霸王游戏集合,飘动的鳗鱼,无聊扑克,在线魔方,miku音乐游戏,遥控小车,童年电视";
        // A name that appears more than once becomes separate rows, and both are pre-checked when
        // that name was saved.
        String[] list_c = mD1.split(",");
        checkStates = new SparseArray<>();
        int index = 0;
        HashSet<String> savedNames = new HashSet<>();
        // The saved list is read once into a set so each row needs only a hash lookup; with
        // nothing saved, the default "[]" yields no names.
        for (HashMap<?, ?> saved : new Gson().fromJson(collect.getString("collect", "[]"), HashMap[].class)) {
            savedNames.add(String.valueOf(saved.get("name")));
        }
        for (String c : list_c) {
            map = new HashMap<>();
            map.put("name", c);
            listmap.add(map);
            // Pre-checks a name when it exactly matches a saved name.
            if (savedNames.contains(c)) {
                checkStates.put(index++, true);
            } else {
                checkStates.put(index++, false);
            }
        }
        androidx.transition.TransitionManager.beginDelayedTransition(root);
        // Two columns of checkbox rows, scrolling vertically.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        CompanyInfoAdapter adapter = new CompanyInfoAdapter(CollectActivity.this, listmap);
        rv.setAdapter(adapter);
        rv.getAdapter().notifyDataSetChanged();
        // Only this button stores the choices; leaving any other way drops toggles made on this
        // visit.
        fab.setOnClickListener(this::saveSelection);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558403, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items are told apart by title text, not id: one title checks every row, the other clears
        // every row, and each then rebinds the whole list to show the change.
        if (menuItem.getTitle().equals(getString(2131689781))) {
            for (int i = 0; i < checkStates.size(); i++) {
                checkStates.setValueAt(i, true);
            }
            rv.getAdapter().notifyDataSetChanged();
        }
        if (menuItem.getTitle().equals(getString(2131689812))) {
            for (int i = 0; i < checkStates.size(); i++) {
                checkStates.setValueAt(i, false);
            }
            rv.getAdapter().notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Binds listmap rows to checkboxes and reads and writes the enclosing activity's checkStates
     * directly, so it only works as an inner class of this activity.
     */
    public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.CheckBoxHolder> {

        public Context mContext;
        public LayoutInflater inflater;
        public ArrayList<HashMap<String, Object>> mDatas;

        public CompanyInfoAdapter(Context context, ArrayList<HashMap<String, Object>> mDatas) {
            this.mContext = context;
            this.mDatas = mDatas;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onBindViewHolder(CheckBoxHolder holder, int position) {
            holder.checkBox.setText((CharSequence) mDatas.get(position).get("name"));
            // Detach the old listener before setting the state. Otherwise the recycled holder's old
            // listener would fire and write this value into the previous row's position.
            holder.checkBox.setOnCheckedChangeListener(null);
            // Reads the state by position, relying on checkStates holding one entry per row.
            holder.checkBox.setChecked(checkStates.valueAt(position));
            // The lambda captures this bind's position; that stays correct because each bulk
            // change calls notifyDataSetChanged, which binds every visible row again.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setItemChecked(position, buttonView, isChecked));
        }

        private void setItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
            // Only the in-memory state changes; nothing is stored until saveSelection runs.
            checkStates.setValueAt(position, isChecked);
        }

        @Override
        public CheckBoxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the inflater does not apply the root view's layout
            // parameters from the row layout.
            View view = View.inflate(mContext, 2131493089, null);
            return new CheckBoxHolder(view);
        }

        public class CheckBoxHolder extends RecyclerView.ViewHolder {

            public AppCompatCheckBox checkBox;

            public CheckBoxHolder(View itemView) {
                super(itemView);
                // Looks the checkbox up by the appcompat library's checkbox id, so the row layout
                // must use that id.
                checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }
}
