/*
 * Hosts a two-page picker: a ViewPager with a picture page and a video page, a pill-shaped tab
 * strip with a sliding highlight, a footer strip of selected pictures and a full-screen preview of
 * one picture. Picture-page callbacks drive freshBottom and showBigImage, and every selection
 * change goes through the list returned by pictureFragment.getSelectedPictures, which the preview
 * badge, the footer adapter and the video page all read. Tab clicks and page swipes both recolor
 * the tabs and move the slider to a cached x offset. Final choices leave through
 * SelectFileCallback, and the host activity must be SelectFileActivity, whose own bottom bar is
 * hidden while pictures are selected or the preview is open.
 */
package com.melralia.selector.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melralia.selector.R;
import com.melralia.selector.activity.SelectFileActivity;
import com.melralia.selector.adapter.BottomPictureAdapter;
import com.melralia.selector.adapter.FilePageAdapter;
import com.melralia.selector.bean.FileBean;
import com.melralia.selector.utils.RadiusDrawableUtil;
import com.melralia.selector.utils.SliderAnimationUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectFileFragment extends Fragment implements View.OnClickListener {
    /**
     * Receiver of the final picture list or the chosen video; every call site checks it for null,
     * so with no receiver the choice is simply dropped.
     */
    private SelectFileCallback mCallback;
    
    private RelativeLayout tabs;
    private LinearLayout ll_tabs_container;
    private ViewPager vp;
    private RecyclerView rv_selected;
    private TextView tv_image_count;
    private LinearLayout ll_next;
    private RelativeLayout rl_footer;
    private RelativeLayout rl_show_picture;
    private ImageView iv_show_picture;
    private TextView tv_picture_num;
    private TextView tv_picture_back;
    private TextView tv_picture_next;
    private LinearLayout ll_picture_next;
    
    /**
     * Tabs in page order; index i is both the ViewPager page and the i-th tab view in
     * ll_tabs_container.
     */
    private List<TabBean> tabBeanList = new ArrayList<>();
    private int tabHeight;
    private int tabWidth;
    private SliderAnimationUtil sliderAnimationUtil;
    private View v_slider;
    /**
     * Slider animation length, combined with tabWidth in initView to derive singleDuring.
     */
    private int sliderDuring = 200;
    private float singleDuring = 1;
    
    private String tabSelectedColor = "#000000";
    private String tabUnSelectedColor = "#ffffff";
    
    private PictureFragment pictureFragment;
    private PictureFragment.PictureFragmentCallback pictureFragmentCallback = new PictureFragment.PictureFragmentCallback() {
        @Override
        public void onPictureChanged() {
            freshBottom();
        }
        
        @Override
        public void onSelected(FileBean pictureModel) {
            showBigImage(pictureModel);
        }
    };
    
    private VideoFragment videoFragment;
    private VideoFragment.VideoFragmentCallback videoFragmentCallback = new VideoFragment.VideoFragmentCallback() {
        @Override
        public void onVideoSelected(FileBean file) {
            if (mCallback != null) mCallback.selectVideo(file);
        }
    };
    
    /**
     * Picture currently shown in the preview; the number badge, the toggle and the next button all
     * act on it.
     */
    private FileBean currentPicture;
    
    private FilePageAdapter pageAdapter;
    private BottomPictureAdapter mBottomAdapter;
    /**
     * Circular background of the preview's number badge, built on the first preview and only
     * recolored after that.
     */
    private GradientDrawable bgCount;
    
    public void setmCallback(SelectFileCallback mCallback) {
        this.mCallback = mCallback;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_file, container, false);
    }
    
    private View root;
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        initView(view);
    }
    
    /**
     * Sizes are read before buildSlider and initTabs run, because both size their views from
     * tabHeight and tabWidth.
     */
    private void initView(View view) {
        //init container
        tabs = view.findViewById(R.id.tabs);
        ll_tabs_container = view.findViewById(R.id.ll_tabs_container);
        vp = view.findViewById(R.id.vp);
        rv_selected = view.findViewById(R.id.rv_selected);
        tv_image_count = view.findViewById(R.id.tv_image_count);
        ll_next = view.findViewById(R.id.ll_next);
        ll_picture_next = view.findViewById(R.id.ll_picture_next);
        
        tv_next = view.findViewById(R.id.tv_next);
        
        //big picture
        rl_footer = view.findViewById(R.id.rl_footer);
        rl_show_picture = view.findViewById(R.id.rl_show_picture);
        iv_show_picture = view.findViewById(R.id.iv_show_picture);
        tv_picture_num = view.findViewById(R.id.tv_picture_num);
        tv_picture_back = view.findViewById(R.id.tv_picture_back);
        tv_picture_next = view.findViewById(R.id.tv_picture_next);
        
        //init view
        rv_selected.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pictureFragment = new PictureFragment();
        pictureFragment.setCallback(pictureFragmentCallback);
        videoFragment = new VideoFragment();
        videoFragment.setCallback(videoFragmentCallback);
        
        // The list is a field that outlives the view, so clearing it keeps a recreated view from
        // appending a second pair of tabs.
        tabBeanList.clear();
        tabBeanList.add(new TabBean("照片", pictureFragment));
        tabBeanList.add(new TabBean("视频", videoFragment));
        
        tabHeight = getResources().getDimensionPixelOffset(R.dimen.x_20dp);
        tabWidth = getResources().getDimensionPixelOffset(R.dimen.x_45dp);
        
        v_slider = buildSlider();
        // Added at index 0 so it is drawn before, and therefore beneath, the later children of
        // tabs.
        tabs.addView(v_slider, 0);
        
        // Animation time per pixel of one tab width; for example, with a tabWidth of 90 px it is
        // 200 / 90, about 2.22.
        singleDuring = ((float) sliderDuring) / tabWidth;
        sliderAnimationUtil = new SliderAnimationUtil(v_slider, singleDuring, sliderDuring);
        
        initTabs();
        
        // A radius of half the height gives rounded pill ends; for example, a tabHeight of 40 px
        // gives a radius of 20.
        GradientDrawable drawable = RadiusDrawableUtil.buildRadiusBg(tabHeight / 2);
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.bg_tab));
        ll_tabs_container.setBackground(drawable);
        
        pageAdapter = new FilePageAdapter(getFragmentManager(), tabBeanList);
        vp.setAdapter(pageAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            // Runs after a swipe, so the tab colors and slider follow the page just as they do for
            // a tab click.
            @Override
            public void onPageSelected(int position) {
                int point = 0;
                for (int i = 0; i < tabBeanList.size(); i++) {
                    TabBean tabBean = tabBeanList.get(i);
                    final TextView tab = tabBean.getTab();
                    if (i == position) {
                        tab.setTextColor(Color.parseColor(tabSelectedColor));
                        vp.setCurrentItem(tabBeanList.indexOf(tabBean));
                        point = tabBean.getSliderPoint();
                    } else {
                        tab.setTextColor(Color.parseColor(tabUnSelectedColor));
                    }
                }
                // point stays 0 unless a tab index matched position, so an unmatched position
                // sends the slider to the first tab.
                sliderAnimationUtil.sliderMoveToTarget(point);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        
        // Tab views register themselves in initTabs, so every click on this screen reaches
        // onClick.
        ll_next.setOnClickListener(this);
        iv_show_picture.setOnClickListener(this);
        ll_picture_next.setOnClickListener(this);
        tv_picture_back.setOnClickListener(this);
        tv_picture_num.setOnClickListener(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
    
    /**
     * Caches each tab's x offset as a running sum: 0, tabWidth, 2 × tabWidth, and so on; with a
     * tabWidth of 90 px the two tabs get 0 and 90. The first tab starts in the selected color to
     * match the pager's initial page 0.
     */
    private void initTabs() {
        int point = 0;//第一个选中
        for (TabBean tabBean : tabBeanList) {
            final TextView tab = buildTab();
            tab.setText(tabBean.getName());
            
            tabBean.setTab(tab);//缓存
            tabBean.setSliderPoint(point);//缓存
            
            if (point == 0) {
                //选中
                tab.setTextColor(Color.parseColor(tabSelectedColor));
            } else {
                //未选中
                tab.setTextColor(Color.parseColor(tabUnSelectedColor));
            }
            
            point += tabWidth;
            
            ll_tabs_container.addView(tab);
            tab.setOnClickListener(this);
        }
    }
    
    /**
     * The text size is given in raw pixels from a dimension resource, which is already converted
     * to pixels, so it is not scaled a second time.
     */
    private TextView buildTab() {
        TextView view = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        view.setLayoutParams(layoutParams);
        view.setGravity(Gravity.CENTER);
        
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x_12dp));
        
        return view;
    }
    
    /**
     * It has the same size as one tab, so when moved to a tab's sliderPoint it covers exactly that
     * tab.
     */
    private View buildSlider() {
        View slider = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        slider.setLayoutParams(layoutParams);
        
        GradientDrawable drawable = RadiusDrawableUtil.buildRadiusBg(tabHeight / 2);
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.white));
        slider.setBackground(drawable);
        
        return slider;
    }
    
    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Tabs are created in code without an id, so a tab click falls
        // through to the last branch.
        int id = view.getId();
        if (id == R.id.ll_next) {
            // Hands over the current selection unchanged.
            if (mCallback != null) mCallback.selectPictures(pictureFragment.getSelectedPictures());
        } else if (id == R.id.tv_picture_back) {
            hiddenBigImage();
        } else if (id == R.id.tv_picture_num) {
            // Toggles the previewed picture in the selection; freshSelectedStatus then renumbers
            // the badge, so removing the first of three selected pictures makes the former second
            // one show "1".
            if (pictureFragment.getSelectedPictures().contains(currentPicture)) {
                pictureFragment.getSelectedPictures().remove(currentPicture);
            } else {
                pictureFragment.getSelectedPictures().add(currentPicture);
            }
            freshSelectedStatus();
        } else if (id == R.id.ll_picture_next) {
            // Adds the previewed picture if it is absent, so the delivered list always contains
            // it, then delivers the list.
            if (!pictureFragment.getSelectedPictures().contains(currentPicture)) {
                pictureFragment.getSelectedPictures().add(currentPicture);
                freshSelectedStatus();
                freshBottom();
                pictureFragment.fresh();
            }
            if (mCallback != null) mCallback.selectPictures(pictureFragment.getSelectedPictures());
        } else if (id == R.id.iv_show_picture) {
            // Tapping the image toggles the overlay controls, and the back button's visibility
            // serves as the state flag.
            if (tv_picture_back.getVisibility() == View.VISIBLE) {
                tv_picture_back.setVisibility(View.GONE);
                tv_picture_num.setVisibility(View.GONE);
                ll_picture_next.setVisibility(View.GONE);
                hiddenBottom();
            } else {
                // freshBottom runs first so the footer comes back only when the selection is not
                // empty.
                freshBottom();
                tv_picture_back.setVisibility(View.VISIBLE);
                tv_picture_num.setVisibility(View.VISIBLE);
                ll_picture_next.setVisibility(View.VISIBLE);
            }
        } else {
            // -1 means no tab matched the clicked view, so the slider is left where it is.
            int point = -1;
            if (tabBeanList.size() > 0) {
                for (TabBean tabBean : tabBeanList) {
                    final TextView tab = tabBean.getTab();
                    // Compares the clicked view with each tab's cached TextView.
                    if (view.equals(tab)) {
                        tab.setTextColor(Color.parseColor(tabSelectedColor));
                        vp.setCurrentItem(tabBeanList.indexOf(tabBean));
                        point = tabBean.getSliderPoint();
                    } else {
                        tab.setTextColor(Color.parseColor(tabUnSelectedColor));
                    }
                }
                
                if (point != -1) {
                    sliderAnimationUtil.sliderMoveToTarget(point);
                }
            }
        }
    }
    
    /**
     * Opens the preview and loads the thumbnail with Glide. The badge shows the 1-based position
     * in the selection: a picture at index 2 shows "3" on the highlight color, and an unselected
     * one shows empty text on grey.
     */
    private void showBigImage(FileBean model) {
        if (bgCount == null) {
            // The circle is sized from the badge's layout width, so the badge needs a fixed width
            // in the layout.
            bgCount = RadiusDrawableUtil.buildCircleBg(tv_picture_num.getLayoutParams().width, Color.parseColor("#99999999"));
            bgCount.setStroke(getContext().getResources().getDimensionPixelOffset(R.dimen.x_1dp), Color.parseColor("#ffffff"));
        }
        
        currentPicture = model;
        rl_show_picture.setVisibility(View.VISIBLE);
        int index = pictureFragment.getSelectedPictures().indexOf(model);
        
        Glide.with(getContext()).load(model.getThumbnail()).into(iv_show_picture);
        
        if (index >= 0) {
            bgCount.setColor(Color.parseColor("#FF8C00"));
            tv_picture_num.setText(String.valueOf((index + 1)));
        } else {
            bgCount.setColor(Color.parseColor("#99999999"));
            tv_picture_num.setText("");
        }
        tv_picture_num.setBackground(bgCount);
        ((SelectFileActivity) getActivity()).hideBottom();
    }
    
    /**
     * Updates the badge only while the preview is open, then refreshes the picture grid and the
     * footer in every case.
     */
    private void freshSelectedStatus() {
        if (isShowBigImage()) {
            if (pictureFragment.getSelectedPictures().contains(currentPicture)) {
                bgCount.setColor(Color.parseColor("#FF8C00"));
                tv_picture_num.setText(String.valueOf(pictureFragment.getSelectedPictures().indexOf(currentPicture) + 1));
            } else {
                bgCount.setColor(Color.parseColor("#99999999"));
                tv_picture_num.setText("");
            }
        }
        pictureFragment.fresh();
        freshBottom();
    }
    
    /**
     * Preview state is read from the overlay's visibility; there is no separate flag.
     */
    public boolean isShowBigImage() {
        return rl_show_picture.getVisibility() == View.VISIBLE;
    }
    
    /**
     * Closing goes through freshBottom so the activity's bottom bar can return when nothing is
     * selected.
     */
    public void hiddenBigImage() {
        rl_show_picture.setVisibility(View.GONE);
        freshBottom();
    }
    
    private TextView tv_next;
    
    private void hiddenBottom() {
        rl_footer.setVisibility(View.GONE);
    }
    
    /**
     * With 2 pictures selected, the footer shows and the count text carries 2, and the activity
     * bar hides. With 0, the footer hides and the activity bar returns unless the preview is open.
     * In both cases the video page receives the current selection.
     */
    private void freshBottom() {
        if (pictureFragment.getSelectedPictures().size() > 0) {
            rl_footer.setVisibility(View.VISIBLE);
            // The adapter is created on the first non-empty selection and only refreshed after
            // that.
            if (mBottomAdapter == null) {
                mBottomAdapter = new BottomPictureAdapter(pictureFragment.getSelectedPictures(), bottomAdapterCallback);
                rv_selected.setAdapter(mBottomAdapter);
            }
            mBottomAdapter.fresh();
            tv_image_count.setText(String.format(Locale.getDefault(), "已选择 %d 张", pictureFragment.getSelectedPictures().size()));
            ((SelectFileActivity) getActivity()).hideBottom();
        } else {
            rl_footer.setVisibility(View.GONE);
            if (!isShowBigImage())
                ((SelectFileActivity) getActivity()).showBottom();
        }
        videoFragment.fresh(pictureFragment.getSelectedPictures());
    }
    
    /**
     * Footer item actions: delete removes the picture and refreshes the grid, footer and badge,
     * while tapping an item opens it in the preview.
     */
    private BottomPictureAdapter.BottomAdapterCallback bottomAdapterCallback = new BottomPictureAdapter.BottomAdapterCallback() {
        @Override
        public void delete(FileBean model) {
            pictureFragment.getSelectedPictures().remove(model);
            pictureFragment.fresh();
            freshBottom();
            freshSelectedStatus();
        }
        
        @Override
        public void selected(FileBean model) {
            showBigImage(model);
        }
    };
    
    private void initData() {
    
    }
    
    /**
     * Pairs a tab label and its page fragment with the tab view and slider offset that initTabs
     * fills in later.
     */
    public static class TabBean {
        private String name;
        private Fragment fragment;
        private TextView tab;
        private int sliderPoint;
        
        public TabBean(String name, Fragment fragment) {
            this.name = name;
            this.fragment = fragment;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public Fragment getFragment() {
            return fragment;
        }
        
        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }
        
        public TextView getTab() {
            return tab;
        }
        
        public void setTab(TextView tab) {
            this.tab = tab;
        }
        
        public int getSliderPoint() {
            return sliderPoint;
        }
        
        public void setSliderPoint(int sliderPoint) {
            this.sliderPoint = sliderPoint;
        }
        
        /**
         * Returns true when given its own tab view; otherwise it falls back to identity.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == null) {
                return false;
            }
            
            if (obj instanceof View) {
                if (obj.equals(tab)) {
                    return true;
                }
            }
            
            return super.equals(obj);
        }
    }
    
    /**
     * Implemented by the host to receive the chosen pictures or a single video.
     */
    public interface SelectFileCallback {
        void selectPictures(List<FileBean> pictureModels);
        
        void selectVideo(FileBean file);
    }
}
