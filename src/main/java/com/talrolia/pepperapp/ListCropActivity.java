/*
 * Lists crop names in a ListView through ClientNameAdapter and opens CropTabActivity when a row is
 * tapped. Tapping the menu image finishes the activity, so both Back and the image return to the
 * screen that started it.
 */
package com.talrolia.pepperapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.talrolia.pepperapp.adapter.ClientNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListCropActivity extends android.support.v7.a.f {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_crop);

        ListView cropList = (ListView)findViewById(R.id.verity_list);

        // Holds a single entry, so every tap opens the same CropTabActivity; the click handler
        // ignores position and id and sends no extras.
        List<String> crops = new ArrayList<String>();
        crops.add("Pepper");

        ClientNameAdapter adapter= new ClientNameAdapter(this,crops);
        cropList.setAdapter(adapter);

        cropList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), CropTabActivity.class);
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
