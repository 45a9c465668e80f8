/*
 * Builds the home tab, which is a fixed menu whose content is all written into the code. initView
 * makes the status bar transparent and starts an image banner from four bundled drawables. It then
 * finds twelve tile layouts, two images and two title labels, and registers the fragment as the
 * click listener for all but the title description. setViewData writes the app name into that
 * description label, so it needs initView to have run first. onClick branches on the clicked
 * view's id. Each branch builds an Intent with string extras for one of five target activities and
 * starts it.
 */
package com.selvotix.stx.toor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.activity.AppDetailActivity;
import com.selvotix.stx.toor.activity.AppDetailActivity2;
import com.selvotix.stx.toor.activity.ImageActivity;
import com.selvotix.stx.toor.activity.MyWebActivity2;
import com.selvotix.stx.toor.activity.WebActivity2;
import com.selvotix.stx.toor.base.BaseFragment;
import com.selvotix.stx.toor.bean.HomeAppListBean;
import com.selvotix.stx.toor.loader.GlideImageLoader;
import com.selvotix.stx.toor.utils.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Tile containers for the grid. initView assigns each one and registers the fragment as its
     * listener, and onClick matches on its layout id rather than on these fields.
     */
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;
    private LinearLayout mLl_home_9;
    private LinearLayout mLl_home_10;
    private LinearLayout mLl_home_11;
    private LinearLayout mLl_home_12;
    private ImageView mIv_1;
    private ImageView mIv_2;
    /**
     * Registered for clicks in initView, but onClick has no case for its id.
     */
    private TextView mTvTitleRight;
    private TextView mTvTitleDesc;
    /**
     * Drawable resource ids, not image URLs, which are handed to the banner. Because the field is
     * initialised once per fragment instance, initView clears it before refilling it.
     */
    private ArrayList<Integer> mBannerList = new ArrayList<>();
    /**
     * Declared but never assigned or read in this class.
     */
    private List<HomeAppListBean.AppListBean> mAppList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Runs before any view lookup because it acts only on the host activity's window.
        setStatusBar();
        Banner banner = (Banner) findView(R.id.banner);
        // Without this clear, a second call to initView on the same instance would append the four
        // ids again and show eight slides.
        mBannerList.clear();
        mBannerList.add(R.drawable.banner1);
        mBannerList.add(R.drawable.banner2);
        mBannerList.add(R.drawable.banner3);
        mBannerList.add(R.drawable.banner4);
        // The call chain configures the images, the stack transition and the Glide-based loader
        // before start(), so the banner is built from a complete setup.
        banner.setImages(mBannerList).setBannerAnimation(Transformer.Stack)
                .setImageLoader(new GlideImageLoader()).start();
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (LinearLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (LinearLayout) findView(R.id.ll_home_8);
        mLl_home_9 = (LinearLayout) findView(R.id.ll_home_9);
        mLl_home_10 = (LinearLayout) findView(R.id.ll_home_10);
        mLl_home_11 = (LinearLayout) findView(R.id.ll_home_11);
        mLl_home_12 = (LinearLayout) findView(R.id.ll_home_12);
        mTvTitleRight = (TextView) findView(R.id.tv_title_right);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mIv_1 = (ImageView) findView(R.id.iv_1);
        mIv_2 = (ImageView) findView(R.id.iv_2);
        // Every listener is the fragment itself, so a single onClick handles all fifteen
        // registered views by switching on the id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);
        mLl_home_9.setOnClickListener(this);
        mLl_home_10.setOnClickListener(this);
        mLl_home_11.setOnClickListener(this);
        mLl_home_12.setOnClickListener(this);
        mIv_1.setOnClickListener(this);
        mIv_2.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }

    /**
     * Protected so a subclass can change the status-bar handling. The second argument is passed as
     * null, and no specific view is given.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        // Uses mTvTitleDesc, which initView assigns. Calling this before initView would throw a
        // NullPointerException.
        mTvTitleDesc.setText(R.string.app_name);
    }

    @Override
    public void onClick(View view) {
        // The cases fall into groups. Tiles 1 to 4 open MyWebActivity2 with one "url" extra. Tiles
        // 5 to 8 open AppDetailActivity with eleven extras. Tiles 9 to 12 open AppDetailActivity2
        // with seven extras. The two images open ImageActivity and WebActivity2.
        switch (view.getId()) {
            case R.id.ll_home_1:
                // mActivity is the host activity reference held by the base class and is used as
                // the Intent context. Each branch declares its own Intent variable because case
                // labels share one switch scope.
                Intent intent = new Intent(mActivity, MyWebActivity2.class);
                // Tiles 1 to 4 send the same URL pattern and differ only in the adid query value.
                // For example, tile 1 sends 4481 and tile 2 sends 4292.
                intent.putExtra("url", "https://h5.51xianwan.com/try/try_cpl_plus.aspx?adid=4481&ptype=2&deviceid=YOUR_DEVICE_ID&appid=YOUR_APP_ID&appsign=YOUR_APP_SIGN&keycode=YOUR_KEYCODE");
                startActivity(intent);

                break;
            case R.id.ll_home_2:
                Intent intent2 = new Intent(mActivity, MyWebActivity2.class);
                intent2.putExtra("url", "https://h5.51xianwan.com/try/try_cpl_plus.aspx?adid=4292&ptype=2&deviceid=YOUR_DEVICE_ID&appid=YOUR_APP_ID&appsign=YOUR_APP_SIGN&keycode=YOUR_KEYCODE");
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                Intent intent3 = new Intent(mActivity, MyWebActivity2.class);
                intent3.putExtra("url", "https://h5.51xianwan.com/try/try_cpl_plus.aspx?adid=4539&ptype=2&deviceid=YOUR_DEVICE_ID&appid=YOUR_APP_ID&appsign=YOUR_APP_SIGN&keycode=YOUR_KEYCODE");
                startActivity(intent3);
                break;
            case R.id.ll_home_4:
                Intent intent4 = new Intent(mActivity, MyWebActivity2.class);
                intent4.putExtra("url", "https://h5.51xianwan.com/try/try_cpl_plus.aspx?adid=4575&ptype=2&deviceid=YOUR_DEVICE_ID&appid=YOUR_APP_ID&appsign=YOUR_APP_SIGN&keycode=YOUR_KEYCODE");
                startActivity(intent4);
                break;
            case R.id.ll_home_5://中青看点
                // For tiles 5 to 8, every extra is a String, including numeric-looking ones such
                // as size "8180" and part "0.7". The receiver must therefore read them with
                // getStringExtra, because getIntExtra or getFloatExtra would return its default
                // value.
                Intent intent5 = new Intent(mActivity, AppDetailActivity.class);
                intent5.putExtra("name", "中青看点");
                // logo is a path without a host, while left_image and right_image in this group
                // are full URLs. The receiving screen therefore gets two different forms in the
                // same Intent.
                intent5.putExtra("logo", "/file/img/201806/20180605174937.png");
                intent5.putExtra("size", "8180");
                intent5.putExtra("desc", "需注册,签到,剩64份");
                intent5.putExtra("part", "0.7");
                intent5.putExtra("install", "0.3");
                intent5.putExtra("tips", "安装注册新用户领红包，1元秒提现");
                intent5.putExtra("left_image", "http://www.taskapp.example/appsdk//file/img/201810/20181029163752.png");
                intent5.putExtra("right_image", "http://www.taskapp.example/appsdk//file/img/201810/20181029165608.png");
                intent5.putExtra("content", "中青看点——看新闻享收益 中青看点很给力　 中青看点是中国青年网整合众多专业媒体机构聚合而成的热门头条资讯阅读平台，是新闻资讯加头条新闻的强强结合,它基于数据挖掘,为用户推荐今日头条新闻、 国内国际快讯、娱乐新闻、新闻资讯、财经新闻及各个 类型的热点新闻资讯。");
                // In this group, url points at a downloadable .apk rather than a web page, even
                // though it uses the same key as tiles 1 to 4.
                intent5.putExtra("url", "https://files.taskapp.example/zhongqing11.apk");

                startActivity(intent5);
                break;
            case R.id.ll_home_6://钱赚宝
                // Tiles 6 to 8 repeat the tile 5 key set exactly. A new detail tile must supply
                // all eleven keys, or the missing ones arrive as null on the receiving side.
                Intent intent6 = new Intent(mActivity, AppDetailActivity.class);
                intent6.putExtra("name", "钱赚宝");
                intent6.putExtra("logo", "/file/img/201706/20170621144309.png");
                intent6.putExtra("size", "2480");
                intent6.putExtra("desc", "需注册,签到,剩5份");
                intent6.putExtra("part", "1.0");
                intent6.putExtra("install", "0.6");
                intent6.putExtra("tips", "微信登录抢红包并试用3分钟");
                intent6.putExtra("left_image", "http://www.taskapp.example/appsdk/file/img/201703/20170301152405.png");
                intent6.putExtra("right_image", "http://www.taskapp.example/appsdk//file/img/201706/20170614145341.png");
                intent6.putExtra("content", "一款由快点生活科技出品的生活娱乐软件，提供了多种娱乐模式，为人民服务，让生活美好。另外，这也是一款来自外星球的产品，因为它能够让我们零成本赚大钱！");
                intent6.putExtra("url", "https://files.taskapp.example/qzbqzb.apk");
                startActivity(intent6);
                break;
            case R.id.ll_home_7://青团社
                Intent intent7 = new Intent(mActivity, AppDetailActivity.class);
                intent7.putExtra("name", "青团社兼职");
                intent7.putExtra("logo", "/file/img/201810/20181011154622.png");
                intent7.putExtra("size", "28110");
                intent7.putExtra("desc", "必须手机注册,签到,剩47份");
                intent7.putExtra("part", "0.9");
                intent7.putExtra("install", "0.2");
                intent7.putExtra("tips", "安装，必须手机号注册登陆，报名做兼职，完成任务中心任务");
                intent7.putExtra("left_image", "http://www.taskapp.example/appsdk//file/img/201810/20181029094123.png");
                intent7.putExtra("right_image", "http://www.taskapp.example/appsdk//file/img/201810/20181029094128.png");
                intent7.putExtra("content", "国内最早的兼职服务平台，迄今已有上百万的用户加入青团社。");
                intent7.putExtra("url", "https://files.taskapp.example/QtsCustomer_signedApk_4.15.0_22.apk");
                startActivity(intent7);
                break;
            case R.id.ll_home_8://爱上头条
                Intent intent8 = new Intent(mActivity, AppDetailActivity.class);
                intent8.putExtra("name", "爱上头条");
                intent8.putExtra("logo", "/file/img/201811/20181105144338.png");
                intent8.putExtra("size", "20270");
                intent8.putExtra("desc", "需手机注册,签到,剩48份");
                intent8.putExtra("part", "1.8");
                intent8.putExtra("install", "0.3");
                intent8.putExtra("tips", "安装，必须手机号注册登陆。完成收徒任务。浏览头条新闻，观看视频。回复评论。试用时长不少于5分钟");
                intent8.putExtra("left_image", "http://www.taskapp.example/appsdk//file/img/201811/20181105144440.png");
                intent8.putExtra("right_image", "http://www.taskapp.example/appsdk//file/img/201811/20181105144444.png");
                intent8.putExtra("content", "不管是各种猎奇好玩的新鲜事，还是颜高腿长的小哥哥小姐姐，还有各种让忍俊不禁的搞笑内容，爱上头条，智能推荐想你所爱。");
                intent8.putExtra("url", "https://files.taskapp.example/astt_v1.2.2.apk");
                startActivity(intent8);
                break;
            case R.id.ll_home_9:
                // For tiles 9 to 12, the extras are logo, name, desc, money, content, left_image
                // and right_image. There is no url, size, part or install here, and all image
                // values are host-less paths.
                Intent intent9 = new Intent(mActivity, AppDetailActivity2.class);
                intent9.putExtra("logo", "/file/img/201810/20181023111041.png");
                intent9.putExtra("name", "360手机识图标给好评");
                intent9.putExtra("desc", "给好评领奖励");
                intent9.putExtra("money", "0.5");
                // content in this group is HTML markup with inline styles and links, not plain
                // text as in tiles 5 to 8. Quotes inside it are escaped for the Java literal.
                intent9.putExtra("content", "<p style=\"font-size:14px;\">进入360应用助手安卓客户端</p><p style=\"font-size:14px;\">操作步骤</p><p style=\"font-size:14px;\">1、下载360应用市场<a href=\"https://files.taskapp.example/360shoujizhus.apk\"></a></p><p style=\"font-size:14px;\">2、查找关键词【余额淘】找到相对应应用图标</p>3、下载图标一样的应用后，给五星好评并截图：<p style=\"font-size:14px;\">(<font style=\"color:red;font-weight:bold;\">【如图1所示】</font>)</p><p style=\"font-size:14px;\">4、发表完五星好评后，再截取一张成功评论截图：(<font style=\"color:red;font-weight:bold;\">【如图2所示】</font>)</p><p style=\"font-size:14px;\">评论示例：领优惠券购物还能领红包，购物省钱还能拿返利！</p>     ");
                intent9.putExtra("left_image", "/file/img/201810/20181023111057.jpg");
                intent9.putExtra("right_image", "/file/img/201810/20181023111102.jpg");
                startActivity(intent9);
                break;
            case R.id.ll_home_10:
                // Tiles 10 to 12 follow the same seven-key pattern as tile 9. Only the values
                // change, for example money is "0.3" here and "0.5" for tiles 9 and 11.
                Intent intent10 = new Intent(mActivity, AppDetailActivity2.class);
                intent10.putExtra("logo", "/file/img/201810/20181026164832.png");
                intent10.putExtra("name", "应用宝手机识图标给好评");
                intent10.putExtra("desc", "给好评领奖励");
                intent10.putExtra("money", "0.3");
                intent10.putExtra("content", "<p style=\"font-size:14px;\">操作步骤</p><p style=\"font-size:14px;\">1、下载应用宝应用市场<a href=\"https://files.taskapp.example/MobileAssistant.apk\"></a></p><p style=\"font-size:14px;\">2、查找关键词【多多赚】找到相对应应用图标</p>3、下载图标一样的应用后，给五星好评并截图<p style=\"font-size:14px;\">(<font style=\"color:red;font-weight:bold;\">【如图1所示】</font>)</p><p style=\"font-size:14px;\">4、发表完五星好评后，再截取一张成功评论截图(<font style=\"color:red;font-weight:bold;\">【如图2所示】</font>)</p><p style=\"font-size:14px;\">评论示例：可以抢红包手机赚钱APP（评论关键词：抢红包、赚钱、手机赚钱）</p>     ");
                intent10.putExtra("left_image", "/file/img/201810/20181026164913.jpg");
                intent10.putExtra("right_image", "/file/img/201810/20181026164917.jpg");
                startActivity(intent10);
                break;
            case R.id.ll_home_11:
                Intent intent11 = new Intent(mActivity, AppDetailActivity2.class);
                intent11.putExtra("logo", "/file/img/201810/20181023110953.png");
                intent11.putExtra("name", "OPPO手机识图标给好评");
                intent11.putExtra("desc", "给好评领奖励");
                intent11.putExtra("money", "0.5");
                intent11.putExtra("content", "<p style=\"font-size:14px;\">操作步骤</p><p style=\"font-size:14px;\">1、下载OPPO应用市场<a href=\"https://files.taskapp.example/OPPOrjian.apk\"></a></p><p style=\"font-size:14px;\">2、查找关键词【余额淘】找到相对应应用图标</p>3、下载图标一样的应用后，给五星好评并截图：<p style=\"font-size:14px;\">(<font style=\"color:red;font-weight:bold;\">【如图1所示】</font>)</p><p style=\"font-size:14px;\">4、发表完五星好评后，再截取一张成功评论截图：(<font style=\"color:red;font-weight:bold;\">【如图2所示】</font>)</p><p style=\"font-size:14px;\">评论示例：领优惠券购物还能领红包，购物省钱还能拿返利！</p>     ");
                intent11.putExtra("left_image", "/file/img/201810/20181023111005.jpg");
                intent11.putExtra("right_image", "/file/img/201810/20181023111010.jpg");
                startActivity(intent11);
                break;
            case R.id.ll_home_12:
                Intent intent12 = new Intent(mActivity, AppDetailActivity2.class);
                intent12.putExtra("logo", "/file/img/201810/20181031174718.png");
                intent12.putExtra("name", "领淘宝双11红包");
                intent12.putExtra("desc", "打开链接领取红包");
                intent12.putExtra("money", "0.3");
                intent12.putExtra("content", "<p style=\"font-size:14px;\">操作步骤</p><p style=\"font-size:14px;\">1、点击链接领取淘宝双11超级红包<a href=\"https://s.click.taobao.com/ORB6lKw\"></a></p><p style=\"font-size:14px;\">2、领取完超级红包后截(<font style=\"color:red;font-weight:bold;\">【如图1所示】</font>)</p><p style=\"font-size:14px;\">3、复制文案：双十一狂欢节~瓜分10亿超级红包！最高1111元红包等你来拿！复制这条信息，￥z2Cyb7D8hhf￥ ，打开【手机淘宝】即可查看</p><p style=\"font-size:14px;\">4、下载保存海报图片<a href=\"http://files.taskapp.example/haibao11.jpg\"></a></p><p style=\"font-size:14px;\">5、将文案与海报发到朋友圈，并截取一张发表10分钟后的截图(<font style=\"color:red;font-weight:bold;\">【如图2所示】</font>)</p><p style=\"font-size:14px;\">注意：发布朋友圈不要屏蔽，选择公开显示</p>     ");
                intent12.putExtra("left_image", "/file/img/201810/20181031181426.jpg");
                intent12.putExtra("right_image", "/file/img/201810/20181031181443.jpg");
                startActivity(intent12);
                break;
            case R.id.iv_1:
                // Sends no extras, so ImageActivity must not depend on any being present.
                Intent intent_1 = new Intent(mActivity, ImageActivity.class);
                startActivity(intent_1);
                break;
            case R.id.iv_2:
                // Uses the same "url" key as tiles 1 to 4 but targets WebActivity2 instead of
                // MyWebActivity2.
                Intent intent_2 = new Intent(mActivity, WebActivity2.class);
                intent_2.putExtra("url", "http://m.bianxianmao.com?appKey=YOUR_APP_KEY&appType=app&appEntrance=1&business=money");
                startActivity(intent_2);
                break;
            // Any registered view without its own case lands here and is ignored. This includes
            // the title's right label.
            default:
                break;
        }
    }
}
