/*
 * Shows a static information screen: it styles the title with the bundled font, fills the text
 * view from a string resource, and closes itself when the back button is tapped.
 */
package com.draneria.massagehaptoappli.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.draneria.massagehaptoappli.R;

public class InfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        ImageButton btnInfo=(ImageButton)findViewById(R.id.imgbtn);
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used on the toolbar
        // button below.
        btnInfo.setVisibility(View.INVISIBLE);

        TextView txtTitle = (TextView) findViewById(R.id.txt_title);
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Channel.ttf");
        txtTitle.setTypeface(type);
        txtTitle.setText(R.string.title_activity_info);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_info);
        setSupportActionBar(toolbar);
        ImageButton infoButton=(ImageButton)toolbar.findViewById(R.id.imgInfo);
        infoButton.setVisibility(View.GONE);

        TextView txtInfo=(TextView)findViewById(R.id.txtInfo);
        txtInfo.setText(R.string.infoAppli);

        final ImageButton imgRetour= (ImageButton) findViewById(R.id.btn_finish_info);
        imgRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen and returns to the activity that started it.
                InfoActivity.this.finish();

            }
        }) ;
    }
    }
