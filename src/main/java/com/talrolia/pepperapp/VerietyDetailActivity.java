/*
 * Shows one variety's image, name and description, all chosen by a single index into three
 * 19-entry lists kept in the same order as the list screen's. The index is taken from the intent's
 * position extra, falling back to VerietiesActivity.selectedPosition, and is written back to that
 * static field before use. The toolbar shows the data extra instead of an entry from this screen's
 * names list. A run of index checks then hides or shows the three extra text lines for each
 * variety.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerietyDetailActivity extends android.support.v7.a.f {
    /**
     * Entry i must be the same variety as row i of the list screen, whose own imageIds holds the
     * same 19 images in this order.
     */
    int[] imageIds = {R.drawable.panniyoor1, R.drawable.panniyoor2, R.drawable.panniyoor3, R.drawable.panniyoor4, R.drawable.pnniyoor5,
            R.drawable.panniyoor6, R.drawable.pan7, R.drawable.pan8, R.drawable.subhakara, R.drawable.sreekara, R.drawable.panchami,
            R.drawable.pournami, R.drawable.pld, R.drawable.sakthi, R.drawable.thevam, R.drawable.girimunda, R.drawable.malabarexcel,
            R.drawable.coorg, R.drawable.vijay};
    TextView line1View;
    TextView line2View;
    TextView line3View;
    /**
     * Filled in onCreate. names, descriptions and imageIds line up by index, so a new variety must
     * go into all three at the same spot.
     */
    List<String> names = new ArrayList ();
    List<String> descriptions = new ArrayList ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veriety_detail);
        names.add(getResources().getString(R.string.pann1));
        names.add(getResources().getString(R.string.pann2));
        names.add(getResources().getString(R.string.pann3));
        names.add(getResources().getString(R.string.pann4));
        names.add(getResources().getString(R.string.pann5));
        names.add(getResources().getString(R.string.pann6));
        names.add(getResources().getString(R.string.pann7));
        names.add(getResources().getString(R.string.pann8));
        names.add(getResources().getString(R.string.Subhakara));
        names.add(getResources().getString(R.string.sreekala));
        names.add(getResources().getString(R.string.panchami));
        names.add(getResources().getString(R.string.paurnami));
        names.add(getResources().getString(R.string.pld));
        names.add(getResources().getString(R.string.sakthiz));
        names.add(getResources().getString(R.string.thevam));
        names.add(getResources().getString(R.string.giri));
        names.add(getResources().getString(R.string.malabar));
        names.add(getResources().getString(R.string.coorg));
        names.add(getResources().getString(R.string.vijay));
        // descriptions entry i belongs to names entry i; there are 19 of each, matching imageIds.
        descriptions.add(getResources().getString(R.string.v1));
        descriptions.add(getResources().getString(R.string.v2));
        descriptions.add(getResources().getString(R.string.v3));
        descriptions.add(getResources().getString(R.string.v4));
        descriptions.add(getResources().getString(R.string.v5));
        descriptions.add(getResources().getString(R.string.v6));
        descriptions.add(getResources().getString(R.string.v7));
        descriptions.add(getResources().getString(R.string.v8));
        descriptions.add(getResources().getString(R.string.v9));
        descriptions.add(getResources().getString(R.string.v10));
        descriptions.add(getResources().getString(R.string.v11));
        descriptions.add(getResources().getString(R.string.v12));
        descriptions.add(getResources().getString(R.string.v13));
        descriptions.add(getResources().getString(R.string.v14));
        descriptions.add(getResources().getString(R.string.v15));
        descriptions.add(getResources().getString(R.string.v16));
        descriptions.add(getResources().getString(R.string.v17));
        descriptions.add(getResources().getString(R.string.v18));
        descriptions.add(getResources().getString(R.string.v19));
        // These three lines keep whatever visibility the layout gives them; the checks below
        // change them only for positions 8 to 18.
        line1View = (TextView)findViewById(R.id.p3);
        line2View = (TextView)findViewById(R.id.p4);
        line3View = (TextView)findViewById(R.id.p5);
        TextView toolbarView = (TextView)findViewById(R.id.toolbar_title);
        ImageView icon = (ImageView)findViewById(R.id.detailimg);
        TextView name = (TextView)findViewById(R.id.vdetailtext);
        TextView descriptionView = (TextView)findViewById(R.id.meanzz);
        // The index comes from the intent, which outlives the process; without it the static
        // field that VerietiesActivity set in this process stands.
        VerietiesActivity.selectedPosition = getIntent().getIntExtra("position", VerietiesActivity.selectedPosition);
        // The index must be 0 to 18; any other value overruns imageIds here and throws before
        // anything is shown.
        icon.setImageResource(imageIds[VerietiesActivity.selectedPosition]);
        name.setText(names.get(VerietiesActivity.selectedPosition));
        // The title is the list screen's display name, so it can differ from the name text set
        // above; getStringExtra returns null when the extra is absent.
        String title = getIntent().getStringExtra("data");
        toolbarView.setText(title);
        ImageView backImg = (ImageView)findViewById(R.id.btnShowMenu);
        backImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the same index as the image and name, so all three show the same variety.
        descriptionView.setText(descriptions.get(VerietiesActivity.selectedPosition));
        // Positions 8 to 18 each hide line1View with GONE, so it also gives up its space;
        // positions 0 to 7 leave it as the layout sets it.
        if (VerietiesActivity.selectedPosition == 8) {

            line1View.setVisibility(View.GONE);
        }
        if (VerietiesActivity.selectedPosition == 9) {
            line1View.setVisibility(View.GONE);
        }
        if (VerietiesActivity.selectedPosition == 10) {
            line1View.setVisibility(View.GONE);
        }
        if (VerietiesActivity.selectedPosition == 11) {
            line1View.setVisibility(View.GONE);
        }
        if (VerietiesActivity.selectedPosition == 11) {
            line1View.setVisibility(View.GONE);
        }
        if (VerietiesActivity.selectedPosition == 12) {

            line1View.setVisibility(View.GONE);

        }
        if (VerietiesActivity.selectedPosition == 13) {
            line1View.setVisibility(View.GONE);
        }
        // Position 14 is the only one that forces line2View visible, and it also forces line3View
        // visible.
        if (VerietiesActivity.selectedPosition == 14) {
            line1View.setVisibility(View.GONE);
            line2View.setVisibility(View.VISIBLE);
            line3View.setVisibility(View.VISIBLE);
        }
        // Position 15 shows line3View but leaves line2View as the layout sets it; for example, 15
        // ends with line1 gone and line3 shown.
        if (VerietiesActivity.selectedPosition == 15) {
            line1View.setVisibility(View.GONE);
            line3View.setVisibility(View.VISIBLE);
        }
        if (VerietiesActivity.selectedPosition == 16) {
            line1View.setVisibility(View.GONE);

        }
        if (VerietiesActivity.selectedPosition == 17) {

            line1View.setVisibility(View.GONE);
        }
        if (VerietiesActivity.selectedPosition == 18) {
            line1View.setVisibility(View.GONE);
        }
    }


}
