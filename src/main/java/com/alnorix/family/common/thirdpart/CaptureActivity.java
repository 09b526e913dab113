/*
 * Empty activity that adds no behavior to the platform Activity.
 */
package com.alnorix.family.common.thirdpart;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
