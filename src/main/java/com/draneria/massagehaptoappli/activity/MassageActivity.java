/*
 * Builds the screen for one massage. It sets up the toolbar, gives the title a font loaded from
 * the app's assets and hides the info icon. It then reads the massage type from the launching
 * intent and hands it to a SectionsPagerAdapter, which fills the pager with one page per step.
 */
package com.draneria.massagehaptoappli.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.draneria.massagehaptoappli.R;
import com.draneria.massagehaptoappli.adapter.SectionsPagerAdapter;

/**
 * Pages through the steps of the massage named by the "TypeMassage" extra.
 */
public class MassageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView txtTitle = (TextView) findViewById(R.id.txt_title);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Channel.ttf");
        txtTitle.setTypeface(type);
        // The toolbar layout carries an info icon, which this screen hides.
        toolbar.findViewById(R.id.imgInfo).setVisibility(View.GONE);

        // valueOf needs the extra to be exactly a constant's name, such as "MODELAGE". A missing
        // extra or any other text throws, and the activity fails to start.
        SectionsPagerAdapter.TypeMassage typeMassage =
                SectionsPagerAdapter.TypeMassage.valueOf(getIntent().getStringExtra("TypeMassage"));
        ViewPager viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), this, typeMassage));
    }
}
