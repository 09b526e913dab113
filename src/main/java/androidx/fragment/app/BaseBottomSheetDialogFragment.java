/*
 * Base for bottom-sheet dialogs that inflate a subclass layout, bind its views with ButterKnife,
 * and open fully expanded with the collapsed state skipped. onCreateDialog captures the sheet
 * behavior, initConfig shapes the window during onCreateView, and onStart applies any fixed height
 * as the peek height before expanding. Subclasses supply the layout id and fill it through
 * initView and fillData, which run after view state is restored and again when show is called on a
 * visible sheet. A pending flag is set when the add transaction is committed and cleared on
 * dismiss, so repeated show calls before the sheet appears do not add the fragment twice.
 */
package androidx.fragment.app;

import android.app.Dialog;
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

import com.alnorix.family.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements BaseDialogFragmentInterface {
    /**
     * Notified after every dismiss, once clear has run.
     */
    private DismissCallback dissmissCallback;
    /**
     * Optional gate consulted before adding; when null, show adds without asking.
     */
    private ShowCallback showCallback;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Behavior of the BottomSheetDialog, captured in onCreateDialog and driven in onStart.
     */
    private BottomSheetBehavior mBehavior = null;
    /**
     * Window height left by initConfig(lp); MATCH_PARENT or WRAP_CONTENT mean no fixed peek
     * height.
     */
    private int height;
    /**
     * True from the commit of the add transaction until onDismiss; show returns early while it is
     * set and the dialog is not yet showing.
     */
    private boolean showPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog with
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogWithRoundedCorners);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        initConfig();
        // Inflated without attaching; the dialog places the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only a BottomSheetDialog exposes a behavior; any other dialog type leaves mBehavior
        // null.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            mBehavior = bottomSheetDialog.getBehavior();
            mBehavior.addBottomSheetCallback(onBottomSheetCallback);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs both on first creation and on restore, so subclasses bind data after any saved view
        // state is applied.
        initView();
        fillData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void fillData();

    /**
     * Hook run on every dismiss before the dismiss callback; empty by default.
     */
    protected void clear() {
    }

    /**
     * Hook for subclasses to change the params after the full-width, wrap-content defaults are set
     * and before they are applied.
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
        // Kept for onStart: a subclass setting lp.height = 600 gets a 600-pixel peek height, while
        // the MATCH_PARENT and WRAP_CONTENT constants leave the peek height untouched.
        height = lp.height;
        // An empty ColorDrawable draws nothing, replacing the default window background.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (height != WindowManager.LayoutParams.MATCH_PARENT && height != WindowManager.LayoutParams.WRAP_CONTENT) {
            mBehavior.setPeekHeight(height);
        }
        // Expanded with skipCollapsed set, a downward drag from the top passes over the collapsed
        // state instead of stopping at the peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setSkipCollapsed(true);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getDialogTag());
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // isShow reads the live dialog, which does not exist until the committed transaction runs;
        // showPending covers that gap.
        if (!isShow()) {
            if (showPending) {
                // Already added; the dialog appears once the transaction runs.
                return;
            }
            if (showCallback != null) {
                if (showCallback.canShow()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(this, tag);
                    // commitAllowingStateLoss does not throw when called after
                    // onSaveInstanceState, though the add can then be lost on restore.
                    ft.commitAllowingStateLoss();
                    showPending = true;
                }
            } else {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
                showPending = true;
            }
        } else {
            // Already visible: refresh the content in place rather than adding again.
            initView();
            fillData();
        }
    }

    String getDialogTag() {
        // Default tag is the runtime class's simple name, so each subclass gets its own tag.
        return getClass().getSimpleName();
    }

    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared so a later show can add the fragment again.
        showPending = false;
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

    /**
     * Registered on the behavior in onCreateDialog; both handlers are empty.
     */
    private BottomSheetBehavior.BottomSheetCallback onBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };
}
