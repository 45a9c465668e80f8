/*
 * Covers three separate pieces: the rules screen's title and close button; RxDialogRedBag's window
 * sizing, title and confirm callback; and ToastUtils cancelling an earlier toast.
 */
package com.selvotix.stx.toor;

import static com.selvotix.stx.toor.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.selvotix.stx.toor.activity.RedBagRuleActivity;
import com.selvotix.stx.toor.activity.TaskActivity;
import com.selvotix.stx.toor.utils.ToastUtils;
import com.selvotix.stx.toor.view.RxDialogRedBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The red-bag rules screen, the red-bag dialog and the one-at-a-time toasts. */
@RunWith(RobolectricTestRunner.class)
public class RulesDialogToastTest {

    @Test
    public void redBagRulesShowsItsTitleAndItsLeftButtonCloses() {
        RedBagRuleActivity rules = Screens.start(RedBagRuleActivity.class, new Intent());
        assertEquals("红包规则", text(rules, R.id.tv_title_desc));
        rules.findViewById(R.id.tv_title_left).performClick();
        assertTrue(rules.isFinishing());
    }

    @Test
    public void redBagDialogShowsItsTitleAndCallsTheSureListener() {
        // TaskActivity is started only to give the dialog a real activity context.
        TaskActivity activity = Screens.start(TaskActivity.class, new Intent());
        RxDialogRedBag dialog = new RxDialogRedBag(activity, 0.8f, Gravity.BOTTOM);
        // A one-slot array lets the lambda record the clicked view, since a lambda can only
        // capture an effectively final local.
        final View[] clicked = new View[1];
        dialog.setTitle("恭喜获得红包");
        dialog.setSureListener(view -> clicked[0] = view);
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The expected width uses the same formula as RxDialog's sizing constructor: 1080 px at
        // 0.8 gives 864.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f), params.width);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals("恭喜获得红包", dialog.getTitleView().getText().toString());
        dialog.getSureView().performClick();
        // The listener must receive the confirm view itself.
        assertEquals(dialog.getSureView(), clicked[0]);
    }

    @Test
    public void aSecondToastReplacesTheFirst() {
        // A null context is passed, so the call cannot depend on one from the caller.
        ToastUtils.showMyToast(null, "第一条");
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.showMyToast(null, "第二条");
        // The earlier toast is cancelled, and the newest stays live.
        assertTrue(shadowOf(first).isCancelled());
        assertEquals("第二条", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    }
}
