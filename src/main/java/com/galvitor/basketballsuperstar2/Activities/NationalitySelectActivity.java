/*
 * Shows a four-column grid of countries taken from FSApp.userManager.countryFactory and returns
 * the tapped one to the calling activity. onCreate calls initNationality, which builds the list
 * through getCountryModels and getCountries, then attaches an adapter whose click listener puts
 * the chosen model's getmCountry and getmFlag values into the extras "result" and "countryCode"
 * and finishes with RESULT_OK.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.CountrySelectAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Country;
import com.galvitor.basketballsuperstar2.Models.CountryModel;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

public class NationalitySelectActivity extends BaseActivity {

    public NationalitySelectActivity() {
        // Required empty public constructor
    }






    private void initNationality() {

        ArrayList<CountryModel> countries = getCountryModels(true);

        CountrySelectAdapter crAdapter = new CountrySelectAdapter(countries, this);

        RecyclerView.LayoutManager countryLayoutManager = new GridLayoutManager(this, 4);

        // The spacing decoration is set for the same 4 columns as the GridLayoutManager, so the
        // two numbers must change together.
        RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration(4, 10, true);

        RecyclerView crvTeam = findViewById(R.id.rvNationality);

        crvTeam.setLayoutManager(countryLayoutManager);
        crvTeam.addItemDecoration(itemDecoration);
        crvTeam.setItemAnimator(new DefaultItemAnimator());
        crvTeam.setHasFixedSize(true);

        crvTeam.setAdapter(crAdapter);


        // tid indexes the same countries list that was handed to the adapter, so that list must
        // keep its order and contents for a tap to return the matching country.
        crAdapter.setItemClickListener((view, tid) -> {

            SoundPoolPlayer.playBeep(NationalitySelectActivity.this,0);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result",countries.get(tid).getmCountry());
            returnIntent.putExtra("countryCode",countries.get(tid).getmFlag());
            setResult(Activity.RESULT_OK,returnIntent);
            finish();


        });

    }

    /**
     * Copies the map's values into a new list; when sort is false, the order is whatever the map's
     * values() iteration gives.
     */
    public ArrayList<Country> getCountries(boolean sort){
        ArrayList<Country> countries = new ArrayList<Country>(FSApp.userManager.countryFactory.countries.values());
        if (sort) {
            return SortHelper.sortCountriesByName(countries);
        } else {
            return countries;
        }

    }

    public ArrayList<CountryModel> getCountryModels(boolean sort) {
        ArrayList<Country> preCrs = getCountries(sort);
        ArrayList<CountryModel> crs = new ArrayList<>();

        for (Country crc : preCrs) {
            // A country whose code matches SWI in any letter case is left out of the selectable
            // list, so list positions do not line up with the full country map.
            if (crc.code.equalsIgnoreCase("SWI")) continue;
            CountryModel cr = new CountryModel(crc.code, crc.name);
            crs.add(cr);
        }
        return crs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationality_select);

        initNationality();

    }

}
