/*
 * Inflates activity_contact_us and wires one click listener that closes the screen; nothing is
 * stored or sent back to the opener.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Static screen opened from the drawer. Its only behaviour is that the menu icon finishes it and
 * returns to the caller.
 */
public class ContactUsActivity extends android.support.v7.a.f {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Like the about screen, this depends on the layout holding an ImageView with id
        // btnShowMenu, or the listener call throws.
        ImageView btnShowMenu = (ImageView)findViewById(R.id.btnShowMenu);
        btnShowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
