/*
 * Builds its view in code: a search line above a list of every city in the bundled area.json, each
 * labelled with its province. Tapping a row returns that city with its province set as parent. The
 * search line opens LocationSearchActivity under request code 1, and an OK result from it is
 * passed straight back to this activity's caller.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city from the areas the app carries (assets/area.json): the picked place goes back to
 * the caller as a {@link LocationBean} under "DATA"; or one found by the search above the list.
 */
public class LocationRecommentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are parallel lists: the row at position i shows names[i] and returns cities[i].
        List<LocationBean> cities = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The file is read as UTF-8. It holds an array of provinces, each with a name and a
        // children array of cities that each have a name.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("area.json"), "UTF-8")) {
            for (JsonElement p : new Gson().fromJson(reader, JsonArray.class)) {
                JsonObject province = p.getAsJsonObject();
                LocationBean provinceBean = new LocationBean();
                provinceBean.setName(province.get("name").getAsString());
                for (JsonElement c : province.getAsJsonArray("children")) {
                    LocationBean city = new LocationBean();
                    city.setName(c.getAsJsonObject().get("name").getAsString());
                    city.setParent(provinceBean);
                    cities.add(city);
                    // The row label is the province and city joined by a space; a province A with
                    // city B shows as "A B".
                    names.add(provinceBean.getName() + " " + city.getName());
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or a missing key, is only printed. Cities read
            // before it stay in the lists, so the list may be partial or empty.
            e.printStackTrace();
        }
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The same index picks the city behind the tapped label.
            bundle.putParcelable("DATA", cities.get(position));
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        TextView search = new TextView(this);
        search.setId(R.id.tv_location_search);
        search.setText(R.string.location_search_hint);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        search.setPadding(padding, padding, padding, padding);
        search.setOnClickListener(v -> startActivityForResult(new Intent(this, LocationSearchActivity.class), 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(search);
        root.addView(listView);
        setContentView(root);
    }

    /**
     * A place picked in the search goes back to the caller as it came.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves this list open for another pick.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
