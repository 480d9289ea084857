/*
 * Shows saved registration data read from RegistrationDao in five text views. The submit button
 * and the back image both just close the screen without saving anything. As on the registration
 * form, the database helper is created first when its static writableDb is still null, and the
 * store is built after the layout is set.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrolia.pepperapp.database.DatabaseHelper;
import com.talrolia.pepperapp.database.RegistrationDao;
import com.talrolia.pepperapp.data.TextRecord;

import java.util.ArrayList;
import java.util.List;

public class UpdateRegActivity extends android.support.v7.a.f {
    RegistrationDao store;
    TextView nameView;
    TextView contactView;
    TextView addressView;
    TextView emailView;
    TextView blockView;
    List<String> stateList = new ArrayList ();
    List<TextRecord> registrations = new ArrayList ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (DatabaseHelper.writableDb == null) {
            new DatabaseHelper (this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_reg);
        store = new RegistrationDao (this);
        nameView = (TextView)findViewById(R.id.edt_name);
        contactView = (TextView)findViewById(R.id.edt_contact);
        addressView = (TextView)findViewById(R.id.edt_address);
        emailView = (TextView)findViewById(R.id.edt_email);
        blockView = (TextView)findViewById(R.id.edt_block);
        Button submit = (Button)this.findViewById(R.id.sub);
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Submit does not write edits back; it only closes the screen, like the back
                // image.
                finish();
            }
        });
        registrations = store.getRecords();
        // Every pass writes the same five views, so with three records only the third remains
        // shown; an empty list leaves the views as the layout inflated them.
        for (int i = 0; i < registrations.size(); i++) {
            nameView.setText(registrations.get(i).getText2());
            contactView.setText(registrations.get(i).getText3());
            addressView.setText(registrations.get(i).getText4());
            emailView.setText(registrations.get(i).getText5());
            blockView.setText(registrations.get(i).getText6());
        }
        ImageView backImg = (ImageView)findViewById(R.id.btnShowMenu);
        backImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
