/*
 * A DialogFragment base class that inflates a subclass layout and binds it with ButterKnife. It
 * sets up an untitled, full-width, wrap-height window, then calls initView and fillData once view
 * state is restored. It sits in the support package so it can write DialogFragment's package-level
 * mShownByMe and mDismissed flags.
 */
package android.support.v4.app;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment {
	private Unbinder unbinder;
	private View rootView;
	private ShowCallback showCallback;
	private DismissCallback dissmissCallback;

	public BaseDialogFragment() {
	}

	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Runs before inflation, because window features must be requested before the dialog
		// receives its content view.
		this.initConfig();
		// With a null parent the root's XML layout params are dropped, so the window size set in
		// initConfig governs.
		this.rootView = inflater.inflate(this.getLayoutId(), null);
		this.unbinder = ButterKnife.bind(this, this.rootView);
		return this.rootView;
	}

	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Runs after ButterKnife binding, and again on every restore.
		this.initView();
		this.fillData();
	}

	public void initConfig() {
		// no title bar
		this.getDialog().requestWindowFeature(1);
		Window window = this.getDialog().getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		// match parent width, wrap content height
		lp.width = -1;
		lp.height = -2;
		// Subclass hook that can change lp before it is applied.
		this.initConfig(lp);
		// A ColorDrawable with no color is transparent.
		window.setBackgroundDrawable(new ColorDrawable());
		window.setAttributes(lp);
	}

	public void show(FragmentManager manager) {
		this.show(manager, this.getDialogTag());
	}

	public void show(FragmentManager manager, String tag) {
		// The add is already committed but not yet executed, so adding again would duplicate the
		// fragment.
		if (this.mShownByMe && !this.isShow()) {
			// Already added; the dialog appears once the transaction runs.
			return;
		}
		if (!this.isShow()) {
			if (this.showCallback != null) {
				// When canShow returns false, the request is silently dropped.
				if (this.showCallback.canShow()) {
					this.mDismissed = false;
					this.mShownByMe = true;
					FragmentTransaction ft = manager.beginTransaction();
					ft.add(this, tag);
					// Allows showing after state is saved, at the risk of losing this transaction.
					ft.commitAllowingStateLoss();
				}
			} else {
				this.mDismissed = false;
				this.mShownByMe = true;
				FragmentTransaction ft = manager.beginTransaction();
				ft.add(this, tag);
				ft.commitAllowingStateLoss();
			}
		} else {
			// The dialog is already visible, so its content is refreshed instead of being added
			// again.
			this.initView();
			this.fillData();
		}

	}

	String getDialogTag() {
		// Instances of the same class share this tag.
		return this.getClass().getSimpleName();
	}

	public boolean isShow() {
		return this.getDialog() != null && this.getDialog().isShowing();
	}

	protected abstract int getLayoutId();

	protected abstract void initView();

	protected abstract void fillData();

	public void initConfig(WindowManager.LayoutParams lp) {
	}

	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// clear always runs before the dismiss callback.
		this.clear();
		if (this.dissmissCallback != null) {
			this.dissmissCallback.dismiss();
		}

	}

	protected void clear() {
	}

	public void setDissmissCallback(DismissCallback dissmissCallback) {
		this.dissmissCallback = dissmissCallback;
	}

	public void setShowCallback(ShowCallback showCallback) {
		this.showCallback = showCallback;
	}

	public interface DismissCallback {
		void dismiss();
	}

	public interface ShowCallback {
		boolean canShow();
	}
}
