/*
 * Creates, shows and dismisses the app's dialogs for one activity on its support fragment manager,
 * keeping one reference per dialog kind. Each kind has its own lock object. Some show methods
 * first dismiss the previous instance of that kind and build a new one. Others reuse a cached
 * instance and only refresh its data before showing it again. Dismissal goes through showCheck or
 * isShowDialogFragment, which act only when the fragment's Dialog exists and is showing.
 */
package com.alnorix.postpartum.ui.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alnorix.postpartum.models.RecvyServiceBean;

import java.util.List;

/**
 * 管理DialogFragment类
 */
public class DialogFragmentManager {
  private AppCompatActivity context;

  /**
   * Each field keeps the last instance of its kind so a later dismiss call can reach it; the same
   * activity is used for every show.
   */
  private FullScreenImageDialog imageDialog = null;
  private ChooseOrderDialog chooseOrderDialog;
  private NormalListItemDialog listItemDialog;
  private RefuseReasonDialog refuseReasonDialog;
  private ChooseChannelDialog chooseChannelDialog;
  private ChooseChannelDialog chooseOrderChannelDialog;
  private ChooseMusicDialog chooseMusicDialog;
  private ServiceDetailDialog serviceDetailDialog;
  private InputRemarkDialog inputRemarkDialog;
  private OrderAgreeDialog orderAgreeDialog;

  public DialogFragmentManager(AppCompatActivity context) {
    this.context = context;
  }

  private final Object imageKey = new Object();
  /**
   * Closes only the underlying Dialog and keeps the fragment reference, unlike
   * dismissRefuseReasonDialog, which also clears it.
   */
  public void dismissFullScreenImageDialog() {
    synchronized (imageKey) {
      // 图片对话框
      if (imageDialog != null) {
        showCheck(imageDialog.getDialog());
      }
    }
  }

  public void showFullScreenImageDialog(String imageUrl) {
    // The old dialog is closed before the lock is taken again for the replacement, so a repeat
    // call never leaves two image dialogs shown.
    dismissFullScreenImageDialog();

    synchronized (imageKey) {
      imageDialog = new FullScreenImageDialog();
      imageDialog.setUrl(imageUrl);
      imageDialog.show(context.getSupportFragmentManager());
    }
  }

  private final Object chooseDialogKey = new Object();
  public void showChooseOrderDialog(List<? extends ChooseOrderDialog.OrderData> orderList,
                                    ChooseOrderDialog.OrderData curOrder,
                                    ChooseOrderDialog.DialogListener dialogListener) {
    dismissChooseOrderDialog();

    synchronized (chooseDialogKey) {
      chooseOrderDialog = ChooseOrderDialog.newInstance();
      chooseOrderDialog.setData(orderList, curOrder);
      chooseOrderDialog.setDialogListener(dialogListener);
      chooseOrderDialog.show(context.getSupportFragmentManager());
    }
  }
  public void dismissChooseOrderDialog() {
    synchronized (chooseDialogKey) {
      if (chooseOrderDialog != null) {
        showCheck(chooseOrderDialog.getDialog());
      }
    }
  }

  private final Object listItemKey = new Object();
  public void showListItemDialog(String title, String[] list, ListItemDialog.DialogListener l) {
    dismissListItemDialog();

    synchronized (listItemKey) {
      listItemDialog = NormalListItemDialog.newInstance();
      listItemDialog.setData(title, list, l);
      listItemDialog.show(context.getSupportFragmentManager());
    }
  }
  public void dismissListItemDialog() {
    synchronized (listItemKey) {
      if (listItemDialog != null) {
        showCheck(listItemDialog.getDialog());
      }
    }
  }

  private final Object refuseReasonKey = new Object();
  public void showRefuseReasonDialog(List<? extends ChooseReasonDialog.Reason> list, String reason,
                                     RefuseReasonDialog.DialogListener l) {
    dismissRefuseReasonDialog();

    synchronized (refuseReasonKey) {
      refuseReasonDialog = RefuseReasonDialog.newInstance();
      refuseReasonDialog.setData(list, reason, l);
      refuseReasonDialog.show(context.getSupportFragmentManager());
    }
  }

  public void dismissRefuseReasonDialog() {
    synchronized (refuseReasonKey) {
      // The fragment is dismissed and the reference cleared only while its Dialog is showing; if
      // it is not showing, the reference stays.
      if (isShowDialogFragment(refuseReasonDialog)) {
        refuseReasonDialog.dismiss();
        refuseReasonDialog = null;
      }
    }
  }

  /**
   * Despite its name, this dismisses the dialog. It does nothing for null or for a dialog that is
   * not showing.
   */
  private void showCheck(Dialog dialog) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  private final Object chooseChannelKey = new Object();
  /**
   * Nothing is dismissed first here; the field is overwritten with a new instance that uses the
   * customer channel request. show takes the activity itself.
   */
  public void showChooseChannelDialog(ChooseChannelDialog.DialogListener listener) {
    synchronized (chooseChannelKey) {
      chooseChannelDialog = ChooseChannelDialog.newInstance();
      chooseChannelDialog.setDialogListener(listener);
      chooseChannelDialog.setRequest(ChannelRequestFactory.buildCustomerChannelRequest());
      chooseChannelDialog.show(context);
    }
  }
  /**
   * Calls the fragment's dismiss whenever the reference is non-null, showing or not, then clears
   * it.
   */
  public void dismissChooseChannelDialog() {
    synchronized (chooseChannelKey) {
      if (chooseChannelDialog != null) {
        chooseChannelDialog.dismiss();
        chooseChannelDialog = null;
      }
    }
  }

  private final Object chooseOrderChannelKey = new Object();
  /**
   * Uses its own field and lock, separate from the customer channel dialog, so both kinds can be
   * held at once; its request comes from the order-channel factory method.
   */
  public void showChooseOrderChannelDialog(ChooseChannelDialog.DialogListener listener) {
    synchronized (chooseOrderChannelKey) {
      chooseOrderChannelDialog = ChooseChannelDialog.newInstance();
      chooseOrderChannelDialog.setDialogListener(listener);
      chooseOrderChannelDialog.setRequest(ChannelRequestFactory.buildOrderChannelRequest());
      chooseOrderChannelDialog.show(context);
    }
  }

  /**
   * True only when the fragment, its Dialog and the showing state all check out; null at any step
   * gives false.
   */
  private boolean isShowDialogFragment(DialogFragment fragment) {
    if (fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing()) {
      return true;
    }
    else {
      return false;
    }
  }

  private final Object chooseMusicKey = new Object();
  /**
   * Closes any visible instance, then reuses the single instance created on the first call and
   * swaps in the new callback before showing it again.
   */
  public void showChooseMusicDialog(ChooseMusicDialog.OnMusicDialogCallback callback) {
    dismissChooseMusicDialog();
    if (chooseMusicDialog == null) {
      chooseMusicDialog = ChooseMusicDialog.newInstance();
    }
    chooseMusicDialog.setCallback(callback);
    chooseMusicDialog.show(context.getSupportFragmentManager());
  }
  public void dismissChooseMusicDialog() {
    synchronized (chooseMusicKey) {
      if (chooseMusicDialog != null) {
        showCheck(chooseMusicDialog.getDialog());
      }
    }
  }

  private final Object serviceDetailKey = new Object();
  /**
   * The cached instance is created once; each call replaces its service data and shows it again
   * without dismissing first.
   */
  public void showServiceDetailDialog(RecvyServiceBean bean) {
    synchronized (serviceDetailKey) {
      if (serviceDetailDialog == null) {
        serviceDetailDialog = ServiceDetailDialog.newInstance();
      }
      serviceDetailDialog.setServiceData(bean);
      serviceDetailDialog.show(context.getSupportFragmentManager());
    }
  }

  private final Object inputRemarkKey = new Object();
  /**
   * Reuses one instance and rebinds the target TextView and listener on every call before showing.
   */
  public void showInputRemarkDialog(TextView tv, InputRemarkDialog.DialogListener listener) {
    synchronized (inputRemarkKey) {
      if (inputRemarkDialog == null) {
        inputRemarkDialog = InputRemarkDialog.newInstance();
      }
      inputRemarkDialog.setTextView(tv);
      inputRemarkDialog.setListener(listener);
      inputRemarkDialog.show(context.getSupportFragmentManager());
    }
  }

  private final Object orderAgreeKey = new Object();
  /**
   * The first call builds the dialog from the builder. Later calls pass the new builder to the
   * existing instance through setBuilder, then show it.
   */
  public void showOrderAgreeDialog(OrderAgreeDialog.Builder builder) {
    synchronized (orderAgreeKey) {
      if (orderAgreeDialog == null) {
        orderAgreeDialog = builder.build();
      }
      else {
        orderAgreeDialog.setBuilder(builder);
      }
      orderAgreeDialog.show(context.getSupportFragmentManager());
    }
  }
}
