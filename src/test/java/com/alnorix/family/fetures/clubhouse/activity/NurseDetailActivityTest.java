/*
 * Tests the nurse detail screen in three ways: reaching it through the archive list and its
 * search, uploading and then deleting a profile video, and sharing a profile whose share entry
 * asks for confirmation first. Each test builds every activity from the intent the previous one
 * started. It then polls with StandIn.waitUntil until the screen shows what the StandInServer
 * returned, and checks the views or the server's records. The helpers at the end find the detail's
 * tabs and the fragments behind them, so a tab must be tapped before its fragment's list is read.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.ChooseVideoActivity;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.alnorix.family.fetures.clubhouse.Fragment.DispatchOrderFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseCommentFragment;
import com.alnorix.family.fetures.clubhouse.Fragment.NurseDetailFragment;
import com.alnorix.family.fetures.clubhouse.bean.Item;
import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.common.dialog.ShareDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NurseDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // The server handle is kept so that later assertions can read the records it stored. The
        // login is needed before any screen below is built.
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    @Test
    public void aNurseFoundBySearchShowsHerDispatchOrdersAndComments() {
        if (VolleyHelperApplication.areas.isEmpty()) {   // the regions the main screen loads at start
            // One province with an empty city list is enough. areas is a static list, so the guard
            // stops repeated runs from adding a second province.
            Item province = new Item();
            province.setName("北京");
            province.setItems(new ArrayList<>());
            VolleyHelperApplication.areas.add(province);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NurseInfoActivity.class);
        // The archive screen reads both lists from its intent, so they are passed even though they
        // are empty.
        open.putParcelableArrayListExtra("key.mmatron.status.code.list", new ArrayList<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean>());
        open.putParcelableArrayListExtra("key.mmatron.grade.code.list", new ArrayList<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean>());
        NurseInfoActivity list = Robolectric.buildActivity(NurseInfoActivity.class, open).setup().get();
        // The right-hand icon of the archive list starts the search screen.
        list.findViewById(R.id.iv_right).performClick();
        SearchNurseInfoActivity search = Robolectric.buildActivity(SearchNurseInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Before any query the search lists both nurses. Entering the text and searching must
        // narrow the list to one.
        StandIn.waitUntil("all nurses", () -> ClubTab.count(found) == 2);
        ((EditText) search.findViewById(R.id.edit_title_search)).setText("刘");
        search.findViewById(R.id.btnSearch).performClick();
        StandIn.waitUntil("the nurse found", () -> ClubTab.count(found) == 1);
        // Rows are laid out first because getChildAt returns null for an adapter row that is not
        // yet attached as a child.
        ClubTab.layOut(found);
        found.getChildAt(0).performClick();

        NurseDetailActivity detail = Robolectric.buildActivity(NurseDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tvMmatronName);
        StandIn.waitUntil("the nurse", () -> name.getText().length() > 0);
        assertEquals("刘阿姨", name.getText().toString());
        assertEquals("工作年限：8年3月", ((TextView) detail.findViewById(R.id.tvMmatronWorkYear)).getText().toString());
        String basics = ClubTabs.texts(fragment(detail, NurseDetailFragment.class).getView());   // 基本信息, the first tab
        for (String field : new String[]{"性别：女", "出生年月：1975-03", "民族：汉族", "婚姻状况：已婚", "星座：双鱼座", "文化程度：中专",
                "毕业学校：河北省保定卫生学校", "专业：护理", "政治面貌：群众", "血型：A型", "身高：160cm", "体重：56kg", "现居住地：北京市朝阳区望京西园三区",
                "紧急联系人：王建军", "紧急联系电话：13700000011", "介绍人：陈阿姨", "工资卡户名：刘桂兰", "工资卡卡号：6222020200012345678",
                "工资卡开户行：中国工商银行北京望京支行"}) {
            // Every text comes back followed by |, so a field matches only as a whole text. For
            // example, 身高：160cm| would not be found inside 身高：160cm5|.
            assertTrue(basics, basics.contains(field + "|"));
        }
        detail.findViewById(R.id.iv_right).performClick();   // her resume shared
        // The share menu is a dialog fragment. The wait ends once it is attached and has a view
        // containing 分享简历.
        StandIn.waitUntil("the share menu", () -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.alnorix.family.common.dialog.ShareDialogFragment && f.getView() != null && ClubTabs.texts(f.getView()).contains("分享简历")));

        // Each tab is tapped before its list is looked up, because list() goes through the
        // fragment's view, which the fragment must already have.
        tab(detail, "派遣订单");
        RecyclerView orders = list(detail, DispatchOrderFragment.class);
        StandIn.waitUntil("her dispatch orders", () -> ClubTab.count(orders) > 0);
        tab(detail, "客户评价");
        RecyclerView comments = list(detail, NurseCommentFragment.class);
        // Exactly one comment row is expected. The label count 经验丰富（3） is read from the whole
        // fragment view, not only from the list.
        StandIn.waitUntil("her comments", () -> ClubTab.count(comments) == 1);
        ClubTab.layOut(comments);
        assertTrue(ClubTabs.texts(comments).contains("刘阿姨经验丰富"));
        StandIn.waitUntil("her comment labels", () -> ClubTabs.texts(fragment(detail, NurseCommentFragment.class).getView()).contains("经验丰富（3）"));
    }

    @Test
    public void aVideoIsUploadedToTheNursesProfileAndDeleted() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NurseDetailActivity.class);
        // Opened straight from an intent that carries only the nurse code, without going through
        // the list and search.
        open.putExtra("key.nurse.code", "MM001");
        NurseDetailActivity detail = Robolectric.buildActivity(NurseDetailActivity.class, open).setup().get();
        StandIn.waitUntil("the nurse", () -> ((TextView) detail.findViewById(R.id.tvMmatronName)).getText().length() > 0);
        View upload = detail.findViewById(R.id.iv_upload);
        // The upload icon must be showing before any video exists.
        assertEquals(View.VISIBLE, upload.getVisibility());

        upload.performClick();
        Intent choose = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChooseVideoActivity.class.getName(), choose.getComponent().getClassName());
        // A 2048-byte file in the app's files folder is enough for the upload. Its absolute path
        // is handed back as the chosen video.
        File clip = new File(detail.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        // receiveResult delivers the path under key.video.path to the detail, and the upload
        // starts from that result.
        shadowOf(detail).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("key.video.path", clip.getAbsolutePath()));
        StandIn.waitUntil("the upload", () -> detail.findViewById(R.id.rl_uploaded).getVisibility() == View.VISIBLE);
        // The uploaded file record is tied to the nurse through busiCode.
        assertEquals("MM001", server.records("files").get(0).get("busiCode").getAsString());

        // Deleting asks first. Here the negative button confirms, after which the upload icon
        // comes back and no file record is left on the server.
        StandIn.tap(detail.findViewById(R.id.iv_delete_video));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIn.waitUntil("the deletion", () -> upload.getVisibility() == View.VISIBLE);
        assertTrue(server.records("files").isEmpty());
    }

    @Test
    public void sharingAProfileWarnsFirstAndNeedsWeChat() {
        // A single share entry with isWarning set to 1 is written onto nurse MM001 before the
        // screen opens. The menu then holds exactly this entry, and tapping it shows warningText
        // as the dialog title.
        JsonObject share = new JsonObject();
        share.addProperty("menuTitle", "分享给客户");
        share.addProperty("shareTitle", "刘阿姨");
        share.addProperty("shareText", "金牌护理师");
        share.addProperty("shareUrl", server.baseUrl() + "static/h5/mmatron/MM001.html");
        share.addProperty("isWarning", "1");
        share.addProperty("warningText", "分享后客户可见护理师联系方式");
        JsonArray shares = new JsonArray();
        shares.add(share);
        server.update("nurses", "MM001", "shareInfoList", shares);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NurseDetailActivity.class);
        open.putExtra("key.nurse.code", "MM001");
        NurseDetailActivity detail = Robolectric.buildActivity(NurseDetailActivity.class, open).setup().get();
        // The share icon depends on the loaded nurse, so the test waits for both its visibility
        // and the name.
        StandIn.waitUntil("the share button", () -> detail.findViewById(R.id.iv_right).getVisibility() == View.VISIBLE
                && ((TextView) detail.findViewById(R.id.tvMmatronName)).getText().length() > 0);

        detail.findViewById(R.id.iv_right).performClick();
        StandIn.waitUntil("the share menu", () -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialogFragment && f.getView() != null));
        ShareDialogFragment menu = (ShareDialogFragment) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShareDialogFragment).findFirst().get();
        RecyclerView items = menu.getView().findViewById(R.id.rv);
        // Laid out so that getChildAt(0), the only entry, can be clicked.
        ClubTab.layOut(items);
        assertTrue(ClubTabs.texts(items).contains("分享给客户"));
        items.getChildAt(0).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("分享后客户可见护理师联系方式", shadowOf(warning).getTitle().toString());
        // The negative button closes the warning. Even after that, the share must start no
        // activity.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIn.waitUntil("the confirmation", () -> !warning.isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());   // no WeChat on this device: nothing is shared
    }

    /** Taps the tab of the nurse's detail showing the title. */
    private static void tab(NurseDetailActivity detail, String title) {
        // The tap goes to the tappable view that holds the title inside the tab layout tl_3.
        SalesRows.tappable(SalesRows.withText(detail.findViewById(R.id.tl_3), title)).performClick();
        StandIn.waitUntil("the tab", () -> true);
    }

    /**
     * Returns the first fragment of the given type among those the activity's fragment manager
     * holds. If none is attached, it fails the test with the type's simple name.
     */
    private static <T extends Fragment> T fragment(NurseDetailActivity detail, Class<T> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads recyclerView from inside that fragment's view. getView() must be non-null here, so the
     * fragment's tab has to have been shown already.
     */
    private static RecyclerView list(NurseDetailActivity detail, Class<? extends Fragment> type) {
        return fragment(detail, type).getView().findViewById(R.id.recyclerView);
    }
}
