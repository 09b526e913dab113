/*
 * Checks that the nurse archive list loads its rows from the StandInServer, and that tapping the
 * first row opens that nurse's detail with the name and code filled in. Before the list opens, the
 * test seeds the static region list that the main screen would have loaded. It also hands the
 * activity one status and one grade through its intent. The two factory methods build those
 * parcelable status and grade entries.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;

import com.alnorix.family.fetures.clubhouse.bean.MmatronStatusBean;
import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.fetures.clubhouse.bean.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NurseInfoActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @Test
    public void nurseArchiveListOpensANursesDetail() {
        StandIn.logIn("zhangli", "123456");
        regionsLoadedAtStart();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NurseInfoActivity.class);
        open.putParcelableArrayListExtra("key.mmatron.status.code.list", new ArrayList<>(Collections.singletonList(status("1", "服务中"))));
        open.putParcelableArrayListExtra("key.mmatron.grade.code.list", new ArrayList<>(Collections.singletonList(grade("G3", "金牌"))));
        NurseInfoActivity list = Robolectric.buildActivity(NurseInfoActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The test polls the adapter count rather than the laid-out children, because rows become
        // children only after layOut.
        StandIn.waitUntil("the nurses", () -> rows.getAdapter().getItemCount() >= 2);

        ClubTab.layOut(rows);
        rows.getChildAt(0).performClick();
        // peek leaves the intent in the queue, so getNextStartedActivity below can still take it.
        StandIn.waitUntil("the next screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        NurseDetailActivity detail = Robolectric.buildActivity(NurseDetailActivity.class, detailIntent).setup().get();
        TextView name = detail.findViewById(R.id.tvMmatronName);
        StandIn.waitUntil("the nurse", () -> name.getText().length() > 0);
        assertEquals("刘阿姨", name.getText().toString());
        // The first row is nurse MM001, whose code appears on the detail screen.
        assertEquals("MM001", ((TextView) detail.findViewById(R.id.tvMmatronCode)).getText().toString());
    }

    /**
     * Builds a status entry with only its code and display name set, in the form the intent's
     * status list carries.
     */
    private static MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean status(String code, String name) {
        MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean s = new MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean();
        s.setStatusCode(code);
        s.setStatusName(name);
        return s;
    }

    /**
     * Builds a grade entry with only its grade code and display name set, for the intent's grade
     * list.
     */
    private static MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean grade(String code, String name) {
        MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean g = new MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean();
        g.setGrade(code);
        g.setGradeName(name);
        return g;
    }

    /** The regions the main screen loads when the app starts (common/getOrderChooseRegion). */
    private static void regionsLoadedAtStart() {
        // Guarded because areas is static: running it again in the same process still leaves one
        // province, which holds one city of the same name.
        if (VolleyHelperApplication.areas.isEmpty()) {
            Item city = new Item();
            city.setName("北京");
            Item province = new Item();
            province.setName("北京");
            province.setItems(new ArrayList<>(Collections.singletonList(city)));
            VolleyHelperApplication.areas.add(province);
        }
    }
}
