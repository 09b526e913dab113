/*
 * Renders one MmatronArchivesBean as a card in the item_mmatron_v2 layout. fillData loads the
 * header image, sets the name and status, rebuilds a row of hint texts and one bordered tag per
 * grade, and shows the icon only when isBaitian is true. Each container is emptied before it is
 * refilled, so filling the same holder a second time does not keep views from the previous item.
 * Tag views are assembled in code by buildTag, which pairs a rounded, stroked GradientDrawable
 * with UIBuilder.TabBuilder for the title and content text.
 */
package com.alnorix.family.v2.archives.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.models.AuthGradeBean;
import com.alnorix.family.models.MmatronArchivesBean;
import com.alnorix.utils.UIBuilder;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@HolderConfig(R.layout.item_mmatron_v2)
public class ItemMmatronV2Holder extends CommonSingleAdapter.CommonSingleHolder<MmatronArchivesBean, CommonSingleAdapter.AdapterCallback> {

  @BindView(R.id.riv_header)
  RadiusImageView rivHeader;
  @BindView(R.id.tv_name)
  CustomTextView tvName;
  @BindView(R.id.iv_icon)
  ImageView ivIcon;
  @BindView(R.id.tv_status)
  CustomTextView tvStatus;
  @BindView(R.id.ll_hint)
  LinearLayout llHint;
  @BindView(R.id.ll_tags)
  LinearLayout llTags;

  public ItemMmatronV2Holder(View itemView) {
    super(itemView);
  }

  @Override
  public void fillData(MmatronArchivesBean item) {
    ImageLoader.loadHeader(getContext(), item.getMmatronPicUrl(), rivHeader);
    tvName.setText(item.getMmatronName());

    // The list always has three entries in this fixed order (native place, age, total service
    // years), even when a getter returns null.
    List<String> hints = new ArrayList<>();
    hints.add(item.getMmatronNativeName());
    hints.add(item.getMmatronAge());
    hints.add(item.getServiceTotalYearStr());

    // Cleared first so that a second fill does not append the new hints after the old ones.
    llHint.removeAllViews();
    new UIBuilder.SplitTextBuilder()
        .setDatas(hints)
        .build(llHint);


    // Same reason as llHint: without this, tags from an earlier item would remain ahead of the new
    // ones.
    llTags.removeAllViews();
    // A null or empty grade list leaves llTags empty; otherwise one tag per grade is added in list
    // order, with the service type name as title and the grade name as content.
    if (item.getMmatronGrades() != null && item.getMmatronGrades().size() > 0) {
      for (AuthGradeBean grade : item.getMmatronGrades()) {
        llTags.addView(buildTag(grade.getServiceTypeName(), grade.getMmatronGradeName()));
      }
    }

    // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
    ivIcon.setVisibility(item.isBaitian() ? View.VISIBLE : View.GONE);
    tvStatus.setText(item.getShowStatus());
  }

  @Override
  public void onClickAfter(View v) {

  }


  /**
   * Builds one tag view for a title and content pair. All sizes come from dimension resources via
   * getDimensionPixelSize, so stroke width, corner radius, text size and right margin are pixel
   * values scaled for the device density. A new GradientDrawable is created on every call, so each
   * tag gets its own background instance.
   */
  private View buildTag(String title, String content) {
    GradientDrawable tagBg = new GradientDrawable();
    Resources res = getContext().getResources();
    tagBg.setStroke(
        res.getDimensionPixelSize(R.dimen.x_1dp),
        Color.parseColor("#F1CC98")
    );
    tagBg.setCornerRadius(res.getDimensionPixelSize(R.dimen.x_2dp));
    tagBg.setColor(Color.parseColor("#FFFAF0"));    // background color

    // Title and content share one text color and the same 9dp pixel size. The split line uses the
    // stroke color, so the divider matches the border.
    return new UIBuilder.TabBuilder()
        .setTitle(title)
        .setContent(content)
        .setTitleColor("#7F4600")
        .setContentColor("#7F4600")
        .setTitleTextSize(res.getDimensionPixelSize(R.dimen.x_9dp))
        .setContentTextSize(res.getDimensionPixelSize(R.dimen.x_9dp))
        .setMarginRight(res.getDimensionPixelSize(R.dimen.x_4dp))
        .setSplitColor("#F1CC98")
        .setBackground(tagBg)
        .build(getContext());
  }


  private void buildTags(LinearLayout ll, List<Tag> tags) {
    ll.removeAllViews();
    for (int i = 0; i < tags.size(); i ++) {
      ll.addView(buildTag(tags.get(i)));
    }
  }

  private View buildTag(Tag tag) {
    GradientDrawable tagBg = new GradientDrawable();
    Resources res = getContext().getResources();
    tagBg.setStroke(
        res.getDimensionPixelSize(R.dimen.x_1dp),
        Color.parseColor("#F1CC98")
    );
    tagBg.setCornerRadius(res.getDimensionPixelSize(R.dimen.x_2dp));
    tagBg.setColor(Color.parseColor("#FFFAF0"));    // background color

    int padding = res.getDimensionPixelSize(R.dimen.x_2dp);
    LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    margin.rightMargin = res.getDimensionPixelSize(R.dimen.x_2dp);


    LinearLayout ll = new LinearLayout(getContext());
    ll.setBackground(tagBg);
    ll.setOrientation(LinearLayout.HORIZONTAL);
    ll.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        res.getDimensionPixelSize(R.dimen.x_14dp))
    );
    ll.setPadding(
        padding, padding,
        padding, padding
    );
    ll.setLayoutParams(margin);

    // title
    CustomTextView tvTitle = new CustomTextView(getContext());
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.x_9dp));
    tvTitle.setTextColor(Color.parseColor("#7F4600"));
    tvTitle.setText(tag.getTitle());
    ll.addView(tvTitle);

    View split = new View(getContext());
    split.setLayoutParams(new LinearLayout.LayoutParams(
        res.getDimensionPixelSize(R.dimen.x_2dp),
        res.getDimensionPixelSize(R.dimen.x_2dp)
    ));

    ll.addView(split);

    // content
    CustomTextView tvContent = new CustomTextView(getContext());
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,  res.getDimensionPixelSize(R.dimen.x_9dp));
    tvContent.setTextColor(Color.parseColor("#7F4600"));
    tvContent.setText(tag.getContent());
    ll.addView(tvContent);


    return ll;
  }



  private static class Tag {
    private String title;
    private String content;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }
  }
}
