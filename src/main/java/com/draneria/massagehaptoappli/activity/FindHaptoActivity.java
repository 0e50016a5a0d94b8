/*
 * Lets the user pick a country from a spinner, then lists that country's practitioners sorted by
 * city and then name, and fills a second spinner with that country's cities. Both spinners report
 * to the one onItemSelected callback, which tells them apart by view id. A country pick replaces
 * the list adapter and the city spinner's adapter and makes the city row visible. A later city
 * pick replaces the list again with the practitioners whose city matches. Views are looked up once
 * in onCreate and kept in fields so the callback can reach them.
 */
package com.draneria.massagehaptoappli.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.draneria.massagehaptoappli.R;
import com.draneria.massagehaptoappli.adapter.PraticienListAdapter;
import com.draneria.massagehaptoappli.custom.Praticien;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FindHaptoActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Gets a new per-country city array on each country pick; its selections reach the city branch
     * of onItemSelected.
     */
    Spinner spinnerCity;
    /**
     * Display text of the last chosen country, compared literally against the country names below
     * to pick a city array.
     */
    String countrySelected;
    /**
     * Practitioners of the chosen country, sorted in place before being handed to the list
     * adapter.
     */
    ArrayList<Praticien> praticiens;
    ListView listHapto;
    /**
     * Row holding the city spinner; it is made visible once a country has been picked.
     */
    LinearLayout llCity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_hapto);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        listHapto= (ListView)findViewById(R.id.listHapto);
        llCity =(LinearLayout)findViewById(R.id.llCity);

        TextView txtTitle = (TextView) findViewById(R.id.txt_title);

        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_textsize));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Channel.ttf");
        txtTitle.setTypeface(type);
        ImageButton infoButton=(ImageButton)toolbar.findViewById(R.id.imgInfo);
        infoButton.setVisibility(View.GONE);

        spinnerCity = (Spinner) findViewById(R.id.spinnerCity);
        // The activity listens to both spinners, and onItemSelected separates them by id.
        spinnerCity.setOnItemSelectedListener(this);

        Spinner spinner = (Spinner) findViewById(R.id.spinnerCountry);
// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.countries_array, android.R.layout.simple_spinner_item);
// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinner.setAdapter(adapter);
        // A spinner reports its initial selection once laid out, so the first country's list
        // appears without any user action.
        spinner.setOnItemSelectedListener(this);

        TextView txtUpdate=(TextView)findViewById(R.id.txtUpdate);
        String updateTexte=getResources().getString(R.string.txtUpdate);
        SpannableString content = new SpannableString(updateTexte);
        // The underline spans the whole string, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, updateTexte.length(), 0);
        txtUpdate.setText(content);
    }

    /**
     * Required by the listener interface; losing the selection leaves the list and the city
     * spinner as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // One callback serves both spinners, so the source view's id chooses the branch.
        switch(parent.getId()){
            case R.id.spinnerCountry:
                countrySelected= parent.getItemAtPosition(pos).toString();
                praticiens= Praticien.getListPraticiensByCountry(countrySelected);
                // Sort by city, then by name within the same city
                Collections.sort(praticiens, new Comparator<Praticien>() {
                    public int compare(Praticien one, Praticien other) {
                        // Example: (Lyon, Martin) against (Lyon, Durand) has equal cities, so
                        // names decide and Durand comes first; (Paris, x) against (Lyon, y) puts
                        // Lyon first by city. String.compareTo is case-sensitive, so upper-case
                        // letters sort before lower-case ones.
                        return one.getCity().equals(other.getCity()) ? one.getName()
                                .compareTo(other.getName()) : one.getCity().compareTo(other.getCity());
                    }
                });
                // Each country pick builds a fresh adapter over the sorted list, replacing any
                // city-filtered list shown before.
                final PraticienListAdapter adapter=new PraticienListAdapter(view.getContext(),R.layout.praticien_row_item,praticiens);
                listHapto.setAdapter(adapter);
                llCity.setVisibility(LinearLayout.VISIBLE);
                // Creates an ArrayAdapter using the string array and a default spinner layout
               ArrayAdapter<CharSequence> adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_de_array,android.R.layout.simple_spinner_item);
                // equals is exact and case-sensitive; a country text spelled any other way keeps
                // the default array.
                if ((countrySelected.equals("FRANCE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_fr_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("ALLEMAGNE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_de_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("LA REUNION"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_reu_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("SUISSE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_cz_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("GUADELOUPE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_gu_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("PAYS-BAS"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_pb_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("ARGENTINE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_ar_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("BELGIQUE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_bg_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("ESPAGNE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_es_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("ITALIE"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_it_array,android.R.layout.simple_spinner_item);

                } else if ((countrySelected.equals("ISRAEL"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_iz_array,android.R.layout.simple_spinner_item);

                }  else if ((countrySelected.equals("USA"))) {
                    adapterCity=ArrayAdapter.createFromResource(this,R.array.cities_usa_array,android.R.layout.simple_spinner_item);

                }
                // Specifies the layout to use when the list of choices appears
               adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Applies the adapter to the spinner
                spinnerCity.setAdapter(adapterCity);

                break;
            case R.id.spinnerCity:
                // Position 0 is skipped and leaves the current list in place; this also covers the
                // first entry that gets selected when a new city adapter is set after a country
                // pick.
                if (pos != 0) {
                    String citySelected= parent.getItemAtPosition(pos).toString();
                    // The city filter runs over getAllPraticiens, not over the country list held
                    // in praticiens.
                    List<Praticien> praticiensByCity=Praticien.getListPraticiensByCity(Praticien.getAllPraticiens(),citySelected);
                    final PraticienListAdapter adapterByCity=new PraticienListAdapter(view.getContext(),R.layout.praticien_row_item,praticiensByCity);
                    listHapto.setAdapter(adapterByCity);
                }

                break;
        }
    }
}
