/*
 * Base for dialog fragments that sit at the bottom of the screen: it adjusts the parent's window
 * configuration and shows under a tag taken from the runtime class.
 */
package com.alnorix.family.common.base.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alnorix.family.R;

public abstract class BaseBottomDialogFragment extends BaseDialogFragment {

    protected View rootView;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        // Super runs first, so the bottom gravity and the bottom_animation style override whatever
        // the parent set.
        super.initConfig(params);
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_animation;
    }
    
    @Override
    public void show(FragmentManager manager) {
        super.show(manager, getDialogTag());
    }
    
    /**
     * The simple class name is the tag, so two instances of the same subclass share one tag; for
     * example, a subclass named ShareDialog shows under "ShareDialog".
     */
    public String getDialogTag() {
        return this.getClass().getSimpleName();
    }
}
