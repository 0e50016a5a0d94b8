/*
 * Builds the home screen: a banner ad shown only when the build type is FREE, a toolbar with an
 * info button, a button row that opens the practitioner search, and a list of five massages.
 * Tapping a massage row starts MassageActivity with the matching SectionsPagerAdapter.TypeMassage
 * name as the TypeMassage extra. The order of the list built in onCreate and the position cases in
 * the click handler must stay in step, since rows are told apart only by position. An MD5 hex hash
 * of the device's ANDROID_ID is computed and logged at debug level on creation.
 */
package com.draneria.massagehaptoappli.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.draneria.massagehaptoappli.R;
import com.draneria.massagehaptoappli.adapter.MassageListAdapter;
import com.draneria.massagehaptoappli.adapter.SectionsPagerAdapter;
import com.draneria.massagehaptoappli.custom.Massage;
import com.draneria.massagehaptoappli.free.Constantes;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * The activity itself, kept so the anonymous listeners can build intents and the adapter
     * without writing MainActivity.this.
     */
    private Context ctx;
    private ListView listViewMassage;
    private TextView txtInfo;

    /**
     * Banner view, loaded with an ad request when the type is FREE and hidden otherwise.
     */
    private AdView mAdView;


    /**
     * Hashes the platform-default-charset bytes of s with MD5 and appends each digest byte in
     * hexadecimal. Masking with 0xFF turns a negative byte into 0..255 before formatting: for
     * example, byte -1 becomes 255 and prints as ff, not as a sign-extended ffffffff.
     */
    public String md5(String s) {
        String digest="";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            byte messageDigest[] = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<messageDigest.length; ++i) {
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            }
            digest = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The hash of this id is only logged, under the tag "device id=".
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId=md5(android_id).toUpperCase();
        Log.d("device id=",deviceId);

        ctx=this;

        mAdView = (AdView) findViewById(R.id.adView);

        // Constantes.type selects the build; only FREE initializes Mobile Ads with the app id from
        // resources and requests a banner.
        if (Constantes.Type.FREE == Constantes.type) {
            MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
            // addTestDevice marks the listed devices so that they receive test ads instead of live
            // ones.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("A8095719F1384884BC7C86022E352A19")
                    .addTestDevice("576C7D3F9161C6CACDDA372CC99AC870")
                    .build();
            mAdView.loadAd(adRequest);
        } else {
            // GONE frees the banner's space for the rest of the layout in non-free builds.
            mAdView.setVisibility(View.GONE);
        }

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        LinearLayout layoutButton=(LinearLayout)findViewById(R.id.button);
        // The whole button row is clickable, not a single child view, and it opens
        // FindHaptoActivity.
        layoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ctx, FindHaptoActivity.class);
                startActivity(myIntent);
            }
        });


        TextView txtTitle = (TextView) findViewById(R.id.txt_title);

        // getDimension returns pixels, so PX units keep the size from being scaled twice.
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title_textsize));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Channel.ttf");
        txtTitle.setTypeface(type);

        ImageButton infoButton=(ImageButton)toolbar.findViewById(R.id.imgInfo);

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent2 = new Intent(ctx, InfoActivity.class);
                startActivity(myIntent2);
            }
        });

        listViewMassage= (ListView)findViewById(R.id.Massages_list);
        List<Massage> massages = new ArrayList<>();
        // Each third argument names a background for its row; the order of these five adds fixes
        // the positions used by the click handler.
        massages.add(new Massage(getString(R.string.bonjour_name), getString(R.string.bonjour_desc), "fond_jaune"));
        massages.add(new Massage(getString(R.string.bercer_name), getString(R.string.bercer_desc), "fond_orange"));
        massages.add(new Massage(getString(R.string.centrage_name), getString(R.string.centrage_desc), "fond_bleu"));
        massages.add(new Massage(getString(R.string.modelage_name), getString(R.string.modelage_desc), "fond_vert"));
        massages.add(new Massage(getString(R.string.enroulement_name), getString(R.string.enroulement_desc), "fond_rose"));

        MassageListAdapter adapterMassage=new MassageListAdapter(ctx, R.layout.massage_row_item2, massages);
        listViewMassage.setAdapter(adapterMassage);

        listViewMassage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps to massage type: 0 is SALUTATIONS, 1 BERCEMENT, 2 CENTRAGE, 3
                // MODELAGE and 4 ENROULEMENT; any other position starts nothing.
                switch (position) {
                    case 0:
                        Intent intent =new Intent(MainActivity.this, MassageActivity.class);
                        // The extra carries the enum constant's name as a String under the key
                        // TypeMassage.
                        intent.putExtra("TypeMassage",SectionsPagerAdapter.TypeMassage.SALUTATIONS.toString());
                        startActivity(intent);
                        break;
                    case 1:

                        Intent intent2 =new Intent(MainActivity.this, MassageActivity.class);
                        intent2.putExtra("TypeMassage",SectionsPagerAdapter.TypeMassage.BERCEMENT.toString());
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 =new Intent(MainActivity.this, MassageActivity.class);
                        intent3.putExtra("TypeMassage",SectionsPagerAdapter.TypeMassage.CENTRAGE.toString());
                        startActivity(intent3);
                        break;
                    case 3:
                        Intent intent4 =new Intent(MainActivity.this, MassageActivity.class);
                        intent4.putExtra("TypeMassage",SectionsPagerAdapter.TypeMassage.MODELAGE.toString());
                        startActivity(intent4);
                        break;
                    case 4:
                        Intent intent5 =new Intent(MainActivity.this, MassageActivity.class);
                        intent5.putExtra("TypeMassage",SectionsPagerAdapter.TypeMassage.ENROULEMENT.toString());
                        startActivity(intent5);
                        break;
                }
            }
        });


    }

}
