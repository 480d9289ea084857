/*
 * Lists six pepper diseases, and tapping one starts DiseaseTabActivity with the disease name as
 * the "data" extra, which that screen shows as its title. The tapped index is kept in the static
 * selectedPosition and shown in a long toast before the new screen starts. Tapping the menu image
 * finishes the activity.
 */
package com.talrolia.pepperapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.talrolia.pepperapp.adapter.ClientNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class PepperDiseasesActivity extends android.support.v7.a.f {
    /**
     * Static, so the last tapped index outlives this activity instance for the life of the
     * process.
     */
    static int selectedPosition = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pepper_diseases);

        final ListView diseaseList = (ListView) findViewById(R.id.verity_list);

        final List<String> diseases = new ArrayList<String>();
        diseases.add("Phytophthora foot rot");
        diseases.add("Slow Decline (Yellows)");
        diseases.add("Stunted disease (Mosaic)");
        diseases.add("Yellow Mottle Disease");
        diseases.add("Phyllody disease");
        // The embedded newline is sent unchanged in the "data" extra and reaches
        // DiseaseTabActivity's title as part of the text.
        diseases.add("Anthracnose disease\n(spike shedding/black berry)");

        ClientNameAdapter adapter = new ClientNameAdapter(getApplicationContext(), diseases);
        diseaseList.setAdapter(adapter);

        diseaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's adapter position indexes the same list given to the adapter;
                // the first row gives 0 and sends "Phytophthora foot rot".
                selectedPosition = diseaseList.getPositionForView(view);
                Intent intent = new Intent(getApplicationContext(), DiseaseTabActivity.class);
                String neededItem = diseases.get(selectedPosition);
                // The toast shows the index, not the name: for example "5" for the last entry.
                Toast.makeText(getApplicationContext(), String.valueOf(selectedPosition), Toast.LENGTH_LONG).show();
                intent.putExtra("data", neededItem);
                startActivity(intent);
            }
        });
        ImageView btnShowMenu = (ImageView)findViewById(R.id.btnShowMenu);
        btnShowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
