/*
 * Displays the appointment detail layout and does nothing more: no view binding, data loading or
 * input handling.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.alnorix.family.R;

public class AppointmentDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail);
    }
}
