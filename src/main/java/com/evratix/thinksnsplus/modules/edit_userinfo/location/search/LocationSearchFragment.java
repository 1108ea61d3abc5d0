/*
 * Text typed in the search box goes to the presenter's searchLocation. The presenter answers in
 * showLocations, which replaces the places and their row labels together. A tap sets the
 * activity's OK result with the place under "DATA" and finishes. LocationRecommentActivity then
 * forwards that result to its own caller.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the places as the user types; a tap on one hands it back to the caller under "DATA".
 */
public class LocationSearchFragment extends TSFragment<LocationSearchContract.Presenter> implements LocationSearchContract.View {

    /**
     * Kept in step with the adapter's rows, so a row position picks its place.
     */
    private final List<LocationBean> mLocations = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_location_search;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.search);
    }

    @Override
    protected void initView(View rootView) {
        ListView listView = rootView.findViewById(R.id.lv_locations);
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The place goes back whole as a parcelable extra under "DATA", the key the edit
            // screen reads.
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", mLocations.get(position)));
            mActivity.finish();
        });
        ((EditText) rootView.findViewById(R.id.et_location_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change of non-blank text starts a search with the trimmed text; for
                // example, "  Bei " searches "Bei". Clearing the box starts no search and leaves
                // the last results shown.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mPresenter.searchLocation(s.toString().trim());
                }
            }
        });
    }

    @Override
    public void showLocations(List<LocationBean> locations) {
        // Places and labels are both cleared and refilled so their indexes match.
        mLocations.clear();
        mLocations.addAll(locations);
        mAdapter.clear();
        for (LocationBean location : locations) {
            mAdapter.add(LocationBean.getlocation(location));
        }
        // The empty view shows the no-data state only when nothing matched.
        mEmptyView.setErrorType(EmptyView.STATE_NODATA);
        mEmptyView.setVisibility(locations.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
