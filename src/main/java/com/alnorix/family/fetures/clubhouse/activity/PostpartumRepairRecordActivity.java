/*
 * Shows the activity_postpartum_repair_record layout, with no data loading or click handling of
 * its own.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.family.R;

public class PostpartumRepairRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postpartum_repair_record);
    }
}
