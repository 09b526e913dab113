/*
 * Links AddValueBeanViewBinder.ViewHolder to its row. It finds seven views by id and stores them
 * in the holder's fields. Clicks on the minus and plus images go to the holder's onClick through
 * debouncing listeners. unbind undoes both: it clears the fields and takes the two listeners off
 * their views.
 */
package com.alnorix.family.tools.multitype;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;

public class AddValueBeanViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AddValueBeanViewBinder.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the minus image; view2131296845 does
   * the same for the plus image.
   */
  private View view2131296831;

  private View view2131296845;

  @UiThread
  public AddValueBeanViewBinder$ViewHolder_ViewBinding(final AddValueBeanViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched first without a type and then cast, because the same View also needs the
    // click listener. Either call throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_minus_symbol, "field 'mIvMinusSymbol' and method 'onClick'");
    target.mIvMinusSymbol = Utils.castView(view, R.id.iv_minus_symbol, "field 'mIvMinusSymbol'", ImageView.class);
    view2131296831 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not step
    // the count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddValueData = Utils.findRequiredViewAsType(source, R.id.tv_add_value_data, "field 'mTvAddValueData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plus_symbol, "field 'mIvPlusSymbol' and method 'onClick'");
    target.mIvPlusSymbol = Utils.castView(view, R.id.iv_plus_symbol, "field 'mIvPlusSymbol'", ImageView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddValueName = Utils.findRequiredViewAsType(source, R.id.tv_add_value_name, "field 'mTvAddValueName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEdtAddValueOriginalPrice = Utils.findRequiredViewAsType(source, R.id.edt_add_value_original_price, "field 'mEdtAddValueOriginalPrice'", EditText.class);
    target.mTvAddValueOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_value_original_price, "field 'mTvAddValueOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddValueBeanViewBinder.ViewHolder target = this.target;
    // A second unbind throws because target is already null. The listeners are removed as well, so
    // these views no longer call into the cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMinusSymbol = null;
    target.mTvAddValueData = null;
    target.mIvPlusSymbol = null;
    target.mTvAddValueName = null;
    target.mTvPrice = null;
    target.mEdtAddValueOriginalPrice = null;
    target.mTvAddValueOriginalPrice = null;

    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
  }
}
