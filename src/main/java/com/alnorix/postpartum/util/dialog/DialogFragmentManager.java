/*
 * Gives an activity one place to show and dismiss its dialogs, keeping a field and a separate lock
 * object for each dialog kind. Most show methods first dismiss the current dialog of that kind.
 * Under that kind's lock, they then create a new instance, configure it and show it on the
 * activity's support fragment manager. The music, service detail, remark and order agree dialogs
 * instead reuse a cached instance across calls. The dismiss methods differ. The image, order, list
 * item and music ones close only the underlying Dialog and keep the fragment reference. The refuse
 * reason and customer channel ones dismiss the fragment and clear the field.
 */
package com.alnorix.postpartum.util.dialog;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import com.alnorix.postpartum.models.RecvyServiceBean;

import java.util.List;

public class DialogFragmentManager {

    private FullScreenImageDialog imageDialog = null;
    /**
     * Each lock guards only its own dialog field, so different dialog kinds do not block each
     * other.
     */
    private final Object imageKey = new Object();

    private ChooseOrderDialog chooseOrderDialog;
    private final Object chooseDialogKey = new Object();

    private NormalListItemDialog listItemDialog;
    private final Object listItemKey = new Object();

    private RefuseReasonDialog refuseReasonDialog;
    private final Object refuseReasonKey = new Object();

    private ChooseChannelDialog chooseChannelDialog;
    private final Object chooseChannelKey= new Object();

    private ChooseChannelDialog chooseOrderChannelDialog;
    private final Object chooseOrderChannelKey=new Object();

    private ChooseMusicDialog chooseMusicDialog;
    private final Object chooseMusicKey = new Object();

    private ServiceDetailDialog serviceDetailDialog;
    private final Object serviceDetailKey = new Object();

    private InputRemarkDialog inputRemarkDialog;
    private final Object inputRemarkKey = new Object();

    private OrderAgreeDialog orderAgreeDialog;
    private final Object orderAgreeKey = new Object();

    /**
     * This activity's support fragment manager hosts the dialogs; the channel dialogs take the
     * activity itself.
     */
    private AppCompatActivity context;

    public DialogFragmentManager(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Closes the Dialog only if it is showing; the fragment reference stays until the next show
     * replaces it.
     */
    public void dismissFullScreenImageDialog(){
        synchronized (imageKey){
            if(imageDialog != null){
                Dialog dialog = imageDialog.getDialog();
                showCheck(dialog);
            }
        }
    }

    /**
     * The dismiss call takes the same lock but releases it before this block, and Java monitors
     * are reentrant anyway.
     */
    public void showFullScreenImageDialog(String url){
        dismissFullScreenImageDialog();
        synchronized (imageKey){
            imageDialog = new FullScreenImageDialog();
            imageDialog.setUrl(url);
            imageDialog.show(context.getSupportFragmentManager());
        }
    }

    /**
     * Each call builds a fresh dialog, so the old data and listener are never carried over.
     */
    public void showChooseOrderDialog(List<? extends ChooseOrderDialog.OrderData> orders,
                                      ChooseOrderDialog.OrderData checkedData,ChooseOrderDialog.DialogListener listener){
        dismissChooseOrderDialog();
        synchronized (chooseDialogKey){
            chooseOrderDialog = ChooseOrderDialog.newInstance();
            chooseOrderDialog.setData(orders,checkedData);
            chooseOrderDialog.setDialogListener(listener);
            chooseOrderDialog.show(context.getSupportFragmentManager());
        }
    }

    public void dismissChooseOrderDialog(){
        synchronized (chooseDialogKey){
            if(chooseOrderDialog != null){
                Dialog dialog = chooseOrderDialog.getDialog();
                showCheck(dialog);
            }
        }
    }

    public void showListItemDialog(String title,String[] items,ListItemDialog.DialogListener listener){
        dismissListItemDialog();
        synchronized (listItemKey){
            listItemDialog = NormalListItemDialog.newInstance();
            listItemDialog.setData(title,items,listener);
            listItemDialog.show(context.getSupportFragmentManager());
        }
    }

    public void dismissListItemDialog(){
        synchronized (listItemKey){
            if(listItemDialog != null){
                Dialog dialog = listItemDialog.getDialog();
                showCheck(dialog);
            }
        }
    }

    /**
     * Unlike the order dialog, the listener goes in through setData together with the reasons.
     */
    public void showRefuseReasonDialog(List<? extends ChooseReasonDialog.Reason> reasons,
                                       String checkedReason, RefuseReasonDialog.DialogListener listener){
        dismissRefuseReasonDialog();
        synchronized (refuseReasonKey){
            refuseReasonDialog = RefuseReasonDialog.newInstance();
            refuseReasonDialog.setData(reasons,checkedReason,listener);
            refuseReasonDialog.show(context.getSupportFragmentManager());
        }
    }

    /**
     * Only a dialog that is actually showing is dismissed and cleared. If its Dialog is absent or
     * hidden, the reference is kept.
     */
    public void dismissRefuseReasonDialog(){
        synchronized (refuseReasonKey){
            if(isShowDialogFragment(refuseReasonDialog)){
                refuseReasonDialog.dismiss();
                refuseReasonDialog = null;
            }
        }
    }

    /**
     * Null-safe: it dismisses the Dialog only when it exists and is showing, and otherwise does
     * nothing.
     */
    private void showCheck(Dialog dialog){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * No earlier dialog is dismissed here; the field simply points to the new one. The request
     * object decides which channel data the dialog loads.
     */
    public void showChooseChannelDialog(ChooseChannelDialog.DialogListener listener){
        synchronized (chooseChannelKey){
            chooseChannelDialog=ChooseChannelDialog.newInstance();
            chooseChannelDialog.setDialogListener(listener);
            chooseChannelDialog.setRequest(ChannelRequestFactory.buildCustomerChannelRequest());
            chooseChannelDialog.show(context);
        }
    }

    /**
     * This dismisses the fragment without checking whether it is showing, then drops the
     * reference.
     */
    public void dismissChooseChannelDialog(){
        synchronized (chooseChannelKey){
            if(chooseChannelDialog != null){
                chooseChannelDialog.dismiss();
                chooseChannelDialog=null;
            }
        }
    }

    /**
     * Same flow as the customer channel dialog, but with the order channel request. It has its own
     * field and lock.
     */
    public void showChooseOrderChannelDialog(ChooseChannelDialog.DialogListener listener){
        synchronized (chooseOrderChannelKey){
            chooseOrderChannelDialog=ChooseChannelDialog.newInstance();
            chooseOrderChannelDialog.setDialogListener(listener);
            chooseOrderChannelDialog.setRequest(ChannelRequestFactory.buildOrderChannelRequest());
            chooseOrderChannelDialog.show(context);
        }
    }


    /**
     * DialogFragment.getDialog returns null before the Dialog is created and after it is
     * destroyed, so both null checks are needed before isShowing.
     */
    private boolean isShowDialogFragment(DialogFragment dialog){
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * This path takes no lock. The cached instance is reused once it exists, and only its callback
     * is replaced on each call.
     */
    public void showChooseMusicDialog(ChooseMusicDialog.OnMusicDialogCallback callback){
        dismissChooseMusicDialog();
        if(chooseMusicDialog == null) chooseMusicDialog=ChooseMusicDialog.newInstance();
        chooseMusicDialog.setCallback(callback);
        chooseMusicDialog.show(context.getSupportFragmentManager());
    }

    public void dismissChooseMusicDialog(){
        synchronized (chooseMusicKey){
            if(chooseMusicDialog != null){
                Dialog dialog = chooseMusicDialog.getDialog();
                showCheck(dialog);
            }
        }
    }
    /**
     * The instance is reused without dismissing it first; only its service data is refreshed.
     */
    public void showServiceDetailDialog(RecvyServiceBean serviceBean){
        synchronized (serviceDetailKey){
            if(serviceDetailDialog == null) serviceDetailDialog = ServiceDetailDialog.newInstance();
            serviceDetailDialog.setServiceData(serviceBean);
            serviceDetailDialog.show(context.getSupportFragmentManager());
        }
    }

    /**
     * The reused dialog gets the new target TextView and listener on each call.
     */
    public void showInputRemarkDialog(TextView textView, InputRemarkDialog.DialogListener listener){
        synchronized (inputRemarkKey){
            if(inputRemarkDialog == null) inputRemarkDialog = InputRemarkDialog.newInstance();
            inputRemarkDialog.setTextView(textView);
            inputRemarkDialog.setListener(listener);
            inputRemarkDialog.show(context.getSupportFragmentManager());
        }
    }

    /**
     * The first call builds the dialog from the builder. Later calls pass the new builder to the
     * existing instance before showing it again.
     */
    public void showOrderAgreeDialog(OrderAgreeDialog.Builder builder){
        synchronized (orderAgreeKey){
            if(orderAgreeDialog == null) {
                orderAgreeDialog = builder.build();
            }else {
                orderAgreeDialog.setBuilder(builder);
            }
            orderAgreeDialog.show(context.getSupportFragmentManager());
        }
    }
}
