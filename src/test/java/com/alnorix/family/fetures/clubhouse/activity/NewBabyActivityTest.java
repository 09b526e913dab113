/*
 * Tests the new-baby screen opened for a customer code. Saving a filled-in form must add a baby
 * record under that customer with the converted date, sex flag and birth-type name. Editing a baby
 * from a mother's baby list must change the birth type the list shows once it resumes. Saving with
 * no name must show the screen's message and add no record.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.StandIn;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.ClubTabs;
import com.alnorix.family.fetures.clubhouse.Fragment.ClubTab;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewBabyActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.logIn("zhangli", "123456");
    }

    private NewBabyActivity open() {
        // The customer code is the only extra the screen is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewBabyActivity.class);
        intent.putExtra("key.exter.user.code", "EU0001");
        return Robolectric.buildActivity(NewBabyActivity.class, intent).setup().get();
    }

    /** D6: a baby filled in and saved is stored under the customer. */
    @Test
    public void savesTheBabyUnderTheCustomer() {
        NewBabyActivity baby = open();
        ((EditText) baby.findViewById(R.id.et_input_baby_name)).setText("小宝");
        ((DyncRadioGroup) baby.findViewById(R.id.group_baby_sex)).getChildAt(0).performClick();
        ((TextView) baby.findViewById(R.id.tv_baby_bir)).setText("2024-06-01");
        ((EditText) baby.findViewById(R.id.et_input_birth_height)).setText("50");
        ((EditText) baby.findViewById(R.id.et_input_birth_weight)).setText("3300");
        ((DyncRadioGroup) baby.findViewById(R.id.group_mama_delevery)).getChildAt(0).performClick();
        ((EditText) baby.findViewById(R.id.et_input_mama_rank_count)).setText("1");
        // The birth date is set straight into its text view, skipping any picker, and the save
        // counts as done once the success toast appears.
        baby.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the save", () -> baby.getString(R.string.create_baby_success).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject saved = null;
        // Every stored baby is scanned, and the last one with this name and customer code is kept.
        for (JsonObject b : server.records("babies")) {
            if ("小宝".equals(b.get("babyRealLastName").getAsString()) && "EU0001".equals(b.get("exterUserCode").getAsString())) {
                saved = b;
            }
        }
        assertNotNull(saved);
        // The date typed with dashes is stored as eight digits without them.
        assertEquals("20240601", saved.get("babyDob").getAsString());
        // The first sex choice is stored as flag "1", and the first delivery choice as its name
        // 顺产.
        assertEquals("1", saved.get("babyGderFlg").getAsString());
        assertEquals("顺产", saved.get("babyBornTypeName").getAsString());   // the birth type the baby's rows show
    }

    /** D6: a baby edited from her mother's baby list gets the birth type chosen, as the list then shows. */
    @Test
    public void anEditedBabyShowsTheBirthTypeChosen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BabyManageActivity.class);
        open.putExtra("key.exter.user.code", "EU0002");
        ActivityController<BabyManageActivity> list = Robolectric.buildActivity(BabyManageActivity.class, open).setup();
        RecyclerView babies = list.get().findViewById(R.id.rv);
        // The row's text is matched as a whole, so the test waits until her baby is bound in the
        // first row.
        StandIn.waitUntil("her baby", () -> "赵小宝|男宝|顺产|".equals(firstRow(babies)));
        babies.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        // The edit screen is built from the intent the edit tap started on the list.
        NewBabyActivity baby = Robolectric.buildActivity(NewBabyActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        ((DyncRadioGroup) baby.findViewById(R.id.group_mama_delevery)).getChildAt(1).performClick();   // 剖腹产
        baby.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("the save", () -> baby.getString(R.string.edit_baby_successed).equals(ShadowToast.getTextOfLatestToast()));

        // Only this resume separates the save from the check below, so the list's new text must
        // follow from it.
        list.pause().resume();   // back on her list
        StandIn.waitUntil("the list again", () -> "赵小宝|男宝|剖腹产|".equals(firstRow(babies)));
    }

    /** The baby line of the list's first row, as laid out. */
    private static String firstRow(RecyclerView babies) {
        // Lays the list out first so the first row exists; an empty list gives an empty string
        // rather than throwing.
        ClubTab.layOut(babies);
        return babies.getChildCount() == 0 ? "" : ClubTabs.texts(babies.getChildAt(0).findViewById(R.id.tv_baby));
    }

    /** D6: a baby without a name is refused with the screen's message and nothing is sent. */
    @Test
    public void missingNameShowsTheMessage() {
        NewBabyActivity baby = open();
        // The count before the tap is the baseline, since the store can already hold babies.
        int before = server.records("babies").size();
        baby.findViewById(R.id.tv_save).performClick();
        StandIn.waitUntil("idle", () -> true);

        assertEquals(baby.getString(R.string.no_baby_name), ShadowToast.getTextOfLatestToast());
        // The baby count is unchanged, so the refused save stored nothing.
        assertEquals(before, server.records("babies").size());
    }
}
