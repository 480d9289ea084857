/*
 * Lists the varieties as rows that pair a name string with an image, and opens
 * VerietyDetailActivity for a tapped row. names and imageIds are matched by index, and that same
 * index selects the entry in the detail screen's own lists, so the order must agree across both
 * screens. The tapped index is kept in the static selectedPosition and is also sent in the intent
 * together with the display name.
 */
package com.talrolia.pepperapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.talrolia.pepperapp.adapter.VarietyListAdapter;

import java.util.ArrayList;
import java.util.List;

public class VerietiesActivity extends android.support.v7.a.f {
    /**
     * Index of the last tapped row. It is static so the detail screen can read it, and that screen
     * overwrites it with the index from its intent.
     */
    static int selectedPosition;
    /**
     * Entry i is the image for names entry i; both hold 19 entries and must stay in this order.
     */
    int[] imageIds = {R.drawable.panniyoor1, R.drawable.panniyoor2, R.drawable.panniyoor3,
            R.drawable.panniyoor4, R.drawable.pnniyoor5, R.drawable.panniyoor6,
            R.drawable.pan7, R.drawable.pan8, R.drawable.subhakara, R.drawable.sreekara,
            R.drawable.panchami, R.drawable.pournami, R.drawable.pld, R.drawable.sakthi,
            R.drawable.thevam, R.drawable.girimunda, R.drawable.malabarexcel,
            R.drawable.coorg, R.drawable.vijay};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verieties);
        final ListView list = (ListView)findViewById(R.id.vlist);
        // Final so the click listener can look up the tapped row's name for the detail title.
        final List<String> names = new ArrayList<String>();
        names.add(getResources().getString(R.string.vr_Panniyur_1));
        names.add(getResources().getString(R.string.vr_Panniyur_2));
        names.add(getResources().getString(R.string.vr_Panniyur_3));
        names.add(getResources().getString(R.string.vr_Panniyur_4));
        names.add(getResources().getString(R.string.vr_Panniyur_5));
        names.add(getResources().getString(R.string.vr_Panniyur_6));
        names.add(getResources().getString(R.string.vr_Panniyur_7));
        names.add(getResources().getString(R.string.vr_Panniyur_8));
        names.add(getResources().getString(R.string.vr_Subhakara));
        names.add(getResources().getString(R.string.vr_Sreekara));
        names.add(getResources().getString(R.string.vr_Panchami));
        names.add(getResources().getString(R.string.vr_Pournami));
        names.add(getResources().getString(R.string.vr_PLD_2));
        names.add(getResources().getString(R.string.vr_IISR_Shakthi));
        names.add(getResources().getString(R.string.vr_IISR_Thevami));
        names.add(getResources().getString(R.string.vr_IISR_Girimunda));
        names.add(getResources().getString(R.string.vr_IISR_Malabar_Exceli));
        names.add(getResources().getString(R.string.vr_Arka_Coorg_Excel));
        names.add(getResources().getString(R.string.vr_Vijay));
        VarietyListAdapter adapter = new VarietyListAdapter (this, names, imageIds);
        list.setAdapter(adapter);

        list.setOnItemClickListener((new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's adapter position; the detail screen uses it as an index into its
                // 19-entry lists, so only 0 to 18 are valid there.
                selectedPosition = list.getPositionForView(view);
                Intent detail = new Intent(getApplicationContext(), VerietyDetailActivity.class);
                // The display name is the detail screen's toolbar title. The index also travels in
                // the intent, so a restored detail screen still shows this variety.
                detail.putExtra("data", names.get(selectedPosition));
                detail.putExtra("position", selectedPosition);
                startActivity(detail);
            }
        }));
        ImageView backImg = (ImageView)findViewById(R.id.btnShowMenu);
        backImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back image closes this list and returns to the previous screen.
                finish();
            }
        });
    }


}
