/*
 * Base for plain dialog fragments that inflate a subclass layout, bind it with ButterKnife, and
 * stretch the window to full width with wrapped height. Subclasses provide the layout id plus
 * initView and fillData, which run after view state is restored and again when show is called
 * while already marked shown. The isShow flag is set before the add transaction is committed and
 * cleared on dismiss or when the show callback refuses, so a second show before the dialog appears
 * refreshes content instead of adding twice.
 */
package androidx.fragment.app;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment implements BaseDialogFragmentInterface {
    private DismissCallback dissmissCallback;
    private ShowCallback showCallback;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Tracks the requested state rather than actual visibility: true from the start of an accepted
     * show until onDismiss.
     */
    protected boolean isShow = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        initConfig();
        // Inflated with a null parent, so the layout root's own layout_ attributes are not
        // resolved against a parent.
        rootView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        initView();
        fillData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void fillData();

    protected void clear() {
    }

    /**
     * Hook for subclasses to change the window params after the defaults below are set and before
     * they are applied.
     */
    public void initConfig(WindowManager.LayoutParams lp) {
    }

    public void initConfig() {
        // Requested before the window receives content, as requestWindowFeature requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        initConfig(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        dialogWindow.setAttributes(lp);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getDialogTag());
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (!isShow()) {
            // Set before the callback check so the fragment already counts as shown while the
            // transaction is pending; reset below if the callback refuses.
            isShow = true;
            if (showCallback != null) {
                if (showCallback.canShow()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(this, tag);
                    // commitAllowingStateLoss does not throw after onSaveInstanceState, though the
                    // add can then be lost on restore.
                    ft.commitAllowingStateLoss();
                } else {
                    isShow = false;
                }
            } else {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        } else {
            // Already marked shown: refresh the content in place.
            initView();
            fillData();
        }
    }

    String getDialogTag() {
        return getClass().getSimpleName();
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared so the next show adds the fragment again.
        isShow = false;
        clear();
        if (dissmissCallback != null) {
            dissmissCallback.dismiss();
        }
    }

    @Override
    public void setDissmissCallback(DismissCallback dissmissCallback) {
        this.dissmissCallback = dissmissCallback;
    }

    @Override
    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }
}
