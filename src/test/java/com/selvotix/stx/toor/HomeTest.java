/*
 * Starts MainActivity under Robolectric and follows the home page's panels and images to the
 * screens they open. It then starts those screens with the very intents captured, so the detail
 * checks see what the home page actually sends. text is the shared way to read a TextView's text.
 */
package com.selvotix.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.stx.toor.activity.AppDetailActivity;
import com.selvotix.stx.toor.activity.AppDetailActivity2;
import com.selvotix.stx.toor.activity.ImageActivity;
import com.selvotix.stx.toor.activity.MainActivity;
import com.selvotix.stx.toor.activity.MyWebActivity2;
import com.selvotix.stx.toor.activity.WebActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page's panels and images, and the detail screens that they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Package-visible and static, so the other test classes import it.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void trialPanelsAndSecondImageOpenWebPages() {
        MainActivity main = Screens.main();
        // Two trial panels open the same web screen and differ only in the adid of their url.
        assertTrue(Screens.opens(main.findViewById(R.id.ll_home_1), MyWebActivity2.class)
                .getStringExtra("url").contains("adid=4481"));
        assertTrue(Screens.opens(main.findViewById(R.id.ll_home_4), MyWebActivity2.class)
                .getStringExtra("url").contains("adid=4575"));
        assertTrue(Screens.opens(main.findViewById(R.id.iv_2), WebActivity2.class)
                .getStringExtra("url").startsWith("http://m.bianxianmao.com"));
    }

    @Test
    public void appPanelOpensDetailThatShowsItAndDownloads() {
        // The captured intent starts the detail screen, so its extras reach it unchanged.
        Intent intent = Screens.opens(Screens.main().findViewById(R.id.ll_home_7), AppDetailActivity.class);
        AppDetailActivity detail = Screens.start(AppDetailActivity.class, intent);

        assertEquals("应用详情", text(detail, R.id.tv_title_desc));
        assertEquals("青团社兼职", text(detail, R.id.tv_name));
        // The size line shows that showText joined label, value and unit: 28110 became 大小：28110KB.
        assertEquals("大小：28110KB", text(detail, R.id.tv_size));
        assertEquals("必须手机注册,签到,剩47份", text(detail, R.id.tv_desc));
        assertEquals("签到奖励：0.9元", text(detail, R.id.tv_part));
        assertEquals("安装奖励：0.2元", text(detail, R.id.tv_install));
        assertTrue(text(detail, R.id.tv_tips).contains("报名做兼职"));
        assertTrue(text(detail, R.id.tv_content).startsWith("国内最早的兼职服务平台"));

        // The download must be a view intent whose data is exactly the url extra the panel sent.
        Intent download = Screens.tap(detail.findViewById(R.id.tv_download));
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://files.taskapp.example/QtsCustomer_signedApk_4.15.0_22.apk",
                download.getDataString());

        // A click on the back control must leave the screen finishing.
        detail.findViewById(R.id.tv_title_left).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void reviewPanelOpensDetailThatShowsTheHtmlAsText() {
        Intent intent = Screens.opens(Screens.main().findViewById(R.id.ll_home_9), AppDetailActivity2.class);
        AppDetailActivity2 detail = Screens.start(AppDetailActivity2.class, intent);

        assertEquals("360手机识图标给好评", text(detail, R.id.tv_name));
        assertEquals("给好评领奖励", text(detail, R.id.tv_desc));
        assertEquals("+0.5元", text(detail, R.id.tv_money));
        String content = text(detail, R.id.tv_content);
        assertTrue(content.contains("1、下载360应用市场"));
        // Paragraph markup arrives as blank lines, which the \n\n between steps pins down.
        assertTrue(content.contains("找到相对应应用图标\n\n3、下载图标一样的应用"));
        assertTrue(content.contains("【如图2所示】"));
        // No raw tag may survive the conversion.
        assertFalse(content.contains("<p"));
    }

    @Test
    public void firstImageOpensPictureThatItsLeftButtonCloses() {
        Intent intent = Screens.opens(Screens.main().findViewById(R.id.iv_1), ImageActivity.class);
        ImageActivity image = Screens.start(ImageActivity.class, intent);
        // A drawable must be present even though ImageActivity loads none in code, so it comes
        // from the layout.
        assertNotNull(((ImageView) image.findViewById(R.id.iv_image)).getDrawable());

        image.findViewById(R.id.tv_title_left).performClick();
        assertTrue(image.isFinishing());
    }
}
