/*
 * Declares the activity the splash screen opens next, adding nothing to its base class.
 */
package com.meldaza.cholimba.ui;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
