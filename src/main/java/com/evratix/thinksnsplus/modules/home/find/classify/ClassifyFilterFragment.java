/*
 * Runs a filter panel in which the user picks one grid entry (categories in mode 1, work types
 * otherwise) and a province with its cities, read from the bundled area.json asset. onCreate reads
 * the mode, location visibility and starting classify from the arguments and builds the grid list
 * with an id -1 entry in front, and initView then wires the adapters and throttled click streams.
 * Selection is held both in fields and as select flags on the beans, which the adapters read when
 * drawing. Submit, close, back and the shadow all end in notifyFilter, which hands the chosen
 * values to the listener.
 */
package com.evratix.thinksnsplus.modules.home.find.classify;

import android.Manifest;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Has no presenter; it holds all filter state itself.
 */
public class ClassifyFilterFragment extends TSFragment {
    /**
     * Bundle keys read in onCreate: BEANS_ARG holds a Parcelable ClassifyBean, MODE_ARG an int
     * that defaults to 1, and LOCATION_ARG a boolean that defaults to true.
     */
    public static final String BEANS_ARG = "classify_beans";
    public static final String MODE_ARG = "classify_mode";
    public static final String LOCATION_ARG = "classify_locaiton";

    /**
     * Receives the result in notifyFilter; when it is null, closing or submitting reports nothing.
     */
    private ClassifyFilterEvent filterListener;

    /**
     * Used only when filterMode is 1, while workTypes below is used for any other mode.
     */
    private List<ClassifyBean> classifyList;
    /**
     * Comes from the arguments; in mode 1 it goes back to the listener unchanged, and its type
     * decides showLocation and fixedLocationType in onCreate.
     */
    private ClassifyBean initialClassify;
    private ClassifyBean selectedClassify;
    private CommonAdapter<ClassifyBean> classifyAdapter;

    private List<WorkType> workTypes;
    private WorkType selectedWorkType;
    private CommonAdapter<WorkType> workTypeAdapter;

    private String locationName;
    /**
     * Value 1 means the category grid; any other value means the work type grid.
     */
    private int filterMode = 1;
    /**
     * Replaced by the parsed asset list once loadAreas finishes, so it is empty until then.
     */
    private List<BaseAddressBean> provinces = new ArrayList<>();
    /**
     * Assigned the selected province's own children list on a province click, so the flags set
     * through it land on those children.
     */
    private List<BaseAddressBean> cities = new ArrayList<>();
    /**
     * Cities currently picked within selectedProvince, in list order.
     */
    private List<BaseAddressBean> selectedCities = new ArrayList<>();
    private BaseAddressBean selectedProvince;
    /**
     * True in mode 1, where city clicks toggle, and false otherwise, where a click picks exactly
     * one city.
     */
    private boolean multiSelect;
    private boolean showLocation = true;
    /**
     * When true, notifyFilter sends the first chosen city's name as the location and no city ids.
     */
    private boolean fixedLocationType;


    @BindView(R.id.rv_classify)
    public RecyclerView rv_classify;
    @BindView(R.id.tv_pro)
    public TextView tv_pro;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_clear)
    public TextView tv_clear;
    @BindView(R.id.rv_area)
    public RecyclerView rv_area;
    @BindView(R.id.tv_reset)
    public TextView tv_reset;
    @BindView(R.id.tv_sumbit)
    public TextView tv_sumbit;
    @BindView(R.id.view_shadlaw)
    public View shadlaw;
    @BindView(R.id.right_frame)
    public RelativeLayout right_frame;
    @BindView(com.evratix.yayou.R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.ll_location)
    public View mllLocation;


    /**
     * onCreate reads getArguments() with no null check, so the bundle must not be null.
     */
    public static ClassifyFilterFragment newInstance(ClassifyFilterEvent event, Bundle bundle) {
        ClassifyFilterFragment fragment = new ClassifyFilterFragment();
        fragment.setFilterEvent(event);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_classify_choose;
    }

    @Override
    public void setPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initData() {
    }

    /**
     * Marks index 0, the id -1 entry that onCreate puts first, as the only selected item and
     * stores it; that entry keeps the list from being empty.
     */
    private void selectFirstItem() {
        if (filterMode == 1) {
            for (int i = 0; i < classifyList.size(); i++) {
                if (i == 0) {
                    classifyList.get(i).setSelect(true);
                } else {
                    classifyList.get(i).setSelect(false);
                }
            }
            selectedClassify = classifyList.get(0);
        } else {
            for (int i = 0; i < workTypes.size(); i++) {
                if (i == 0) {
                    workTypes.get(i).setSelect(true);
                } else {
                    workTypes.get(i).setSelect(false);
                }
            }
            selectedWorkType = workTypes.get(0);
        }
    }

    /**
     * Joins city names with a comma and then drops the last character; with cities A and B the
     * builder holds "A,B," and the text shows "A,B".
     */
    private void updateSelectionText() {
        if (selectedProvince != null) {
            tv_pro.setText(selectedProvince.getName());
        } else {
            tv_pro.setText("");
        }
        if (selectedCities != null && selectedCities.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedCities.size(); i++) {
                builder.append(selectedCities.get(i).getName() + ",");
            }
            tv_city.setText(builder.toString().substring(0, builder.toString().length() - 1));
        } else {
            tv_city.setText("");
        }
    }

    @Override
    public void initView(View rootView) {
        // Runs after onCreate, so filterMode and showLocation are already set from the arguments.
        super.initView(rootView);
        (rv_classify).setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The layout manager has to be set first, since this call may attach the adapter.
        bindClassifyAdapter();
        (rv_area).setLayoutManager(new LinearLayoutManager(getContext()));
        (rv_area).addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mllLocation.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        if (!showLocation) {
            // Without the location block, the grid sizes to its content and does not keep the
            // layout's fixed height.
            rv_classify.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Reads the asset asynchronously, so the province list appears only after parsing ends.
        loadAreas();
        // Each click stream keeps only the first click in any one-second window, so a quick double
        // tap acts once.
        RxView.clicks(mIvClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClicked(aVoid));
        RxView.clicks(tv_sumbit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onSubmitClicked(aVoid));
        RxView.clicks(tv_reset)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onResetClicked(aVoid));
        // The click first goes through a location permission request; the granted flag is not
        // checked, so the area selection is cleared either way.
        RxView.clicks(tv_clear).compose(mRxPermissions.ensure(Manifest.permission.ACCESS_FINE_LOCATION))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(granted -> onLocationPermission(granted));
        // Tapping outside the panel closes it with no refresh.
        RxView.clicks(shadlaw).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onShadowClicked(aVoid));
        // consume clicks so they do not reach the shadow view
        RxView.clicks(right_frame)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                });
    }


    /**
     * Builds the adapter on the first call; later calls only redraw, since the adapter holds the
     * same list object that the click handlers change.
     */
    private void bindClassifyAdapter() {
        if (filterMode == 1) {
            if (classifyAdapter == null) {
                classifyAdapter = createClassifyAdapter();
                rv_classify.setAdapter(classifyAdapter);
            } else {
                classifyAdapter.notifyDataSetChanged();
            }
        } else {
            if (workTypeAdapter == null) {
                workTypeAdapter = createWorkTypeAdapter();
                rv_classify.setAdapter(workTypeAdapter);
            } else {
                workTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each cell draws its look from isSelect, so the flags on the beans are the single source for
     * what appears chosen.
     */
    private CommonAdapter<ClassifyBean> createClassifyAdapter() {
        return new CommonAdapter<ClassifyBean>(getContext(), R.layout.item_user_tag, classifyList) {
            @Override
            public void convert(ViewHolder holder, final ClassifyBean classifyBean, final int position) {
                holder.setVisible(R.id.item_info_channel_deal, View.GONE);
                TextView desc = holder.getTextView(R.id.item_info_channel);
                desc.setText(classifyBean.getName());
                desc.setBackground(ContextCompat.getDrawable(getContext(),
                        classifyBean.isSelect() ? R.drawable.shape_bg_circle_theme : R.drawable.shape_bg_circle_bgcolor));
                desc.setTextColor(ContextCompat.getColor(getContext(),
                        classifyBean.isSelect() ? R.color.white : R.color.colorW2));
                desc.setTextSize(12);
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // Clears every flag and then sets the clicked one, which keeps exactly
                            // one category chosen.
                            for (int i = 0; i < classifyList.size(); i++) {
                                classifyList.get(i).setSelect(false);
                            }
                            classifyList.get(position).setSelect(true);
                            selectedClassify = classifyBean;
                            // The whole grid is redrawn so the cell that was chosen before loses
                            // its highlight.
                            notifyDataSetChanged();
                        });
            }
        };
    }

    /**
     * Same single-choice logic as the category grid, acting on workTypes and selectedWorkType.
     */
    private CommonAdapter<WorkType> createWorkTypeAdapter() {
        return new CommonAdapter<WorkType>(getContext(), R.layout.item_user_tag, workTypes) {
            @Override
            public void convert(ViewHolder holder, final WorkType workType, final int position) {
                holder.setVisible(R.id.item_info_channel_deal, View.GONE);
                TextView desc = holder.getTextView(R.id.item_info_channel);
                desc.setText(workType.getName());
                desc.setBackground(ContextCompat.getDrawable(getContext(),
                        workType.isSelect() ? R.drawable.shape_bg_circle_theme : R.drawable.shape_bg_circle_bgcolor));
                desc.setTextColor(ContextCompat.getColor(getContext(),
                        workType.isSelect() ? R.color.white : R.color.colorW2));
                desc.setTextSize(12);
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            for (int i = 0; i < workTypes.size(); i++) {
                                workTypes.get(i).setSelect(false);
                            }
                            workTypes.get(position).setSelect(true);
                            selectedWorkType = workType;
                            notifyDataSetChanged();
                        });
            }
        };
    }

    /**
     * On a click the province becomes the only one chosen, the old city picks are unflagged and
     * emptied, and the list switches to that province's cities.
     */
    private CommonAdapter<BaseAddressBean> createProvinceAdapter() {
        return new CommonAdapter<BaseAddressBean>(getContext(), R.layout.item_select_area, provinces) {
            @Override
            public void convert(ViewHolder holder, final BaseAddressBean provinceBean, final int position) {
                TextView tvName = holder.getTextView(com.youth.banner.R.id.tv_name);
                tvName.setText(provinceBean.getName());
                tvName.setTextColor(ContextCompat.getColor(getContext(),
                        provinceBean.isSelect() ? R.color.themeColor : R.color.important_for_content
                ));
                holder.setVisible(R.id.iv_check, provinceBean.isSelect() ? View.VISIBLE : View.GONE);
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            for (int i = 0; i < provinces.size(); i++) {
                                provinces.get(i).setSelect(false);
                            }
                            provinces.get(position).setSelect(true);
                            selectedProvince = provinceBean;
                            // Flags are cleared before the list is emptied; after clear() the old
                            // cities could no longer be reached.
                            for (BaseAddressBean city : selectedCities) {
                                city.setSelect(false);
                            }
                            selectedCities.clear();
                            notifyDataSetChanged();
                            // This list comes straight from the province, so city selection flags
                            // are stored on the province's own children. The cities chosen before
                            // are unchosen, so a submit sends only cities of this province.
                            cities = selectedProvince.getChildren();
                            // Puts a new adapter on the same list view, so it now shows cities;
                            // the provinces return only through resetFilters.
                            bindCityAdapter();
                            updateSelectionText();
                        });
            }
        };
    }

    /**
     * City rows look like province rows; how a click acts depends on multiSelect.
     */
    private CommonAdapter<BaseAddressBean> createCityAdapter() {
        return new CommonAdapter<BaseAddressBean>(getContext(), R.layout.item_select_area, cities) {
            @Override
            public void convert(ViewHolder holder, final BaseAddressBean cityBean, final int position) {
                TextView tvName = holder.getTextView(com.youth.banner.R.id.tv_name);
                tvName.setText(cityBean.getName());
                tvName.setTextColor(ContextCompat.getColor(getContext(),
                        cityBean.isSelect() ? R.color.themeColor : R.color.important_for_content
                ));
                holder.setVisible(R.id.iv_check, cityBean.isSelect() ? View.VISIBLE : View.GONE);
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // Toggles the row whose id matches, then rebuilds selectedCities from
                            // the flags, so the order follows the list and not the clicks; picking
                            // id 5 and then id 3 in a list ordered 3, 5 gives 3, 5.
                            if (multiSelect) {
                                for (int i = 0; i < cities.size(); i++) {
                                    if (cities.get(i).getId() == cityBean.getId()) {
                                        cities.get(i).setSelect(!cities.get(i).isSelect());
                                        break;
                                    }
                                }
                                notifyDataSetChanged();
                                selectedCities.clear();
                                for (int i = 0; i < cities.size(); i++) {
                                    if (cities.get(i).isSelect()) {
                                        selectedCities.add(cities.get(i));
                                    }
                                }
                                updateSelectionText();
                            } else {
                                // In single mode every flag is cleared and the clicked row is set,
                                // so selectedCities always holds one city.
                                for (int i = 0; i < cities.size(); i++) {
                                    cities.get(i).setSelect(false);
                                }
                                cities.get(position).setSelect(true);
                                notifyDataSetChanged();
                                selectedCities.clear();
                                selectedCities.add(cityBean);
                                updateSelectionText();
                            }

                        });

            }
        };
    }

    private void onCloseClicked(Void aVoid) {
        notifyFilter(false);
    }

    /**
     * The result is ignored; both outcomes reset the area choice.
     */
    private void onLocationPermission(Boolean granted) {
        resetFilters();
    }

    private void onShadowClicked(Void aVoid) {
        notifyFilter(false);
    }

    /**
     * Puts the grid back on its first entry and redraws it, then clears the location and shows the
     * provinces again.
     */
    private void onResetClicked(Void aVoid) {
        selectFirstItem();
        bindClassifyAdapter();
        resetFilters();
    }

    private void onSubmitClicked(Void aVoid) {
        notifyFilter(true);
    }

    /**
     * The listener gets filterMode when needRefresh is true and 3 when it is false, so submit is
     * told apart from close, back and shadow.
     */
    private void notifyFilter(boolean needRefresh) {
        if (filterListener != null) {
            if (filterMode == 1) {
                // Stays null when no city is chosen; otherwise it holds the ids joined by commas,
                // for example "12,15".
                String cityIds = null;
                if (selectedCities.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectedCities.size(); i++) {
                        builder.append(selectedCities.get(i).getId() + ",");
                    }
                    cityIds = builder.substring(0, builder.toString().length() - 1);
                }
                // Mode 1 sends both the starting and the chosen classify, with no work type and no
                // location.
                filterListener.hideFilter(needRefresh ? filterMode : 3, initialClassify,
                        selectedClassify, selectedProvince, cityIds, null, null);
            } else {
                String cityIds = null;
                if (fixedLocationType) {
                    if (selectedCities.size() > 0) {
                        // If no city is chosen, an earlier locationName is kept; only resetFilters
                        // sets it back to null.
                        locationName = selectedCities.get(0).getName();
                    }
                } else {
                    if (selectedCities.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < selectedCities.size(); i++) {
                            builder.append(selectedCities.get(i).getId() + ",");
                        }
                        cityIds = builder.substring(0, builder.toString().length() - 1);
                    }
                }
                // Other modes send the chosen work type and location in place of the classify
                // beans.
                filterListener.hideFilter(needRefresh ? filterMode : 3, null,
                        null, selectedProvince, cityIds, selectedWorkType, locationName);
            }
        }
    }

    private void resetFilters() {
        // This creates a fresh list rather than clearing the old one. The city flags live on the
        // province children, so they are cleared there.
        selectedCities = new ArrayList<>();
        // Clearing the province also empties the province and city text once updateSelectionText
        // runs.
        selectedProvince = null;
        locationName = null;
        for (int i = 0; i < provinces.size(); i++) {
            provinces.get(i).setSelect(false);
            // Provinces whose children are null are skipped.
            if (provinces.get(i).getChildren() != null) {
                for (BaseAddressBean city : provinces.get(i).getChildren()) {
                    city.setSelect(false);
                }
            }
        }
        // Puts the list view back on the provinces, since a province click may have switched it to
        // cities.
        bindProvinceAdapter();
        updateSelectionText();

    }

    private void bindCityAdapter() {
        // A new adapter is built on each call so it gets the current cities list object.
        rv_area.setAdapter(createCityAdapter());
    }

    private void bindProvinceAdapter() {
        rv_area.setAdapter(createProvinceAdapter());
    }

    private void loadAreas() {
        // The file is read on the io scheduler and the result comes back on the main thread, where
        // it replaces provinces and is shown.
        Observable.just("area.json")
                .observeOn(Schedulers.io())
                .map(s -> readAreaJson(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<BaseAddressBean>>() {
                    @Override
                    public void call(List<BaseAddressBean> baseAddressBeans) {
                        provinces = baseAddressBeans;
                        bindProvinceAdapter();
                    }
                });

    }

    private List<BaseAddressBean> readAreaJson(String fileName) {
        // Needs an attached context, as getContext() gives the asset manager.
        AssetManager assetManager = getContext().getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("area.json")));

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Gson reads the whole stream as a JSON array of BaseAddressBean, using a TypeToken for
        // the generic list type.
        return new Gson().fromJson(bf,
                new TypeToken<List<BaseAddressBean>>() {
                }.getType());
    }

    @Override
    public boolean onBackPressed() {
        // Going back closes the panel with no refresh, as a close tap does.
        notifyFilter(false);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before initView uses these fields.
        filterMode = getArguments().getInt(MODE_ARG, 1);
        showLocation = getArguments().getBoolean(LOCATION_ARG, true);
        initialClassify = getArguments().getParcelable(BEANS_ARG);
        if (filterMode == 1) {
            if (classifyList == null) {
                classifyList = new ArrayList<>();
            }
            // Each work type becomes a ClassifyBean with its id and name and 0 as the third value.
            for (WorkType item: SystemRepository.getWorkTypes()){
                classifyList.add(new ClassifyBean(item.getId(), item.getName(), 0));
            }
            // The id -1 entry goes first and starts chosen, which selectFirstItem relies on.
            classifyList.add(0, new ClassifyBean(-1, "全部", -1));
            classifyList.get(0).setSelect(true);
            if (initialClassify != null && initialClassify.getType() == 1) {
                // the location filter is not shown for this type
                showLocation = false;
            }
            // Mode 1 always lets several cities be picked and sends them as ids.
            multiSelect = true;
            fixedLocationType = false;

        } else {
            // The id -1 entry is added at index 0 of the list the repository returns.
            workTypes = SystemRepository.getWorkTypes();
            workTypes.add(0, new WorkType(-1, "全部", -1));
            workTypes.get(0).setSelect(true);
            multiSelect = false;
            // fixedLocationType is true when initialClassify is null or its type is 5 or 6.
            if (initialClassify != null && (initialClassify.getType() != 6 &&
                    initialClassify.getType() != 5)) {
                fixedLocationType = false;
            } else {
                fixedLocationType = true;
            }
        }
    }

    /**
     * Touches mllLocation directly, so it must be called after the views are bound.
     */
    public void setLocationVisible(boolean visible) {
        showLocation = visible;
        mllLocation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFilterEvent(ClassifyFilterEvent filterEvent) {
        this.filterListener = filterEvent;
    }

    /**
     * Called once the panel should close; the mode argument is filterMode after a submit and 3
     * otherwise, and the beans not used by the current mode come as null.
     */
    public interface ClassifyFilterEvent {
        void hideFilter(int filterMode, ClassifyBean initialBean, ClassifyBean selectBean,
                        BaseAddressBean province, String cityIds, WorkType type, String location);
    }
}
