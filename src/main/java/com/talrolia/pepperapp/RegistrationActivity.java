/*
 * Collects one registration from four text fields and a state spinner, checks it, saves it as a
 * TextRecord through RegistrationDao, then opens DashActivity and finishes. The spinner listener
 * keeps the chosen state in selectedState, which saveRegistration reads later. The submit handler
 * checks every text field for emptiness and, only when all pass, checks that a real state is
 * selected. The database helper check runs before super.onCreate, and the store is created after
 * the layout is set.
 */
package com.talrolia.pepperapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.talrolia.pepperapp.adapter.StateSpinnerAdapter;
import com.talrolia.pepperapp.database.DatabaseHelper;
import com.talrolia.pepperapp.database.RegistrationDao;
import com.talrolia.pepperapp.data.TextRecord;

import java.util.ArrayList;
import java.util.List;

public class RegistrationActivity extends android.support.v7.a.f {
    /**
     * Name of the chosen state; null until a real state is picked, and null again whenever the
     * placeholder is reselected.
     */
    String selectedState;
    RegistrationDao store;
    EditText nameInput;
    EditText contactInput;
    EditText addressInput;
    EditText blockInput;
    List<String> states = new ArrayList ();

    /**
     * Maps the form onto text2 to text6 in the order name, contact, state, address, block and
     * saves one record. It does no checks itself; the submit handler calls it only after
     * validation passes.
     */
    public void saveRegistration() {
        TextRecord record = new TextRecord();
        record.setText2(nameInput.getText().toString());
        record.setText3(contactInput.getText().toString());
        record.setText4(selectedState);
        record.setText5(addressInput.getText().toString());
        record.setText6(blockInput.getText().toString());
        store.save(record);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the shared database when it is not open yet
        if (DatabaseHelper.writableDb == null) {
            new DatabaseHelper(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        store = new RegistrationDao(this);
        nameInput = (EditText)findViewById(R.id.edt_name);
        contactInput = (EditText)findViewById(R.id.edt_contact);
        addressInput = (EditText)findViewById(R.id.edt_address);
        blockInput = (EditText)findViewById(R.id.edt_block);
        final Spinner stateSpinner = (Spinner) this.findViewById(R.id.spinnerstate);
        // The placeholder must stay at index 0: the listener and the submit check both treat
        // position 0 as no selection, so moving it would let it be saved as a state.
        this.states.add("< Select >");
        this.states.add("Andhra Pradesh");
        this.states.add("Arunachal Pradesh");
        this.states.add("Assam");
        this.states.add("Bihar");
        this.states.add("Chhattisgarh");
        this.states.add("Goa");
        this.states.add("Gujarat");
        this.states.add("Haryana");
        this.states.add("Himachal Pradesh");
        this.states.add("Jammu and Kashmir");
        this.states.add("Jharkhand");
        this.states.add("Karnataka");
        this.states.add("Kerala");
        this.states.add("Madhya Pradesh");
        this.states.add("Maharashtra");
        this.states.add("Manipur");
        this.states.add("Meghalaya");
        this.states.add("Mizoram");
        this.states.add("Nagaland");
        this.states.add("Odisha");
        this.states.add("Punjab");
        this.states.add("Rajasthan");
        this.states.add("Sikkim");
        this.states.add("Tamil Nadu");
        this.states.add("Telangana");
        this.states.add("Tripura");
        this.states.add("Uttar Pradesh");
        this.states.add("Uttarakhand");
        this.states.add("West Bengal");

        StateSpinnerAdapter adapter = new StateSpinnerAdapter (this, this.states);
        stateSpinner.setAdapter(adapter);
        stateSpinner.setPrompt("Select Your State");
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                // Clearing on position 0 stops an earlier pick from being saved after the user
                // goes back to the placeholder.
                if (stateSpinner.getSelectedItemPosition() > 0) {
                    selectedState = (String)parentView.getItemAtPosition(position);
                } else {
                    selectedState = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        final Button submit = (Button)this.findViewById(R.id.sub);
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each field is checked on its own so all errors show together; for example, an
                // empty name and an empty block mark both fields and block saving.
                boolean isValid = true;
                if (nameInput.getText().toString().isEmpty()) {
                    isValid = false;
                    nameInput.setError("Invalid name");
                }
                if (contactInput.getText().toString().isEmpty()) {
                    isValid = false;
                    contactInput.setError("Invalid number");
                }
                if (addressInput.getText().toString().isEmpty()) {
                    isValid = false;
                    addressInput.setError("Invalid district");
                }
                if (blockInput.getText().toString().isEmpty()) {
                    isValid = false;
                    blockInput.setError("Invalid block");
                }
                // The else pairs with the inner if, so the state toast appears only when all text
                // fields are filled; with an empty field and no state, only the field errors show.
                if (isValid) if (stateSpinner.getSelectedItemPosition() > 0) {
                    saveRegistration();
                    Intent intent = new Intent(getApplicationContext(), DashActivity.class);
                    intent.putExtra("value", 0);
                    startActivity(intent);
                    // Finishing removes the form, so going back from the dashboard does not return
                    // to it.
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "please select your state", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
