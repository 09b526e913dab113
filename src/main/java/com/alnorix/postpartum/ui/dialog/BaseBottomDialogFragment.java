/*
 * Base for dialog fragments docked at the bottom of the window. initConfig lets the parent class
 * apply its settings first and then edits the same params, and show(FragmentManager) adds the
 * dialog under a tag taken from its runtime class.
 */
package com.alnorix.postpartum.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnorix.family.R;

public abstract class BaseBottomDialogFragment extends BaseDialogFragment {
    protected View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // This alias is the same params object, so the edits below change the parent's window
        // settings directly.
        WindowManager.LayoutParams attributes = params;
        //设置dialog 在底部
        attributes.gravity = Gravity.BOTTOM;
        //设置弹窗入场退场动画
        attributes.windowAnimations = R.style.bottom_animation;
    }

    public void show(FragmentManager manager) {
        super.show(manager, getDialogTag());
    }

    /**
     * Uses the runtime class, so ChooseOrderDialog is shown under the tag "ChooseOrderDialog", and
     * two dialogs of one class share a tag.
     */
    public String getDialogTag() {
        return this.getClass().getSimpleName();
    }
}
